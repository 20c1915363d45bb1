/*
 * Long-press handler that opens a Player1NameDialog, passing it this listener, the menu, six
 * player buttons and the stored suffix and message strings.
 */
package com.BelveTro.Parchis;

import android.view.View;
import android.widget.Button;

class Player1LongClickListener implements View.OnLongClickListener {
    final MenuOp menu;
    private final Button button1;
    private final Button button2;
    private final Button button3;
    private final Button button4;
    private final Button button5;
    private final Button button6;
    private final String suffix;
    private final String message;

    Player1LongClickListener(MenuOp menu, Button button1, Button button2, Button button3, Button button4, Button button5, Button button6, String suffix, String message) {
        this.menu = menu;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.button5 = button5;
        this.button6 = button6;
        this.suffix = suffix;
        this.message = message;
    }

    @Override
    public boolean onLongClick(View view) {
        new Player1NameDialog(this, this.menu, this.button1, this.button2, this.button3, this.button4, this.button5, this.button6, this.suffix, this.message).show();
        // Returning true consumes the long press, so Android does not also deliver a normal click
        // to the view.
        return true;
    }
}
