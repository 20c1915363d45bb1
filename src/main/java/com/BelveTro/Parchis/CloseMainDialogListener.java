package com.BelveTro.Parchis;

import android.view.View;

class CloseMainDialogListener implements View.OnClickListener
{
    final MenuOp activity;

    CloseMainDialogListener(MenuOp activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.alertDialog.dismiss();
    }
}
