/*
 * Dismisses the prompt Dialog passed in at construction; each instance closes exactly that one
 * dialog on every click it receives.
 */
package com.BelveTro.Parchis;

import android.app.Dialog;
import android.view.View;

class DismissPromptListener implements View.OnClickListener
{
    final MenuOp activity;
    private final Dialog dialog;

    DismissPromptListener(MenuOp activity, Dialog dialog)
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
