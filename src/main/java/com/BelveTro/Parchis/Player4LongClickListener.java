package com.BelveTro.Parchis;

import android.view.View;
import android.widget.Button;

class Player4LongClickListener implements View.OnLongClickListener {
    final MenuOp menu;
    private final Button nameButton1;
    private final Button nameButton2;
    private final Button nameButton3;
    private final Button nameButton4;
    private final Button nameButton5;
    private final Button nameButton6;
    private final String suffix;
    private final String message;

    Player4LongClickListener(MenuOp menu, Button menu1, Button menu2, Button menu3, Button menu4, Button menu5, Button menu6, String suffix, String message) {
        this.menu = menu;
        this.nameButton1 = menu1;
        this.nameButton2 = menu2;
        this.nameButton3 = menu3;
        this.nameButton4 = menu4;
        this.nameButton5 = menu5;
        this.nameButton6 = menu6;
        this.suffix = suffix;
        this.message = message;
    }

    @Override
    public boolean onLongClick(View v) {
        new Player4NameDialog(this, this.menu, this.nameButton1, this.nameButton2, this.nameButton3, this.nameButton4, this.nameButton5, this.nameButton6, this.suffix, this.message).show();
        return true;
    }
}
