/*
 * Shows one schedule entry. setSchedule supplies the model, and onActivityCreated sets a title
 * from resources and binds that model into the layout. Back defers to the activity's own back
 * handling, exit finishes the activity, and onDestroyView releases the data binding.
 */
package com.dravibex.chungcu.home.schedule.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.ScheduleItemBinding;
import com.dravibex.chungcu.home.schedule.model.entities.ScheduleModel;
import com.dravibex.chungcu.utils.base.BaseFragment;

public class ScheduleDetailFragment extends BaseFragment {

    @BindView(R.id.tvTitle) TextView             tvTitle;
    /**
     * Starts as an empty ScheduleModel so the layout has something to bind when setSchedule is
     * never called. Passing null to setSchedule replaces it with null.
     */
    private                 ScheduleModel        schedule = new ScheduleModel();
    private                 ScheduleItemBinding  binding;

    public void setSchedule(ScheduleModel schedule) {
        this.schedule = schedule;
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_schedule_detail;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // tvTitle comes from ScheduleDetailFragment_ViewBinding, not from the data binding created
        // on the next line.
        tvTitle.setText(getContext().getString(R.string.str_title_schedule_detail));
        binding = (ScheduleItemBinding) DataBindingUtil.bind(view);
        binding.setModel(schedule);
    }

    @OnClick({R.id.btnBack, R.id.btnExit}) public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.btnExit:
                getActivity().finish();
                break;
            case R.id.btnBack: {
                // Back uses the activity's back handling, unlike the repair detail screen, which
                // replaces the fragment.
                getActivity().onBackPressed();
            }
            break;
        }
    }

    @Override
    public void onDestroyView() {
        if (binding != null) {
            binding.unbind();
        }
        super.onDestroyView();
    }
}
