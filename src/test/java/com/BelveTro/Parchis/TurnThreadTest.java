package com.BelveTro.Parchis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/**
 * TurnThread is driven step by step from the test thread with playStep, roll and move. Its thread
 * is never started.
 */
@RunWith(RobolectricTestRunner.class)
public class TurnThreadTest {

    private TurnThread turns;
    private Bitmap frame;
    private Canvas canvas;

    /** 4 jugadores, 4 fichas: amarillo humano, los demás CPU; todas en casa, le toca al amarillo. */
    @Before
    public void layOutGame() {
        // GameState is static: every option that changes the rules is switched off, so each test
        // turns on only what it checks.
        GameState.difficulty = 0;
        GameState.playerCount = 4;
        GameState.pieceCount = 4;
        GameState.player1Name = "P1";
        GameState.player2Name = GameState.player3Name = GameState.player4Name = "CPU **";
        GameState.player5Name = GameState.player6Name = "none";
        GameState.useCounter = GameState.jumpBlock = GameState.option2 = GameState.option2d = false;
        GameState.roll3SixTurn = GameState.roll3SixKeep = GameState.roll3SixLastMoved = false;
        GameState.beforeEnter = GameState.cheat2 = GameState.cheat3 = GameState.turbo = GameState.equalizerEnabled = false;
        GameState.option5 = GameState.option10 = GameState.statsEnabled = false;
        GameState.gameOver = false;
        SoundManager.getInstance().init(Parchis.getContext());
        // Wrapped around a BoardView that is never shown; the tests call its steps directly.
        turns = new TurnThread(new BoardView(Parchis.getContext()));
        GameState.currentTurn = 0;
        turns.playStep();                       // StartGameListener deja currentTurn = 0: nueva partida
        assertEquals(1, GameState.currentTurn);
    }

    @After
    public void leaveNoGameOver() {
        GameState.gameOver = false;
    }

    @Test
    public void humanPickLandsOnTheSquare() {
        // Piece 2 of yellow ("A2"): 10 + 3 = 13.
        GameState.piecePositions[1][2] = 10;
        turns.roll(3);
        GameState.selectedMove = "A2";          // lo que escribe el toque del tablero
        turns.playStep();
        assertEquals(13, GameState.piecePositions[1][2]);
        // The cell's label now lists the piece that landed on it.
        assertTrue(GameState.yellowCellLabels[13].contains("A2"));
        assertEquals(2, GameState.currentTurn);
    }

    @Test
    public void captureSendsThePieceHomeAndCounts20() {
        // With the counter on, a capture gives 20 squares to move.
        GameState.useCounter = true;
        GameState.piecePositions[1][1] = 11;
        GameState.piecePositions[3][1] = 48;    // la misma casilla (18, no segura) que el amarillo en 14
        turns.roll(3);
        turns.move("A1");
        assertEquals(0, GameState.piecePositions[3][1]);
        assertEquals(1, GameState.kills[1][3]);
        assertEquals(20, GameState.moveSteps);
        assertTrue(GameState.statusText.endsWith(GameUtils.getString(R.array.mThAdvance20)));
    }

    @Test
    public void aFiveTakesAPieceOutAndAnotherDieDoesNot() {
        turns.roll(4);
        // A 4 with all pieces at home leaves no move, so the turn passes on.
        assertEquals(0, GameState.movableCount);
        assertEquals(2, GameState.currentTurn);
        // Given back to yellow by hand for the second roll.
        GameState.turnSeat = GameState.currentTurn = 1;
        turns.roll(5);
        assertEquals(4, GameState.movableCount);
        turns.move("A3");
        assertEquals(1, GameState.piecePositions[1][3]);
    }

    @Test
    public void aBarrierStopsAPiece() {
        GameState.piecePositions[1][1] = 10;
        GameState.piecePositions[2][1] = GameState.piecePositions[2][2] = 63;   // dos azules en la casilla 16
        // 10 + 1 = 11 is short of the barrier. 10 + 4 would cross it, and -1 means no move.
        assertEquals(11, turns.destination(1, 1, 1));
        assertEquals(-1, turns.destination(1, 1, 4));
        GameState.jumpBlock = true;
        // With jumpBlock the barrier is passed: 10 + 4 = 14.
        assertEquals(14, turns.destination(1, 1, 4));
    }

    @Test
    public void threeSixesApplyTheChosenRule() {
        GameState.piecePositions[1][1] = 20;
        GameState.lastSixMove = "A1";
        // Two sixes already rolled, so this 6 is the third.
        GameState.sixesInRow = 2;
        turns.roll(6);                          // por omisión: la última movida con un 6 vuelve a casa
        assertEquals(0, GameState.piecePositions[1][1]);
        assertEquals(1, GameState.threeSixesCount[1]);
        assertEquals(2, GameState.currentTurn);

        GameState.roll3SixTurn = true;          // sólo se pierde el turno
        GameState.turnSeat = GameState.currentTurn = 1;
        GameState.piecePositions[1][1] = 20;
        GameState.sixesInRow = 2;
        turns.roll(6);
        assertEquals(20, GameState.piecePositions[1][1]);
        assertEquals(2, GameState.currentTurn);
    }

    @Test
    public void threeSixesSendHomeNoPieceOfTheSeatBefore() {
        GameState.turnSeat = GameState.currentTurn = 4;
        GameState.piecePositions[4][1] = 14;
        turns.roll(6);
        turns.move("V1");                       // el verde mueve con un 6, repite y pasa el turno
        turns.roll(1);
        turns.move("V1");
        assertEquals(1, GameState.currentTurn);
        turns.roll(6);                          // el amarillo, con todas en casa, saca tres seises
        turns.roll(6);
        turns.roll(6);
        // Green's piece stays at 14 + 6 + 1 = 21. Yellow's three sixes send home none of the seat
        // before, whose last move with a 6 was V1.
        assertEquals(21, GameState.piecePositions[4][1]);
        assertEquals(2, GameState.currentTurn);
    }

    @Test
    public void aTeamThatFinishesWins() {
        GameState.equalizerEnabled = GameState.option5b = true;
        GameState.equalizerValues[1] = GameState.equalizerValues[3] = 1;   // amarillo y rojo contra azul y verde
        GameState.equalizerValues[2] = GameState.equalizerValues[4] = 2;
        GameState.pieceCount = 1;
        GameState.playerNames[2] = GameState.playerNames[4] = "CPU **";
        // 72 is where a finished piece stands on the four-seat board, as the last full game
        // checks.
        GameState.piecePositions[1][1] = GameState.piecePositions[2][1] = 72;
        GameState.ranking[1] = 1;               // el amarillo llegó primero; su compañero sigue en casa
        GameState.ranking[2] = 2;
        // 71 + 1 = 72: green gets home, which completes blue and green. They win, although yellow
        // arrived first without its partner red.
        GameState.piecePositions[4][1] = 71;
        GameState.turnSeat = GameState.currentTurn = 4;
        turns.roll(1);
        turns.move("V1");
        assertTrue(GameState.gameOver);
        assertEquals(GameUtils.getString(R.array.mThBlWin), GameState.statusText);
    }

    /** Seis asientos en tres equipos (1,2,3,1,2,3): verde, azul, lila y rojo llegan; gana el rojo y lila, el primer equipo entero. */
    @Test
    public void withThreeTeamsTheFirstTeamHomeWins() {
        GameState.playerCount = 6;
        GameState.player5Name = GameState.player6Name = "CPU **";
        GameState.playerNames[6] = "CPU **";
        GameState.equalizerEnabled = true;
        // (c - 1) % 3 + 1 gives teams 1,2,3,1,2,3.
        for (int c = 1; c <= 6; c++) GameState.equalizerValues[c] = (c - 1) % 3 + 1;
        GameState.pieceCount = 1;
        // Red's arrival made seats 3 and 6 the first whole team, before yellow moves.
        int[] order = { 4, 2, 6, 3 };
        for (int place = 1; place <= 4; place++) {
            GameState.ranking[place] = order[place - 1];
            GameState.piecePositions[order[place - 1]][1] = 106;
        }
        GameState.piecePositions[1][1] = 105;   // el amarillo completa el suyo después
        GameState.turnSeat = GameState.currentTurn = 1;
        turns.roll(1);
        turns.move("A1");
        assertTrue(GameState.gameOver);
        assertEquals(GameUtils.getString(R.array.mThPrWin), GameState.statusText);
    }

    @Test
    public void theDiceFollowTheSeriesOnlyWithItsOption() {
        GameState.diceSeries[1] = "3333333333";
        GameState.seriesPosition[1] = 1;
        java.util.Set<Integer> rolled = new java.util.HashSet<>();
        for (int i = 0; i < 30; i++) {
            GameState.turnSeat = GameState.currentTurn = 1;
            turns.rollDice();
            rolled.add(GameState.rolledValue);
        }
        // Thirty equal rolls by chance are very unlikely: the series is not followed without
        // cheat3.
        assertTrue(rolled.size() > 1);
        GameState.cheat3 = true;
        GameState.turnSeat = GameState.currentTurn = 1;
        turns.rollDice();
        assertEquals(3, GameState.rolledValue);
    }

    @Test
    public void theFastestSpeedAndTurboDoNotWait() {
        // With no delays the next step is due at once; turbo then skips 1320 ms delays as well.
        GameState.diceDelay = GameState.pieceDelay = 0;
        GameState.turnSeat = GameState.currentTurn = 2;
        turns.playStep();                       // la CPU tira
        assertTrue(GameState.nextTurnStep <= System.currentTimeMillis());
        GameState.diceDelay = GameState.pieceDelay = 1320;
        GameState.turbo = true;
        GameState.turnSeat = GameState.currentTurn = 2;
        // Cleared, so no move is pending and the CPU rolls.
        GameState.moveSteps = 0;
        turns.playStep();
        assertTrue(GameState.nextTurnStep <= System.currentTimeMillis());
    }

    @Test
    public void aCheatingCpuRollsItsBestMove() {
        GameState.cheat2 = true;
        GameState.cheat2Percent = 100;
        GameState.piecePositions[2][1] = 10;    // el azul, en la casilla 31
        GameState.piecePositions[1][1] = 29;    // el amarillo, 2 más allá, en la 33 (no segura)
        for (int i = 0; i < 10; i++) {
            GameState.turnSeat = GameState.currentTurn = 2;
            turns.rollDice();
            // Yellow is two squares ahead, so the best roll, a 2, captures it.
            assertEquals(2, GameState.rolledValue);
        }
    }

    /** Con un 6 en la segunda serie de seises, el mejor dado de la CPU tramposa no es su tercer seis. */
    @Test
    public void aCheatingCpuNeverRollsItsOwnThirdSix() {
        GameState.cheat2 = true;
        GameState.cheat2Percent = 100;
        GameState.piecePositions[2][1] = 10;    // el azul, en la casilla 31
        GameState.piecePositions[1][1] = 33;    // el amarillo, 6 más allá, en la 37 (no segura)
        GameState.turnSeat = GameState.currentTurn = 2;
        GameState.sixesInRow = 2;
        turns.rollDice();
        // Yellow is six squares ahead, but a 6 would be the third in a row.
        assertNotEquals(6, GameState.rolledValue);
    }

    @Test
    @Config(qualifiers = "w480dp-h800dp-mdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void withoutACaptureAPieceGoesRoundPastItsCorridor() {
        GameState.beforeEnter = true;
        GameState.piecePositions[1][1] = 64;    // en la entrada de su pasillo
        turns.roll(6);
        turns.move("A1");
        // 64 + 6 = 70. Without a capture the piece does not enter its corridor and wraps round to
        // 2 (70 − 68).
        assertEquals(2, GameState.piecePositions[1][1]);
        GameState.piecePositions[1][1] = 61;    // cae en la casilla 3, antes de su salida: la fila 75, tras la meta
        turns.roll(6);
        turns.move("A1");
        turns.showTurn();
        assertEquals(75, GameState.piecePositions[1][1]);
        BitmapSprite a1 = drawnBoard().pieceSprites.get(0);
        assertEquals(GameState.blueSquares[50][1], a1.lastX);   // la casilla 3, la fila 50 del azul
        assertEquals(GameState.blueSquares[50][2], a1.lastY);
        assertEquals(2, turns.destination(1, 1, 3));   // y sigue por su salida
        GameState.kills[1][2] = 1;              // ya ha comido: entra en el pasillo
        GameState.piecePositions[1][1] = 64;
        // With a capture counted, 64 + 6 = 70 is inside the corridor.
        assertEquals(70, turns.destination(1, 1, 6));
    }

    @Test
    public void aShakeRollsWhenTheHumanMustRoll() {
        ShakeDetector shake = new ShakeDetector();   // como lo monta MenuOp con el acelerómetro
        // Fed with accelerometer readings straight into onSensorChanged.
        shake.setListener(new ShakeRollListener(null));
        GameState.rolledValue = 0;
        GameState.rulesDismissed = GameState.shakeRequested = false;
        turns.playStep();
        assertTrue(GameState.showingRules);
        // Four readings, alternating 20 and 0 on the x axis.
        for (int i = 0; i < 4; i++) {
            shake.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
                    .setValues(new float[] { i % 2 == 0 ? 20 : 0, 0, 0 }).build());
        }
        turns.playStep();
        assertTrue(GameState.rolledValue > 0);
    }

    @Test
    public void aGameOfCpuSeatsPlaysToItsEnd() {
        GameState.player1Name = "CPU ***";
        GameState.player2Name = "CPU *";
        GameState.pieceCount = 2;
        GameUtils.loadRecords(4, null, true);
        GameState.currentTurn = 0;
        // The step bound makes a game that never ends fail instead of hanging.
        for (int i = 0; i < 20000 && !GameState.gameOver; i++) turns.playStep();
        assertTrue(GameState.gameOver);
        int winner = GameState.ranking[1];
        assertEquals(72, GameState.piecePositions[winner][1]);
        assertEquals(72, GameState.piecePositions[winner][2]);
        assertNotEquals(0, GameState.ranking[4]);
        assertEquals("4", GameState.allScores[1][1][5]);
        assertFalse(GameState.allScores[1][4][1].equals("0"));
        GameUtils.loadRecords(4, null, true);   // lo que se guardó en Records.txt
        assertEquals("4", GameState.allScores[1][1][5]);
    }

    @Test
    @Config(qualifiers = "w480dp-h800dp-mdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aGameOnTheBoardWithAHumanSeatTappingTheDieAndItsPieces() {
        BoardView view = drawnBoard();
        GameState.pieceCount = 1;
        GameState.currentTurn = 0;
        int touches = 0, taps = 0, blinks = 0;
        for (int i = 0; i < 5000 && !GameState.gameOver; i++) {
            turns.playStep();
            view.onDraw(canvas);
            long now = SystemClock.uptimeMillis();
            // Cleared before every touch, as touch() below does.
            GameState.lastActionTime = 0L;
            if (GameState.animating) {               // las fichas que pueden mover parpadean 500 ms y no se tocan
                blinks++;
                GameState.animationStartTime = 0L;   // pasan los 500 ms
            } else if (GameState.showingRules) {            // el humano toca el dado del centro para tirar
                // The center of the 480 px wide board, where the die is.
                view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 240, 240, 0));
                assertTrue(GameState.rulesDismissed);
                taps++;
            } else if (GameState.turnSeat == 1 && GameState.moveSteps > 0 && GameState.legal[1][1]) {
                BitmapSprite piece = view.pieceSprites.get(0);
                float x = piece.lastX * GameState.boardSize / 2080f, y = piece.lastY * GameState.boardSize / 2080f;
                view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                assertEquals("A1", GameState.selectedMove);
                touches++;
            }
        }
        assertTrue(GameState.gameOver);
        // Each path (blink, die tap, piece touch) has to happen at least once.
        assertTrue(touches > 0 && taps > 0 && blinks > 0);
    }

    /** The board on a 480x800 portrait screen, two frames drawn (the first one loads it). */
    private BoardView drawnBoard() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BoardView view = new BoardView(activity);
        activity.setContentView(view);
        view.measure(480, 800);
        view.layout(0, 0, 480, 800);
        // Kept in a field so tests can read its pixels.
        frame = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(frame);
        GameState.startTime = 0L;
        // Forces the first frame to load the board.
        GameState.initialized = false;
        GameState.zoomed = GameState.doubleClick = GameState.dragging = false;
        view.onDraw(canvas);
        view.onDraw(canvas);
        return view;
    }

    private void touch(BoardView view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        GameState.lastActionTime = GameState.lastTapTime = 0L;
        view.onTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /** Yellow's one piece gets home with a 1, and the game ends there ("Terminar cuando llegue un jugador"). */
    private void endTheGame() {
        // 71 + 1 = 72 gets yellow home, and option5 ends the game on the first arrival.
        GameState.pieceCount = 1;
        GameState.equalizerEnabled = false;
        GameState.option5 = true;
        GameState.piecePositions[1][1] = 71;
        turns.roll(1);
        GameState.selectedMove = "A1";
        turns.playStep();
        assertTrue(GameState.gameOver);
    }

    @Test
    @Config(qualifiers = "w480dp-h800dp-mdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theEndOfTheGameShowsTheResultBarsBelowTheBoardAndNoTapToContinue() {
        GameState.statsEnabled = true;                              // "Mostrar estadísticas"
        GameState.statsRequested = GameState.statsPanelShown = GameState.waitingForTap = false;
        GameState.panelPage = GameState.animationCounter = GameState.moveCounter = 0;   // the first page
        BoardView view = drawnBoard();
        GameState.statsRequested = true;                            // the information window, asked for from the menu (item 11)
        endTheGame();
        view.onDraw(canvas);                                        // there is room below the board: the panel takes it
        view.onDraw(canvas);
        // The panel below the board takes the place of the requested window, so the request is
        // cleared.
        assertFalse(GameState.statsRequested);
        assertFalse(GameState.waitingForTap);                       // the status line shows the winner again
        assertNotEquals(0xFF000000, frame.getPixel(470, 642));      // blue's result bar, at its right end
    }

    @Test
    @Config(qualifiers = "w480dp-h800dp-mdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void tapsBelowTheBoardTurnTheInformationPages() {
        GameState.iTurnState = GameState.cntTurnState = 0;
        BoardView view = drawnBoard();
        endTheGame();
        view.onDraw(canvas);
        touch(view, MotionEvent.ACTION_DOWN, 400, 700);             // right half: the next page
        assertEquals(1, GameState.panelPage);
        view.onDraw(canvas);
        touch(view, MotionEvent.ACTION_DOWN, 80, 700);              // left half: the one before
        assertEquals(0, GameState.panelPage);
        // Going back from page 0 wraps to the last page, 5, so there are six pages.
        touch(view, MotionEvent.ACTION_DOWN, 80, 700);              // and round to the last one
        assertEquals(5, GameState.panelPage);
        assertEquals(4, GameState.statsPage);                       // the window's page with the same information
        view.onDraw(canvas);
    }

    /** "Mostrar estadísticas" durante la partida: el panel bajo el tablero con sus páginas, como al acabar. */
    @Test
    @Config(qualifiers = "w480dp-h800dp-mdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theStatisticsShowDuringTheGame() {
        GameState.statsEnabled = true;
        GameState.statsRequested = false;
        GameState.panelPage = 0;
        BoardView view = drawnBoard();
        turns.playStep();                                           // le toca tirar al amarillo
        view.onDraw(canvas);
        assertTrue(GameState.statsPanelShown);
        assertNotEquals(0xFF000000, frame.getPixel(470, 642));      // blue's bar, at its right end
        // Both down and up are sent, as a real tap does during a game.
        touch(view, MotionEvent.ACTION_DOWN, 400, 700);
        touch(view, MotionEvent.ACTION_UP, 400, 700);
        assertEquals(1, GameState.panelPage);
    }

    /** Zoomed, one tap on the top left icon opens the window on its first page; the next tap turns it. */
    @Test
    @Config(qualifiers = "w480dp-h800dp-mdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void oneTapOpensTheWindowOnItsFirstPage() {
        GameState.statsRequested = false;
        GameState.statsPage = GameState.cntBanTurn = GameState.setupStep = 0;
        BoardView view = drawnBoard();
        endTheGame();
        GameState.doubleClick = true;                               // Zoom+ from the menu
        view.onDraw(canvas);
        assertTrue(GameState.zoomed);
        // The top-left corner, where the icon is when zoomed.
        touch(view, MotionEvent.ACTION_DOWN, 10, 10);
        touch(view, MotionEvent.ACTION_UP, 10, 10);
        assertTrue(GameState.statsRequested);
        assertEquals(0, GameState.statsPage);
        view.onDraw(canvas);
        touch(view, MotionEvent.ACTION_DOWN, 400, 400);
        assertEquals(1, GameState.statsPage);
        GameState.statsRequested = GameState.zoomed = false;
    }

    @Test
    @Config(qualifiers = "w480dp-h800dp-mdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void withTheAlternativeSelectionSlidingTheFingerPicksTheNextPiece() {
        GameState.option10 = true;                                  // "Selección alternativa de fichas"
        turns.roll(5);                                              // the four yellow pieces can leave the nest
        GameState.selectedMove = "00";
        turns.playStep();
        GameState.animationStartTime = 0L;                          // their 500 ms blink is over
        BoardView view = drawnBoard();
        touch(view, MotionEvent.ACTION_DOWN, 240, 120);             // on the board, away from the pieces
        touch(view, MotionEvent.ACTION_MOVE, 150, 260);             // a quarter of the board further: from A1 to A2
        assertTrue(GameState.dragging);
        GameState.lastTouchTime = 0L;                               // the finger stays a second on it
        touch(view, MotionEvent.ACTION_UP, 150, 260);
        assertEquals("A2", GameState.selectedMove);
        turns.playStep();
        // Piece 2, not piece 1, left its nest, at position 1.
        assertEquals(1, GameState.piecePositions[1][2]);
    }
}
