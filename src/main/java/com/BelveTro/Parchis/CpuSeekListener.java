/*
 * Keeps the shared percentage in step with a seek bar and shows it as text, e.g. progress 35
 * stores 35 and displays "35%".
 */
package com.BelveTro.Parchis;

import android.widget.SeekBar;
import android.widget.TextView;

class CpuSeekListener implements SeekBar.OnSeekBarChangeListener {

    final MenuOp menuOp;

    CpuSeekListener(MenuOp menuOp) {
        this.menuOp = menuOp;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        // fromUser is not checked, so programmatic setProgress calls also overwrite the shared
        // value.
        GameState.cheat2Percent = progress;

        // The label is looked up on every change through the owning activity, so it must be in
        // that activity's current layout.
        TextView percentText = (TextView) menuOp.findViewById(R.id.txCheat2tpp);
        percentText.setText(GameState.cheat2Percent + "%");

    }

    public void onStartTrackingTouch(SeekBar seekBar) {}

    public void onStopTrackingTouch(SeekBar seekBar) {}

}
