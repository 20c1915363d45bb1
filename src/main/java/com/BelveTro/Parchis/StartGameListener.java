/*
 * Clears the dialog and board, marks seats beyond playerCount as "none", and zeroes the shared
 * GameState counters, scores and statistics. It reads three SeekBars for speeds and CPU level,
 * then calls GameUtils.persistState and later GameUtils.saveState. In between, texts are reloaded
 * and the timer started; after saveState the dice series is reinitialized and piece states set,
 * and the game view is shown last. All values live in static GameState fields shared with the
 * other listeners.
 */
package com.BelveTro.Parchis;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;

// Starts a new game: reads the sliders and resets the game state
class StartGameListener implements View.OnClickListener
{
    private final Dialog dialog;
    final MenuOp activity;

    StartGameListener(MenuOp activity, Dialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        int index;

        dialog.dismiss();
        activity.clearBoardImage();
        GameState.autoPlay = false;

        // playerCount 3 blanks seats 4 to 6, 4 blanks 5 and 6, and 5 blanks only 6; at 6 or any
        // other value no name changes.
        if (GameState.playerCount == 3)
        {
            GameState.player4Name = "none";
            GameState.player5Name = "none";
            GameState.player6Name = "none";
        }

        if (GameState.playerCount == 4)
        {
            GameState.player5Name = "none";
            GameState.player6Name = "none";
        }

        if (GameState.playerCount == 5)
        {
            GameState.player6Name = "none";
        }

        // Zero out the counter arrays
        for (index = 0; index <= 6; index++)
        {
            GameState.counterA[index] = 0;
            GameState.counterC[index] = 0;
            GameState.counterB[index] = 0;
            GameState.counterD[index] = 0;
            GameState.counterE[index] = 0;
            GameState.counterG[index] = 0;
            GameState.counterF[index] = 0;
            GameState.counterH[index] = 0;
        }

        GameState.moveCount = 0;
        GameState.doubleCount = 0;
        GameState.extraRolls = 0;
        GameState.gameOver = false;
        GameState.cpuTurn = false;
        GameState.active = true;
        // gameState 3 is the value SaveAndExitListener checks before it requests a pause.
        GameState.gameState = 3;

        activity.closeOptionsMenu();

        GameState.canStart = true;
        GameState.gameEnded = false;
        GameState.savedFlag = false;

        // Reset roll statistics for each player
        for (index = 1; index <= 6; index++)
        {
            // This loop starts at 1, so index 0 of the roll arrays keeps its old value, unlike the
            // counter loop above.
            GameState.rollsA[index] = 0;
            GameState.rollsB[index] = 0;
        }

        GameState.showHints = false;
        GameState.confirmed = false;

        // Reset ready flags for all player seats
        for (index = 1; index <= 5; index++)
        {
            // Seats 1 to 5 are cleared, the same range used for seatDone below.
            GameState.seatReady[index] = false;
        }

        // Read piece count slider value
        SeekBar pieceSeekBar = (SeekBar) activity.findViewById(R.id.seekBarFich);
        // Delay is the slider's distance from its maximum: max 10 and progress 7 give pieceDelay 3
        // and pieceSpeed 7.
        GameState.pieceDelay = pieceSeekBar.getMax() - pieceSeekBar.getProgress();
        GameState.pieceSpeed = pieceSeekBar.getProgress();

        // Read dice count slider value
        SeekBar diceSeekBar = (SeekBar) activity.findViewById(R.id.SeekBarDado);
        // Same split for the dice slider, so diceDelay plus diceSpeed always equals getMax().
        GameState.diceDelay = diceSeekBar.getMax() - diceSeekBar.getProgress();
        GameState.diceSpeed = diceSeekBar.getProgress();

        // Read CPU difficulty slider value
        SeekBar cpuSeekBar = (SeekBar) activity.findViewById(R.id.SeekCPU);
        // CPU level is the raw slider progress, from 0 up to the slider's maximum.
        GameState.cpuLevel = cpuSeekBar.getProgress();

        // Zero out all scoring arrays
        int player;
        for (player = 1; player <= 6; player++)
        {
            // Index 0 of points and row 0 and column 0 of the two 2D arrays are left unchanged.
            GameState.points[player] = 0;

            for (int value = 1; value <= 6; value++)
            {
                GameState.moveCounts[player][value] = 0;
                GameState.matrixC[player][value] = 0.0;
            }
        }

        GameState.dirty = false;

        // Called only after the resets, slider reads and score clearing above have run.
        GameUtils.persistState();

        activity.reloadTexts();

        // Enable all piece display flags
        for (player = 1; player <= 6; player++) {
            GameState.pieceEnabled[player] = true;
        }

        // hideAll overrides the loop just above and turns every display flag back off.
        if (GameState.hideAll)
        {
            for (player = 1; player <= 6; player++) {
                GameState.pieceEnabled[player] = false;
            }
        }

        // Apply screen-on window flag based on user preference
        if (GameState.keepScreenOn)
        {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else
        {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        // Count how many players are active (not "none")
        int activePlayers = 0;

        // Seats blanked to "none" above are skipped; with playerCount 4 and four named players the
        // count ends at 4.
        if (!GameState.player1Name.equals("none")) {
            activePlayers++;
        }

        if (!GameState.player2Name.equals("none")) {
            activePlayers++;
        }

        if (!GameState.player3Name.equals("none")) {
            activePlayers++;
        }

        if (!GameState.player4Name.equals("none")) {
            activePlayers++;
        }

        if (!GameState.player5Name.equals("none")) {
            activePlayers++;
        }

        if (!GameState.player6Name.equals("none")) {
            activePlayers++;
        }

        // Initialize score list with zeros for each active player
        GameState.statsValues.clear();
        GameState.currentPlayer = 1;

        // One 0.0 per active player, so statsValues holds exactly activePlayers entries, four
        // zeros for four players.
        for (player = 1; player <= activePlayers; player++)
        {
            GameState.statsValues.addElement(0.0);
        }

        GameState.listIndex = 0;

        // Zero out the statistics arrays
        for (index = 1; index <= 10; index++)
        {
            // Indexes 1 to 10 are cleared, so each stat array needs at least 11 slots.
            GameState.statA[index] = 0;
            GameState.statB[index] = 0;
            GameState.statC[index] = 0;
            GameState.statD[index] = 0;
            GameState.statE[index] = 0;
            GameState.statF[index] = 0;
        }

        // Start the game timer
        GameState.elapsedMillis = 0L;
        // startMillis is wall-clock time, and elapsedMillis starts from zero for the new game.
        GameState.startMillis = System.currentTimeMillis();

        // Reset the game state
        GameState.needsReset = true;
        GameState.hasSavedGame = false;
        GameState.currentTurn = 0;

        // Seats 1 to 5, the same range NewGameConfirmListener clears.
        for (player = 1; player <= 5; player++) {
            GameState.seatDone[player] = false;
        }

        GameState.diceRolled = false;

        // Called before initSeriesDice and before the pieceState and pieceBonus loops, so those
        // writes come after this save call.
        GameUtils.saveState();

        activity.initSeriesDice();

        // Set every piece state to 1
        for (player = 1; player <= 6; player++) {
            // Every piece slot from 1 to 6 is set to 1, matching NewGameConfirmListener.
            GameState.pieceState[player] = 1;
        }

        // Zero out all bonus counters
        for (player = 1; player <= 6; player++) {
            GameState.pieceBonus[player] = 0;
        }

        // Shown last, once every GameState field for the new game has been set.
        activity.showGameView();
    }
}
