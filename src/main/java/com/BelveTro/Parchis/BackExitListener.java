/*
 * Click handler that takes the player from the game menu back to the main screen. It sets the
 * shared state to the main-menu value and persists it. It removes the backup file and lets the
 * screen sleep again. If the game was changed and not locked, it marks the current player count's
 * slot as inactive before saving. Only after that does it close the dialog, relaunch the main
 * screen and finish this activity.
 */
package com.BelveTro.Parchis;

import android.view.View;
import android.view.WindowManager;

class BackExitListener implements View.OnClickListener {

    final MenuOp menuOp;

    BackExitListener(MenuOp menuOp) {
        this.menuOp = menuOp;
    }

    public void onClick(View v) {

        // 1 is the same value Main.onCreate stores for the main screen, while both game-start menu
        // items store 2, so this marks the game as left before the state is persisted.
        GameState.gameState = 1;
        GameUtils.persistState();
        menuOp.reloadTexts();

        GameState.inMainMenu = true;
        GameState.refreshMenu = true;

        // Context.deleteFile just returns false when the file is absent, so leaving a game with no
        // backup does not throw.
        Parchis.getContext().deleteFile("backupload.txt");

        // Undoes the keep-screen-on window flag so the device can sleep again once the game screen
        // is gone.
        menuOp.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        if (GameState.needsReset) {
            GameUtils.updateStats(0);
        }

        // Only a modified, unlocked game sets the inactive flag for its player count, e.g. 5
        // players sets player5Inactive. Counts outside 3–6 set no flag but are still saved.
        if (!GameState.lockedFlag && GameState.gameModified) {

            switch (GameState.playerCount) {
                case 3:
                    GameState.player3Inactive = true;
                    break;
                case 4:
                    GameState.player4Inactive = true;
                    break;
                case 5:
                    GameState.player5Inactive = true;
                    break;
                case 6:
                    GameState.player6Inactive = true;
                    break;
            }

            GameState.resumeSaved = false;
            GameUtils.saveState();

        }

        // Order matters: the dialog is dismissed while this activity still exists, then the main
        // screen is started, then this activity is finished.
        menuOp.alertDialog.dismiss();
        MenuOp.returnToMain(Parchis.getContext());
        menuOp.finish();

    }

}
