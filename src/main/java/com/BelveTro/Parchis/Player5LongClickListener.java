package com.BelveTro.Parchis;

import android.view.View;
import android.widget.Button;

class Player5LongClickListener implements View.OnLongClickListener {
	final MenuOp menuOp;
	private final Button bend;
	private final Button bstart;
	private final Button buttonCh6;
	private final Button buttonCh7;
	private final Button buttonCh8;
	private final Button buttonCh9;
	private final String opt1;
	private final String opt2;

	Player5LongClickListener(MenuOp menuop, Button bstart, Button bend, Button buttonch6, Button buttonch7, Button buttonch8, Button buttonch9, String s, String s1) {
		this.menuOp = menuop;
		this.bstart = bstart;
		this.bend = bend;
		buttonCh6 = buttonch6;
		buttonCh7 = buttonch7;
		buttonCh8 = buttonch8;
		buttonCh9 = buttonch9;
		opt1 = s;
		opt2 = s1;
	}

	@Override
	public boolean onLongClick(View view) {
		final Player5NameDialog dialog = new Player5NameDialog(this, menuOp, bstart, bend, buttonCh6, buttonCh7,
				buttonCh8, buttonCh9, opt1, opt2);
		dialog.show();
		return true;
	}
}
