/*
 * Copies a seek bar's position into GameState as both the raw progress and an inverted delay, so
 * moving the bar right lowers the delay.
 */
package com.BelveTro.Parchis;

import android.widget.SeekBar;

class DiceSeekListener implements SeekBar.OnSeekBarChangeListener {
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
	{
		GameState.diceSeek = progress;
		// Example: with max 100 and progress 30, diceDelay becomes 70, and at full progress it
		// becomes 0.
		GameState.diceDelay = seekBar.getMax() - progress;
	}

	DiceSeekListener(MenuOp menuOp) {
		menu = menuOp;
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar)
	{
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar)
	{
	}

	final MenuOp menu;
}
