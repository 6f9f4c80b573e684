/*
 * Collects a title, content and up to four images for either a new suggestion or a reply in an
 * existing conversation, and sends them to the server. The constructor used sets the mode:
 * recipient and apartment ids for a new suggestion, or a conversation id with isReply for a reply.
 * Images come from a dialog that launches the camera (request code 1) or the gallery (request code
 * 2) through the attached fragment, and handleImageResult stores each result as a Base64 string
 * and a name in the slot chosen in the dialog. submit checks the text, posts the text record with
 * the comma-joined image names, and only when the server accepts it uploads the image data and
 * leaves the screen. setFragment must be called before any picker is launched.
 */
package com.dravibex.chungcu.payment.feedback.viewmodel;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.payment.feedback.fragment.FeedbackListFragment;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.DialogUtils;
import com.dravibex.chungcu.utils.PermissionUtils;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.base.BaseViewModel;
import com.dravibex.chungcu.utils.service.function.ApiCallService;
import com.dravibex.chungcu.utils.service.function.ResponseCallback;
import com.dravibex.chungcu.utils.service.function.model.request.RequestAddSuggestion;
import com.dravibex.chungcu.utils.service.function.model.request.RequestInsertConverstation;
import com.dravibex.chungcu.utils.service.function.model.request.RequestUpLoadImage;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseAddSuggestion;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseInsertConverstation;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseUploadImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class FeedbackSubmitViewModel extends BaseViewModel{

    /**
     * Two-way bound inputs; both must be non-empty for submit to send anything, and a reply sends
     * only the content.
     */
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> content = new ObservableField<>("");
    /**
     * Set only by the new-suggestion constructor; the reply constructor leaves this and apartId at
     * 0.
     */
    private int recipientId;
    private Context context;
    private ApiCallService service;
    private Fragment fragment;
    private int apartId = 0;
    private int conversationId = 0;

    /**
     * Chooses the request in submit: true posts into conversationId, false creates a new
     * suggestion.
     */
    private boolean isReply = false;
    /**
     * Four fixed image slots, 0 to 3, each a Base64 data string plus a file name; an empty string
     * marks an empty slot, and setImage2 and clearImage write a slot's pair together so the
     * collected names and data line up by index.
     */
    private String imageData0 = "";
    private String imageData1 = "";
    private String imageData2 = "";
    private String imageData3 = "";
    private String imageName0 = "";
    private String imageName1 = "";
    private String imageName2 = "";
    private String imageName3 = "";
    /**
     * Slot picked in showImagePickerDialog and read later by handleImageResult, so only one pick
     * can be pending; opening the dialog again retargets it.
     */
    private int imageSlot = 0;
    /**
     * Camera output location and name from the last dispatchTakePicture, used by handleImageResult
     * when it gets no Uri or no name.
     */
    private Uri imageUri;
    private String imageFileName;
    private OnBitmapListener imageListener;

    /**
     * Receives the loaded bitmap for a slot after a pick, or null after clearImage, so the screen
     * can update that slot's preview.
     */
    public interface OnBitmapListener {
        void onBitmapReady(Bitmap bitmap, int slot);
    }

    /**
     * New-suggestion mode: conversationId stays 0 and isReply stays false.
     */
    public FeedbackSubmitViewModel(Context context, int recipientId, int apartId) {
        this.context = context;
        this.recipientId = recipientId;
        this.apartId = apartId;
        service = new ApiCallService(context);
    }

    /**
     * Reply mode when isReply is true; recipientId and apartId stay 0, so passing false sends a
     * new suggestion with those zero ids.
     */
    public FeedbackSubmitViewModel(Context context, int conversationId, boolean isReply) {
        this.context = context;
        this.conversationId = conversationId;
        this.isReply = isReply;
        service = new ApiCallService(context);
    }

    /**
     * Second step after the text record is accepted: sends the names and Base64 data of the filled
     * slots in one request, or goes straight to finishWithSuccess when no slot is filled.
     */
    private void uploadImages() {
        if (collectImageNames() != null && collectImageNames().length != 0) {
            RequestUpLoadImage model = new RequestUpLoadImage(collectImageNames(), collectImageData());
            service.sendUploadImage(model, new ResponseCallback() {
                public void onResponse(ResponseUploadImage response) {
                    // Any non-negative code counts as success; a negative code ends the loading
                    // state but leaves the screen open with no message.
                    if (response.getResponseCode() >= 0) {
                        finishWithSuccess();
                    }
                }

                @Override
                public void callback(Object o) {
                    onResponse((ResponseUploadImage) o);
                }

                @Override
                public void showLoading(boolean loading) {
                    isLoading.set(loading);
                }
            });
        } else {
            finishWithSuccess();
        }
    }

    private void finishWithSuccess() {
        // Return to the feedback list if it is on the back stack, otherwise leave the current screen
        if (((AppCompatActivity)context).getSupportFragmentManager().findFragmentByTag("TAG_LIST_HOUSE_FEEDBACk") == null) {
            ((AppCompatActivity)context).getSupportFragmentManager().popBackStack();
        } else {
            ((AppCompatActivity)context).getSupportFragmentManager().popBackStack(FeedbackListFragment.class.getSimpleName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        SnackbarUtils.showSnackbar(context, "Gửi góp ý thành công", Toast.LENGTH_LONG);
    }

    /**
     * Builds the comma-separated name list stored with the text record, skipping empty slots and
     * removing a trailing comma. Example: only slots 0 and 2 hold "a.jpg" and "c.jpg", giving
     * "a.jpg,c.jpg," and then "a.jpg,c.jpg"; slot 3 is appended without a comma, and no images
     * gives "".
     */
    private String joinImageNames(){
        StringBuilder builder = new StringBuilder();
        if(!TextUtils.isEmpty(imageName0)){
            builder.append(imageName0).append(",");
        }
        if(!TextUtils.isEmpty(imageName1)){
            builder.append(imageName1).append(",");
        }
        if(!TextUtils.isEmpty(imageName2)){
            builder.append(imageName2).append(",");
        }
        if(!TextUtils.isEmpty(imageName3)){
            builder.append(imageName3);
        }
        String toRet = builder.toString();
        if(!TextUtils.isEmpty(toRet) && toRet.endsWith(",")){
            toRet = toRet.substring(0, toRet.length() - 1);
        }
        return toRet;
    }
    /**
     * Packs the non-empty names into an array with gaps closed, so filled slots 1 and 3 give a
     * two-element array in slot order; collectImageData does the same for the data.
     */
    private String[] collectImageNames() {
        ArrayList<String> temp = new ArrayList<>();
        if (!imageName0.isEmpty()) {
            temp.add(imageName0);
        }
        if (!imageName1.isEmpty()) {
            temp.add(imageName1);
        }
        if (!imageName2.isEmpty()) {
            temp.add(imageName2);
        }
        if (!imageName3.isEmpty()) {
            temp.add(imageName3);
        }
        String[] toRet = new String[temp.size()];
        toRet = temp.toArray(toRet);
        return toRet;
    }

    private String[] collectImageData() {
        ArrayList<String> temp = new ArrayList<>();
        if (!imageData0.isEmpty()) {
            temp.add(imageData0);
        }
        if (!imageData1.isEmpty()) {
            temp.add(imageData1);
        }
        if (!imageData2.isEmpty()) {
            temp.add(imageData2);
        }
        if (!imageData3.isEmpty()) {
            temp.add(imageData3);
        }
        String[] toRet = new String[temp.size()];
        toRet = temp.toArray(toRet);
        return toRet;
    }

    /**
     * Makes the empty file the camera writes into, in the app's own external Pictures folder.
     * createTempFile inserts a generated part between the prefix and ".jpg", so the file on disk
     * is named differently from imageFileName, which is the name recorded for the image.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        imageFileName = System.currentTimeMillis()+ "image.jpg";
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);

        String currentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * Starts the camera with EXTRA_OUTPUT so the full photo is written to imageUri instead of
     * returning in the result. Nothing happens when no camera app exists, a file error shows a
     * message without starting the camera, and the FileProvider authority is the package name plus
     * ".provider".
     */
    private void dispatchTakePicture() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(context.getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                SnackbarUtils.showMessage(context, context.getString(R.string.kyc_err_select_image));
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // FileProvider
                imageUri = FileProvider.getUriForFile(context,
                        context.getApplicationContext().getPackageName() + ".provider", photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                // Launched through the attached fragment with request code 1 for the camera; the
                // gallery uses 2.
                fragment.startActivityForResult(takePictureIntent, 1);
            }
        }
    }

    /**
     * Checks the title first, then the content, showing one message and sending nothing if either
     * is empty; a reply also needs a title, which sendReply can fill in.
     */
    public void submit() {
        if (TextUtils.isEmpty(title.get())) {
            SnackbarUtils.showMessage(context, "Vui lòng điền tiêu đề");
            return;
        }

        if (TextUtils.isEmpty(content.get())) {
            SnackbarUtils.showMessage(context, "Vui lòng điền nội dung");
            return;
        }

        if (isReply) {
            submitConversation();
        } else {
            submitNewSuggestion();
        }
    }

    /**
     * Records the target slot before showing a two-button dialog; each button closes the dialog,
     * then only checks permissions and shows a toast if one is missing, without requesting it.
     */
    public void showImagePickerDialog(final int imageSlot) {
        this.imageSlot = imageSlot;
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_select_image);

        ImageView btnCamera = dialog.findViewById(R.id.btnCamera);
        ImageView btnPicture = dialog.findViewById(R.id.btnPicture);

        btnCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The camera path needs both camera and storage permission, the gallery path only
                // storage.
                if (PermissionUtils.hasCameraPermission((AppCompatActivity) context) && PermissionUtils.hasStoragePermission((AppCompatActivity) context)) {
                    dispatchTakePicture();
                } else {
                    Toast.makeText(context, "Bạn hãy cho phép bật camera để sử dụng chức năng", Toast.LENGTH_LONG).show();
                }
            }
        });

        btnPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (PermissionUtils.hasStoragePermission((AppCompatActivity) context)) {
                    Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    fragment.startActivityForResult(photoPickerIntent, 2);
                } else {
                    Toast.makeText(context, "Bạn hãy cho phép storage để sử dụng chức năng", Toast.LENGTH_LONG).show();
                }
            }
        });
        WindowManager.LayoutParams params = DialogUtils.buildDialogParams(context, dialog);
        dialog.getWindow().setAttributes(params);
        dialog.show();

    }

    /**
     * Turns a picked or captured image into slot data: a null Uri means a camera result read from
     * imageUri, and an empty name falls back to imageFileName. The bitmap is scaled by AppUtils,
     * encoded as Base64, passed to the listener, and stored in the slot chosen in
     * showImagePickerDialog.
     */
    public void handleImageResult(Uri intent, String imageName) {
        Uri uri = intent == null ? imageUri : intent;
        String name = TextUtils.isEmpty(imageName) ? imageFileName : imageName;
        try {
            Bitmap yourSelectedImage = AppUtils.loadScaledBitmap(context.getApplicationContext(), uri);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            yourSelectedImage.compress(Bitmap.CompressFormat.PNG, 100, stream);
            String image = AppUtils.encodeBitmapToBase64(yourSelectedImage);

            if (imageListener != null) {
                imageListener.onBitmapReady(yourSelectedImage, imageSlot);
            }

            setImage2(image, name, imageSlot);
        } catch (IOException | NullPointerException e) {
            e.printStackTrace();
            SnackbarUtils.showMessage(context, context.getString(R.string.kyc_err_select_image));
        }
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setImageListener(OnBitmapListener listener) {
        imageListener = listener;
    }

    /**
     * Prefills the title for a reply; "Leak" becomes "Re: Leak".
     */
    public void sendReply(String title) {
        this.title.set("Re: " + title);
    }

    /**
     * Slot numbers outside 0 to 3 are ignored and nothing is stored.
     */
    public void setImage2(String image, String name, int slot) {
        switch (slot) {
            case 0:
                imageData0 = image;
                imageName0 = name;
                break;
            case 1:
                imageData1 = image;
                imageName1 = name;
                break;
            case 2:
                imageData2 = image;
                imageName2 = name;
                break;
            case 3:
                imageData3 = image;
                imageName3 = name;
                break;
            default:
                break;
        }
    }

    /**
     * Sends the text record with the account name, recipient, apartment and joined image names;
     * the image data follows only if this succeeds.
     */
    public void submitNewSuggestion() {
        RequestAddSuggestion model = new RequestAddSuggestion.Builder()
                .setMobile(UserAccountInfo.getInstance().getAccountName())
                .setRecipient(recipientId)
                .setTitle(title.get())
                .setContent(content.get())
                .setApartId(apartId)
                .setImage(joinImageNames())
                .build();
        service.sendAddSuggestion(model, new ResponseCallback() {

            public void onResponse(ResponseAddSuggestion response) {
                // Here success is a code above 0, while the upload step also accepts 0.
                if (response.getCode() > 0) {
                    uploadImages();
                } else {
                    SnackbarUtils.showMessage(context, "Gửi góp ý thất bại");
                }
            }

            @Override
            public void callback(Object o) {
                onResponse((ResponseAddSuggestion) o);
            }

            @Override
            public void showLoading(boolean loading) {
                isLoading.set(loading);
            }
        });
    }

    /**
     * Empties a slot's data and name, then notifies the listener with a null bitmap, even for a
     * slot number outside 0 to 3.
     */
    public void clearImage(int slot) {
        switch (slot) {
            case 0:
                imageData0 = "";
                imageName0 = "";
                break;
            case 1:
                imageData1 = "";
                imageName1 = "";
                break;
            case 2:
                imageData2 = "";
                imageName2 = "";
                break;
            case 3:
                imageData3 = "";
                imageName3 = "";
                break;
            default:
                break;
        }
        if (imageListener != null) imageListener.onBitmapReady(null, slot);
    }

    public void submitConversation() {
        // A reply sends only the conversation id, content and image names; the title is not part
        // of this request.
        RequestInsertConverstation model =  new RequestInsertConverstation(conversationId, content.get(), joinImageNames());
        model.setCreatedUser(UserAccountInfo.getInstance().getAccountName());
        service.sendInsertConversation(model, new ResponseCallback() {
            public void onResponse(ResponseInsertConverstation response) {
                if (response.getCode() > 0) {
                    uploadImages();
                } else {
                    SnackbarUtils.showMessage(context, "Gửi góp ý thất bại");
                }
            }

            @Override
            public void callback(Object o) {
                onResponse((ResponseInsertConverstation) o);
            }

            @Override
            public void showLoading(boolean loading) {
                isLoading.set(loading);
            }
        });
    }

    @Override
    public void onDestroy() {
        if (service != null) {
            service.cancelRequests();
        }
    }
}
