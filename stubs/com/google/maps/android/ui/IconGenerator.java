// Stand-in for com.google.maps.android.ui.IconGenerator (android-maps-utils, built on Google Play services
// maps, which works only through the Play services app): draws text in a coloured speech bubble.
package com.google.maps.android.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public class IconGenerator {
    public static final int STYLE_WHITE = 2;
    public static final int STYLE_GREEN = 5;
    public static final int STYLE_ORANGE = 7;

    private final float mDensity;
    private int mColor = Color.WHITE;
    private int mTextColor = Color.BLACK;

    public IconGenerator(Context context) {
        mDensity = context.getResources().getDisplayMetrics().density;
    }

    /** Green and orange bubbles get white text, white ones black text. */
    public void setStyle(int style) {
        mColor = style == STYLE_GREEN ? 0xff669900 : style == STYLE_ORANGE ? 0xffff8800 : Color.WHITE;
        mTextColor = mColor == Color.WHITE ? Color.BLACK : Color.WHITE;
    }

    /** One text line per '\n'; the bubble's tail points down at the marker position. */
    public Bitmap makeIcon(CharSequence text) {
        String[] lines = text.toString().split("\n");
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(mTextColor);
        textPaint.setTextSize(14 * mDensity);
        float textWidth = 0;
        for (String line : lines) textWidth = Math.max(textWidth, textPaint.measureText(line));
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float lineHeight = metrics.descent - metrics.ascent;
        float pad = 8 * mDensity;
        float tail = 6 * mDensity;
        int width = (int) Math.ceil(textWidth + 2 * pad);
        int height = (int) Math.ceil(lineHeight * lines.length + 2 * pad + tail);

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint bubble = new Paint(Paint.ANTI_ALIAS_FLAG);
        bubble.setColor(mColor);
        canvas.drawRoundRect(new RectF(0, 0, width, height - tail), 4 * mDensity, 4 * mDensity, bubble);
        Path tailPath = new Path();
        tailPath.moveTo(width / 2f - tail, height - tail);
        tailPath.lineTo(width / 2f + tail, height - tail);
        tailPath.lineTo(width / 2f, height);
        tailPath.close();
        canvas.drawPath(tailPath, bubble);
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], pad, pad - metrics.ascent + i * lineHeight, textPaint);
        }
        return bitmap;
    }
}
