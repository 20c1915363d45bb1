/*
 * Click listener that ignores the clicked view and calls MenuOp.showDeleteConfirmDialog with
 * argument 2.
 */
package com.BelveTro.Parchis;

import android.view.View;

class SaveSlotDeleteListener2 implements android.view.View.OnClickListener
{
	final MenuOp menuOp;
	
	SaveSlotDeleteListener2(MenuOp menuop) 
	{
		super();
		menuOp = menuop;
	}
	
	@Override
	public void onClick(View v)
	{
		menuOp.showDeleteConfirmDialog(2);
    }	
}
