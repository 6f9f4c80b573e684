// Stand-in for the UltimateTabLayout library (not served by any registry): a small working tab
// strip with only the members this app calls. It adds one TextView per ViewPager page (title from
// the adapter, optional icon above it), marks the current page's tab as selected and switches page
// when a tab is clicked.
package com.athbk.ultimatetablayout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class UltimateTabLayout extends LinearLayout {

    private ViewPager viewPager;

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            selectTab(position);
        }
    };

    public UltimateTabLayout(Context context) {
        this(context, null);
    }

    public UltimateTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Builds one tab per page of the pager's adapter and keeps the selection in step with it. */
    public void setViewPager(ViewPager pager, IFTabAdapter tabAdapter) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        viewPager = pager;
        removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            addView(createTab(i, tabAdapter), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        pager.addOnPageChangeListener(pageListener);
        selectTab(pager.getCurrentItem());
    }

    private TextView createTab(final int position, IFTabAdapter tabAdapter) {
        TextView tab = new TextView(getContext());
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine(true);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        int pad = dp(6);
        tab.setPadding(pad, pad, pad, pad);
        tab.setTextColor(new ColorStateList(
                new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{Color.rgb(0x1E, 0x88, 0xE5), Color.GRAY}));
        String title = tabAdapter.getPageTitle(position);
        tab.setText(title == null ? "" : title);
        int icon = tabAdapter.getIcon(position);
        if (icon != 0) {
            tab.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
            tab.setCompoundDrawablePadding(dp(2));
        }
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewPager != null) {
                    viewPager.setCurrentItem(position);
                }
            }
        });
        return tab;
    }

    private void selectTab(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
