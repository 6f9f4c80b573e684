/*
 * Shows one repair request in detail. setRepair and setRepairPresenter must be called before
 * onActivityCreated, which binds the layout to the repair and to this fragment as photo handler.
 * It also binds a RepairConfirmController built from the same repair, with the list view model as
 * its handler. Back swaps in a fresh tab pager opened on the repair tab instead of popping the
 * back stack. Exit finishes the activity, and tapping a photo opens a zoom screen.
 */
package com.dravibex.chungcu.home.schedule.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import butterknife.OnClick;

import com.zalsarex.libs.prefcompat.Pref;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.RepairDetailBinding;
import com.dravibex.chungcu.home.schedule.model.entities.RepairModel;
import com.dravibex.chungcu.home.schedule.model.presenter.RepairConfirmController;
import com.dravibex.chungcu.home.schedule.model.presenter.RepairListViewModel;
import com.dravibex.chungcu.payment.feedback.PhotoZoomActivity;
import com.dravibex.chungcu.payment.feedback.adapter.OnPhotoClickListener;
import com.dravibex.chungcu.utils.base.BaseFragment;
import com.dravibex.chungcu.utils.service.function.ApiCallService;

public class RepairDetailFragment extends BaseFragment implements OnPhotoClickListener {

    private ApiCallService loader;

    private RepairModel           repair;
    private RepairConfirmController detailPresenter;
    private RepairListViewModel   repairPresenter;
    private RepairDetailBinding   binding;

    /**
     * This is passed to the confirm controller as its handler in onActivityCreated, so it must be
     * set before then. If it is never set, null is passed on.
     */
    public void setRepairPresenter(RepairListViewModel repairPresenter) {
        this.repairPresenter = repairPresenter;
    }


    public void setRepair(RepairModel repair) {
        this.repair = repair;
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_repair_detail;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initToolbarTwo2Button(getActivity(), view, "Chi tiết sửa chữa");
        Pref.putBoolean("REPAIR_STATE", Boolean.valueOf(true));
        loader = new ApiCallService(getContext());
        binding = (RepairDetailBinding) DataBindingUtil.bind(view);
        // The repair from setRepair is bound as is; if none was set, the layout receives null.
        binding.setRepair(repair);
        binding.setFeedbackHandler(this);

        // The controller and the layout share the same repair object.
        detailPresenter = new RepairConfirmController(getContext(), repair);
        detailPresenter.setHandler(repairPresenter);
        binding.setViewModel(detailPresenter);
    }

    @OnClick({R.id.btnBack, R.id.btnExit})
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.btnExit:
                getActivity().finish();
                break;
            case R.id.btnBack:
                // A new pager is built with setSelectRepairTab(true) so that it opens on index 1,
                // the repair page, rather than the first tab.
                ScheduleViewPagerFragment tabFragment = (ScheduleViewPagerFragment.newInstance());
                tabFragment.setSelectRepairTab(true);
                // commitAllowingStateLoss lets the replacement go through even after the activity
                // has saved its state, at the cost of the change not being restored later.
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, tabFragment.setShowAnimation(true)).commitAllowingStateLoss();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPhotoClick(String imageUrl) {
        // Null or empty URLs are ignored, so the zoom screen never opens without an image.
        if(TextUtils.isEmpty(imageUrl)) return;
        Intent intent = new Intent(getContext(), PhotoZoomActivity.class);
        // The image URL travels to PhotoZoomActivity under the "KEY_DATA_1" extra.
        intent.putExtra("KEY_DATA_1", imageUrl);
        startActivity(intent);
    }
}
