/*
 * A short toast drawn as white bold text on a green band stretched across the top of the screen.
 */
package com.dravibex.chungcu.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dravibex.chungcu.R;

public class StyledToast extends Toast {
    private Context context;

    public StyledToast(Context context, String message) {
        super(context);
        this.context = context;
        // The custom view replaces the default toast layout, so buildStyledView must run after
        // context is set.
        setView(buildStyledView(message));
        setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
        setDuration(Toast.LENGTH_SHORT);
    }

    @SuppressLint("NewApi")
    private View buildStyledView(String message) {
        TextView tv = new TextView(context);
        tv.setText(message);
        tv.setBackgroundColor(context.getResources().getColor(R.color.text_color_green));
        // Padding values are raw pixels, while setTextSize(16) is in scaled sp units.
        tv.setPadding(40, 30, 15, 30);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(16);
        tv.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);

        return tv;
    }
}
