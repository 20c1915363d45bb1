/*
 * Click handler that asks the menu to show the delete confirmation dialog for slot 3.
 */
package com.BelveTro.Parchis;

import android.view.View;

class LoadSlotDeleteListener3 implements View.OnClickListener {
    final MenuOp menu;

    LoadSlotDeleteListener3(MenuOp menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        this.menu.showDeleteConfirmDialog(3);
    }
}
