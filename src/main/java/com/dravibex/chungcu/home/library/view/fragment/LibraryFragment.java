/*
 * Shows the library screen. The fragment reads its type from its arguments, builds a
 * LibraryViewModel once and asks it to load that type. It then switches between the empty-state
 * layout and the RecyclerView according to the boolean the load callback reports. The model is
 * bound into the layout, and the back and exit buttons are routed through onClick.
 */
package com.dravibex.chungcu.home.library.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import butterknife.OnClick;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.LibraryBinding;
import com.dravibex.chungcu.home.library.model.viewmodel.LibraryViewModel;
import com.dravibex.chungcu.utils.base.BaseFragment;
import com.dravibex.chungcu.utils.listener.LoadingListener;

public class LibraryFragment extends BaseFragment {

    private LibraryBinding binding;
    private LibraryViewModel libraryModel;

    /**
     * Stores the type under "KEY_DATA_1", the key onActivityCreated reads back; a fragment built
     * without these arguments would have getArguments() return null there.
     */
    public static LibraryFragment newInstance(int typeContent) {
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_DATA_1", typeContent);
        LibraryFragment fragment = new LibraryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_library;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initToolbarTwo2Button(getActivity(), view, "Thư viện");
        final int typeLibrary = getArguments().getInt("KEY_DATA_1");


        binding = DataBindingUtil.bind(view);
        // The model lives as long as the fragment instance, so when the view is recreated (for
        // example on return from the back stack) the new view is bound to it without loading
        // again.
        if (libraryModel == null) {
            libraryModel = new LibraryViewModel(getContext());
            libraryModel.loadLibrary(new LoadingListener() {
                @Override
                public void onLoadingChanged(boolean hasNote) {
                    if (hasNote) {
                        binding.rlLibraryEmpty.setVisibility(View.GONE);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        binding.rlLibraryEmpty.setVisibility(View.VISIBLE);
                        binding.recyclerView.setVisibility(View.GONE);
                    }
                }
            }, typeLibrary);
        }
        binding.setViewModel(libraryModel);
    }


    @OnClick({R.id.btnBack, R.id.btnExit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnExit:
                getActivity().finish();
                break;

            case R.id.btnBack:
                // Back goes through the activity's back handling, so a pushed fragment is popped
                // before the activity closes; exit finishes the activity outright.
                getActivity().onBackPressed();
                break;

        }
    }
}
