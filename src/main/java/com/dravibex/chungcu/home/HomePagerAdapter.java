/*
 * Adapter for the five home tabs, supplying a fragment, title string and tab icon per position for
 * a ViewPager and its tab layout. All three lookups use the same position order, so any reordering
 * must be applied to all three together.
 */
package com.dravibex.chungcu.home;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.athbk.ultimatetablayout.IFTabAdapter;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.home.account.AccountInfoFragment2;
import com.dravibex.chungcu.home.history.fragment.HistoryFragment;
import com.dravibex.chungcu.home.house.HouseFragment;
import com.dravibex.chungcu.home.main.HomeFragment;
import com.dravibex.chungcu.home.tut.TutHomeFragment;

public class HomePagerAdapter extends FragmentStatePagerAdapter implements IFTabAdapter {

    /**
     * Used only to resolve title strings.
     */
    private Context context;

    public HomePagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return HouseFragment.newInstance();
        } else if (position == 1) {
            return AccountInfoFragment2.newInstance();
        } else if (position == 2) {
            return HomeFragment.newInstance();
        } else if (position == 3) {
            return HistoryFragment.newInstance();
        } else {
            return TutHomeFragment.newInstance();
        }
    }

    @Override
    public int getCount() {
        // Fixed count; it must match the number of branches in getItem, getPageTitle and getIcon.
        return 5;
    }

    @Override
    public String getPageTitle(int position) {
        if (position == 0) {
            return context.getString(R.string.home_tab_home_title);
        } else if (position == 1) {
            return context.getString(R.string.home_tab_home_account);
        } else if (position == 2) {
            return context.getString(R.string.home_tab_home_payment);
        } else if (position == 3) {
            return context.getString(R.string.home_tab_home_history);
        } else {
            return context.getString(R.string.home_tab_home_tut);
        }
    }

    @Override
    public int getIcon(int position) {
        if (position == 0) {
            return R.drawable.bg_btn_tab_home;
        } else if (position == 1) {
            return R.drawable.bg_btn_tab_account;
        } else if (position == 2) {
            return R.drawable.bg_btn_tab_payment;
        } else if (position == 3) {
            return R.drawable.bg_btn_tab_history;
        } else {
            return R.drawable.bg_btn_tab_tut;
        }
    }
}
