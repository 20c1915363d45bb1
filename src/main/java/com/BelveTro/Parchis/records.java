/*
 * Shows best-score tables in four tabs, one each for 3, 4, 5 and 6 players. populateTabLists reads
 * either GameState.allScores or GameState.humanScores, depending on GameState.showAllScores, and
 * turns each slot into a row map for RecordsListAdapter. The options menu goes back, opens a
 * confirmation dialog for deleting scores, or flips the shown mode and refills every list. The
 * AdListener callbacks swap an ad banner with the iBParchis button and record the outcome in
 * GameState.adFailed. Pausing the screen finishes it with RESULT_OK.
 */
package com.BelveTro.Parchis;

import android.app.Dialog;
import android.app.TabActivity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;

public class records extends TabActivity implements AdListener {
	/**
	 * Kept so onDestroy can empty and destroy the banner.
	 */
	private AdView adView;
	/**
	 * Set in onCreate and used only by onKeyDown for the volume keys.
	 */
	private AudioManager audioManager;
	/**
	 * Replaced by a new list for every tab in populateTabLists; once that call ends it holds the
	 * 6-player rows.
	 */
	private ArrayList<HashMap<String, String>> listatemp1;
	/**
	 * Fills the ### placeholder in the delete warning; it starts at 3 to match the first tab,
	 * which onCreate selects.
	 */
	int playerCount = 3;

	/**
	 * Fills all four tab lists in one pass, so any call refreshes every tab, not just the visible
	 * one.
	 */
	private void populateTabLists() {
		ListView lv1 = null;
		// i is the player count: 3 to 6 select list3 to list6 and score block i-3, so i=5 reads
		// block 2 into list5. Exactly one branch matches each i, so lv1 is set before setAdapter.
		for (int i = 3; i <= 6; i++) {
			if (i == 3)
				lv1 = (ListView) findViewById(R.id.list3);
			if (i == 4)
				lv1 = (ListView) findViewById(R.id.list4);
			if (i == 5)
				lv1 = (ListView) findViewById(R.id.list5);
			if (i == 6)
				lv1 = (ListView) findViewById(R.id.list6);
			listatemp1 = new ArrayList<HashMap<String, String>>();
			// INICIALIZAR GameState.allScores SI ESTÁ VACIA!
			if (GameState.allScores[i - 3][1][1] == null)
				GameUtils.loadRecords(i, null, true);
			// INICIALIZAR GameState.humanScores SI ESTÁ VACIA!
			if (GameState.humanScores[i - 3][1][1] == null)
				GameUtils.loadRecords(i, null, false);
			// PASAR DATOS PARA MOSTRAR EN LOS DIFERENTES MODOS (3 A 6 JUGADORES)
			if (GameState.showAllScores) {
				// Rows run from index 1 through maxRecords inclusive, and index 0 is not read. The
				// columns used are 1 name, 2 date, 3 time, 4 final position, 5 numjug and 6
				// points.
				for (int j = 1; j <= GameState.maxRecords; j++) {
					HashMap<String, String> listaDatos = new HashMap<String, String>();
					// A name of "0" marks an unused slot. It still gets a row carrying only its
					// number, so each list always shows maxRecords lines.
					if (!GameState.allScores[i - 3][j][1].equals("0")) {
						listaDatos.put("booknum", String.valueOf(j));
						// The #player marker is shown as the localized mPLAYER text instead of
						// raw.
						if (!GameState.allScores[i - 3][j][1].equals("#player"))
							listaDatos.put("bookname", GameState.allScores[i - 3][j][1]);
						else
							listaDatos.put("bookname", GameUtils.getString(R.array.mPLAYER));
						listaDatos.put("bookdate", GameState.allScores[i - 3][j][2]);
						listaDatos.put("booktime", GameState.allScores[i - 3][j][3]);
						// The ordinal sign is appended here, so position 2 shows as 2º, followed
						// by the mOf text and numjug.
						listaDatos.put("posalfinal", GameState.allScores[i - 3][j][4] + "º");
						listaDatos.put("de", GameUtils.getString(R.array.mOf));
						listaDatos.put("numjug", GameState.allScores[i - 3][j][5]);
						listaDatos.put("bookpoints", GameState.allScores[i - 3][j][6]);
					} else {
						listaDatos.put("booknum", String.valueOf(j));
						listaDatos.put("bookname", "");
						listaDatos.put("bookdate", "");
						listaDatos.put("booktime", "");
						listaDatos.put("posalfinal", "");
						listaDatos.put("de", "");
						listaDatos.put("numjug", "");
						listaDatos.put("bookpoints", "");
					}
					listatemp1.add(listaDatos);
				}
			} else {
				// Same mapping as the branch above, read from humanScores instead.
				for (int j = 1; j <= GameState.maxRecords; j++) {
					HashMap<String, String> listaDatos = new HashMap<String, String>();
					if (!GameState.humanScores[i - 3][j][1].equals("0")) {
						listaDatos.put("booknum", String.valueOf(j));
						if (!GameState.humanScores[i - 3][j][1].equals("#player"))
							listaDatos.put("bookname", GameState.humanScores[i - 3][j][1]);
						else
							listaDatos.put("bookname", GameUtils.getString(R.array.mPLAYER));
						listaDatos.put("bookdate", GameState.humanScores[i - 3][j][2]);
						listaDatos.put("booktime", GameState.humanScores[i - 3][j][3]);
						listaDatos.put("posalfinal", GameState.humanScores[i - 3][j][4] + "º");
						listaDatos.put("de", GameUtils.getString(R.array.mOf));
						listaDatos.put("numjug", GameState.humanScores[i - 3][j][5]);
						listaDatos.put("bookpoints", GameState.humanScores[i - 3][j][6]);
					} else {
						listaDatos.put("booknum", String.valueOf(j));
						listaDatos.put("bookname", "");
						listaDatos.put("bookdate", "");
						listaDatos.put("booktime", "");
						listaDatos.put("posalfinal", "");
						listaDatos.put("de", "");
						listaDatos.put("numjug", "");
						listaDatos.put("bookpoints", "");
					}
					listatemp1.add(listaDatos);
				}
			}
			// CREAR ADAPTADOR y ESTABLECER RELACION ENTRE LAYOUT y DATOS
			RecordsListAdapter adaptador = new RecordsListAdapter(this, this, listatemp1, R.layout.records_detail, new String[]{
					"booknum", "bookname", "bookdate", "booktime", "posalfinal", "de", "numjug", "bookpoints"}, new int[]{R.id.tVNum,
					R.id.tVJugador, R.id.tVFecha, R.id.tVHora, R.id.tVPos, R.id.tVde, R.id.tVenem, R.id.tVPuntos});
			// ASOCIAR ADAPTADOR AL ListView
			lv1.setAdapter(adaptador);
			lv1.setChoiceMode(ListView.CHOICE_MODE_NONE);
		}
	}

	private void reloadScores() {
		GameUtils.reloadScores();
	}

	private void initScores() {
		GameUtils.initScores();
	}

	@Override
	public void a(Ad arg0) {
	}

	@Override
	public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {

		// On failure the iBParchis button takes the banner's place. The empty catches swallow a
		// null view from findViewById or any other error.
		ImageButton mAbout1 = (ImageButton) findViewById(R.id.iBParchis);
		try {
			mAbout1.setVisibility(View.VISIBLE);
			mAbout1.setEnabled(true);
		} catch (Exception x) {
		}
		// ANUNCIOS GOOGLE ADMOD ---------------------------------
		AdView adview1 = (AdView) findViewById(R.id.adView);
		try {
			// GONE rather than INVISIBLE, so the banner gives up its layout space.
			adview1.setVisibility(View.GONE);
			adview1.setEnabled(true);
		} catch (Exception x) {
		}
		// handleAdFailure runs only when a connection exists, but adFailed is set either way.
		if (GameUtils.isConnected(GameUtils.getAppContext())) {
			GameUtils.handleAdFailure();
		}
		GameState.adFailed = true;
	}

	/**
	 * Shows a long, centered toast built from the toast_solo layout. Its context comes from
	 * Parchis.getContext(), not this activity. It reads GameState.typeface, which onCreate sets.
	 */
	public void showToast(String message) {
		Context context = Parchis.getContext();
		LayoutInflater inflater = getLayoutInflater();
		View layout = inflater.inflate(R.layout.toast_solo, null);
		TextView text = (TextView) layout.findViewById(R.id.txINFO);
		text.setText(message);
		text.setTypeface(GameState.typeface);
		Toast toast = new Toast(context);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.setDuration(Toast.LENGTH_LONG);
		toast.setView(layout);
		toast.show();
	}

	@Override
	public void b(Ad arg0) {
	}

	/**
	 * Opens a store search through a market: URI. When no installed app handles that scheme, the
	 * exception is swallowed and the tap does nothing.
	 */
	public void buyPro(View view) {
		try {
			startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://search?q=pub:Example+Games")));
		} catch (ActivityNotFoundException e) {
		}
	}

	@Override
	public void c(Ad arg0) {

	}

	@Override
	public void onReceiveAd(Ad arg0) {
		// The reverse of onFailedToReceiveAd: it hides the iBParchis button, shows the banner and
		// clears adFailed.
		ImageButton mAbout = (ImageButton) findViewById(R.id.iBParchis);
		try {
			mAbout.setVisibility(View.GONE);
		} catch (Exception x) {
		}
		AdView adview = (AdView) findViewById(R.id.adView);
		try {
			adview.setVisibility(View.VISIBLE);
			adview.setEnabled(true);
		} catch (Exception x) {
		}
		GameState.adFailed = false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		requestWindowFeature(-2);
		audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		// leer puntuaciones ---------------
		initScores();
		// The layout has to be in place before getTabHost and the findViewById calls below.
		setContentView(R.layout.records);
		// TABS -----------------------------------------------------------------------------------
		TabHost tabHost = getTabHost();
		// Four tabs, in the order 3, 4, 5 and 6 players, each bound to its list view; the label is
		// empty, so only the icon shows.
		tabHost.addTab(tabHost.newTabSpec("tab_test1").setIndicator("", getResources().getDrawable(R.drawable.tabhost3))
				.setContent(R.id.list3));
		tabHost.addTab(tabHost.newTabSpec("tab_test2").setIndicator("", getResources().getDrawable(R.drawable.tabhost4))
				.setContent(R.id.list4));
		tabHost.addTab(tabHost.newTabSpec("tab_test3").setIndicator("", getResources().getDrawable(R.drawable.tabhost5))
				.setContent(R.id.list5));
		tabHost.addTab(tabHost.newTabSpec("tab_test4").setIndicator("", getResources().getDrawable(R.drawable.tabhost6))
				.setContent(R.id.list6));
		// Removes the default background behind each tab's icon.
		tabHost.getTabWidget().getChildTabViewAt(0).setBackgroundDrawable(null);
		tabHost.getTabWidget().getChildTabViewAt(1).setBackgroundDrawable(null);
		tabHost.getTabWidget().getChildTabViewAt(2).setBackgroundDrawable(null);
		tabHost.getTabWidget().getChildTabViewAt(3).setBackgroundDrawable(null);
		tabHost.setCurrentTab(0);
		playerCount = 3;
		// The listener gets this activity and is attached after setCurrentTab(0), so that
		// selection does not pass through it.
		getTabHost().setOnTabChangedListener(new RecordsTabChangeListener(this));
		TextView TV1 = (TextView) findViewById(R.id.Titulo1);
		// CREAR LETRA PERSONALIZADA -----------------------------------------
		GameState.typeface = Typeface.createFromAsset(getAssets(), "robotolight.ttf");
		// The font is stored in shared GameState, so the lists, toasts and dialogs built later use
		// this same Typeface.
		TV1.setTypeface(GameState.typeface);
		TV1.setText(GameUtils.getString(R.array.mBest) + " " + GameUtils.getString(R.array.mScores));
		// The lists are filled only after initScores has run and the font exists.
		populateTabLists();
		// ANUNCIOS AdMOB--------------------------------------------------
		adView = (AdView) this.findViewById(R.id.adView);
		// This activity receives the ad callbacks that swap the banner and the button.
		adView.setAdListener(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The same menu is built here and in onPrepareOptionsMenu. Ids 1 to 3 are what
		// onOptionsItemSelected switches on.
		menu.clear();
		menu.add(0, 1, 0, GameUtils.getString(R.array.mBack)).setIcon(R.drawable.ic_menu_back);
		menu.add(0, 2, 0, GameUtils.getString(R.array.mClearScores)).setIcon(R.drawable.ic_menu_close_clear_cancel);
		// The third item offers the mode not currently shown: with all scores visible it offers
		// human-only, and the other way round.
		if (GameState.showAllScores)
			menu.add(0, 3, 0, GameUtils.getString(R.array.mOnlyHuman)).setIcon(R.drawable.ic_menu_humanhuman);
		else
			menu.add(0, 3, 0, GameUtils.getString(R.array.mAllScores)).setIcon(R.drawable.ic_menu_cpuhuman);
		return (super.onCreateOptionsMenu(menu));
	}

	@Override
	public void onDestroy() {
		// The banner is emptied and destroyed before super.onDestroy. The null check covers an
		// onCreate that never reached the assignment.
		if (adView != null) {
			adView.removeAllViews();
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = true;
		switch (keyCode) {
		case KeyEvent.KEYCODE_VOLUME_UP:
			// Volume keys change the music stream, show the system volume UI and are consumed with
			// true. Every other key gets the default handling.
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
		switch (item.getItemId()) {
		case 1:
			SoundManager.getInstance().playSound(10, 1.0f);
			// RESULT_OK with an empty Intent is set before finish, so the caller receives it.
			setResult(RESULT_OK, new Intent());
			finish();
			break;
		case 2:
			SoundManager.getInstance().playSound(14, 1.0f);
			// The dialog cannot be cancelled, so the back key does not close it. Only B1 (yes,
			// DeleteScoresClickListener) or B3 (no, DismissScoresClickListener) act on it.
			final Dialog dialog = new Dialog(this, R.style.FullHeightDialog);
			dialog.setContentView(R.layout.toast_layout);
			dialog.setCancelable(false);
			dialog.show();
			TextView txtT = (TextView) dialog.findViewById(R.id.txAVISOtitulo);
			TextView txtM = (TextView) dialog.findViewById(R.id.txINFO);
			Button b1 = (Button) dialog.findViewById(R.id.B1);
			Button b3 = (Button) dialog.findViewById(R.id.B3);
			txtT.setText(GameUtils.getString(R.array.mWarning));
			// Every ### in the warning becomes playerCount; for example, a value of 4 names the
			// 4-player table.
			txtM.setText(GameUtils.getString(R.array.mSureDeleteScores).replaceAll("###", "" + playerCount));
			b1.setText(GameUtils.getString(R.array.mYes));
			b3.setText(GameUtils.getString(R.array.mNo));
			txtT.setTypeface(GameState.typeface);
			txtM.setTypeface(GameState.typeface);
			b1.setTypeface(GameState.typeface);
			b3.setTypeface(GameState.typeface);
			b1.setOnClickListener(new DeleteScoresClickListener(this, dialog));
			b3.setOnClickListener(new DismissScoresClickListener(this, dialog));
			break;
		case 3:
			// alternar entre todas las puntuaciones y solo humanos
			GameState.showAllScores = !GameState.showAllScores;
			// The flag is flipped before this call and before populateTabLists, so the refill
			// reads the other table.
			reloadScores();
			SoundManager.getInstance().playSound(14, 1.0f);
			populateTabLists();
			break;
		}
		return (super.onOptionsItemSelected(item));
	}

	@Override
	public void onPause() {
		// Leaving the screen for any reason finishes it with RESULT_OK, so it is never resumed;
		// finish runs before super.onPause.
		setResult(RESULT_OK, new Intent());
		finish();
		super.onPause();
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		menu.clear();
		menu.add(0, 1, 0, GameUtils.getString(R.array.mBack)).setIcon(R.drawable.ic_menu_back);
		menu.add(0, 2, 0, GameUtils.getString(R.array.mClearScores)).setIcon(R.drawable.ic_menu_close_clear_cancel);
		if (GameState.showAllScores)
			menu.add(0, 3, 0, GameUtils.getString(R.array.mOnlyHuman)).setIcon(R.drawable.ic_menu_humanhuman);
		else
			menu.add(0, 3, 0, GameUtils.getString(R.array.mAllScores)).setIcon(R.drawable.ic_menu_cpuhuman);
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public void onResume() {
		super.onResume();
	}
}
