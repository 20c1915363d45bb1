/*
 * Click handler that closes the MenuOp's shared alertDialog field, reading that field at click
 * time rather than at construction.
 */
package com.BelveTro.Parchis;

import android.view.View;

class CloseBackExitDialogListener implements View.OnClickListener
{
    final MenuOp activity;

    CloseBackExitDialogListener(MenuOp activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.alertDialog.dismiss();
    }
}
