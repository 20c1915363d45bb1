/*
 * Click handler for save slot 3 that calls activity.saveGame with slot 3 and the constructor's
 * action number unchanged.
 */
package com.BelveTro.Parchis;

import android.view.View;

class SaveSlotClickListener3 implements View.OnClickListener
{
    final MenuOp activity;
    private final int action;

    SaveSlotClickListener3(MenuOp activity, int action)
    {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v)
    {
        activity.saveGame(3, action);
    }
}
