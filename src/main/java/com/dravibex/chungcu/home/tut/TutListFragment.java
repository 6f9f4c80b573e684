/*
 * Lists the FAQs of one tutorial category. Arguments from newInstance give the category id, an
 * image resource id and a title. A FaqPresenter built with the image id loads entries for the
 * category id and is set as the layout's view model. The contact footer is wired through
 * TutHomeFragment.setupViews, and onDestroyView unbinds and calls presenter.onDestroy.
 */
package com.dravibex.chungcu.home.tut;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.FragmentTutListBinding;
import com.dravibex.chungcu.home.tut.faq.FaqPresenter;
import com.dravibex.chungcu.utils.base.BaseFragment;

public class TutListFragment extends BaseFragment {
    private FragmentTutListBinding binding;
    private FaqPresenter presenter;

    /**
     * The same keys name the intent extras that TutHomeFragment writes and TutActivity reads, so
     * changing them changes that route too.
     */
    public static final String KEY_DATA_1 = "KEY_DATA_1";
    public static final String KEY_DATA_2 = "KEY_DATA_2";
    public static final String KEY_DATA_3 = "KEY_DATA_3";
    public static TutListFragment newInstance(int faqId, int resourceImageId, String resourceTitle) {
        Bundle data = new Bundle();
        data.putInt(KEY_DATA_1, faqId);
        data.putInt(KEY_DATA_2, resourceImageId);
        data.putString(KEY_DATA_3, resourceTitle);

        TutListFragment fragment = new TutListFragment();
        fragment.setArguments(data);

        return fragment;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_tut_list;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initToolbarTwo2Button(getActivity(), view, getString(R.string.tut_title));
        TutHomeFragment.setupViews(this, view);

        // getArguments is assumed non-null, which holds only when the fragment comes from
        // newInstance. Missing values read as 0 or null.
        Bundle args = getArguments();
        int faqId = args.getInt(KEY_DATA_1);
        int resourceImageId = args.getInt(KEY_DATA_2);
        String resourceTitle = args.getString(KEY_DATA_3);

        binding = FragmentTutListBinding.bind(view);
        presenter = new FaqPresenter(getContext(), resourceImageId);
        presenter.loadFaqs(faqId);

        binding.tvTutTitle.setText(resourceTitle);
        binding.setViewModel(presenter);
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    @Override
    public void onDestroyView() {
        if (binding != null) {
            binding.unbind();
        }
        // The null checks cover a view destroyed before onActivityCreated created the presenter.
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroyView();
    }
}
