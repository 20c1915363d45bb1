/*
 * Tests the variants screen: checkboxes set GameState flags and a seek bar sets the piece count.
 * While a game is running the controls are disabled. keptInTheOptionsFile goes from MenuOp to
 * variaciones and back, resets the values in memory and reopens both. It expects the choices to
 * come back from the options file, and a fresh install to start with V9b checked.
 */
package com.BelveTro.Parchis;

import static org.junit.Assert.*;

import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class variacionesTest {

    /**
     * gameEnded true keeps the controls enabled, and pieceCount 4 with teams off gives every test
     * the same starting point.
     */
    @Before
    public void setUp() {
        SoundManager.getInstance().init(Parchis.getContext());
        SoundManager.getInstance().loadSounds();
        GameState.gameEnded = true;
        GameState.resumedGameState = 0;
        GameState.gameState = 2;
        GameState.pieceCount = 4;
        GameState.teamsEnabled = false;
    }

    private CheckBox box(variaciones v, int id) {
        return (CheckBox) v.findViewById(id);
    }

    @Test
    public void variantsAndPieceCount() {
        variaciones v = Robolectric.buildActivity(variaciones.class).setup().get();
        box(v, R.id.checkBoxV7).performClick();
        assertTrue(GameState.jumpBlock);
        // V9b and V9c act as a pair. Clicking one sets its flag and clears the other's, and
        // clicking V9c leaves V9a unchecked.
        box(v, R.id.checkBoxV9c).performClick();
        assertTrue(GameState.roll6Count12);
        assertFalse(GameState.roll6Count7);
        assertFalse(box(v, R.id.checkBoxV9a).isChecked());
        box(v, R.id.checkBoxV9b).performClick();
        assertTrue(GameState.roll6Count7);
        assertFalse(GameState.roll6Count12);
        ((SeekBar) v.findViewById(R.id.SeekNUMFICHAS)).setProgress(1);
        assertEquals(2, GameState.pieceCount);
        assertTrue(((TextView) v.findViewById(R.id.textViewNumFichasN)).getText().toString().startsWith("2 "));
    }

    @Test
    public void lockedDuringAGame() {
        GameState.gameEnded = false;
        variaciones v = Robolectric.buildActivity(variaciones.class).setup().get();
        assertFalse(box(v, R.id.checkBoxV1).isEnabled());
        assertFalse(v.findViewById(R.id.SeekNUMFICHAS).isEnabled());
    }

    @Test
    public void keptInTheOptionsFile() {
        AsMain.startsMenuOp();
        MenuOp m = Robolectric.buildActivity(MenuOp.class).setup().get();
        // MenuOp's button1 must start variaciones, which is checked through the class of the next
        // started intent.
        m.findViewById(R.id.button1).performClick();
        assertEquals(variaciones.class.getName(), org.robolectric.Shadows.shadowOf(m).getNextStartedActivity().getComponent().getClassName());
        variaciones v = Robolectric.buildActivity(variaciones.class).setup().get();
        box(v, R.id.checkBoxV4).performClick();
        box(v, R.id.checkBoxV11).performClick();
        ((SeekBar) v.findViewById(R.id.SeekNUMFICHAS)).setProgress(2);
        // Both screens are left with back. The in-memory values are then reset, so the checks
        // below pass only if reopening MenuOp and variaciones restores them from storage.
        v.onBackPressed();
        m.onBackPressed();

        GameState.roll5Count20 = false;
        GameState.blockDiff = false;
        GameState.pieceCount = 4;
        AsMain.startsMenuOp();
        Robolectric.buildActivity(MenuOp.class).setup();
        v = Robolectric.buildActivity(variaciones.class).setup().get();
        assertTrue(box(v, R.id.checkBoxV4).isChecked());
        assertTrue(box(v, R.id.checkBoxV11).isChecked());
        assertEquals(2, ((SeekBar) v.findViewById(R.id.SeekNUMFICHAS)).getProgress());
    }

    /** A fresh install starts with a 6 counting 7, the variant that the options file's check gives. */
    @Test
    public void aFreshInstallCountsASixAsSeven() throws Exception {
        // variaciones is built from the exact intent that MenuOp started, so the screen opens as
        // it would from the menu.
        MenuOp m = AsMain.newGameOnAFreshInstall();
        m.findViewById(R.id.button1).performClick();
        variaciones v = Robolectric.buildActivity(variaciones.class, org.robolectric.Shadows.shadowOf(m).getNextStartedActivity()).setup().get();
        assertTrue(box(v, R.id.checkBoxV9b).isChecked());
    }
}
