/*
 * Fetches a building's library entries for the logged-in account and opens individual entries.
 * loadLibrary appends results to libraries and tells a LoadingListener whether any arrived.
 * setupList binds a RecyclerView to LibraryAdapter, which gives each row its own LibraryViewModel.
 * openLibraryItem routes a file path either to the in-app image viewer or to a system view intent,
 * and shows a toast when the path is empty or no app can open it. onDestroy cancels pending
 * requests.
 */
package com.dravibex.chungcu.home.library.model.viewmodel;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.home.library.model.adapter.LibraryAdapter;
import com.dravibex.chungcu.home.library.model.entities.LibraryModel;
import com.dravibex.chungcu.payment.feedback.PhotoZoomActivity;
import com.dravibex.chungcu.utils.base.BaseViewModel;
import com.dravibex.chungcu.utils.listener.LoadingListener;
import com.dravibex.chungcu.utils.service.function.ApiCallService;
import com.dravibex.chungcu.utils.service.function.ResponseCallback;
import com.dravibex.chungcu.utils.service.function.model.request.BodyGetListLibrary;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetListLibrary;

public class LibraryViewModel extends BaseViewModel {
    public ObservableArrayList<LibraryModel> libraries = new ObservableArrayList<>();
    private Context context;
    private ApiCallService functionService;

    public LibraryViewModel(Context context) {
        this.context = context;
        functionService = new ApiCallService(context);
    }

    /**
     * Creates a new adapter and layout manager on every call, and the adapter shares the given
     * list reference.
     */
    public static void setupList(RecyclerView recyclerView, ObservableArrayList<LibraryModel> libraryModels) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(new LibraryAdapter(recyclerView.getContext(), libraryModels));
    }

    private void openImage(String path) {
        // PhotoZoomActivity receives the path under the extra key KEY_DATA_1.
        Intent intent = new Intent(context, PhotoZoomActivity.class);
        intent.putExtra("KEY_DATA_1", path);
        context.startActivity(intent);
    }

    private void openLink(String path) {
        // A null or empty path shows the same error toast and stops before building any intent.
        if (TextUtils.isEmpty(path)) {
            Toast.makeText(context, context.getString(R.string.error_empty_link), Toast.LENGTH_LONG).show();
            return;
        }
        // The extension test is a case-insensitive substring check, so docs/Plan.JPG and a path
        // with .png anywhere in it both open in the image viewer.
        if (path.toLowerCase().contains(".png")
                || path.toLowerCase().contains(".jpg")
                || path.toLowerCase().contains(".jpeg")) {
            openImage(path);
        } else {
            // Any other path is parsed as a Uri for whichever installed app handles ACTION_VIEW.
            // If none does, the ActivityNotFoundException is caught and the empty-link toast is
            // shown instead of crashing.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(path));
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, context.getString(R.string.error_empty_link), Toast.LENGTH_LONG).show();
            }
        }
    }

    public void openLibraryItem(LibraryModel libary) {
        String file = libary.getFilePath();
        if (!TextUtils.isEmpty(file)) {
            openLink(file);
        } else {
            Toast.makeText(context, context.getString(R.string.error_empty_link), Toast.LENGTH_LONG).show();
        }
    }

    public void loadLibrary(LoadingListener loadingListener, int buildID) {
        // The account name comes from the UserAccountInfo singleton, so a user must be logged in
        // before this is called.
        BodyGetListLibrary bodyGetListLibrary = new BodyGetListLibrary(buildID,
                0,
                UserAccountInfo.getInstance().getAccountName(),
                1,
                100);
        functionService.sendListLibrary(bodyGetListLibrary, new ResponseCallback<ResponseGetListLibrary>() {
            @Override
            public void showLoading(boolean isShowLoading) {
                isLoading.set(isShowLoading);
            }

            @Override
            public void callback(ResponseGetListLibrary object) {
                // A null response returns without calling the listener, so it gets no notification
                // in that case.
                if (object == null) {
                    return;
                }
                boolean isSuccess = false;
                // An empty list reports false. Results are appended rather than replacing the
                // list, so repeated loads duplicate entries.
                if (object.getListLibraryModel().size() > 0) {
                    libraries.addAll(object.getListLibraryModel());
                    isSuccess = true;
                }
                loadingListener.onLoadingChanged(isSuccess);
            }
        });
    }

    @Override
    public void onDestroy() {
        if (functionService != null) functionService.cancelRequests();
    }
}
