/*
 * Keeps GameState.pieceCount at the seek bar position plus one and updates the label beside it
 * with the count and a singular or plural word.
 */
package com.BelveTro.Parchis;

import android.widget.SeekBar;
import android.widget.TextView;

class PieceCountSeekListener implements SeekBar.OnSeekBarChangeListener
{
    final variaciones variaciones;

	PieceCountSeekListener(variaciones variacionesActivity)
	{
		variaciones=variacionesActivity;
	}
	
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
            boolean fromUser)
	{
		 // This also runs for changes made in code, because fromUser is not checked. Progress 0
		 // gives 1 and the singular word, and progress 3 gives "4 " plus the plural word.
		 GameState.pieceCount = progress+1;
         TextView textNumFichasN = (TextView)variaciones.findViewById(R.id.textViewNumFichasN);
         if (GameState.pieceCount == 1)
         {
         	textNumFichasN.setText("1 "+GameUtils.getString(R.array.mVarFichaSing));
         }
         if (GameState.pieceCount > 1)
         {
         	textNumFichasN.setText(GameState.pieceCount+" "+GameUtils.getString(R.array.mVarFichaPlural));
         }
	}
	
	@Override
	public void onStartTrackingTouch(SeekBar seekBar)
	{
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar)
	{
	}

}
