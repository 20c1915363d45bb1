/*
 * Dialog button callback whose onClick does nothing, so a button given it adds no action of its
 * own.
 */
package com.BelveTro.Parchis;

import android.content.DialogInterface;

class EmptyDialogListener implements DialogInterface.OnClickListener {
    final MenuOp menu;

    EmptyDialogListener(MenuOp menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
    }
}
