package com.BelveTro.Parchis;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.SurfaceView;
import android.view.ViewManager;
import java.util.Random;

public class BoardView extends SurfaceView implements
		ViewManager {

	public String label;

	private Paint paint = new Paint();
	Random random = new Random();

	// Baseline of the title line of the kill statistics
	private float textY;

	private void drawHighlight(Canvas c, int left, int top) {
		// Scale multiplier for drawing text/icons into the statistics box.
		final float scale = GameState.screenWidth / 480f;
		// Only drawn while the statistics page with the kill table is shown
		if ((!GameState.teamGame && GameState.statsShown && GameState.statsPage == 2)
				|| (GameState.teamGame && GameState.statsShown && (GameState.teamStatsPage == 2 || GameState.teamStatsPage == 3))) {
			// Write out total kill information
			paint.setTextAlign(Paint.Align.LEFT);
			paint.setTypeface(GameState.typeface);
			paint.setAntiAlias(true);
			paint.setColor(Color.WHITE);
			paint.setTextSize(16.0f * scale);
			paint.setFakeBoldText(true);
			int y = 0;
			int increment = 19;

			// Count the lines to display: the title plus one per player taking part
			for (int i=0; i<7; i++)
			{
				if ((i==0) || (i==1 && !GameState.player1Name.equals("none")) || (i==2 && !GameState.player2Name.equals("none")) || (i==3 && !GameState.player3Name.equals("none")) || (i==4 && !GameState.player4Name.equals("none")) || (i==5 && !GameState.player5Name.equals("none")) || (i==6 && !GameState.player6Name.equals("none")))
				{
					y++;
				}
			}	
			// Centre the lines vertically in a 180 unit high box
			final int unusedY = 180 - (y*increment);
			y = (int)((unusedY / 2) + 12f);
			textY = top+y*scale;
			c.drawText(GameUtils.getString(R.array.mGVKilled),
					left + 10f * scale, textY, paint);

			float rowY = (int) ((unusedY / 2 + 30) * scale) + top;
			paint.setTextSize(15.0f * scale);
			float x;
			final float actualIncrement = 16f * scale;
			paint.setFakeBoldText(false);
			if (!GameState.player1Name.equals("none"))
			{
				c.drawBitmap(GameState.player1Icon, left + 10f * scale, rowY, paint);
				paint.setTextAlign(Paint.Align.LEFT);
				c.drawText(GameUtils.getString(R.array.mGVHasKilled), left + 40f * scale,
						rowY + actualIncrement, paint);
				x = left + 160f * scale;
				paint.setTextAlign(Paint.Align.RIGHT);
				if (!GameState.player2Name.equals("none"))
				{
					c.drawText(Integer.toString(GameState.kills[1][2]), x,
							rowY + actualIncrement, paint);
					x = x + 10f * scale;
					c.drawBitmap(GameState.player2Icon, x, rowY, paint);
					x = x + 45f * scale;
				}
				if (!GameState.player3Name.equals("none"))
				{
					c.drawText(Integer.toString(GameState.kills[1][3]), x,
							rowY + actualIncrement, paint);
					x = x + 10f * scale;
					c.drawBitmap(GameState.player3Icon, x, rowY, paint);
					x = x + 45f * scale;
				}
				if (!GameState.player4Name.equals("none"))
				{
					c.drawText(Integer.toString(GameState.kills[1][4]), x,
							rowY + actualIncrement, paint);
					x = x + 10f * scale;
					c.drawBitmap(GameState.player4Icon, x, rowY, paint);
					x = x + 45f * scale;
				}
				if (!GameState.player5Name.equals("none"))
				{
					c.drawText(Integer.toString(GameState.kills[1][5]), x,
							rowY + actualIncrement, paint);
					x = x + 10f * scale;
					c.drawBitmap(GameState.player5Icon, x, rowY, paint);
					x = x + 45f * scale;
				}
				if (!GameState.player6Name.equals("none"))
				{
					c.drawText(Integer.toString(GameState.kills[1][6]), x,
							rowY + actualIncrement, paint);
					x = x + 10f * scale;
					c.drawBitmap(GameState.player6Icon, x, rowY, paint);
					x = x + 45f * scale;
				}
				// Count up the amount of pieces killed and amount of times
				// killed by any colour
				int totalKilled = 0;
				int totalKilledBy = 0;
				for (int t = 1; t <= 6; t++) {
					totalKilled = totalKilled + GameState.kills[1][t];
					totalKilledBy = totalKilledBy + GameState.kills[t][1];
				}
				// Print out the totals (green for number killed, red for number killed by)
				paint.setFakeBoldText(true);
				paint.setColor(Color.GREEN);
				c.drawText(Integer.toString(totalKilled), x + 10f * scale,
						rowY + actualIncrement, paint);
				paint.setColor(Color.RED);
				c.drawText(Integer.toString(totalKilledBy), x + 40f * scale,
						rowY + actualIncrement, paint);
				paint.setFakeBoldText(false);
				paint.setColor(Color.WHITE);
				rowY = rowY + increment * scale;
			}

			if (!GameState.player2Name.equals("none"))
			{
				c.drawBitmap(GameState.player2Icon, left + 10f * scale, rowY, paint);
				paint.setTextAlign(Paint.Align.LEFT);
				c.drawText(GameUtils.getString(R.array.mGVHasKilled), left + 40f * scale,
						rowY + actualIncrement, paint);
				x = left + 160f * scale;
				paint.setTextAlign(Paint.Align.RIGHT);
				if (!GameState.player3Name.equals("none"))
				{
					c.drawText(Integer.toString(GameState.kills[2][3]), x,
							rowY + actualIncrement, paint);
					x = x + 10f * scale;
					c.drawBitmap(GameState.player3Icon, x, rowY, paint);
					x = x + 45f * scale;
				}
				if (!GameState.player4Name.equals("none"))
				{
					c.drawText(Integer.toString(GameState.kills[2][4]), x,
							rowY + actualIncrement, paint);
					x = x + 10f * scale;
					c.drawBitmap(GameState.player4Icon, x, rowY, paint);
					x = x + 45f * scale;
				}
				if (!GameState.player5Name.equals("none"))
				{
					c.drawText(Integer.toString(GameState.kills[2][5]), x,
							rowY + actualIncrement, paint);
					x = x + 10f * scale;
					c.drawBitmap(GameState.player5Icon, x, rowY, paint);
					x = x + 45f * scale;
				}
				if (!GameState.player6Name.equals("none"))
				{
					c.drawText(Integer.toString(GameState.kills[2][6]), x,
							rowY + actualIncrement, paint);
					x = x + 10f * scale;
					c.drawBitmap(GameState.player6Icon, x, rowY, paint);
					x = x + 45f * scale;
				}
				if (!GameState.player1Name.equals("none"))
				{
					c.drawText(Integer.toString(GameState.kills[2][1]), x,
							rowY + actualIncrement, paint);
					x = x + 10f * scale;
					c.drawBitmap(GameState.player1Icon, x, rowY, paint);
					x = x + 45f * scale;
				}
				// Count up the amount of pieces killed and amount of times
				// killed by any colour
				int totalKilled = 0;
				int totalKilledBy = 0;
				for (int t = 1; t <= 6; t++) {
					totalKilled = totalKilled + GameState.kills[2][t];
					totalKilledBy = totalKilledBy + GameState.kills[t][2];
				}
				// Print out the totals (green for number killed, red for number killed by)
				paint.setFakeBoldText(true);
				paint.setColor(Color.GREEN);
				c.drawText(Integer.toString(totalKilled), x + 10f * scale,
						rowY + actualIncrement, paint);
				paint.setColor(Color.RED);
				c.drawText(Integer.toString(totalKilledBy), x + 40f * scale,
						rowY + actualIncrement, paint);
				paint.setFakeBoldText(false);
				paint.setColor(Color.WHITE);
				rowY = rowY + increment * scale;
			}

			if (!GameState.player3Name.equals("none"))
			{
				c.drawBitmap(GameState.player3Icon, left + 10f * scale, rowY, paint);
				paint.setTextAlign(Paint.Align.LEFT);
				c.drawText(GameUtils.getString(R.array.mGVHasKilled), left + 40f * scale,
						rowY + actualIncrement, paint);
				x = left + 160f * scale;
				paint.setTextAlign(Paint.Align.RIGHT);
				if (!GameState.player4Name.equals("none"))
				{
					c.drawText(Integer.toString(GameState.kills[3][4]), x,
							rowY + actualIncrement, paint);
					x = x + 10f * scale;
					c.drawBitmap(GameState.player4Icon, x, rowY, paint);
					x = x + 45f * scale;
				}
				if (!GameState.player5Name.equals("none"))
				{
					c.drawText(Integer.toString(GameState.kills[3][5]), x,
							rowY + actualIncrement, paint);
					x = x + 10f * scale;
					c.drawBitmap(GameState.player5Icon, x, rowY, paint);
					x = x + 45f * scale;
				}
				if (!GameState.player6Name.equals("none"))
				{
					c.drawText(Integer.toString(GameState.kills[3][6]), x,
							rowY + actualIncrement, paint);
					x = x + 10f * scale;
					c.drawBitmap(GameState.player6Icon, x, rowY, paint);
					x = x + 45f * scale;
				}
				if (!GameState.player1Name.equals("none"))
				{
					c.drawText(Integer.toString(GameState.kills[3][1]), x,
							rowY + actualIncrement, paint);
					x = x + 10f * scale;
					c.drawBitmap(GameState.player1Icon, x, rowY, paint);
					x = x + 45f * scale;
				}
				if (!GameState.player2Name.equals("none"))
				{
					c.drawText(Integer.toString(GameState.kills[3][2]), x,
							rowY + actualIncrement, paint);
					x = x + 10f * scale;
					c.drawBitmap(GameState.player2Icon, x, rowY, paint);
					x = x + 45f * scale;
				}
				// Count up the amount of pieces killed and amount of times
				// killed by any colour
				int totalKilled = 0;
				int totalKilledBy = 0;
				for (int t = 1; t <= 6; t++) {
					totalKilled = totalKilled + GameState.kills[3][t];
					totalKilledBy = totalKilledBy + GameState.kills[t][3];
				}
				// Print out the totals (green for number killed, red for number
				// killed by)
				paint.setFakeBoldText(true);
				paint.setColor(Color.GREEN);
				c.drawText(Integer.toString(totalKilled), x + 10f * scale,
						rowY + actualIncrement, paint);
				paint.setColor(Color.RED);
				c.drawText(Integer.toString(totalKilledBy), x + 40f * scale,
						rowY + actualIncrement, paint);
				paint.setFakeBoldText(false);
				paint.setColor(Color.WHITE);
				rowY = rowY + increment * scale;
			}
			if (!GameState.player4Name.equals("none"))
			{
				c.drawBitmap(GameState.player4Icon, left + 10f * scale, rowY, paint);
				paint.setTextAlign(Paint.Align.LEFT);
				c.drawText(GameUtils.getString(R.array.mGVHasKilled), left + 40f * scale,
						rowY + actualIncrement, paint);
				x = left + 160f * scale;
				paint.setTextAlign(Paint.Align.RIGHT);
				if (!GameState.player5Name.equals("none"))
				{
					c.drawText(Integer.toString(GameState.kills[4][5]), x,
							rowY + actualIncrement, paint);
					x = x + 10f * scale;
					c.drawBitmap(GameState.player5Icon, x, rowY, paint);
					x = x + 45f * scale;
				}
				if (!GameState.player6Name.equals("none"))
				{
					c.drawText(Integer.toString(GameState.kills[4][6]), x,
							rowY + actualIncrement, paint);
					x = x + 10f * scale;
					c.drawBitmap(GameState.player6Icon, x, rowY, paint);
					x = x + 45f * scale;
				}
				if (!GameState.player1Name.equals("none"))
				{
					c.drawText(Integer.toString(GameState.kills[4][1]), x,
							rowY + actualIncrement, paint);
					x = x + 10f * scale;
					c.drawBitmap(GameState.player1Icon, x, rowY, paint);
					x = x + 45f * scale;
				}
				if (!GameState.player2Name.equals("none"))
				{
					c.drawText(Integer.toString(GameState.kills[4][2]), x,
							rowY + actualIncrement, paint);
					x = x + 10f * scale;
					c.drawBitmap(GameState.player2Icon, x, rowY, paint);
					x = x + 45f * scale;
				}
				if (!GameState.player3Name.equals("none"))
				{
					c.drawText(Integer.toString(GameState.kills[4][3]), x,
							rowY + actualIncrement, paint);
					x = x + 10f * scale;
					c.drawBitmap(GameState.player3Icon, x, rowY, paint);
					x = x + 45f * scale;
				}
				// Count up the amount of pieces killed and amount of times
				// killed by any colour
				int totalKilled = 0;
				int totalKilledBy = 0;
				for (int t = 1; t <= 6; t++) {
					totalKilled = totalKilled + GameState.kills[4][t];
					totalKilledBy = totalKilledBy + GameState.kills[t][4];
				}
				// Print out the totals (green for number killed, red for number
				// killed by)
				paint.setFakeBoldText(true);
				paint.setColor(Color.GREEN);
				c.drawText(Integer.toString(totalKilled), x + 10f * scale,
						rowY + actualIncrement, paint);
				paint.setColor(Color.RED);
				c.drawText(Integer.toString(totalKilledBy), x + 40f * scale,
						rowY + actualIncrement, paint);
				paint.setFakeBoldText(false);
				paint.setColor(Color.WHITE);
				rowY = rowY + increment * scale;
			}

			if (!GameState.player5Name.equals("none"))
			{
				c.drawBitmap(GameState.player5Icon, left + 10f * scale, rowY, paint);
				paint.setTextAlign(Paint.Align.LEFT);
				c.drawText(GameUtils.getString(R.array.mGVHasKilled), left + 40f * scale,
						rowY + actualIncrement, paint);
				x = left + 160f * scale;
				paint.setTextAlign(Paint.Align.RIGHT);
				if (!GameState.player6Name.equals("none"))
				{
					c.drawText(Integer.toString(GameState.kills[5][6]), x,
							rowY + actualIncrement, paint);
					x = x + 10f * scale;
					c.drawBitmap(GameState.player6Icon, x, rowY, paint);
					x = x + 45f * scale;
				}
				if (!GameState.player1Name.equals("none"))
				{
					c.drawText(Integer.toString(GameState.kills[5][1]), x,
							rowY + actualIncrement, paint);
					x = x + 10f * scale;
					c.drawBitmap(GameState.player1Icon, x, rowY, paint);
					x = x + 45f * scale;
				}
				if (!GameState.player2Name.equals("none"))
				{
					c.drawText(Integer.toString(GameState.kills[5][2]), x,
							rowY + actualIncrement, paint);
					x = x + 10f * scale;
					c.drawBitmap(GameState.player2Icon, x, rowY, paint);
					x = x + 45f * scale;
				}
				if (!GameState.player3Name.equals("none"))
				{
					c.drawText(Integer.toString(GameState.kills[5][3]), x,
							rowY + actualIncrement, paint);
					x = x + 10f * scale;
					c.drawBitmap(GameState.player3Icon, x, rowY, paint);
					x = x + 45f * scale;
				}
				if (!GameState.player4Name.equals("none"))
				{
					c.drawText(Integer.toString(GameState.kills[5][4]), x,
							rowY + actualIncrement, paint);
					x = x + 10f * scale;
					c.drawBitmap(GameState.player4Icon, x, rowY, paint);
					x = x + 45f * scale;
				}
				// Count up the amount of pieces killed and amount of times
				// killed by any colour
				int totalKilled = 0;
				int totalKilledBy = 0;
				for (int t = 1; t <= 6; t++) {
					totalKilled = totalKilled + GameState.kills[5][t];
					totalKilledBy = totalKilledBy + GameState.kills[t][5];
				}
				// Print out the totals (green for number killed, red for number
				// killed by)
				paint.setFakeBoldText(true);
				paint.setColor(Color.GREEN);
				c.drawText(Integer.toString(totalKilled), x + 10f * scale,
						rowY + actualIncrement, paint);
				paint.setColor(Color.RED);
				c.drawText(Integer.toString(totalKilledBy), x + 40f * scale,
						rowY + actualIncrement, paint);
				paint.setFakeBoldText(false);
				paint.setColor(Color.WHITE);
				rowY = rowY + increment * scale;
			}

			if (!GameState.player6Name.equals("none"))
			{
				c.drawBitmap(GameState.player6Icon, left + 10f * scale, rowY, paint);
				paint.setTextAlign(Paint.Align.LEFT);
				c.drawText(GameUtils.getString(R.array.mGVHasKilled), left + 40f * scale,
						rowY + actualIncrement, paint);
				x = left + 160f * scale;
				paint.setTextAlign(Paint.Align.RIGHT);
				if (!GameState.player1Name.equals("none"))
				{
					c.drawText(Integer.toString(GameState.kills[6][1]), x,
							rowY + actualIncrement, paint);
					x = x + 10f * scale;
					c.drawBitmap(GameState.player1Icon, x, rowY, paint);
					x = x + 45f * scale;
				}
				if (!GameState.player2Name.equals("none"))
				{
					c.drawText(Integer.toString(GameState.kills[6][2]), x,
							rowY + actualIncrement, paint);
					x = x + 10f * scale;
					c.drawBitmap(GameState.player2Icon, x, rowY, paint);
					x = x + 45f * scale;
				}
				if (!GameState.player3Name.equals("none"))
				{
					c.drawText(Integer.toString(GameState.kills[6][3]), x,
							rowY + actualIncrement, paint);
					x = x + 10f * scale;
					c.drawBitmap(GameState.player3Icon, x, rowY, paint);
					x = x + 45f * scale;
				}
				if (!GameState.player4Name.equals("none"))
				{
					c.drawText(Integer.toString(GameState.kills[6][4]), x,
							rowY + actualIncrement, paint);
					x = x + 10f * scale;
					c.drawBitmap(GameState.player4Icon, x, rowY, paint);
					x = x + 45f * scale;
				}
				if (!GameState.player5Name.equals("none"))
				{
					c.drawText(Integer.toString(GameState.kills[6][5]), x,
							rowY + actualIncrement, paint);
					x = x + 10f * scale;
					c.drawBitmap(GameState.player5Icon, x, rowY, paint);
					x = x + 45f * scale;
				}
				// Count up the amount of pieces killed and amount of times
				// killed by any colour
				int totalKilled = 0;
				int totalKilledBy = 0;
				for (int t = 1; t <= 6; t++) {
					totalKilled = totalKilled + GameState.kills[6][t];
					totalKilledBy = totalKilledBy + GameState.kills[t][6];
				}
				// Print out the totals (green for number killed, red for number
				// killed by)
				paint.setFakeBoldText(true);
				paint.setColor(Color.GREEN);
				c.drawText(Integer.toString(totalKilled), x + 10f * scale,
						rowY + actualIncrement, paint);
				paint.setColor(Color.RED);
				c.drawText(Integer.toString(totalKilledBy), x + 40f * scale,
						rowY + actualIncrement, paint);
				paint.setFakeBoldText(false);
				paint.setColor(Color.WHITE);
			}

			// Line with the number of three sixes rolled by each player
			if (GameState.threeSixesRule || GameState.threeSixesRuleExtra) {
				rowY = rowY + increment * scale * 2f;
				x = left + 10f * scale;
				paint.setTextAlign(Paint.Align.LEFT);
				paint.setFakeBoldText(true);
				paint.setTextSize(16.0f * scale);
				c.drawText(GameUtils.getString(R.array.mGV3Sixes),
						x, rowY + actualIncrement, paint);
				x = left + 160f * scale;
				paint.setTextAlign(Paint.Align.RIGHT);
				paint.setFakeBoldText(false);
				paint.setTextSize(15.0f * scale);
				if (!GameState.player1Name.equals("none")) {
					c.drawText(Integer.toString(GameState.threeSixesCount[1]), x,
							rowY + actualIncrement, paint);
					x = x + 10f * scale;
					c.drawBitmap(GameState.player1Icon, x, rowY, paint);
					x = x + 45f * scale;
				}

				if (!GameState.player2Name.equals("none")) {
					c.drawText(Integer.toString(GameState.threeSixesCount[2]), x,
							rowY + actualIncrement, paint);
					x = x + 10f * scale;
					c.drawBitmap(GameState.player2Icon, x, rowY, paint);
					x = x + 45f * scale;
				}

				if (!GameState.player3Name.equals("none")) {
					c.drawText(Integer.toString(GameState.threeSixesCount[3]), x,
							rowY + actualIncrement, paint);
					x = x + 10f * scale;
					c.drawBitmap(GameState.player3Icon, x, rowY, paint);
					x = x + 45f * scale;
				}

				if (!GameState.player4Name.equals("none")) {
					c.drawText(Integer.toString(GameState.threeSixesCount[4]), x,
							rowY + actualIncrement, paint);
					x = x + 10f * scale;
					c.drawBitmap(GameState.player4Icon, x, rowY, paint);
					x = x + 45f * scale;
				}

				if (!GameState.player5Name.equals("none")) {
					c.drawText(Integer.toString(GameState.threeSixesCount[5]), x,
							rowY + actualIncrement, paint);
					x = x + 10f * scale;
					c.drawBitmap(GameState.player5Icon, x, rowY, paint);
					x = x + 45f * scale;
				}

				if (!GameState.player6Name.equals("none")) {
					c.drawText(Integer.toString(GameState.threeSixesCount[6]), x,
							rowY + actualIncrement, paint);
					x = x + 10f * scale;
					c.drawBitmap(GameState.player6Icon, x, rowY, paint);
				}

			}

		}
	}

	


}
