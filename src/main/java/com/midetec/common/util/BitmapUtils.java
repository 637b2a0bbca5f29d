/*
 * Draws a 400 by 400 pixel gauge bitmap: a grey background arc with a colored arc over it, whose
 * length grows with percentage.
 */
package com.midetec.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.midetec.R;

public class BitmapUtils {

  public static Bitmap getWidgetBitmap(final Context context, int percentage, int color) {
    float scale = context.getResources().getDisplayMetrics().density;

    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
    paint.setStrokeWidth(30);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeCap(Paint.Cap.ROUND);
    RectF arcRectF = new RectF();
    // The 20-pixel inset keeps the 30-wide stroke, which reaches 15 pixels past the path, inside
    // the bitmap.
    arcRectF.set(20, 20, 400 - 20, 400 - 20);

    Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);

    paint.setColor(context.getResources().getColor(R.color.constrast_grey));
    // The angles are measured clockwise from 3 o'clock. The arc starts at 135 degrees (lower left)
    // and sweeps 275 degrees, leaving a gap at the bottom.
    canvas.drawArc(arcRectF, 135, 275, false, paint);

    // color is a color resource id that is resolved here, not an ARGB value.
    paint.setColor(context.getResources().getColor(color));
    // 2.75 degrees per percent maps 100 onto the full 275-degree track. For example, 40 gives a
    // sweep of 110 degrees, and the cast truncates any fraction.
    canvas.drawArc(arcRectF, 135, (int) (2.75 * percentage), false, paint);

    return bitmap;
  }
}
