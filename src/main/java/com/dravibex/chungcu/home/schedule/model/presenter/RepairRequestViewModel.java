/*
 * Backs the form for a new repair request: it validates title, content and phone, posts the
 * request, and then uploads up to four attached images. Each image slot 0 to 3 holds a pair of
 * strings. The local string is a Base64 encoding of the scaled bitmap and the remote string is a
 * file name, both set by setImage and cleared by clearImage. Images arrive in three steps:
 * showImageSourceDialog records the slot, the host fragment starts the camera or gallery activity,
 * and the fragment passes the result to onImageCaptured. setFragment and setRepairListViewModel
 * must be called before use, because the image picker and a successful submit both rely on them.
 */
package com.dravibex.chungcu.home.schedule.model.presenter;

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

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.utils.ActionCallback;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.DialogUtils;
import com.dravibex.chungcu.utils.PermissionUtils;
import com.dravibex.chungcu.utils.SessionStore;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.base.BaseViewModel;
import com.dravibex.chungcu.utils.service.function.ApiCallService;
import com.dravibex.chungcu.utils.service.function.ResponseCallback;
import com.dravibex.chungcu.utils.service.function.model.request.BodyCreateFixRequest;
import com.dravibex.chungcu.utils.service.function.model.request.RequestUpLoadImage;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseCreateFixRequest;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseUploadImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class RepairRequestViewModel extends BaseViewModel{
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> content = new ObservableField<>("");
    public ObservableField<String> phone = new ObservableField<>("");

    private Context context;
    private ApiCallService apiService;
    private int apartId = 0;
    private String accountName;
    private Fragment fragment;
    private RepairListViewModel repairListViewModel;
    private ImageChangeListener imageListener;
    private int type = 0;
    private boolean isEdit = false;
    private ActionCallback loadingState;

    /**
     * Filled by onImageCaptured with Base64 image data rather than file paths; an empty string
     * marks a free slot.
     */
    private String localPath1 = "", localPath2 = "", localPath3 = "", localPath4 = "";
    /**
     * File names sent in the create request joined by ';' and paired with the matching local
     * string during upload.
     */
    private String remotePath1 = "", remotePath2 = "", remotePath3 = "", remotePath4 = "";

    /**
     * Saved by openCamera so that onImageCaptured can fall back to them when the camera result
     * carries no URI or name.
     */
    private Uri imageUri;
    private String imageFileName;
    /**
     * Slot chosen in showImageSourceDialog; the image result that arrives later is stored into
     * this slot.
     */
    private int imageSlot = 0;

    public RepairRequestViewModel(Context ctx, int type, boolean isEdit){
        this.context = ctx;
        this.type = type;
        this.isEdit = isEdit;
        apiService = new ApiCallService(context);
        this.apartId = SessionStore.getInstance().getSelectedApart().getApartId();
        this.accountName = UserAccountInfo.getInstance().getAccountName();
    }

    /**
     * Runs only after the request was created. With no attached images the screen closes at once;
     * otherwise it closes only when the upload returns a non-negative code.
     */
    private void uploadImages(){
        final String[] urls = getRemoteImageUrls();

        if(urls == null || urls.length == 0){
            closeWithSuccessMessage();
        }
        else{
            // The two arrays pair by index only while each slot's local and remote strings are
            // both set or both empty, which setImage and clearImage keep when given non-empty
            // values.
            RequestUpLoadImage requestUpLoadImage = new RequestUpLoadImage(getRemoteImageUrls(), getLocalImagePaths());

            apiService.sendUploadImage(requestUpLoadImage, new ResponseCallback(){
                @Override
                public void callback(Object response) {
                    onUploadResponse((ResponseUploadImage) response);
                }

                private void onUploadResponse(ResponseUploadImage response){
                    // A negative response code leaves the form open and shows nothing.
                    if(response.getResponseCode() >= 0){
                        closeWithSuccessMessage();
                    }
                }

                @Override
                public void showLoading(boolean isShow) {
                    isLoading.set(isShow);
                }
            });
        }
    }

    /**
     * Pops this form off the back stack and shows the success snackbar; used by both the no-image
     * path and the upload path.
     */
    private void closeWithSuccessMessage(){
        ((AppCompatActivity)context).getSupportFragmentManager().popBackStack();
        SnackbarUtils.showSnackbar(context, "Gửi yêu cầu thành công", 1);
    }

    /**
     * Joins non-empty names in slot order with ';' and trims a trailing separator. Example: slots
     * "a.jpg", "", "c.jpg", "" build "a.jpg;c.jpg;", which is trimmed to "a.jpg;c.jpg". Only slot
     * 4 appends no separator, so a lone "d.jpg" stays as is.
     */
    private String joinRemoteImages(){
        StringBuilder sb = new StringBuilder();

        if(!TextUtils.isEmpty(remotePath1)){
            sb.append(remotePath1);
            sb.append(";");
        }
        if(!TextUtils.isEmpty(remotePath2)){
            sb.append(remotePath2);
            sb.append(";");
        }
        if(!TextUtils.isEmpty(remotePath3)){
            sb.append(remotePath3);
            sb.append(";");
        }
        if(!TextUtils.isEmpty(remotePath4)){
            sb.append(remotePath4);
        }

        String images = sb.toString();

        if(!TextUtils.isEmpty(images) && images.endsWith(";")){
            images = images.substring(0, images.length() - 1);
        }

        return images;
    }

    /**
     * Non-empty remote names in slot order, with gaps removed; an empty array means nothing to
     * upload.
     */
    private String[] getRemoteImageUrls(){
        ArrayList<String> images = new ArrayList<>();

        if(!remotePath1.isEmpty()) images.add(remotePath1);
        if(!remotePath2.isEmpty()) images.add(remotePath2);
        if(!remotePath3.isEmpty()) images.add(remotePath3);
        if(!remotePath4.isEmpty()) images.add(remotePath4);

        return images.toArray(new String[images.size()]);
    }

    private String[] getLocalImagePaths(){
        ArrayList<String> images = new ArrayList<>();

        if(!localPath1.isEmpty()) images.add(localPath1);
        if(!localPath2.isEmpty()) images.add(localPath2);
        if(!localPath3.isEmpty()) images.add(localPath3);
        if(!localPath4.isEmpty()) images.add(localPath4);

        return images.toArray(new String[images.size()]);
    }

    /**
     * File.createTempFile inserts generated characters between prefix and suffix, so imageFileName
     * keeps the prefix, not the actual file name on disk.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        imageFileName = System.currentTimeMillis()+"image.jpg";
        File storageDir = context.getExternalFilesDir(
                Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        image.getAbsolutePath();

        return image;
    }

    /**
     * Does nothing when no activity can handle the capture intent. The camera writes the full
     * image to imageUri, which goes through the FileProvider authority "<package>.provider", and
     * the host fragment receives the result with request code 1.
     */
    private void openCamera(){
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(context.getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
                SnackbarUtils.showMessage(context, context.getString(R.string.kyc_err_select_image));
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                imageUri = FileProvider.getUriForFile(context,
                        context.getApplicationContext().getPackageName() + ".provider",
                        photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                        imageUri);
                fragment.startActivityForResult(takePictureIntent, 1);
            }
        }
    }

    /**
     * Checks title, then content, then phone; the first empty one shows its message and stops, so
     * only one message appears per tap.
     */
    public void submit(){
        if(TextUtils.isEmpty(title.get())){
            SnackbarUtils.showMessage(this.context, "Vui lòng điền tiêu đề");
            return;
        }

        if(TextUtils.isEmpty(content.get())){
            SnackbarUtils.showMessage(this.context, "Vui lòng điền nội dung");
            return;
        }

        if(TextUtils.isEmpty(phone.get())){
            SnackbarUtils.showMessage(this.context, "Vui lòng điền số điện thoại liên hệ");
            return;
        }

        sendRepairRequest();
    }

    /**
     * The slot is stored before the dialog opens because the chosen image comes back
     * asynchronously. Both buttons only check permissions and show a toast when one is missing:
     * the camera needs camera and storage access, the gallery needs storage only (request code 2).
     */
    public void showImageSourceDialog(int slot){
        this.imageSlot = slot;
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_select_image);

        ImageView btnCamera = dialog.findViewById(R.id.btnCamera);
        ImageView btnPicture = dialog.findViewById(R.id.btnPicture);

        btnCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if(!PermissionUtils.hasCameraPermission((AppCompatActivity)context) ||
                !PermissionUtils.hasStoragePermission((AppCompatActivity)context)){
                    Toast.makeText(context,
                            "Bạn hãy cho phép bật camera để sử dụng chức năng",
                            Toast.LENGTH_LONG).show();
                }
                else{
                    openCamera();
                }
            }
        });
        btnPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if(!PermissionUtils.hasStoragePermission((AppCompatActivity)context)){
                    Toast.makeText(context,
                            "Bạn hãy cho phép storage để sử dụng chức năng",
                            Toast.LENGTH_LONG).show();
                }
                else{
                    Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    fragment.startActivityForResult(photoPickerIntent, 2);
                }
            }
        });
        WindowManager.LayoutParams lp = DialogUtils.buildDialogParams(context, dialog);
        dialog.getWindow().setAttributes(lp);
        dialog.show();
    }

    /**
     * Null or empty arguments fall back to the URI and name saved by openCamera. The listener
     * receives the bitmap for preview, and the slot stores the Base64 text with the file name. A
     * load failure, including a null bitmap, is caught and reported with the image error message.
     */
    public void onImageCaptured(Uri imageUri, String imageFileName){
        if(imageUri == null) imageUri = this.imageUri;
        if(TextUtils.isEmpty(imageFileName)) imageFileName = this.imageFileName;

        try {
            Bitmap b = AppUtils.loadScaledBitmap(context.getApplicationContext(), imageUri);
            ByteArrayOutputStream outstr = new ByteArrayOutputStream();
            b.compress(Bitmap.CompressFormat.PNG, 100, outstr);
            String imagePath = AppUtils.encodeBitmapToBase64(b);

            if(this.imageListener != null){
                this.imageListener.onImageChanged(b, this.imageSlot);
            }

            this.setImage(imagePath, imageFileName, this.imageSlot);
        } catch (IOException | NullPointerException e) {
            e.printStackTrace();
            SnackbarUtils.showMessage(context, context.getString(R.string.kyc_err_select_image));
        }
    }

    public void setFragment(Fragment fragment){
        this.fragment = fragment;
    }

    public void setImageListener(ImageChangeListener listener){
        this.imageListener = listener;
    }

    public void setRepairListViewModel(RepairListViewModel vm){
        this.repairListViewModel = vm;
    }

    public void setLoadingState(ActionCallback callback){
        loadingState = callback;
    }

    /**
     * Slots outside 0 to 3 are ignored without error.
     */
    public void setImage(String imagePath, String remotePath, int slot){
        switch (slot){
            case 0:
                this.localPath1 = imagePath;
                this.remotePath1 = remotePath;
                break;
            case 1:
                this.localPath2 = imagePath;
                this.remotePath2 = remotePath;
                break;
            case 2:
                this.localPath3 = imagePath;
                this.remotePath3 = remotePath;
                break;
            case 3:
                this.localPath4 = imagePath;
                this.remotePath4 = remotePath;
                break;
        }
    }

    /**
     * The body includes the joined image names. Images are uploaded only after a positive status,
     * which also triggers a page-1 refresh of the linked list; that step needs
     * setRepairListViewModel to have been called.
     */
    public void sendRepairRequest(){
        BodyCreateFixRequest bodyCreateFixRequest = new BodyCreateFixRequest(
                this.apartId,
                this.accountName,
                this.content.get(),
                this.phone.get(),
                this.title.get(),
                joinRemoteImages()
        );

        apiService.sendCreateFixRequest(bodyCreateFixRequest, new ResponseCallback() {
            @Override
            public void callback(Object response) {
                handleCreateResponse((ResponseCreateFixRequest) response);
            }

            private void handleCreateResponse(ResponseCreateFixRequest response){
                if(response.getResponseStatus() > 0){
                    repairListViewModel.loadRepairs(1, true);
                    uploadImages();
                }
                else{
                    SnackbarUtils.showMessage(context, "Gửi yêu cầu thất bại");
                }
            }

            @Override
            public void showLoading(boolean isShow) {
                isLoading.set(isShow);
            }
        });
    }

    /**
     * The listener is notified with a null bitmap even for a slot outside 0 to 3, where no strings
     * change.
     */
    public void clearImage(int slot){
        switch (slot){
            case 0:
                localPath1 = "";
                remotePath1 = "";
                break;
            case 1:
                localPath2 = "";
                remotePath2 = "";
                break;
            case 2:
                localPath3 = "";
                remotePath3 = "";
                break;
            case 3:
                localPath4 = "";
                remotePath4 = "";
                break;
        }

        if(imageListener != null) imageListener.onImageChanged(null, slot);
    }

    @Override
    public void onDestroy() {
        // Cancels pending create and upload calls so their callbacks do not run after teardown.
        if(apiService != null){
            apiService.cancelRequests();
        }
    }

    /**
     * Implemented by the form screen to show or clear a slot's preview; a null image means the
     * slot was emptied.
     */
    public interface ImageChangeListener{
        void onImageChanged(Bitmap image, int slot);
    }
}
