package com.dravibex.chungcu.payment.bill.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/**
 * Adapter hiển thị các tab cho danh sách hoá đơn trong ứng dụng
 */

public class BillPagerAdapter extends FragmentStatePagerAdapter implements com.athbk.ultimatetablayout.IFTabAdapter {
    /**
     * Tab order follows this list; getPageTitle returns one title for position 0 and a second title for
     * every other position.
     */
    private ArrayList<Fragment> fragments;

    public BillPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public String getPageTitle(int position) {
        if (position == 0)
            return "T\u1ef1 \u0111\u1ed9ng TT ho\u00e1 \u0111\u01a1n";
        else
            return "Nh\u1eafc l\u1ecbch TT ho\u00e1 \u0111\u01a1n";
    }


    @Override
    public int getCount() {
        // A null list yields zero tabs.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public int getIcon(int position) {
        return 0;
    }
}
