package com.dravibex.chungcu.home.tut;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.FragmentTutBinding;
import com.dravibex.chungcu.utils.PermissionUtils2;
import com.dravibex.chungcu.utils.base.BaseFragment;

import java.util.Calendar;

public class TutHomeFragment extends BaseFragment implements View.OnClickListener {

    private FragmentTutBinding binding;

    /**
     * The arguments bundle is empty, because this screen needs no input.
     */
    public static TutHomeFragment newInstance() {
        Bundle data = new Bundle();
        TutHomeFragment fragment = new TutHomeFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_tut;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initToolbarTwo2Button(getActivity(), view, getString(R.string.tut_title));
        setupViews(this, view);
        binding = FragmentTutBinding.bind(view);

        // All three buttons share this fragment as their listener, and onClick tells them apart by
        // view id.
        binding.btnQuanLyVi.setOnClickListener(this);
        binding.btnSuDungVi.setOnClickListener(this);
        binding.btnTienIch.setOnClickListener(this);
    }

    /**
     * The extras use TutListFragment's keys because TutActivity reads them with those same keys.
     */
    private void openTutorial(int categoryId, int resourceImageId, String resourceTitle) {
        Intent intent = new Intent(getActivity(), TutActivity.class);
        intent.putExtra(TutListFragment.KEY_DATA_1, categoryId);
        intent.putExtra(TutListFragment.KEY_DATA_2, resourceImageId);
        intent.putExtra(TutListFragment.KEY_DATA_3, resourceTitle);
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        if (binding != null) {
            binding.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {
        // For example, tapping btnSuDungVi opens category 12 with the ic_tut_sudungvi icon. Ids
        // not listed fall through and do nothing.
        switch (view.getId()) {
            case R.id.btnQuanLyVi:
                openTutorial(10, R.drawable.ic_tut_quanlyvi, "Quản lý ví");
                break;
            case R.id.btnSuDungVi:
                openTutorial(12, R.drawable.ic_tut_sudungvi, "Sử dụng ví");
                break;
            case R.id.btnTienIch:
                openTutorial(13, R.drawable.ic_tut_tienich, "Tiện ích chung cư");
                break;
        }
    }

    /**
     * Takes the fragment as a parameter so that three tutorial fragments can share one footer. The
     * given view must contain btnTongDai, btnFacebook, btnSkype and tvCoppyRight; otherwise
     * findViewById returns null and setting a listener throws.
     */
    public static void setupViews(final Fragment fragment, View view) {

        TextView hotlineTextView = view.findViewById(R.id.btnTongDai);
        TextView fbTextView = view.findViewById(R.id.btnFacebook);
        TextView skypeTextView = view.findViewById(R.id.btnSkype);
        TextView coppyRightTextView = view.findViewById(R.id.tvCoppyRight);

        hotlineTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String message = fragment.getString(R.string.permission_phone_denied);
                // ACTION_CALL needs the CALL_PHONE permission at run time, so the call intent is
                // built and started only inside onGranted. The permission_phone_denied message is
                // passed along with the request.
                PermissionUtils2.requestPermission(fragment, Manifest.permission.CALL_PHONE, message, new PermissionUtils2.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:0900000000"));
                        fragment.startActivity(callIntent);
                    }
                });
            }
        });

        fbTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Check if fb installed
                    fragment.getContext().getPackageManager().getPackageInfo("com.facebook.katana", 0);
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/100000000000000")));
                } catch (Exception e) {
                    // Open web page
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/example-page-100000000000000/")));
                }
            }
        });

        skypeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a missing handler for the link is caught and reported with a toast. Other
                // exceptions propagate.
                try {
                    Intent sendIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://zalo.me/0900000000"));
                    fragment.startActivity(sendIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(fragment.getContext(), "Bạn chưa cài zalo !", Toast.LENGTH_SHORT).show();
                }
            }
        });

        coppyRightTextView.setText(fragment.getString(
                R.string.tut_bottom_coppyright, String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }
}
