/*
 * Click handler bound to a single menu Dialog given at construction, which it dismisses on each
 * click of its view.
 */
package com.BelveTro.Parchis;

import android.app.Dialog;
import android.view.View;

class DismissMenuListener implements View.OnClickListener
{
    final MenuOp activity;
    private final Dialog dialog;

    DismissMenuListener(MenuOp activity, Dialog dialog)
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
