/*
 * Drives the MenuOp set-up screen and the game board it swaps in, under Robolectric: seat kinds
 * and names, teams, options kept in a file, the menu items, save slots, pausing and resuming, and
 * what the statistics database counts. All state lives in the static GameState, so setUp resets it
 * through AsMain and each test sets the fields it relies on. Menu items are fired by id through
 * onOptionsItemSelected. The game loop is stepped by hand with playStep, or a helper thread
 * answers its pause handshake when a menu action waits on the loop.
 */
package com.BelveTro.Parchis;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.SurfaceHolder;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;
import org.robolectric.shadows.ShadowDialog;
import static org.robolectric.Shadows.shadowOf;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuOpTest {

    @org.junit.Before
    public void setUp() {
        // AsMain.startsMenuOp is called again in rotationLockKeptWhenMenuOpOpensAgain to mimic the
        // app opening MenuOp anew, so whatever it sets is the state each test starts from.
        AsMain.startsMenuOp();
        GameState.gameFinished = false;             // no game ended before this test
    }

    private MenuOp start() {
        return Robolectric.buildActivity(MenuOp.class).setup().get();
    }

    private String text(MenuOp m, int id) {
        return ((TextView) m.findViewById(id)).getText().toString();
    }

    @Test
    public void boardAndSeatKinds() {
        MenuOp m = start();
        // The toggles act as a radio group: pressing 5 sets playerCount and unpresses 4, and the
        // sixth seat's button is hidden for five seats.
        m.findViewById(R.id.toggleButton5).performClick();
        assertEquals(5, GameState.playerCount);
        assertTrue(((ToggleButton) m.findViewById(R.id.toggleButton5)).isChecked());
        assertFalse(((ToggleButton) m.findViewById(R.id.toggleButton4)).isChecked());
        assertEquals(View.INVISIBLE, m.findViewById(R.id.Button06).getVisibility());
        assertEquals("CL\u00c1SICO", text(m, R.id.textViewSelTabName));

        // Each click moves a seat to the next kind, here CPU ***, none, player and then CPU *. The
        // button shows the label in the shown language, while player2Name keeps the fixed value
        // (CPU ***, none, P2).
        m.findViewById(R.id.Button02).performClick();
        assertEquals("CPU ***", text(m, R.id.Button02));
        assertEquals("CPU ***", GameState.playerTypes[2]);
        assertEquals("CPU ***", GameState.player2Name);
        m.findViewById(R.id.Button02).performClick();
        assertEquals("NINGUNO", text(m, R.id.Button02));
        assertEquals("none", GameState.player2Name);
        m.findViewById(R.id.Button02).performClick();
        assertEquals("JUGADOR", text(m, R.id.Button02));
        assertEquals("P2", GameState.player2Name);
        m.findViewById(R.id.Button02).performClick();
        assertEquals("CPU *", text(m, R.id.Button02));

        // With three seats, the fourth seat's button is hidden as well.
        m.findViewById(R.id.toggleButton3).performClick();
        assertEquals(3, GameState.playerCount);
        assertEquals(View.INVISIBLE, m.findViewById(R.id.Button04).getVisibility());
    }

    @Test
    public void theBoardSizeToggleIsPressedOnOpening() {
        // Set before creation, so onCreate must press the matching toggle with no click.
        GameState.playerCount = 5;
        MenuOp m = start();
        assertTrue(((ToggleButton) m.findViewById(R.id.toggleButton5)).isChecked());
        assertFalse(((ToggleButton) m.findViewById(R.id.toggleButton4)).isChecked());
    }

    @Test
    public void seatNamesAndRecentNames() {
        MenuOp m = start();
        // A long click opens the name dialog, and B1 accepts the typed name. The name goes to
        // playerNames while player1Name keeps P1, so the seat stays a human player, and the new
        // name goes to the front of recentNames.
        m.findViewById(R.id.Button01).performLongClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.etNOMBRE)).setText("Ana");
        d.findViewById(R.id.B1).performClick();
        assertEquals("Ana", text(m, R.id.Button01));
        assertEquals("Ana", GameState.playerNames[1]);
        assertEquals("P1", GameState.player1Name);
        assertEquals("Ana", GameState.recentNames[0]);

        m.findViewById(R.id.Button04).performLongClick();
        d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.etNOMBRE)).setText("Bea");
        d.findViewById(R.id.B1).performClick();
        // The newer name takes index 0 and pushes Ana to index 1.
        assertEquals("Bea", text(m, R.id.Button04));
        assertEquals("P4", GameState.player4Name);
        assertEquals("Bea", GameState.recentNames[0]);
        assertEquals("Ana", GameState.recentNames[1]);

        // The recent names follow the kinds when cycling another seat: CPU **, CPU ***, none, Bea
        m.findViewById(R.id.Button02).performClick();
        m.findViewById(R.id.Button02).performClick();
        m.findViewById(R.id.Button02).performClick();
        assertEquals("Bea", text(m, R.id.Button02));
        assertEquals("Bea", GameState.playerTypes[2]);
    }

    /**
     * A long click on the seat, then B2 in its dialog, removes that seat's name from the recent
     * names.
     */
    private void removeName(MenuOp m, int seatButton) {
        m.findViewById(seatButton).performLongClick();
        click(ShadowDialog.getLatestDialog(), R.id.B2);
    }

    @Test
    public void removingARecentName() {
        MenuOp m = start();
        // recentNames holds nine entries: names first, then markers for the seat kinds (#player,
        // the CPU levels, #none), padded with null.
        String[] names = { "Ana", "Bea", "#player", "CPU *", "CPU **", "CPU ***", "#none", null, null };
        System.arraycopy(names, 0, GameState.recentNames, 0, 9);
        GameState.playerNames[1] = "Ana";
        GameState.playerNames[3] = "Eva";                       // pushed out of the list by newer names
        // Removing Ana drops it from the list, which shifts Bea to index 0, and the seat takes
        // Bea, the next name.
        removeName(m, R.id.Button01);
        assertEquals("Bea", GameState.playerNames[1]);
        assertEquals("Bea", GameState.recentNames[0]);
        removeName(m, R.id.Button03);
        assertEquals("Eva", GameState.playerNames[3]);          // Bea, another name, stays
        assertEquals("Bea", GameState.recentNames[0]);

        // MenuOp brought back without Main: the list holds no kinds, the seat's name missing or alone in it
        int[] seats = { 0, R.id.Button01, R.id.Button02, R.id.Button03, R.id.Button04, R.id.Button05, R.id.Button06 };
        // Each seat button is checked on its own; index 0 of seats is unused, so seat numbers
        // index it directly. After both calls, the seat's name and the list's first entry must
        // still be Ana, and nothing may throw.
        for (int seat = 1; seat <= 6; seat++) {
            java.util.Arrays.fill(GameState.recentNames, null);
            GameState.playerNames[seat] = "Ana";
            removeName(m, seats[seat]);
            GameState.recentNames[0] = "Ana";
            removeName(m, seats[seat]);
            assertEquals("Ana", GameState.playerNames[seat]);
            assertEquals("Ana", GameState.recentNames[0]);
        }
    }

    @Test
    public void teams() {
        MenuOp m = start();
        // Ticking the teams box sets equalizerEnabled and shows the team buttons. One click sets
        // team 1 and three more bring it back to 1, so the labels go round in three steps; the
        // second box hides the buttons with GONE.
        m.findViewById(R.id.checkBoxEq).performClick();
        assertTrue(GameState.equalizerEnabled);
        assertEquals(View.VISIBLE, m.findViewById(R.id.bEq1).getVisibility());
        m.findViewById(R.id.bEq1).performClick();
        assertEquals("1", text(m, R.id.bEq1));
        m.findViewById(R.id.bEq1).performClick();
        m.findViewById(R.id.bEq1).performClick();
        m.findViewById(R.id.bEq1).performClick();
        assertEquals("1", text(m, R.id.bEq1));
        assertEquals(1, GameState.equalizerValues[1]);
        m.findViewById(R.id.checkBoxEqShow).performClick();
        assertEquals(View.GONE, m.findViewById(R.id.bEq1).getVisibility());
    }

    @Test
    public void twoTeamsStartAGame() {
        MenuOp m = start();
        m.findViewById(R.id.checkBoxEq).performClick();
        int[] buttons = { 0, R.id.bEq1, R.id.bEq2, R.id.bEq3, R.id.bEq4 };
        // team = 2 - seat % 2 gives one click for odd seats and two for even seats. Seats 1 and 3
        // form team 1, seats 2 and 4 form team 2, and a game starts with those teams.
        for (int seat = 1; seat <= 4; seat++)
            for (int team = 2 - seat % 2; team > 0; team--) m.findViewById(buttons[seat]).performClick();
        assertEquals("2", text(m, R.id.bEq4));
        menu(m, 1);
        assertTrue(board(m) instanceof BoardView);
    }

    @Test
    public void optionsKeptAcrossRestart() {
        MenuOp m = start();
        // The sound box flips whatever the current value is, so the checks compare against its
        // negation.
        boolean sound = GameState.soundEnabled;
        m.findViewById(R.id.checkBox1).performClick();
        m.findViewById(R.id.CheckBox11).performClick();
        m.findViewById(R.id.CheckBox12).performClick();
        m.findViewById(R.id.CheckBox8).performClick();
        ((SeekBar) m.findViewById(R.id.seekBarFich)).setProgress(1000);
        ((SeekBar) m.findViewById(R.id.SeekBarDado)).setProgress(700);
        ((SeekBar) m.findViewById(R.id.SeekCPU)).setProgress(30);
        assertEquals(!sound, GameState.soundEnabled);
        assertTrue(GameState.keepScreenOn);
        assertTrue(GameState.option12);
        assertEquals("30%", text(m, R.id.txCheat2tpp));
        // Back finishes the screen and writes the options to ParchisDefault2.txt. The fields are
        // then reset in memory, so the second start can get the ticks and slider positions back
        // only from that file.
        m.onBackPressed();
        assertTrue(m.isFinishing());
        assertTrue(GameUtils.fileExists("ParchisDefault2.txt"));

        GameState.soundEnabled = sound;
        GameState.keepScreenOn = false;
        GameState.option12 = false;
        GameState.option8 = false;
        GameState.fichSeek = 0;
        GameState.diceSeek = 0;
        GameState.cheat2Percent = 0;
        m = start();
        assertEquals(!sound, ((CheckBox) m.findViewById(R.id.checkBox1)).isChecked());
        assertTrue(((CheckBox) m.findViewById(R.id.CheckBox11)).isChecked());
        assertTrue(((CheckBox) m.findViewById(R.id.CheckBox12)).isChecked());
        assertTrue(((CheckBox) m.findViewById(R.id.CheckBox8)).isChecked());
        assertEquals(1000, ((SeekBar) m.findViewById(R.id.seekBarFich)).getProgress());
        assertEquals(700, ((SeekBar) m.findViewById(R.id.SeekBarDado)).getProgress());
        assertEquals(30, ((SeekBar) m.findViewById(R.id.SeekCPU)).getProgress());
    }

    /**
     * Fires an item by id without a real menu. Ids used here: 1 start, 2 load, 3 save, 4 exit, 7
     * and 8 zoom in and out, 9 and 10 lock and release rotation, 11 statistics, 12 delete the
     * saved game.
     */
    private void menu(MenuOp m, int id) {
        m.onOptionsItemSelected(new RoboMenuItem(id));
    }

    /**
     * Prepares a new menu on each call, so findItem shows which items MenuOp offers for the state
     * at that moment.
     */
    private RoboMenu optionsMenu(MenuOp m) {
        RoboMenu options = new RoboMenu(m);
        m.onPrepareOptionsMenu(options);
        return options;
    }

    @Test
    public void rotationLockKeptWhenMenuOpOpensAgain() {
        GameState.orientationLocked = false;
        GameState.orientationMode = 0;
        MenuOp m = start();                     // a portrait screen that has not rotated yet
        // Item 9 locks the current portrait orientation, after which item 10 is offered to release
        // it.
        menu(m, 9);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, m.getRequestedOrientation());
        assertNotNull(optionsMenu(m).findItem(10));
        m.onBackPressed();

        GameState.orientationLocked = false;    // the app opens again: only the options file has it
        GameState.lockedOrientation = 0;
        AsMain.startsMenuOp();
        m = start();
        // The lock must come back from the options file; item 10 then hands orientation back to
        // the sensor.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, m.getRequestedOrientation());
        assertNotNull(optionsMenu(m).findItem(10));
        menu(m, 10);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR, m.getRequestedOrientation());
    }

    /**
     * The content view's first child is the screen's layout, whose first child is the set-up form
     * or, once a game starts, the BoardView.
     */
    private View board(MenuOp m) {
        ViewGroup content = m.findViewById(android.R.id.content);
        ViewGroup layout = (ViewGroup) content.getChildAt(0);
        return layout.getChildAt(0);
    }

    // The game loop acknowledges pause requests (TurnThread clears both flags)
    private Thread gameLoop() {
        // Spins for at most 20 s and clears both flags on every pass. As a daemon it cannot keep
        // the test JVM alive, and yield leaves the processor to the test thread.
        Thread t = new Thread(() -> {
            long end = System.currentTimeMillis() + 20000;
            while (System.currentTimeMillis() < end) {
                GameState.pauseRequested = false;
                GameState.gamePaused = false;
                Thread.yield();
            }
        });
        t.setDaemon(true);
        t.start();
        return t;
    }

    private void click(Dialog d, int id) {
        d.findViewById(id).performClick();
    }

    @Test
    public void startGameShowsTheBoard() {
        MenuOp m = start();
        menu(m, 1);
        assertTrue(board(m) instanceof BoardView);
        // Starting sets gameState 3 and leaves seat 5 as none on this board; the dice series start
        // at position 1 and are written to Series.txt.
        assertEquals(3, GameState.gameState);
        assertFalse(GameState.gameEnded);
        assertEquals("none", GameState.player5Name);
        assertEquals(1, GameState.seriesPosition[1]);
        assertTrue(GameUtils.fileExists("Series.txt"));

        // The game loop of that board takes the first turn of the new game
        GameState.pieceCount = 4;
        ((BoardView) board(m)).gameThread.playStep();
        assertEquals(1, GameState.currentTurn);
    }

    /** A fresh install plays its first game at the piece speed that the set-up screen's slider shows. */
    @Test
    public void aFreshInstallMovesThePiecesAtTheSlidersSpeed() throws Exception {
        MenuOp m = AsMain.newGameOnAFreshInstall();
        assertEquals(0, ((SeekBar) m.findViewById(R.id.seekBarFich)).getProgress());   // the slowest pieces
        // With seat 1 turned to a CPU as well, Start asks first, as in allCpuAsksFirst, and B1
        // answers.
        m.findViewById(R.id.Button01).performClick();   // the first seat plays as a CPU too
        menu(m, 1);
        click(ShadowDialog.getLatestDialog(), R.id.B1);
        TurnThread turns = ((BoardView) board(m)).gameThread;
        long longest = 0;
        // Over 100 steps the test keeps the largest wait between now and the next scheduled step,
        // and that wait must exceed 2000 ms.
        for (int i = 0; i < 100; i++) {
            turns.playStep();
            longest = Math.max(longest, GameState.nextTurnStep - System.currentTimeMillis());
        }
        assertTrue(longest > 2000);                     // 2660 ms after a move; the dice wait 1320
    }

    @Test
    public void allCpuAsksFirst() {
        // With seat 1 set to a CPU kind, Start asks first: a dialog appears and gameState stays 2
        // until B1 confirms.
        GameState.player1Name = "CPU *";
        MenuOp m = start();
        menu(m, 1);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(2, GameState.gameState);
        click(d, R.id.B1);
        assertTrue(board(m) instanceof BoardView);
    }

    @Test
    public void saveLoadDeleteGame() {
        MenuOp m = start();
        menu(m, 1);
        // The helper loop must run before save and exit, which wait for the game loop to
        // acknowledge a pause.
        gameLoop();
        menu(m, 3);
        assertTrue(GameUtils.fileExists("ParchisData4.txt"));

        // A changed seat kind shows that Load, confirmed with B1, reads the file back; item 12,
        // also confirmed, deletes it.
        GameState.player2Name = "none";
        menu(m, 2);
        click(ShadowDialog.getLatestDialog(), R.id.B1);
        assertEquals("CPU **", GameState.player2Name);

        menu(m, 12);
        click(ShadowDialog.getLatestDialog(), R.id.B1);
        assertFalse(GameUtils.fileExists("ParchisData4.txt"));
    }

    @Test
    public void saveLoadDeleteSlot() {
        GameState.revert = false;                       // no slot's game was taken back
        java.util.Arrays.fill(GameState.slots4, false);
        MenuOp m = start();
        // CheckBox17 sets lockedFlag, after which save and load go through the slot dialog. Slot2
        // writes ParchisData4-2.txt and makes it the current slot, and Slot3 marks slots4[3].
        m.findViewById(R.id.CheckBox17).performClick();
        assertTrue(GameState.lockedFlag);
        menu(m, 1);
        gameLoop();
        menu(m, 3);
        click(m.slotDialog, R.id.Slot2);
        assertTrue(GameUtils.fileExists("ParchisData4-2.txt"));
        assertEquals(2, GameState.currentSlot);
        menu(m, 3);
        click(m.slotDialog, R.id.Slot3);
        assertTrue(GameState.slots4[3]);

        GameState.player3Name = "none";
        menu(m, 2);
        Dialog slots = m.slotDialog;
        // A slot holding a game shows its delete button, and loading slot 2 brings back
        // player3Name as it was saved.
        assertEquals(View.VISIBLE, slots.findViewById(R.id.SLBorrar2).getVisibility());
        click(slots, R.id.Slot2);
        click(ShadowDialog.getLatestDialog(), R.id.B1);
        assertEquals("CPU **", GameState.player3Name);
        assertTrue(GameState.slots4[3]);                // the older game leaves slot 3's mark alone

        // SLBorrar2 and a B1 confirmation delete the slot's file.
        menu(m, 2);
        click(m.slotDialog, R.id.SLBorrar2);
        click(ShadowDialog.getLatestDialog(), R.id.B1);
        assertFalse(GameUtils.fileExists("ParchisData4-2.txt"));
    }

    @Test
    public void exitWithoutSaving() {
        MenuOp m = start();
        menu(m, 1);
        gameLoop();
        menu(m, 4);
        // Exit opens m.alertDialog, where B1 leaves without saving: the screen finishes, the
        // dialog closes, the game is marked ended, no file is written and Main is started.
        assertSame(m.alertDialog, ShadowDialog.getLatestDialog());
        click(m.alertDialog, R.id.B1);
        assertTrue(m.isFinishing());
        assertFalse(m.alertDialog.isShowing());
        assertTrue(GameState.gameEnded);
        assertFalse(GameUtils.fileExists("ParchisData4.txt"));
        assertEquals(Main.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
        // the abandoned game counts in the global statistics as started and not finished
        StatsDatabase stats = new StatsDatabase(m);
        assertTrue(stats.countGames(4) > 0);
        assertEquals(0, stats.countGames(5));
    }

    @Test
    public void exitSavingThenContinue() {
        MenuOp m = start();
        // One click changes seat 3's kind. The save keeps CPU ***, which the reload at the end
        // must restore over the CPU ** set just before it.
        m.findViewById(R.id.Button03).performClick();
        menu(m, 1);
        gameLoop();
        m.onBackPressed();                              // from the board to the set-up screen
        // The second back opens the exit dialog with its save button. B3 closes it without
        // leaving, so item 4 can open it again, and Bgrabar then saves and finishes.
        m.onBackPressed();
        assertEquals(View.VISIBLE, m.alertDialog.findViewById(R.id.Bgrabar).getVisibility());
        click(m.alertDialog, R.id.B3);
        menu(m, 4);
        click(m.alertDialog, R.id.Bgrabar);
        assertTrue(m.isFinishing());
        assertTrue(GameUtils.fileExists("ParchisData4.txt"));

        // Main opens the set-up screen again: Load brings the game back and shows the board
        GameState.player3Name = "CPU **";
        // gameState 2 is the set-up state. On this fresh screen, Load restores without a confirm
        // click and shows the board.
        GameState.gameState = 2;
        m = start();
        menu(m, 2);
        assertEquals("CPU ***", GameState.player3Name);
        assertTrue(board(m) instanceof BoardView);
    }

    @Test
    public void pauseThenContinue() {
        // setup().pause() pauses right after creation. Pausing writes backup.txt and keeps
        // gameState 2 in resumedGameState, and onResume reads the backup back over the changed
        // seat.
        MenuOp m = Robolectric.buildActivity(MenuOp.class).setup().pause().get();
        assertTrue(GameUtils.fileExists("backup.txt"));
        assertEquals(2, GameState.resumedGameState);
        GameState.player2Name = "none";
        m.onResume();
        assertEquals("CPU **", GameState.player2Name);
    }

    // The host destroys the board's surface when MenuOp leaves the screen and creates it again on return
    private void surface(BoardView view, boolean created) {
        for (SurfaceHolder.Callback callback : shadowOf(view).getFakeSurfaceHolder().getCallbacks()) {
            if (created) callback.surfaceCreated(view.getHolder());
            else callback.surfaceDestroyed(view.getHolder());
        }
    }

    @Test
    public void pauseInTheMiddleOfAGameBringsItBack() {
        GameState.surfaceState = "";
        GameState.pieceCount = 4;
        ActivityController<MenuOp> host = Robolectric.buildActivity(MenuOp.class).setup();
        MenuOp m = host.get();
        menu(m, 1);
        BoardView view = (BoardView) board(m);
        view.gameThread.playStep();
        GameState.piecePositions[2][1] = 20;     // some rounds later: the human seat must roll
        GameState.piecePositions[1][3] = 7;
        GameState.playerDice[2] = GameState.rolledValue = 4;
        // The surface must exist before the pause so that destroying it afterwards runs the loop's
        // stop-and-save path.
        surface(view, true);
        host.pause();
        surface(view, false);                    // the game loop stops and saves the game
        GameState.piecePositions[2][1] = GameState.piecePositions[1][3] = GameState.rolledValue = GameState.turnSeat = 0;   // onResume must bring it back
        host.resume();
        // The board is fetched again because resuming may have built a new view.
        view = (BoardView) board(m);
        surface(view, true);
        try {
            assertFalse(m.isFinishing());
            assertEquals(20, GameState.piecePositions[2][1]);
            assertEquals(7, GameState.piecePositions[1][3]);
            assertEquals(1, GameState.turnSeat);
            assertEquals(4, GameState.rolledValue);
        } finally {
            surface(view, false);           // the game loop stops with the test
        }
    }

    @Test
    @Config(qualifiers = "w480dp-h800dp-mdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void zoomFromTheMenu() {
        MenuOp m = start();
        menu(m, 1);
        BoardView view = (BoardView) board(m);
        // Measured and laid out at 480 x 800 so onDraw knows the screen size, with NATIVE graphics
        // drawing into a real bitmap. The first draw loads the board, and each menu change is
        // checked after a draw.
        view.measure(480, 800);
        view.layout(0, 0, 480, 800);
        Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
        GameState.zoomed = GameState.doubleClick = false;
        GameState.startTime = 0L;
        view.onDraw(canvas);
        menu(m, 7);
        view.onDraw(canvas);
        assertTrue(GameState.zoomed);
        assertNotNull(optionsMenu(m).findItem(8));
        menu(m, 8);
        view.onDraw(canvas);
        assertFalse(GameState.zoomed);
        assertNotNull(optionsMenu(m).findItem(7));
    }

    @Test
    public void statisticsShownAndHiddenFromTheMenu() {
        GameState.statsEnabled = true;
        MenuOp m = start();
        menu(m, 1);
        GameState.statsRequested = GameState.statsPanelShown = GameState.zoomed = false;
        // With the panel closed, the item reads Show. Item 11 sets statsRequested and the title
        // turns to Hide, and a second press clears it.
        assertEquals(GameUtils.getString(R.array.mShowStats), optionsMenu(m).findItem(11).getTitle().toString());
        menu(m, 11);
        assertTrue(GameState.statsRequested);       // what the board reads to open its statistics
        assertEquals(GameUtils.getString(R.array.mHideStats), optionsMenu(m).findItem(11).getTitle().toString());
        menu(m, 11);
        assertFalse(GameState.statsRequested);
        // the board keeps its statistics open below it on a tall portrait screen: nothing to show
        GameState.statsPanelShown = true;
        // orientation 1 is portrait here, as turningTheDeviceLaysTheBoardOutAgain finds 1 on a 480
        // x 800 screen and 2 after turning.
        GameState.orientation = 1;
        assertNull(optionsMenu(m).findItem(11));
    }

    @Test
    public void anEndedGameIsNotCountedAgainWhenLeaving() {
        MenuOp m = start();
        menu(m, 1);
        TurnThread turns = ((BoardView) board(m)).gameThread;
        // endGame ends the game after one step. Item 3, save, is then not offered, and exit
        // finishes without a dialog.
        turns.playStep();
        turns.endGame();
        assertNull(optionsMenu(m).findItem(3));      // a finished game is not saved,
        gameLoop();
        menu(m, 4);                                  // nor does leaving it ask anything
        assertTrue(m.isFinishing());
        StatsDatabase stats = new StatsDatabase(m);
        assertTrue(stats.countGames(4) > 0);
        // Equal arrays from getStartedGames and getFinishedGames show that leaving added no
        // started-only game.
        assertArrayEquals(stats.getStartedGames(4), stats.getFinishedGames(4, 1));
    }

    /** Home and back on a finished game: Play starts a new one with the set-up screen's values. */
    @Test
    public void playAfterComingBackToAFinishedGame() {
        ActivityController<MenuOp> host = Robolectric.buildActivity(MenuOp.class).setup();
        MenuOp m = host.get();
        ((SeekBar) m.findViewById(R.id.seekBarFich)).setProgress(1000);
        menu(m, 1);
        TurnThread turns = ((BoardView) board(m)).gameThread;
        turns.playStep();
        turns.endGame();
        // pieceSpeed is cleared so the 1000 checked below can only come from the slider, read when
        // Play starts again after the full pause, stop, restart, start and resume cycle.
        GameState.pieceSpeed = 0;
        host.pause().stop().restart().start().resume();
        menu(m, 1);
        assertEquals(3, GameState.gameState);
        assertFalse(GameState.gameEnded);
        assertTrue(board(m) instanceof BoardView);
        assertEquals(1000, GameState.pieceSpeed);
        ((BoardView) board(m)).gameThread.playStep();   // the new game takes its first turn
        assertEquals(1, GameState.currentTurn);
    }

    @Test
    public void backFromVariationsOrSeriesKeepsTheSetUpScreen() {
        ActivityController<MenuOp> screen = Robolectric.buildActivity(MenuOp.class).setup();
        MenuOp m = screen.get();
        m.findViewById(R.id.toggleButton5).performClick();
        m.findViewById(R.id.button1).performClick();
        screen.pause();
        // The variations screen is built from the very intent MenuOp started, then paused so it
        // writes backup.txt. Resuming the set-up screen must keep the form rather than show a
        // board.
        Robolectric.buildActivity(variaciones.class, shadowOf(m).getNextStartedActivity()).setup().pause();   // it saves backup.txt as it leaves
        screen.resume();
        assertFalse(board(m) instanceof BoardView);
        m.findViewById(R.id.bch3).performClick();
        screen.pause();
        // The same round trip through the dice-series screen; afterwards gameState is still 2 and
        // the five-seat choice is kept.
        Robolectric.buildActivity(series_dados.class, shadowOf(m).getNextStartedActivity()).setup().pause();
        screen.resume();
        assertFalse(board(m) instanceof BoardView);
        assertEquals(2, GameState.gameState);
        assertEquals(5, GameState.playerCount);
    }

    /** The menu opened and closed while the pieces that can move still blink: after its 500 ms they can be touched. */
    @Test
    @Config(qualifiers = "w480dp-h800dp-mdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theMenuRightAfterARollDoesNotStopTheGame() throws InterruptedException {
        GameState.pieceCount = 4;
        GameState.start1Pawn = false;
        MenuOp m = start();
        menu(m, 1);
        BoardView view = drawn(m);
        view.gameThread.playStep();                 // the human seat must roll
        // roll(5) and showTurn make the movable pieces blink, and preparing the menu while they
        // blink must not stop the game.
        view.gameThread.roll(5);                    // and gets a 5: its pieces can leave the nest
        view.gameThread.showTurn();
        view.onDraw(canvas);                        // they blink
        optionsMenu(m);
        // 600 ms outlasts the 500 ms blink window.
        Thread.sleep(600);
        view.onDraw(canvas);
        BitmapSprite a1 = view.pieceSprites.get(0);
        long now = SystemClock.uptimeMillis();
        // Sprite positions are in 2080-unit board coordinates. Multiplying by 480 / 2080 turns
        // them into pixels of the 480-wide screen, so a piece at x 1040 is touched at 240.
        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, a1.lastX * 480 / 2080f, a1.lastY * 480 / 2080f, 0));
        assertEquals("A1", GameState.selectedMove);
    }

    /** Turned sideways in the middle of a game, the board is laid out for the new screen. */
    @Test
    @Config(qualifiers = "w480dp-h800dp-mdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void turningTheDeviceLaysTheBoardOutAgain() {
        ActivityController<MenuOp> host = Robolectric.buildActivity(MenuOp.class).setup();
        MenuOp m = host.get();
        menu(m, 1);
        BoardView view = drawn(m);
        assertEquals(1, GameState.orientation);
        // New qualifiers plus configurationChange mimic the turn. The view is then measured at 800
        // x 480 and every surface callback gets surfaceChanged, so the next draw records landscape
        // (2) and width 800.
        RuntimeEnvironment.setQualifiers("w800dp-h480dp-land");
        host.configurationChange();
        view.measure(800, 480);
        view.layout(0, 0, 800, 480);
        for (SurfaceHolder.Callback callback : shadowOf(view).getFakeSurfaceHolder().getCallbacks())
            callback.surfaceChanged(view.getHolder(), 0, 800, 480);
        view.onDraw(canvas);
        assertEquals(2, GameState.orientation);
        assertEquals(800, GameState.screenWidth);
    }

    /**
     * 800 x 800 covers both the 480 x 800 portrait layout and the 800 x 480 landscape layout drawn
     * into it.
     */
    private final Canvas canvas = new Canvas(Bitmap.createBitmap(800, 800, Bitmap.Config.ARGB_8888));

    /** The game's board on a 480x800 portrait screen, two frames drawn (the first one loads it). */
    private BoardView drawn(MenuOp m) {
        BoardView view = (BoardView) board(m);
        view.measure(480, 800);
        view.layout(0, 0, 480, 800);
        // startTime and the flags are reset so the first draw starts the board from scratch.
        GameState.startTime = 0L;
        GameState.initialized = GameState.zoomed = GameState.doubleClick = GameState.resetRequested = false;
        view.onDraw(canvas);
        view.onDraw(canvas);
        return view;
    }
}
