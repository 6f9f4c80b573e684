/*
 * Exposes the note content layout's container and its three text views, content, time and title,
 * as public final fields. A subclass supplies the views it found in the inflated layout, and this
 * type holds no binding logic of its own.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class NoteContentBaseBinding extends ViewDataBinding {
    // Views
    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;

    /**
     * The three text views share a type, so a caller must follow this exact order (content, time,
     * title); a swapped pair would still compile.
     */
    protected NoteContentBaseBinding(@NonNull final DataBindingComponent bindings, @NonNull final View root, final int layoutId, final LinearLayout layoutContent, final TextView tvContent, final TextView tvTime, final TextView tvTitle) {
        super(bindings, root, layoutId);
        this.layoutContent = layoutContent;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

}
