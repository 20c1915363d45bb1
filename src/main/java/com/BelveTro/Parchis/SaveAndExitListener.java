/*
 * Saves the game to a file named by player count, marks it ended, persists state, clears
 * keep-screen-on, returns to the main screen and finishes the activity. If lockedFlag is set it
 * skips all of that and opens the slot-save dialog with action 1. While gameState is 3 it first
 * blocks the click thread until another thread clears pauseRequested.
 */
package com.BelveTro.Parchis;

import android.view.View;
import android.view.WindowManager;

// Exit click: stores the data file and leaves the menu unless the game is locked
class SaveAndExitListener implements View.OnClickListener
{
    final MenuOp activity;

    SaveAndExitListener(MenuOp activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        if (GameState.gameState == 3)
        {
            // Wait until the game loop clears the pause request
            GameState.pauseRequested = true;
            // The empty loop spins on the calling thread; nothing in this method sets
            // pauseRequested back to false.
            while (GameState.pauseRequested) {
            }
        }

        if (!GameState.lockedFlag)
        {
            // With playerCount 4 the file written is ParchisData4.txt.
            GameUtils.saveGame("ParchisData" + GameState.playerCount + ".txt");
            GameState.resumeFlag = false;
            GameState.gameState = 1;
            GameState.gameEnded = true;
            GameState.savePending = true;

            GameUtils.persistState();

            activity.reloadTexts();

            Parchis.getContext().deleteFile("backupload.txt");

            // Only player counts 3 to 6 have a flag here; any other count leaves every flag
            // unchanged.
            switch (GameState.playerCount)
            {
                case 3:
                {
                    GameState.player3Inactive = false;
                    break;
                }
                    
                case 4:
                {
                    GameState.player4Inactive = false;
                    break;
                }
                    
                case 5:
                {
                    GameState.player5Inactive = false;
                    break;
                }

                case 6:
                {
                    GameState.player6Inactive = false;
                    break;
                }
            }

            // Cleared before saveState, so the save call sees it as false.
            GameState.resumeSaved = false;

            GameUtils.saveState();

            // The dialog is closed and the screen flag cleared before returning to the main screen
            // and finishing.
            activity.alertDialog.dismiss();
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            MenuOp.returnToMain(activity.context);
            activity.finish();
        } else
        {
            // Action 1 is passed through to the slot dialog, whose slot buttons hand it on to
            // saveGame.
            activity.showSlotSaveDialog(1);
        }
    }
}
