/*
 * Click handler that plays a sound and opens a fixed web address through the menu activity.
 */
package com.BelveTro.Parchis;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class WebsiteClickListener implements View.OnClickListener {
	WebsiteClickListener(MenuOp menuOp) {
		menu = menuOp;
	}
	
	@Override
	public void onClick(View view)
	{
		SoundManager.getInstance().playSound(9, 1.0F);
		// The VIEW action lets the system pick an app, such as a browser, to show the URL.
		Intent intent = new Intent("android.intent.action.VIEW");
		intent.setData(Uri.parse("https://files.example/s/shared-link"));
		menu.startActivity(intent);
	}

	final MenuOp menu;
}
