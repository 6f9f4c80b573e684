// Stand-in for the DragPhotoView library (not served by any registry): a small working ImageView
// with only the members this app calls. The photo follows the finger; releasing it after a long
// enough downward drag calls the OnExitListener, otherwise it springs back.
package com.wingsofts.dragphotoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * This builds on a plain ImageView, so it has no pinch or double-tap zoom, unlike the library's
 * view, which extends PhotoView.
 */
public class DragPhotoView extends ImageView {

    public interface OnExitListener {
        void onExit(DragPhotoView view, float translateX, float translateY, float moveX, float moveY);
    }

    private OnExitListener exitListener;
    private float downX;
    private float downY;

    public DragPhotoView(Context context) {
        this(context, null);
    }

    public DragPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setOnExitListener(OnExitListener listener) {
        exitListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float moveY = Math.max(0, event.getRawY() - downY);
                setTranslationX(event.getRawX() - downX);
                setTranslationY(moveY);
                float scale = 1f - Math.min(0.5f, moveY / Math.max(1, getHeight()));
                setScaleX(scale);
                setScaleY(scale);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                float exitDistance = getResources().getDisplayMetrics().density * 150;
                if (event.getActionMasked() == MotionEvent.ACTION_UP && dy > exitDistance && exitListener != null) {
                    exitListener.onExit(this, getTranslationX(), getTranslationY(), dx, dy);
                } else {
                    animate().translationX(0).translationY(0).scaleX(1f).scaleY(1f).setDuration(200).start();
                }
                if (Math.abs(dx) < 10 && Math.abs(dy) < 10) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
