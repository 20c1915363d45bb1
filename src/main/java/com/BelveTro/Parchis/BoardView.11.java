package com.BelveTro.Parchis;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.Shader;
import android.view.SurfaceView;
import android.view.ViewManager;
import java.text.DecimalFormat;

public class BoardView extends SurfaceView implements ViewManager{

	private float barEnd;
	private float textY;
	private float barLeft;
	private float barTop;
	private float scale;
	private Paint paint = new Paint();
	private DecimalFormat percentFormat = new DecimalFormat("0.00");
	// colours per player ordinal; index + 6 holds the gradient start colour
	private int[] playerColors = new int[13];
	// player ordinals of the seats that are in play, starting at index 1
	private int[] playerSlots = new int[7];
	
	public  String  label;
	public  String  statusText;

	private String emptyText = "";
	
	private void drawDiceStatistics(final Canvas canvas, float sx, float sy) {
		float factor = (float) GameState.screenWidth / 480f; 
		
		Rect clip  = new Rect();
		Rect clip1 = canvas.getClipBounds();
		
		paint.setStyle(Paint.Style.FILL);
		
		if (GameState.diceStatsEnabled && (GameState.diceStatsShown == 1 || GameState.diceStatsExpanded == 1)) { 
			paint.setFakeBoldText(true);
			if (GameState.extendedLayout) {
				textY  = sy - 15*factor;
				paint.setTextAlign(Paint.Align.LEFT);
				paint.setTypeface(GameState.typeface);
				paint.setAntiAlias(true);
				paint.setColor(Color.WHITE);
				paint.setTextSize(16*factor);
				paint.setFakeBoldText(true);
				canvas.drawText(GameUtils.getString(R.array.mGVStatsDice), sx + 10*factor, textY, paint);
				paint.setTextSize(15*factor);
			}
			
			int numberOfPlayers = 0;
			
			if (!GameState.player1Name.equals("none"))
				playerSlots[++numberOfPlayers] = 1;
			if (!GameState.player2Name.equals("none"))
				playerSlots[++numberOfPlayers] = 2;
			if (!GameState.player3Name.equals("none"))
				playerSlots[++numberOfPlayers] = 3;
			if (!GameState.player4Name.equals("none"))
				playerSlots[++numberOfPlayers] = 4;
			if (!GameState.player5Name.equals("none"))
				playerSlots[++numberOfPlayers] = 5;
			if (!GameState.player6Name.equals("none"))
				playerSlots[++numberOfPlayers] = 6;			
			
			paint.setAntiAlias(true);
			
			//statistic graphics: bar backgrounds
			if (GameState.diceStatsPage == 0) {
				for (int i = 1; i <= 6; i++) {
  				    barLeft  = sx  + 10*factor;
					barEnd   = sx + ((float) GameState.screenWidth / 2f) - 10*factor;

					barTop  = sy + ((i-1) * 14 * factor);
					textY   = sy + ((i-1) * 14 + 12) * factor;
					
					try {
						paint.setColor(Color.WHITE);
						LinearGradient shader = new LinearGradient(0, barTop, 0, textY, Color.WHITE, Color.GRAY, Shader.TileMode.CLAMP);
						paint.setShader(shader);
						canvas.drawRect(barLeft, barTop, barEnd, textY, paint);
						paint.setShader(null);
					} catch (Exception ex) {
						ex.printStackTrace();
					}
					
					
					barLeft  = sx  + (float) GameState.screenWidth / 2f + 20*factor;
					barEnd   = sx  + (float) GameState.screenWidth;
					
					barTop  = sy + ((i-1) * 14 * factor);
					textY   = sy + ((i-1) * 14 + 12) * factor;

					try {
						paint.setColor(Color.WHITE);
						LinearGradient shader = new LinearGradient(0, barTop, 0, textY, Color.WHITE, Color.GRAY, Shader.TileMode.CLAMP);
						paint.setShader(shader);
						canvas.drawRect(barLeft, barTop, barEnd, textY, paint);
						paint.setShader(null);
					} catch (Exception ex) {
						ex.printStackTrace();
					}
				}
				
				if (numberOfPlayers > 2)
				for (int i = 8; i <= 13; i++) {
					barLeft  = sx  + 10*factor;
					barEnd   = sx + ((float) GameState.screenWidth / 2f) - 10*factor;

					barTop  = sy + ((i-1) * 14 * factor);
					textY   = sy + ((i-1) * 14 + 12) * factor;
					
					try {
						paint.setColor(Color.WHITE);
						LinearGradient shader = new LinearGradient(0, barTop, 0, textY, Color.WHITE, Color.GRAY, Shader.TileMode.CLAMP);
						paint.setShader(shader);
						canvas.drawRect(barLeft, barTop, barEnd, textY, paint);
						paint.setShader(null);
					} catch (Exception ex) {
						ex.printStackTrace();
					}
					
					
					if (numberOfPlayers > 3) {
						barLeft  = sx  + (float) GameState.screenWidth / 2f + 20*factor;
						barEnd   = sx  + (float) GameState.screenWidth;
						
						barTop  = sy + ((i-1) * 14 * factor);
						textY   = sy + ((i-1) * 14 + 12) * factor;

						try {
							paint.setColor(Color.WHITE);
							LinearGradient shader = new LinearGradient(0, barTop, 0, textY, Color.WHITE, Color.GRAY, Shader.TileMode.CLAMP);
							paint.setShader(shader);
							canvas.drawRect(barLeft, barTop, barEnd, textY, paint);
							paint.setShader(null);
						} catch (Exception ex) {
							ex.printStackTrace();
						}
					}
				}
				
			}
			
			if (GameState.diceStatsPage == 1 || (GameState.extendedLayout && GameState.diceStatsEnabled && GameState.diceStatsExpanded == 1)) {
				if (GameState.extendedLayout && GameState.diceStatsEnabled && GameState.diceStatsExpanded == 1)
					sy += 194*factor;
				
				if (numberOfPlayers > 4)
				for (int i = 1; i <= 6; i++) {
					barLeft  = sx  + 10*factor;
					barEnd   = sx + ((float) GameState.screenWidth / 2f) - 10*factor;

					barTop  = sy + ((i-1) * 14 * factor);
					textY   = sy + ((i-1) * 14 + 12) * factor;
					
					try {
						paint.setColor(Color.WHITE);
						LinearGradient shader = new LinearGradient(0, barTop, 0, textY, Color.WHITE, Color.GRAY, Shader.TileMode.CLAMP);
						paint.setShader(shader);
						canvas.drawRect(barLeft, barTop, barEnd, textY, paint);
						paint.setShader(null);
					} catch (Exception ex) {
						ex.printStackTrace();
					}
					
					if (numberOfPlayers == 6) {
						barLeft  = sx  + (float) GameState.screenWidth / 2f + 20*factor;
						barEnd   = sx  + (float) GameState.screenWidth;
						
						barTop  = sy + ((i-1) * 14 * factor);
						textY   = sy + ((i-1) * 14 + 12) * factor;

						try {
							paint.setColor(Color.WHITE);
							LinearGradient shader = new LinearGradient(0, barTop, 0, textY, Color.WHITE, Color.GRAY, Shader.TileMode.CLAMP);
							paint.setShader(shader);
							canvas.drawRect(barLeft, barTop, barEnd, textY, paint);
							paint.setShader(null);
						} catch (Exception ex) {
							ex.printStackTrace();
						}
					}
				}
				
			}
			
			if (GameState.extendedLayout && GameState.diceStatsEnabled && GameState.diceStatsExpanded == 1)
				sy -= 194*factor;
			
			if (GameState.diceStatsPage == 0) {
			
				//player colour stripes with the dice face numbers
				paint.setTypeface(GameState.typeface);
				paint.setAntiAlias(true);
				paint.setTextSize(12*factor);
				barLeft  = sx;
				barEnd   = sx  + 10*factor;
				barTop  = sy;
				textY   = sy  + 82*factor;
				
				paint.setColor(playerColors[playerSlots[1]]);
				canvas.drawRect(barLeft, barTop, barEnd, textY, paint);
				
				for (int i = 1; i <= 6; i++) {
					paint.setTextAlign(Paint.Align.CENTER);
					paint.setColor(Color.BLACK);
					if (playerSlots[1] == 3 || playerSlots[1] == 4)  paint.setColor(Color.WHITE);
					
					textY   = sy + ((i-1) * 14 + 12 - 2)*factor;
						
					canvas.drawText(new StringBuilder().append(i).toString(), sx + 5*factor, textY, paint);
				}
				
				barLeft  = sx  + (float) GameState.screenWidth / 2f + 10*factor;
				barEnd   = sx  + (float) GameState.screenWidth / 2f + 20*factor;
				barTop  = sy;
				textY   = sy  + 82*factor;
				
				paint.setColor(playerColors[playerSlots[2]]);
				canvas.drawRect(barLeft, barTop, barEnd, textY, paint);
		
				for (int i = 1; i <= 6; i++) {
					paint.setTextAlign(Paint.Align.CENTER);
					paint.setColor(Color.BLACK);
					if (playerSlots[2] == 3 || playerSlots[2] == 4)  paint.setColor(Color.WHITE);
					
					textY   = sy + ((i-1) * 14 + 12 - 2)*factor;
					canvas.drawText(new StringBuilder().append(i).toString(), sx  + (float) GameState.screenWidth / 2f + 15*factor, textY, paint);
				}
				
			
				if (numberOfPlayers > 2) {
					barLeft  = sx;
					barEnd   = sx  + 10*factor;
					barTop  = sy + 98 * factor;
					textY   = sy + 180 * factor;
					
					paint.setColor(playerColors[playerSlots[3]]);
					canvas.drawRect(barLeft, barTop, barEnd, textY, paint);

					for (int i = 8; i <= 13; i++) {
						paint.setTextAlign(Paint.Align.CENTER);
						paint.setColor(Color.BLACK);
						if (playerSlots[3] == 3 || playerSlots[3] == 4)  paint.setColor(Color.WHITE);
						
						textY   = sy + ((i-1) * 14 + 12 - 2)*factor;
						
						canvas.drawText(new StringBuilder().append(i - 7).toString(), sx + 5*factor, textY, paint);
					}
					
					if (numberOfPlayers > 3) {
						barLeft  = sx  + (float) GameState.screenWidth / 2f + 10*factor;
						barEnd   = sx  +  (float) GameState.screenWidth / 2f + 20*factor;
						barTop  = sy + 98 * factor;
						textY   = sy + 180 * factor;
						
						paint.setColor(playerColors[playerSlots[4]]);
						canvas.drawRect(barLeft, barTop, barEnd, textY, paint);

						for (int i = 8; i <= 13; i++) {
							paint.setTextAlign(Paint.Align.CENTER);
							paint.setColor(Color.BLACK);
							if (playerSlots[4] == 3 || playerSlots[4] == 4)  paint.setColor(Color.WHITE);
							
							textY   = sy + ((i-1) * 14 + 12 - 2)*factor;
							
							canvas.drawText(new StringBuilder().append(i - 7).toString(), sx  + (float) GameState.screenWidth / 2f + 15*factor, textY, paint);
						}
					}
					
				}
			
			}
			
			if (GameState.diceStatsPage == 1 || (GameState.extendedLayout && GameState.diceStatsEnabled && GameState.diceStatsExpanded == 1)) {
				if (GameState.extendedLayout && GameState.diceStatsEnabled && GameState.diceStatsExpanded == 1)
				sy += 194*factor;
				
				if (numberOfPlayers > 4) {
					paint.setTypeface(GameState.typeface);
					paint.setAntiAlias(true);
					paint.setTextSize(12*factor);
					barLeft  = sx;
					barEnd   = sx  + 10*factor;
					barTop  = sy;
					textY   = sy  + 82*factor;
					
					paint.setColor(playerColors[playerSlots[5]]);
					canvas.drawRect(barLeft, barTop, barEnd, textY, paint);
					
					for (int i = 1; i <= 6; i++) {
						paint.setTextAlign(Paint.Align.CENTER);
						paint.setColor(Color.BLACK);
						if (playerSlots[5] == 3 || playerSlots[5] == 4)  paint.setColor(Color.WHITE);
						
						textY   = sy + ((i-1) * 14 + 12 - 2)*factor;
							
						canvas.drawText(new StringBuilder().append(i).toString(), sx + 5*factor, textY, paint);
					}
					
					if (numberOfPlayers == 6) {
						barLeft  = sx  + (float) GameState.screenWidth / 2f + 10*factor;
						barEnd   = sx  + (float) GameState.screenWidth / 2f + 20*factor;
						barTop  = sy;
						textY   = sy  + 82*factor;
						
						paint.setColor(playerColors[playerSlots[6]]);
						canvas.drawRect(barLeft, barTop, barEnd, textY, paint);
				
						for (int i = 1; i <= 6; i++) {
							paint.setTextAlign(Paint.Align.CENTER);
							paint.setColor(Color.BLACK);
							if (playerSlots[6] == 3 || playerSlots[6] == 4)  paint.setColor(Color.WHITE);
							
							textY   = sy + ((i-1) * 14 + 12 - 2)*factor;
							canvas.drawText(new StringBuilder().append(i).toString(), sx  + (float) GameState.screenWidth / 2f + 15*factor, textY, paint);
						}
					}
					
				}
				
			}
			
			// turn each player's roll counts into shares of all their rolls
			for (int i = 1; i <= 6; i++) {
				
				double sum = 0;
				
				for (int j = 1; j <= 6; j++)
					sum += GameState.diceRollCounts[i][j];
				
				for (int j = 1; j <= 6; j++) {
					if (sum > 0)
						GameState.diceRollShares[i][j] = (double) GameState.diceRollCounts[i][j] / sum;
					else 
						GameState.diceRollShares[i][j] = 0;
				}
			}
			
			if (GameState.extendedLayout && GameState.diceStatsEnabled && GameState.diceStatsExpanded == 1)
				sy -= 194*factor;
			
			
			//Statistics bars
			
			if (GameState.diceStatsPage == 0) {
				paint.setTextSize(12*factor);
				
				paint.setTextAlign(Paint.Align.RIGHT);
				for (int i = 1; i <= 6; i++) {

					barLeft = 10*factor;
					barEnd   = (float) (barLeft + (((float) GameState.screenWidth / 2f) - 10*factor - (barLeft))*GameState.diceRollShares[playerSlots[1]][i]);
				 
					barLeft += sx;
					barEnd  += sx;

					barTop  = sy + ((i-1) * 14 + 1) * factor;
					textY   = sy + ((i-1) * 14 + 12 - 1) * factor;
					
					paint.setColor(playerColors[playerSlots[1]]);

					LinearGradient shader = new LinearGradient(0, barTop, 0, textY, playerColors[playerSlots[1] + 6], playerColors[playerSlots[1]], Shader.TileMode.CLAMP);
					paint.setShader(shader);
					canvas.drawRect(barLeft, barTop, barEnd, textY, paint);
					paint.setShader(null);
				 
					paint.setTextAlign(Paint.Align.RIGHT);
					paint.setColor(Color.BLACK);
					
					textY -= 1 * factor;

					canvas.drawText(new StringBuilder().append(percentFormat.format(GameState.diceRollShares[playerSlots[1]][i] * 100) + " %").toString(), sx + (float) GameState.screenWidth / 2f - 10*factor, textY, paint);
					paint.setTextAlign(Paint.Align.LEFT);
					canvas.drawText(new StringBuilder().append(GameState.diceRollCounts[playerSlots[1]][i]).toString(), sx + 20*factor, textY, paint);
					if (playerSlots[1] == 3 || playerSlots[1] == 4) {
						clip.set((int) barLeft, (int) barTop-1, (int) barEnd, (int) textY + 1);
						canvas.clipRect(clip, Region.Op.REPLACE);
						paint.setTextAlign(Paint.Align.RIGHT);
						paint.setColor(Color.WHITE);

						canvas.drawText(new StringBuilder().append(percentFormat.format(GameState.diceRollShares[playerSlots[1]][i] * 100) + " %").toString(), sx + (float) GameState.screenWidth / 2f - 10*factor, textY, paint);
						paint.setTextAlign(Paint.Align.LEFT);
						canvas.drawText(new StringBuilder().append(GameState.diceRollCounts[playerSlots[1]][i]).toString(), sx + 20*factor, textY, paint);
						canvas.clipRect(clip1, Region.Op.REPLACE);
						paint.setColor(Color.BLACK);
						
					}
					
					// marker at one sixth of the bar
					barTop  = sy + ((i-1) * 14 + 1) * factor;
					textY   = sy + ((i-1) * 14 + 12 - 1) * factor;
					barLeft = 10*factor;
					barEnd  = (((float) GameState.screenWidth / 2f) - 10*factor - (barLeft))*(1f) / 6f + barLeft;
					barLeft += sx;
					barEnd  += sx;
					canvas.drawLine(barEnd, barTop, barEnd, textY, paint);
					if (playerSlots[1] == 3 || playerSlots[1] == 4) {
						canvas.clipRect(clip, Region.Op.REPLACE);
						paint.setColor(Color.WHITE);
						canvas.drawLine(barEnd, barTop, barEnd, textY, paint);
						canvas.clipRect(clip1, Region.Op.REPLACE);
						paint.setColor(Color.BLACK);
					}
					
					barLeft = (float) GameState.screenWidth / 2f + 20*factor;
					barEnd = (float) (((float) GameState.screenWidth - barLeft)*GameState.diceRollShares[playerSlots[2]][i] + barLeft);
					barLeft += sx;
					barEnd  += sx;
			
					barTop  = sy + ((i-1) * 14 + 1) * factor;
					textY  = sy +  ((i-1) * 14 +  12 - 1) * factor;
					 paint.setColor(playerColors[playerSlots[2]]);
					 shader = new LinearGradient(0, barTop, 0, textY, playerColors[playerSlots[2] + 6], playerColors[playerSlots[2]], Shader.TileMode.CLAMP);
					 paint.setShader(shader);
					 
					 canvas.drawRect(barLeft, barTop, barEnd,  textY, paint);
					 paint.setShader(null);
					 paint.setTextAlign(Paint.Align.RIGHT);
					 
					 paint.setColor(Color.BLACK);
					 
					 textY  -= 1 * factor;

					 canvas.drawText(new StringBuilder().append(percentFormat.format(GameState.diceRollShares[playerSlots[2]][i] * 100) + " %").toString(), sx + GameState.screenWidth, textY, paint);
					 paint.setTextAlign(Paint.Align.LEFT);
					 canvas.drawText(new StringBuilder().append(GameState.diceRollCounts[playerSlots[2]][i]).toString(), sx + (float) GameState.screenWidth / 2f + 30*factor, textY, paint);
				
					
					if (playerSlots[2] == 3 || playerSlots[2] == 4) {
						clip.set((int) barLeft, (int) barTop-1, (int) barEnd, (int) textY + 1);
						canvas.clipRect(clip, Region.Op.REPLACE);
						paint.setTextAlign(Paint.Align.RIGHT);
						paint.setColor(Color.WHITE);

						canvas.drawText(new StringBuilder().append(percentFormat.format(GameState.diceRollShares[playerSlots[2]][i] * 100) + " %").toString(), sx + GameState.screenWidth, textY, paint);
						paint.setTextAlign(Paint.Align.LEFT);
						canvas.drawText(new StringBuilder().append(GameState.diceRollCounts[playerSlots[2]][i]).toString(), sx + (float) GameState.screenWidth / 2f + 30*factor, textY, paint);
						canvas.clipRect(clip1, Region.Op.REPLACE);
						paint.setColor(Color.BLACK);
						
					}
					
					
					barTop  = sy + ((i-1) * 14 + 1) * factor;
					textY   = sy + ((i-1) * 14 + 12 - 1) * factor;
					barLeft = (float) GameState.screenWidth / 2f + 20*factor;
					barEnd  = ((float) GameState.screenWidth - (barLeft))*(1f) / 6f + barLeft;
					barLeft += sx;
					barEnd  += sx;
					canvas.drawLine(barEnd, barTop, barEnd, textY, paint);
					if (playerSlots[2] == 3 || playerSlots[2] == 4) {
						canvas.clipRect(clip, Region.Op.REPLACE);
						paint.setColor(Color.WHITE);
						canvas.drawLine(barEnd, barTop, barEnd, textY, paint);
						canvas.clipRect(clip1, Region.Op.REPLACE);
						paint.setColor(Color.BLACK);
					}
				}
				
				if (numberOfPlayers > 2)
				for (int i = 8; i <= 13; i++) {

					barLeft = 10*factor;
					barEnd   = (float) (barLeft + (((float) GameState.screenWidth / 2f) - 10*factor - (barLeft))*GameState.diceRollShares[playerSlots[3]][i - 7]);
					 
					barLeft += sx;
					barEnd  += sx;

					barTop  = sy + ((i-1) * 14 + 1) * factor;
					textY   = sy + ((i-1) * 14 + 12 - 1) * factor;
					
					paint.setColor(playerColors[playerSlots[3]]);
					LinearGradient shader = new LinearGradient(0, barTop, 0, textY, playerColors[playerSlots[3] + 6], playerColors[playerSlots[3]], Shader.TileMode.CLAMP);
					paint.setShader(shader);
					canvas.drawRect(barLeft, barTop, barEnd, textY, paint);
					paint.setShader(null);
					
					paint.setTextAlign(Paint.Align.RIGHT);
					paint.setColor(Color.BLACK);
					textY -= 1*factor;

					canvas.drawText(new StringBuilder().append(percentFormat.format(GameState.diceRollShares[playerSlots[3]][i-7] * 100) + " %").toString(), sx + (float) GameState.screenWidth / 2f - 10*factor, textY, paint);
					paint.setTextAlign(Paint.Align.LEFT);
					canvas.drawText(new StringBuilder().append(GameState.diceRollCounts[playerSlots[3]][i-7]).toString(), sx + 20*factor, textY, paint);
					if (playerSlots[3] == 3 || playerSlots[3] == 4) {
						clip.set((int) barLeft, (int) barTop-1, (int) barEnd, (int) textY + 1);
						canvas.clipRect(clip, Region.Op.REPLACE);
						paint.setTextAlign(Paint.Align.RIGHT);
						paint.setColor(Color.WHITE);

						canvas.drawText(new StringBuilder().append(percentFormat.format(GameState.diceRollShares[playerSlots[3]][i - 7] * 100) + " %").toString(), sx + (float) GameState.screenWidth / 2f - 10*factor, textY, paint);
						paint.setTextAlign(Paint.Align.LEFT);
						canvas.drawText(new StringBuilder().append(GameState.diceRollCounts[playerSlots[3]][i - 7]).toString(), sx + 20*factor, textY, paint);
						canvas.clipRect(clip1, Region.Op.REPLACE);
						paint.setColor(Color.BLACK);
						
					}
					
					barLeft = 10*factor;
					barEnd  = (((float) GameState.screenWidth / 2f) - 10*factor - (barLeft))*(1f) / 6f + barLeft;
					barLeft += sx;
					barEnd  += sx;
					

					barTop  = sy + ((i-1) * 14 + 1) * factor;
					textY   = sy + ((i-1) * 14 + 12 - 1) * factor;
					canvas.drawLine(barEnd, barTop, barEnd, textY, paint);
					if (playerSlots[3] == 3 || playerSlots[3] == 4) {
						canvas.clipRect(clip, Region.Op.REPLACE);
						paint.setColor(Color.WHITE);
						canvas.drawLine(barEnd, barTop, barEnd, textY, paint);
						canvas.clipRect(clip1, Region.Op.REPLACE);
						paint.setColor(Color.BLACK);
					}
					
					if (numberOfPlayers > 3) {
						barLeft = (float) GameState.screenWidth / 2f + 20*factor;
						barEnd = (float) (((float) GameState.screenWidth - barLeft)*GameState.diceRollShares[playerSlots[4]][i - 7] + barLeft);
						barLeft += sx;
						barEnd  += sx;
						barTop  = sy + ((i-1) * 14 + 1) * factor;
						textY  = sy +  ((i-1) * 14 +  12 - 1) * factor;
						 paint.setColor(playerColors[playerSlots[4]]);
						 shader = new LinearGradient(0, barTop, 0, textY, playerColors[playerSlots[4] + 6], playerColors[playerSlots[4]], Shader.TileMode.CLAMP);
						 paint.setShader(shader);
						 canvas.drawRect(barLeft, barTop, barEnd,  textY, paint);
						 paint.setShader(null);
						 
						 paint.setTextAlign(Paint.Align.RIGHT);
						 paint.setColor(Color.BLACK);
						 
						 textY  -= 1*factor;
						 canvas.drawText(new StringBuilder().append(percentFormat.format(GameState.diceRollShares[playerSlots[4]][i - 7] * 100) + " %").toString(), sx + GameState.screenWidth, textY, paint);
						 paint.setTextAlign(Paint.Align.LEFT);
						 canvas.drawText(new StringBuilder().append(GameState.diceRollCounts[playerSlots[4]][i - 7]).toString(), sx + (float) GameState.screenWidth / 2f + 30*factor, textY, paint);
					
						 if (playerSlots[4] == 3 || playerSlots[4] == 4) {
								clip.set((int) barLeft, (int) barTop-1, (int) barEnd, (int) textY + 1);
								canvas.clipRect(clip, Region.Op.REPLACE);
								paint.setTextAlign(Paint.Align.RIGHT);
								paint.setColor(Color.WHITE);
									canvas.drawText(new StringBuilder().append(percentFormat.format(GameState.diceRollShares[playerSlots[4]][i - 7] * 100) + " %").toString(), sx + GameState.screenWidth, textY, paint);
								paint.setTextAlign(Paint.Align.LEFT);
								canvas.drawText(new StringBuilder().append(GameState.diceRollCounts[playerSlots[4]][i - 7]).toString(), sx + (float) GameState.screenWidth / 2f + 30*factor, textY, paint);
								canvas.clipRect(clip1, Region.Op.REPLACE);
								paint.setColor(Color.BLACK);
								
						}
						 
						 
						barLeft = (float) GameState.screenWidth / 2f + 20*factor;
						barEnd = ((float) GameState.screenWidth - (barLeft))*(1f) / 6f + barLeft;
						barLeft += sx;
						barEnd  += sx;
						
						barTop  = sy + ((i-1) * 14 + 1) * factor;
						textY   = sy + ((i-1) * 14 + 12 - 1) * factor;
						canvas.drawLine(barEnd, barTop, barEnd, textY, paint);
						if (playerSlots[4] == 3 || playerSlots[4] == 4) {
							canvas.clipRect(clip, Region.Op.REPLACE);
							paint.setColor(Color.WHITE);
							canvas.drawLine(barEnd, barTop, barEnd, textY, paint);
							canvas.clipRect(clip1, Region.Op.REPLACE);
							paint.setColor(Color.BLACK);
						}
						
					}
					
				}
				
			
			}
			
			if (GameState.diceStatsPage == 1 || (GameState.extendedLayout && GameState.diceStatsEnabled && GameState.diceStatsExpanded == 1)) {
				if (GameState.extendedLayout && GameState.diceStatsEnabled && GameState.diceStatsExpanded == 1)
				sy += 194*factor;
				
				if (numberOfPlayers > 4) {
					paint.setTextSize(12*factor);
					
					paint.setTextAlign(Paint.Align.RIGHT);
					for (int i = 1; i <= 6; i++) {

						barLeft = 10*factor;
						barEnd   = (float) (barLeft + (((float) GameState.screenWidth / 2f) - 10*factor - (barLeft))*GameState.diceRollShares[playerSlots[5]][i]);
					 
						barLeft += sx;
						barEnd  += sx;

						barTop  = sy + ((i-1) * 14 + 1) * factor;
						textY   = sy + ((i-1) * 14 + 12 - 1) * factor;
						
						paint.setColor(playerColors[playerSlots[5]]);
						LinearGradient shader = new LinearGradient(0, barTop, 0, textY, playerColors[playerSlots[5] + 6], playerColors[playerSlots[5]], Shader.TileMode.CLAMP);
						paint.setShader(shader);
						canvas.drawRect(barLeft, barTop, barEnd, textY, paint);
						paint.setShader(null);
						
						paint.setTextAlign(Paint.Align.RIGHT);
						paint.setColor(Color.BLACK);
						textY -= 1 * factor;

						canvas.drawText(new StringBuilder().append(percentFormat.format(GameState.diceRollShares[playerSlots[5]][i] * 100) + " %").toString(), sx + (float) GameState.screenWidth / 2f - 10*factor, textY, paint);
						paint.setTextAlign(Paint.Align.LEFT);
						canvas.drawText(new StringBuilder().append(GameState.diceRollCounts[playerSlots[5]][i]).toString(), sx + 20*factor, textY, paint);
				
							
						barTop  = sy + ((i-1) * 14 + 1) * factor;
						textY   = sy + ((i-1) * 14 + 12 - 1) * factor;
						barLeft = 10*factor;
						barEnd  = (((float) GameState.screenWidth / 2f) - 10*factor - (barLeft))*(1f) / 6f + barLeft;
						barLeft += sx;
						barEnd  += sx;
						canvas.drawLine(barEnd, barTop, barEnd, textY, paint);
						
						if (numberOfPlayers == 6) {
							barLeft = (float) GameState.screenWidth / 2f + 20*factor;
							barEnd = (float) (((float) GameState.screenWidth - barLeft)*GameState.diceRollShares[playerSlots[6]][i] + barLeft);
							barLeft += sx;
							barEnd  += sx;
					
							barTop  = sy + ((i-1) * 14 + 1) * factor;
							textY  = sy + ((i-1) * 14 +  12 - 1) * factor;
							paint.setColor(playerColors[playerSlots[6]]);
							shader = new LinearGradient(0, barTop, 0, textY, playerColors[playerSlots[6] + 6], playerColors[playerSlots[6]], Shader.TileMode.CLAMP);
							paint.setShader(shader);
							canvas.drawRect(barLeft, barTop, barEnd,  textY, paint);
							paint.setShader(null);
							 
							 paint.setTextAlign(Paint.Align.RIGHT);
							 paint.setColor(Color.BLACK);
							 textY  -= 1 * factor;

							 canvas.drawText(new StringBuilder().append(percentFormat.format(GameState.diceRollShares[playerSlots[6]][i] * 100) + " %").toString(), sx + GameState.screenWidth, textY, paint);
							 paint.setTextAlign(Paint.Align.LEFT);
							 canvas.drawText(new StringBuilder().append(GameState.diceRollCounts[playerSlots[6]][i]).toString(), sx + (float) GameState.screenWidth / 2f + 30*factor, textY, paint);
						
							 barTop  = sy + ((i-1) * 14 + 1) * factor;
							 textY   = sy + ((i-1) * 14 + 12 - 1) * factor;
							 barLeft = (float) GameState.screenWidth / 2f + 20*factor;
							 barEnd  = ((float) GameState.screenWidth - (barLeft))*(1f) / 6f + barLeft;
							 barLeft += sx;
							 barEnd  += sx;
							 canvas.drawLine(barEnd, barTop, barEnd, textY, paint);
						}
					}
					
				}
				
			}

		}
	}

}
