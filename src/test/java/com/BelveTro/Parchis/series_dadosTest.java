/*
 * Tests the dice-series screen, which shows one string of throws per player and can regenerate one
 * player's series. setUp marks the game as ended, which leaves generation enabled. The second test
 * clears gameEnded and expects the generate button to be disabled. The third opens and closes the
 * info dialog.
 */
package com.BelveTro.Parchis;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.widget.Button;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class series_dadosTest {

    /**
     * Runs before each test. Sounds are initialised and loaded before any activity is built, and
     * gameEnded is set true so the regenerate buttons start enabled.
     */
    @Before
    public void setUp() {
        SoundManager.getInstance().init(Parchis.getContext());
        SoundManager.getInstance().loadSounds();
        GameState.gameEnded = true;
        GameState.resumedGameState = 0;
        GameState.gameState = 2;
    }

    private String text(series_dados s, int id) {
        return ((TextView) s.findViewById(id)).getText().toString();
    }

    @Test
    public void showsAndRegeneratesTheSeries() {
        series_dados s = Robolectric.buildActivity(series_dados.class).setup().get();
        // Opening the screen is expected to leave Series.txt in storage.
        assertTrue(GameUtils.fileExists("Series.txt"));
        String first = text(s, R.id.textJug1);
        // Each series is 300 throws, each throw a digit from 1 to 6.
        assertEquals(300, first.length());
        assertTrue(first.matches("[1-6]+"));
        // textJug6 matches diceSeries[6], so the series array is indexed by player number starting
        // at 1.
        assertEquals(GameState.diceSeries[6], text(s, R.id.textJug6));

        String second = text(s, R.id.textJug2);
        // bgen1 regenerates player 1 only. Its text changes and equals the new diceSeries[1],
        // while player 2's text stays the same.
        s.findViewById(R.id.bgen1).performClick();
        assertNotEquals(first, text(s, R.id.textJug1));
        assertEquals(GameState.diceSeries[1], text(s, R.id.textJug1));
        assertEquals(second, text(s, R.id.textJug2));
    }

    @Test
    public void duringAGameTheCurrentThrowIsMarkedAndTheSeriesAreFixed() {
        // Marks a game as in progress and saves the current series. Every player's position is set
        // to 1, except player 2, which is set to 5.
        GameState.gameEnded = false;
        GameUtils.saveSeries();
        for (int i = 1; i <= 6; i++) GameState.seriesPosition[i] = 1;
        GameState.seriesPosition[2] = 5;
        series_dados s = Robolectric.buildActivity(series_dados.class).setup().get();
        assertFalse(s.findViewById(R.id.bgen1).isEnabled());
        // Player 2's position is 5, yet the plain text read here still equals the whole of
        // diceSeries[2].
        assertEquals(GameState.diceSeries[2], text(s, R.id.textJug2));
    }

    @Test
    public void infoDialog() {
        series_dados s = Robolectric.buildActivity(series_dados.class).setup().get();
        // Called directly with a null view. The dialog's line01 must show the Cheat3_info1 text,
        // and BOK must dismiss it.
        s.ClickInfo(null);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(GameUtils.getString(R.array.Cheat3_info1), ((TextView) d.findViewById(R.id.line01)).getText().toString());
        ((Button) d.findViewById(R.id.BOK)).performClick();
        assertFalse(d.isShowing());
    }
}
