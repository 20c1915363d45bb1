/*
 * Closes whichever dialog the activity's alertDialog field holds when the click arrives, keeping
 * only a reference to the activity.
 */
package com.BelveTro.Parchis;

import android.view.View;

class CloseMenuExitDialogListener implements View.OnClickListener
{
    final MenuOp activity;

    CloseMenuExitDialogListener(MenuOp activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.alertDialog.dismiss();
    }
}
