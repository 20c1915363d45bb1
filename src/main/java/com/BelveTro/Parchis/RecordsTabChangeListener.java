/*
 * Maps the selected records tab to a player count, with tabs 0 to 3 giving 3 to 6, and leaves the
 * count unchanged for any other tab. Sound 14 plays on every change.
 */
package com.BelveTro.Parchis;

import android.widget.TabHost;

class RecordsTabChangeListener implements TabHost.OnTabChangeListener
{
    final records records;

	RecordsTabChangeListener(records recordsActivity)
	{
		records=recordsActivity;
	}
	@Override
	public void onTabChanged(String tabId)
	{
        int i = records.getTabHost().getCurrentTab();
        
        if (i == 0) records.playerCount = 3;
        if (i == 1) records.playerCount = 4;
        if (i == 2) records.playerCount = 5;
        if (i == 3) records.playerCount = 6;
        SoundManager.getInstance().playSound(14, 1.0f);
	}
}
