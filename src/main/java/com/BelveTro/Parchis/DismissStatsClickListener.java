/*
 * Click handler that only closes the given dialog and leaves the stats screen and its data as they
 * are.
 */
package com.BelveTro.Parchis;

import android.app.Dialog;
import android.view.View;

class DismissStatsClickListener implements View.OnClickListener
{
    final globalstats stats;
	private final Dialog dialog;

	DismissStatsClickListener(globalstats statsActivity, Dialog dialog)
	{
		  stats=statsActivity;
		  this.dialog=dialog;
	}
	
	@Override
	public void onClick(View v)
	{
		dialog.dismiss();
	}
}
