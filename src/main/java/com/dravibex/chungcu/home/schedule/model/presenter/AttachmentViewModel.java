/*
 * Backs the attachment control of the booking service stored in SessionStore. The constructor
 * reads the file name and picks the button label, hasAttachment tells whether the name has a
 * supported extension, and openAttachment sends the file by extension: office files are
 * downloaded, images open in PhotoZoomActivity, and PDFs open in PDFViewerFragment. The booking is
 * read once at construction and reused by every method.
 */
package com.dravibex.chungcu.home.schedule.model.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.databinding.ObservableField;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.home.schedule.model.entities.BookingServiceModel;
import com.dravibex.chungcu.payment.feedback.PhotoZoomActivity;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.SessionStore;
import com.dravibex.chungcu.utils.base.AttachmentInfo;
import com.dravibex.chungcu.utils.base.pdfview.PDFViewerFragment;

public class AttachmentViewModel {

    private BookingServiceModel booking;
    /**
     * Observable so a bound layout picks up the label. Only the constructor sets it.
     */
    public ObservableField<String> buttonText = new ObservableField<>("");
    private Context context;

    public AttachmentViewModel(Context context) {
        this.context = context;
        booking = SessionStore.getInstance().getBookingService();
        // The booking must be non-null here. A null attachment name gets the view label.
        String fileName = booking.getAttackFile();
        // Checks are case-insensitive substring tests. For "Plan.DOCX", the lowercase "plan.docx"
        // contains ".doc", so the download label is chosen. ".xls" also matches names ending in
        // ".xlsx".
        if (fileName != null && (fileName.toLowerCase().contains(".xlsx") || fileName.toLowerCase().contains(".xls") || fileName.toLowerCase().contains(".doc") || fileName.toLowerCase().contains(".docx"))) {
            buttonText.set("Tải file đính kèm");
        } else {
            buttonText.set("Xem file đính kèm");
        }
    }

    private void openInViewer(String url) {
        Intent intent = new Intent(context, PhotoZoomActivity.class);
        // The viewer receives the raw URL under the key "KEY_DATA_1".
        intent.putExtra("KEY_DATA_1", url);
        context.startActivity(intent);
    }

    public void openAttachment() {
        String attachment = booking.getAttackFile();
        // A null or empty name shows a toast and stops.
        if (TextUtils.isEmpty(attachment)) {
            Toast.makeText(context, context.getString(R.string.error_empty_link), Toast.LENGTH_LONG).show();
            return;
        }
        // Extensions are tried in order: office files, then images, then PDF. A name that matches
        // none of them does nothing.
        if (attachment.toLowerCase().contains(".xlsx") || attachment.toLowerCase().contains(".xls") || attachment.toLowerCase().contains(".doc") || attachment.toLowerCase().contains(".docx")) {

            boolean hasConnection = AppUtils.isNetworkAvailable(context);
            // Without a network connection or storage permission, the method returns without any
            // message.
            if (hasConnection) {
                // The cast requires the context to be an Activity.
                boolean hasPermission = AppUtils.checkStoragePermission((Activity) context);
                if (hasPermission) {
                    AttachmentInfo attachmentInfo = new AttachmentInfo("", attachment);
                    AppUtils.startDownload(context, attachmentInfo);
                }
            }
        } else if (attachment.toLowerCase().contains(".png") || attachment.toLowerCase().contains(".jpg") || attachment.toLowerCase().contains(".jpeg")) {
            openInViewer(attachment);
        } else if (attachment.toLowerCase().contains(".pdf")) {
            PDFViewerFragment mFragment = new PDFViewerFragment();
            mFragment.setPdfUrl(attachment);
            // The PDF fragment goes on the back stack, so Back closes it.
            AppUtils.addFragmentWithBackStack(context, mFragment, "", null);
        }
    }

    public boolean hasAttachment() {
        // Unlike openAttachment, this accepts an empty name and returns false for it, because no
        // extension substring matches.
        if (booking.getAttackFile() == null) {
            return false;
        } else {
            String attachment = booking.getAttackFile();
            return (attachment.toLowerCase().contains(".xlsx") || attachment.toLowerCase().contains(".xls") || attachment.toLowerCase().contains(".doc") || attachment.toLowerCase().contains(".docx")
                    || attachment.toLowerCase().contains(".pdf") || attachment.toLowerCase().contains(".png") || attachment.toLowerCase().contains(".jpg") || attachment.toLowerCase().contains(".jpeg"));
        }
    }
}
