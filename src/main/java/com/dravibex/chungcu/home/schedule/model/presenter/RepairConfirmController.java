/*
 * Confirms that a repair request is finished. confirmFix sends the repair's fix request ID and the
 * current account name through ApiCallService, and the asynchronous callback passes the response
 * to handleResponse. On success it clears the stored "REPAIR_STATE" flag and replaces the
 * container with the schedule pager on its repair tab. On failure it shows a message chosen by
 * status code.
 */
package com.dravibex.chungcu.home.schedule.model.presenter;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zalsarex.libs.prefcompat.Pref;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.home.schedule.model.entities.RepairModel;
import com.dravibex.chungcu.home.schedule.view.fragment.ScheduleViewPagerFragment;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.service.function.ApiCallService;
import com.dravibex.chungcu.utils.service.function.ResponseCallback;
import com.dravibex.chungcu.utils.service.function.model.request.BodyConfirmFixFinish;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseConfirmFixFinish;

public class RepairConfirmController {

    private RepairListViewModel handler;
    private RepairModel repair;
    private Context context;

    private ApiCallService service;

    /**
     * The context must be an AppCompatActivity, because a successful response casts it to one to
     * swap fragments.
     */
    public RepairConfirmController(Context context, RepairModel repair) {
        this.context = context;
        service = new ApiCallService(context);
        this.repair = repair;
    }

    public void confirmFix() {
        // The body carries the fix request ID, the current account name and an empty third value.
        BodyConfirmFixFinish bodyConfirmFixFinish = new BodyConfirmFixFinish(repair.getFixRequestID(),
                UserAccountInfo.getInstance().getAccountName(),
                "");

        service.sendConfirmFixFinish(bodyConfirmFixFinish, new ResponseCallback<ResponseConfirmFixFinish>() {
            @Override
            public void callback(ResponseConfirmFixFinish result) {
                handleResponse(result);
            }

            // The loading hook is left empty, so no progress is shown while the request runs.
            @Override
            public void showLoading(boolean isShow) {

            }
        });
    }

    private void handleResponse(ResponseConfirmFixFinish response) {
        // Any positive status counts as success.
        if (response.getResponseStatus() > 0) {
            SnackbarUtils.showSnackbar(context, "Xác nhận thành công", Toast.LENGTH_LONG);
            // reset repair state
            Pref.putBoolean("REPAIR_STATE", Boolean.valueOf(false));

            ScheduleViewPagerFragment mFragment = ScheduleViewPagerFragment.newInstance();
            // The repair tab is selected before the pager replaces the container, so the user
            // lands back on repairs.
            mFragment.setSelectRepairTab(true);
            ((AppCompatActivity) context)
                    .getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, mFragment.setShowAnimation(true))
                    .commitAllowingStateLoss();
        } else {
            String message;
            // Codes -100 and -101 get specific messages. Any other non-positive status, such as 0,
            // gets the generic failure text.
            if (response.getResponseStatus() == -100) {
                message = "Dữ liệu không hợp lệ";
            } else if (response.getResponseStatus() == -101) {
                message = "Tài khoản không có quyền thực hiện thao tác";
            } else {
                message = "Xác nhận thất bại";
            }
            SnackbarUtils.showMessage(context, message);
        }
    }

    public void setHandler(RepairListViewModel handler) {
        this.handler = handler;
    }
}
