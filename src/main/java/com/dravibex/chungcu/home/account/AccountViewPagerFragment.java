/*
 * Hosts three account pages in a swipeable pager with tabs, opening on the tab index given to
 * newInstance. The index travels through the fragment arguments and is read in onActivityCreated,
 * after the views are bound.
 */
package com.dravibex.chungcu.home.account;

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

public class AccountViewPagerFragment extends BaseFragment {
   /**
    * For example, newInstance(1) stores 1 under KEY_DATA_6, and setupViewPager then opens on the
    * second page, ChangePassFragment. A fragment created any other way has null arguments, and the
    * read in onActivityCreated would fail.
    */
   public static AccountViewPagerFragment newInstance(int startTab) {
      Bundle args = new Bundle();
      AccountViewPagerFragment fragment = new AccountViewPagerFragment();
      args.putInt("KEY_DATA_6", startTab);
      fragment.setArguments(args);
      return fragment;
   }

   @BindView(R.id.tabLayout)
   UltimateTabLayout tabLayout;
   @BindView(R.id.viewPager)
   ViewPager viewPager;
   @BindView(R.id.tvTitle)
   TextView tvTitle;

   private int startTab = 0;

   /**
    * Titles line up by index with the pages added in setupViewPager, so both lists must keep the
    * same order.
    */
   private String[] tabTitles = new String[] {
         "Thông tin",
         "Đổi mật khẩu",
         "Bảo mật"
   };

   @Override
   protected int getLayoutView() {
      return R.layout.fragment_account_view_pager;
   }

   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      startTab = getArguments().getInt("KEY_DATA_6");
      setupViewPager();
      tvTitle.setText("Thông tin cá nhân");
   }

   @Override
   protected boolean autoHiddenKeyboard() {
      return true;
   }

   private void setupViewPager() {
      ArrayList<Fragment> fragmentList = new ArrayList<Fragment>();
      fragmentList.add(AccountInfoFragment.newInstance());
      fragmentList.add(ChangePassFragment.newInstance());
      fragmentList.add(SecurityInfoFragment.newInstance());

      HistoryPagerAdapter pagerAdapter = new HistoryPagerAdapter(getChildFragmentManager(), fragmentList, tabTitles);
      // A limit equal to the page count, 3, keeps every page alive while the user swipes between
      // them.
      viewPager.setOffscreenPageLimit(fragmentList.size());
      viewPager.setAdapter(pagerAdapter);
      tabLayout.setViewPager(viewPager, pagerAdapter);
      // false jumps to the page without animation, and ViewPager clamps an out-of-range index to
      // the first or last page.
      viewPager.setCurrentItem(startTab, false);
   }

   @OnClick({R.id.btnBack, R.id.btnExit})
   public void onClick(View view) {
      // btnBack goes through the activity's normal back handling, while btnExit finishes the whole
      // activity at once.
      switch (view.getId()) {
         case R.id.btnBack:
            getActivity().onBackPressed();
            break;
         case R.id.btnExit:
            getActivity().finish();
            break;
      }
   }
}
