package com.BelveTro.Parchis;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.SurfaceView;
import android.view.ViewManager;
import java.util.ArrayList;
import java.util.Random;

public class BoardView extends SurfaceView implements ViewManager{

	public String label;
	private float cellSize;
	
	private Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
	
    private long doubleTapDelay = 1000;
    
    private int[] playerColors = new int[13];


    Random r = new Random();
	
	private void drawStatsOverlay(Canvas canvas, int offsetX, 
    		int offsetY, boolean expanded) {
		
		float factorFloat = GameState.screenWidth / 480.0f;
		
		//if normal mode and stats enabled or team mode and stats enabled
		if ( (!GameState.teamMode && GameState.statsEnabled && 
				GameState.fixedPlayers == 5) ||
			(GameState.teamMode && GameState.statsEnabled && 
				GameState.fixedTeams == 4) ) {

			//number of active players
			int activePlayers = 0;
			
			if (!GameState.player1Name.equals("none"))
				activePlayers++;
			if (!GameState.player2Name.equals("none"))
				activePlayers++;
			if (!GameState.player3Name.equals("none"))
				activePlayers++;
			if (!GameState.player4Name.equals("none"))
				activePlayers++;
			if (!GameState.player5Name.equals("none"))
				activePlayers++;
			if (!GameState.player6Name.equals("none"))
				activePlayers++;
			
			bitmapPaint.setColor(Color.GRAY);
			bitmapPaint.setTextAlign(Paint.Align.CENTER);		
			bitmapPaint.setTypeface(GameState.typeface);
			bitmapPaint.setTextSize(12*factorFloat);		
			bitmapPaint.setStrokeWidth(0);
				
			float gridOriginX = 20.0f * factorFloat;
			float leftMargin = 25.0f * factorFloat;
			float gridOriginY = 180 * factorFloat + offsetY;
			
			if(GameState.compactLayout && !expanded)
				gridOriginY = 164 * factorFloat + offsetY;
			
			if (expanded) {
				gridOriginY += 100 * factorFloat;
			}
			
			Paint linePaint = new Paint();
			linePaint.setStyle(Paint.Style.STROKE);
			
			DashPathEffect dashPathEffect = new DashPathEffect(
					new float[]{3 , 3}, 0);
			linePaint.setPathEffect(dashPathEffect);
			linePaint.setColor(Color.GRAY);
			linePaint.setStrokeWidth(0);
			
			canvas.drawLine(offsetX + gridOriginX, gridOriginY, 
					GameState.screenWidth + offsetX, gridOriginY, bitmapPaint);
			
			float maxHeight = 180 * factorFloat;
			
			if(GameState.compactLayout && !expanded)
				maxHeight = 164 * factorFloat;		
			
			
			//draw actual grid
			for (int i = 25; i <= 100; i+= 25) {
				
				int tmpHeight = (int) ((maxHeight / 100.0f) * i);
				
				if (expanded)
					tmpHeight = (int) ((280*factorFloat / 100.0f) * i);					
				
				canvas.drawLine(offsetX + gridOriginX, gridOriginY - tmpHeight, 
					GameState.screenWidth + offsetX, gridOriginY - tmpHeight, linePaint);
				canvas.drawText("" + i, offsetX + 10 * factorFloat , 
					gridOriginY - tmpHeight, bitmapPaint);
			}
			
			//y axis line
			canvas.drawLine(offsetX + leftMargin, gridOriginY, 
					offsetX + leftMargin, offsetY, bitmapPaint);
				
			
			bitmapPaint.setTextAlign(Paint.Align.LEFT);
			bitmapPaint.setTextSize(16 * factorFloat);
			bitmapPaint.setFakeBoldText(false);
			if (!GameState.timerPaused)
				bitmapPaint.setColor(Color.WHITE);
			else
				bitmapPaint.setColor(Color.YELLOW);
			
			if (GameState.gameOver)
				bitmapPaint.setColor(Color.YELLOW);
			
			bitmapPaint.setTypeface(GameState.typeface);
			bitmapPaint.setStyle(Paint.Style.FILL_AND_STROKE);
			
			long millis = 0;
			if (GameState.timerStart > 0 && (!GameState.gameOver || !GameState.timerPaused))
				millis = GameState.elapsedMillis + System.currentTimeMillis() - GameState.timerStart;
			else
				millis = GameState.elapsedMillis;
			
			int hours = (int) (millis / 1000 / 3600);
	        int mins = (int) ((millis / 1000 / 60) % 60);
	        int secs = (int) ((millis / 1000) % 60);
	        
	        String time = "";

	        if (millis < 60 * 1000) {
	            time = ("0" + secs).substring(("0" + secs).length() - 2);
	        }
	        
	        if (millis < 60 * 60 * 1000) {
	        	time = (("0" + mins).substring(("0" + mins).length() - 2)) + ":" +  	        			
	        			(("0" + secs).substring(("0" + secs).length() - 2));
			
	        }
	        	
	        if (millis >= 60 * 60 * 1000) {
	            time = hours + ":" + (("0" + mins).substring(("0" + mins).length() - 2)) + ":" +  
	        			(("0" + secs).substring(("0" + secs).length() - 2));
	        }

			canvas.drawText(GameUtils.getString(R.array.mGVElapsed) + "  " + time, 
						offsetX + 30 * factorFloat, 
						15 * factorFloat + gridOriginY, bitmapPaint);				
							
			bitmapPaint.setTextAlign(Paint.Align.RIGHT);
			bitmapPaint.setTextSize(16 * factorFloat);
			bitmapPaint.setFakeBoldText(false);
			bitmapPaint.setColor(Color.WHITE);
			
			bitmapPaint.setTypeface(GameState.typeface);
				 
			canvas.drawText(GameUtils.getString(R.array.mGVRound) + " " + GameState.roundCount, 
						(float) offsetX + GameState.screenWidth - (10 * factorFloat), 
						15 * factorFloat + gridOriginY, bitmapPaint);
			
			if (GameState.statsValues.size() != 0 && GameState.statsMode != 0) {
				
				//player colors
				int[] pathColors = new int[7];
				int[] graphColors = new int[7];
				
				pathColors[1] = Color.argb(0xff, 0xe7, 0xcf, 0x5a);
				pathColors[2] = Color.argb(0xff, 0x4a, 0x9e, 0xce);
				pathColors[3] = Color.argb(0xff, 0xc6, 0x14, 0x31);
				pathColors[4] = Color.argb(0xff, 0x10, 0x65, 0x39);
				pathColors[5] = playerColors[5];
				pathColors[6] = playerColors[6];
							
				int index = 1;
				
				switch (GameState.statsMode) {
				
				case 1:
					graphColors[1] = pathColors[1];
	
					index = 2;
					if (!GameState.player2Name.equals("none")) {
						graphColors[2] = pathColors[2];
						index++;
					}
					
					if (!GameState.player3Name.equals("none")) {
						graphColors[index] = pathColors[3];
						index++;
					}
					
					if (!GameState.player4Name.equals("none")) {
						graphColors[index] = pathColors[4];
						index++;
					}
					
					if (!GameState.player5Name.equals("none")) {
						graphColors[index] = pathColors[5];
						index++;
					}	
	
					if (!GameState.player6Name.equals("none")) {
						graphColors[index] = pathColors[6];
						index++;
					}				
					break;
				case 2:
					graphColors[1] = pathColors[2];
					
					index = 2;
					if (!GameState.player3Name.equals("none")) {
						graphColors[index] = pathColors[3];
						index++;
					}
					
					if (!GameState.player4Name.equals("none")) {
						graphColors[index] = pathColors[4];
						index++;
					}
					
					if (!GameState.player5Name.equals("none")) {
						graphColors[index] = pathColors[5];
						index++;
					}	
	
					if (!GameState.player6Name.equals("none")) {
						graphColors[index] = pathColors[6];
						index++;
					}
					
					if (!GameState.player1Name.equals("none")) {
						graphColors[index] = pathColors[1];
						index++;
					}	
					break;
					
				case 3:
					graphColors[1] = pathColors[3];
					
					index = 2;
					if (!GameState.player4Name.equals("none")) {
						graphColors[index] = pathColors[4];
						index++;
					}
					
					if (!GameState.player5Name.equals("none")) {
						graphColors[index] = pathColors[5];
						index++;
					}	
	
					if (!GameState.player6Name.equals("none")) {
						graphColors[index] = pathColors[6];
						index++;
					}
					
					if (!GameState.player1Name.equals("none")) {
						graphColors[index] = pathColors[1];
						index++;
					}	
					
					if (!GameState.player2Name.equals("none")) {
						graphColors[index] = pathColors[2];
						index++;
					}								
					break;	
					
				case 4:
					graphColors[1] = pathColors[4];
					
					index = 2;
					if (!GameState.player5Name.equals("none")) {
						graphColors[index] = pathColors[5];
						index++;
					}	
	
					if (!GameState.player6Name.equals("none")) {
						graphColors[index] = pathColors[6];
						index++;
					}
					
					if (!GameState.player1Name.equals("none")) {
						graphColors[index] = pathColors[1];
						index++;
					}	
					
					if (!GameState.player2Name.equals("none")) {
						graphColors[index] = pathColors[2];
						index++;
					}	
					
					if (!GameState.player3Name.equals("none")) {
						graphColors[index] = pathColors[3];
						index++;
					}
					break;
				case 5:
					graphColors[1] = pathColors[5];
					
					index = 2;
					if (!GameState.player6Name.equals("none")) {
						graphColors[index] = pathColors[6];
						index++;
					}
					
					if (!GameState.player1Name.equals("none")) {
						graphColors[index] = pathColors[1];
						index++;
					}	
					
					if (!GameState.player2Name.equals("none")) {
						graphColors[index] = pathColors[2];
						index++;
					}	
					
					if (!GameState.player3Name.equals("none")) {
						graphColors[index] = pathColors[3];
						index++;
					}
					
					if (!GameState.player4Name.equals("none")) {
						graphColors[index] = pathColors[4];
						index++;
					}
					break;
				case 6:
					graphColors[1] = pathColors[6];
					
					index = 2;	
					
					if (!GameState.player1Name.equals("none")) {
						graphColors[index] = pathColors[1];
						index++;
					}	
					
					if (!GameState.player2Name.equals("none")) {
						graphColors[index] = pathColors[2];
						index++;
					}	
					
					if (!GameState.player3Name.equals("none")) {
						graphColors[index] = pathColors[3];
						index++;
					}
					
					if (!GameState.player4Name.equals("none")) {
						graphColors[index] = pathColors[4];
						index++;
					}
					
					if (!GameState.player5Name.equals("none")) {
						graphColors[index] = pathColors[5];
						index++;
					}
					break;
				default:
					break;
				
				}
				
				bitmapPaint.setAntiAlias(true);
				bitmapPaint.setStrokeWidth(2 * factorFloat);
				
				bitmapPaint.setPathEffect(null);
		        bitmapPaint.setStyle(Paint.Style.STROKE);
				bitmapPaint.setStrokeWidth(2 * factorFloat);
				
				if (expanded) {
					
				//draw actual stats within grid
				for (int player = 1; player <= activePlayers; player++) {
									
					//activate color for this player
					bitmapPaint.setColor(graphColors[player]);
								
					float xMultiplier = 
							(GameState.screenWidth - leftMargin)/ (GameState.roundCount + 1);
					
					boolean reachedFirst = false;
					float px = 0, py = 0;
					
					for (int round = 1; round <= GameState.roundCount; round++) {
						
						//get player values
						if ( (round - 1) * activePlayers + player - 1 < 
								GameState.statsValues.size()) {
							double val = (Double) GameState.statsValues.get(
									(round - 1) * activePlayers + player - 1);
							
							double height = 180 * factorFloat / 100.0f * val;
							
							if (expanded)
								height = 280 * factorFloat / 100.0f * val;
							
							if (!reachedFirst)
								canvas.drawLine(px + (offsetX + leftMargin), gridOriginY - py, 
										offsetX + leftMargin + round * xMultiplier, gridOriginY - (float) height, bitmapPaint);											

							if (val == 100 && !reachedFirst) {
								//mark the first point that reaches 100
								reachedFirst = true;
								bitmapPaint.setStyle(Paint.Style.FILL_AND_STROKE);
								canvas.drawCircle(offsetX + leftMargin + round * xMultiplier, gridOriginY - (float) height, 
										5 * factorFloat, bitmapPaint);
								bitmapPaint.setStyle(Paint.Style.STROKE);
							}									

							px = xMultiplier * round;
							py = (float) height;
						}
					}
				}
				
				} //end if expanded
				
				float shiftY = factorFloat * 5;
	
				if (!expanded && GameState.statsBitmap == null) {
					
					GameState.statsBitmap = 
						Bitmap.createBitmap((int) (GameState.screenWidth - leftMargin), 
							(int) (gridOriginY - offsetY + shiftY),
		                    Bitmap.Config.ARGB_8888);
					
					GameState.statsCanvas = null;
					GameState.statsCanvas = new Canvas(GameState.statsBitmap);
					
					
					bitmapPaint.setAntiAlias(true);
					bitmapPaint.setStrokeWidth(2 * factorFloat);
					
					bitmapPaint.setPathEffect(null);
			        bitmapPaint.setStyle(Paint.Style.STROKE);	
					
					ArrayList<Path> tmpPaths;
					
					for (int playerIndex = 1; playerIndex <= activePlayers; playerIndex++) {
						
						bitmapPaint.setColor(graphColors[playerIndex]); 
						
						// each case falls through, so the paths of all later players are drawn too
						switch (playerIndex) {
						case 1:
							tmpPaths = (ArrayList<Path>) GameState.pathsOne;
							for (Path path : tmpPaths) {
								GameState.statsCanvas.drawPath(path, bitmapPaint);
							}
						case 2:
							tmpPaths = (ArrayList<Path>) GameState.pathsTwo;
							for (Path path : tmpPaths) {
								GameState.statsCanvas.drawPath(path, bitmapPaint);
							}
						case 3:
							tmpPaths = (ArrayList<Path>) GameState.pathsThree;
							for (Path path : tmpPaths) {
								GameState.statsCanvas.drawPath(path, bitmapPaint);
							}
						case 4:
							tmpPaths = (ArrayList<Path>) GameState.pathsFour;
							for (Path path : tmpPaths) {
								GameState.statsCanvas.drawPath(path, bitmapPaint);
							}
						case 5:
							tmpPaths = (ArrayList<Path>) GameState.pathsFive;
							for (Path path : tmpPaths) {
								GameState.statsCanvas.drawPath(path, bitmapPaint);
							}	
						case 6:
							tmpPaths = (ArrayList<Path>) GameState.pathsSix;
							for (Path path : tmpPaths) {
								GameState.statsCanvas.drawPath(path, bitmapPaint);
							}
							
						}	
						
					}
					
					bitmapPaint.setStrokeWidth(0);
					
				}
				
				if (!expanded && GameState.statsBitmap != null) {
					
					bitmapPaint.setPathEffect(null);
			        bitmapPaint.setStyle(Paint.Style.STROKE);
					
					bitmapPaint.setStrokeWidth(2 * factorFloat);
					GameState.statsCanvas.drawRect(leftMargin, offsetY - shiftY, 
							(int) (GameState.screenWidth - leftMargin), (int) gridOriginY, 
									bitmapPaint);
					
					//draw the paths
					canvas.drawBitmap(GameState.statsBitmap, leftMargin, offsetY - shiftY, 
							 null);
					
					bitmapPaint.setStrokeWidth(0);
				}
			}
		}
	}
}
