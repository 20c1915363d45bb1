/*
 * Opens the rules screen with GameState.difficulty at 2 and checks that the first and last text
 * views hold element 2 of mRuPARCHIS and mRu13. Menu item 1 must then finish the activity.
 */
package com.BelveTro.Parchis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class reglasTest {
	@Test
	public void showsTheRulesInTheChosenLanguageAndGoesBack() {
		GameState.difficulty = 2;
		SoundManager.getInstance().init(Parchis.getContext());
		reglas activity = Robolectric.buildActivity(reglas.class).setup().get();
		String[] titulo = activity.getResources().getStringArray(R.array.mRuPARCHIS);
		String[] ultima = activity.getResources().getStringArray(R.array.mRu13);
		assertEquals(titulo[2], ((TextView) activity.findViewById(R.id.TextViewT1)).getText().toString());
		assertEquals(ultima[2], ((TextView) activity.findViewById(R.id.TextViewB10)).getText().toString());
		shadowOf(activity).clickMenuItem(1);
		assertTrue(activity.isFinishing());
	}
}
