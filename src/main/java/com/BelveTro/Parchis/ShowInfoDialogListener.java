/*
 * Builds and shows a fresh info dialog on each click, with text from the Ch3_info array resource
 * and an Ok button that closes it through DismissInfoDialogListener. The dialog takes its context
 * from slotDialog, so slotDialog must be non-null when this runs.
 */
package com.BelveTro.Parchis;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

class ShowInfoDialogListener implements View.OnClickListener
{
    final MenuOp activity;

    ShowInfoDialogListener(MenuOp activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        Dialog dialog = new Dialog(activity.slotDialog.getContext(), R.style.FullHeightDialog);
        dialog.setContentView(R.layout.toast_layout_ok);
        // Not cancelable, so the back key and outside touches do not close it; only the Ok button
        // does.
        dialog.setCancelable(false);
        dialog.show();

        TextView txInfoLabel = (TextView) dialog.findViewById(R.id.txINFO);
        Button okButton = (Button) dialog.findViewById(R.id.B1);

        txInfoLabel.setText(GameUtils.getString(R.array.Ch3_info));
        okButton.setText("Ok");

        txInfoLabel.setTypeface(GameState.typeface);
        okButton.setTypeface(GameState.typeface);

        okButton.setOnClickListener(new DismissInfoDialogListener(this, dialog));
    }
}
