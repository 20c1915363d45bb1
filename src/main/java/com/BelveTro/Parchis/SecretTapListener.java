/*
 * Counts taps on a view through counters kept on the activity. Ten taps within 10 seconds of the
 * first close the options menu and open puzz; otherwise the menu reopens.
 */
package com.BelveTro.Parchis;

import android.content.Intent;
import android.view.View;

class SecretTapListener implements View.OnClickListener
{
    
        final Main activity;
        SecretTapListener(Main main) {
            activity = main;
            
        }

        public void onClick(View v)
        {
            // The first tap of a sequence also records the time the window starts.
            activity.tapCount = 1 + activity.tapCount;
            if (activity.tapCount == 1)
                activity.firstTapTime = System.currentTimeMillis();
            // First tap at 0 ms and tenth at 8000 ms gives 8000 < 10000, so puzz opens and the
            // count resets.
            if ((activity.tapCount == 10) && (System.currentTimeMillis() - 1L * activity.firstTapTime < 10000L))
            {
                activity.tapCount = 0;
                activity.closeOptionsMenu();
                Intent intent = new Intent(activity, puzz.class);
                activity.startActivityForResult(intent, 0);
                return;
            }
            // Once the window has passed, the count and start time reset and this tap is not
            // counted.
            if (System.currentTimeMillis() - 1L * activity.firstTapTime > 10000L)
            {
                activity.firstTapTime = System.currentTimeMillis();
                activity.tapCount = 0;
            }
            activity.openOptionsMenu();
        }
    
}
