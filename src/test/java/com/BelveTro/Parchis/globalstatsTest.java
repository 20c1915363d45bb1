/*
 * Writes stats rows through StatsDatabase the way a finished four-player game records them, then
 * opens globalstats and reads back the texts under each tab. The first test checks the per-player
 * summaries in the stats2 and stats4 tabs, the placement line only in stats4 and no trace in
 * stats3. It then folds and unfolds a group, switches tab, and deletes everything through the menu
 * and its confirmation dialog. The second test checks that the name "#player" is displayed as
 * PLAYER.
 */
package com.BelveTro.Parchis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class globalstatsTest {
	/**
	 * The tab argument is a view id. Its subtree is flattened with ayudaTest.texts into a new
	 * list.
	 */
	private static List<String> shown(globalstats activity, int tab) {
		return ayudaTest.texts(activity.findViewById(tab), new ArrayList<String>());
	}

	@Test
	public void showsARecordedGameFoldsGroupsAndDeletes() {
		SoundManager.getInstance().init(Parchis.getContext());
		GameState.difficulty = 0;
		// el final de una partida de 4 jugadores, como lo registra el juego
		StatsDatabase db = new StatsDatabase(Parchis.getContext());
		// The assertions below line up with these arguments. The ninth (1 for Ana, 2 for CPU1)
		// gives the 1º/2º counts, the tenth and eleventh give the "2 / 0" and "0 / 2" lines, and
		// the last gives the "120" and "80" line.
		db.recordPlayerStats("Ana", 1, 1, 0, 4, 1, 1, 0, 1, 2, 0, 120);
		db.recordPlayerStats("CPU1", 1, 1, 0, 4, 1, 1, 0, 2, 0, 2, 80);
		// Recording one game with Ana named first is expected to show as "Ana - CPU1: 1 - 0".
		db.recordVersus(4, "Ana", "CPU1");
		globalstats activity = Robolectric.buildActivity(globalstats.class).setup().get();
		// A four-player game's records are expected in both the stats2 and stats4 tabs. The
		// placement line is checked only in stats4, and stats3 must not mention Ana.
		for (int tab : new int[] { R.id.stats2, R.id.stats4 }) {
			List<String> texts = shown(activity, tab);
			// texts.toString() is the failure message, so a failing run prints every text that was
			// actually shown.
			assertTrue(texts.toString(), texts.contains("Ana: 1 / 1\nCPU1: 1 / 1"));
			assertTrue(texts.contains("Ana: 2 / 0\nCPU1: 0 / 2"));
			assertTrue(texts.contains("Ana: 120\nCPU1: 80"));
			assertTrue(texts.contains("Ana - CPU1: 1 - 0"));
		}
		assertTrue(shown(activity, R.id.stats4).contains("Ana:  1º 1  2º 0  3º 0  4º 0\nCPU1:  1º 0  2º 1  3º 0  4º 0"));
		assertFalse(shown(activity, R.id.stats3).toString().contains("Ana"));

		// The stats4 tab's first child acts as a header and the second as a body that starts
		// hidden. Each header click toggles the body, and the first click leaves
		// GameState.showGroup1P4 true.
		LinearLayout tab = (LinearLayout) activity.findViewById(R.id.stats4);
		View header = tab.getChildAt(0), body = tab.getChildAt(1);
		assertEquals(View.GONE, body.getVisibility());
		header.performClick();
		assertTrue(GameState.showGroup1P4);
		assertEquals(View.VISIBLE, body.getVisibility());
		header.performClick();
		assertEquals(View.GONE, body.getVisibility());
		// Tab index 2 is expected to set playerCount to 4.
		activity.getTabHost().setCurrentTab(2);
		assertEquals(4, activity.playerCount);

		// Menu item 2 opens a dialog whose B1 button deletes the stats. Afterwards the activity is
		// finishing and the toast's txINFO shows element 0 of mSTDeleteStats.
		shadowOf((Activity) activity).clickMenuItem(2);
		ShadowDialog.getLatestDialog().findViewById(R.id.B1).performClick();
		assertTrue(activity.isFinishing());
		assertEquals(activity.getResources().getStringArray(R.array.mSTDeleteStats)[0], ((android.widget.TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txINFO)).getText().toString());
		// A new StatsDatabase instance reads from storage, so this confirms the deletion reached
		// the database and not only the screen.
		assertEquals(0, new StatsDatabase(Parchis.getContext()).countGames(0));
	}

	@Test
	public void anUnnamedHumanShowsAsPlayer() {
		SoundManager.getInstance().init(Parchis.getContext());
		GameState.difficulty = 0;
		StatsDatabase db = new StatsDatabase(Parchis.getContext());
		// "CPU **" is kept verbatim, while "#player" must appear as PLAYER in both the summary
		// line and the versus line.
		db.recordPlayerStats("CPU **", 1, 1, 0, 4, 1, 1, 0, 1, 0, 0, 100);
		db.recordPlayerStats("#player", 1, 1, 0, 4, 1, 1, 0, 2, 0, 0, 90);
		db.recordVersus(4, "CPU **", "#player");
		globalstats activity = Robolectric.buildActivity(globalstats.class).setup().get();
		List<String> texts = shown(activity, R.id.stats4);
		assertTrue(texts.toString(), texts.contains("CPU **: 1 / 1\nPLAYER: 1 / 1"));
		assertTrue(texts.contains("CPU ** - PLAYER: 1 - 0"));
	}
}
