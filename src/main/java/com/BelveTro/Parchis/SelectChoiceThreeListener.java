package com.BelveTro.Parchis;

import android.view.View;

class SelectChoiceThreeListener implements View.OnClickListener
{
    final MenuOp activity;
    private final int choice;

    SelectChoiceThreeListener(MenuOp activity, int choice)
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
