package com.dravibex.chungcu.account.notify.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.h;
import androidx.fragment.app.l;

import com.athbk.ultimatetablayout.b;
import com.dravibex.chungcu.account.notify.NotifyListFragment;

public class NotifyPagerAdapter extends l implements b {

    public NotifyPagerAdapter(h fm) {
        super(fm);
    }

    @Override
    public Fragment a(int position) {
        switch (position){
            case 0:
                return NotifyListFragment.newInstance(0);

            case 1:
                return NotifyListFragment.newInstance(2);

            default:
                return NotifyListFragment.newInstance(1);
        }
    }

    @Override
    public int b() {
        return 3;
    }

    @Override
    public String a_(int position) {
        switch (position){
            case 0:
                return "Tất cả";

            case 1:
                return "Tin toà nhà";

            default:
                return "Tin hệ thống";
        }
    }

    @Override
    public int c(int position) {
        return 0;
    }
}
