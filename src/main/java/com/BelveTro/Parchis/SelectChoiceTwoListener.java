package com.BelveTro.Parchis;

import android.view.View;

class SelectChoiceTwoListener implements View.OnClickListener
{
    final MenuOp activity;
    private final int choice;

    SelectChoiceTwoListener(MenuOp activity, int choice)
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
