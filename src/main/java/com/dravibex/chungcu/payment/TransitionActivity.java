/*
 * Routes a launch to one screen in R.id.container, chosen by the KEY_NEXT_VIEW extra compared
 * case-insensitively, with ids read from KEY_DATA_1 and KEY_DATA_2. Bill, suggestion and web view
 * targets are built from the extras and committed at the end of onCreate. Repair and booking
 * targets first fetch their record through ApiCallService and add the detail fragment from the
 * callback, returning early so the final commit is skipped. Back press finishes the activity while
 * the payment success screen is showing.
 */
package com.dravibex.chungcu.payment;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.home.account.HelpWebFragment;
import com.dravibex.chungcu.home.schedule.view.fragment.RepairDetailFragment;
import com.dravibex.chungcu.home.schedule.view.fragment.ScheduleDetailFragment;
import com.dravibex.chungcu.payment.detail.fragment.PaidBillHistoryFragment;
import com.dravibex.chungcu.payment.feedback.fragment.FeedbackDetailFragment;
import com.dravibex.chungcu.payment.manager.fragment.PaymentInfoFragment;
import com.dravibex.chungcu.payment.manager.fragment.PaymentSuccessFragment;
import com.dravibex.chungcu.utils.SessionStore;
import com.dravibex.chungcu.utils.base.BaseActivity;
import com.dravibex.chungcu.utils.base.BaseFragment;
import com.dravibex.chungcu.utils.service.function.ApiCallService;
import com.dravibex.chungcu.utils.service.function.ResponseCallback;
import com.dravibex.chungcu.utils.service.function.model.ApartModel;
import com.dravibex.chungcu.utils.service.function.model.BillApartModel;
import com.dravibex.chungcu.utils.service.function.model.SuggestionModel;
import com.dravibex.chungcu.utils.service.function.model.request.BodyGetListAppBooking;
import com.dravibex.chungcu.utils.service.function.model.request.BodyGetListFixRequest;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetListAppBooking;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetListFixRequest;

public class TransitionActivity extends BaseActivity {
    ApiCallService apiService;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transition;
    }

    @Override
    public void onBackPressed() {
        // The success fragment is found only if it was added with its simple class name as tag;
        // then back closes the whole activity instead of returning to earlier screens.
        if (getSupportFragmentManager().findFragmentByTag(PaymentSuccessFragment.class.getSimpleName()) != null) {
            finish();
        } else {
            super.onBackPressed();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created before routing, because the repair and booking branches use it.
        apiService = new ApiCallService(this);
        Intent intent = getIntent();
        String nextAction = intent.getStringExtra("KEY_NEXT_VIEW");
        FragmentTransaction transaction;
        if (nextAction.equalsIgnoreCase("NEXT_BILL")) {
            int apartId = intent.getIntExtra("KEY_DATA_1", 0);
            int type = intent.getIntExtra("KEY_DATA_2", 0);
            intent.getIntExtra("KEY_DATA_3", 0);
            Bundle bundle = new Bundle();
            BaseFragment target;
            // Type 1 opens payment info with type 1. Any other value, including the default 0,
            // opens paid bill history with the type forced to 2.
            if (type == 1) {
                bundle.putParcelable("KEY_DATA_1", new BillApartModel(apartId, type));
                PaymentInfoFragment paymentInfoFragment = PaymentInfoFragment.newInstance();
                target = paymentInfoFragment;
                paymentInfoFragment.setArguments(bundle);
                paymentInfoFragment.setShowAnimation(false);
            } else {
                bundle.putParcelable("KEY_DATA_1", new BillApartModel(apartId, 2));
                PaidBillHistoryFragment historyFragment = PaidBillHistoryFragment.newInstance();
                target = historyFragment;
                historyFragment.setArguments(bundle);
            }
            transaction = getSupportFragmentManager().beginTransaction().replace(R.id.container, target);
        } else if (nextAction.equalsIgnoreCase("NEXT_SUGGESTION")) {
            int suggestionId = intent.getIntExtra("KEY_DATA_1", 0);

            Bundle bundle = new Bundle();
            BaseFragment target;
            bundle.putParcelable("KEY_DATA_1", new SuggestionModel(suggestionId));
            FeedbackDetailFragment feedbackFragment = FeedbackDetailFragment.newInstance();
            target = feedbackFragment;
            feedbackFragment.setArguments(bundle);
            feedbackFragment.setShowAnimation(false);
            transaction = getSupportFragmentManager().beginTransaction().replace(R.id.container, target);
        } else if (nextAction.equalsIgnoreCase("NEXT_REPAIR")) {
            int billId = intent.getIntExtra("KEY_DATA_1", 0);
            // Asks for the record whose id came in KEY_DATA_1; only the first returned record is
            // shown.
            BodyGetListFixRequest dataBody = new BodyGetListFixRequest(0, 1, 1, billId, -1);
            apiService.sendListFixRequest(dataBody, new ResponseCallback<ResponseGetListFixRequest>() {
                @Override
                public void callback(ResponseGetListFixRequest response) {
                    // With no response or an empty list nothing is added, so the container stays
                    // empty.
                    if (response != null && response.getListRepairModel().size() > 0) {
                        // the repair tabs that its back and confirm open list the repair's apartment
                        ApartModel apart = new ApartModel();
                        apart.setApartId(response.getListRepairModel().get(0).getApartId());
                        SessionStore.getInstance().setSelectedApart(apart);
                        RepairDetailFragment detailFragment = new RepairDetailFragment();
                        // The detail is opened with no presenter attached, showing only the
                        // fetched record.
                        detailFragment.setRepairPresenter(null);
                        detailFragment.setRepair(response.getListRepairModel().get(0));
                        // Committed with state loss allowed, because the callback can arrive after
                        // the activity's state is saved, when a plain commit would throw.
                        getSupportFragmentManager()
                                .beginTransaction()
                                .replace(R.id.container, detailFragment.setShowAnimation(true))
                                .commitAllowingStateLoss();
                    }
                }

                @Override
                public void showLoading(boolean isLoading) {

                }
            });
            // Returns so the shared commit below is never reached without a transaction.
            return;
        } else if (nextAction.equalsIgnoreCase("NEXT_BOOKING")) {
            int bookingId = intent.getIntExtra("KEY_DATA_1", 0);
            BodyGetListAppBooking dataBody = new BodyGetListAppBooking(0, 0, 1, 1, bookingId, BodyGetListAppBooking.STATUS_ALL);
            apiService.sendListAppBooking(dataBody, new ResponseCallback<ResponseGetListAppBooking>() {
                @Override
                public void callback(ResponseGetListAppBooking response) {
                    if (response != null) {
                        // Only the first schedule record is shown; an empty list leaves the
                        // container empty.
                        if (response.getListScheduleModel().size() > 0) {
                            ScheduleDetailFragment detailFragment = new ScheduleDetailFragment();
                            detailFragment.setSchedule(response.getListScheduleModel().get(0));
                            getSupportFragmentManager()
                                    .beginTransaction()
                                    .replace(R.id.container, detailFragment.setShowAnimation(true))
                                    .commitAllowingStateLoss();
                        }
                    }
                }

                @Override
                public void showLoading(boolean isLoading) {

                }
            });
            return;
        } else if (nextAction.equalsIgnoreCase("NEXT_WEB_VIEW")) {
            String url = intent.getStringExtra("KEY_DATA_1");
            // A static field, so this title stays in place for HelpWebFragment instances created
            // later as well.
            HelpWebFragment.pageTitle = "Web";
            transaction = getSupportFragmentManager().beginTransaction().replace(R.id.container, HelpWebFragment.newInstance(url));
        } else {
            // Unknown action: nothing is added to the container.
            return;
        }
        // A plain commit works here because these branches run synchronously inside onCreate,
        // before the state is saved.
        transaction.commit();
    }
}
