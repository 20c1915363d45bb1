/*
 * Draws sprite bitmaps on an Android Canvas, converting board-unit coordinates into pixels with
 * sizes read from the shared GameState. The four scaled draw methods do nothing when the canvas is
 * null. After drawing, they store the board position in posX/posY and lastX/lastY. drawUnscaled
 * draws at raw pixels and stores nothing.
 */
package com.BelveTro.Parchis;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

/** Positions are given in board units (2080 across the board) and scaled to screen pixels. */
public class BitmapSprite
{
    private Bitmap bitmap;
    private int posX;
    private int posY;
    /**
     * Public copy of the last board position drawn; a null canvas leaves it unchanged.
     */
    public int lastX;
    public int lastY;
    int index;
      
    public BitmapSprite(BoardView view, Bitmap bitmap, int index)
    {
        this.bitmap = bitmap;
        this.index = index;
    }

    /**
     * Draws the bitmap passed in, not the sprite's own, with the same whole-board scaling as
     * drawAt.
     */
    public void drawBitmapAt(Bitmap bitmap, Canvas canvas, int x, int y)
    {
        if(canvas!=null)
        {
       // Example with boardSize 480 and pieceScale 1: x 1040 gives 1040*480/2080 = 240, minus
       // 480*10*1/480 = 10, so the left edge lands at 230. The subtraction moves the image up and
       // left by an amount that grows with boardSize and pieceScale.
       canvas.drawBitmap(bitmap, (float)x*GameState.boardSize/2080-(GameState.boardSize*10.0f*GameState.pieceScale/480), (float)y*GameState.boardSize/2080-(GameState.boardSize*10.0f*GameState.pieceScale/480), null);

        posX = x;
        posY = y;
        lastX=posX;
        lastY=posY;
        }
     }

    /**
     * Draws the bitmap passed in through the window r, which is measured in a space 800 units
     * wide, instead of across the whole board.
     */
    public void drawBitmapInRect(Bitmap bitmap, Canvas canvas, int x, int y, Rect r) 
    {
        if(canvas!=null)
        {
        final int left = r.left;
        final int right = r.right;
        final int top = r.top;
        final int bottom = r.bottom;
        // The vertical scale uses the screen height minus a strip of boardSize/480*30 pixels,
        // which is 30 pixels when boardSize is 480.
        float viewHeight=GameState.screenHeight-(GameState.boardSize/480.0f)*30;
         // Board units go to the 800-unit space first, and then r is stretched over the screen.
         // With r spanning 0 to 400 and screenWidth 480, x 1040 becomes 400, then (400-0)*480/400
         // = 480. r needs a nonzero width and height. The offset here also scales with zoomFactor.
         canvas.drawBitmap(
          bitmap,
          ((x*800.0f/2080-left)*GameState.screenWidth)/(right-left)- GameState.boardSize*GameState.zoomFactor*10.0f*GameState.pieceScale/480,
          ((y*800.0f/2080-top)*viewHeight)/(bottom-top)- GameState.boardSize*GameState.zoomFactor*10.0f*GameState.pieceScale/480,
          null
       );
       posX = x;
       posY = y;
       lastX=posX;
       lastY=posY;
        }
    }

    public void drawAt(Canvas canvas, int x, int y)
    {
        if(canvas!=null)
        {
       canvas.drawBitmap(bitmap, (float)x*GameState.boardSize/2080-(GameState.boardSize*10.0f*GameState.pieceScale/480), (float)y*GameState.boardSize/2080-(GameState.boardSize*10.0f*GameState.pieceScale/480), null);

        posX = x;
        posY = y;
        lastX=posX;
        lastY=posY;
        }
     }
    public void drawInRect(Canvas canvas, int x, int y, Rect r) 
    {
        if(canvas!=null)
        {
        final int left = r.left;
        final int right = r.right;
        final int top = r.top;
        final int bottom = r.bottom;
        
        float viewHeight=GameState.screenHeight-(GameState.boardSize/480.0f)*30;
        
         canvas.drawBitmap(
          bitmap,
          ((x*800.0f/2080-left)*GameState.screenWidth)/(right-left)- GameState.boardSize*GameState.zoomFactor*10.0f*GameState.pieceScale/480,
          ((y*800.0f/2080-top)*viewHeight)/(bottom-top)- GameState.boardSize*GameState.zoomFactor*10.0f*GameState.pieceScale/480,
          null
       );
        
       posX = x;
       posY = y;
       lastX=posX;
       lastY=posY;
        }
    }
    /**
     * Uses pixel coordinates as given, with no board scaling or offset, and leaves the stored
     * positions alone.
     */
    public void drawUnscaled(Canvas canvas, int x, int y)
    {
       if (canvas!=null)
       {
    	canvas.drawBitmap(this.bitmap, x, y, null);
       }
    	
    }
}
