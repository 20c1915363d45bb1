/*
 * Click handler that dismisses the exact Dialog passed at construction, so every confirm dialog
 * needs its own listener instance.
 */
package com.BelveTro.Parchis;

import android.app.Dialog;
import android.view.View;

class DismissConfirmListener implements View.OnClickListener
{
    final MenuOp activity;
    private final Dialog dialog;

    DismissConfirmListener(MenuOp activity, Dialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        dialog.dismiss();
    }
}
