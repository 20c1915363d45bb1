/*
 * Sets the stats screen's player count from the selected tab, where tab 0 means 2 players and tab
 * 4 means 6, and other tabs keep the current count. Sound 14 plays on every tab change.
 */
package com.BelveTro.Parchis;

import android.widget.TabHost;

class StatsTabChangeListener implements TabHost.OnTabChangeListener
{
    final globalstats stats;

	StatsTabChangeListener(globalstats statsActivity)
	{
		stats=statsActivity;
	}
	@Override
	public void onTabChanged(String tabId)
	{
        int i = stats.getTabHost().getCurrentTab();
        if (i == 0) stats.playerCount = 2;
        if (i == 1) stats.playerCount = 3;
        if (i == 2) stats.playerCount = 4;
        if (i == 3) stats.playerCount = 5;
        if (i == 4) stats.playerCount = 6;
        SoundManager.getInstance().playSound(14, 1.0f);
	}
}
