package com.dravibex.chungcu.home;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.h;
import androidx.fragment.app.l;

import com.athbk.ultimatetablayout.b;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.home.account.AccountInfoFragment2;
import com.dravibex.chungcu.home.history.fragment.HistoryFragment;
import com.dravibex.chungcu.home.house.HouseFragment;
import com.dravibex.chungcu.home.main.HomeFragment;
import com.dravibex.chungcu.home.tut.TutHomeFragment;

public class HomePagerAdapter extends l implements b {

    private Context context;

    public HomePagerAdapter(Context context, h fm) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment a(int position) {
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
    public int b() {
        return 5;
    }

    @Override
    public String a_(int position) {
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
    public int c(int position) {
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
