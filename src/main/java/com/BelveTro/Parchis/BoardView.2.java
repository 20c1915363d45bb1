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
import java.util.Random;

/** Se dibuja dentro de un SurfaceView */
public class BoardView extends SurfaceView implements ViewManager {
	private Paint paint = new Paint();
	
	
	Random random = new Random();
	
	private float scale;	
	
	// Stats
	private float textY;
	private float barEnd;
	private DecimalFormat percentFormat = new DecimalFormat("0.00");
	public String label;
	
	
	private int[] playerColors = new int[13];
	
	
	
	

	/** Dibuja el panel con las barras de progreso y estadisticas de cada jugador. */
	private void drawCenterLabel(Canvas canvas, float padding, float centerPad) {
		float scale = GameState.panelWidth / 480f;
		Rect r = new Rect();
		
		if (GameState.showProgress) {
			// Dibujar Texto
			textY = centerPad + (26 * scale);
			paint.setTextAlign(Paint.Align.LEFT);
			paint.setTypeface(GameState.typeface);
			paint.setAntiAlias(true);
			paint.setColor(Color.WHITE);
			paint.setTextSize(16 * scale);
			paint.setStyle(Paint.Style.FILL);
			
			canvas.drawText(GameUtils.getString(R.array.mGVPlProg), padding + (10 * scale), textY, paint);
			
			paint.setTextSize(15 * scale);
			
			// numero de jugadores
			int lines = 0;
			
			if (!GameState.player1Name.equals("none"))
				lines++;
			if (!GameState.player2Name.equals("none"))
				lines++;
			if (!GameState.player3Name.equals("none"))
				lines++;
			if (!GameState.player4Name.equals("none"))
				lines++;
			
			if (!GameState.player5Name.equals("none"))
				lines++;
			
			if (!GameState.player6Name.equals("none"))
				lines++;
			
				
			int topPad = (180 - (lines * 17)) / 2;  // Centra verticalmente las barras en un espacio de 180
			
			
			// Dibujar Barras degradadas
			for (int i = 1; i <= lines; i++) {
				try {	
					paint.setColor(Color.WHITE);
					LinearGradient lgBars = new LinearGradient (0, centerPad + (((i - 1) * 17) + topPad) * scale, 0, centerPad + (((i - 1) * 17) + topPad) * scale + (15 * scale), Color.WHITE, Color.GRAY, Shader.TileMode.CLAMP);
					paint.setShader(lgBars);
					canvas.drawRect(padding, centerPad + (((i - 1) * 17) + topPad) * scale, padding + GameState.panelWidth, centerPad + (((i - 1) * 17) + topPad) * scale + (15 * scale), paint);
					paint.setShader(null);
					
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			
			paint.setTypeface(GameState.typeface);
			paint.setTextSize(15 * scale);
			paint.setTextAlign(Paint.Align.CENTER);
			paint.setAntiAlias(true);
			
			int counter = 1;
			
			int i = 1;
			
			if (!GameState.player1Name.equals("none")) {
				
				barEnd = (float) (GameState.progress[i] * (GameState.panelRight - padding) / 100.0 + padding);	
				textY = centerPad + (topPad + 14) * scale;
				
				LinearGradient lgBars = new LinearGradient (0, centerPad + (topPad + 1) * scale, 0, textY, playerColors[i + 6], playerColors[i], Shader.TileMode.CLAMP);
				paint.setShader(lgBars);
				canvas.drawRect(padding, centerPad + (topPad + 1) * scale, barEnd, textY, paint);
				paint.setShader(null);
				
				paint.setColor(Color.BLACK);
		
				textY-= 1 * scale;
				
				canvas.drawText(percentFormat.format(GameState.progress[i]) + " %", (GameState.panelRight - padding) / 2f  + padding, textY, paint); // Porcentaje al centro
				paint.setTextAlign(Paint.Align.RIGHT);
						
					canvas.drawText(GameState.points[i] + " pts", (80 * scale) + padding, textY, paint);
					
					if (GameState.showExtraStat)
						canvas.drawText("" + GameState.extraStat[i], GameState.panelRight - (10 * scale), textY, paint);
				counter++;
			}
			
			i++;
			
			if (!GameState.player2Name.equals("none")) {
				
				barEnd = (float) (GameState.progress[i] * (GameState.panelRight - padding) / 100.0 + padding);	
				textY = centerPad + ((counter - 1) * 17 + 15 - 1 + topPad) * scale;
				
				LinearGradient lgBars = new LinearGradient (0, centerPad + ((counter - 1) * 17 + 1 + topPad) * scale, 0, textY, playerColors[i + 6], playerColors[i], Shader.TileMode.CLAMP);
				paint.setShader(lgBars);
				canvas.drawRect(padding, centerPad + ((counter - 1) * 17 + 1 + topPad) * scale, barEnd, textY, paint);
				paint.setShader(null);
				
				paint.setTextAlign(Paint.Align.CENTER);
				
				paint.setColor(Color.BLACK);
				
				
				textY -= 1 * scale;
				
				canvas.drawText(percentFormat.format(GameState.progress[i]) + " %", (GameState.panelRight - padding) / 2f  + padding, textY, paint); // Porcentaje al centro
				paint.setTextAlign(Paint.Align.RIGHT);
						
					canvas.drawText(GameState.points[i] + " pts", (80 * scale) + padding, textY, paint);
					
					if (GameState.showExtraStat)
						canvas.drawText("" + GameState.extraStat[i], GameState.panelRight - (10 * scale), textY, paint);
	
				
				
				counter++;
			}
			
			i++;
			
			if (!GameState.player3Name.equals("none")) {
	
				/** INICIO  n barra */
				barEnd = (float) (GameState.progress[i] * (GameState.panelRight - padding) / 100.0 + padding);	
				textY = centerPad + ((counter - 1) * 17 + 15 - 1 + topPad) * scale;
				
				LinearGradient lgBars = new LinearGradient (0, centerPad + ((counter - 1) * 17 + 1 + topPad) * scale, 0, textY, playerColors[i + 6], playerColors[i], Shader.TileMode.CLAMP);
				paint.setShader(lgBars);
				r.set((int) padding , (int) (centerPad + ((counter - 1) * 17 + 1 + topPad) * scale) - 1 , (int) barEnd, (int) textY + 1);
				canvas.drawRect(padding, centerPad + ((counter - 1) * 17 + 1 + topPad) * scale, barEnd, textY, paint);
				paint.setShader(null);
				
				paint.setTextAlign(Paint.Align.CENTER);
				
				paint.setColor(Color.BLACK);
				
				
				textY-= 1 * scale;
				
				canvas.drawText(percentFormat.format(GameState.progress[i]) + " %", (GameState.panelRight - padding) / 2f  + padding, textY, paint); // Porcentaje al centro
				paint.setTextAlign(Paint.Align.RIGHT);
						
					canvas.drawText(GameState.points[i] + " pts", (80 * scale) + padding, textY, paint);
	
					if (GameState.showExtraStat)
						canvas.drawText("" + GameState.extraStat[i], GameState.panelRight - (10 * scale), textY, paint);
	
					counter++;
					
					Rect originalClip = canvas.getClipBounds();
				
					canvas.clipRect(r, Region.Op.REPLACE);
					
					paint.setTextAlign(Paint.Align.CENTER);
					
					paint.setColor(Color.WHITE);
					canvas.drawText(percentFormat.format(GameState.progress[i]) + " %", (GameState.panelRight - padding) / 2f  + padding, textY, paint); // Porcentaje al centro
					paint.setTextAlign(Paint.Align.RIGHT);
					canvas.drawText(GameState.points[i] + " pts", (80 * scale) + padding, textY, paint);
					if (GameState.showExtraStat)
						canvas.drawText("" + GameState.extraStat[i], GameState.panelRight - (10 * scale), textY, paint);
					
					canvas.clipRect(originalClip, Region.Op.REPLACE);
					
					
					/** FIN n barra */
					paint.setColor(Color.BLACK);
					
			}
			
			i++;
			
			if (!GameState.player4Name.equals("none")) {
	
				/** INICIO  n barra */
				barEnd = (float) (GameState.progress[i] * (GameState.panelRight - padding) / 100.0 + padding);	
				textY = centerPad + ((counter - 1) * 17 + 15 - 1 + topPad) * scale;
				
				LinearGradient lgBars = new LinearGradient (0, centerPad + ((counter - 1) * 17 + 1 + topPad) * scale, 0, textY, playerColors[i + 6], playerColors[i], Shader.TileMode.CLAMP);
				paint.setShader(lgBars);
				r.set((int) padding , (int) (centerPad + ((counter - 1) * 17 + 1 + topPad) * scale) - 1 , (int) barEnd, (int) textY + 1);
				canvas.drawRect(padding, centerPad + ((counter - 1) * 17 + 1 + topPad) * scale, barEnd, textY, paint);
				paint.setShader(null);
				
				paint.setTextAlign(Paint.Align.CENTER);
				
				paint.setColor(Color.BLACK);
				
				
				
				
				textY-= 1 * scale;
				
				
				
				canvas.drawText(percentFormat.format(GameState.progress[i]) + " %", (GameState.panelRight - padding) / 2f  + padding, textY, paint); // Porcentaje al centro
				paint.setTextAlign(Paint.Align.RIGHT);
						
					canvas.drawText(GameState.points[i] + " pts", (80 * scale) + padding, textY, paint);
					
					if (GameState.showExtraStat)
						canvas.drawText("" + GameState.extraStat[i], GameState.panelRight - (10 * scale), textY, paint);
	
					
					counter++;
					
					Rect originalClip = canvas.getClipBounds();
				
					canvas.clipRect(r, Region.Op.REPLACE);
					
					paint.setTextAlign(Paint.Align.CENTER);
					
					paint.setColor(Color.WHITE);
				
					canvas.drawText(percentFormat.format(GameState.progress[i]) + " %", (GameState.panelRight - padding) / 2f  + padding, textY, paint); // Porcentaje al centro
					paint.setTextAlign(Paint.Align.RIGHT);
					canvas.drawText(GameState.points[i] + " pts", (80 * scale) + padding, textY, paint);
					
					if (GameState.showExtraStat)
						canvas.drawText("" + GameState.extraStat[i], GameState.panelRight - (10 * scale), textY, paint);
					
					
					canvas.clipRect(originalClip, Region.Op.REPLACE);
					
					/** FIN n barra */
					paint.setColor(Color.BLACK);
			}
			
			i++;
			
			if (!GameState.player5Name.equals("none")) {
	
				barEnd = (float) (GameState.progress[i] * (GameState.panelRight - padding) / 100.0 + padding);	
				textY = centerPad + ((counter - 1) * 17 + 15 - 1 + topPad) * scale;
				
				LinearGradient lgBars = new LinearGradient (0, centerPad + ((counter - 1) * 17 + 1 + topPad) * scale, 0, textY, playerColors[i + 6], playerColors[i], Shader.TileMode.CLAMP);
				paint.setShader(lgBars);
				canvas.drawRect(padding, centerPad + ((counter - 1) * 17 + 1 + topPad) * scale, barEnd, textY, paint);
				paint.setShader(null);
				
				paint.setTextAlign(Paint.Align.CENTER);
				
				paint.setColor(Color.BLACK);
				
				
				textY-= 1 * scale;
				
				canvas.drawText(percentFormat.format(GameState.progress[i]) + " %", (GameState.panelRight - padding) / 2f  + padding, textY, paint); // Porcentaje al centro
				paint.setTextAlign(Paint.Align.RIGHT);
						
					canvas.drawText(GameState.points[i] + " pts", (80 * scale) + padding, textY, paint);
					
					if (GameState.showExtraStat)
						canvas.drawText("" + GameState.extraStat[i], GameState.panelRight - (10 * scale), textY, paint);
	
					
					counter++;
			}
			
			i++;
			
			if (!GameState.player6Name.equals("none")) {
	
				barEnd = (float) (GameState.progress[i] * (GameState.panelRight - padding) / 100.0 + padding);	
				textY = centerPad + ((counter - 1) * 17 + 15 - 1 + topPad) * scale;
				
				LinearGradient lgBars = new LinearGradient (0, centerPad + ((counter - 1) * 17 + 1 + topPad) * scale, 0, textY, playerColors[i + 6], playerColors[i], Shader.TileMode.CLAMP);
				paint.setShader(lgBars);
				canvas.drawRect(padding, centerPad + ((counter - 1) * 17 + 1 + topPad) * scale, barEnd, textY, paint);
				paint.setShader(null);
				
				paint.setTextAlign(Paint.Align.CENTER);
				
				paint.setColor(Color.BLACK);
				
				
				textY-= 1 * scale;
				
				canvas.drawText(percentFormat.format(GameState.progress[i]) + " %", (GameState.panelRight - padding) / 2f  + padding, textY, paint); // Porcentaje al centro
				paint.setTextAlign(Paint.Align.RIGHT);
						
					canvas.drawText(GameState.points[i] + " pts", (80 * scale) + padding, textY, paint);
					
					if (GameState.showExtraStat)
						canvas.drawText("" + GameState.extraStat[i], GameState.panelRight - (10 * scale), textY, paint);
	
					
					counter++;
			}
				
			
			
		} // / -> if (showProgress)
	}
}
