/*
 * Builds the help screen with GameState.difficulty at 0 and collects every text it shows. It then
 * checks that element 0 of each help string array is among them: mHPHelp first, then mHelp01 to
 * mHelp61. The static texts walker is shared with globalstatsTest to read the text of a screen.
 */
package com.BelveTro.Parchis;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ayudaTest {
	/**
	 * Walks the view tree depth first, parent before children, and adds the text of each TextView,
	 * the root included. It returns the list it was given, so a caller can pass a fresh list and
	 * use the result at once.
	 */
	static List<String> texts(View v, List<String> out) {
		if (v instanceof TextView) out.add(((TextView) v).getText().toString());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
		return out;
	}

	@Test
	public void showsEveryHelpParagraphInTheChosenLanguage() {
		GameState.difficulty = 0;
		ayuda activity = Robolectric.buildActivity(ayuda.class).setup().get();
		List<String> shown = texts(activity.getWindow().getDecorView(), new ArrayList<String>());
		for (int n = 0; n <= 61; n++) {
			// n = 0 maps to mHPHelp, and the others are zero-padded to two digits, so 7 gives
			// mHelp07 and 61 gives mHelp61.
			String name = n == 0 ? "mHPHelp" : String.format("mHelp%02d", n);
			// getIdentifier returns 0 for an unknown name, and getStringArray then throws, so a
			// missing array fails the test rather than being skipped.
			int id = activity.getResources().getIdentifier(name, "array", activity.getPackageName());
			String text = activity.getResources().getStringArray(id)[0];
			assertTrue(name + " shown", shown.contains(text));
		}
	}
}
