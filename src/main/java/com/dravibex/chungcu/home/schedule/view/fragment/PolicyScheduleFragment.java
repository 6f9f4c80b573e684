/*
 * Shows the policy of the chosen booking service. onActivityCreated reads the service that
 * AddScheduleFragment's spinner put on SessionStore and binds it, with a new AttachmentViewModel,
 * to the layout. The back and exit buttons behave as on the other schedule forms.
 */
package com.dravibex.chungcu.home.schedule.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.FragmentBookingServiceBinding;
import com.dravibex.chungcu.home.schedule.model.entities.BookingServiceModel;
import com.dravibex.chungcu.home.schedule.model.presenter.AttachmentViewModel;
import com.dravibex.chungcu.utils.SessionStore;
import com.dravibex.chungcu.utils.base.BaseFragment;

public class PolicyScheduleFragment extends BaseFragment {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    private BookingServiceModel selectedService;
    private FragmentBookingServiceBinding binding;

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_policy_schedule;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        tvTitle.setText(getContext().getString(R.string.str_title_schedule_policy));

        // Read once when the view is created, so a later spinner change does not update this
        // screen; a placeholder choice yields an empty model.
        selectedService = SessionStore.getInstance().getBookingService();

        binding = DataBindingUtil.bind(view);
        binding.setBookingService(selectedService);
        // The attachment model gets only a context; the bound layout decides what it shows.
        binding.setScheduleViewModel(new AttachmentViewModel(getContext()));
    }

    @OnClick({R.id.btnBack, R.id.btnExit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnBack: {
                // Goes through the activity's onBackPressed, so the host's back handling applies;
                // btnExit closes the whole activity.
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
}
