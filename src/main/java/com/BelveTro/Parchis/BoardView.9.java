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
import java.util.ArrayList;
import java.util.List;

public class BoardView extends SurfaceView implements ViewManager {
    private Paint paint = new Paint();
    private DecimalFormat df=new DecimalFormat("0.00");
    private float scale;
    private int playerColors[]=new int[13];
    private float textY;
    private float barEnd;
    public String titleText;
    public String subtitleText;
    public String messageText;
    public String statusText;

    private int getPlayerColor(){
        if((GameState.teamsMode && GameState.awaitingMove && GameState.selectedPlayer>0) || (GameState.teamsMode && GameState.awaitingCapture && GameState.selectedPlayer>0) || (GameState.teamsMode && GameState.awaitingBonus && GameState.selectedPlayer>0)){
            if(GameState.selectedPlayer==1) return playerColors[1];
            else if(GameState.selectedPlayer==2) return playerColors[2];
            else if(GameState.selectedPlayer==3) return Color.argb(255,236,66,94);
            else if(GameState.selectedPlayer==4) return Color.argb(255,34,200,116);
            else if(GameState.selectedPlayer==5) return playerColors[5];
            else if(GameState.selectedPlayer==6) return playerColors[6];
        }
        else{
            if(GameState.currentTurn==1) return playerColors[1];
            else if(GameState.currentTurn==2) return playerColors[2];
            else if(GameState.currentTurn==3) return Color.argb(255,236,66,94);
            else if(GameState.currentTurn==4) return Color.argb(255,34,200,116);
            else if(GameState.currentTurn==5) return playerColors[5];
            else if(GameState.currentTurn==6) return playerColors[6];
        }
        return 0;
    }

    // Keeps the camera position inside the board for the current zoom
    private void clampViewOffset() {
        int centerOffsetX = (int) (((float) GameState.screenWidth / 2) / GameState.zoomFactor + 0.5f);
        int centerOffsetY = (int) (((float) GameState.screenHeight / 2) / GameState.zoomFactor + 0.5f);
        int maxBoardX = (int) ((float) GameState.screenWidth - centerOffsetX + 0.5f);
        int maxBoardY = (int) ((float) GameState.screenWidth - centerOffsetY + 0.5f);
        if (GameState.cameraX < centerOffsetX) GameState.cameraX = centerOffsetX;
        if (GameState.cameraX > maxBoardX) GameState.cameraX = maxBoardX;
        if (GameState.cameraY < centerOffsetY) GameState.cameraY = centerOffsetY;
        if (GameState.cameraY > maxBoardY) GameState.cameraY = maxBoardY;
    }

    private void drawResultBars(Canvas canvas, float x, float y) {
        float scale = (float) GameState.panelWidth / 480;
        Rect rect = new Rect();
        paint.setStyle(Paint.Style.FILL);
        if ((!GameState.progressMode && GameState.resultsVisible && GameState.animationCounter == 0 && GameState.moveCounter == 0) ||
                (GameState.progressMode && GameState.resultsVisible && GameState.waitCounter == 0)) {
            paint.setFakeBoldText(true);
            if (GameState.progressMode) {
                textY=y+26*scale;
                paint.setTextAlign(Paint.Align.LEFT);
                paint.setTypeface(GameState.typeface);
                paint.setAntiAlias(true);
                paint.setColor(Color.WHITE);
                paint.setTextSize(16*scale);
                canvas.drawText(GameUtils.getString(R.array.mGVPlProg), x+10*scale, textY, paint);
                paint.setTextSize(15*scale);
            }
            int playersCount = 0;
            if (!GameState.player1Name.equals("none")) playersCount++;
            if (!GameState.player2Name.equals("none")) playersCount++;
            if (!GameState.player3Name.equals("none")) playersCount++;
            if (!GameState.player4Name.equals("none")) playersCount++;
            if (!GameState.player5Name.equals("none")) playersCount++;
            if (!GameState.player6Name.equals("none")) playersCount++;
            int inicio = (180 - playersCount * 17) / 2;
            for (int i = 1; i <= playersCount; i++) {
                try {
                    paint.setColor(Color.WHITE);
                    Shader gradient = new LinearGradient(0, y + ((i - 1) * 17 + inicio) * scale,
                            0, y + ((i - 1) * 17 + inicio) * scale + 15 * scale,
                            Color.WHITE,
                            Color.GRAY, Shader.TileMode.CLAMP);
                    paint.setShader(gradient);
                    canvas.drawRect(x, y + ((i - 1) * 17 + inicio) * scale,
                            x + GameState.panelWidth,
                            y + ((i - 1) * 17 + inicio) * scale + 15 * scale, paint);
                    paint.setShader(null);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            paint.setTypeface(GameState.typeface);
            paint.setTextSize(15*scale);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setAntiAlias(true);
            int nextIndex=1;
            if (!GameState.player1Name.equals("none")) {
                barEnd = (float) (x+GameState.progressPercent[1] * GameState.panelWidth / 100.0);
                textY = y + (inicio + 14) * scale;
                Shader gradient = new LinearGradient(0, y + (inicio + 1) * scale,
                        0, textY,
                        playerColors[7],
                        playerColors[1], Shader.TileMode.CLAMP);
                paint.setShader(gradient);
                canvas.drawRect(x, y + (inicio + 1) * scale, barEnd, textY, paint);
                paint.setShader(null);
                paint.setColor(Color.BLACK);
                textY-=1*scale;
                canvas.drawText(df.format(GameState.progressPercent[1]) + " %", x+GameState.panelWidth/2, textY, paint);
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(GameState.playerPoints[1] + " pts", x+80*scale, textY, paint);
                if (GameState.teamsMode)
                    canvas.drawText(GameState.teamNumbers[1] + "", x+460*scale, textY, paint);
                nextIndex++;
            }
            if (!GameState.player2Name.equals("none")) {
                barEnd = (float) (x+GameState.progressPercent[2] * GameState.panelWidth / 100.0);
                textY = y + ((nextIndex-1) * 17 + 14 + inicio) * scale;
                Shader gradient = new LinearGradient(0, y + (nextIndex-1) * 17 * scale + 1 * scale + inicio * scale,
                        0, textY,
                        playerColors[8], playerColors[2], Shader.TileMode.CLAMP);
                paint.setShader(gradient);
                canvas.drawRect(x, y + ((nextIndex-1) * 17 * scale + 1 * scale + inicio * scale), barEnd, textY, paint);
                paint.setShader(null);
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setColor(Color.BLACK);
                textY-=1*scale;
                canvas.drawText(df.format(GameState.progressPercent[2]) + " %", x+GameState.panelWidth/2, textY, paint);
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(GameState.playerPoints[2] + " pts", x+80*scale, textY, paint);
                if (GameState.teamsMode)
                    canvas.drawText(GameState.teamNumbers[2] + "", x+460*scale, textY, paint);
                nextIndex++;
            }
            if (!GameState.player3Name.equals("none")) {
                barEnd = (float) (x+GameState.progressPercent[3] * GameState.panelWidth / 100.0);
                textY = y + ((nextIndex-1) * 17 + 14 + inicio) * scale;
                Shader gradient = new LinearGradient(0, y + ((nextIndex-1) * 17 + 1 + inicio) * scale,
                        0, textY,
                        playerColors[9], playerColors[3], Shader.TileMode.CLAMP);
                paint.setShader(gradient);
                rect.set((int)x, (int)(y + ((nextIndex-1) * 17 + 1 + inicio) * scale)-1, (int)barEnd, (int)textY+1);
                canvas.drawRect(x, y + ((nextIndex-1) * 17 + 1 + inicio) * scale, barEnd, textY, paint);
                paint.setShader(null);
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setColor(Color.BLACK);
                textY-=1*scale;
                canvas.drawText(df.format(GameState.progressPercent[3]) + " %", x+GameState.panelWidth/2, textY, paint);
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(GameState.playerPoints[3] + " pts", x+80*scale, textY, paint);
                if (GameState.teamsMode)
                    canvas.drawText(GameState.teamNumbers[3] + "", x+460*scale, textY, paint);
                nextIndex++;
                Rect clipBounds = canvas.getClipBounds();
                canvas.clipRect(rect, Region.Op.REPLACE);
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setColor(Color.WHITE);
                canvas.drawText(df.format(GameState.progressPercent[3]) + " %", x+GameState.panelWidth/2, textY, paint);
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(GameState.playerPoints[3] + " pts", x+80*scale, textY, paint);
                if (GameState.teamsMode)
                    canvas.drawText(GameState.teamNumbers[3] + "", x+460*scale, textY, paint);
                canvas.clipRect(clipBounds, Region.Op.REPLACE);
                paint.setColor(Color.BLACK);
            }
            if (!GameState.player4Name.equals("none")) {
                barEnd = (float) (x+GameState.progressPercent[4] * GameState.panelWidth / 100.0);
                textY = y + ((nextIndex-1) * 17 + 14 + inicio) * scale;
                Shader gradient = new LinearGradient(0, y + ((nextIndex-1) * 17 + 1 + inicio) * scale,
                        0, textY,
                        playerColors[10], playerColors[4], Shader.TileMode.CLAMP);
                paint.setShader(gradient);
                rect.set((int)x, (int)(y + ((nextIndex-1) * 17 + 1 + inicio) * scale)-1, (int)barEnd, (int)textY+1);
                canvas.drawRect(x, y + ((nextIndex-1) * 17 + 1 + inicio) * scale, barEnd, textY, paint);
                paint.setShader(null);
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setColor(Color.BLACK);
                textY-=1*scale;
                canvas.drawText(df.format(GameState.progressPercent[4]) + " %", x+GameState.panelWidth/2, textY, paint);
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(GameState.playerPoints[4] + " pts", x+80*scale, textY, paint);
                if (GameState.teamsMode)
                    canvas.drawText(GameState.teamNumbers[4] + "", x+460*scale, textY, paint);
                nextIndex++;
                Rect clipBounds = canvas.getClipBounds();
                canvas.clipRect(rect, Region.Op.REPLACE);
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setColor(Color.WHITE);
                canvas.drawText(df.format(GameState.progressPercent[4]) + " %", x+GameState.panelWidth/2, textY, paint);
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(GameState.playerPoints[4] + " pts", x+80*scale, textY, paint);
                if (GameState.teamsMode)
                    canvas.drawText(GameState.teamNumbers[4] + "", x+460*scale, textY, paint);
                canvas.clipRect(clipBounds, Region.Op.REPLACE);
                paint.setColor(Color.BLACK);
            }
            if (!GameState.player5Name.equals("none")) {
                barEnd = (float) (x+GameState.progressPercent[5] * GameState.panelWidth / 100.0);
                textY = y + ((nextIndex-1) * 17 + 14 + inicio) * scale;
                Shader gradient = new LinearGradient(0, y + (nextIndex-1) * 17 * scale + 1 * scale + inicio * scale,
                        0, textY,
                        playerColors[11], playerColors[5], Shader.TileMode.CLAMP);
                paint.setShader(gradient);
                canvas.drawRect(x, y + ((nextIndex-1) * 17 * scale + 1 * scale + inicio * scale), barEnd, textY, paint);
                paint.setShader(null);
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setColor(Color.BLACK);
                textY-=1*scale;
                canvas.drawText(df.format(GameState.progressPercent[5]) + " %", x+GameState.panelWidth/2, textY, paint);
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(GameState.playerPoints[5] + " pts", x+80*scale, textY, paint);
                if (GameState.teamsMode)
                    canvas.drawText(GameState.teamNumbers[5] + "", x+460*scale, textY, paint);
                nextIndex++;
            }
            if (!GameState.player6Name.equals("none")) {
                barEnd = (float) (x+GameState.progressPercent[6] * GameState.panelWidth / 100.0);
                textY = y + ((nextIndex-1) * 17 + 14 + inicio) * scale;
                Shader gradient = new LinearGradient(0, y + (nextIndex-1) * 17 * scale + 1 * scale + inicio * scale,
                        0, textY,
                        playerColors[12], playerColors[6], Shader.TileMode.CLAMP);
                paint.setShader(gradient);
                canvas.drawRect(x, y + ((nextIndex-1) * 17 * scale + 1 * scale + inicio * scale), barEnd, textY, paint);
                paint.setShader(null);
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setColor(Color.BLACK);
                textY-=1*scale;
                canvas.drawText(df.format(GameState.progressPercent[6]) + " %", x+GameState.panelWidth/2, textY, paint);
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(GameState.playerPoints[6] + " pts", x+80*scale, textY, paint);
                if (GameState.teamsMode)
                    canvas.drawText(GameState.teamNumbers[6] + "", x+460*scale, textY, paint);
                nextIndex++;
            }
        }
    }

    List pieceSprites = new ArrayList();

    private void drawPieceAtScaled(Canvas canvas, int pieceColor, int x, int y, int pieceType) {
        boolean isDoorBlocked = false;
        if (pieceSprites.size() != 244) loadPieceSprites();
        else {
            switch (pieceType) {
                case 0:
                    break;
                case 1:
                    ((BitmapSprite) pieceSprites.get(217)).draw(canvas, x, y);
                    break;
                case 2:
                    ((BitmapSprite) pieceSprites.get(218)).draw(canvas, x, y);
                    isDoorBlocked = true;
                    break;
                case 3:
                    ((BitmapSprite) pieceSprites.get(219)).draw(canvas, x, y);
                    isDoorBlocked = true;
                    break;
                case 4:
                    ((BitmapSprite) pieceSprites.get(220)).draw(canvas, x, y);
                    isDoorBlocked = true;
                    break;
                case 5:
                    ((BitmapSprite) pieceSprites.get(221)).draw(canvas, x, y);
                    break;
                case 6:
                    ((BitmapSprite) pieceSprites.get(222)).draw(canvas, x, y);
                    break;
                default:
                    break;
            }
            switch (pieceColor) {
                case 0:
                    if (isDoorBlocked)
                        ((BitmapSprite) pieceSprites.get(236)).draw(canvas, x, y);
                    else
                        ((BitmapSprite) pieceSprites.get(229)).draw(canvas, x, y);
                    break;
                case 1:
                    if (isDoorBlocked)
                        ((BitmapSprite) pieceSprites.get(230)).draw(canvas, x, y);
                    else
                        ((BitmapSprite) pieceSprites.get(223)).draw(canvas, x, y);
                    break;
                case 2:
                    if (isDoorBlocked)
                        ((BitmapSprite) pieceSprites.get(231)).draw(canvas, x, y);
                    else
                        ((BitmapSprite) pieceSprites.get(224)).draw(canvas, x, y);
                    break;
                case 3:
                    if (isDoorBlocked)
                        ((BitmapSprite) pieceSprites.get(232)).draw(canvas, x, y);
                    else
                        ((BitmapSprite) pieceSprites.get(225)).draw(canvas, x, y);
                    break;
                case 4:
                    if (isDoorBlocked)
                        ((BitmapSprite) pieceSprites.get(233)).draw(canvas, x, y);
                    else
                        ((BitmapSprite) pieceSprites.get(226)).draw(canvas, x, y);
                    break;
                case 5:
                    if (isDoorBlocked)
                        ((BitmapSprite) pieceSprites.get(234)).draw(canvas, x, y);
                    else
                        ((BitmapSprite) pieceSprites.get(227)).draw(canvas, x, y);
                    break;
                case 6:
                    if (isDoorBlocked)
                        ((BitmapSprite) pieceSprites.get(235)).draw(canvas, x, y);
                    else
                        ((BitmapSprite) pieceSprites.get(228)).draw(canvas, x, y);
                    break;
                default:
                    break;
            }
        }
    }
}
