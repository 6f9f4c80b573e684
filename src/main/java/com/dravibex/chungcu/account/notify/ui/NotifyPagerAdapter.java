/*
 * Supplies three notification tabs, each a new NotifyListFragment built for its position with a
 * type code, along with the matching tab titles for the tab layout.
 */
package com.dravibex.chungcu.account.notify.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.athbk.ultimatetablayout.IFTabAdapter;
import com.dravibex.chungcu.account.notify.NotifyListFragment;

public class NotifyPagerAdapter extends FragmentStatePagerAdapter implements IFTabAdapter {

    public NotifyPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Position order and type codes differ: position 1 asks for type 2, and position 2 (or any
        // other position) asks for type 1. The titles in getPageTitle must stay paired with these
        // same positions.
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
    public int getCount() {
        return 3;
    }

    @Override
    public String getPageTitle(int position) {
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
    public int getIcon(int position) {
        return 0;
    }
}
