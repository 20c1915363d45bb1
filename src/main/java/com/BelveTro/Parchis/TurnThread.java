package com.BelveTro.Parchis;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

/** Bucle del juego: dibuja el tablero en cada pasada (los turnos van en este mismo hilo). */
class TurnThread extends Thread {
    /**
     * A move code is a color letter (its index + 1 is the color) followed by one piece digit, so
     * "Z3" is color 2, piece 3.
     */
    private static final String LETTERS = "AZRVNL";   // amarillo, azul, rojo, verde, naranja, lila
    /**
     * All false; it is shown as the highlight grid when option14 is off and is never written.
     */
    private static final boolean[][] NO_MOVES = new boolean[9][9];
    private final BoardView view;
    /**
     * Volatile, so setRunning from another thread stops the loop.
     */
    private volatile boolean running;
    private final Random random = new Random();

    TurnThread(BoardView view) {
        this.view = view;
    }

    void setRunning(boolean running) {
        this.running = running;
    }

    @Override
    public void run() {
        SurfaceHolder holder = view.getHolder();
        while (running) {
            // the menus wait until the game loop has paused
            GameState.pauseRequested = false;
            GameState.loading = false;
            GameState.gamePaused = false;
            // nextTurnStep only throttles game steps; the board is still drawn on every pass.
            if (System.currentTimeMillis() >= GameState.nextTurnStep) {
                playStep();
            }
            Canvas canvas = holder.lockCanvas();
            // With no surface available, this pass skips drawing and the loop continues.
            if (canvas == null) continue;
            try {
                synchronized (holder) {
                    view.onDraw(canvas);
                }
            } finally {
                holder.unlockCanvasAndPost(canvas);
            }
        }
        if (GameState.resumeFlag) GameUtils.saveGame("backup.txt");   // pausa: onResume la recarga
    }

    // ***************************************
    // Turnos: un paso del juego por llamada.
    // ***************************************

    /** Un paso: empezar la partida, tirar el dado o mover; los asientos CPU esperan un poco entre pasos. */
    void playStep() {
        if (GameState.gameOver) return;
        if (GameState.turnSeat == 0) GameState.turnSeat = GameState.currentTurn;   // partida cargada
        int seat = GameState.turnSeat;
        long delay = 0;
        // currentTurn 0 means no game has been started yet.
        if (GameState.currentTurn == 0) {
            startGame();
        } else if (GameState.moveSteps == 0) {
            if (readyToRoll(seat)) {
                rollDice();
                delay = GameState.turbo ? 0 : GameState.diceDelay;
            }
        } else if (isCpu(seat)) {
            move(chooseMove(level(seat)));
            delay = GameState.turbo ? 0 : GameState.pieceDelay;
        } else if (GameState.option2 && GameState.movableCount == 1) {
            move(chooseMove(1));
        } else if (GameState.selectedMove.length() == 2 && !GameState.selectedMove.equals("00")) {
            move(GameState.selectedMove);
        }
        GameState.isOver = GameState.gameOver;
        GameState.movePending = GameState.moveSteps > 0;
        showTurn();
        // Only a CPU seat waits, and the check uses the seat whose turn it is after this step.
        GameState.nextTurnStep = System.currentTimeMillis() + (isCpu(GameState.turnSeat) ? delay : 0);
    }

    /** Nueva partida: fichas en casa (o una fuera), contadores a cero, empieza el primer asiento que juega. */
    void startGame() {
        for (int c = 1; c <= 6; c++) {
            for (int p = 1; p <= 8; p++) {
                // With start1Pawn, piece 1 of each playing seat starts on position 1. All 8 slots
                // are cleared whatever pieceCount is.
                GameState.piecePositions[c][p] = plays(c) && p == 1 && GameState.start1Pawn ? 1 : 0;
                GameState.legal[c][p] = false;
                GameState.kills[c][p] = 0;
            }
            GameState.ranking[c] = 0;
            GameState.progress[c] = 0;
            GameState.threeSixesCount[c] = 0;
            GameState.diceRollCounts[c] = new int[9];
            if (c < GameState.points.length) GameState.points[c] = 0;
            if (GameState.seriesPosition[c] < 1) GameState.seriesPosition[c] = 1;
        }
        GameState.gameOver = false;
        GameState.gameFinished = false;
        GameState.gameEnded = false;   // hay partida en juego (MenuOp)
        GameState.roundCount = 0;
        GameState.moveSteps = 0;
        GameState.pendingBonus = 0;
        GameState.sixesInRow = 0;
        GameState.rollAgain = false;
        GameState.timerStart = System.currentTimeMillis();
        GameState.elapsedMillis = 0;
        GameState.timerPaused = false;
        int seat = 1;
        while (seat < 6 && !plays(seat)) seat++;
        GameState.turnSeat = GameState.currentTurn = seat;
        GameState.lastMove = GameState.lastSixMove = "";
        GameState.statusText = seatName(seat) + GameUtils.getString(R.array.mThGoes1);
        GameUtils.restoreBoard();
        showTurn();
    }

    /** CPU y dado automático tiran solos; un humano toca el dado central (rulesDismissed) o agita el móvil. */
    private boolean readyToRoll(int seat) {
        if (isCpu(seat) || GameState.option2d) return true;
        GameState.showingRules = GameState.canShake = true;   // toque del dado o agitar el móvil (ShakeRollListener)
        GameState.statusText = seatName(seat) + GameUtils.getString(R.array.mThRollDice);
        // Until a tap or a shake arrives, every step returns here and refreshes the prompt.
        if (!GameState.rulesDismissed && !GameState.shakeRequested) return false;
        GameState.rulesDismissed = false;
        GameState.shakeRequested = false;
        GameState.showingRules = GameState.canShake = false;
        return true;
    }

    /** Siguiente valor de la serie de dados del asiento (la que enseña series_dados) con cheat3, o al azar; la CPU con cheat2 hace trampa. */
    void rollDice() {
        int seat = GameState.turnSeat;
        String series = GameState.diceSeries[seat];
        int i = GameState.seriesPosition[seat];
        // Example: cheat2Percent 30 makes roughly 30 in 100 CPU rolls use bestValue. A result of 0
        // falls through to a normal roll.
        int best = GameState.cheat2 && isCpu(seat) && random.nextInt(100) < GameState.cheat2Percent ? bestValue(seat) : 0;
        if (best > 0) {
            roll(best);
            return;
        }
        if (!GameState.cheat3 || series == null || series.length() == 0) {
            roll(random.nextInt(6) + 1);
            return;
        }
        // seriesPosition is 1-based; an out-of-range position restarts the series.
        if (i < 1 || i > series.length()) i = 1;
        // Example: series "3561" at position 4 rolls 1 and moves to 4 % 4 + 1 = 1.
        GameState.seriesPosition[seat] = i % series.length() + 1;
        roll(series.charAt(i - 1) - '0');
    }

    /** Trampa de la CPU: el dado con el que su propio elegidor encuentra el mejor movimiento, o 0 si ninguno mueve. */
    private int bestValue(int seat) {
        int best = 0, bestScore = Integer.MIN_VALUE;
        // rolledValue, moveSteps and legal are used as scratch here. roll() sets the first two
        // again, and findMoves clears legal.
        for (int value = 1; value <= (GameState.sixesInRow == 2 && !GameState.roll3SixKeep ? 5 : 6); value++) {   // nunca su tercer seis
            GameState.rolledValue = value;
            GameState.moveSteps = steps(seat, value);
            markMoves(seat);
            for (int p = 1; p <= GameState.pieceCount; p++) {
                if (!GameState.legal[seat][p]) continue;
                int score = score(seat, p, level(seat));
                // The strict comparison keeps the lowest die value among equal scores.
                if (score > bestScore) {
                    bestScore = score;
                    best = value;
                }
            }
        }
        return best;
    }

    /** Casillas que cuenta un dado: el 6 cuenta 7 o 12 con todas las fichas fuera, según las opciones. */
    private int steps(int seat, int value) {
        // If roll6Count7 and roll6Count12 are both set, 7 wins.
        return value == 6 && nestOf(seat).length() == 0 ? GameState.roll6Count7 ? 7 : GameState.roll6Count12 ? 12 : 6 : value;
    }

    /** Aplica un dado: seises (7 o 12 con todas fuera, tres seguidos), y busca los movimientos. */
    void roll(int value) {
        int seat = GameState.turnSeat;
        SoundManager.getInstance().playSound(1, 1f);
        GameState.rolledValue = GameState.lastRolledValue = GameState.playerDice[seat] = value;
        GameState.diceRollCounts[seat][value]++;
        GameState.sixesInRow = value == 6 ? GameState.sixesInRow + 1 : 0;
        GameState.rollAgain = value == 6;
        int steps = steps(seat, value);
        String name = seatName(seat);
        GameState.statusText = name + GameUtils.getString(steps == 7 ? R.array.mThAdvance7 : steps == 12 ? R.array.mThAdvance12 : R.array.mThItsTurn);
        // After three sixes, roll3SixKeep plays the roll as usual and roll3SixTurn only loses the
        // turn. Otherwise the last moved piece, or the last one moved on a six, goes home first.
        if (GameState.sixesInRow == 3) {
            GameState.statusText = name + GameUtils.getString(R.array.mTh3SixRolled);
            GameState.threeSixesCount[seat]++;
            GameState.sixesInRow = 0;
            GameState.rollAgain = false;
            if (!GameState.roll3SixKeep) {
                if (!GameState.roll3SixTurn) sendHome(GameState.roll3SixLastMoved ? GameState.lastMove : GameState.lastSixMove);
                nextTurn();
                return;
            }
        }
        GameState.moveSteps = steps;
        findMoves();
        // la partida sigue (el menú la pausa) y las fichas que pueden mover parpadean 500 ms ("Timed animation of the currently playing piece")
        GameState.paused = false;
        GameState.pieceMoved = GameState.animationActive = GameState.movableCount > 0;
        GameState.animationFinished = false;
        GameState.animationStartTime = System.currentTimeMillis();
    }

    /** Tres seises: la ficha vuelve a casa, salvo en su pasillo si no está marcado considerLast. */
    private void sendHome(String code) {
        // A turn with no move yet has an empty code, so nothing goes home.
        if (code.length() != 2) return;
        int c = LETTERS.indexOf(code.charAt(0)) + 1, p = code.charAt(1) - '0';
        int pos = GameState.piecePositions[c][p];
        if (pos > 0 && pos != goal() && (square(c, pos) > 0 || GameState.considerLast)) {
            GameState.piecePositions[c][p] = 0;
            SoundManager.getInstance().playSound(5, 1f);
            GameUtils.restoreBoard();
        }
    }

    /** Movimientos legales del turno: las fichas propias y, según las opciones de equipo, las del compañero. */
    void findMoves() {
        int seat = GameState.turnSeat;
        GameState.movableCount = 0;
        for (int c = 1; c <= 6; c++) {
            for (int p = 1; p <= 8; p++) GameState.legal[c][p] = false;
        }
        markMoves(seat);
        int own = GameState.movableCount;
        for (int c = 1; c <= GameState.playerCount; c++) {
            if (c != seat && plays(c) && partners(c, seat) && (GameState.moveTeamAlways
                    || GameState.moveTeamFinish && finished(seat) || GameState.moveTeamCant && own == 0)) markMoves(c);
        }
        GameState.currentTurn = seat;
        // When only partner pieces can move, currentTurn becomes the lowest color with a legal
        // piece; the descending loop leaves that one last.
        if (own == 0 && GameState.movableCount > 0) {
            for (int c = 6; c >= 1; c--) {
                for (int p = 1; p <= GameState.pieceCount; p++) if (GameState.legal[c][p]) GameState.currentTurn = c;
            }
            GameState.statusText = seatName(seat) + GameUtils.getString(R.array.mThMovesTeam);
        }
        // Only a move of exactly 5 steps can release a second piece.
        GameState.allowSecondMove = GameState.moveSteps == 5 && release2(GameState.currentTurn);
        if (GameState.movableCount == 0) {
            GameState.moveSteps = 0;
            // With nothing to move, the turn passes unless a six grants another roll and the seat
            // still plays.
            if (!GameState.rollAgain || !inGame(seat)) nextTurn();
        }
    }

    /** legal[c][p] para los pasos pendientes; con un 5 hay que sacar ficha si se puede (salvo roll5NoForce). */
    private void markMoves(int c) {
        // movableCount is added to, not reset, so findMoves can sum several colors. If any piece
        // can leave home, pieces already out are barred unless roll5NoForce is set.
        boolean exit = false;
        for (int p = 1; p <= GameState.pieceCount; p++) {
            GameState.legal[c][p] = destination(c, p, GameState.moveSteps) >= 0;
            exit |= GameState.legal[c][p] && GameState.piecePositions[c][p] == 0;
        }
        for (int p = 1; p <= GameState.pieceCount; p++) {
            if (exit && !GameState.roll5NoForce && GameState.piecePositions[c][p] > 0) GameState.legal[c][p] = false;
            if (GameState.legal[c][p]) GameState.movableCount++;
        }
    }

    /** Casilla a la que llega la ficha contando 'steps', o -1 si no puede (casa, meta, barrera, casilla llena). */
    int destination(int c, int p, int steps) {
        int from = GameState.piecePositions[c][p];
        if (from == 0) {
            // Leaving home needs a rolled 5 counted as 5 steps.
            if (steps != 5 || GameState.rolledValue != 5) return -1;
            int[] there = piecesAt(square(c, 1), c, p);
            // The exit square takes the piece if fewer than 2 others stand there. With roll5Send
            // it also takes it when a rival is there, and step() then captures that rival.
            return there[0] < 2 || GameState.roll5Send && rivalAt(square(c, 1), c) > 0 ? 1 : -1;
        }
        // Example, 4 players: a board of 68 squares, track 64, corridor 65 to 71, goal 72, and lap
        // rows 73 to 76.
        int to = lap(from) + steps, board = 17 * GameState.playerCount;
        boolean round = from > goal() || to > track() && GameState.beforeEnter && totalKills(c) == 0;   // sin haber comido sigue la vuelta
        // Every square passed, including the landing square, must be free of a barrier.
        for (int k = lap(from) + 1; k <= (round ? to : Math.min(to, track())); k++) {
            if (barrier(k > track() ? (17 * (c - 1) + 3 + k) % board + 1 : square(c, k), c)) return -1;
        }
        // Example, 4 players: 70 wraps to 2, and 66 becomes 74 (lap 66).
        if (round) to = to > board ? to - board : to + 8;   // otra vuelta, o en las 4 casillas antes de su salida (las filas tras la meta)
        // The goal needs an exact count: with 4 players, position 70 plus 3 steps gives 73 and is
        // refused.
        if (from == goal() || to > goal() && !round) return -1;
        // The corridor and the goal have no capacity limit; a track square holds at most 2 pieces.
        return to > track() && to <= goal() || piecesAt(square(c, to), c, p)[0] < 2 ? to : -1;
    }

    /** Mueve la ficha "A3" los pasos pendientes: come, llega a meta, cuenta 20/10, y pasa el turno o repite. */
    void move(String code) {
        int c = LETTERS.indexOf(code.charAt(0)) + 1, p = code.charAt(1) - '0';
        // An unknown letter gives c = 0 and is ignored, like any move that is not legal.
        if (c < 1 || p < 1 || p > GameState.pieceCount || !GameState.legal[c][p]) return;
        int from = GameState.piecePositions[c][p];
        int to = destination(c, p, GameState.moveSteps);
        GameState.selectedMove = "00";
        step(c, p, to);
        if (from == 0 && GameState.allowSecondMove) {
            // secondMove is used if it names a piece of the same color. Otherwise the first other
            // piece at home is taken.
            int second = GameState.secondMove.length() == 2 && GameState.secondMove.charAt(0) == code.charAt(0) ? GameState.secondMove.charAt(1) - '0' : 0;
            for (int q = 1; q <= GameState.pieceCount && (second == 0 || second == p); q++) {
                if (q != p && GameState.piecePositions[c][q] == 0) second = q;
            }
            // The second piece must also be able to land on the exit square.
            if (second > 0 && second <= GameState.pieceCount && GameState.piecePositions[c][second] == 0 && destination(c, second, 5) == 1) step(c, second, 1);
            GameState.secondMove = "00";
        }
        GameState.lastMove = code;
        // Bonus moves of 20 or 10 keep rolledValue 6, but they do not count as the six's move.
        if (GameState.rolledValue == 6 && GameState.moveSteps != 20 && GameState.moveSteps != 10) GameState.lastSixMove = code;
        if (gameEnds()) {
            endGame();
            return;
        }
        // A capture or an arrival queues one bonus, which becomes the steps of the next move. The
        // turn passes only after the bonus is used.
        GameState.moveSteps = GameState.pendingBonus;
        GameState.pendingBonus = 0;
        if (GameState.moveSteps > 0) {
            GameState.statusText = seatName(GameState.turnSeat) + GameUtils.getString(GameState.moveSteps == 20 ? R.array.mThAdvance20 : R.array.mThAdvance10);
            findMoves();
        } else if (!GameState.rollAgain || !inGame(GameState.turnSeat)) {
            nextTurn();
        }
    }

    /** Pone la ficha en 'to': captura en casilla no segura (o en la salida), meta, puntos y progreso. */
    private void step(int c, int p, int to) {
        int from = GameState.piecePositions[c][p];
        GameState.piecePositions[c][p] = to;
        // Wrapping past the board adds its length. Example, 4 players: lap 66 to lap 2 scores 2 -
        // 66 + 68 = 4.
        GameState.points[c] += lap(to) < lap(from) ? lap(to) - lap(from) + 17 * GameState.playerCount : lap(to) - lap(from);
        SoundManager.getInstance().playSound(2, 1f);
        int g = square(c, to);
        int victim = rivalAt(g, c);
        // A rival is captured on an unsafe square, or on the exit when leaving home onto 2 or more
        // pieces. Only the first rival found is taken.
        if (victim > 0 && (!isSafe(g) || from == 0 && piecesAt(g, c, p)[0] >= 2)) {
            // Example: victim 23 is color 2, piece 3.
            GameState.piecePositions[victim / 10][victim % 10] = 0;
            GameState.kills[c][victim / 10]++;
            SoundManager.getInstance().playSound(isCpu(victim / 10) ? 4 : 5, 1f);
            // A capture on the board earns 20 with useCounter. A capture while leaving home earns
            // 20 only with roll5Count20.
            if (from > 0 ? GameState.useCounter : GameState.roll5Count20) GameState.pendingBonus = 20;
        }
        if (to == goal()) {
            SoundManager.getInstance().playSound(6, 1f);
            if (GameState.useCounter) GameState.pendingBonus = 10;
            // A seat is ranked the moment its last piece arrives, so the first to finish takes
            // place 1.
            if (finished(c)) rank(c);
        }
        updateProgress();
        GameUtils.restoreBoard();
    }

    /** Elige entre los movimientos legales: * cualquiera, ** prefiere comer, meta, salir y seguro, *** además evita que le coman. */
    String chooseMove(int level) {
        String best = "00";
        int bestScore = Integer.MIN_VALUE;
        for (int c = 1; c <= 6; c++) {
            for (int p = 1; p <= GameState.pieceCount; p++) {
                if (!GameState.legal[c][p]) continue;
                // At level 1 or below, each legal piece gets a random score from 0 to 99.
                int score = level <= 1 ? random.nextInt(100) : score(c, p, level);
                if (score > bestScore) {
                    bestScore = score;
                    best = LETTERS.charAt(c - 1) + "" + p;
                }
            }
        }
        return best;
    }

    private int score(int c, int p, int level) {
        int from = GameState.piecePositions[c][p], to = destination(c, p, GameState.moveSteps), g = square(c, to);
        // Example: leaving home onto the safe exit square scores 1 + 60 + 30 = 91. A capture adds
        // 100 and the goal adds 80.
        int score = to - from;
        if (rivalAt(g, c) > 0 && !isSafe(g)) score += 100;
        if (to == goal()) score += 80;
        if (from == 0) score += 60;
        if (g == 0 || isSafe(g)) score += 30;
        if (level >= 3 && g > 0 && !isSafe(g) && threatened(g, c)) score -= 50;
        if (level >= 3 && from > 0 && from <= track() && !isSafe(square(c, from)) && threatened(square(c, from), c)) score += 25;
        return score;
    }

    /** ¿Hay una ficha rival a 1..6 casillas por detrás de la casilla g? */
    private boolean threatened(int g, int c) {
        for (int d = 1; d <= GameState.playerCount; d++) {
            for (int q = 1; q <= GameState.pieceCount && plays(d) && !partners(d, c); q++) {
                int pos = GameState.piecePositions[d][q];
                // Only rival pieces on the main track, up to 6 squares behind, count as a threat;
                // counts of 7, 12 and bonus moves are ignored.
                for (int k = 1; k <= 6 && pos > 0 && pos + k <= track(); k++) if (square(d, pos + k) == g) return true;
            }
        }
        return false;
    }

    /** Pasa el turno al siguiente asiento que sigue jugando; al dar la vuelta, una ronda más en las estadísticas. */
    void nextTurn() {
        GameState.moveSteps = 0;
        GameState.sixesInRow = 0;
        GameState.rollAgain = false;
        GameState.movableCount = 0;
        for (int c = 1; c <= 6; c++) {
            for (int p = 1; p <= 8; p++) GameState.legal[c][p] = false;
        }
        int seat = GameState.turnSeat;
        for (int i = 0; i < 6; i++) {
            // Seats cycle 1 to 6, and passing seat 1 counts a new round. If no seat is in the game
            // after six tries, the turn returns to the same seat.
            seat = seat % 6 + 1;
            if (seat == 1) newRound();
            if (inGame(seat)) break;
        }
        GameState.turnSeat = GameState.currentTurn = seat;
        GameState.lastMove = GameState.lastSixMove = "";   // tres seises: sólo vuelve a casa lo que mueva este turno
        // A human rolling by hand gets the prompt from readyToRoll instead.
        if (isCpu(seat) || GameState.option2d) GameState.statusText = seatName(seat) + GameUtils.getString(R.array.mThItsTurn);
    }

    private void newRound() {
        GameState.roundCount++;
        // One progress value is stored per playing seat each round, in seat order.
        for (int c = 1; c <= 6; c++) if (plays(c)) GameState.statsValues.addElement(GameState.progress[c]);
    }

    /** Fin: uno (o un equipo) en meta con option5/option5b; si no, cuando sólo queda un asiento o equipo. */
    private boolean gameEnds() {
        int left = 0, done = 0;
        for (int c = 1; c <= GameState.playerCount; c++) {
            boolean first = true;
            // Each team is counted once, at its lowest seat.
            for (int d = 1; d < c; d++) first &= !(plays(d) && partners(d, c));
            if (!plays(c) || !first) continue;
            if (teamFinished(c)) done++;
            else left++;
        }
        // The game ends when at most one seat or team still has pieces out, or at the first finish
        // with option5 (option5b in team games).
        return left <= 1 || done > 0 && (GameState.equalizerEnabled ? GameState.option5b : GameState.option5);
    }

    /** Ganador, puestos, medallas, récords del modo y estadísticas. */
    void endGame() {
        // Seats that have not finished fill the free places by progress, with ties going to the
        // lower seat. A place with no seat left stays 0.
        for (int place = 1; place <= 6; place++) {   // los que no han llegado, por progreso
            if (GameState.ranking[place] != 0) continue;
            int best = 0;
            for (int c = 1; c <= 6; c++) {
                if (plays(c) && !ranked(c) && (best == 0 || GameState.progress[c] > GameState.progress[best])) best = c;
            }
            GameState.ranking[place] = best;
        }
        int winner = GameState.ranking[1], first = 7;
        // The winning team is the one whose worst-placed member ranks best. Example: places 1 and
        // 4 lose to places 2 and 3. The <= with the descending loop gives ties to the better
        // place.
        for (int place = 6; place >= 1; place--) {   // con equipos gana el equipo que llegó entero antes, por su mejor puesto
            int c = GameState.ranking[place], last = 0;
            if (c == 0 || !teamFinished(c)) continue;
            for (int q = 1; q <= 6; q++) if (GameState.ranking[q] > 0 && partners(GameState.ranking[q], c)) last = q;
            if (last <= first) {
                first = last;
                winner = c;
            }
        }
        String name = GameState.playerNames[winner];
        // Indexed by seat; index 0 is unused.
        int[] win = { 0, R.array.mThYeWin, R.array.mThBlWin, R.array.mThReWin, R.array.mThGrWin, R.array.mThOrWin, R.array.mThPrWin };
        // Reserved names ("#..." or "CPU...") use the color's win text.
        GameState.statusText = name == null || name.startsWith("#") || name.startsWith("CPU")
                ? GameUtils.getString(win[winner]) : name + GameUtils.getString(R.array.mThHasWon);
        SoundManager.getInstance().playSound(7, 1f);
        GameState.gameOver = true;
        GameState.gameFinished = true;
        GameState.gameEnded = true;    // ya no hay partida en juego: MenuOp no la guarda, ni la continúa, ni la cuenta como abandonada
        GameState.needsReset = false;
        GameState.moveSteps = 0;
        GameState.elapsedMillis += System.currentTimeMillis() - GameState.timerStart;
        GameState.timerPaused = true;
        saveRecords();
        saveStats();
    }

    /** Cada asiento entra en la tabla de su modo por puntos (y en la de humanos si lo es); luego GameUtils.saveRecords. */
    private void saveRecords() {
        int n = GameState.playerCount, players = 0;
        for (int c = 1; c <= 6; c++) if (plays(c)) players++;
        // Tables are indexed by playerCount - 3 and loaded the first time they are needed.
        if (GameState.allScores[n - 3][1][1] == null) GameUtils.loadRecords(n, null, true);
        if (GameState.humanScores[n - 3][1][1] == null) GameUtils.loadRecords(n, null, false);
        Date now = new Date();
        for (int place = 1; place <= 6 && GameState.ranking[place] > 0; place++) {
            int c = GameState.ranking[place];
            // Row layout: unused, name, date, time, place, seats playing, points. insertRecord
            // compares index 6.
            String[] row = { "", recordName(c), new SimpleDateFormat("dd/MM/yyyy").format(now), new SimpleDateFormat("HH:mm").format(now),
                    "" + place, "" + players, "" + GameState.points[c] };
            insertRecord(GameState.allScores[n - 3], row);
            if (!isCpu(c)) insertRecord(GameState.humanScores[n - 3], row);
        }
        GameUtils.saveRecords(n);
    }

    private void insertRecord(String[][] table, String[] row) {
        // Row 0 is skipped. A new row goes before the first empty row ("0" name) or the first row
        // with fewer points. Ties stay below the existing rows, the last row drops off, and a row
        // that beats nothing in a full table is not added.
        for (int rank = 1; rank < table.length; rank++) {
            if (table[rank][1].equals("0") || Integer.parseInt(row[6]) > Integer.parseInt(table[rank][6])) {
                System.arraycopy(table, rank, table, rank + 1, table.length - rank - 1);
                // The clone keeps the all-seats and human tables from sharing one row array.
                table[rank] = row.clone();
                return;
            }
        }
    }

    /** Stats.db: la partida de cada asiento y los enfrentamientos ganador/perdedor. */
    private void saveStats() {
        // A stats failure is only logged; the game has already been marked over.
        try {
            StatsDatabase db = new StatsDatabase(Parchis.getContext());
            int n = GameState.playerCount;
            for (int place = 1; place <= 6 && GameState.ranking[place] > 0; place++) {
                int c = GameState.ranking[place], killed = 0;
                // kills[d][c] counts how many times color d captured color c, so this is how often
                // this seat was captured.
                for (int d = 1; d <= 6; d++) killed += GameState.kills[d][c];
                db.recordPlayerStats(recordName(c), 1, 1, 0, n, 1, 1, 0, place, totalKills(c), killed, GameState.points[c]);
                // Each seat placed after first is paired with the winner.
                if (place > 1) db.recordVersus(n, recordName(GameState.ranking[1]), recordName(c));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Copia el estado del turno en los nombres que leen el tablero y su toque. */
    void showTurn() {
        GameState.showStats = GameState.bShowStats = GameState.statsEnabled;
        GameState.currentPlayer = GameState.currentColor = GameState.activePlayer = GameState.activeColor = GameState.currentTurn;
        // These assign the same arrays, not copies, so the board sees later changes without
        // another call.
        GameState.pieceSecured = GameState.legal;
        GameState.highlightedPieces = GameState.option14 ? GameState.legal : NO_MOVES;
        GameState.pieceSquares = GameState.piecePositions;
        GameState.diceValue = GameState.variant = GameState.moveSteps;
        GameState.diceShown = GameState.rolledValue > 0;
        GameState.forceMove = GameState.option2;
        GameState.sixCountsAsSeven = GameState.roll6Count7;
        GameState.sixCountsAsTwelve = GameState.roll6Count12;
        GameState.teamMode = GameState.teamsEnabled = GameState.customTeamsMode = GameState.equalizerEnabled;
        // Without teams, each seat is its own team, numbered 0 to 5.
        for (int c = 1; c <= 6; c++) GameState.teamOf[c] = GameState.equalizerEnabled ? GameState.equalizerValues[c] : c - 1;
        GameState.teamOfColor = GameState.playerTeam = GameState.chairTeam = GameState.teamOf;
        GameState.yellowMovingPieces = GameState.pieceListColor1 = nestOf(1);   // en casa
        GameState.blueMovingPieces = GameState.pieceListColor2 = nestOf(2);
        GameState.redMovingPieces = GameState.pieceListColor3 = nestOf(3);
        GameState.greenMovingPieces = GameState.pieceListColor4 = nestOf(4);
        GameState.aquaMovingPieces = GameState.pieceListColor5 = nestOf(5);
        GameState.purpleMovingPieces = GameState.pieceListColor6 = nestOf(6);
        GameState.yellowTargetPieces = piecesOn(1, goal());                      // en meta
        GameState.blueTargetPieces = piecesOn(2, goal());
        GameState.redTargetPieces = piecesOn(3, goal());
        GameState.greenTargetPieces = piecesOn(4, goal());
        GameState.aquaTargetPieces = piecesOn(5, goal());
        GameState.purpleTargetPieces = piecesOn(6, goal());
        // tablero: fichas y estelas
        GameState.multiPlayerMode = GameState.equalizerEnabled;                     // juego por equipos
        GameState.extraMoveFlag1 = GameState.pairsMode = GameState.teamTurn1 = GameState.moveTeamFinish;    // mover las fichas del compañero: cuando ha terminado,
        GameState.extraMoveFlag2 = GameState.triosMode = GameState.teamTurn2 = GameState.moveTeamCant;      // cuando no puede mover
        GameState.extraMoveFlag3 = GameState.teamTurn3 = GameState.moveTeamAlways;                          // o siempre
        GameState.extraMoveSteps = GameState.moveSteps;
        GameState.highlightIndex = GameState.draggedPiece;                            // la ficha arrastrada no deja sombra en su sitio
        GameState.scale = GameState.zoomFactor;
        GameState.trailEnabled = GameState.option8 || GameState.option9;              // mostrar dónde cae la ficha:
        GameState.trailAlways = GameState.trailOnSix = GameState.option8;             // siempre,
        GameState.trailOnBonus = GameState.option9;                                   // o sólo al contar 10 o 20
        GameState.menuOpen = GameState.menuVisible;
        GameState.pointerImage = GameState.arrowBitmap;
        GameState.pointerImageStart = GameState.arrowVBitmap;
        // tablero: paneles y dados
        GameState.teamGame = GameState.teamsMode = GameState.bHasStarted = GameState.splitStats = GameState.showExtraStat = GameState.equalizerEnabled;
        GameState.cAmountTeams = GameState.playerCount;                          // equipos 1..n-1
        GameState.showProgress = GameState.showStats;
        GameState.gbHumanGame = GameState.actionAvailable = GameState.option13;  // trucos: la página de los próximos dados de los rivales
        GameState.threeSixesRule = GameState.roll3SixLastUsed6;                  // tres seises: una ficha vuelve a casa
        GameState.threeSixesRuleExtra = GameState.roll3SixLastMoved;
        GameState.compactLayout = GameState.option12;                            // con la barra de estado, la gráfica más baja
        for (int c = 6; c >= 1; c--) if (plays(c)) GameState.statsMode = c;      // color de la primera serie de la gráfica
        int[][] next = { null, GameState.player1Dice, GameState.player2Dice, GameState.player3Dice, GameState.player4Dice, GameState.player5Dice, GameState.player6Dice };
        for (int c = 1; c <= 6; c++) {
            // Slots 1 to 5 hold each seat's next five dice; they are 0 when there is no series.
            for (int i = 1; i <= 5; i++) next[c][i] = nextDie(c, i);
        }
        // tablero: toques y fin de partida
        GameState.teamPlayer = GameState.turnSeat;                  // el dado del centro, del color que tiró
        GameState.showExtraRow1 = GameState.threeSixesRule;         // la fila de tres seises en la tabla de capturas
        GameState.showExtraRow2 = GameState.threeSixesRuleExtra;
        GameState.resultsVisible = GameState.statsEnabled;          // "Mostrar estadísticas"
        GameState.statsShown = GameState.showStats;                 // la tabla de capturas, como la de probabilidades
        GameState.tapEnabled = GameState.gameOver || GameState.statsEnabled;   // las páginas se pasan donde se dibujan
        GameState.phase = GameState.orientation;
        GameState.panelWidth = GameState.boardSize;
        GameState.clockStart = GameState.timerPaused ? 0 : GameState.timerStart;
        GameState.clockElapsed = GameState.elapsedMillis;
        GameState.noDrag = !GameState.option10;                     // selección alternativa: arrastrar pasa de ficha
        GameState.advance7Enabled = GameState.roll6Count7;
        GameState.advance12Enabled = GameState.roll6Count12;
    }

    /** El dado i-ésimo que le queda por tirar al asiento c según su serie (0 sin serie o sin usar las series). */
    private int nextDie(int c, int i) {
        String series = GameState.diceSeries[c];
        if (!GameState.cheat3 || series == null || series.length() == 0) return 0;
        int position = GameState.seriesPosition[c] < 1 || GameState.seriesPosition[c] > series.length() ? 1 : GameState.seriesPosition[c];
        // Example: a series of 4 at position 3 gives index 2 for i = 1, and for i = 3 it wraps to
        // index 0.
        return series.charAt((position + i - 2) % series.length()) - '0';
    }

    private void updateProgress() {
        for (int c = 1; c <= 6; c++) {
            int sum = 0;
            for (int p = 1; p <= GameState.pieceCount; p++) sum += lap(GameState.piecePositions[c][p]);
            // Example: 4 players and 4 pieces, with one piece at goal 72 and the rest at home,
            // gives 25.
            GameState.progress[c] = 100.0 * sum / (GameState.pieceCount * goal());
            GameState.progressPercent[c] = GameState.playerProgress[c] = (int) GameState.progress[c];
        }
        GameState.playerWeight = GameState.progress;
        GameState.playerPoints = GameState.points;
    }

    // ---- Tablero: recorrido de 17n-4 casillas desde la salida, pasillo de 7, meta en 17n+4 (ver GameUtils) ----

    private int track() {
        return 17 * GameState.playerCount - 4;
    }

    private int goal() {
        return 17 * GameState.playerCount + 4;
    }

    /** Casilla física (1..17n) de la posición p del color c en el recorrido; 0 en casa, pasillo o meta. */
    private int square(int c, int p) {
        // Example, 4 players: color 1 exits on square 5, and color 2 on (17 + 3 + 1) % 68 + 1 =
        // 22.
        return p < 1 || p > track() && p <= goal() ? 0 : (17 * (c - 1) + 3 + lap(p)) % (17 * GameState.playerCount) + 1;
    }

    /** Posición en la vuelta: las filas tras la meta son las 4 casillas entre la entrada al pasillo y la salida. */
    private int lap(int p) {
        return p > goal() ? p - 8 : p;
    }

    /** Seguros: la salida (5), la 12 y la entrada al pasillo (17) de cada tramo. */
    private boolean isSafe(int g) {
        // j is the square's place within its 17-square section; g = 0 is never safe.
        int j = (g - 1) % 17 + 1;
        return g > 0 && (j == 5 || j == 12 || j == 17);
    }

    /** { fichas en la casilla g sin contar la ficha c,p; código 10*color+ficha de la primera } */
    private int[] piecesAt(int g, int c, int p) {
        int[] there = new int[2];
        for (int d = 1; d <= GameState.playerCount && g > 0; d++) {
            for (int q = 1; q <= GameState.pieceCount && plays(d); q++) {
                if ((d != c || q != p) && square(d, GameState.piecePositions[d][q]) == g) {
                    // The post-increment records the code of the first piece only.
                    if (there[0]++ == 0) there[1] = 10 * d + q;
                }
            }
        }
        return there;
    }

    /** Ficha (10*color+ficha) de un rival (ni el color c ni su equipo) en la casilla g, o 0. */
    private int rivalAt(int g, int c) {
        for (int d = 1; d <= GameState.playerCount && g > 0; d++) {
            for (int q = 1; q <= GameState.pieceCount && plays(d) && !partners(d, c); q++) {
                if (square(d, GameState.piecePositions[d][q]) == g) return 10 * d + q;
            }
        }
        return 0;
    }

    /** Dos fichas del mismo color (o de colores distintos / del mismo equipo con esas opciones) cierran el paso. */
    private boolean barrier(int g, int c) {
        if (GameState.jumpBlock || GameState.barreraSoloSeguro && !isSafe(g)) return false;
        // Color 0 excludes no piece, so pieces of every color are counted.
        int[] there = piecesAt(g, 0, 0);
        if (there[0] < 2) return false;
        int first = there[1] / 10, second = 0;
        for (int d = 1; d <= GameState.playerCount; d++) {
            for (int q = 1; q <= GameState.pieceCount && plays(d); q++) {
                if (10 * d + q != there[1] && square(d, GameState.piecePositions[d][q]) == g) second = d;
            }
        }
        // Two pieces of the same color always block. blockDiff blocks with any pair, and blockSame
        // blocks with a partner pair.
        return first == second || GameState.blockDiff || GameState.blockSame && partners(first, second);
    }

    // ---- Asientos ----

    private String kind(int c) {
        switch (c) {
            case 1: return GameState.player1Name;
            case 2: return GameState.player2Name;
            case 3: return GameState.player3Name;
            case 4: return GameState.player4Name;
            case 5: return GameState.player5Name;
            default: return GameState.player6Name;
        }
    }

    private boolean plays(int c) {
        // A seat plays only if it is within playerCount and its kind does not end with "none".
        return c >= 1 && c <= GameState.playerCount && !kind(c).endsWith("none");
    }

    private boolean isCpu(int c) {
        return kind(c).startsWith("CPU");
    }

    private int level(int c) {
        // The level is the number of '*' in the kind, so "CPU ***" is 3 and a human is 0.
        return kind(c).length() - kind(c).replace("*", "").length();
    }

    private String seatName(int c) {
        String name = GameState.playerNames[c];
        return name == null || name.startsWith("#") || name.startsWith("CPU") ? kind(c) : name;
    }

    private String recordName(int c) {
        return GameState.playerNames[c] != null ? GameState.playerNames[c] : kind(c);
    }

    private boolean partners(int c, int d) {
        // A seat is always its own partner, even without teams.
        return c == d || GameState.equalizerEnabled && GameState.equalizerValues[c] == GameState.equalizerValues[d];
    }

    private boolean finished(int c) {
        for (int p = 1; p <= GameState.pieceCount; p++) if (GameState.piecePositions[c][p] != goal()) return false;
        return true;
    }

    /** El asiento c y todos sus compañeros tienen las fichas en meta. */
    private boolean teamFinished(int c) {
        for (int d = 1; d <= GameState.playerCount; d++) if (plays(d) && partners(d, c) && !finished(d)) return false;
        return true;
    }

    /** Sigue jugando: no ha terminado, o mueve las fichas de un compañero que no ha terminado. */
    private boolean inGame(int c) {
        if (!plays(c)) return false;
        if (!finished(c)) return true;
        for (int d = 1; d <= GameState.playerCount; d++) {
            // A finished seat keeps its turns only if the team options let it move an unfinished
            // partner's pieces.
            if (d != c && plays(d) && partners(c, d) && !finished(d) && (GameState.moveTeamFinish || GameState.moveTeamAlways)) return true;
        }
        return false;
    }

    private boolean ranked(int c) {
        for (int place = 1; place <= 6; place++) if (GameState.ranking[place] == c) return true;
        return false;
    }

    private void rank(int c) {
        for (int place = 1; place <= 6; place++) {
            if (GameState.ranking[place] == 0) {
                GameState.ranking[place] = c;
                return;
            }
        }
    }

    private int totalKills(int c) {
        int total = 0;
        for (int d = 1; d <= 6; d++) total += GameState.kills[c][d];
        return total;
    }

    private String nestOf(int c) {
        return piecesOn(c, 0);
    }

    /** Números de las fichas del color c que están en la posición pos ("124"). */
    private String piecesOn(int c, int pos) {
        String pieces = "";
        for (int p = 1; p <= GameState.pieceCount; p++) if (GameState.piecePositions[c][p] == pos) pieces += p;
        return pieces;
    }

    /** Sacar dos fichas con el 5: siempre, si están todas en casa, o con el primer 5. */
    private boolean release2(int c) {
        int nest = nestOf(c).length();
        // At least two pieces must be at home.
        return nest >= 2 && (GameState.roll5Release2Always || GameState.roll5Release2If4 && nest == GameState.pieceCount
                || GameState.roll5Release2First && nest == GameState.pieceCount && GameState.points[c] == 0);
    }
}
