/*
 * Loads slot 1 when its delete button is visible, which marks a stored save; otherwise it disables
 * the slot's button.
 */
package com.BelveTro.Parchis;

import android.view.View;

class LoadSlotClickListener1 implements View.OnClickListener {
    final MenuOp menu;

    LoadSlotClickListener1(MenuOp menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        if (this.menu.slotDialog.findViewById(R.id.SLBorrar1).getVisibility() == View.VISIBLE) {
            this.menu.loadGame(1);
        } else {
            this.menu.slotDialog.findViewById(R.id.Slot1).setEnabled(false);
        }
    }
}
