package com.BelveTro.Parchis;

import android.view.View;

class SaveSlotClickListener2 implements View.OnClickListener
{
    final MenuOp activity;
    private final int choice;

    SaveSlotClickListener2(MenuOp activity, int choice)
    {
        this.activity = activity;
        this.choice = choice;
    }

    @Override
    public void onClick(View v)
    {
        activity.saveGame(2, choice);
    }
}
