package com.BelveTro.Parchis;

import android.view.View;

class MenuOpLoadListener5 implements View.OnClickListener {
    final MenuOp menu;

    MenuOpLoadListener5(MenuOp menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        this.menu.showConfirmDialog(5);
    }
}
