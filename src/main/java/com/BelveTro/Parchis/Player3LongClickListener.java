/*
 * Opens the player 3 name dialog on a long click, passing along the menu, the six name buttons
 * with player 3's first, and the two toast texts. Returning true marks the long click as handled,
 * so no ordinary click follows it.
 */
package com.BelveTro.Parchis;

import android.view.View;
import android.widget.Button;

class Player3LongClickListener implements View.OnLongClickListener {
    final MenuOp menu;
    private final Button nameButton3;
    private final Button nameButton2;
    private final Button nameButton1;
    private final Button nameButton4;
    private final Button nameButton5;
    private final Button nameButton6;
    private final String suffix;
    private final String message;

    Player3LongClickListener(MenuOp menu, Button button3, Button button2, Button button1, Button button4, Button button5, Button button6, String suffix, String message) {
        this.menu = menu;
        this.nameButton3 = button3;
        this.nameButton2 = button2;
        this.nameButton1 = button1;
        this.nameButton4 = button4;
        this.nameButton5 = button5;
        this.nameButton6 = button6;
        this.suffix = suffix;
        this.message = message;
    }

    @Override
    public boolean onLongClick(View v) {
        // The same MenuOp serves as the dialog's Context and, through owner.menu, as the source of
        // commands and recent names.
        new Player3NameDialog(this, this.menu, this.nameButton3, this.nameButton2, this.nameButton1, this.nameButton4, this.nameButton5, this.nameButton6, this.suffix, this.message).show();
        return true;
    }
}
