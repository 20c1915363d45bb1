package com.BelveTro.Parchis;

import android.view.View;

class MenuButton3Listener implements android.view.View.OnClickListener
{
	final MenuOp menuOp;
	
	MenuButton3Listener(MenuOp menuop) 
	{
		super();
		menuOp = menuop;
	}
	
	@Override
	public void onClick(View v)
	{
		menuOp.showConfirmDialog(3);
    }	
}
