package com.BelveTro.Parchis;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Draws BoardView into a 480x800 bitmap with native graphics so pixel colours can be checked.
 * GameState is static and outlives each test, so setUp sets every field the board reads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BoardViewTest {

    private Activity activity;
    private BoardView view;
    private Bitmap frame;
    private Canvas canvas;
    private final String blueSeries = GameState.diceSeries[2];

    /** Four players, human yellow to move with a 5: A1, A2 and A4 at the nest, A3 on square 5 (legal), blue's Z1 on its square 20. */
    @Before
    public void setUp() {
        GameState.playerCount = 4;
        GameState.player1Name = "P1";
        GameState.player2Name = "CPU **";
        GameState.player3Name = "CPU **";
        GameState.player4Name = "CPU **";
        GameState.player5Name = "none";
        GameState.player6Name = "none";
        GameState.pieceCount = 4;
        GameState.boardRotation = 1;
        for (int c = 1; c <= 6; c++) java.util.Arrays.fill(GameState.piecePositions[c], 0);
        // Yellow's piece 3 (A3) goes on square 5. Every other piece stays at 0, the nest.
        GameState.piecePositions[1][3] = 5;
        GameState.piecePositions[2][1] = 20;
        // Lists pieces 1, 2 and 4, the ones left at 0 above. No yellow piece is at the goal.
        GameState.yellowMovingPieces = "124";
        GameState.yellowTargetPieces = "";
        GameUtils.setupBoard4();
        GameState.currentTurn = 1;
        GameState.currentPlayer = 1;
        GameState.diceValue = 5;
        GameState.playerDice[1] = 5;
        GameState.playerDice[2] = 3;
        GameState.showAllDice = true;
        GameState.actionAvailable = true;
        GameState.gameOver = GameState.pieceMoved = false;
        java.util.Arrays.fill(GameState.ranking, 0);
        for (boolean[] row : GameState.legal) java.util.Arrays.fill(row, false);
        // Only A3 may move, and movableCount agrees with that single entry.
        GameState.legal[1][3] = true;
        GameState.movableCount = 1;
        GameState.variant = 1;
        // "00" means no move is selected. The touch tests compare against it.
        GameState.selectedMove = "00";
        GameState.lastActionTime = 0L;
        GameState.firstClickTime = 0L;
        GameState.doubleClick = false;
        GameState.zoomed = GameState.scaledGraphics = GameState.altBoard = false;
        GameState.startTime = 0L;
        // The draw tests set this to true. Tests draw twice before reading sprites or pixels.
        GameState.initialized = false;
        GameState.bShowStats = GameState.statsRequested = GameState.statsPopupShown = false;
        GameState.panelPage = GameState.statsPage = GameState.iTurnSubPage = 0;
        GameState.dpadMoved = false;

        activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = newBoard();
        // Same size as the laid-out view, so one frame pixel is one view pixel.
        frame = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(frame);
    }

    /** A board view as MenuOp.showGameView puts one on the screen for each game. */
    private BoardView newBoard() {
        BoardView board = new BoardView(activity);
        activity.setContentView(board);
        board.measure(480, 800);
        board.layout(0, 0, 480, 800);
        return board;
    }

    /** Touches the piece where the last frame drew it (sprites hold board units, 2080 across). */
    private void touchPiece(int sprite) {
        BitmapSprite piece = view.pieceSprites.get(sprite);
        // Converts board units to screen pixels: 2080 units span 480 px, so 1040 becomes 240.
        touch(MotionEvent.ACTION_DOWN, piece.lastX * 480 / 2080f, piece.lastY * 480 / 2080f);
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void drawsAFrameOfTheBoard() {
        view.onDraw(canvas);
        view.onDraw(canvas);
        assertTrue(GameState.initialized);
        assertEquals(480, GameState.boardSize);
        assertEquals(244, view.pieceSprites.size());
        assertEquals(0xFFF0EBDC, frame.getPixel(10, 10)); // the board image
        boolean panelDrawn = false; // the rivals' next dice, below the board
        // Any non-black pixel below the 480-px board counts as the panel having been drawn.
        for (int y = 490; y < 800 && !panelDrawn; y++)
            for (int x = 0; x < 480 && !panelDrawn; x++)
                panelDrawn = frame.getPixel(x, y) != 0xFF000000;
        assertTrue(panelDrawn);
    }

    /** Yellow home first: its medal (the 46x58 sprite) goes by yellow's nest, board units 1734,1734 less half its width and 35 px, not at (0,0). */
    @Test
    public void theFirstHomeGetsItsMedalByItsNest() {
        List<String> medals = new ArrayList<>();
        Canvas recording = new Canvas(frame) {
            @Override
            public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
                // Medals are recognised by their 46x58 size. Every bitmap is still drawn through
                // unchanged.
                if (bitmap.getWidth() == 46 && bitmap.getHeight() == 58) medals.add((int) left + "," + (int) top);
                super.drawBitmap(bitmap, left, top, paint);
            }
        };
        GameState.ranking[1] = 1;
        view.onDraw(recording);
        view.onDraw(recording);
        // 1734 board units are 400 px (1734*480/2080 = 400.15). 400 - 23 = 377 across and 400 - 35
        // = 365 down, recorded once per frame.
        assertEquals(List.of("377,365", "377,365"), medals);
    }

    /**
     * A team game (yellow and red against blue and green) over, statistics shown: below the board each page of the
     * panel draws its lines (teams' progress, captures, capture rates, rounds), beside it (landscape) the teams' bars,
     * and blue's next dice are its series.
     */
    @Test
    public void theGameOverPanelDrawsEachPage() {
        GameState.equalizerEnabled = true;
        // Equal values pair players 1 with 3 and 2 with 4, the two teams.
        GameState.equalizerValues[1] = GameState.equalizerValues[3] = 1;
        GameState.equalizerValues[2] = GameState.equalizerValues[4] = 2;
        GameState.diceSeries[2] = "6254131";
        GameState.seriesPosition[2] = 1;
        GameState.cheat3 = true;                // the dice follow the series
        GameState.statsEnabled = GameState.showStats = GameState.bShowStats = GameState.statsShown = true;
        GameState.statsRequested = false;
        view.gameThread.startGame();
        // Entry 0 is unused. Entries 1-5 are characters 1-5 of the series: 6 2 5 4 1.
        assertArrayEquals(new int[] { 0, 6, 2, 5, 4, 1 }, java.util.Arrays.copyOf(GameState.player2Dice, 6));
        GameState.gameOver = true;
        // page of the panel, page of the window the taps keep beside it, and page 0's second part (teams)
        int[][] pages = { { 0, 0, 1 }, { 2, 2, 0 }, { 3, 2, 0 }, { 4, 3, 0 }, { 5, 4, 0 } };
        for (int[] page : pages) {
            // Several fields take the same page number, so whichever one a page reads agrees with
            // the others.
            GameState.panelPage = GameState.iTurnState = GameState.turnPhase = page[0];
            GameState.statsPage = GameState.teamStatsPage = GameState.cntBanTurn = GameState.setupStep = page[1];
            GameState.cntTurnState = page[2];
            view.onDraw(canvas);
            int lit = 0;
            // Rows from 530 down are the panel under the board. More than 1000 non-black pixels
            // counts as the page being drawn.
            for (int y = 530; y < 800; y++)
                for (int x = 0; x < 480; x++) if (frame.getPixel(x, y) != 0xFF000000) lit++;
            assertTrue("page " + page[0] + ": " + lit, lit > 1000);
        }
        // turned sideways, the panel beside the board shows the teams' progress under the players'
        RuntimeEnvironment.setQualifiers("w800dp-h480dp-land");
        view.measure(800, 480);
        view.layout(0, 0, 800, 480);
        GameState.resetRequested = true;
        Bitmap wide = Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888);
        view.onDraw(new Canvas(wide));
        int lit = 0;
        for (int y = 240; y < 430; y++)
            for (int x = 480; x < 800; x++) if (wide.getPixel(x, y) != 0xFF000000) lit++;
        assertTrue("teams beside the board: " + lit, lit > 1000);
    }

    /**
     * GameState outlives each test, so the team, statistics and dice-series switches are turned
     * off for the next one.
     */
    @After
    public void noTeamsNorStatistics() {
        GameState.equalizerEnabled = false;
        GameState.gameOver = false;
        GameState.statsEnabled = GameState.showStats = GameState.bShowStats = GameState.statsShown = false;
        GameState.diceSeries[2] = blueSeries;
        GameState.cheat3 = false;
    }

    @Test
    public void aPieceAtTheGoalIsDrawnInTheCentreNotAtItsNest() {
        GameState.piecePositions[1][1] = 72;
        GameState.yellowMovingPieces = "24";
        GameState.yellowTargetPieces = "1";
        view.onDraw(canvas);
        view.onDraw(canvas);
        BitmapSprite a1 = view.pieceSprites.get(0);
        // The centre of the 2080-unit board is (1040, 1040).
        assertTrue(Math.hypot(a1.lastX - 1040, a1.lastY - 1040) < 400); // the nest is some 1000 board units out
    }

    @Test
    public void aBoardOfAnotherSizeLoadsItsOwnImage() {
        view.onDraw(canvas);
        Bitmap fourPlayers = GameState.boardImage;
        GameState.playerCount = 6;
        GameState.player5Name = GameState.player6Name = "CPU **";
        GameUtils.setupBoard6();
        newBoard().onDraw(canvas);
        // A new board view with another player count must load a different board image.
        assertNotSame(fourPlayers, GameState.boardImage);
        // 45 / 0.9 = 50, the 4-player width.
        assertEquals(45, GameState.closeIcon.getWidth()); // loaded for 6 players, at 0.9 of the 4-player size
        assertEquals(0xFFF0EBDC, frame.getPixel(10, 10));
    }

    /** The dice page of the panel below the board at the end, visible as the other pages are; a d-pad step pans the view. */
    @Test
    public void theDicePageAndTheDpadStepFollowTheBoard() {
        GameState.gameOver = true;
        GameState.bShowStats = true;
        GameState.panelPage = 1;
        view.onDraw(canvas);
        view.onDraw(canvas);
        // A pixel in the dice page's area must not be black.
        assertNotEquals(0xFF000000, frame.getPixel(100, 568)); // the bar of yellow's ones, below the status line

        GameState.viewCenterX = GameState.viewCenterY = 240;
        GameState.dpadDx = 0;
        GameState.dpadDy = 20;
        GameState.dpadMoved = true;
        view.onDraw(canvas);
        // 240 + dpadDy 20 = 260. The frame also clears dpadMoved.
        assertEquals(260, GameState.viewCenterY);
        assertFalse(GameState.dpadMoved);
    }

    @Test
    public void touchOnALegalPieceSelectsIt() {
        view.onDraw(canvas);
        view.onDraw(canvas);
        touchPiece(2); // A3
        assertEquals("A3", GameState.selectedMove);
    }

    @Test
    public void touchOnAPieceThatCannotMoveLeavesNoMove() {
        view.onDraw(canvas);
        view.onDraw(canvas);
        touchPiece(0); // A1, at its nest
        assertEquals("00", GameState.selectedMove);
    }

    /** A finger that slides onto the centre die, or a refused tap and then the die, leave the pieces that can move to be touched. */
    @Test
    public void neitherTheDieNorARefusedTapLocksTheBoard() throws InterruptedException {
        GameState.holdReady = GameState.showingDialog = GameState.showingRules = false;
        GameState.noDrag = true;
        view.onDraw(canvas);
        view.onDraw(canvas);
        // The finger lands off the die and slides onto the centre die before lifting.
        touch(MotionEvent.ACTION_DOWN, 120, 240);
        touch(MotionEvent.ACTION_MOVE, 240, 240);
        touch(MotionEvent.ACTION_UP, 240, 240);
        // Keeps the next touch well apart in time from the previous one.
        Thread.sleep(600);
        touchPiece(2);                                  // A3
        assertEquals("A3", GameState.selectedMove);

        GameState.selectedMove = "00";
        BitmapSprite a1 = view.pieceSprites.get(0);
        touchPiece(0);                                  // A1, at its nest: it cannot move
        // Lifts the finger after the refused tap on A1.
        touch(MotionEvent.ACTION_UP, a1.lastX * 480 / 2080f, a1.lastY * 480 / 2080f);
        Thread.sleep(600);
        touch(MotionEvent.ACTION_DOWN, 240, 240);
        touch(MotionEvent.ACTION_UP, 240, 240);
        touchPiece(2);
        assertEquals("A3", GameState.selectedMove);
    }

    @Test
    public void doubleTapOnTheEmptyBoardZooms() {
        view.onDraw(canvas);
        view.onDraw(canvas);
        // Down, up and down again at the same point: the second down marks the double tap.
        touch(MotionEvent.ACTION_DOWN, 120, 240);
        touch(MotionEvent.ACTION_UP, 120, 240);
        touch(MotionEvent.ACTION_DOWN, 120, 240);
        assertTrue(GameState.doubleClick);
        view.onDraw(canvas);
        assertTrue(GameState.zoomed);
        assertFalse(GameState.doubleClick);
        // The zoom centres on the tapped point.
        assertEquals(120, GameState.viewCenterX);
        assertEquals(240, GameState.viewCenterY);
    }

    @Test
    public void theGameLoopClearsThePauseTheMenusWaitOn() throws InterruptedException {
        GameState.pauseRequested = GameState.loading = GameState.gamePaused = true;
        // Creating the surface starts the game loop. The test waits up to 5 s for the loop to
        // clear pauseRequested.
        GameSurfaceCallback callback = new GameSurfaceCallback(view);
        callback.surfaceCreated(view.getHolder());
        long start = System.currentTimeMillis();
        while (GameState.pauseRequested && System.currentTimeMillis() - start < 5000) Thread.sleep(10);
        // Destroying the surface stops the loop and leaves surfaceState at "DESTRUIDO".
        callback.surfaceDestroyed(view.getHolder());
        assertFalse(GameState.pauseRequested || GameState.loading || GameState.gamePaused);
        assertEquals("DESTRUIDO", GameState.surfaceState);
    }
}
