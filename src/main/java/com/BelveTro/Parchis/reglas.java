/*
 * Shows the game rules as static text. onCreate fills two heading views and twelve body views with
 * localized strings from GameUtils.getString. Headings are cyan at 17sp, body text is 15sp, and
 * everything uses the robotolight font. The only menu item goes back, the volume keys set the
 * music stream volume, and pausing finishes the activity with RESULT_OK.
 */
package com.BelveTro.Parchis;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.widget.TextView;

public class reglas extends Activity {
	/**
	 * Fetched in onCreate and used only by onKeyDown.
	 */
	private AudioManager audioManager;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both window requests must come before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		requestWindowFeature(-2);
		setContentView(R.layout.reglas);
		// CREAR LETRA PERSONALIZADA -----------------------------------------
		GameState.typeface = Typeface.createFromAsset(getAssets(), "robotolight.ttf");
		// The font line above replaces the shared GameState.typeface, which other screens also
		// read.
		audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		// Each view gets its text and font first; the body sizes are set together further down.
		TextView TVReglasT1 = (TextView) findViewById(R.id.TextViewT1);
		TVReglasT1.setText(GameUtils.getString(R.array.mRuPARCHIS));
		TVReglasT1.setTypeface(GameState.typeface);
		// The two headings, T1 and T2, get cyan 17sp text to stand apart from the 15sp body.
		TVReglasT1.setTextColor(Color.CYAN);
		TVReglasT1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.0f);
		TextView TVReglasA1 = (TextView) findViewById(R.id.TextViewA01);
		TVReglasA1.setText(GameUtils.getString(R.array.mRu1));
		TVReglasA1.setTypeface(GameState.typeface);
		TextView TVReglasA2 = (TextView) findViewById(R.id.TextViewA02);
		TVReglasA2.setText(GameUtils.getString(R.array.mRu2));
		TVReglasA2.setTypeface(GameState.typeface);
		TextView TVReglasT2 = (TextView) findViewById(R.id.TextViewT2);
		// The second heading, mRu3, opens the B block of ten paragraphs, mRu4 to mRu13.
		TVReglasT2.setText(GameUtils.getString(R.array.mRu3));
		TVReglasT2.setTypeface(GameState.typeface);
		TVReglasT2.setTextColor(Color.CYAN);
		TVReglasT2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.0f);
		TextView TVReglasB1 = (TextView) findViewById(R.id.TextViewB01);
		TVReglasB1.setText(GameUtils.getString(R.array.mRu4));
		TVReglasB1.setTypeface(GameState.typeface);
		TextView TVReglasB21 = (TextView) findViewById(R.id.TextViewB02);
		TVReglasB21.setText(GameUtils.getString(R.array.mRu5));
		TVReglasB21.setTypeface(GameState.typeface);
		TextView TVReglasB3 = (TextView) findViewById(R.id.TextViewB03);
		TVReglasB3.setText(GameUtils.getString(R.array.mRu6));
		TVReglasB3.setTypeface(GameState.typeface);
		TextView TVReglasB4 = (TextView) findViewById(R.id.TextViewB04);
		TVReglasB4.setText(GameUtils.getString(R.array.mRu7));
		TVReglasB4.setTypeface(GameState.typeface);
		TextView TVReglasB5 = (TextView) findViewById(R.id.TextViewB05);
		TVReglasB5.setText(GameUtils.getString(R.array.mRu8));
		TVReglasB5.setTypeface(GameState.typeface);
		TextView TVReglasB6 = (TextView) findViewById(R.id.TextViewB06);
		TVReglasB6.setText(GameUtils.getString(R.array.mRu9));
		TVReglasB6.setTypeface(GameState.typeface);
		TextView TVReglasB7 = (TextView) findViewById(R.id.TextViewB07);
		TVReglasB7.setText(GameUtils.getString(R.array.mRu10));
		TVReglasB7.setTypeface(GameState.typeface);
		TextView TVReglasB8 = (TextView) findViewById(R.id.TextViewB08);
		TVReglasB8.setText(GameUtils.getString(R.array.mRu11));
		TVReglasB8.setTypeface(GameState.typeface);
		TextView TVReglasB9 = (TextView) findViewById(R.id.TextViewB09);
		TVReglasB9.setText(GameUtils.getString(R.array.mRu12));
		TVReglasB9.setTypeface(GameState.typeface);
		TextView TVReglasB10 = (TextView) findViewById(R.id.TextViewB10);
		TVReglasB10.setText(GameUtils.getString(R.array.mRu13));
		TVReglasB10.setTypeface(GameState.typeface);
		// All twelve body views share one size, 15sp.
		TVReglasA1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f);
		TVReglasA2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f);
		TVReglasB1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f);
		TVReglasB21.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f);
		TVReglasB3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f);
		TVReglasB4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f);
		TVReglasB5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f);
		TVReglasB6.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f);
		TVReglasB7.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f);
		TVReglasB8.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f);
		TVReglasB9.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f);
		TVReglasB10.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The only item is id 1, Back, which onOptionsItemSelected handles.
		menu.clear();
		menu.add(0, 1, 0, GameUtils.getString(R.array.mBack)).setIcon(R.drawable.ic_menu_back);
		return (super.onCreateOptionsMenu(menu));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Volume keys change the music stream, show the system volume UI and return true; other
		// keys get the default handling.
		boolean result = true;
		switch (keyCode) {
		case KeyEvent.KEYCODE_VOLUME_UP:
			audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
			break;
		case KeyEvent.KEYCODE_VOLUME_DOWN:
			audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
			break;
		default:
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The sound plays for any selected item, before the id is checked.
		SoundManager.getInstance().playSound(10, 1.0f);
		switch (item.getItemId()) {
		case 1:
			// RESULT_OK with an empty Intent is set before finish, so the caller receives it.
			setResult(RESULT_OK, new Intent());
			finish();
			break;
		}
		return (super.onOptionsItemSelected(item));
	}

	@Override
	public void onPause() {
		// Leaving the rules screen closes it outright, so getting back needs a new launch.
		setResult(RESULT_OK, new Intent());
		finish();
		super.onPause();
	}
}
