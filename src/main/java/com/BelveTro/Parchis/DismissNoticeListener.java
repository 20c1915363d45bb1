/*
 * Click handler that only dismisses the dialog passed to it, changing no save file and no game
 * state.
 */
package com.BelveTro.Parchis;

import android.app.Dialog;
import android.view.View;

class DismissNoticeListener implements View.OnClickListener {
    final MenuOp menu;
    private final Dialog dialog;

    DismissNoticeListener(MenuOp menu, Dialog dialog) {
        this.menu = menu;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
