/*
 * Click handler that plays sound 9 and then dismisses the dialog it was built with.
 */
package com.BelveTro.Parchis;

import android.app.Dialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {
	
	private final Dialog d;
	
	DismissClickListener(MenuOp menuOp, Dialog dialog)
	{
		menu = menuOp;
		d = dialog;
	}


	@Override
	public void onClick(View view)
	{
		SoundManager.getInstance().playSound(9, 1.0F);
		d.dismiss();
	}

	final MenuOp menu;
}
