/*
 * Closes the activity's slotDialog field, looked up at click time, so it hides whichever slot
 * dialog is current.
 */
package com.BelveTro.Parchis;

import android.view.View;

class DismissSaveSlotsListener implements View.OnClickListener
{
    final MenuOp activity;

    DismissSaveSlotsListener(MenuOp activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.slotDialog.dismiss();
    }
}
