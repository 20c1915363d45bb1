/*
 * Opens the slot-6 name dialog when the slot-6 player button is long-pressed, passing it the menu,
 * all six player buttons and the two toast texts.
 */
package com.BelveTro.Parchis;

import android.view.View;
import android.widget.Button;

class Player6LongClickListener implements Button.OnLongClickListener{

	final MenuOp menu;

	private final String emptyMessage;

	private final String suffix;

	private final Button p4Button;

	private final Button p5Button;

	private final Button p1Button;

	private final Button p3Button;

	private final Button p2Button;

	private final Button p6Button;

	/**
	 * Buttons arrive in the order 6, 2, 3, 1, 5, 4 and are passed on to the dialog in that same
	 * order.
	 */
	Player6LongClickListener(MenuOp menu, Button p6Button, Button p2Button, Button p3Button,
			Button p1Button, Button p5Button, Button p4Button, String suffix, String emptyMessage) {
		this.menu = menu;
		this.p6Button = p6Button;
		this.p2Button = p2Button;
		this.p3Button = p3Button;
		this.p1Button = p1Button;
		this.p5Button = p5Button;
		this.p4Button = p4Button;
		this.suffix = suffix;
		this.emptyMessage = emptyMessage;
	}

	@Override
	public boolean onLongClick(View v) {
		new Player6NameDialog(this, menu, p6Button, p2Button, p3Button, p1Button, p5Button,
				p4Button, suffix, emptyMessage).show();
		// Returning true consumes the long press, so the view's ordinary click handling does not
		// also run.
		return true;
	}
}
