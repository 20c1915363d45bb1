/*
 * Loads slot 5 when its delete button is visible, which marks a stored save; otherwise it disables
 * the slot's button.
 */
package com.BelveTro.Parchis;

import android.view.View;

class LoadSlotClickListener5 implements View.OnClickListener {
    final MenuOp menu;

    LoadSlotClickListener5(MenuOp menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        if (this.menu.slotDialog.findViewById(R.id.SLBorrar5).getVisibility() == View.VISIBLE) {
            this.menu.loadGame(5);
        } else {
            this.menu.slotDialog.findViewById(R.id.Slot5).setEnabled(false);
        }
    }
}
