package com.BelveTro.Parchis;

import android.view.View;

class MenuOpSaveListener1 implements View.OnClickListener {
    final MenuOp menu;

    MenuOpSaveListener1(MenuOp menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        this.menu.showConfirmDialog(1);
    }
}
