/*
 * Abstract binding for the connected banks screen. It holds two buttons, a RecyclerView and two
 * text views, which a concrete subclass maps from its layout and passes in; it declares no
 * variables.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ConnectedBankBaseBinding extends ViewDataBinding {


    @NonNull
    public final Button btnLeft;
    @NonNull
    public final Button btnRight;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvSuggest;
    @NonNull
    public final TextView tvNote;


    /**
     * Two Buttons and two TextViews share types, so argument order must match the subclass call
     * exactly; a swap compiles but binds the wrong view.
     */
    protected ConnectedBankBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , Button btnLeft
            , Button btnRight
            ,RecyclerView recyclerView
            ,TextView tvSuggest
            ,TextView tvNote
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.recyclerView = recyclerView;
        this.tvSuggest = tvSuggest;
        this.tvNote = tvNote;

    }
}
