/*
 * Shows the global game statistics from StatsDatabase in five tabs: the first (k = 2) covers all
 * boards, and the others cover 3 to 6 players. onCreate adds each tab and fills it through
 * populateTab. populateTab queries the database and builds five text groups: games, places, kills,
 * points and head-to-head. Each group gets a clickable title and a body, and the body's starting
 * visibility comes from the GameState flags that showGroup reads. The options menu goes back or
 * asks, in a non-cancelable dialog, whether to delete the stats, and onPause always finishes the
 * activity with RESULT_OK.
 */
package com.BelveTro.Parchis;

import android.app.Dialog;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

/** Estadisticas globales de la base de datos Stats.db: todos los tableros y 3 a 6 jugadores */
public class globalstats extends TabActivity {
	/**
	 * Used only by onKeyDown, so the volume keys change the music stream on this screen.
	 */
	private AudioManager audioManager;
	/**
	 * The k value of the tab in use, where 2 stands for the all-boards tab; onCreate sets it again
	 * after selecting tab 0.
	 */
	int playerCount = 2;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features have to be requested before setContentView below.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		requestWindowFeature(-2);
		audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		setContentView(R.layout.globalstats);
		// CREAR LETRA PERSONALIZADA -----------------------------------------
		GameState.typeface = Typeface.createFromAsset(getAssets(), "robotolight.ttf");
		TextView TV1 = (TextView) findViewById(R.id.Titulo1);
		TV1.setTypeface(GameState.typeface);
		TV1.setText(GameUtils.getString(R.array.mStatsGlobal));
		// TABS: todos los tableros (playerCount 2), 3, 4, 5 y 6 jugadores ---------------------
		TabHost tabHost = getTabHost();
		// Both arrays are indexed by k - 2, so k = 2..6 maps to entries 0..4; icons and tab
		// content ids must stay in the same order.
		int[] iconos = { R.drawable.ic_menu_stats_global, R.drawable.tabhost3, R.drawable.tabhost4, R.drawable.tabhost5, R.drawable.tabhost6 };
		int[] tabs = { R.id.stats2, R.id.stats3, R.id.stats4, R.id.stats5, R.id.stats6 };
		StatsDatabase db = new StatsDatabase(this);
		for (int k = 2; k <= 6; k++) {
			// Tab tags run from "tab_test1" to "tab_test5", one per k.
			tabHost.addTab(tabHost.newTabSpec("tab_test" + (k - 1)).setIndicator("", getResources().getDrawable(iconos[k - 2]))
					.setContent(tabs[k - 2]));
			tabHost.getTabWidget().getChildTabViewAt(k - 2).setBackgroundDrawable(null);
			// All five tabs are filled here at creation from the same StatsDatabase, not when a
			// tab is first selected.
			populateTab(db, k, (LinearLayout) findViewById(tabs[k - 2]));
		}
		tabHost.setCurrentTab(0);
		playerCount = 2;
		tabHost.setOnTabChangedListener(new StatsTabChangeListener(this));
	}

	// los cinco grupos de un tab; la base de datos pide 0 para todos los tableros
	private void populateTab(StatsDatabase db, int k, LinearLayout ll) {
		// Any k from 3 to 6 is passed through unchanged, for example k = 4 queries tableros 4.
		int tableros = k == 2 ? 0 : k;
		String[] nombres = shownNames(db.getPlayerNames(tableros));
		long[] iniciadas = db.getStartedGames(tableros);
		long[] finalizadas = db.getFinishedGames(tableros, 1);
		// Indexed as lugares[place][player]; all six places are fetched even for tabs with fewer
		// players.
		long[][] lugares = { db.getFirstPlaces(tableros, 1), db.getSecondPlaces(tableros, 1), db.getThirdPlaces(tableros, 1),
				db.getFourthPlaces(tableros, 1), db.getFifthPlaces(tableros, 1), db.getSixthPlaces(tableros, 1) };
		long[] mata = db.getKills(tableros, 1);
		long[] matado = db.getDeaths(tableros, 1);
		long[] puntos = db.getAveragePoints(tableros, 1);
		// One string per group, in the same order as titulos further down.
		String[] texto = { "", "", "", "", "" };
		// Every per-player array is read at index i, so each query must return at least as many
		// entries as there are names.
		for (int i = 0; i < nombres.length; i++) {
			texto[0] += nombres[i] + ": " + iniciadas[i] + " / " + finalizadas[i] + "\n";
			texto[1] += nombres[i] + ":";
			// The all-boards tab lists six places, while the others list k places, so k = 3 prints
			// only 1º to 3º.
			for (int j = 0; j < (k == 2 ? 6 : k); j++)
				texto[1] += "  " + (j + 1) + "º " + lugares[j][i];
			texto[1] += "\n";
			texto[2] += nombres[i] + ": " + mata[i] + " / " + matado[i] + "\n";
			texto[3] += nombres[i] + ": " + puntos[i] + "\n";
		}
		// The head-to-head names come from a separate query, and they index the rows and columns
		// of ganadas.
		String[] vs = shownNames(db.getVersusNames(tableros));
		long[][] ganadas = db.getVersusMatrix(tableros);
		// Each unordered pair is printed once (j > i), with i's wins over j first; three names
		// give the pairs 0-1, 0-2 and 1-2.
		for (int i = 0; i < vs.length; i++)
			for (int j = i + 1; j < vs.length; j++)
				texto[4] += vs[i] + " - " + vs[j] + ": " + ganadas[i][j] + " - " + ganadas[j][i] + "\n";
		int[] titulos = { R.array.mSTGames, R.array.mSTPlaces, R.array.mSTKills, R.array.mSTPoints, R.array.mSTVersus };
		// n is the 1-based group number, used for titulos, texto, showGroup and the choice of
		// listener.
		for (int n = 1; n <= 5; n++) {
			TextView tvGrupo = new TextView(this);
			tvGrupo.setText(GameUtils.getString(titulos[n - 1]));
			tvGrupo.setTypeface(GameState.typeface);
			tvGrupo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
			LinearLayout llGrupo = new LinearLayout(this);
			TextView tvDatos = new TextView(this);
			// trim drops the last newline; a group with no rows shows empty text.
			tvDatos.setText(texto[n - 1].trim());
			tvDatos.setTypeface(GameState.typeface);
			tvDatos.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
			llGrupo.addView(tvDatos);
			boolean flag = showGroup(n, k);
			// A hidden body is GONE rather than invisible, so it takes no space, and its title
			// turns gray instead of white.
			llGrupo.setVisibility(flag ? View.VISIBLE : View.GONE);
			tvGrupo.setTextColor(flag ? Color.WHITE : Color.GRAY);
			View.OnClickListener listener;
			// Each group has its own listener class, all given the tab's k, body and title; n = 5
			// takes the default branch.
			switch (n) {
			case 1:
				listener = new ToggleStatsGroup1Listener(this, k, llGrupo, tvGrupo);
				break;
			case 2:
				listener = new ToggleStatsGroup2Listener(this, k, llGrupo, tvGrupo);
				break;
			case 3:
				listener = new ToggleStatsGroup3Listener(this, k, llGrupo, tvGrupo);
				break;
			case 4:
				listener = new ToggleStatsGroup4Listener(this, k, llGrupo, tvGrupo);
				break;
			default:
				listener = new ToggleStatsGroup5Listener(this, k, llGrupo, tvGrupo);
				break;
			}
			tvGrupo.setOnClickListener(listener);
			// The title goes above its body, so the tab reads title 1, body 1, title 2, and so on.
			ll.addView(tvGrupo);
			ll.addView(llGrupo);
		}
	}

	// el jugador sin nombre se guarda como "#player": se muestra su texto, como en records
	private String[] shownNames(String[] nombres) {
		// Changes the given array in place and returns that same array.
		for (int i = 0; i < nombres.length; i++)
			if (nombres[i].equals("#player"))
				nombres[i] = GameUtils.getString(R.array.mPLAYER);
		return nombres;
	}

	private boolean showGroup(int n, int k) {
		// Rows are groups and columns are k - 2; for example n = 3, k = 4 reads showGroup3P4. The
		// array is rebuilt on each call, so it reflects the current flag values.
		boolean[][] flags = {
				{ GameState.showGroup1P2, GameState.showGroup1P3, GameState.showGroup1P4, GameState.showGroup1P5, GameState.showGroup1P6 },
				{ GameState.showGroup2P2, GameState.showGroup2P3, GameState.showGroup2P4, GameState.showGroup2P5, GameState.showGroup2P6 },
				{ GameState.showGroup3P2, GameState.showGroup3P3, GameState.showGroup3P4, GameState.showGroup3P5, GameState.showGroup3P6 },
				{ GameState.showGroup4P2, GameState.showGroup4P3, GameState.showGroup4P4, GameState.showGroup4P5, GameState.showGroup4P6 },
				{ GameState.showGroup5P2, GameState.showGroup5P3, GameState.showGroup5P4, GameState.showGroup5P5, GameState.showGroup5P6 } };
		return flags[n - 1][k - 2];
	}

	public void showToast(String message) {
		// Builds a centred, long toast from the toast_solo layout, using the application context
		// from Parchis.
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
	public boolean onPrepareOptionsMenu(Menu menu) {
		// The menu is rebuilt every time it is shown; ids 1 (back) and 2 (delete) are the ones
		// onOptionsItemSelected handles.
		menu.clear();
		menu.add(0, 1, 0, GameUtils.getString(R.array.mBack)).setIcon(R.drawable.ic_menu_back);
		menu.add(0, 2, 0, GameUtils.getString(R.array.mSTDelete)).setIcon(R.drawable.ic_menu_close_clear_cancel);
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Volume keys are consumed here and adjust the music stream with the system volume UI; all
		// other keys go to the default handling.
		if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
			audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, keyCode == KeyEvent.KEYCODE_VOLUME_UP ? AudioManager.ADJUST_RAISE
					: AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case 1:
			SoundManager.getInstance().playSound(10, 1.0f);
			// Back plays sound 10 and ends the activity with RESULT_OK.
			setResult(RESULT_OK, new Intent());
			finish();
			break;
		case 2:
			SoundManager.getInstance().playSound(14, 1.0f);
			final Dialog dialog = new Dialog(this, R.style.FullHeightDialog);
			dialog.setContentView(R.layout.toast_layout);
			// The dialog cannot be cancelled, so only its yes or no button closes it.
			dialog.setCancelable(false);
			dialog.show();
			TextView txtT = (TextView) dialog.findViewById(R.id.txAVISOtitulo);
			TextView txtM = (TextView) dialog.findViewById(R.id.txINFO);
			Button b1 = (Button) dialog.findViewById(R.id.B1);
			Button b3 = (Button) dialog.findViewById(R.id.B3);
			txtT.setText(GameUtils.getString(R.array.mWarning));
			txtM.setText(GameUtils.getString(R.array.mSTSureDelete));
			b1.setText(GameUtils.getString(R.array.mYes));
			b3.setText(GameUtils.getString(R.array.mNo));
			b1.setOnClickListener(new DeleteStatsClickListener(this, dialog));
			b3.setOnClickListener(new DismissStatsClickListener(this, dialog));
			break;
		}
		// The superclass result is returned whichever item was chosen.
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onPause() {
		// Any pause, even going to the home screen, closes the activity with RESULT_OK.
		setResult(RESULT_OK, new Intent());
		finish();
		super.onPause();
	}
}
