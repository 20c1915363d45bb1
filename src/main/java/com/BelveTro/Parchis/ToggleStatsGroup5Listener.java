/*
 * Handles clicks on the stats group 5 header for one player count. It inverts the matching
 * GameState flag and then shows or hides the given layout, colouring the title to match. Because
 * the flag is stored in GameState and not in the listener, the setting outlives this view.
 */
package com.BelveTro.Parchis;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

class ToggleStatsGroup5Listener implements View.OnClickListener
{
    final globalstats stats;

	private final int playerCount;

	private final LinearLayout llGrupo;

	private final TextView tvGrupo;
	

	ToggleStatsGroup5Listener(globalstats statsActivity, int playerCount, LinearLayout llGrupo, TextView tvGrupo)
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
        // The player count picks which flag to read, with 3 to 6 mapped directly and anything else
        // to showGroup5P2.
        switch(playerCount)
        {
        case 3:
        	flag = GameState.showGroup5P3;
        	break;
        case 4:
        	flag = GameState.showGroup5P4;
        	break;
        case 5:
        	flag = GameState.showGroup5P5;
        	break;
        case 6:
        	flag = GameState.showGroup5P6;
        	break;
        default:
        	flag = GameState.showGroup5P2;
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
        // Stores the inverted value under the same player count the read used.
        switch(playerCount)
        {
        case 3:
        	GameState.showGroup5P3 = flag;
        	break;
        case 4:
        	GameState.showGroup5P4 = flag;
        	break;
        case 5:
        	GameState.showGroup5P5 = flag;
        	break;
        case 6:
        	GameState.showGroup5P6 = flag;
        	break;
        default:
        	GameState.showGroup5P2 = flag;
        	break;
        }
        // Example: with playerCount 3 and showGroup5P3 true, the click stores false, hides the
        // layout with GONE and greys the title.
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
