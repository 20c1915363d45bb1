/*
 * Custom bar view that draws up to two filled rectangles and a centered, outlined label. The long
 * mode either gives a second bar length (0 or more) or chooses a style with -100, -200 or -300.
 * Width and height come from onSizeChanged, so nothing is sized before layout.
 */
package com.BelveTro.Parchis;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

public class ProgressView extends View {

    /**
     * max is the denominator for both bar lengths; mode doubles as a second value or a style
     * selector.
     */
    long max, value, mode;
    int width, height;
    int colorBlue = Color.rgb(0,80,128);
    int colorGreen = Color.rgb(39, 85, 54);
    int colorRed = Color.rgb(124, 54, 54);

    public ProgressView(Context context, long max, long value, long mode) {
        super(context);
        this.max = max;
        this.value = value;
        this.mode = mode;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        Paint paint = new Paint();

        // Bar length is width × value / max in double arithmetic, e.g. width 200, max 50, value 10
        // gives 40 px.
        int progress = (int) (width / (double) max * value);
        paint.setColor(Color.WHITE);
        if (mode >= 0) paint.setColor(Color.DKGRAY);
        if (mode == -100) paint.setColor(colorBlue);

        // Style -200 fills the whole width: red when max is positive, dark grey when it is 0.
        if (mode == -200) {
            if (max == 0) paint.setColor(Color.DKGRAY);
            if (max > 0) paint.setColor(colorRed);
            progress = width;
        }
        if (mode == -300) paint.setColor(colorBlue);
        canvas.drawRect(0, 0, progress, height, paint);

        // Non-negative modes draw a blue bar proportional to mode over the first one. For -200, a
        // green bar proportional to value is drawn over the red, e.g. max 20, value 5, width 200
        // gives 50 px.
        int progress2 = (int) (width / (double) max * mode);
        paint.setColor(Color.WHITE);
        if (mode != -200) paint.setColor(colorBlue);

        if (mode == -200) {
            progress2 = (int) (width / (double) max * value);
            paint.setColor(colorGreen);
        }
        canvas.drawRect(0, 0, progress2, height, paint);

        // The label is 4/5 of the height, reduced to 3/5 for the two-number -200 label.
        paint.setTextSize(height / 5f * 4);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(GameState.typeface);
        paint.setColor(Color.DKGRAY);
        paint.setAntiAlias(true);

        float textY = 0;

        String text;

        if (mode == -100) {
            text = "" + value;
            textY = height;
        }
        else if (mode == -200) {
            text = value + " / " + (max - value);
            paint.setTextSize(height / 5f * 3);
        }
        else if (mode == -300) {
            text = value + " pts";
        }
        else {
            text = mode + " / " + value;
        }

        // The label is centered on the first bar, not on the whole view.
        float xCenter = progress / 2;

        Rect r = new Rect();
        paint.getTextBounds(text, 0, text.length(), r);

        // r.top is negative (the ascent), so textY = (height − r.top) / 2. For example, height 40
        // and top −28 put the baseline at 34, centering the glyphs.
        float yCenter = ((float) height + r.top) / 2;
        textY = (float) height - yCenter;

        // Text wider than the bar: draw it left-aligned from the start
        if (xCenter < r.centerX()) {
            paint.setTextAlign(Paint.Align.LEFT);
            xCenter = 0;
        }

        // Draws the label nine times at one-pixel offsets in dark grey, forming an outline under
        // the white copy drawn last.
        for (int x = -1; x <= 1; x++) {
            for (int y = -1; y <= 1; y++) {
                canvas.drawText(text, xCenter + x, y + textY, paint);
            }
        }

        paint.setColor(Color.WHITE);
        canvas.drawText(text, xCenter, textY, paint);

    }

    /**
     * Caches the size for onDraw, which has no other source for it.
     */
    @Override
    public void onSizeChanged(int newWidth, int newHeight, int oldWidth, int oldHeight) {

        super.onSizeChanged(newWidth, newHeight, oldWidth, oldHeight);

        width = newWidth;
        height = newHeight;

    }

}
