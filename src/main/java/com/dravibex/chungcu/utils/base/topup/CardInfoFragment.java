/*
 * Abstract form, backed by data binding, for entering card or bank details. The public observable
 * fields are exposed to the layout through setViewModel(this). Three tab buttons switch the field
 * labels and serviceType between "804", "805" and "806". Next checks the agreement box, then
 * validateInput, and only then calls the subclass's submit, which reads the fields and
 * serviceType. showExpiryPicker writes expiryDate as month/two-digit-year, and creation selects
 * the card tab first.
 */
package com.dravibex.chungcu.utils.base.topup;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.CardRegistrationBinding;
import com.dravibex.chungcu.databinding.TimePickerBinding;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.CardNumberTextWatcher;
import com.dravibex.chungcu.utils.DialogUtils;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.base.BaseFragment;

import java.util.Calendar;

/**
 * Subclasses supply submit, which runs only after the agreement and input checks pass.
 */
public abstract class CardInfoFragment extends BaseFragment implements View.OnClickListener {

    private CardRegistrationBinding binding;
    /**
     * These fields are public so the layout bound in onActivityCreated can reach them, and
     * subclasses read the entered values from them.
     */
    public ObservableField<String> cardNumber = new ObservableField<>("");
    public ObservableField<String> cardOwner = new ObservableField<>("");
    public ObservableField<String> expiryDate = new ObservableField<>("");
    public ObservableField<String> cardNumberLabel = new ObservableField<>("Số thẻ");
    public ObservableField<String> cardOwnerLabel = new ObservableField<>("Tên chủ thẻ");
    public ObservableField<String> accountNumber = new ObservableField<>("");
    public ObservableField<String> customerName = new ObservableField<>("");
    public ObservableField<String> verificationCode = new ObservableField<>("");
    public ObservableBoolean showAccountNumber = new ObservableBoolean(false);
    public ObservableBoolean noExpiryDate = new ObservableBoolean(false);
    public ObservableBoolean verificationRequired = new ObservableBoolean(false);

    /**
     * Starts at the card tab's code, which matches the tab that onActivityCreated selects.
     */
    protected String serviceType = "804";

    protected abstract void submit();

    /**
     * Stops at the first failing check. expiryDate is required only when noExpiryDate is false,
     * and verificationCode only when verificationRequired is true. For example, an empty
     * expiryDate with noExpiryDate false fails the third check. accountNumber and customerName are
     * not checked here.
     */
    private boolean validateInput() {
        if (TextUtils.isEmpty(cardNumber.get())) {
            SnackbarUtils.showMessage(getContext(), "Vui lòng điền tên chủ thẻ");
            return false;
        }
        if (TextUtils.isEmpty(cardOwner.get())) {
            SnackbarUtils.showMessage(getContext(), "Vui lòng điền " + cardNumberLabel.get().toLowerCase());
            return false;
        }
        if (TextUtils.isEmpty(expiryDate.get()) && !noExpiryDate.get()) {
            SnackbarUtils.showMessage(getContext(), "Vui lòng chọn ngày mở thẻ");
            return false;
        }
        if (TextUtils.isEmpty(verificationCode.get()) && verificationRequired.get()) {
            SnackbarUtils.showMessage(getContext(), "Vui lòng điền mã xác thực");
            return false;
        }
        return true;
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return true;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_base_topup_native;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Binds the root view inflated from getLayoutView, so that layout must be a data-binding
        // layout of this binding type.
        binding = DataBindingUtil.bind(view);
        binding.setViewModel(this);

        binding.edtSoThe.addTextChangedListener(new CardNumberTextWatcher());
        binding.btnSoThe.setTextColor(getResources().getColorStateList(R.color.color_text_blue_white));
        binding.btnMaKhachHang.setTextColor(getResources().getColorStateList(R.color.color_text_blue_white));
        binding.btnSoTK.setTextColor(getResources().getColorStateList(R.color.color_text_blue_white));
        binding.btnSoThe.setOnClickListener(this);
        binding.btnMaKhachHang.setOnClickListener(this);
        binding.btnSoTK.setOnClickListener(this);
        binding.btnTiepTheo.setOnClickListener(this);

        // Sets the initial state by simulating a click on the card tab: it becomes selected, the
        // labels are set and serviceType is "804".
        onClick(binding.btnSoThe);
    }

    @Override
    public void onClick(View view) {
        // Each tab branch selects exactly one of the three tab buttons and sets both labels and
        // serviceType together, so these always stay in step.
        switch (view.getId()) {
            case R.id.btnMaKhachHang:
                binding.btnSoThe.setSelected(false);
                binding.btnSoTK.setSelected(false);
                binding.btnMaKhachHang.setSelected(true);
                cardNumberLabel.set("Mã khách hàng");
                cardOwnerLabel.set("Tên chủ tài khoản");
                serviceType = "806";
                break;
            case R.id.btnSoTK:
                binding.btnSoThe.setSelected(false);
                binding.btnSoTK.setSelected(true);
                binding.btnMaKhachHang.setSelected(false);
                cardNumberLabel.set("Số tài khoản");
                cardOwnerLabel.set("Tên chủ tài khoản");
                serviceType = "805";
                break;
            case R.id.btnSoThe:
                binding.btnSoThe.setSelected(true);
                binding.btnSoTK.setSelected(false);
                binding.btnMaKhachHang.setSelected(false);
                cardNumberLabel.set("Số thẻ");
                cardOwnerLabel.set("Tên chủ thẻ");
                serviceType = "804";
                break;
            case R.id.btnTiepTheo:
                // The agreement box is checked first, so validation does not run and no other
                // message appears until the box is ticked.
                if (!binding.cbAgree.isChecked()) {
                    SnackbarUtils.showMessage(getActivity(), getString(R.string.ban_chua_dong_y_luu_thong_tin_nh));
                    return;
                }
                if (validateInput()) {
                    submit();
                }
                break;
        }
    }

    /**
     * Unbinds the data binding before the base class tears down the view.
     */
    @Override
    public void onDestroyView() {
        if (binding != null) {
            binding.unbind();
        }
        super.onDestroyView();
    }

    /**
     * The picker widgets are reused as month 1–12 and year 2000 through the current year.
     * Confirming month 3 and year 2024 sets expiryDate to the padded month, a slash and "24".
     */
    public void showExpiryPicker() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // This local binding shadows the field, so inside this method binding refers to the
        // dialog's layout and not the form.
        TimePickerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_picker_no_day, null, false);
        dialog.setContentView(binding.getRoot());
        binding.pickerHour.setMinValue(1);
        binding.pickerHour.setMaxValue(12);
        binding.pickerMinute.setMinValue(2000);
        Calendar calendar = Calendar.getInstance();
        binding.pickerMinute.setMaxValue(calendar.get(Calendar.YEAR));
        // Tapping the title confirms the choice. substring(2) keeps the last two digits of the
        // four-digit year.
        binding.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String year = String.valueOf(binding.pickerMinute.getValue());
                expiryDate.set(AppUtils.padTwoDigits(binding.pickerHour.getValue()) + "/" + year.substring(2));
                dialog.dismiss();
            }
        });
        // Tapping the subtitle cancels and leaves expiryDate unchanged.
        binding.tvSubtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // The window attributes are applied before show so that the dialog opens with them.
        WindowManager.LayoutParams layoutParams = DialogUtils.buildDialogParams(getContext(), dialog);
        dialog.getWindow().setAttributes(layoutParams);
        dialog.show();
    }

}
