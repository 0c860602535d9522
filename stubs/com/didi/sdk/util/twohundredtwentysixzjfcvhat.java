// Stand-in for the SDK's hidden-name bitmap helper: scales a bitmap to a given size.
package com.didi.sdk.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.widget.ImageView;

public class twohundredtwentysixzjfcvhat {

    /**
     * A new width x height bitmap; CENTER_CROP fills it keeping the aspect ratio and crops the
     * rest, any other type stretches. filter smooths the scaling.
     */
    public static Bitmap twohundredtwentysixsfsts(Bitmap origin, float width, float height, ImageView.ScaleType scaleType, boolean filter) {
        int w = Math.max(1, Math.round(width));
        int h = Math.max(1, Math.round(height));
        float sx = (float) w / origin.getWidth();
        float sy = (float) h / origin.getHeight();
        Matrix matrix = new Matrix();
        if (scaleType == ImageView.ScaleType.CENTER_CROP) {
            float s = Math.max(sx, sy);
            matrix.setScale(s, s);
            matrix.postTranslate((w - origin.getWidth() * s) / 2, (h - origin.getHeight() * s) / 2);
        } else {
            matrix.setScale(sx, sy);
        }
        Bitmap result = Bitmap.createBitmap(w, h, origin.getConfig() != null ? origin.getConfig() : Bitmap.Config.ARGB_8888);
        new Canvas(result).drawBitmap(origin, matrix, filter ? new Paint(Paint.FILTER_BITMAP_FLAG) : null);
        return result;
    }
}
