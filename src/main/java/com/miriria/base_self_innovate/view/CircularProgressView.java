/*
 * Draws a static full white circle outline, inset by the stroke width on every side so that the
 * stroke stays within the view.
 */
package com.miriria.base_self_innovate.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that shows work in progress, drawn inside the view's bounds.
 */
public class CircularProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // The width is 8 raw pixels and is not scaled by screen density.
        paint.setStrokeWidth(8);
        paint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = paint.getStrokeWidth();
        // The stroke is centred on the arc's path, so insetting by the full width leaves a margin.
        // For example, a 100px view draws its path from 8 to 92, and the stroke spans 4 to 96.
        canvas.drawArc(stroke, stroke, getWidth() - stroke, getHeight() - stroke, 0, 360, false, paint);
    }
}
