/*
 * Lets the user type a top-up amount for a phone number and passes it to a PhoneTopupPresenter.
 * onActivityCreated binds the layout, builds the presenter for the category from the arguments and
 * asks it to load categories. The show* methods form the view interface the presenter drives: they
 * fill the logo, name, discount and phone, and switch the product and category layouts. A text
 * watcher checks each edit of the amount. The next button works only while nextEnabled is true, a
 * flag set by updateButtonState.
 */
package com.dravibex.chungcu.payment.phonetopup.flow;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.PaymentPhoneAfterFragmentBinding;
import com.dravibex.chungcu.payment.phonetopup.flow.presenter.PhoneTopupPresenter;
import com.dravibex.chungcu.payment.phonetopup.flow.presenter.PhoneTopupView;
import com.dravibex.chungcu.payment.phonetopup.flow.widget.AmountTextWatcher;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.ImageLoader;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.base.BaseFragment;
import com.dravibex.chungcu.utils.service.function.model.CategoryDetailInfoModel;
import com.dravibex.chungcu.utils.service.function.model.ItemCategoryModel;
import com.dravibex.chungcu.utils.service.function.model.ProductModel;

public class PhoneAfterFragment extends BaseFragment
        implements View.OnClickListener, PhoneTopupView {

    private ItemCategoryModel category;
    private PhoneTopupPresenter presenter;
    private PaymentPhoneAfterFragmentBinding binding;

    /**
     * Gates submission in onClick; the button stays clickable, so this flag, not the view's
     * enabled state, decides whether a tap does anything.
     */
    private boolean nextEnabled = true;

    public static PhoneAfterFragment newInstance(ItemCategoryModel itemCategory) {
        Bundle arguments = new Bundle();
        // The category is stored as Serializable under the same key that onActivityCreated reads
        // back.
        arguments.putSerializable("KEY_DATA_1", itemCategory);
        PhoneAfterFragment afterFragment = new PhoneAfterFragment();
        afterFragment.setArguments(arguments);
        return afterFragment;
    }

    /**
     * Pass true to block submission and paint the button gray, or false to allow it and paint it
     * blue.
     */
    private void updateButtonState(boolean isDisabled) {
        if (isDisabled) {
            nextEnabled = false;
            binding.btnNextStep.setBackgroundResource(R.drawable.bg_btn_confirm_gray_not_radius);
        } else {
            nextEnabled = true;
            binding.btnNextStep.setBackgroundResource(R.drawable.bg_btn_confirm_blue_not_radius);
        }
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return true;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_payment_phone_after;
    }

    @Override
    public void showCategory(CategoryDetailInfoModel categoryDetail) {
        if (categoryDetail != null) {
            String logo = categoryDetail.getLogo();
            String categoryName = categoryDetail.getCategoryName();
            float discountRate = categoryDetail.getDiscountRate();

            if (!TextUtils.isEmpty(logo)) {
                ImageLoader.withActivity(getActivity()).load(logo).into(binding.imgLogo);
            }

            if (!TextUtils.isEmpty(categoryName)) {
                binding.tvCategory.setText(categoryName);
            }

            // The discount line is set even when logo or name are empty; a rate of 2.5 shows as
            // "2.5%" after the red label.
            binding.tvDiscount.setText(AppUtils.createRedSpannable(" - Chiết khấu ",
                    String.valueOf(discountRate) + "%"), TextView.BufferType.SPANNABLE);
        }
    }

    @Override
    public void showProduct(ProductModel product) {
        // Any product the presenter reports re-enables submission, whatever the product.
        updateButtonState(false);
    }

    @Override
    public void showPhone(String phone) {
        if (!TextUtils.isEmpty(phone)) {
            binding.layoutPaymentPhoneInput.tvPhone.setText(phone);
        }
    }

    @Override
    public void showLoading(boolean isLoading) {
        AppUtils.setLoadingVisible(view, isLoading);
    }

    @Override
    public void showError(boolean isError, String message) {
        // On error the category picker is shown and the product area hidden; without error only
        // the product area is made visible, and the category layout is left as it was. Either way
        // the button follows isError.
        if (isError) {
            binding.layoutCategory.setVisibility(View.VISIBLE);
            binding.layoutProduct.setVisibility(View.GONE);
        } else {
            binding.layoutProduct.setVisibility(View.VISIBLE);
        }
        updateButtonState(isError);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The binding must exist before the presenter starts loading, because every show* callback
        // writes into it.
        binding = PaymentPhoneAfterFragmentBinding.bindDefault(view);
        category = (ItemCategoryModel) getArguments().getSerializable("KEY_DATA_1");
        presenter = new PhoneTopupPresenter();
        presenter.attachView(this);
        presenter.setItemCategory(category);
        presenter.loadCategories();

        // Valid amounts go to the presenter but do not enable the button here; that happens
        // through showProduct or showError(false). For example, 12000 is sent on, 12500 disables
        // the button and shows a message, and 1000 or less disables it silently.
        binding.edAmount.addTextChangedListener(new AmountTextWatcher(binding.edAmount) {
            @Override
            public synchronized void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Only digits are parsed. Empty or over-long input throws NumberFormatException,
                // which is caught and disables the button.
                try {
                    String res = s.toString();
                    String price = AppUtils.stripNonDigits(res);
                    long value = Long.parseLong(price);
                    // amounts must be above 1000 and a multiple of 1000
                    if (value > 1000) {
                        if (value % 1000 != 0) {
                            updateButtonState(true);
                            SnackbarUtils.showMessage(getActivity(),
                                    getString(R.string.payment_phone_error_phone_money_syntax));
                        } else {
                            presenter.updateAmount(value);
                        }
                    } else {
                        updateButtonState(true);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    updateButtonState(true);
                }
            }
        });

        // Only these three views get this fragment as their click listener.
        binding.layoutPaymentPhoneInput.layoutPhone.setOnClickListener(this);
        binding.btnNextStep.setOnClickListener(this);
        binding.layoutCategory.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layoutPhone:
                if (presenter != null) {
                    presenter.showContactPicker();
                }
                break;
            case R.id.layoutCategory:
                if (presenter != null) {
                    presenter.showCategoryDialog();
                }
                break;
            case R.id.btnNextStep:
                // Blocked while nextEnabled is false, so an invalid amount or an error state
                // cannot be submitted.
                if (presenter != null && nextEnabled) {
                    presenter.submit();
                }
                break;
            case R.id.btnCategoryEmptyPinCode:
                if (presenter != null) {
                    presenter.initSelectedCategory();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        if (binding != null) {
            binding.unbind();
        }
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroyView();
    }

}
