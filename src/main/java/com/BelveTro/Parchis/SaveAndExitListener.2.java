package com.BelveTro.Parchis;

import android.view.View;
import android.view.WindowManager;

class SaveAndExitListener implements View.OnClickListener
{
	final MenuOp menuOp;
        SaveAndExitListener(MenuOp mainMenu) {
            menuOp = mainMenu;
        }
    public void onClick(View paramView)
    {
      if (GameState.gameState == 3)
      {
        GameState.pauseRequested = true;
        // wait until the game loop clears the pause request
        while (GameState.pauseRequested);
      }

      if (!GameState.lockedFlag)
      {
        GameUtils.saveGame("ParchisData.txt");
        GameState.resumeFlag = false;
        GameState.gameState = 1;
        GameState.restored = true;
        GameState.savePending = true;
        GameUtils.persistState();
        menuOp.reloadTexts();
        Parchis.getContext().deleteFile("backupload.txt");

        switch (GameState.playerCount)
        {
          case 3:
            GameState.player2Inactive = false;
            break;
          case 4:
            GameState.player3Inactive = false;
            break;
          case 5:
            GameState.player4Inactive = false;
            break;
          case 6:
            GameState.player5Inactive = false;
            break;
          default:
            break;
        }
        GameState.player6Inactive = false;
        GameUtils.saveState();
        menuOp.alertDialog.dismiss();
        menuOp.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        MenuOp.returnToMain(menuOp.context);
        menuOp.finish();
        return;
      }

       menuOp.toast(1);

    }
  }
