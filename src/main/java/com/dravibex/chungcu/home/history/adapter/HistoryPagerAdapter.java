/*
 * Backs a tabbed pager with a fixed list of fragments and titles, where titles[i] labels
 * fragments.get(i), so the array needs at least as many entries as the list.
 */
package com.dravibex.chungcu.home.history.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.athbk.ultimatetablayout.IFTabAdapter;

import java.util.ArrayList;

/**
 * Simple pager adapter
 */
public class HistoryPagerAdapter extends FragmentStatePagerAdapter
                                    implements IFTabAdapter {

    private ArrayList<Fragment> fragments;
    private String[] titles;

    public HistoryPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the supplied instance rather than creating one, so every page is one of the
        // fragments passed in.
        return fragments.get(position);
    }

    @Override
    public String getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public int getCount() {
        return fragments.size();
    }


    @Override
    public int getIcon(int position) {
        // Every tab reports 0 as its icon.
        return 0;
    }

}
