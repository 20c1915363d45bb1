/*
 * Toggles the visibility of stats group 2 for the player count given at construction. The current
 * GameState flag is looked up, negated and stored again, so each click switches between the two
 * states. The given layout and its title then follow the new value.
 */
package com.BelveTro.Parchis;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

class ToggleStatsGroup2Listener implements View.OnClickListener
{
    final globalstats stats;

	private final int playerCount;

	private final LinearLayout llGrupo;

	private final TextView tvGrupo;
	

	ToggleStatsGroup2Listener(globalstats statsActivity, int playerCount, LinearLayout llGrupo, TextView tvGrupo)
	{
		  stats=statsActivity;
		  this.playerCount=playerCount;
		  this.llGrupo=llGrupo;
		  this.tvGrupo=tvGrupo;
		  
	}

	@Override
	public void onClick(View v)
	{
		SoundManager.getInstance().playSound(14, 1.0f);
        boolean flag = false;
        // Counts 3, 4, 5 and 6 read their own flag, and every other count falls back to
        // showGroup2P2.
        switch(playerCount)
        {
        case 3:
        	flag = GameState.showGroup2P3;
        	break;
        case 4:
        	flag = GameState.showGroup2P4;
        	break;
        case 5:
        	flag = GameState.showGroup2P5;
        	break;
        case 6:
        	flag = GameState.showGroup2P6;
        	break;
        default:
        	flag = GameState.showGroup2P2;
        	break;
        }
    	if (flag)
        {
        	flag = false;
        }
    	else
        {
        	flag = true;
        }
        // The write-back mirrors the read switch case for case, so the flag that was inverted is
        // the one stored.
        switch(playerCount)
        {
        case 3:
        	GameState.showGroup2P3 = flag;
        	break;
        case 4:
        	GameState.showGroup2P4 = flag;
        	break;
        case 5:
        	GameState.showGroup2P5 = flag;
        	break;
        case 6:
        	GameState.showGroup2P6 = flag;
        	break;
        default:
        	GameState.showGroup2P2 = flag;
        	break;
        }
        // For example, with playerCount 2 and showGroup2P2 false, the click stores true, makes the
        // layout VISIBLE and turns the title white.
        if (flag)
        {
            llGrupo.setVisibility(View.VISIBLE);	                    
            tvGrupo.setTextColor(Color.WHITE);
        }
        else
        {
        	llGrupo.setVisibility(View.GONE);	                    
            tvGrupo.setTextColor(Color.GRAY);
        }
	}
}
