/*
 * Handles the options menu's exit click. If a game is running (gameState 3), it sets
 * pauseRequested and spins until something else clears it. It then marks the game ended, writes
 * the options file, deletes backupload.txt, and may update the slot flags in Main.txt and log
 * unfinished stats. Finally it closes the dialog and the activity and returns to the main screen.
 */
package com.BelveTro.Parchis;

import android.view.View;
import android.view.WindowManager;

// "Exit" click
class MenuExitListener implements View.OnClickListener
{
    final MenuOp activity;

    MenuExitListener(MenuOp activity)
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
            while (GameState.pauseRequested) {
            }
        }

        GameState.gameState = 1;
        GameState.gameEnded = true;
        GameState.savePending = true;

        // persistState writes ParchisDefault2.txt line by line, in the fixed order that
        // MenuOp.loadSettings reads.
        GameUtils.persistState();

        activity.reloadTexts();
        Parchis.getContext().deleteFile("backupload.txt");

        if (!GameState.lockedFlag && GameState.hasSavedGame)
        {
            // Only counts 3 to 6 set a flag. saveState then stores these flags and resumeSaved,
            // since both are in MAIN_FIELDS.
            switch (GameState.playerCount)
            {
                case 3:
                {
                    GameState.player3Inactive = true;
                    break;
                }
                case 4:
                {
                    GameState.player4Inactive = true;
                    break;
                }
                case 5:
                {
                    GameState.player5Inactive = true;
                    break;
                }
                case 6:
                {
                    GameState.player6Inactive = true;
                    break;
                }
            }

            GameState.resumeSaved = false;
            GameUtils.saveState();
        }

        if (GameState.needsReset) {
            // updateStats(0) records each seated player (those not "none") as unfinished, with
            // place 0.
            GameUtils.updateStats(0);
        }

        activity.alertDialog.dismiss();
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        MenuOp.returnToMain(activity.context);
        activity.finish();
    }
}
