/*
 * Click listener that ignores the clicked view and calls MenuOp.showDeleteConfirmDialog with
 * argument 3.
 */
package com.BelveTro.Parchis;

import android.view.View;

class SaveSlotDeleteListener3 implements android.view.View.OnClickListener
{
	final MenuOp menuOp;
	
	SaveSlotDeleteListener3(MenuOp menuop) 
	{
		super();
		menuOp = menuop;
	}
	
	@Override
	public void onClick(View v)
	{
		menuOp.showDeleteConfirmDialog(3);
    }	
}
