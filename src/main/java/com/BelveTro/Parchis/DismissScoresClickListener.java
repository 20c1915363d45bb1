/*
 * Click handler that only closes the given dialog and leaves the records screen and its data as
 * they are.
 */
package com.BelveTro.Parchis;

import android.app.Dialog;
import android.view.View;

class DismissScoresClickListener implements View.OnClickListener
{
    final records records;
	private final Dialog dialog;

	DismissScoresClickListener(records recordsActivity, Dialog dialog)
	{
		  records=recordsActivity;
		  this.dialog=dialog;
	}
	
	@Override
	public void onClick(View v)
	{
		dialog.dismiss();
	}
}
