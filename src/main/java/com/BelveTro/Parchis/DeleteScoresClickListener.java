/*
 * Zeroes the score tables for the records screen's current player count, saves them, shows a
 * message, and ends the screen with RESULT_OK.
 */
package com.BelveTro.Parchis;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

/** Borra las puntuaciones
y cierra el activity para que se vuelva a leer vacía */
class DeleteScoresClickListener implements View.OnClickListener
{
    final records records;

	private final Dialog dialog;
    

	DeleteScoresClickListener(records recordsActivity, Dialog dialog)
	{
		  records=recordsActivity;
		  this.dialog=dialog;
	}

	@Override
	public void onClick(View v)
	{
		// Rows 1 to maxRecords and columns 1 to 6 are overwritten, and index 0 in each is left as
		// it is. The first index is playerCount minus 3, so 3 players use slot 0 and 6 use slot 3.
		int j = GameState.maxRecords;
        for (int i = 1; i <= j; i++)
		 {
			 for (int h = 1; h <= 6; h++)
			 {
				 GameState.allScores[records.playerCount-3][i][h] = "0";
			 }
		 }
        for (int i = 1; i <= j; i++)
		 {
			 for (int h = 1; h <= 6; h++)
			 {
				 GameState.humanScores[records.playerCount-3][i][h] = "0";
			 }
		 }
        GameUtils.saveRecords(records.playerCount);
	     // The message's "###" is replaced by the player count, e.g. 5.
	     String msg = GameUtils.getString(R.array.mScoresDeleted).replaceAll("###","" + records.playerCount);
	     records.showToast(msg);
	     dialog.dismiss();
        
        Intent i = new Intent();
	    records.setResult(records.RESULT_OK, i);
	    records.finish();
	}
}
