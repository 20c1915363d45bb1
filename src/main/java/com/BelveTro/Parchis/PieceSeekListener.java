/*
 * Maps a seek bar to two shared values: the raw position, and a delay that falls as the bar rises.
 */
package com.BelveTro.Parchis;

import android.widget.SeekBar;

class PieceSeekListener implements SeekBar.OnSeekBarChangeListener {

    final MenuOp menuOp;

    PieceSeekListener(MenuOp menuOp) {
        this.menuOp = menuOp;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        GameState.fichSeek = progress;
        // Inverted so the right end gives the shortest delay, e.g. max 10 with progress 7 gives 3.
        GameState.pieceDelay = seekBar.getMax() - progress;

    }

    public void onStartTrackingTouch(SeekBar seekBar) {}

    public void onStopTrackingTouch(SeekBar seekBar) {}

}
