/*
 * Shows one list of notifications, whose type is an int passed in the arguments. onActivityCreated
 * reads that type, creates a NotifyPresenter for it, binds the presenter into the layout and
 * starts loading. onDestroyView unbinds the layout and then lets the presenter clean up.
 */
package com.dravibex.chungcu.account.notify;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.notify.viewmodel.NotifyPresenter;
import com.dravibex.chungcu.databinding.AccountRecyclerBinding;
import com.dravibex.chungcu.utils.base.BaseFragment;

public class NotifyListFragment extends BaseFragment {
    private AccountRecyclerBinding binding;
    private NotifyPresenter presenter;
    private int notifyType;

    /**
     * The type is stored under KEY_DATA_1, the key onActivityCreated reads back.
     */
    public static NotifyListFragment newInstance(int notifyType) {
        Bundle bn = new Bundle();
        bn.putInt("KEY_DATA_1", notifyType);
        NotifyListFragment fragment = new NotifyListFragment();
        fragment.setArguments(bn);
        return fragment;
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_item_notify;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Bundle.getInt returns 0 when the key is absent, so a missing type becomes 0.
        notifyType = getArguments().getInt("KEY_DATA_1");

        presenter = new NotifyPresenter(getContext(), notifyType);
        binding = DataBindingUtil.bind(view);
        binding.setViewModel(presenter);

        presenter.loadList();
    }


    @Override
    public void onDestroyView() {
        // The binding is released before the presenter is destroyed, so the layout stops observing
        // the presenter first.
        if (binding != null) {
            binding.unbind();
        }

        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroyView();
    }


    @Override
    public void onResume() {
        super.onResume();
    }
}
