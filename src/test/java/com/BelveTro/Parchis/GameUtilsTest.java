/*
 * Checks GameUtils against the shared static GameState under Robolectric: text lookup by the
 * language index, round trips of settings, saved games, records and dice series through app files,
 * and the quarter-turn board rotation. Each round trip writes, then overwrites the fields in
 * memory with other values and reads back, so a passing assert can only come from the file.
 */
package com.BelveTro.Parchis;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameUtilsTest {

    /**
     * GameUtils.getString takes an entry of a string-array resource by GameState.difficulty, so
     * the same id gives English at 0 and Spanish at 1.
     */
    @Test
    public void textsFollowTheChosenLanguage() {
        GameState.difficulty = 0;
        assertEquals("New game", GameUtils.getString(R.array.mNewGame));
        GameState.difficulty = 1;
        assertEquals("Nueva partida", GameUtils.getString(R.array.mNewGame));
        GameState.difficulty = -1; // sin elegir: español
        assertEquals("Nueva partida", GameUtils.getString(R.array.mNewGame));
    }

    @Test
    public void mainSettingsRoundTrip() {
        GameState.difficulty = 2;
        GameState.showPlayOption = true;
        GameState.slots5[3] = true;
        GameUtils.saveState();
        GameState.difficulty = 0;
        GameState.showPlayOption = false;
        GameState.slots5[3] = false;
        assertTrue(GameUtils.fileExists("Main.txt"));
        GameUtils.loadSettings();
        assertEquals(2, GameState.difficulty);
        assertTrue(GameState.showPlayOption);
        assertTrue(GameState.slots5[3]);
    }

    @Test
    public void gameFileRoundTripLeavesSettingsAlone() {
        GameState.player2Name = "CPU ***";
        GameState.playerNames[2] = "Ana";
        GameState.piecePositions[1][3] = 42;
        GameState.difficulty = 3;
        GameUtils.saveGame("ParchisData4-1.txt");
        GameState.player2Name = "P2";
        GameState.playerNames[2] = "";
        GameState.piecePositions[1][3] = 0;
        GameState.difficulty = 0;
        // loadGame returns false once it has read the file, and true for ParchisData4-2.txt, which
        // nothing here wrote; difficulty stays 0, so loading a game leaves the settings alone.
        assertFalse(GameUtils.loadGame("ParchisData4-1.txt"));
        assertEquals("CPU ***", GameState.player2Name);
        assertEquals("Ana", GameState.playerNames[2]);
        assertEquals(42, GameState.piecePositions[1][3]);
        assertEquals(0, GameState.difficulty);
        assertTrue(GameUtils.loadGame("ParchisData4-2.txt"));
    }

    @Test
    public void recordsSavedEmptiedAndLoaded() {
        // With no Records5.txt yet, loading gives "0" at [2][1][1]; the 5 passed in selects
        // Records5.txt, and the plain Records.txt is never created.
        GameUtils.loadRecords(5, null, true);
        assertEquals("0", GameState.allScores[2][1][1]);
        GameState.allScores[2][1] = new String[] { null, "Ana", "10/12/2026", "20:00", "1", "5", "120" };
        GameState.humanScores[2][1] = new String[] { null, "Ana", "10/12/2026", "20:00", "1", "5", "120" };
        GameUtils.saveRecords(5);
        GameState.allScores[2][1][1] = "0";
        GameUtils.loadRecords(5, null, true);
        assertEquals("Ana", GameState.allScores[2][1][1]);
        assertEquals("120", GameState.allScores[2][1][6]);
        assertTrue(GameUtils.fileExists("Records5.txt"));
        assertFalse(GameUtils.fileExists("Records.txt"));
    }

    @Test
    public void seriesAreStaleUntilSavedWhole() throws Exception {
        assertTrue(GameUtils.isSeriesStale());
        StringBuilder serie = new StringBuilder();
        for (int i = 0; i < 300; i++) serie.append(1 + i % 6);
        for (int i = 1; i <= 6; i++) GameState.diceSeries[i] = serie.toString();
        GameUtils.saveSeries();
        GameState.diceSeries[4] = null;
        assertFalse(GameUtils.isSeriesStale());
        assertEquals(serie.toString(), GameState.diceSeries[4]);
        FileOutputStream out = Parchis.getContext().openFileOutput("Series.txt", 0);
        out.write("123\n".getBytes());
        out.close();
        assertTrue(GameUtils.isSeriesStale());
    }

    @Test
    public void rotatePointTurnsTheBoard() {
        // Quarter turns of a 2080-unit board. With rotation 2 the point (x, y) goes to (2080 - y,
        // x), so (300, 100) becomes (1980, 300); rotation 3 gives (1780, 1980), rotation 4 gives
        // (100, 1780), and rotation 1 leaves the point as it is.
        int[][] expected = { { 300, 100 }, { 1980, 300 }, { 1780, 1980 }, { 100, 1780 } };
        for (int r = 1; r <= 4; r++) {
            GameState.boardRotation = r;
            float[] p = GameUtils.rotatePoint(300, 100);
            assertArrayEquals(new float[] { expected[r - 1][0], expected[r - 1][1] }, p, 0f);
        }
    }
}
