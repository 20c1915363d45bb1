package com.BelveTro.Parchis;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Build;
import android.os.Debug;
import android.util.DisplayMetrics;
import android.util.FloatMath;
import android.util.Log;
import android.view.Display;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class BoardView extends SurfaceView implements ViewManager  {

    private Rect srcRect = new Rect();

    List<BitmapSprite> pieceSprites = new ArrayList<>();
    Random random = new Random();


    public String statusText, label;

    public void drawPiece(Canvas canvas,int mx,int my, int jugador, int ficha){
        int s=(jugador-1)*8+ficha-1;//Piezas
        if(s == GameState.highlightIndex) return; // Omitir pieza

        if(!GameState.altBoard) {
            BitmapSprite sprite = pieceSprites.get(242);//Piezas peque
            sprite.drawAt(canvas,mx,my);
        } else {
            BitmapSprite sprite = pieceSprites.get(243);//Piezas gigantes
            sprite.drawInRect(canvas,mx,my, srcRect);
        }

    }

    public void logMemory(String msg) {
        if(GameState.logEnabled) {
            android.util.Log.i("info", "[MEM]= " + Debug.getNativeHeapAllocatedSize() + " " + msg);
        }

    }


    public boolean handleTouch(float x, float y) {
        if(GameState.turn<1 && GameState.turn>GameState.playerCount) {//Error
            if(GameState.debugErrors) {
                logMessage("Error en OnTouch: Turno <1 || >NTAB !!!!!!!!!!!!!!!!");
            }
            return false;
        }


        if(pieceSprites.size()!=244) {
            loadPieceSprites();
            return false;
        }


        //******************* 1 Buscar la pieza mas cercana al toque **************
        float difMin=10000000;
        int key=0;
        float offset = GameState.boardSize / 480f * 50;

        //*************************************** TOCADO ****************************************
        if(GameState.touchMode == 0) {
            if(!GameState.altBoard) {
                int s;
                if(GameState.turn==0) {
                    Log.i("info","ERROR Turno=0 361 E");
                    return false;
                }
                for(s=(GameState.turn-1)*8+1;s<=(GameState.turn-1)*8+GameState.piecesPerPlayer;s++) {
                    BitmapSprite pieza = pieceSprites.get(s-1);
                    float mx=(float) pieza.lastX*GameState.boardSize/2080f; //2080 es el ancho de BOARD
                    float my=(float) pieza.lastY*GameState.boardSize/2080f;

                    float dif = FloatMath.sqrt( (float) Math.pow(mx-x,2) + (float) Math.pow(my-y,2) );
                    if (dif < difMin) {
                        difMin=dif;key=s-1;
                    }
                }

                if(difMin > offset) return false;
                s=(key+1)%8;if(s==0) s=8;

                GameState.lastMoveCode = "00";

                if(GameState.turn == 1) if(GameState.validMoves[1][s]) {
                    return true;
                }
                if(GameState.turn == 2)	if(GameState.validMoves[2][s]) {
                    return true;
                }
                if(GameState.turn == 3)	if(GameState.validMoves[3][s]) {
                    return true;
                }
                if(GameState.turn == 4)	if(GameState.validMoves[4][s]) {
                    return true;
                }
                if(GameState.turn == 5)	if(GameState.validMoves[5][s]) {
                    return true;
                }
                if(GameState.turn == 6)	if(GameState.validMoves[6][s]) {
                    return true;
                }
            } else {
                int s;
                if (GameState.turn == 0) {
                    Log.i("info", "ERROR Turno=0 361 F");
                    return false;
                }


                // The zoomed board sprites start at index 121
                for (s = (GameState.turn - 1) * 8 + 1 + 121; s <= (GameState.turn - 1) * 8 + GameState.piecesPerPlayer + 121; s++) {
                    BitmapSprite pieza = pieceSprites.get(s - 1);
                    int mx = (int) (GameState.zoomCenterX * GameState.zoomFactor - GameState.screenWidth / 2f);
                    int my = (int) (GameState.zoomCenterY * GameState.zoomFactor - GameState.screenHeight / 2f);
                    float px = (float) pieza.lastX * GameState.boardSize / 2080f * GameState.zoomFactor - mx;
                    float py = (float) pieza.lastY * GameState.boardSize / 2080f * GameState.zoomFactor - my;

                    float dif = FloatMath.sqrt((float) Math.pow(px - x, 2) + (float) Math.pow(py - y, 2));
                    if (dif < difMin) {
                        difMin = dif;
                        key = s - 1;
                    }
                }

                if (difMin > offset) return false;
                s = (key + 1 - 121) % 8;
                if (s == 0) s = 8;


                GameState.lastMoveCode = "00";

                if (GameState.turn == 1) if (GameState.validMoves[1][s]) {
                    return true;
                }
                if (GameState.turn == 2) if (GameState.validMoves[2][s]) {
                    return true;
                }
                if (GameState.turn == 3)	if (GameState.validMoves[3][s]) {
                    return true;
                }
                if (GameState.turn == 4)	if (GameState.validMoves[4][s]) {
                    return true;
                }
                if (GameState.turn == 5)	if (GameState.validMoves[5][s]) {
                    return true;
                }
                if (GameState.turn == 6)	if (GameState.validMoves[6][s]) {
                    return true;
                }
            }

        //********************************** HIGHLIGHT **********************************************
        }else {

            if(!GameState.altBoard) {
                int s, j = 0, turno;

                for(turno=1;turno<=GameState.playerCount;turno++)
                    for(s=(turno-1)*8+1;s<=(turno-1)*8+GameState.piecesPerPlayer;s++) {
                        BitmapSprite pieza = pieceSprites.get(s-1);

                        float dif = FloatMath.sqrt( (float) Math.pow(((float) pieza.lastX*GameState.boardSize/2080.0f)-x, 2) + (float) Math.pow(((float) pieza.lastY*GameState.boardSize/2080.0f)-y,2) );
                        if (dif < difMin) {
                            difMin=dif;
                            key=s-1;
                            j=turno;
                        }
                    }



                if (difMin>offset) { //no se toco ninguna ficha!!
                    GameState.selectedCell = 0; GameState.selectedPlayer = 0;
                    return false;
                }

                key++;s=key%8;if(s==0) s=8;


                GameState.lastMoveCode = "00";

                GameState.selectedCell = s; GameState.selectedPlayer = j;
                if(j == 1 && GameState.validMoves[1][s]) {
                    return true;
                }
                if(j == 2 && GameState.validMoves[2][s]) {
                    return true;
                }
                if(j == 3 && GameState.validMoves[3][s]) {
                    return true;
                }
                if(j == 4 && GameState.validMoves[4][s]) {
                    return true;
                }
                if(j == 5 && GameState.validMoves[5][s]) {
                    return true;
                }
                if(j == 6 && GameState.validMoves[6][s]) {
                    return true;
                }


            } else{
                int s, j = 0, turno;

                for(turno=1;turno<=GameState.playerCount;turno++)
                    for(s=(turno-1)*8+1+121;s<=(turno-1)*8+GameState.piecesPerPlayer+121;s++) {
                        BitmapSprite pieza = pieceSprites.get(s-1);
                        int mx = (int) (GameState.zoomCenterX*GameState.zoomFactor-GameState.screenWidth/2.0f);
                        int my = (int) (GameState.zoomCenterY*GameState.zoomFactor-GameState.screenHeight/2.0f);
                        float px = (float) pieza.lastX*GameState.boardSize/2080f*GameState.zoomFactor-mx;
                        float py = (float) pieza.lastY*GameState.boardSize/2080f*GameState.zoomFactor-my;

                        float dif = FloatMath.sqrt( (float) Math.pow(px-x, 2) + (float) Math.pow(py-y,2) );
                        if (dif < difMin) {
                            difMin=dif;
                            key=s-1;
                            j=turno;
                        }
                    }



                if (difMin>offset) { //no se toco ninguna ficha!!
                    GameState.selectedCell = 0; GameState.selectedPlayer = 0;
                    return false;
                }

                key++;s=(key-121)%8;if(s==0) s=8;


                GameState.lastMoveCode = "00";

                GameState.selectedCell = s; GameState.selectedPlayer = j;
                if(j == 1 && GameState.validMoves[1][s]) {
                    return true;
                }
                if(j == 2 && GameState.validMoves[2][s]) {
                    return true;
                }
                if(j == 3 && GameState.validMoves[3][s]) {
                    return true;
                }
                if(j == 4 && GameState.validMoves[4][s]) {
                    return true;
                }
                if(j == 5 && GameState.validMoves[5][s]) {
                    return true;
                }
                if(j == 6 && GameState.validMoves[6][s]) {
                    return true;
                }

            }
        }
        return false;




    }


    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
    }

    public void logMessage(String msg) {
        if(GameState.logEnabled) {
            Log.i("info", msg);
        }
    }

    public void getCanvasXY() {
        int sdkInt = Build.VERSION.SDK_INT;
        if (Integer.parseInt(Build.VERSION.SDK) >= 13) {
            DisplayMetrics metrics = new DisplayMetrics();
            ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(metrics);
            GameState.screenWidth = metrics.widthPixels;
            GameState.screenHeight = metrics.heightPixels;
        } else {
            GameState.screenWidth = getWidth();
            GameState.screenHeight = getHeight();
        }
        if (GameState.screenWidth > getWidth()) {
            GameState.screenWidth = getWidth();
        }
        if (GameState.screenHeight > getHeight()) {
            GameState.screenHeight = getHeight();
        }
        // The board uses the shorter side of the screen
        if (GameState.screenWidth < GameState.screenHeight) {
            GameState.boardSize = GameState.screenWidth;
        } else {
            GameState.boardSize = GameState.screenHeight;
        }
    }

    public int getScreenOrientation() {
        getCanvasXY();
        Display display = ((Activity) getContext()).getWindowManager().getDefaultDisplay();
        int orientation;
        // 1 = portrait, 2 = landscape, 3 = square
        if (display.getWidth() == display.getHeight()) {
            orientation = 3;
        } else if (display.getWidth() < display.getHeight()) {
            orientation = 1;
        } else {
            orientation = 2;
        }
        getCanvasXY();
        if (GameState.screenOrientation != orientation) {
            GameState.zoomCenterX = GameState.boardSize / 2;
            GameState.zoomCenterY = GameState.boardSize / 2;
        }
        GameState.screenOrientation = orientation;
        if (GameState.layoutCheckEnabled && GameState.wideLayout && GameState.screenOrientation == 1 && GameState.wideLayoutEnabled && !GameState.altBoard) {
            GameState.wideLayout = false;
        }
        return orientation == 99 ? GameState.screenOrientation : orientation;
    }
}
