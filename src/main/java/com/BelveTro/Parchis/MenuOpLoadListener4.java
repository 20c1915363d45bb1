package com.BelveTro.Parchis;

import android.view.View;

class MenuOpLoadListener4 implements View.OnClickListener {
    final MenuOp menu;

    MenuOpLoadListener4(MenuOp menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        this.menu.showConfirmDialog(4);
    }
}
