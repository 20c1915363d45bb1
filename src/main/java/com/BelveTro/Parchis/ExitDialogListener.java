/*
 * Handles a dialog's exit button by saving game state, finishing the activity and ending the
 * process.
 */
package com.BelveTro.Parchis;

import android.app.Dialog;
import android.view.View;

class ExitDialogListener implements View.OnClickListener
{
	final Main activity;
        private final Dialog dialog;
    
        ExitDialogListener(Main main, Dialog dialog) {
            activity = main;
            this.dialog = dialog;

        }
    public void onClick(View v)
    {
      // State is saved first so it is written before the process exits.
      GameUtils.saveState();
      activity.finish();
      System.exit(0);
      dialog.dismiss();
    }
  }
