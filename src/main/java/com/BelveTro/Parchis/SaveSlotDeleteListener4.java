/*
 * Click handler that asks the menu to show the delete confirmation dialog for slot 4.
 */
package com.BelveTro.Parchis;

import android.view.View;

class SaveSlotDeleteListener4 implements View.OnClickListener {
    final MenuOp menu;

    SaveSlotDeleteListener4(MenuOp menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        this.menu.showDeleteConfirmDialog(4);
    }
}
