/*
 * Wraps one Bitmap given at construction and returns that same reference from getBitmap.
 */
package com.BelveTro.Parchis;

import android.graphics.Bitmap;

public class BitmapHolder
{
    private Bitmap bitmap;

    public BitmapHolder(BoardView view, Bitmap bitmap) 
    {
       this.bitmap =bitmap;
    }

    public Bitmap getBitmap() 
    {
      return this.bitmap;
    }
}
