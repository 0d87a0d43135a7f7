// Replacement for SpeedView's TubeSpeedometer (not served): a tube gauge filled to its value
// (0 to 100 by default), with the value as text.
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class TubeSpeedometer extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private static final float MAX_SPEED = 100f;
    private float speed;

    public TubeSpeedometer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void speedTo(float speed) {
        // The value is stored unclamped and drawn at once, while SpeedView animates and clamps to
        // its range. Here only the arc clamps, so 150 prints as 150.0.
        this.speed = speed;
        invalidate();
    }

    public float getSpeed() { return speed; }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = getWidth() / 10f;
        RectF arc = new RectF(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(arc, 135f, 270f, false, paint);
        paint.setColor(Color.rgb(0x15, 0x65, 0xC0));
        canvas.drawArc(arc, 135f, 270f * Math.max(0f, Math.min(speed, MAX_SPEED)) / MAX_SPEED, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);
        paint.setTextSize(getHeight() / 8f);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(String.format("%.1f", speed), getWidth() / 2f, getHeight() / 2f, paint);
    }
}
