/*
 * Base screen that inflates the subclass layout from getLayoutId and adds slide transitions, a
 * connectivity watcher and notification dialogs. While resumed, it registers a receiver for
 * connectivity and Wi-Fi broadcasts and sets the shared ChungCuApplication.initialized flag. From
 * onStart until onDestroy it is subscribed to EventBus, so a posted NotifyModel reaches
 * onMessageEvent on the main thread. showNotifyDialog turns that model into one of three dialogs,
 * and their action buttons go through openTransition to start TransitionActivity with the chosen
 * target in its extras.
 */
package com.dravibex.chungcu.utils.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dravibex.chungcu.ChungCuApplication;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.payment.TransitionActivity;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.DialogUtils;
import com.dravibex.chungcu.utils.service.function.model.NotifyModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends AppCompatActivity {

    protected abstract int getLayoutId();

    /**
     * Registered in onResume and unregistered in onPause; the two calls must stay paired.
     */
    public BroadcastReceiver networkReceiver = new NetworkChangeReceiver();

    @Override
    public void finish() {
        super.finish();
        // Applied after finish so the closing screen leaves to the right and the previous one
        // returns from the left, the reverse of onCreate.
        overridePendingTransition(R.anim.slice_in_left, R.anim.slice_out_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.slice_in_right, R.anim.slice_out_left);
        setContentView(getLayoutId());
    }

    @Override
    protected void onDestroy() {
        // Ends the subscription started in onStart; otherwise the bus would keep delivering events
        // to this destroyed instance.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Registration spans onStart to onDestroy, so every BaseActivity that has started and is not
     * yet destroyed receives the event and shows its own dialog. Failures while building the
     * dialog are printed and dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NotifyModel eventBus) {
        try {
            showNotifyDialog(this, eventBus);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        unregisterReceiver(networkReceiver);
        // Cleared on each pause and set again by whichever BaseActivity resumes next, so it is
        // true while such a screen is in front and false after the last one pauses.
        ChungCuApplication.initialized = false;
        super.onPause();
    }

    @Override
    public void onResume() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        registerReceiver(networkReceiver, filter);
        ChungCuApplication.initialized = true;
        super.onResume();
    }

    public void onStart() {
        super.onStart();
        // onStart runs again after every stop, while unregistering happens only in onDestroy, so
        // this check prevents a second register call, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * A null context or model does nothing. An empty title or content falls back to the fixed
     * default literal. Each id is parsed on its own; an absent or non-numeric string leaves it at
     * -1, and only values above zero count. A positive id gives the two-button dialog; otherwise a
     * non-empty attachment gives the attachment dialog; otherwise a plain message dialog with no
     * callback is shown.
     */
    public static void showNotifyDialog(Context context, NotifyModel eventBus) {
        if (context == null) return;
        if (eventBus == null) return;

        String title = !TextUtils.isEmpty(eventBus.getTitle()) ? eventBus.getTitle() : "Thông báo";
        String message = !TextUtils.isEmpty(eventBus.getContent()) ? eventBus.getContent() : "Thông báo";
        int billID = -1;
        int suggestionId = -1;
        int repairId = -1;
        int bookingID = -1;

        try {
            billID = Integer.parseInt(eventBus.getBillId());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }

        try {
            suggestionId = Integer.parseInt(eventBus.getSuggestionId());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }

        try {
            repairId = Integer.parseInt(eventBus.getRepairId());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }

        try {
            bookingID = Integer.parseInt(eventBus.getBookingId());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
        Log.e("showDialogTransition: ", "billID-- " + billID
                + "----suggestion-- " + suggestionId
                + "----repairId-- " + repairId
                + "----bookingID-- " + bookingID
                + "----getNotiType-- " + eventBus.getNotiType()
        );
        // Label and destination are chosen separately. The label favours a bill of type 1, then a
        // suggestion, then a repair, a booking or a bill of type 5 or 6, while openTransition
        // favours bill, then suggestion, repair and booking. For example, billId "12" with
        // notiType 2 keeps the "Đồng ý" label yet opens the bill.
        if (billID > 0 || suggestionId > 0
                || repairId > 0 || bookingID > 0) {
            String btnTitle = "Đồng ý";
            if (billID > 0 && eventBus.getNotiType() == 1) {
                btnTitle = "Thanh toán ngay";
            } else if (suggestionId > 0) {
                btnTitle = "Trả lời";
            } else if (repairId > 0 || bookingID > 0
                    || (billID > 0 && eventBus.getNotiType() == 5)
                    || (billID > 0 && eventBus.getNotiType() == 6)) {
                btnTitle = "Xem chi tiết";
            }
            Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_two_button);

            int finalBillID = billID;
            int finalSuggestionId = suggestionId;
            int finalRepairId = repairId;
            int finalBookingID = bookingID;

            TextView tvMessage = (TextView) dialog.findViewById(R.id.message);
            TextView tvTitle = (TextView) dialog.findViewById(R.id.tvTitleDialog);
            TextView btnOK = (TextView) dialog.findViewById(R.id.btnOK);
            TextView btnCancel = (TextView) dialog.findViewById(R.id.btnCancel);


            tvMessage.setText(message);
            tvTitle.setText(title);
            btnOK.setText(btnTitle);
            btnOK.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // hasAddNew is 1 here, and the notification type goes in the last argument,
                    // which is stored as KEY_DATA_3 for bills.
                    openTransition(context
                            , finalBillID
                            , finalSuggestionId
                            , finalRepairId
                            , finalBookingID, "", 1, eventBus.getNotiType());
                    dialog.dismiss();
                }
            });

            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            WindowManager.LayoutParams lp = DialogUtils.buildDialogParams(context, dialog);
            dialog.getWindow().setAttributes(lp);
            dialog.show();
        } else if (!TextUtils.isEmpty(eventBus.getAttachFile())) {
            showAttachmentDialog(context, eventBus);
        } else
            DialogUtils.showMessageWithCallbackDialog(context, title, message, null);
    }

    /**
     * Starts TransitionActivity with KEY_NEXT_VIEW naming the target and KEY_DATA_1 holding its id
     * or link. Only the first positive id in the order bill, suggestion, repair, booking is used,
     * and the link only when no id is positive; with nothing usable, the activity starts with no
     * extras. hasAddNew and isConfirmMultiDebt travel only for bills.
     */
    private static void openTransition(Context context, int billID, int suggestionId,
                                       int repairId, int bookingID, String linkWebView,
                                       int hasAddNew, int isConfirmMultiDebt) {
        if (context == null) return;
        Intent intent = new Intent(context, TransitionActivity.class);
        if (billID > 0) {
            intent.putExtra("KEY_NEXT_VIEW", "NEXT_BILL");
            intent.putExtra("KEY_DATA_1", billID);
            intent.putExtra("KEY_DATA_2", hasAddNew);
            intent.putExtra("KEY_DATA_3", isConfirmMultiDebt);
        } else if (suggestionId > 0) {
            intent.putExtra("KEY_NEXT_VIEW", "NEXT_SUGGESTION");
            intent.putExtra("KEY_DATA_1", suggestionId);
        } else if (repairId > 0) {
            intent.putExtra("KEY_NEXT_VIEW", "NEXT_REPAIR");
            intent.putExtra("KEY_DATA_1", repairId);
        } else if (bookingID > 0) {
            intent.putExtra("KEY_NEXT_VIEW", "NEXT_BOOKING");
            intent.putExtra("KEY_DATA_1", bookingID);
        } else if (!TextUtils.isEmpty(linkWebView)) {
            intent.putExtra("KEY_NEXT_VIEW", "NEXT_WEB_VIEW");
            intent.putExtra("KEY_DATA_1", linkWebView);
        }

        context.startActivity(intent);
    }

    public static void showAttachmentDialog(Context context, NotifyModel notifyModel) {
        DialogUtils.showTwoButtonWithDoneDialog(context, notifyModel.getTitle(), notifyModel.getContent(), "Xem file đính kèm", new DialogUtils.DoneCallback() {
            @Override
            public void onDone() {
                String url = notifyModel.getAttachFile();
                // Checked at click time; an empty link shows a toast instead of navigating.
                if (TextUtils.isEmpty(url)) {
                    Toast.makeText(context, context.getString(R.string.error_empty_link), Toast.LENGTH_LONG).show();
                    return;
                }
                // Office and PDF links are wrapped in an embedding document viewer URL, with the
                // original URL-encoded as its query value; other links pass through unchanged.
                // Matching is by substring anywhere in the link.
                if (notifyModel.getAttachFile().contains(".xlsx") || notifyModel.getAttachFile().contains(".doc") || notifyModel.getAttachFile().contains(".docx") || notifyModel.getAttachFile().contains(".pdf")) {
                    url = "https://docs.google.com/gview?embedded=true&url=" + Uri.encode(notifyModel.getAttachFile());

                }
                // Passing -1 for every id sends openTransition to its web-view branch with this
                // URL.
                openTransition(context, -1, -1, -1, -1, url, 0, 0);
            }
        });
    }

    /**
     * Shows the network error dialog on any watched broadcast when AppUtils reports no connection;
     * a connected state does nothing.
     */
    public class NetworkChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(final Context context, final Intent intent) {

            if (!AppUtils.isNetworkConnected((Activity) context)) {
                DialogUtils.showNetworkErrorDialog(context);
            }
        }
    }
}
