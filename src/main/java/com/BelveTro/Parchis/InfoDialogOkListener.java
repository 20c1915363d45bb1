/*
 * Ok button handler that dismisses the info dialog opened by InfoDialogListener, which it receives
 * as owner.
 */
package com.BelveTro.Parchis;

import android.app.Dialog;
import android.view.View;

class InfoDialogOkListener implements View.OnClickListener {
    final InfoDialogListener owner;
    private final Dialog dialog;

    InfoDialogOkListener(InfoDialogListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
