/*
 * Drives one notification tab. loadList asks the server for notifications of this presenter's type
 * and appends them to an observable list for the view, while setupList wires a RecyclerView to a
 * NotifyAdapter and a tap listener such as this presenter. A tap opens a dialog suited to the
 * item: a notify dialog, a plain message, or a message with an attachment button that downloads a
 * file, shows a PDF or zooms an image. Afterwards it sends a detail request for that notification.
 * onDestroy cancels the service's pending requests.
 */
package com.dravibex.chungcu.account.notify.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.account.notify.ui.NotifyAdapter;
import com.dravibex.chungcu.payment.feedback.PhotoZoomActivity;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.DialogUtils;
import com.dravibex.chungcu.utils.IndexedItemCallback;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.base.BaseActivity;
import com.dravibex.chungcu.utils.base.BaseViewModel;
import com.dravibex.chungcu.utils.base.AttachmentInfo;
import com.dravibex.chungcu.utils.base.pdfview.PDFViewerFragment;
import com.dravibex.chungcu.utils.service.function.ApiCallService;
import com.dravibex.chungcu.utils.service.function.ResponseCallback;
import com.dravibex.chungcu.utils.service.function.model.NotifyModel;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetListNotification;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetNotificationDetail;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetListNotification;

import java.util.ArrayList;

public class NotifyPresenter  extends BaseViewModel implements IndexedItemCallback<NotifyModel> {

    public ObservableArrayList<NotifyModel> notifications = new ObservableArrayList<>();

    private Context context;
    private ApiCallService service;
    private int notiType;

    public NotifyPresenter(Context context, int notiType) {
        this.context = context;
        this.notiType = notiType;
        service = new ApiCallService(context);
    }

    private void fetchDetail(int notifyId){
        RequestGetNotificationDetail request = new RequestGetNotificationDetail(UserAccountInfo.getInstance().getAccountName(), notifyId);
        // The null callback means no response to the detail request is handled in this class.
        service.sendNotificationDetail(request, null);
    }

    /**
     * The adapter reads unread flags from list only here, at construction, and the listener is
     * attached after the adapter is set.
     */
    public static void setupList(RecyclerView recyclerView, ArrayList<NotifyModel> list,
                                 IndexedItemCallback<NotifyModel> listener){
        NotifyAdapter adapter = new NotifyAdapter(recyclerView.getContext(), list);
        recyclerView.setLayoutManager( new LinearLayoutManager(recyclerView.getContext() ) );
        recyclerView.setAdapter(adapter);
        adapter.setListener(listener);
    }

    private void openPhotoZoom(String link){
        Intent intent = new Intent(context, PhotoZoomActivity.class);
        intent.putExtra("KEY_DATA_1", link);
        context.startActivity(intent);
    }

    public void loadList(){
        RequestGetListNotification request = new RequestGetListNotification(
            UserAccountInfo.getInstance().getAccountName(), notiType
        );

        service.sendListNotification(request, new ResponseCallback() {
            @Override
            public void showLoading(boolean isLoading) {
                // Copies the service's loading state into the inherited isLoading flag that the
                // view observes.
                NotifyPresenter.this.isLoading.set(isLoading);
            }

            @Override
            public void callback(Object o) {
                onListLoaded((ResponseGetListNotification) o);
            }

            public void onListLoaded(ResponseGetListNotification response) {
                // A negative response code counts as an error: its description is shown and the
                // list is left unchanged, while zero or above counts as success.
                if (response.getResponseCode() < 0){
                    SnackbarUtils.showMessage(context, response.getDescription());
                    return;
                }
                // Appends without clearing, so each successful call adds the returned items after
                // any already present.
                notifications.addAll(response.getListNotify());
            }
        });
    }


    @Override
    public void onItemSelected(int index, NotifyModel item) {
        if (item == null){
            return;
        }

        // Items with a positive type go to the shared notify dialog, and types of zero or below
        // are handled here according to their attachment.
        if (item.getNotiType() > 0){
            BaseActivity.showNotifyDialog(context, item);
        }
        else {
            if (TextUtils.isEmpty(item.getAttachFile())){
                DialogUtils.showMessageWithCallbackDialog(context, item.getTitle(), item.getContent(), null);
            }
            else {
                final String attachFile = item.getAttachFile();
                String title = "Xem file đính kèm";

                // The extension checks are substring matches on the lowercased link, so ".xls"
                // also covers ".xlsx" and ".doc" covers ".docx". For example, "Report.DOCX"
                // matches and gets the download label, while a PDF or image keeps the view label.
                if (attachFile.toLowerCase().contains(".xlsx") || attachFile.toLowerCase().contains(".xls")
                        || attachFile.toLowerCase().contains(".doc") || attachFile.toLowerCase().contains(".docx")){
                    title = "Tải file đính kèm";
                }

                DialogUtils.showTwoButtonWithDoneDialog(context, item.getTitle(), item.getContent(),
                        title, new DialogUtils.DoneCallback() {
                            @Override
                            public void onDone() {
                                if (TextUtils.isEmpty(attachFile)){
                                    Toast.makeText(context,
                                            context.getString(R.string.error_empty_link), Toast.LENGTH_LONG).show();
                                    return;
                                }

                                if (attachFile.toLowerCase().contains(".xlsx") || attachFile.toLowerCase().contains(".xls")
                                        || attachFile.toLowerCase().contains(".doc") || attachFile.toLowerCase().contains(".docx")){
                                    // The download starts only when a network is available and the
                                    // storage permission check passes, and the cast needs this
                                    // presenter's context to be an Activity. Otherwise the button
                                    // does nothing here.
                                    if (AppUtils.isNetworkAvailable(context) &&
                                            AppUtils.checkStoragePermission((Activity) context)){
                                        AppUtils.startDownload(context,
                                                new AttachmentInfo( item.getTitle(),
                                                        item.getAttachFile()));
                                    }
                                }
                                else if (attachFile.toLowerCase().contains(".pdf")){
                                    PDFViewerFragment f = new PDFViewerFragment();
                                    f.setPdfUrl(attachFile);

                                    AppUtils.addFragmentWithBackStack(context, f, "", null);
                                }
                                else if (attachFile.toLowerCase().contains(".png") || attachFile.toLowerCase().contains(".jpg")
                                    || attachFile.toLowerCase().contains(".jpeg")){
                                    openPhotoZoom(item.getAttachFile());
                                }
                            }
                        });
            }
        }

        // Runs for every non-null item whichever branch was taken, right after the dialog is
        // requested.
        fetchDetail(item.getNotificationId());
    }

    @Override
    public void onDestroy() {
        if (service != null){
            service.cancelRequests();
        }
    }
}
