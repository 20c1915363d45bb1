/*
 * Long-press handler that opens a Player5NameDialog, handing it this listener, the menu and the
 * six player buttons and two texts it was built with. Each long press builds and shows a new
 * dialog.
 */
package com.BelveTro.Parchis;

import android.view.View;
import android.widget.Button;

class Player5LongClickListener implements View.OnLongClickListener {
	final MenuOp menuOp;
	private final Button p2Button;
	private final Button p5Button;
	private final Button p3Button;
	private final Button p1Button;
	private final Button p4Button;
	private final Button p6Button;
	private final String suffix;
	private final String emptyMessage;

	/**
	 * Buttons arrive with button5 first and go to the dialog in that same order; delTxt and
	 * noDelTxt are kept as suffix and emptyMessage.
	 */
	Player5LongClickListener(MenuOp menuOp, Button button5, Button button2, Button button3, Button button1, Button button4, Button button6, String delTxt, String noDelTxt) {
		this.menuOp = menuOp;
		this.p5Button = button5;
		this.p2Button = button2;
		p3Button = button3;
		p1Button = button1;
		p4Button = button4;
		p6Button = button6;
		suffix = delTxt;
		emptyMessage = noDelTxt;
	}

	@Override
	public boolean onLongClick(View view) {
		final Player5NameDialog dialog = new Player5NameDialog(this, menuOp, p5Button, p2Button, p3Button, p1Button,
				p4Button, p6Button, suffix, emptyMessage);
		dialog.show();
		// Returning true consumes the long press, so Android does not also fire a normal click.
		return true;
	}
}
