/*
 * Opens a full-height info dialog on the slot dialog's context, fills its text from the Ch3_info
 * string array and gives its Ok button an InfoDialogOkListener that closes it.
 */
package com.BelveTro.Parchis;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

class InfoDialogListener implements View.OnClickListener {
    final MenuOp menu;

    InfoDialogListener(MenuOp menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        final Dialog infoDialog = new Dialog(this.menu.slotDialog.getContext(), R.style.FullHeightDialog);
        infoDialog.setContentView(R.layout.info_slots);
        // Because the dialog is not cancelable, the back key cannot close it; only the Ok button's
        // listener does.
        infoDialog.setCancelable(false);
        infoDialog.show();
        TextView tinfo = (TextView) infoDialog.findViewById(R.id.txINFO);
        Button BOK = (Button) infoDialog.findViewById(R.id.B1);
        tinfo.setText(GameUtils.getString(R.array.Ch3_info));
        BOK.setText("Ok");
        tinfo.setTypeface(GameState.typeface);
        BOK.setTypeface(GameState.typeface);
        BOK.setOnClickListener(new InfoDialogOkListener(this, infoDialog));
    }
}
