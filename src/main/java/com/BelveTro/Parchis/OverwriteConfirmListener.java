/*
 * Confirms an overwrite: it passes the stored option string to activity.saveGame and only then
 * closes the dialog, so the save runs first.
 */
package com.BelveTro.Parchis;

import android.app.Dialog;
import android.view.View;

class OverwriteConfirmListener implements View.OnClickListener
{
    final MenuOp activity;
    private final String option;
    private final Dialog dialog;

    OverwriteConfirmListener(MenuOp activity, String option, Dialog dialog)
    {
        this.activity = activity;
        this.option = option;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        activity.saveGame(option);
        dialog.dismiss();
    }
}
