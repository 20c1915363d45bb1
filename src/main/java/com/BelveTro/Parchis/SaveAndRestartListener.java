/*
 * Button handler that saves the running game to a file named for the player count, then resets and
 * restarts play. Before saving it raises a pause request and, in state 3, waits for it to be
 * cleared. It clears the matching inactive flag, persists the state, reinitialises the dice series
 * and positions, and shows the game view. When the game is locked, it only opens the slot dialog.
 */
package com.BelveTro.Parchis;

import android.app.Dialog;
import android.view.View;

class SaveAndRestartListener implements View.OnClickListener {

    final MenuOp menuOp;
    private final Dialog dialog;

    SaveAndRestartListener(MenuOp menuOp, Dialog dialog) {

        this.menuOp = menuOp;
        this.dialog = dialog;

    }

    public void onClick(View v) {

        // Only state 3 waits. In any other state the flag stays raised and the code goes on at
        // once.
        GameState.pauseRequested = true;
        // Wait until the pause request has been cleared
        if (GameState.gameState == 3) while (GameState.pauseRequested);

        if (!GameState.lockedFlag) {

            // The file name carries the player count, e.g. 4 players writes "ParchisData4.txt".
            GameUtils.saveGame("ParchisData" + GameState.playerCount + ".txt");

            GameState.resumeFlag = false;
            // The dialog is closed before resetGame rebuilds the game.
            dialog.dismiss();
            menuOp.resetGame();
            GameState.gameActive = true;
            GameState.gameModified = false;

            // Opposite of the back-exit handler: the slot for the current count becomes active
            // again. Counts outside 3–6 leave every flag as it was.
            switch (GameState.playerCount) {
                case 3:
                    GameState.player3Inactive = false;
                    break;
                case 4:
                    GameState.player4Inactive = false;
                    break;
                case 5:
                    GameState.player5Inactive = false;
                    break;
                case 6:
                    GameState.player6Inactive = false;
                    break;
            }

            GameState.resumeSaved = false;
            GameState.gameFinished = false;
            GameUtils.saveState();
            // Dice series are rebuilt and players 1–6 reset to series position 1 before the game
            // view is shown last.
            menuOp.initSeriesDice();
            for (int player = 1; player <= 6; player++) GameState.seriesPosition[player] = 1;
            menuOp.showGameView();

        }
        else {
            // A locked game is neither saved nor reset here; the slot dialog is opened with
            // argument 2 instead.
            menuOp.showSlotSaveDialog(2);
        }

    }

}
