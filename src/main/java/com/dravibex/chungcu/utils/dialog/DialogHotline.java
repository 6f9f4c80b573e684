/*
 * Builds a dialog with no title whose only content is a RecyclerView of four contact types, pinned
 * to the bottom end corner. ContactHotlineAdapter receives the types, this dialog and the hotline
 * list, so row taps are handled there.
 */
package com.dravibex.chungcu.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.home.house.adapter.ContactHotlineAdapter;
import com.dravibex.chungcu.home.house.viewmodel.ContactHotlineModel;
import com.dravibex.chungcu.home.house.viewmodel.HotLineModel;

import java.util.Arrays;
import java.util.List;

/**
 * A dimmed overlay listing the hotline contact types; a type opens the hotlines of the houses for
 * it, and the type with id 0 only closes the overlay.
 */
public class DialogHotline extends Dialog {

    public DialogHotline(Context context, List<HotLineModel> hotlines) {
        super(context);
        // The window feature has to be requested before setContentView, because Android rejects
        // feature requests once content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Fixed labels, ids and icons in display order. The ids are what the adapter receives
        // along with each row.
        List<ContactHotlineModel> contactTypes = Arrays.asList(
                new ContactHotlineModel(1, "Ban quản lý", android.R.drawable.ic_menu_call),
                new ContactHotlineModel(2, "Bảo vệ", android.R.drawable.ic_menu_call),
                new ContactHotlineModel(3, "Kỹ thuật", android.R.drawable.ic_menu_call),
                new ContactHotlineModel(0, "Đóng", android.R.drawable.ic_menu_close_clear_cancel));
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new ContactHotlineAdapter(context, contactTypes, this, hotlines));
        FrameLayout root = new FrameLayout(context);
        // WRAP_CONTENT with BOTTOM|END keeps the list only as large as its rows and pins it to the
        // lower corner, so the rest of the frame stays empty.
        root.addView(list, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        setContentView(root);
        // Replaces the window background with a translucent colour, which fills the empty part of
        // the frame around the list.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#99000000")));
    }
}
