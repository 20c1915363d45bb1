package com.BelveTro.Parchis;

import android.view.View;

class SaveSlotClickListener1 implements View.OnClickListener
{
    final MenuOp activity;
    private final int choice;

    SaveSlotClickListener1(MenuOp activity, int choice)
    {
        this.activity = activity;
        this.choice = choice;
    }

    @Override
    public void onClick(View v)
    {
        activity.saveGame(1, choice);
    }
}
