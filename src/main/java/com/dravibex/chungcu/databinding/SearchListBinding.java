/*
 * Abstract binding base that exposes a search layout's text view, keyword input and list as public
 * fields. A subclass fills them from its mapped view slots.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchListBinding extends ViewDataBinding {
    public final TextView titleText;
    public final EditText keywordInput;
    public final RecyclerView recycleView;

    protected SearchListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView titleText, EditText keywordInput, RecyclerView recycleView) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.keywordInput = keywordInput;
        this.recycleView = recycleView;
    }
}
