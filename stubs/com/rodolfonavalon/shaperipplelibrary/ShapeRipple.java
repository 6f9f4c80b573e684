// Stand-in for the ShapeRippleLibrary (not served by any registry): a small working view that
// draws circles growing from its centre and fading out, over and over. The app only places it in
// a layout, so it has no public members beyond the constructors.
package com.rodolfonavalon.shaperipplelibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class ShapeRipple extends View {

    private static final long DURATION_MS = 1500;
    private static final int RIPPLE_COUNT = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ShapeRipple(Context context) {
        this(context, null);
    }

    public ShapeRipple(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        if (maxRadius <= 0) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < RIPPLE_COUNT; i++) {
            // Each ripple starts a third of a cycle after the previous one.
            float phase = ((now + i * DURATION_MS / RIPPLE_COUNT) % DURATION_MS) / (float) DURATION_MS;
            paint.setColor(Color.argb(Math.round(120 * (1f - phase)), 0x1E, 0x88, 0xE5));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * phase, paint);
        }
        if (getVisibility() == VISIBLE && isAttachedToWindow()) {
            postInvalidateOnAnimation();
        }
    }
}
