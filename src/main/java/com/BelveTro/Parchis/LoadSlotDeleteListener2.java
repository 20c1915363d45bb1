/*
 * Click handler that asks the menu to show the delete confirmation dialog for slot 2.
 */
package com.BelveTro.Parchis;

import android.view.View;

class LoadSlotDeleteListener2 implements View.OnClickListener {
    final MenuOp menu;

    LoadSlotDeleteListener2(MenuOp menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        this.menu.showDeleteConfirmDialog(2);
    }
}
