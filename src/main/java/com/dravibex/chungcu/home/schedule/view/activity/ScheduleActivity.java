/*
 * Hosts the schedule screens in one container, R.id.container. If the launching intent carries an
 * apartment, the pager fragment is shown at once; otherwise HouseListPresenter loads the account's
 * apartments and showHouses chooses the fragment. The chosen apartment, or the list, is put on the
 * SessionStore singleton, where the fragments read it. The "REPAIR_STATE" preference flag is reset
 * in onCreate and read in onBackPressed; while it is set, back reopens the pager on the repair tab
 * instead of leaving.
 */
package com.dravibex.chungcu.home.schedule.view.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zalsarex.libs.prefcompat.Pref;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.manager.house.viewmodel.HouseListPresenter;
import com.dravibex.chungcu.home.schedule.view.fragment.HouseListFragment;
import com.dravibex.chungcu.home.schedule.view.fragment.ScheduleViewPagerFragment;
import com.dravibex.chungcu.utils.base.BaseFragment;
import com.dravibex.chungcu.utils.service.function.model.ApartModel;
import com.dravibex.chungcu.utils.SessionStore;

import java.util.ArrayList;

public class ScheduleActivity extends AppCompatActivity implements HouseListPresenter.HouseListView {
    private HouseListPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_schedule);

        presenter = new HouseListPresenter(this);
        // Null when the intent has no KEY_DATA_1 extra (the home's tile): the account's apartments
        // are loaded and showHouses picks one.
        ApartModel apartShare = getIntent().getParcelableExtra("KEY_DATA_1");
        // Called before the null check, so the session's selected apartment is set from this
        // intent even when that is null; showHouses sets it again when the account has one
        // apartment.
        SessionStore.getInstance().setSelectedApart(apartShare);
        // Clears a flag left from an earlier visit so it cannot divert the first back press here.
        Pref.putBoolean("REPAIR_STATE", false);
        if (apartShare == null) {
            // The view is attached before loading so the presenter's result can reach showHouses;
            // the return skips the fragment transaction below.
            presenter.attachView(this);
            presenter.loadHouses();
            return;
        }

        // Only on a fresh start: after recreation the fragment manager restores the fragment
        // already in the container, and replacing it would reset it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, ScheduleViewPagerFragment.newInstance().setShowAnimation(true)).commitAllowingStateLoss();
        }
    }

    @Override
    public void showHouses(ArrayList<ApartModel> apartments) {
        BaseFragment fragment;
        // One apartment selects it and opens the pager directly; zero or several store the list
        // and show HouseListFragment, so three apartments lead to the list screen and so does an
        // empty result.
        if (apartments.size() == 1) {
            SessionStore.getInstance().setSelectedApart(apartments.get(0));
            fragment = ScheduleViewPagerFragment.newInstance().setShowAnimation(true);
        } else {
            SessionStore.getInstance().setApartList(apartments);
            fragment = HouseListFragment.newInstance().setShowAnimation(true);
        }
        // Allowing state loss lets the transaction commit even if this callback comes after the
        // activity's state was saved, where commit() would throw.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        // False unless something set it after onCreate's reset.
        boolean isRepair = Pref.getBoolean("REPAIR_STATE");
        if (isRepair) {
            // coming back from the repair form: reopen the pager on the repair tab
            ScheduleViewPagerFragment fragment = ScheduleViewPagerFragment.newInstance();
            fragment.setSelectRepairTab(true);
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment.setShowAnimation(true)).commitAllowingStateLoss();
        } else {
            super.onBackPressed();
        }

        // Cleared on both branches, so only one back press is redirected and the next one leaves
        // normally.
        Pref.putBoolean("REPAIR_STATE", false);
    }
}
