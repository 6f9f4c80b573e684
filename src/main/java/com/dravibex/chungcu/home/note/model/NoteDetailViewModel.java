/*
 * Backs the attachment-detail list. listNoteDetail is filled from an already split list of
 * attachments, and the "adapterNoteDetail" binding attribute shows it in a RecyclerView through
 * NoteDetailAdapter. Each row's detailFile opens one attachment according to its URL: office files
 * get a confirm dialog that downloads them, PDFs open in a fragment pushed on the back stack, and
 * images open in PhotoZoomActivity. onDestroy cancels whatever the ApiCallService still has
 * pending.
 */
package com.dravibex.chungcu.home.note.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.payment.feedback.PhotoZoomActivity;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.DialogUtils;
import com.dravibex.chungcu.utils.base.AttachmentInfo;
import com.dravibex.chungcu.utils.base.BaseViewModel;
import com.dravibex.chungcu.utils.base.pdfview.PDFViewerFragment;
import com.dravibex.chungcu.utils.service.function.ApiCallService;
import com.dravibex.chungcu.utils.service.function.model.NoteDetailModel;

import java.util.List;

public class NoteDetailViewModel extends BaseViewModel {
    /**
     * Used for toasts, dialogs, intents and fragment transactions; the download path casts it to
     * Activity, so it must be one there.
     */
    private Context context;
    private ApiCallService functionChungCu;
    public ObservableArrayList<NoteDetailModel> listNoteDetail = new ObservableArrayList<>();


    public NoteDetailViewModel(Context context) {
        this.context = context;
        functionChungCu = new ApiCallService(context);
    }

    /**
     * Runs each time data binding sets the bound list, and builds a new layout manager and a new
     * adapter over that same list instance.
     */
    @BindingAdapter({"adapterNoteDetail"})
    public static void loadItem(RecyclerView listView, ObservableArrayList<NoteDetailModel> noteModels) {
        Log.e("loadItem: ", "----------------------------------------------loadItem" );
        listView.setLayoutManager(new LinearLayoutManager(listView.getContext()));
        NoteDetailAdapter adapter = new NoteDetailAdapter(listView.getContext(), noteModels);
        listView.setAdapter(adapter);
    }

    private void openImage(String imageUrl) {
        Intent intent = new Intent(context, PhotoZoomActivity.class);
        intent.putExtra("KEY_DATA_1", imageUrl);
        context.startActivity(intent);
    }

    public void detailFile(NoteDetailModel libraryModel) {
        String url = libraryModel.getAttachFileFullPath();
        // Null and empty URLs both stop here with a toast, so the extension checks below never see
        // a null URL.
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(context, context.getString(R.string.error_empty_link), Toast.LENGTH_LONG).show();
            return;
        }
        // Matching is a substring test on the lower-cased URL, so "Report.DOCX?v=2" lands in this
        // branch through ".doc", and the extension does not need to end the string. A URL that
        // matches none of the listed extensions falls through every branch and does nothing.
        if (url.toLowerCase().contains(".xlsx") || url.toLowerCase().contains(".xls") || url.toLowerCase().contains(".doc") || url.toLowerCase().contains(".docx")) {
            DialogUtils.showTwoButtonWithDoneDialog(context, libraryModel.getTitle(), "", "Tải file đính kèm", new DialogUtils.DoneCallback() {
                @Override
                public void onDone() {
                    if (TextUtils.isEmpty(url)) {
                        Toast.makeText(context, context.getString(R.string.error_empty_link), Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (url.toLowerCase().contains(".xlsx") || url.toLowerCase().contains(".xls") || url.toLowerCase().contains(".doc") || url.toLowerCase().contains(".docx")) {
                        // The download starts only when a network is available and storage
                        // permission is granted; otherwise the dialog closes and nothing happens
                        // here.
                        if (AppUtils.isNetworkAvailable(context) && AppUtils.checkStoragePermission((Activity) context)) {
                            AppUtils.startDownload(context, new AttachmentInfo(libraryModel.getTitle(), url));
                        }
                    }
                }
            });

        } else if (url.toLowerCase().contains(".pdf")) {
            // PDFs are shown inside the app on the back stack, so pressing back returns to this
            // list.
            PDFViewerFragment pdfFragment = new PDFViewerFragment();
            pdfFragment.setPdfUrl(url);
            AppUtils.addFragmentWithBackStack(context, pdfFragment, "", null);

        } else if (url.toLowerCase().contains(".png") || url.toLowerCase().contains(".jpg")
                || url.toLowerCase().contains(".jpeg")) {
            openImage(url);
        }
    }

    @Override
    public void onDestroy() {
        if (functionChungCu != null) {
            functionChungCu.cancelRequests();
        }
    }

    public void requestGetListHandbook(List<NoteDetailModel> noteModel) {
        // Appends rather than replaces, so calling it twice with the same list shows every item
        // twice.
        listNoteDetail.addAll(noteModel);
    }
}
