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
		 GameState.numPieces = progress+1;
         TextView textNumFichasN = (TextView)variaciones.findViewById(R.id.textViewNumFichasN);
         if (GameState.numPieces == 1)
         {
         	textNumFichasN.setText("1 "+GameUtils.getString(R.array.mVarFichaSing));
         }
         if (GameState.numPieces > 1)
         {
         	textNumFichasN.setText(GameState.numPieces+" "+GameUtils.getString(R.array.mVarFichaPlural));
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
