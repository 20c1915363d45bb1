package com.BelveTro.Parchis;

import android.view.View;

class SaveSlotClickListener3 implements View.OnClickListener
{
    final MenuOp activity;
    private final int choice;

    SaveSlotClickListener3(MenuOp activity, int choice)
    {
        this.activity = activity;
        this.choice = choice;
    }

    @Override
    public void onClick(View v)
    {
        activity.saveGame(3, choice);
    }
}
