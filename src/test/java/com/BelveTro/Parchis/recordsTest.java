/*
 * Fills the in-memory score tables in GameState, saves them per mode with GameUtils.saveRecords,
 * opens records and reads the names from each list's adapter. It checks that human scores are
 * shown by default, that menu item 3 switches to all scores, and that deleting in one tab empties
 * only that mode. GameUtils.initScores is called again at the end to read back what was stored.
 */
package com.BelveTro.Parchis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class recordsTest {
	/**
	 * Each adapter item is a Map, and the player name sits under the key "bookname".
	 */
	private static String name(records activity, int list, int row) {
		return (String) ((Map<?, ?>) ((ListView) activity.findViewById(list)).getAdapter().getItem(row)).get("bookname");
	}

	@Test
	public void listsSavedScoresPerTabAndDeleteEmptiesThatMode() {
		SoundManager.getInstance().init(Parchis.getContext());
		// With showAllScores false the lists start on humanScores. Menu item 3 later brings in
		// allScores, which is where "CPU" comes from.
		GameState.showAllScores = false;
		GameUtils.initScores();
		// Each row holds null, then name, date, time and three numbers. First index 0 is saved by
		// saveRecords(3) and shown in list3, index 1 by saveRecords(4) in list4, and row index 1
		// becomes list row 0.
		GameState.humanScores[0][1] = new String[] { null, "Ana", "01/02/2024", "10:00", "1", "3", "120" };
		GameState.allScores[0][1] = new String[] { null, "CPU", "01/02/2024", "10:00", "1", "3", "130" };
		GameUtils.saveRecords(3);
		GameState.humanScores[1][1] = new String[] { null, "Bea", "02/02/2024", "11:00", "2", "4", "90" };
		GameUtils.saveRecords(4);
		records activity = Robolectric.buildActivity(records.class).setup().get();
		// Runs the tasks posted to the main looper before the screen is inspected.
		ShadowLooper.idleMainLooper();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.iBParchis).getVisibility());
		assertEquals("Ana", name(activity, R.id.list3, 0));
		// Only row 1 of that table was filled, so the next list row shows an empty name.
		assertEquals("", name(activity, R.id.list3, 1));
		assertEquals("Bea", name(activity, R.id.list4, 0));
		shadowOf((Activity) activity).clickMenuItem(3);
		assertEquals("CPU", name(activity, R.id.list3, 0));

		// Tab 1 is expected to mean four players, so the delete that follows targets that mode
		// only.
		activity.getTabHost().setCurrentTab(1);
		assertEquals(4, activity.playerCount);
		shadowOf((Activity) activity).clickMenuItem(2);
		ShadowDialog.getLatestDialog().findViewById(R.id.B1).performClick();
		assertTrue(activity.isFinishing());
		GameUtils.initScores();
		// After reloading, the four-player table's first name field reads "0" while the
		// three-player row still holds Ana.
		assertEquals("0", GameState.humanScores[1][1][1]);
		assertEquals("Ana", GameState.humanScores[0][1][1]);
	}
}
