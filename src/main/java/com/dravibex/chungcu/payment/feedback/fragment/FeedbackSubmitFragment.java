/*
 * Screen for composing feedback with up to four attached images. The arguments pick the setup:
 * type 3 builds the view model from a suggestion id and title, and any other type builds it from
 * the type and a secondary id. Either way the FeedbackSubmitViewModel is bound to the layout and
 * given this fragment as image listener and host. Picked images come back through onActivityResult
 * and are handed to the view model. The view model reports bitmaps with a slot index through
 * onBitmapReady, which fills or clears that slot.
 */
package com.dravibex.chungcu.payment.feedback.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.FeedbackRatingBinding;
import com.dravibex.chungcu.payment.feedback.viewmodel.FeedbackSubmitViewModel;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.base.BaseFragment;

public class FeedbackSubmitFragment extends BaseFragment implements FeedbackSubmitViewModel.OnBitmapListener {

    public static FeedbackSubmitFragment newInstance() {
        return new FeedbackSubmitFragment();
    }

    private FeedbackRatingBinding binding;
    private FeedbackSubmitViewModel viewModel;
    /**
     * Four image slots. thumbnails[i] pairs with removeButtons[i], so both arrays must keep the
     * same length and order.
     */
    private ImageView[] thumbnails;
    private ImageView[] removeButtons;
    private int type;
    private int secondaryId = 0;
    private int suggestionId = 0;

    @Override
    public void onBitmapReady(Bitmap bitmap, int index) {
        if (thumbnails == null || thumbnails.length < index)
            return;

        // A bitmap fills the slot and reveals its remove button. A null bitmap empties the slot
        // and hides the button with INVISIBLE, so the layout keeps its size.
        if (bitmap != null) {
            thumbnails[index].setImageBitmap(bitmap);
            removeButtons[index].setVisibility(View.VISIBLE);
        } else {
            thumbnails[index].setImageDrawable(null);
            removeButtons[index].setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return true;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_feedback_submit;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initToolbarTwo2Button(getActivity(), view, "G\u00f3p \u00fd");
        Bundle bundle = getArguments();
        type = bundle.getInt("KEY_DATA_1");
        binding = DataBindingUtil.bind(view);

        // Type 3 carries a suggestion id and title instead of a secondary id
        if (type == 3) {
            // A missing id falls back to 0 in both branches.
            suggestionId = bundle.getInt("KEY_DATA_2", 0);
            String title = bundle.getString("KEY_DATA_3");
            viewModel = new FeedbackSubmitViewModel(getContext(), suggestionId, true);
            viewModel.sendReply(title);
        } else {
            secondaryId = bundle.getInt("KEY_DATA_2", 0);
            viewModel = new FeedbackSubmitViewModel(getContext(), type, secondaryId);
        }
        binding.setFeedbackRating(viewModel);
        viewModel.setImageListener(this);
        viewModel.setFragment(this);
        // The slot arrays are built only after the view model and binding exist. Until then,
        // onBitmapReady returns early on the null check.
        thumbnails = new ImageView[]{binding.iconOne, binding.iconTwo, binding.iconThree, binding.iconFour};
        removeButtons = new ImageView[]{binding.iconFive, binding.iconSix, binding.iconSeven, binding.iconEight};
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed requests are dropped without touching the view model.
        if (resultCode != Activity.RESULT_OK)
            return;

        // Request code 1 passes no image data; request code 2 delivers a content Uri
        if (requestCode == 1) {
            if (viewModel != null)
                viewModel.handleImageResult(null, null);
        } else if (requestCode == 2) {
            Uri selectedImage = data.getData();
            String path = AppUtils.getFilePathFromUri(getActivity(), selectedImage);
            // The extension is taken from the last dot of the resolved path. A path ending in
            // photo.jpg gives .jpg and a name like <millis>.jpg. A null path or one with no dot
            // gives an empty extension, so the name is just the millisecond count.
            int pointId = path == null ? -1 : path.lastIndexOf(".");
            String ext = pointId < 0 ? "" : path.substring(pointId);
            if (viewModel != null) {
                String fileName = System.currentTimeMillis() + ext;
                viewModel.handleImageResult(selectedImage, fileName);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Releases the binding and then the view model before the base class tears down the view.
        if (binding != null)
            binding.unbind();
        if (viewModel != null)
            viewModel.onDestroy();
        super.onDestroyView();
    }
}
