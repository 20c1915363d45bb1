/*
 * Handles picks in a selection dialog. Indexes 0 to 4 store that index in GameState.difficulty,
 * refresh the version display, save state and reopen the options menu. Index 5 shows a "not
 * implemented" toast, and any other index does nothing.
 */
package com.BelveTro.Parchis;

import android.content.DialogInterface;
import android.widget.Toast;

class LanguageDialogListener implements DialogInterface.OnClickListener
{

	final Main activity;
        LanguageDialogListener(Main main) {
            activity = main;
        }
    public void onClick(DialogInterface dialog, int which)
    {
      SoundManager.getInstance().playSound(10, 1.0F);
      // Cases 0 to 4 differ only in the value stored, which equals the chosen index.
      switch (which)
      {
        case 0:
          // Stored before saveState so the saved state holds the new choice.
          GameState.difficulty = 0;
          activity.showVersion();
          GameUtils.saveState();
          activity.openOptionsMenu();
          break;
        case 1:
          GameState.difficulty = 1;
          activity.showVersion();
          GameUtils.saveState();
          activity.openOptionsMenu();
          break;
        case 2:
          GameState.difficulty = 2;
          activity.showVersion();
          GameUtils.saveState();
          activity.openOptionsMenu();
          break;
        case 3:
          GameState.difficulty = 3;
          activity.showVersion();
          GameUtils.saveState();
          activity.openOptionsMenu();
          break;
        case 4:
          GameState.difficulty = 4;
          activity.showVersion();
          GameUtils.saveState();
          activity.openOptionsMenu();
          break;
        case 5:
          // This choice changes no state and leaves the options menu closed.
          Toast.makeText(activity, "NO IMPLEMENTADO", Toast.LENGTH_SHORT).show();
          break;
        default:
          break;
      }
    }
  }
