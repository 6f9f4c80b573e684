/*
 * Bottom-anchored, full-width dialog listing categories; tapping a row reports that category to
 * the listener and closes the dialog. The layout and adapter are built in onCreate, which the
 * platform runs when the dialog is first shown, so setListener may be called at any time before a
 * row is tapped.
 */
package com.dravibex.chungcu.payment.phonetopup.flow.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.payment.phonetopup.adapter.PincodeCategoryAdapter;
import com.dravibex.chungcu.utils.IndexedItemCallback;
import com.dravibex.chungcu.utils.service.function.model.CategoryDetailInfoModel;

import java.util.ArrayList;

public class CategoryPickerDialog extends Dialog {
    /**
     * The constructor stores the caller's list object, and onCreate hands that same object to the
     * adapter.
     */
    private ArrayList<CategoryDetailInfoModel> categories;
    private OnCategorySelectedListener listener;

    public CategoryPickerDialog(Context context,ArrayList<CategoryDetailInfoModel> categories) {
        super(context);
        this.categories = categories;
    }

    public void setListener(OnCategorySelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, because the window rejects
        // feature requests once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_payment_pincode);
        getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        getWindow().setBackgroundDrawableResource(android.R.color.white);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        PincodeCategoryAdapter adapter = new PincodeCategoryAdapter(getContext(), categories);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.setListener(new IndexedItemCallback<CategoryDetailInfoModel>() {
            @Override
            public void onItemSelected(int index, CategoryDetailInfoModel item) {
                // With no listener the tap is dropped, but the dialog still closes.
                if (listener != null) {
                    listener.onCategorySelected(item);
                }
                dismiss();
            }
        });

        // Full-width dialog anchored to the bottom of the screen.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Copying the current attributes keeps the animation style and the settings made above;
        // only the width and the gravity are overridden.
        params.copyFrom(getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
    }

    /**
     * Implemented by both presenters to receive the tapped category, which they store before
     * reloading products.
     */
    public interface OnCategorySelectedListener {
        void onCategorySelected(CategoryDetailInfoModel item);
    }
}
