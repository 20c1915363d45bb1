package com.BelveTro.Parchis;

import android.view.View;

class CloseSecondaryDialogListener implements View.OnClickListener
{
    final MenuOp activity;

    CloseSecondaryDialogListener(MenuOp activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.alertDialog.dismiss();
    }
}
