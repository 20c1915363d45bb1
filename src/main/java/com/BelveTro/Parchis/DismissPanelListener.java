package com.BelveTro.Parchis;

import android.view.View;

class DismissPanelListener implements View.OnClickListener
{
    final MenuOp activity;

    DismissPanelListener(MenuOp activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.slotDialog.dismiss();
    }
}
