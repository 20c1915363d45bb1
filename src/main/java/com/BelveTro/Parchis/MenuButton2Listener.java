package com.BelveTro.Parchis;

import android.view.View;

class MenuButton2Listener implements android.view.View.OnClickListener
{
	final MenuOp menuOp;
	
	MenuButton2Listener(MenuOp menuop) 
	{
		super();
		menuOp = menuop;
	}
	
	@Override
	public void onClick(View v)
	{
		menuOp.showConfirmDialog(2);
    }	
}
