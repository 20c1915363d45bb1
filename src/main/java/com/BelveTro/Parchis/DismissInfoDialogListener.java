/*
 * Closes the OK dialog built by ShowInfoDialogListener, which makes one instance per dialog and
 * passes itself as owner together with that dialog.
 */
package com.BelveTro.Parchis;

import android.app.Dialog;
import android.view.View;

class DismissInfoDialogListener implements View.OnClickListener
{
    final ShowInfoDialogListener owner;
    private final Dialog dialog;

    DismissInfoDialogListener(ShowInfoDialogListener owner, Dialog dialog)
    {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        dialog.dismiss();
    }
}
