package com.BelveTro.Parchis;

import android.view.View;

class MenuButton1Listener implements android.view.View.OnClickListener
{
	final MenuOp menuOp;
	
	MenuButton1Listener(MenuOp menuop) 
	{
		super();
		menuOp = menuop;
	}
	
	@Override
	public void onClick(View v)
	{
		menuOp.showConfirmDialog(1);
    }	
}
