/*
 * Opens the Changelog screen under Robolectric with the language index set to 4 and checks the
 * texts gathered from its window. The heading must come first, and the version, the translations
 * heading and the fifth Trans_help entry must all appear.
 */
package com.BelveTro.Parchis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChangelogTest {
	@Test
	public void showsTheChangesAndCreditsInBrazilianPortuguese() {
		GameState.difficulty = 4;
		Changelog activity = Robolectric.buildActivity(Changelog.class).setup().get();
		List<String> shown = ayudaTest.texts(activity.getWindow().getDecorView(), new ArrayList<String>());
		assertEquals("NOVIDADES", shown.get(0));
		assertTrue(shown.contains("v3.6.1"));
		assertTrue(shown.contains("Traduções:"));
		assertTrue(shown.contains(activity.getResources().getStringArray(R.array.Trans_help)[4]));
	}
}
