/*
 * Loads the handbook notes of the selected apartment and opens their attachments.
 * requestGetListHandbook posts the apartment id through ApiCallService, appends the returned notes
 * to listNote and tells a LoadingListener whether any arrived. The "adapterNote" binding attribute
 * shows that list through NoteAdapter, which gives every row its own NoteViewModel. A row's detail
 * pushes NoteDetailFragment when the note has several attachments and opens the single file
 * directly otherwise. Loading state is copied into the inherited isLoading flag, and onDestroy
 * cancels pending requests.
 */
package com.dravibex.chungcu.home.note.model;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.home.note.view.NoteDetailFragment;
import com.dravibex.chungcu.payment.feedback.PhotoZoomActivity;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.DialogUtils;
import com.dravibex.chungcu.utils.SessionStore;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.base.AttachmentInfo;
import com.dravibex.chungcu.utils.base.BaseViewModel;
import com.dravibex.chungcu.utils.base.pdfview.PDFViewerFragment;
import com.dravibex.chungcu.utils.listener.LoadingListener;
import com.dravibex.chungcu.utils.service.function.ApiCallService;
import com.dravibex.chungcu.utils.service.function.ResponseCallback;
import com.dravibex.chungcu.utils.service.function.model.ApartModel;
import com.dravibex.chungcu.utils.service.function.model.NoteDetailModel;
import com.dravibex.chungcu.utils.service.function.model.NoteModel;
import com.dravibex.chungcu.utils.service.function.model.request.BodyHandbook;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseNote;

import java.util.ArrayList;
import java.util.List;

public class NoteViewModel extends BaseViewModel {

    /**
     * Serves toasts, intents, dialogs and fragment transactions; the download path casts it to
     * Activity.
     */
    private Context context;
    /**
     * Created per instance, so each row model that NoteAdapter builds has its own service, whose
     * requests onDestroy cancels.
     */
    private ApiCallService functionChungCu;
    public ObservableArrayList<NoteModel> listNote = new ObservableArrayList<>();


    public NoteViewModel(Context context) {
        this.context = context;
        functionChungCu = new ApiCallService(context);
    }

    /**
     * Data binding reruns this when the observable list changes, so every addAll installs a fresh
     * adapter and layout manager over the same list.
     */
    @BindingAdapter({"adapterNote"})
    public static void loadItem(RecyclerView listView, ObservableArrayList<NoteModel> noteModels) {
        listView.setLayoutManager(new LinearLayoutManager(listView.getContext()));
        NoteAdapter adapter = new NoteAdapter(listView.getContext(), noteModels);
        listView.setAdapter(adapter);
    }



    private void openAndDownloadFile(NoteModel libraryModel, String url) {
         // Chooses the action by a substring of the lower-cased URL: office extensions ask for
         // confirmation and then download, ".pdf" opens the in-app viewer, images open zoomed, and
         // anything else does nothing. For example, "a.XLSX" matches ".xlsx", and "scan.pdf.png"
         // takes the PDF branch because that branch is tested before the image one.
         if (url.toLowerCase().contains(".xlsx") || url.toLowerCase().contains(".xls") || url.toLowerCase().contains(".doc") || url.toLowerCase().contains(".docx")) {
            DialogUtils.showTwoButtonWithDoneDialog(context, libraryModel.getTitle(), "", "Tải file đính kèm", new DialogUtils.DoneCallback() {
                @Override
                public void onDone() {
                    if (TextUtils.isEmpty(url)) {
                        Toast.makeText(context, context.getString(R.string.error_empty_link), Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (url.toLowerCase().contains(".xlsx") || url.toLowerCase().contains(".xls") || url.toLowerCase().contains(".doc") || url.toLowerCase().contains(".docx")) {
                        // Both a network and storage permission are required; if either is
                        // missing, no download starts.
                        if (AppUtils.isNetworkAvailable(context) && AppUtils.checkStoragePermission((Activity) context)) {
                            AppUtils.startDownload(context, new AttachmentInfo(libraryModel.getTitle(), url));
                        }
                    }
                }
            });

        } else if (url.toLowerCase().contains(".pdf")) {
            PDFViewerFragment pdfFragment = new PDFViewerFragment();
            pdfFragment.setPdfUrl(url);
            AppUtils.addFragmentWithBackStack(context, pdfFragment, "", null);

        } else if (url.toLowerCase().contains(".png") || url.toLowerCase().contains(".jpg")
                || url.toLowerCase().contains(".jpeg")) {
            openImage(url);
        }
    }

    private void openFile(NoteModel model) {
        // Without a path there is nothing to open, so a null or empty value only shows the
        // empty-link toast.
        String url = model.getAttachFileFullPath();
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(context, context.getString(R.string.error_empty_link), Toast.LENGTH_LONG).show();
            return;
        }
        openFileByBrowser(model, url);
    }

    /**
     * Unlike openAndDownloadFile, only images are handled inside the app here; PDFs and office
     * files go to whichever app handles ACTION_VIEW for the URI.
     */
    private void openFileByBrowser(NoteModel model, String url) {
        if (url.toLowerCase().contains(".png") || url.toLowerCase().contains(".jpg") || url.toLowerCase().contains(".jpeg")) {
            openImage(url);
            return;
        }
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            try {
                // If no installed app can handle the URI, for example one with an unrecognised
                // scheme, ActivityNotFoundException is thrown and reported with the same
                // empty-link toast.
                context.startActivity(browserIntent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, context.getString(R.string.error_empty_link), Toast.LENGTH_LONG).show();
            }
    }

    private void openImage(String imageUrl) {
        Intent intent = new Intent(context, PhotoZoomActivity.class);
        intent.putExtra("KEY_DATA_1", imageUrl);
        context.startActivity(intent);
    }

    /**
     * Both the name list and the path list must be non-null, or only the "file not found" snackbar
     * is shown. Names and paths are parallel ';'-separated strings. For example, names
     * "a.pdf;b.png" with paths "u1;u2" produce two rows: ("a.pdf","u1") and ("b.png","u2"). A
     * name with no matching path entry gets an empty path.
     */
    public void detail(NoteModel model) {

        if (model.getAttachFileList() != null && model.getAttachFileFullPath() != null) {
            String[] listName = model.getAttachFileList().split(";");
            // Several attachments: list them in a separate detail screen
            if (listName.length > 1) {
                String[] listUrl = model.getAttachFileFullPath().split(";");
                List<NoteDetailModel> noteDetails = new ArrayList<>();
                for (int i = 0; i < listName.length; i++) {
                    NoteDetailModel noteModel = new NoteDetailModel();
                    noteModel.setTitle(listName[i]);
                    noteModel.setAttachFileFullPath(i < listUrl.length ? listUrl[i] : "");
                    noteDetails.add(noteModel);
                }

                NoteDetailFragment noteDetailFragment = new NoteDetailFragment();
                noteDetailFragment.setNotes(noteDetails);
                AppUtils.addFragmentWithBackStack(context, noteDetailFragment, "", null);

            } else {
                // With one name, the path string is passed whole. split drops trailing empty
                // entries, so names "a.pdf;" still count as one, and openFile then receives the
                // unsplit path.
                openFile(model);
            }
        } else  {
            SnackbarUtils.showMessage(context,"Không tìm thấy file.");
        }
    }

    @Override
    public void onDestroy() {
        if (functionChungCu != null) {
            functionChungCu.cancelRequests();
        }
    }

    public void requestGetListHandbook(final LoadingListener callbackData) {
        // Requires a selected apartment in SessionStore; its id goes into the request body.
        ApartModel apartCurrent = SessionStore.getInstance().getSelectedApart();
        functionChungCu.sendHandbook(new BodyHandbook(apartCurrent.getApartId()), new ResponseCallback<ResponseNote>() {
            @Override
            public void callback(ResponseNote response) {
                // A null response returns without calling callbackData, so the choice between the
                // empty placeholder and the list stays as it was.
                if (response == null) return;
                boolean hasNote = false;
                // Results are appended and never cleared, so a second request adds its notes after
                // the first; an empty result reports false without touching listNote.
                if (response.getListNote().size() > 0) {
                    hasNote = true;
                    listNote.addAll(response.getListNote());
                }
                callbackData.onLoadingChanged(hasNote);

            }

            @Override
            public void showLoading(boolean load) {
                // Copies the service's loading state into the inherited isLoading field.
                isLoading.set(load);
            }
        });

    }
}
