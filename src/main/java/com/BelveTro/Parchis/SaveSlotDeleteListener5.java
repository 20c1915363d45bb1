/*
 * Click handler that asks the menu to show the delete confirmation dialog for slot 5.
 */
package com.BelveTro.Parchis;

import android.view.View;

class SaveSlotDeleteListener5 implements View.OnClickListener {
    final MenuOp menu;

    SaveSlotDeleteListener5(MenuOp menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        this.menu.showDeleteConfirmDialog(5);
    }
}
