/*
 * Hosts two tabs, utility booking and repair requests, in a ViewPager driven by an
 * UltimateTabLayout. onActivityCreated builds the pages and sets the title. setupViewPager creates
 * a new ScheduleFragment and RepairFragment under the child fragment manager. If
 * setSelectRepairTab(true) was called beforehand, it jumps to the repair page. Back and exit are
 * handed to the activity.
 */
package com.dravibex.chungcu.home.schedule.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.athbk.ultimatetablayout.UltimateTabLayout;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.home.history.adapter.HistoryPagerAdapter;
import com.dravibex.chungcu.utils.base.BaseFragment;

import java.util.ArrayList;

public class ScheduleViewPagerFragment extends BaseFragment {
    @BindView(R.id.tabLayout) UltimateTabLayout tabLayout;
    @BindView(R.id.viewPager) ViewPager         viewPager;
    @BindView(R.id.tvTitle) TextView            tvTitle;

    private boolean selectRepairTab = false;
    /**
     * Titles follow the order of the page list: index 0 is bookings and index 1 is repairs.
     */
    private String[] titles = {"Đặt tiện ích", "Yêu cầu sửa chữa"};

    public static ScheduleViewPagerFragment newInstance(){
        return new ScheduleViewPagerFragment();
    }

    private void setupViewPager() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new ScheduleFragment());
        fragments.add(new RepairFragment());

        // The child fragment manager is used because the pages live inside this fragment.
        HistoryPagerAdapter pagerAdapter = new HistoryPagerAdapter(getChildFragmentManager(), fragments, titles);

        // With only two pages, this limit keeps both alive, so each list keeps its loaded pages
        // and paging state when the user switches tabs.
        viewPager.setOffscreenPageLimit(2);

        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager, pagerAdapter);
        // The flag is read only here, so setSelectRepairTab must be called before
        // onActivityCreated to take effect.
        if(selectRepairTab) {
            viewPager.setCurrentItem(1);
        }
    }

    public void setSelectRepairTab(boolean selectRepairTab) {
        this.selectRepairTab = selectRepairTab;
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return true;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_schedule_view_pager;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupViewPager();
        tvTitle.setText(getContext().getString(R.string.house_payment_utils_schedule));
    }

    @OnClick({R.id.btnBack, R.id.btnExit}) public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.btnExit:
                getActivity().finish();
                break;
            case R.id.btnBack: {
                getActivity().onBackPressed();
            }
            break;
        }
    }
}
