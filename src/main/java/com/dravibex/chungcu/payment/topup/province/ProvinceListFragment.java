/*
 * Shows a searchable list of provinces. It asks ProvinceRepository to load them, builds the
 * adapter once they arrive, and narrows the list as the user types. A tapped province goes to
 * OnLocationSelectedListener by name and ID, and this screen is then popped. The loading call is
 * cancelled when the view is destroyed.
 */
package com.dravibex.chungcu.payment.topup.province;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.SearchBinding;
import com.dravibex.chungcu.payment.topup.model.ProvinceModel;
import com.dravibex.chungcu.utils.StringUtils;
import com.dravibex.chungcu.utils.TextWatcherAdapter;
import com.dravibex.chungcu.utils.base.BaseFragment;

import java.util.ArrayList;

public class ProvinceListFragment extends BaseFragment implements ProvinceAdapter.OnProvinceSelectedListener, ProvinceRepository.OnProvincesLoadedListener {

    private ProvinceRepository presenter;
    private ProvinceAdapter adapter;
    /**
     * The full, unfiltered list from the last load. Every search starts from it, so deleting
     * characters widens the results again.
     */
    private ArrayList<ProvinceModel> provinces;
    private OnLocationSelectedListener listener;
    private SearchBinding binding;

    public static ProvinceListFragment newInstance() {
        Bundle args = new Bundle();
        ProvinceListFragment fragment = new ProvinceListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(OnLocationSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_list_city;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initToolbarTwo2Button(getActivity(), view, "Chọn thành phố");
        binding = DataBindingUtil.bind(view);
        presenter = new ProvinceRepository(getContext());
        // The listener is set before loadProvinces, so the reply has a receiver.
        presenter.setListener(this);
        presenter.loadProvinces();

        binding.edKeySearch.addTextChangedListener(new TextWatcherAdapter() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Nothing to filter until the province list has been loaded
                if (adapter == null || provinces == null)
                {
                    return;
                }
                // Empty text restores the full list.
                if (s.toString().length() == 0)
                {
                    adapter.setProvinces(provinces);
                }
                else
                {
                    ArrayList<ProvinceModel> filteredList = new ArrayList<>();
                    for (ProvinceModel item : provinces)
                    {
                        // The name and the typed text go through the same lowercase and
                        // removeDiacritics steps. A row stays when its name contains the text
                        // anywhere, not only at the start.
                        String name = StringUtils.removeDiacritics(item.getLocationName().toLowerCase());
                        String key = StringUtils.removeDiacritics(s.toString().toLowerCase());
                        if (name.contains(key))
                        {
                            filteredList.add(item);
                        }
                    }
                    adapter.setProvinces(filteredList);
                }
            }
        });
    }

    @Override
    public void onProvinceSelected(ProvinceModel province) {
        // With no listener set, a tap neither reports the province nor leaves the screen.
        if (listener != null) {
            listener.onLocationSelected(province.getLocationName(), province.getLocationID());
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Runs on each successful load and replaces the adapter. The search box only filters once this
     * method has set both the adapter and the list.
     */
    @Override
    public void onProvincesLoaded(ArrayList<ProvinceModel> provinces) {
        this.provinces = provinces;

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ProvinceAdapter(provinces);
        binding.recyclerView.setAdapter(adapter);
        adapter.setListener(this);
    }

    @Override
    public void onDestroyView() {
        // Cancels a load still in flight, so its reply does not reach this fragment after the
        // binding is gone.
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroyView();
    }

    public interface OnLocationSelectedListener {
        void onLocationSelected(String name, int locationId);
    }
}
