package com.BelveTro.Parchis;

import android.app.TabActivity;
import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityGroup;
import org.robolectric.shadows.ShadowViewGroup;

/** Robolectric's own TabActivity/TabHost shadows hand out a detached TabHost and keep the tabs out of the
    TabWidget (getChildTabViewAt gives null): these empty shadows let Android's code run (robolectric.properties names them). */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {
	/**
	 * Empty: no method is replaced, so Android's own TabSpec code runs.
	 */
	@Implements(TabHost.TabSpec.class)
	public static class RealTabSpec {
	}

	/**
	 * Empty for the same reason: Android's TabActivity code runs.
	 */
	@Implements(TabActivity.class)
	public static class RealTabActivity extends ShadowActivityGroup {
	}
}
