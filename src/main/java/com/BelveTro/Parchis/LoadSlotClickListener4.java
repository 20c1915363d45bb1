/*
 * Loads slot 4 when its delete button is visible, which marks a stored save; otherwise it disables
 * the slot's button.
 */
package com.BelveTro.Parchis;

import android.view.View;

class LoadSlotClickListener4 implements View.OnClickListener {
    final MenuOp menu;

    LoadSlotClickListener4(MenuOp menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        if (this.menu.slotDialog.findViewById(R.id.SLBorrar4).getVisibility() == View.VISIBLE) {
            this.menu.loadGame(4);
        } else {
            this.menu.slotDialog.findViewById(R.id.Slot4).setEnabled(false);
        }
    }
}
