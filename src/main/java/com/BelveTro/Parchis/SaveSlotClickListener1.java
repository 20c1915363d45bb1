/*
 * Click handler for save slot 1 that calls activity.saveGame with slot 1 and the constructor's
 * action number unchanged.
 */
package com.BelveTro.Parchis;

import android.view.View;

class SaveSlotClickListener1 implements View.OnClickListener
{
    final MenuOp activity;
    private final int action;

    SaveSlotClickListener1(MenuOp activity, int action)
    {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v)
    {
        activity.saveGame(1, action);
    }
}
