/*
 * Click handler that closes the menu's slot dialog, the same dialog the load, delete and info
 * listeners work with.
 */
package com.BelveTro.Parchis;

import android.view.View;

class DismissLoadSlotsListener implements View.OnClickListener {
    final MenuOp menu;

    DismissLoadSlotsListener(MenuOp menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        this.menu.slotDialog.dismiss();
    }
}
