/*
 * Click handler that plays sound 9 from the shared SoundManager at volume 1.0 and then closes the
 * given dialog.
 */
package com.BelveTro.Parchis;

import android.app.Dialog;
import android.view.View;

class DismissSoundClickListener implements View.OnClickListener
{
    final series_dados series;

	private final Dialog dialog;
	

	DismissSoundClickListener(series_dados seriesActivity, Dialog dialog)
	{
		  series=seriesActivity;
		  this.dialog=dialog;
	}
	
	@Override
	public void onClick(View v)
	{
		SoundManager.getInstance().playSound(9, 1.0f);
		dialog.dismiss();
	}

}
