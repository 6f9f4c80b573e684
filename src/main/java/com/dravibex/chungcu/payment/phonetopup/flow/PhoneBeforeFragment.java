/*
 * Lets the user pick a fixed top-up denomination for a phone number through a PhoneCardPresenter.
 * onActivityCreated reads the category from the arguments, binds the layout, attaches the
 * presenter and starts category loading, keeping the product area invisible until showProducts or
 * showError(false). showProducts builds a ProductAdapter in a three-column grid; its selection
 * callback passes the chosen product to the presenter. Because the adapter reports its preselected
 * middle item while it is being built, the presenter gets a product as soon as the list appears.
 * The next button submits only while nextEnabled is true.
 */
package com.dravibex.chungcu.payment.phonetopup.flow;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.PaymentPhoneBeforeFragmentBinding;
import com.dravibex.chungcu.payment.phonetopup.adapter.ProductAdapter;
import com.dravibex.chungcu.payment.phonetopup.flow.presenter.PhoneCardPresenter;
import com.dravibex.chungcu.payment.phonetopup.flow.presenter.PhoneCardView;
import com.dravibex.chungcu.payment.pincode.adapter.SpacingItemDecoration;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.ImageLoader;
import com.dravibex.chungcu.utils.IndexedItemCallback;
import com.dravibex.chungcu.utils.base.BaseFragment;
import com.dravibex.chungcu.utils.service.function.model.CategoryDetailInfoModel;
import com.dravibex.chungcu.utils.service.function.model.ItemCategoryModel;
import com.dravibex.chungcu.utils.service.function.model.ProductModel;

import java.util.ArrayList;

public class PhoneBeforeFragment extends BaseFragment
        implements View.OnClickListener, PhoneCardView {

    private ItemCategoryModel category;
    private PhoneCardPresenter presenter;
    private PaymentPhoneBeforeFragmentBinding binding;
    private ProductAdapter productAdapter;
    /**
     * Marks that the grid's spacing has been added, so later showProducts calls do not add it
     * again.
     */
    private SpacingItemDecoration spacingDecoration;

    /**
     * Starts true, so tapping next before any error submits; showError(true) turns it off.
     */
    private boolean nextEnabled = true;

    public static PhoneBeforeFragment newInstance(ItemCategoryModel itemCategory) {
        Bundle arguments = new Bundle();
        // Stored as Serializable under the key that onActivityCreated reads.
        arguments.putSerializable("KEY_DATA_1", itemCategory);
        PhoneBeforeFragment beforeFragment = new PhoneBeforeFragment();
        beforeFragment.setArguments(arguments);
        return beforeFragment;
    }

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
        return R.layout.fragment_payment_phone_before;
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

            // The discount label is written even if logo and name are empty; a rate of 3.0 shows
            // as "3.0%".
            binding.tvDiscount.setText(AppUtils.createRedSpannable(" - Chiết khấu ",
                    String.valueOf(discountRate) + "%"), TextView.BufferType.SPANNABLE);
        }
    }

    @Override
    public void showPhone(String phone) {
        if (!TextUtils.isEmpty(phone)) {
            binding.layoutPaymentPhoneInput.tvPhone.setText(phone);
        }
    }

    @Override
    public void showProducts(ArrayList<ProductModel> selectedProducts) {
        if (binding.layoutProduct != null) {
            binding.layoutProduct.setVisibility(View.VISIBLE);
        }

        // A new adapter is made on every call, so a new product list resets the selection to its
        // middle item and reports that item to the presenter again.
        productAdapter = new ProductAdapter(getContext(), selectedProducts,
                new IndexedItemCallback<ProductModel>() {
                    @Override
                    public void onItemSelected(int position, ProductModel data) {
                        if (presenter != null) {
                            presenter.setProduct(data);
                        }
                    }
                });

        // The grid has three columns; nested scrolling is off, so the grid does not scroll on its
        // own inside its parent.
        binding.layoutPaymentListProduct.rvProduct.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.layoutPaymentListProduct.rvProduct.setNestedScrollingEnabled(false);
        binding.layoutPaymentListProduct.rvProduct.setHasFixedSize(true);
        binding.layoutPaymentListProduct.rvProduct.setAdapter(productAdapter);

        // The check uses spacingDecoration, which is set on the first call, so spacing is added
        // only once even when showProducts runs again.
        if (spacingDecoration == null) {
            spacingDecoration = new SpacingItemDecoration();
            binding.layoutPaymentListProduct.rvProduct.addItemDecoration(new SpacingItemDecoration());
        }
    }

    @Override
    public void showLoading(boolean isLoading) {
        AppUtils.setLoadingVisible(view, isLoading);
    }

    @Override
    public void showError(boolean isError, String message) {
        // Unlike the amount screen, an error only hides the product grid; the category layout's
        // visibility is not touched.
        if (isError) {
            binding.layoutProduct.setVisibility(View.GONE);
        } else {
            binding.layoutProduct.setVisibility(View.VISIBLE);
        }
        // The button follows the error state: gray and blocked on error, blue and usable
        // otherwise.
        updateButtonState(isError);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        category = (ItemCategoryModel) getArguments().getSerializable("KEY_DATA_1");
        // The binding is created before the presenter starts loading, because the show* callbacks
        // write into it.
        binding = PaymentPhoneBeforeFragmentBinding.bindDefault(view);
        presenter = new PhoneCardPresenter();
        presenter.attachView(this);
        presenter.setItemCategory(category);
        presenter.loadCategories();

        // INVISIBLE rather than GONE keeps the grid's space in the layout while nothing is loaded.
        binding.layoutProduct.setVisibility(View.INVISIBLE);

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
                // Submission is blocked while nextEnabled is false, as it is after
                // showError(true).
                if (nextEnabled && presenter != null) {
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
