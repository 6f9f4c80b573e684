/*
 * Repair request form. A RepairRequestViewModel is built once, with the loading callback and list
 * listener passed in through the setters, and is bound to the layout. The fragment registers
 * itself as the presenter's image listener. Camera and picker results come back through
 * onActivityResult and are handed to presenter.onImageCaptured. The presenter answers through
 * onImageChanged with a bitmap and a slot index, which fills one of four thumbnail and
 * remove-button pairs.
 */
package com.dravibex.chungcu.home.schedule.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.ScheduleItemBinding2;
import com.dravibex.chungcu.home.schedule.model.entities.RepairModel;
import com.dravibex.chungcu.home.schedule.model.presenter.RepairListViewModel;
import com.dravibex.chungcu.home.schedule.model.presenter.RepairRequestViewModel;
import com.dravibex.chungcu.utils.ActionCallback;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.base.BaseFragment;

public class AddRepairFragment extends BaseFragment implements RepairRequestViewModel.ImageChangeListener {
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    ObservableArrayList<RepairModel> repairs = new ObservableArrayList<>();
    private RepairRequestViewModel presenter;
    private ScheduleItemBinding2 binding;
    private ActionCallback callback;
    private RepairListViewModel listener;
    /**
     * Parallel arrays of four: slot i's thumbnail and its remove button. They are null until
     * onActivityCreated builds them.
     */
    private ImageView[] photoViews, photoRemoveViews;
    private int firstIndex = 0;
    private int secondIndex = 0;

    public void setRepairs(ObservableArrayList<RepairModel> repairs) {
        this.repairs = repairs;
    }

    /**
     * Must be called before onActivityCreated: the presenter is created once and takes the
     * listener only at that moment, so later calls do not reach it.
     */
    public void setListener(RepairListViewModel listener) {
        this.listener = listener;
    }

    /**
     * Same rule as setListener: the callback reaches the presenter only if it is set before the
     * presenter is first created.
     */
    public void setCallback(ActionCallback callback) {
        this.callback = callback;
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_add_repair;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        tvTitle.setText(getContext().getString(R.string.str_tab_schedule_2));
        // Created only the first time; when the view is rebuilt, the same presenter is bound again
        // below.
        if (presenter == null) {
            presenter = new RepairRequestViewModel(getContext(), 2, true);
            presenter.setLoadingState(callback);
            presenter.setRepairListViewModel(listener);
        }
        binding = DataBindingUtil.bind(view);
        binding.setItem(presenter);
        presenter.setFragment(this);
        presenter.setImageListener(this);
        // Order matters: index i in onImageChanged maps to imgIcon(i+1) for the photo and
        // imgIcon(i+5) for its remove button.
        photoViews = new ImageView[]{binding.imgIcon1, binding.imgIcon2, binding.imgIcon3, binding.imgIcon4};
        photoRemoveViews = new ImageView[]{binding.imgIcon5, binding.imgIcon6, binding.imgIcon7, binding.imgIcon8};
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            // Request codes 1 (camera) and 2 (picker) must match the codes used where those
            // activities are started.
            if (requestCode == 1) {
                if (presenter != null) {
                    presenter.onImageCaptured(null, null);
                }
            } else if (requestCode == 2) {
                // the picked image comes back as a content Uri; keep its extension for the upload name
                Uri imageUri = data.getData();
                String path = AppUtils.getFilePathFromUri(getActivity(), imageUri);
                // For "/storage/x/IMG_1.jpg", pointId is the last dot and the suffix is ".jpg"; a
                // null path or a name without a dot gives an empty suffix.
                int pointId = path == null ? -1 : path.lastIndexOf(".");
                String suffix = pointId < 0 ? "" : path.substring(pointId);
                if (presenter != null) {
                    // The name is the millisecond clock plus the suffix, such as "1234.png".
                    String fileName = System.currentTimeMillis() + suffix;
                    presenter.onImageCaptured(imageUri, fileName);
                }
            }
        }
    }

    /**
     * btnBack goes through the activity's onBackPressed, so a host's back handling (such as
     * ScheduleActivity's repair flag) applies; btnExit closes the whole activity.
     */
    @OnClick({R.id.btnBack, R.id.btnExit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnBack: {
                getActivity().onBackPressed();
                break;
            }
            case R.id.btnExit: {
                getActivity().finish();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onImageChanged(Bitmap b, int index) {
        // Returns when the arrays have not been built yet.
        if (photoViews == null || photoViews.length < index) return;
        // A bitmap shows the photo and its remove button; null clears the slot and hides the
        // button but keeps its space, because INVISIBLE is used rather than GONE.
        if (b != null) {
            photoViews[index].setImageBitmap(b);
            photoRemoveViews[index].setVisibility(View.VISIBLE);
        } else {
            photoViews[index].setImageDrawable(null);
            photoRemoveViews[index].setVisibility(View.INVISIBLE);
        }
    }
}
