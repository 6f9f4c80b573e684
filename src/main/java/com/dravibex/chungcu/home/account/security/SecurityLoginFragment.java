/*
 * Shows the login-security state and the trusted-device list, driven by a TrustDevicePresenter.
 * The presenter is created, attached and told to startOtpCheck in onActivityCreated, and released
 * in onDestroyView. It reports back through SecurityLoginView: setNotInstalled switches between
 * the not-installed panel and the device list, showDevices builds the list adapter, and
 * notifyDeviceChanged flips one device's trust flag in it. Every user action first shows a
 * two-button confirmation dialog and calls the presenter only from that dialog's done callback.
 */
package com.dravibex.chungcu.home.account.security;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.home.account.adapter.TrustDeviceAdapter;
import com.dravibex.chungcu.home.account.otp.TrustDevicePresenter;
import com.dravibex.chungcu.home.account.viewmodel.IClickTrustDevice;
import com.dravibex.chungcu.home.account.viewmodel.TrustDeviceModel;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.DialogUtils;
import com.dravibex.chungcu.utils.base.BaseFragment;

import java.util.ArrayList;

public class SecurityLoginFragment extends BaseFragment implements SecurityLoginView {
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.layoutNoInstall)
    LinearLayout layoutNoInstall;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Null until onActivityCreated; click handlers return early while it is null.
     */
    private TrustDevicePresenter presenter;
    /**
     * Replaced on every showDevices call; null until the first one.
     */
    private TrustDeviceAdapter adapter;

    public static SecurityLoginFragment newInstance() {
        Bundle args = new Bundle();
        SecurityLoginFragment fragment = new SecurityLoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void notifyDeviceChanged(final int deviceId) {
        // A change report that arrives before any list has been shown is ignored.
        if (adapter == null) {
            return;
        }
        adapter.toggleTrust(deviceId);
    }

    @Override
    public void showDevices(final ArrayList<TrustDeviceModel> mDatas) {
        // A fresh adapter and layout manager are installed each time, so the new list replaces the
        // previous one rather than merging with it.
        adapter = new TrustDeviceAdapter(mDatas);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        // The listener must be set on each new adapter, because the previous adapter is discarded
        // along with its listener.
        adapter.setClickListener(new IClickTrustDevice() {
            @Override
            public void onClickCancelRegister() {
                if (presenter == null) {
                    return;
                }
                AppUtils.showTwoButtonDialog(getActivity(), "Thông báo"
                        , "Bạn có chắc chắn muốn tắt chức năng tin cậy thiết bị ?", "Đồng ý", new DialogUtils
                                .DoneCallback
                                () {
                            @Override
                            public void onDone() {
                                // Passes 0 here, while the register button passes 1.
                                presenter.registerDevice(0);
                            }
                        });
            }

            @Override
            public void onClickCheckTrustDevice(final int position, final TrustDeviceModel trustDeviceModel) {
                if (presenter == null) {
                    return;
                }
                String mContent;
                // The confirmation text depends on the device's current trust flag; the presenter
                // gets the row position and the model as they are.
                if (!trustDeviceModel.isTrustDevice()) {
                    mContent = "Bạn có chắc chắn muốn tin cậy thiết bị này ?";
                } else {
                    mContent = "Bạn có chắc chắn muốn hủy tin cậy thiết bị này ?";
                }
                AppUtils.showTwoButtonDialog(getActivity(), "Thông báo", mContent, "Đồng ý", new DialogUtils
                        .DoneCallback() {
                    @Override
                    public void onDone() {
                        presenter.updateTrustDevice(position, trustDeviceModel);
                    }
                });
            }
        });
    }

    @Override
    public void showLoading(final boolean loading) {
        AppUtils.toggleLoading(view, loading);
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    @Override
    public void setNotInstalled(final boolean notInstalled) {
        // The two branches keep layoutNoInstall and recyclerView mutually exclusive, so exactly
        // one is visible, and tvStatus text and color follow the same flag.
        if (notInstalled) {
            layoutNoInstall.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            tvStatus.setText("Chưa cài đặt");
            tvStatus.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.colorRedBalance)));
        } else {
            layoutNoInstall.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            tvStatus.setText("Đã cài đặt");
            tvStatus.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.colorBlue)));
        }
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_security_baomatdangnhap;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        presenter = new TrustDevicePresenter();
        presenter.attachView(this);
        // attachView runs first so the check starts with this fragment already attached as its
        // view.
        presenter.startOtpCheck();


        AppUtils.setupHeader(getActivity(), view, "Bảo mật đăng nhập");
    }

    @OnClick(R.id.btnRegisterSecure)
    public void onClick() {
        if (presenter == null) {
            return;
        }

        AppUtils.showTwoButtonDialog(getActivity(), "Thông báo"
                , "Bạn có chắc chắn muốn bật chức năng tin cậy thiết bị ?", "Đồng ý", new DialogUtils
                        .DoneCallback
                        () {
                    @Override
                    public void onDone() {
                        presenter.registerDevice(1);
                    }
                });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Release runs after the base teardown; presenter is null if the view is destroyed before
        // onActivityCreated ran.
        if (presenter != null) {
            presenter.release();
        }
    }
}
