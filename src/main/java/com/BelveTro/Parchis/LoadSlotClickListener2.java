/*
 * Loads slot 2 when its delete button is visible, which marks a stored save; otherwise it disables
 * the slot's button.
 */
package com.BelveTro.Parchis;

import android.view.View;

class LoadSlotClickListener2 implements View.OnClickListener {
    final MenuOp menu;

    LoadSlotClickListener2(MenuOp menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        if (this.menu.slotDialog.findViewById(R.id.SLBorrar2).getVisibility() == View.VISIBLE) {
            this.menu.loadGame(2);
        } else {
            this.menu.slotDialog.findViewById(R.id.Slot2).setEnabled(false);
        }
    }
}
