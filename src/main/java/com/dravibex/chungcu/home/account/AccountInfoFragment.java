/*
 * Shows the signed-in user's account details and lets the user edit them one field at a time. In
 * onActivityCreated the account is taken from SessionStore, or from the fragment arguments if the
 * session has none. It is handed to an AccountInfoPresenter and a BankListPresenter, and the
 * screen is filled according to the account type and KYC state. Each edit button swaps a read-only
 * row for its edit row. Each confirm button sends the trimmed input to the presenter, and only the
 * presenter's DoneCallback updates the label, the shared accountInfo object, the
 * "KEY_DATA_ACCOUNT_INFO" preference and the static change flag. Results come back through the
 * BankListView and AccountInfoView methods, and both presenters are stopped when the view is
 * destroyed.
 */
package com.dravibex.chungcu.home.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalsarex.libs.prefcompat.Pref;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.kyc.model.ResponseKYCBanks;
import com.dravibex.chungcu.account.kyc.presenter.BankListPresenter;
import com.dravibex.chungcu.account.kyc.presenter.BankListView;
import com.dravibex.chungcu.account.kyc.bank.ChooseBankFragment;
import com.dravibex.chungcu.account.kyc.bank.ConnectedBankFragment;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.home.account.callback.GenericCallback;
import com.dravibex.chungcu.home.account.otp.AccountInfoPresenter;
import com.dravibex.chungcu.home.account.viewmodel.AccountInfoView;
import com.dravibex.chungcu.home.account.viewmodel.FragmentSelectBusinessType;
import com.dravibex.chungcu.home.account.viewmodel.ResponseKYCInfo;
import com.dravibex.chungcu.payment.home.model.response.ResponseAccountInfo;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.DialogUtils;
import com.dravibex.chungcu.utils.SessionStore;
import com.dravibex.chungcu.utils.base.BaseFragment;
import com.dravibex.chungcu.utils.service.function.model.response.BusinessType;

import java.util.ArrayList;

public class AccountInfoFragment extends BaseFragment implements BankListView, AccountInfoView {

    // Set whenever edited account info has been saved.
    public static boolean accountInfoChanged;
    @BindView(R.id.tvsdt)
    TextView tvsdt;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvEmail)
    TextView tvEmail;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvCMND)
    TextView tvCMND;
    @BindView(R.id.tvBirthday)
    TextView tvBirthday;
    @BindView(R.id.tvVerifyEmail)
    TextView tvVerifyEmail;
    @BindView(R.id.tvTypeAccount)
    TextView tvTypeAccount;
    @BindView(R.id.tvBankNameKYC)
    TextView tvBankNameKYC;
    @BindView(R.id.tvSoThe)
    TextView tvSoThe;
    @BindView(R.id.tvDesWarningKYC)
    TextView tvDesWarningKYC;
    @BindView(R.id.imgVerifySoThe)
    ImageView imgVerifySoThe;
    @BindView(R.id.layoutsdt)
    LinearLayout layoutsdt;
    @BindView(R.id.layoutEmail)
    LinearLayout layoutEmail;
    @BindView(R.id.layoutName)
    LinearLayout layoutName;
    @BindView(R.id.layoutAddress)
    LinearLayout layoutAddress;
    @BindView(R.id.layoutCMND)
    LinearLayout layoutCMND;
    @BindView(R.id.layoutBoundCMND)
    FrameLayout layoutBoundCMND;
    @BindView(R.id.layoutXacMinh)
    LinearLayout layoutXacMinh;
    @BindView(R.id.btnEditName)
    FrameLayout btnEditName;
    @BindView(R.id.btnEditCMND)
    FrameLayout btnEditCMND;
    @BindView(R.id.btnEditBirthday)
    FrameLayout btnEditBirthday;
    @BindView(R.id.btnEditEmail)
    FrameLayout btnEditEmail;
    @BindView(R.id.btnEditAddress)
    FrameLayout btnEditAddress;
    @BindView(R.id.imgNextBankNameKYC)
    ImageView imgNextBankNameKYC;
    @BindView(R.id.viewAccountCompany)
    LinearLayout viewAccountCompany;
    @BindView(R.id.viewAccountNormal)
    LinearLayout viewAccountNormal;
    @BindView(R.id.layoutEditsdt)
    LinearLayout layoutEditsdt;
    @BindView(R.id.layoutEditName)
    LinearLayout layoutEditName;
    @BindView(R.id.layoutEditNghe)
    LinearLayout layoutEditNghe;
    @BindView(R.id.layoutEditCMND)
    LinearLayout layoutEditCMND;
    @BindView(R.id.layoutEditEmail)
    LinearLayout layoutEditEmail;
    @BindView(R.id.layoutEditAddress)
    LinearLayout layoutEditAddress;
    @BindView(R.id.layoutNghe)
    LinearLayout layoutNghe;
    @BindView(R.id.layoutEditDaidien)
    LinearLayout layoutEditDaidien;
    @BindView(R.id.layoutEditMST)
    LinearLayout layoutEditMST;
    @BindView(R.id.tvNghe)
    TextView tvNghe;
    @BindView(R.id.tvMST)
    TextView tvMST;
    @BindView(R.id.tvDaidien)
    TextView tvDaidien;
    @BindView(R.id.lblFullName)
    TextView lblFullName;
    @BindView(R.id.tvLabelPassport)
    TextView tvLabelPassport;
    @BindView(R.id.edUserName)
    EditText edUserName;
    @BindView(R.id.edCMND)
    EditText edCMND;
    @BindView(R.id.edEmail)
    EditText edEmail;
    @BindView(R.id.edAddress)
    EditText edAddress;
    @BindView(R.id.edsdt)
    EditText edsdt;
    @BindView(R.id.edNghe)
    EditText edNghe;
    @BindView(R.id.edMST)
    EditText edMST;
    @BindView(R.id.edDaidien)
    EditText edDaidien;
    @BindView(R.id.btnEditSdt)
    FrameLayout btnEditSdt;
    @BindView(R.id.btnEditMST)
    FrameLayout btnEditMST;
    @BindView(R.id.btnEditNghe)
    FrameLayout btnEditNghe;
    @BindView(R.id.layoutDaidien)
    LinearLayout layoutDaidien;
    @BindView(R.id.layoutMST)
    LinearLayout layoutMST;
    @BindView(R.id.tvSodukhadung)
    TextView tvSodukhadung;
    @BindView(R.id.tvSoDuDongBang)
    TextView tvSoDuDongBang;
    @BindView(R.id.tvTongSodu)
    TextView tvTongSodu;

    /**
     * Business type code taken from the BusinessType chosen in the picker and sent to
     * updateAccountType; it stays 0 until a choice is made.
     */
    private int selectedBusinessType;
    /**
     * Created in onActivityCreated around the same accountInfo object the fragment edits;
     * onDestroyView checks it for null before cancelling its requests.
     */
    private AccountInfoPresenter accountInfoPresenter;
    /**
     * Mutable account model shared by every save path: each DoneCallback changes one field on it
     * and writes the whole object to Pref. onActivityResult replaces it with the copy read back
     * from that same preference key.
     */
    private ResponseAccountInfo accountInfo;

    /**
     * Empty until a business type is picked; it is shown in tvNghe at once and copied into
     * accountInfo only after the server update completes.
     */
    private String selectedBusinessTypeName = "";
    private BankListPresenter bankListPresenter;

    /**
     * Stores the session's current account under "KEY_DATA", so onActivityCreated can fall back to
     * this snapshot when SessionStore returns null at that point. The later cast in
     * onActivityCreated relies on the stored object being a ResponseAccountInfo.
     */
    public static AccountInfoFragment newInstance() {
        Bundle args = new Bundle();
        AccountInfoFragment fragment = new AccountInfoFragment();
        SessionStore sessionStore = SessionStore.getInstance();
        args.putSerializable("KEY_DATA", sessionStore.getAccountInfo());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return true;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_accountinfo;
    }

    /**
     * Like the other showEdit helpers below, this shows exactly one of a display row and its edit
     * row. Passing true shows the edit row, false restores the display row, and the displayed text
     * is never touched here.
     */
    private void showEditName(boolean isEdit) {
        if (isEdit) {
            layoutName.setVisibility(View.GONE);
            layoutEditName.setVisibility(View.VISIBLE);
        } else {
            layoutName.setVisibility(View.VISIBLE);
            layoutEditName.setVisibility(View.GONE);
        }
    }

    /**
     * Swaps the tvCMND display row with its edit row. The same row edits a passport number or a
     * business certification, depending on the account type.
     */
    private void showEditPassport(boolean isEdit) {
        if (isEdit) {
            layoutCMND.setVisibility(View.GONE);
            layoutEditCMND.setVisibility(View.VISIBLE);
        } else {
            layoutCMND.setVisibility(View.VISIBLE);
            layoutEditCMND.setVisibility(View.GONE);
        }
    }

    private void showEditEmail(boolean isEdit) {
        if (isEdit) {
            layoutEmail.setVisibility(View.GONE);
            layoutEditEmail.setVisibility(View.VISIBLE);
        } else {
            layoutEmail.setVisibility(View.VISIBLE);
            layoutEditEmail.setVisibility(View.GONE);
        }
    }

    private void showEditAddress(boolean isEdit) {
        if (isEdit) {
            layoutAddress.setVisibility(View.GONE);
            layoutEditAddress.setVisibility(View.VISIBLE);
        } else {
            layoutAddress.setVisibility(View.VISIBLE);
            layoutEditAddress.setVisibility(View.GONE);
        }
    }

    private void showEditPhone(boolean isEdit) {
        if (isEdit) {
            layoutEditsdt.setVisibility(View.VISIBLE);
            layoutsdt.setVisibility(View.GONE);
        } else {
            layoutEditsdt.setVisibility(View.GONE);
            layoutsdt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Used by the tax-code edit flow; the same one-visible-at-a-time swap as the other showEdit
     * helpers.
     */
    private void showEditTaxCode(boolean isEdit) {

        if (isEdit) {
            layoutEditMST.setVisibility(View.VISIBLE);
            layoutMST.setVisibility(View.GONE);
        } else {
            layoutEditMST.setVisibility(View.GONE);
            layoutMST.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only toggles the rows; the handler has no confirm case that sends the edited delegator text
     * anywhere.
     */
    private void showEditDelegator(boolean isEdit) {

        if (isEdit) {
            layoutEditDaidien.setVisibility(View.VISIBLE);
            layoutDaidien.setVisibility(View.GONE);
        } else {
            layoutEditDaidien.setVisibility(View.GONE);
            layoutDaidien.setVisibility(View.VISIBLE);
        }
    }

    /**
     * ButterKnife routes clicks from the ids in the annotation to this method. In each confirm
     * case below, the edit row closes and state changes only when the presenter calls onDone.
     */
    @OnClick({R.id.layoutKYC})
    public void onClickCompany(View view) {
        switch (view.getId()) {
            case R.id.btnEditSdt:
                showEditPhone(true);
                break;
            case R.id.btnOKSdt:
                // trim removes only leading and trailing whitespace, so "  ab c  " becomes "ab c"
                // and inner spaces stay.
                final String sdt = edsdt.getText().toString().trim();
                accountInfoPresenter.updatePhone(sdt, new DialogUtils.DoneCallback() {
                    @Override
                    public void onDone() {
                        showEditPhone(false);
                        tvsdt.setText(sdt);
                        accountInfo.setPhone(sdt);
                        // Same preference key that onActivityResult reads back, so every save here
                        // keeps that stored copy in step with the screen.
                        Pref.putObject("KEY_DATA_ACCOUNT_INFO", accountInfo);
                        accountInfoChanged = true;
                    }
                });

                break;
            case R.id.btnHuySdt:
                showEditPhone(false);
                break;

            case R.id.btnEditMST:
                showEditTaxCode(true);
                break;
            case R.id.btnOKMST:
                final String mst = edMST.getText().toString().trim();

                accountInfoPresenter.updateTaxCode(mst, new DialogUtils.DoneCallback() {
                    @Override
                    public void onDone() {
                        showEditTaxCode(false);
                        tvMST.setText(mst);
                        accountInfo.setTaxCode(mst);
                        Pref.putObject("KEY_DATA_ACCOUNT_INFO", accountInfo);
                        accountInfoChanged = true;
                    }
                });

                break;
            case R.id.btnHuyMST:
                showEditTaxCode(false);
                break;

            case R.id.btnEditNghe:
                showSelectBusinessType();
                break;
            case R.id.btnEditDaidien:
                showEditDelegator(true);
                break;
            case R.id.btnHuyDaidien:
                showEditDelegator(false);
                break;

            case R.id.layoutKYC:
                // The bank list is loaded only when verifyKYC is 0. For 1 (handled as verified) or
                // 2 (handled as pending), tapping the row does nothing, and the loaded list
                // arrives in showBanks.
                if (accountInfo.getVerifyKYC() == 0)
                    bankListPresenter.loadBanks();
                break;
        }
    }

    /**
     * Adds the picker over R.id.container with the tag "business" and a back-stack entry, so Back
     * removes it. The callback is attached right after the commit call. On a result, the label
     * changes before the server call, while accountInfo and Pref change only in onDone.
     */
    public void showSelectBusinessType() {
        FragmentSelectBusinessType fragment = FragmentSelectBusinessType.newInstance();
        getActivity().getSupportFragmentManager().beginTransaction().add(R.id.container, fragment, "business").addToBackStack(null).commit();
        fragment.setCallBack(new GenericCallback() {
            @Override
            public void onResult(Object callbackDto) {
                // The cast assumes the picker always passes a BusinessType; any other object would
                // throw a ClassCastException here.
                BusinessType businessType = (BusinessType) callbackDto;
                selectedBusinessTypeName = businessType.getBusinessTypeName();
                selectedBusinessType = businessType.getBusinessType();
                tvNghe.setText(selectedBusinessTypeName);
                accountInfoPresenter.updateAccountType(selectedBusinessType, new DialogUtils.DoneCallback() {
                    @Override
                    public void onDone() {
                        accountInfo.setBusinessTypeName(selectedBusinessTypeName);
                        Pref.putObject("KEY_DATA_ACCOUNT_INFO", accountInfo);
                        accountInfoChanged = true;
                    }
                });

            }
        });
    }

    /**
     * Handles the balance buttons, the name, passport, birthday, email and address edits, and the
     * email verification button.
     */
    @OnClick({R.id.btnXemSoDuKhaDung, R.id.btnXemSoDuDB, R.id.btnOKName, R.id.btnEditName, R.id.btnOKCMND, R.id.btnEditCMND, R.id.btnEditBirthday
            , R.id.btnEditEmail, R.id.btnOKEmail, R.id.btnOKAddress, R.id.btnEditAddress, R.id.btnHuyName, R.id.btnHuyCMND, R.id.btnHuyEmail
            , R.id.btnXacMinh, R.id.btnHuyAddress
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnXemSoDuKhaDung:
                // Passes true for btnXemSoDuKhaDung and false for btnXemSoDuDB; what each flag
                // loads is up to the presenter.
                accountInfoPresenter.loadBalance(true);
                break;
            case R.id.btnXemSoDuDB:
                accountInfoPresenter.loadBalance(false);
                break;
            case R.id.btnEditName:
                showEditName(true);
                break;
            case R.id.btnHuyName:
                // Cancelling clears the input, so the next edit starts empty, while the displayed
                // tvName keeps its value.
                edUserName.setText("");
                showEditName(false);
                break;
            case R.id.btnOKName:

                final String fullName = edUserName.getText().toString().trim();
                accountInfoPresenter.updateFullName(fullName, new DialogUtils.DoneCallback() {
                    @Override
                    public void onDone() {
                        showEditName(false);
                        tvName.setText(fullName);
                        accountInfo.setFullName(fullName);
                        Pref.putObject("KEY_DATA_ACCOUNT_INFO", accountInfo);
                        accountInfoChanged = true;
                    }
                });

                break;
            case R.id.btnEditBirthday:

                // onDone saves whatever tvBirthday shows at that moment. initBirthday is the view
                // method that writes a date there, so the picked date is saved only if it reaches
                // the label before onDone runs.
                accountInfoPresenter.pickBirthday(getString(R.string.str_account_info_birthday), new DialogUtils.DoneCallback() {
                    @Override
                    public void onDone() {
                        accountInfo.setBirthDay(tvBirthday.getText().toString());
                        Pref.putObject("KEY_DATA_ACCOUNT_INFO", accountInfo);
                        accountInfoChanged = true;
                    }
                });

                break;
            case R.id.btnEditCMND:
                showEditPassport(true);
                break;
            case R.id.btnHuyCMND:
                edCMND.setText("");
                showEditPassport(false);
                break;
            case R.id.btnOKCMND:
                final String cmnd = edCMND.getText().toString().trim();
                accountInfoPresenter.updatePassport(cmnd, new DialogUtils.DoneCallback() {
                    @Override
                    public void onDone() {
                        showEditPassport(false);
                        tvCMND.setText(cmnd);
                        // Account type 1 stores the number as a passport and any other type as a
                        // business certification. This matches where tvCMND's text comes from in
                        // initAccountInfo and initCompanyInfo.
                        if (accountInfo.getAccountType() == 1) {
                            accountInfo.setPassport(cmnd);
                        } else {
                            accountInfo.setBusinessCertification(cmnd);
                        }
                        Pref.putObject("KEY_DATA_ACCOUNT_INFO", accountInfo);
                        accountInfoChanged = true;
                    }
                });


                break;

            case R.id.btnEditEmail:
                showEditEmail(true);
                break;
            case R.id.btnHuyEmail:
                edEmail.setText("");
                showEditEmail(false);
                break;
            case R.id.btnOKEmail:
                final String email = edEmail.getText().toString().trim().replace(" ", "");
                accountInfoPresenter.updateEmail(email, new DialogUtils.DoneCallback() {
                    @Override
                    public void onDone() {
                        showEditEmail(false);
                        tvEmail.setText(email);
                        // A changed email resets verification: the label switches to the
                        // str_chuaxm text and colour, and verifyType goes to 0.
                        initTextDesOfEmail(getString(R.string.str_chuaxm), "#f06666");
                        accountInfo.setEmail(email);
                        accountInfo.setVerifyType(0);
                        // Hands the presenter this updated object, so it works with the new email
                        // and verify type from now on.
                        accountInfoPresenter.setAccountInfo(accountInfo);
                        Pref.putObject("KEY_DATA_ACCOUNT_INFO", accountInfo);
                        accountInfoChanged = true;
                    }
                });

                break;
            case R.id.btnOKAddress:

                final String address = edAddress.getText().toString().trim();
                accountInfoPresenter.updateAddress(address, new DialogUtils.DoneCallback() {
                    @Override
                    public void onDone() {
                        showEditAddress(false);
                        tvAddress.setText(address);
                        accountInfo.setAddress(address);
                        Pref.putObject("KEY_DATA_ACCOUNT_INFO", accountInfo);
                        accountInfoChanged = true;
                    }
                });
                break;
            case R.id.btnXacMinh:
                // Whether a verification request is really sent is decided inside the presenter.
                accountInfoPresenter.verifyEmailIfNeeded();
                break;
            case R.id.btnEditAddress:
                showEditAddress(true);
                break;

            case R.id.btnHuyAddress:
                edAddress.setText("");
                showEditAddress(false);
                break;
        }
    }

    /**
     * Does nothing when no account could be loaded. Otherwise it fills the shared labels,
     * balances, KYC section and email state, then chooses the normal or company layout from
     * getAccountType.
     */
    private void initAccountInfo() {
        if (accountInfo == null)
            return;
        tvName.setText(accountInfo.getFullName());
        tvCMND.setText(accountInfo.getPassport());
        tvEmail.setText(accountInfo.getEmail());
        // The tvPhone row shows the account name field of the model.
        tvPhone.setText(accountInfo.getAccountName());
        UserAccountInfo userAccountInfo = UserAccountInfo.getInstance();

        // Total is available plus unbalance; for example a balance of 1000 and an unbalance of 250
        // give 1250 before AppUtils.formatNumber formats it.
        tvTongSodu.setText(AppUtils.formatNumber(userAccountInfo.getBalance() + userAccountInfo.getUnbalance()));
        tvSodukhadung.setText(AppUtils.formatNumber(userAccountInfo.getBalance()));
        tvSoDuDongBang.setText(AppUtils.formatNumber(userAccountInfo.getUnbalance()));

        initKycInfo();
        // A verifyType of 2 or 3 counts as verified. Any other value, including the 0 set after an
        // email change, shows the str_chuaxm text and keeps the verify row visible.
        if (accountInfo.getVerifyType() == 2 || accountInfo.getVerifyType() == 3) {
            initTextDesOfEmail(getString(R.string.str_daxm), "#60b9f5");
        } else {
            initTextDesOfEmail(getString(R.string.str_chuaxm), "#f06666");
        }
        Log.e("initAccountInfo: ", "---------------------------- " + accountInfo.getAccountType());
        // Type 1 gets the normal layout with address and birthday, and the layoutBoundCMND block
        // is hidden. Any other type gets the company layout, fixed labels and hints, and
        // initCompanyInfo overwrites tvCMND: the passport set above is replaced by the business
        // certification.
        if (accountInfo.getAccountType() == 1) {

            viewAccountNormal.setVisibility(View.VISIBLE);
            viewAccountCompany.setVisibility(View.GONE);
            tvAddress.setText(accountInfo.getAddress());
            tvBirthday.setText(accountInfo.getBirthDay());

            layoutBoundCMND.setVisibility(View.GONE);
        } else {
            viewAccountNormal.setVisibility(View.GONE);
            viewAccountCompany.setVisibility(View.VISIBLE);

            lblFullName.setText("Tên D.Nghiệp");
            edUserName.setHint("Tên D.Nghiệp");
            tvLabelPassport.setText("Số ĐKKD");
            edCMND.setHint("Số ĐKKD");
            initCompanyInfo();
        }

        // Runs for both account types, after either branch.
        tvTypeAccount.setText(accountInfo.getTypeDesc());
    }

    /**
     * Sets up the KYC section from getVerifyKYC. For 1, the bank label takes tvBirthday's colours
     * and shows a check icon, the card-verified image appears, and seven edit buttons become
     * INVISIBLE, which keeps their layout space. It then asks the presenter for KYC details, which
     * arrive in onResponseKYCInfo.
     */
    private void initKycInfo() {
        if (accountInfo.getVerifyKYC() == 1) {
            ColorStateList color = tvBirthday.getTextColors();
            tvBankNameKYC.setTextColor(color);
            imgNextBankNameKYC.setImageResource(R.drawable.ic_checked);
            imgVerifySoThe.setVisibility(View.VISIBLE);

            accountInfoPresenter.loadKycInfo();

            btnEditCMND.setVisibility(View.INVISIBLE);
            btnEditBirthday.setVisibility(View.INVISIBLE);
            btnEditAddress.setVisibility(View.INVISIBLE);
            btnEditSdt.setVisibility(View.INVISIBLE);
            btnEditName.setVisibility(View.INVISIBLE);
            btnEditMST.setVisibility(View.INVISIBLE);
            btnEditNghe.setVisibility(View.INVISIBLE);

        } else if (accountInfo.getVerifyKYC() == 2) {
            if (!TextUtils.isEmpty(accountInfo.getBankCode())) {
                tvBankNameKYC.setText(accountInfo.getBankCode());
            }
            tvDesWarningKYC.setVisibility(View.VISIBLE);
            tvDesWarningKYC.setText(getString(R.string.dinh_danh_dang_cho_duyet));
            ColorStateList color = tvBirthday.getTextColors();
            tvDesWarningKYC.setTextColor(color);
            imgNextBankNameKYC.setVisibility(View.INVISIBLE);

            accountInfoPresenter.loadKycInfo();

        } else {

            if (!TextUtils.isEmpty(accountInfo.getBankCode())) {
                tvBankNameKYC.setText(accountInfo.getBankCode());
                tvDesWarningKYC.setVisibility(View.VISIBLE);
            } else {
                tvBankNameKYC.setText(getString(R.string.chua_dinh_danh_tk_nh));
                tvBankNameKYC.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorRed));
                tvDesWarningKYC.setVisibility(View.GONE);
            }
            // An empty bank account leaves whatever tvSoThe already shows.
            if (!TextUtils.isEmpty(accountInfo.getBankAccount()))
                tvSoThe.setText(accountInfo.getBankAccount());
        }
    }

    /**
     * Called only for accounts whose type is not 1, after initAccountInfo has already written the
     * passport into tvCMND.
     */
    private void initCompanyInfo() {
        tvsdt.setText(accountInfo.getPhone());
        tvMST.setText(accountInfo.getTaxCode());
        tvNghe.setText(accountInfo.getBusinessTypeName());
        tvDaidien.setText(accountInfo.getDelegatorInfo());
        tvCMND.setText(accountInfo.getBusinessCertification());
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The live session value wins over the argument snapshot made in newInstance, which may be
        // older or null.
        accountInfo = SessionStore.getInstance().getAccountInfo();
        if (accountInfo == null) {
            accountInfo = (ResponseAccountInfo) getArguments().getSerializable("KEY_DATA");
        }
        // Both presenters must be created and attached before initAccountInfo, because initKycInfo
        // may call loadKycInfo during that first fill.
        accountInfoPresenter = new AccountInfoPresenter(accountInfo);
        accountInfoPresenter.attach(this);

        bankListPresenter = new BankListPresenter();
        bankListPresenter.attach(this);
        initAccountInfo();
    }

    @Override
    public void onResponseKYCInfo(ResponseKYCInfo responseKYCInfo) {
        tvBankNameKYC.setText(responseKYCInfo.getBankCode());
        tvSoThe.setText(responseKYCInfo.getBankAccount());
    }

    @Override
    public void showLoading(boolean visible) {
        AppUtils.setLoadingVisible(view, visible);
    }

    @Override
    public void showMessage(String msg) {
        AppUtils.showErrorSnackbar(getActivity(), msg);
    }

    @Override
    public void initTextDesOfEmail(String text, String color) {
        layoutXacMinh.setVisibility(text.equals(getString(R.string.str_daxm)) ? View.GONE : View.VISIBLE);
        tvVerifyEmail.setText(text);
        tvVerifyEmail.setTextColor(Color.parseColor(color));
    }

    @Override
    public void initBirthday(String birthday) {
        tvBirthday.setText(birthday);
    }

    @Override
    public void showBanks(ArrayList<ResponseKYCBanks.KYCBank> banks) {
        if (banks == null || banks.isEmpty()) {
            Fragment fragment = ChooseBankFragment.newInstance();
            AppUtils.addFragment(getActivity(), fragment, true);
        } else {
            Fragment fragment = ConnectedBankFragment.newInstance(banks);
            AppUtils.addFragment(getActivity(), fragment, true);
        }
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            accountInfo = Pref.getObject("KEY_DATA_ACCOUNT_INFO", ResponseAccountInfo.class);
            initKycInfo();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (accountInfoPresenter != null) {
            accountInfoPresenter.cancelRequests();
        }
        if (bankListPresenter != null) {
            bankListPresenter.release();
        }
    }
}
