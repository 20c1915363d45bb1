package com.BelveTro.Parchis;

import android.view.View;

class DismissMenuListener2 implements View.OnClickListener {
    final MenuOp menu;

    DismissMenuListener2(MenuOp menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        this.menu.slotDialog.dismiss();
    }
}
