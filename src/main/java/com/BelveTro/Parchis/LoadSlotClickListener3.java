/*
 * Loads slot 3 when its delete button is visible, which marks a stored save; otherwise it disables
 * the slot's button.
 */
package com.BelveTro.Parchis;

import android.view.View;

class LoadSlotClickListener3 implements View.OnClickListener {
    final MenuOp menu;

    LoadSlotClickListener3(MenuOp menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        if (this.menu.slotDialog.findViewById(R.id.SLBorrar3).getVisibility() == View.VISIBLE) {
            this.menu.loadGame(3);
        } else {
            this.menu.slotDialog.findViewById(R.id.Slot3).setEnabled(false);
        }
    }
}
