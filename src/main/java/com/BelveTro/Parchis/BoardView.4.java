package com.BelveTro.Parchis;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.SurfaceView;
import android.view.ViewManager;
import java.text.DecimalFormat;
import java.util.Random;

public class BoardView extends SurfaceView implements ViewManager{

	public String label;
	Random random = new Random();
	private float textY;
	private Paint paint = new Paint();
	private DecimalFormat percentFormat = new DecimalFormat("0.00");
	
	private void drawKillStats(Canvas c, int transX, int transY, int playerColour) {
		final float ratio = GameState.screenWidth/480.0f;
		if ((!GameState.secondaryMode && GameState.showStats && (GameState.menuState==3 || GameState.menuState==4)) || (GameState.secondaryMode && GameState.showStats && (GameState.altMenuState==2 || GameState.altMenuState==3))) {
			int mKill[] = null, thKills[] = null; 
			int mTot[] = null, thTot[] = null;

			if (GameState.splitStats) {
				if (playerColour==2) { 
					mKill=GameState.playerKills; thKills=GameState.rivalKills;
					mTot=GameState.playerKillChances; thTot=GameState.rivalKillChances;
				}
				if (playerColour==1) { 
					mKill=GameState.enemyKills; thKills=GameState.enemyRivalKills;
					mTot=GameState.enemyKillChances; thTot=GameState.enemyRivalKillChances;
				}
			}
			else {
				mKill=GameState.playerKills; thKills=GameState.rivalKills;
				mTot=GameState.playerKillChances; thTot=GameState.rivalKillChances;
			}	
			// Text
			paint.setTextAlign(Paint.Align.LEFT);
			paint.setTypeface(GameState.typeface);
			paint.setAntiAlias(true);
			paint.setColor(Color.WHITE);
			paint.setTextSize(16*ratio);
			paint.setFakeBoldText(true);
			int players = 0; 
			if (!GameState.player1Name.equals("none")) players++;
			if (!GameState.player2Name.equals("none")) players++;
			if (!GameState.player3Name.equals("none")) players++;
			if (!GameState.player4Name.equals("none")) players++;
			if (!GameState.player5Name.equals("none")) players++;
			if (!GameState.player6Name.equals("none")) players++;
			players++; // title line
			// Centre the lines (19 units each) vertically in a 180-unit box
			int textInit = (180 - players * 19) / 2, initialOffset = 0;
			textY=transY+((textInit+12)*ratio);
			if (playerColour==2)
				c.drawText(GameUtils.getString(R.array.mGVKillProb), transX + (10*ratio), textY, paint);
			if (playerColour==1)
				c.drawText(GameUtils.getString(R.array.mGVKillProbEne), transX + (10*ratio), textY, paint);		
			textInit+=30;
			paint.setTextSize(15*ratio);
			initialOffset = textInit;
			float rowY = (int)((initialOffset)*ratio) + transY;
			float nextLine = 16*ratio;
			paint.setFakeBoldText(false);
			if (!GameState.player1Name.equals("none")) {
				c.drawBitmap(GameState.slot1Icon, transX + (10 * ratio), rowY, paint);
				paint.setTextAlign(Paint.Align.LEFT);
				c.drawText(GameUtils.getString(R.array.mGVKillProb2), transX + (40 * ratio), rowY + nextLine, paint);
				
				float x1Offset = transX + 255 * ratio;
				paint.setTextAlign(Paint.Align.RIGHT);
				if (mTot[1] > 0)
					c.drawText(mKill[1] + "/" + mTot[1] + "=" + percentFormat.format((double) mKill[1] / mTot[1] * 100) + "%", x1Offset, rowY + nextLine, paint);
				else
					c.drawText(mKill[1] + "/" + mTot[1] + "=" + "0.00" + "%", x1Offset, rowY + nextLine, paint);
				
				x1Offset = transX + 285 * ratio;
				paint.setTextAlign(Paint.Align.LEFT);
				if (GameState.player1Name.equals("P1"))
					c.drawText(" P1 "+GameUtils.getString(R.array.mGVKills), x1Offset, rowY + nextLine, paint);
				else
					c.drawText("CPU "+GameUtils.getString(R.array.mGVKills), x1Offset, rowY + nextLine, paint);
				
				x1Offset = transX + 470 * ratio;
				paint.setTextAlign(Paint.Align.RIGHT);
				if (thTot[1] > 0)
					c.drawText(thKills[1] + "/" + thTot[1] + "=" + percentFormat.format((double) thKills[1] / thTot[1] * 100) + "%", x1Offset, rowY + nextLine, paint);
				else
					c.drawText(thKills[1] + "/" + thTot[1] + "=" + "0.00" + "%", x1Offset, rowY + nextLine, paint);
				rowY+=19*ratio;
			}
			if (!GameState.player2Name.equals("none")) {
				c.drawBitmap(GameState.slot2Icon, transX + (10 * ratio), rowY, paint);
				paint.setTextAlign(Paint.Align.LEFT);
				c.drawText(GameUtils.getString(R.array.mGVKillProb2), transX + (40 * ratio), rowY + nextLine, paint);
				
				float x1Offset = transX + 255 * ratio;
				paint.setTextAlign(Paint.Align.RIGHT);
				if (mTot[2] > 0)
					c.drawText(mKill[2] + "/" + mTot[2] + "=" + percentFormat.format((double) mKill[2] / mTot[2] * 100) + "%", x1Offset, rowY + nextLine, paint);
				else
					c.drawText(mKill[2] + "/" + mTot[2] + "=" + "0.00" + "%", x1Offset, rowY + nextLine, paint);
				
				x1Offset = transX + 285 * ratio;
				paint.setTextAlign(Paint.Align.LEFT);
				if (GameState.player2Name.equals("P2"))
					c.drawText(" P2 "+GameUtils.getString(R.array.mGVKills), x1Offset, rowY + nextLine, paint);
				else
					c.drawText("CPU "+GameUtils.getString(R.array.mGVKills), x1Offset, rowY + nextLine, paint);
				
				x1Offset = transX + 470 * ratio;
				paint.setTextAlign(Paint.Align.RIGHT);
				if (thTot[2] > 0)
					c.drawText(thKills[2] + "/" + thTot[2] + "=" + percentFormat.format((double) thKills[2] / thTot[2] * 100) + "%", x1Offset, rowY + nextLine, paint);
				else
					c.drawText(thKills[2] + "/" + thTot[2] + "=" + "0.00" + "%", x1Offset, rowY + nextLine, paint);
				rowY+=19*ratio;
			}
			if (!GameState.player3Name.equals("none")) {
				c.drawBitmap(GameState.slot3Icon, transX + (10 * ratio), rowY, paint);
				paint.setTextAlign(Paint.Align.LEFT);
				c.drawText(GameUtils.getString(R.array.mGVKillProb2), transX + (40 * ratio), rowY + nextLine, paint);
				
				float x1Offset = transX + 255 * ratio;
				paint.setTextAlign(Paint.Align.RIGHT);
				if (mTot[3] > 0)
					c.drawText(mKill[3] + "/" + mTot[3] + "=" + percentFormat.format((double) mKill[3] / mTot[3] * 100) + "%", x1Offset, rowY + nextLine, paint);
				else
					c.drawText(mKill[3] + "/" + mTot[3] + "=" + "0.00" + "%", x1Offset, rowY + nextLine, paint);
				
				x1Offset = transX + 285 * ratio;
				paint.setTextAlign(Paint.Align.LEFT);
				if (GameState.player3Name.equals("P3"))
					c.drawText(" P3 "+GameUtils.getString(R.array.mGVKills), x1Offset, rowY + nextLine, paint);
				else
					c.drawText("CPU "+GameUtils.getString(R.array.mGVKills), x1Offset, rowY + nextLine, paint);
				
				x1Offset = transX + 470 * ratio;
				paint.setTextAlign(Paint.Align.RIGHT);
				if (thTot[3] > 0)
					c.drawText(thKills[3] + "/" + thTot[3] + "=" + percentFormat.format((double) thKills[3] / thTot[3] * 100) + "%", x1Offset, rowY + nextLine, paint);
				else
					c.drawText(thKills[3] + "/" + thTot[3] + "=" + "0.00" + "%", x1Offset, rowY + nextLine, paint);
				rowY+=19*ratio;
			}
			if (!GameState.player4Name.equals("none")) {
				c.drawBitmap(GameState.slot4Icon, transX + (10 * ratio), rowY, paint);
				paint.setTextAlign(Paint.Align.LEFT);
				c.drawText(GameUtils.getString(R.array.mGVKillProb2), transX + (40 * ratio), rowY + nextLine, paint);
				
				float x1Offset = transX + 255 * ratio;
				paint.setTextAlign(Paint.Align.RIGHT);
				if (mTot[4] > 0)
					c.drawText(mKill[4] + "/" + mTot[4] + "=" + percentFormat.format((double) mKill[4] / mTot[4] * 100) + "%", x1Offset, rowY + nextLine, paint);
				else
					c.drawText(mKill[4] + "/" + mTot[4] + "=" + "0.00" + "%", x1Offset, rowY + nextLine, paint);
				
				x1Offset = transX + 285 * ratio;
				paint.setTextAlign(Paint.Align.LEFT);
				if (GameState.player4Name.equals("P4"))
					c.drawText(" P4 "+GameUtils.getString(R.array.mGVKills), x1Offset, rowY + nextLine, paint);
				else
					c.drawText("CPU "+GameUtils.getString(R.array.mGVKills), x1Offset, rowY + nextLine, paint);
				
				x1Offset = transX + 470 * ratio;
				paint.setTextAlign(Paint.Align.RIGHT);
				if (thTot[4] > 0)
					c.drawText(thKills[4] + "/" + thTot[4] + "=" + percentFormat.format((double) thKills[4] / thTot[4] * 100) + "%", x1Offset, rowY + nextLine, paint);
				else
					c.drawText(thKills[4] + "/" + thTot[4] + "=" + "0.00" + "%", x1Offset, rowY + nextLine, paint);
				rowY+=19*ratio;
			}
			if (!GameState.player5Name.equals("none")) {
				c.drawBitmap(GameState.slot5Icon, transX + (10 * ratio), rowY, paint);
				paint.setTextAlign(Paint.Align.LEFT);
				c.drawText(GameUtils.getString(R.array.mGVKillProb2), transX + (40 * ratio), rowY + nextLine, paint);
				
				float x1Offset = transX + 255 * ratio;
				paint.setTextAlign(Paint.Align.RIGHT);
				if (mTot[5] > 0)
					c.drawText(mKill[5] + "/" + mTot[5] + "=" + percentFormat.format((double) mKill[5] / mTot[5] * 100) + "%", x1Offset, rowY + nextLine, paint);
				else
					c.drawText(mKill[5] + "/" + mTot[5] + "=" + "0.00" + "%", x1Offset, rowY + nextLine, paint);
				
				x1Offset = transX + 285 * ratio;
				paint.setTextAlign(Paint.Align.LEFT);
				if (GameState.player5Name.equals("P5"))
					c.drawText(" P5 "+GameUtils.getString(R.array.mGVKills), x1Offset, rowY + nextLine, paint);
				else
					c.drawText("CPU "+GameUtils.getString(R.array.mGVKills), x1Offset, rowY + nextLine, paint);
				
				x1Offset = transX + 470 * ratio;
				paint.setTextAlign(Paint.Align.RIGHT);
				if (thTot[5] > 0)
					c.drawText(thKills[5] + "/" + thTot[5] + "=" + percentFormat.format((double) thKills[5] / thTot[5] * 100) + "%", x1Offset, rowY + nextLine, paint);
				else
					c.drawText(thKills[5] + "/" + thTot[5] + "=" + "0.00" + "%", x1Offset, rowY + nextLine, paint);
				rowY+=19*ratio;
			}
			if (!GameState.player6Name.equals("none")) {
				c.drawBitmap(GameState.slot6Icon, transX + (10 * ratio), rowY, paint);
				paint.setTextAlign(Paint.Align.LEFT);
				c.drawText(GameUtils.getString(R.array.mGVKillProb2), transX + (40 * ratio), rowY + nextLine, paint);
				
				float x1Offset = transX + 255 * ratio;
				paint.setTextAlign(Paint.Align.RIGHT);
				if (mTot[6] > 0)
					c.drawText(mKill[6] + "/" + mTot[6] + "=" + percentFormat.format((double) mKill[6] / mTot[6] * 100) + "%", x1Offset, rowY + nextLine, paint);
				else
					c.drawText(mKill[6] + "/" + mTot[6] + "=" + "0.00" + "%", x1Offset, rowY + nextLine, paint);
				
				x1Offset = transX + 285 * ratio;
				paint.setTextAlign(Paint.Align.LEFT);
				if (GameState.player6Name.equals("P6"))
					c.drawText(" P6 "+GameUtils.getString(R.array.mGVKills), x1Offset, rowY + nextLine, paint);
				else
					c.drawText("CPU "+GameUtils.getString(R.array.mGVKills), x1Offset, rowY + nextLine, paint);
				
				x1Offset = transX + 470 * ratio;
				paint.setTextAlign(Paint.Align.RIGHT);
				if (thTot[6] > 0)
					c.drawText(thKills[6] + "/" + thTot[6] + "=" + percentFormat.format((double) thKills[6] / thTot[6] * 100) + "%", x1Offset, rowY + nextLine, paint);
				else
					c.drawText(thKills[6] + "/" + thTot[6] + "=" + "0.00" + "%", x1Offset, rowY + nextLine, paint);
				rowY+=19*ratio;
			}
		}
	}
	
	
}
