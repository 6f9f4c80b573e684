/*
 * Final step of bank identity verification: the user attaches one photo, from the camera or the
 * gallery, and submits it with the number, holder name and bank received as arguments. A tap on
 * the image area sets imageIndex and opens a source dialog. The camera or gallery result comes
 * back through onActivityResult, which passes the file to loadImage to scale and show it and to
 * store a Base64 copy via setImageData. The confirm button checks that encodedImage is not empty
 * and sends a BodyKYCRegister through KycService; on success the user's KYC state is saved as 2
 * and the activity is closed.
 */
package com.dravibex.chungcu.account.kyc.bank;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.kyc.model.BodyKYCRegister;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.databinding.KycImageBaseBinding;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.DialogUtils;
import com.dravibex.chungcu.utils.PermissionUtils;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.base.BaseFragment;
import com.dravibex.chungcu.utils.base.BaseResponse;
import com.dravibex.chungcu.utils.base.selectbank.model.BankModel;
import com.dravibex.chungcu.utils.service.function.KycService;
import com.dravibex.chungcu.utils.service.function.ResponseCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class ConfirmFragment extends BaseFragment implements View.OnClickListener {


    /**
     * Target URI given to the camera in openCamera; kept in a field because the camera branch of
     * onActivityResult reads the photo from it rather than from the result intent.
     */
    private Uri imageUri;
    private String imageFileName;
    /**
     * Base64 of the chosen image; empty means none was chosen or it was deleted, which
     * validateImage and buildImageList both test.
     */
    private String encodedImage = "";
    private String cardNumber, accountName;
    private BankModel bank;
    /**
     * Indexed by imageIndex together with deleteIcons; each array holds one view, so only index 0
     * is valid.
     */
    private ImageView imageViews[];
    private ImageView deleteIcons[];
    /**
     * Sent in the registration body: 2 for numbers starting with 9704, 1 otherwise, set in
     * setupViews; -1 until then.
     */
    private int imageType = -1;
    private KycService service;
    /**
     * Slot the next picked image fills; reset to 0 on each tap of the image area.
     */
    private int imageIndex = 0;
    /**
     * Both permissions are requested together whenever either check fails, under
     * permissionRequestCode.
     */
    private final String permissions[] = {
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.CAMERA"
    };
    private final int permissionRequestCode = 200;

    private KycImageBaseBinding binding;
    public static ConfirmFragment newInstance(String cardNumber, String accountName, BankModel bank) {
        Bundle args = new Bundle();
        ConfirmFragment fragment = new ConfirmFragment();
        args.putString("KEY_DATA_1", cardNumber);
        args.putString("KEY_DATA_2", accountName);
        args.putSerializable("KEY_DATA_3", bank);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Scales the bitmap through AppUtils, encodes it to Base64, shows it in the slot and reveals
     * its delete icon, then stores the string. An IOException or NullPointerException shows a
     * generic error instead and leaves encodedImage as it was.
     */
    private void loadImage(Uri fileUri, String fileName, int imageIndex) {
        try {
            Bitmap bitmap = AppUtils.loadScaledBitmap(getActivity().getApplicationContext(), fileUri);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            String encodedImage = AppUtils.encodeBitmapToBase64(bitmap);
            imageViews[imageIndex].setImageBitmap(bitmap);
            deleteIcons[imageIndex].setVisibility(View.VISIBLE);
            setImageData(encodedImage, fileName, imageIndex);
        } catch (IOException | NullPointerException e) {
            e.printStackTrace();
            SnackbarUtils.showMessage(getActivity(), getString(R.string.kyc_err_select_image));
        }
    }

    private void setupViews() {
        Bundle args = getArguments();
        cardNumber = args.getString("KEY_DATA_1");
        accountName = args.getString("KEY_DATA_2");
        bank = (BankModel) args.getSerializable("KEY_DATA_3");
        imageViews = new ImageView[]{
                binding.imgCard
        };

        deleteIcons = new ImageView[]{
                binding.imgDelete
        };

        // Picks both the instruction text and imageType by the number prefix; cardNumber must be
        // non-null here, so the arguments have to come from newInstance.
        if(cardNumber.startsWith("9704")) {
            binding.tvCardNumber.setText(Html.fromHtml(getString(R.string.kyc_chup_anh_mat_truoc_the_ngan_hang)));
            imageType = 2;
        } else {
            binding.tvCardNumber.setText(Html.fromHtml(getString(R.string.kyc_chup_anh_man_hinh_internetbanking)));
            imageType = 1;
        }


        // Called at setup so the permission prompt appears on entry; the results are ignored here
        // and checked again when a source is picked.
        hasCameraPermission();
        hasStoragePermission();

        binding.layoutImage.setOnClickListener(this);

        binding.btnRight.setOnClickListener(this);
        binding.btnLeft.setOnClickListener(this);
        binding.imgDelete.setOnClickListener(this);
    }

    private void openCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // resolveActivity returns null when no app can handle the capture intent; then the tap
        // does nothing.
        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
                SnackbarUtils.showMessage(getActivity(), getString(R.string.kyc_err_select_image));
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The authority is the package name plus .provider; getUriForFile throws unless a
                // FileProvider with that authority is declared.
                imageUri = FileProvider.getUriForFile(getActivity(),
                        getActivity().getApplicationContext().getPackageName() + ".provider",
                        photoFile);

                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                // Request code 1 marks a camera result in onActivityResult.
                startActivityForResult(takePictureIntent, 1);
            }
        }
    }

    /**
     * File.createTempFile puts a random part between the prefix and the .jpg suffix, so
     * imageFileName holds only the prefix, a timestamp followed by image.jpg, not the real file
     * name. The file is placed in the app's external Pictures directory.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        imageFileName = System.currentTimeMillis() + "image.jpg";
        File storageDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);

        image.getAbsolutePath();
        return image;
    }

    public void pickImage() {
        showImageSourceDialog(getContext());
    }

    public void showImageSourceDialog(Context context) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_select_image);
        ImageView btnCamera = dialog.findViewById(R.id.btnCamera);
        ImageView btnPicture = dialog.findViewById(R.id.btnPicture);

        btnCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // When the permission is missing, hasCameraPermission starts the request and
                // returns false, so this tap shows the toast and the user taps again after
                // granting.
                if (hasCameraPermission() && PermissionUtils.hasCameraPermission(getActivity())) {
                    openCamera();
                } else {
                    Toast.makeText(getActivity(), "Bạn hãy cho phép bật camera để sử dụng chức năng", Toast.LENGTH_LONG).show();
                }
            }
        });

        btnPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (hasStoragePermission()) {
                    Intent pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    // Request code 2 marks a gallery result in onActivityResult.
                    startActivityForResult(pickPhoto, 2);
                } else {
                    Toast.makeText(getActivity(), "Bạn hãy cho phép storage để sử dụng chức năng", Toast.LENGTH_LONG).show();
                }
            }
        });

        WindowManager.LayoutParams params = DialogUtils.buildDialogParams(context, dialog);
        dialog.getWindow().setAttributes(params);
        dialog.show();
    }

    /**
     * Only index 0 is stored; the file name and any other index are ignored.
     */
    public void setImageData(String encodedImage, String fileName, int imageIndex) {
        switch (imageIndex) {
            case 0:
                this.encodedImage = encodedImage;
                break;
        }
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    public boolean hasCameraPermission() {
        // Below Android 6.0 permissions are granted at install time, so no runtime check is
        // needed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        int result = ContextCompat.checkSelfPermission(getActivity(), "android.permission.CAMERA");

        if (result != PackageManager.PERMISSION_GRANTED) {
            // The request runs asynchronously; false is returned at once, before the user answers.
            requestPermissions(permissions, permissionRequestCode);

            return false;
        }
        return true;
    }

    public boolean hasStoragePermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        int result = ContextCompat.checkSelfPermission(getActivity(), "android.permission.READ_EXTERNAL_STORAGE");

        if (result != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(permissions, permissionRequestCode);

            return false;
        }
        return true;
    }

    public boolean validateImage() {
        if (encodedImage.isEmpty()) {
            SnackbarUtils.showMessage(getActivity(), getString(R.string.kyc_err_vui_long_tai_anh_dinh_danh));
            return false;
        }

        return true;
    }

    public void submitRegistration() {
        // service is created in onActivityCreated; before that this call does nothing.
        if (service == null) return;

        String images[] = buildImageList();
        // The body carries the account id, bank id, imageType, the number and name from the
        // arguments, a fixed 1 and the list built from encodedImage.
        BodyKYCRegister request = new BodyKYCRegister(UserAccountInfo.getInstance().getAccountID(),
                bank.getBankID(), imageType, cardNumber, accountName, 1, images);

        service.registerKyc(request, new ResponseCallback() {
            public void handleResponse(BaseResponse response) {
                // A positive response code counts as success; any other code shows the server's
                // description.
                if (response.getResponseCode() > 0) {
                    DialogUtils.showMessageWithCallbackDialog(getActivity(),
                            getString(R.string.kyc_hoan_tat_dinh_danh),
                            getString(R.string.kyc_dl_yeu_cau_cua_ban_se_duoc_duyet_trong_60),
                            new DialogUtils.DoneCallback() {

                                @Override
                                public void onDone() {
                                    // KYC state 2 is saved to preferences before the activity
                                    // finishes, so it persists after the flow closes.
                                    UserAccountInfo.getInstance().setVerifyKYC(2);
                                    UserAccountInfo.getInstance().onSavePref();
                                    getActivity().finish();
                                }
                            });
                } else {
                    SnackbarUtils.showMessage(getContext(), response.getDescription());
                }
            }

            @Override
            public void callback(Object data) {
                // The result object is cast to BaseResponse, so the service has to deliver that
                // type.
                handleResponse((BaseResponse) data);
            }

            @Override
            public void showLoading(boolean show) {
                AppUtils.setLoadingVisible(view, show);
            }
        });
    }

    /**
     * Yields one element when an image is stored, otherwise an empty array.
     */
    public String[] buildImageList() {
        ArrayList<String> list = new ArrayList<>();
        if (!encodedImage.isEmpty()) list.add(encodedImage);
        return list.toArray(new String[list.size()]);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_kyc_confirmation_step2;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initToolbarTwo2Button(getActivity(), getView(), getString(R.string.kyc_xac_nhan_thong_tin));

        binding = DataBindingUtil.bind(view);
        // The service is created after binding and before setupViews, so it exists by the time the
        // confirm button is wired.
        service = new KycService(getContext());

        setupViews();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, leaving the current image unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                // The camera path reads back the URI and name saved in openCamera.
                String fileName = imageFileName;
                Uri fileUri = imageUri;
                loadImage(fileUri, fileName, imageIndex);

            } else if (requestCode == 2) {
                // For a gallery pick the URI comes from the result intent and the path from
                // AppUtils; an empty path stops with an error.
                Uri fileUri = data.getData();
                String fileName = AppUtils.getFilePathFromUri(getActivity(), fileUri);
                if (TextUtils.isEmpty(fileName)) {
                    SnackbarUtils.showMessage(getActivity(), getString(R.string.kyc_err_select_image));
                    return;
                }
                // Keeps the part after the last slash, so /storage/DCIM/a.jpg becomes a.jpg; a
                // path without a slash stays whole because lastIndexOf returns -1.
                fileName = fileName.substring(fileName.lastIndexOf("/") + 1);
                loadImage(fileUri, fileName, imageIndex);
            }
        }
    }

    @Override
    public void onDestroyView() {
        if (service != null) {
            // Pending KycService requests are cancelled before the view is torn down.
            service.cancelAll();
        }
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btnBackKYC:
                getActivity().onBackPressed();
                break;
            case R.id.layoutImage:
                // Only one slot exists, so the index is reset to 0 before each pick.
                imageIndex = 0;
                pickImage();
                break;
            case R.id.btnConfirmKYC:
                if (validateImage()) {
                    submitRegistration();
                }
                break;
            case R.id.imgDelete:
                        // Clearing encodedImage makes validateImage block submission again until a
                        // new image is picked.
                        binding.imgCard.setImageDrawable(null);
                        binding.imgDelete.setVisibility(View.GONE);
                        encodedImage = "";
                break;
        }
    }
}
