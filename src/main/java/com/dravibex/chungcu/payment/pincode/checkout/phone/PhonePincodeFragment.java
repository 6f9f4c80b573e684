/*
 * Drives a screen for buying phone card codes, where the user picks a card category, a product
 * from a three-column grid and a quantity from 1 to 9, then submits. Loading, selection state and
 * ordering are handed to PincodePresenter. onActivityCreated builds the presenter, attaches this
 * fragment as its view, passes the parent category from the arguments and starts the category
 * load. The presenter answers through showCategory and showProducts. The user's choices flow back
 * through setCategory, setProduct and setQuantity. onDestroyView releases the presenter so that
 * late network callbacks stop reaching this view.
 */
package com.dravibex.chungcu.payment.pincode.checkout.phone;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.FragmentPhonePincodeBinding;
import com.dravibex.chungcu.payment.phonetopup.adapter.ProductAdapter;
import com.dravibex.chungcu.payment.pincode.adapter.SpacingItemDecoration;
import com.dravibex.chungcu.payment.pincode.checkout.phone.mvp.PincodePresenter;
import com.dravibex.chungcu.payment.pincode.checkout.phone.mvp.PincodeView;
import com.dravibex.chungcu.utils.IndexedItemCallback;
import com.dravibex.chungcu.utils.ImageLoader;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.base.BaseFragment;
import com.dravibex.chungcu.utils.service.function.model.CategoryDetailInfoModel;
import com.dravibex.chungcu.utils.service.function.model.ItemCategoryModel;
import com.dravibex.chungcu.utils.service.function.model.ProductModel;

import java.util.ArrayList;

public class PhonePincodeFragment extends BaseFragment implements View.OnClickListener,
		PincodeView {
	private FragmentPhonePincodeBinding binding;
	private PincodePresenter presenter;
	private ProductAdapter adapter;
	private int categoryId = 0;
	private ProductModel selectedProduct;
	private SpacingItemDecoration itemDecoration;

	public PhonePincodeFragment() {
	}

	/**
	 * Stores the category under "KEY_DATA_1", the same key onActivityCreated reads, so the two
	 * keys must stay equal.
	 */
	public static PhonePincodeFragment newInstance(ItemCategoryModel category) {
		Bundle bundle = new Bundle();
		bundle.putSerializable("KEY_DATA_1", category);
		PhonePincodeFragment fragment = new PhonePincodeFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * Steps the quantity shown on screen within 1..9 and writes it back. For example, add at 9
	 * stays 9 and minus at 1 stays 1. If the text is not an integer, parseInt throws and nothing
	 * changes.
	 */
	private void changeQuantity(boolean isAdd) {
		try {
			int numberQuality = Integer.parseInt(binding.layoutPaymentAddQuality.tvQuality.getText().toString());
			if (isAdd) {
				if (numberQuality < 9) {
					numberQuality++;
				}
			} else {
				if (numberQuality > 1) {
					numberQuality--;
				}
			}
			binding.layoutPaymentAddQuality.tvQuality.setText(String.valueOf(numberQuality));
			// The quantity reaches the presenter only after a product has been picked. Selecting a
			// product sends the displayed quantity itself, so nothing is lost before that.
			if (selectedProduct != null) {
				if (presenter != null) {
					presenter.setQuantity(numberQuality);
				}
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected boolean autoHiddenKeyboard() {
		return false;
	}

	@Override
	protected int getLayoutView() {
		return R.layout.fragment_phone_pincode;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// The binding must exist before the presenter starts, because the presenter's callbacks
		// write into it.
		binding = FragmentPhonePincodeBinding.bindWithDefaults(view);

		// Relies on the fragment having been built through newInstance, which sets these
		// arguments.
		ItemCategoryModel category = (ItemCategoryModel) getArguments().getSerializable("KEY_DATA_1");

		presenter = new PincodePresenter();
		presenter.attachView(this);
		// categoryId starts at 0 and is not changed in this class, so the presenter's pickCategory
		// falls back to the first category returned.
		presenter.setCategoryId(categoryId);
		presenter.setParentCategory(category);
		// attachView has to run first, since it creates the services and context; loadCategories
		// does nothing without a data service or parent category.
		presenter.loadCategories();

		binding.layoutPaymentAddQuality.btnAdd.setOnClickListener(this);
		binding.layoutPaymentAddQuality.btnMinus.setOnClickListener(this);
		binding.btnCategory.setOnClickListener(this);
		binding.btnNextStep.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnCategory:
			if (presenter != null) {
				presenter.showCategoryDialog();
			}
			break;

		case R.id.btnNextStep:
			if(presenter != null){
				presenter.submitOrder();
			}
			break;

		case R.id.btnAdd:
			changeQuantity(true);
			break;

		case R.id.btnMinus:
			changeQuantity(false);
			break;
		}
	}

	@Override
	public void onDestroyView() {
		// Cancels pending requests and detaches the view before unbinding, so a response arriving
		// later does not touch a dead binding.
		if (presenter != null) {
			presenter.release();
		}
		if (binding != null) {
			binding.unbind();
		}
		itemDecoration = null;
		super.onDestroyView();
	}

	@Override
	public void showCategory(CategoryDetailInfoModel selectedCategory) {
		String cateName = selectedCategory.getCategoryName();
		if (!TextUtils.isEmpty(cateName))
			binding.tvCategory.setText(cateName);
		if (presenter != null) {
			presenter.setCategory(selectedCategory);
		}
		String cateLogo = selectedCategory.getLogo();
		if (!TextUtils.isEmpty(cateLogo))
			ImageLoader.withContext(getContext()).load(cateLogo).into(binding.imgLogo);

	}

	@Override
	public void showProducts(ArrayList<ProductModel> data) {
		adapter = new ProductAdapter(getContext(), data, new IndexedItemCallback<ProductModel>() {
			@Override
			public void onItemSelected(int position, ProductModel item) {
				selectedProduct = item;
				if (presenter != null) {
					presenter.setProduct(item);
					try {
						presenter.setQuantity(Integer.parseInt(binding.layoutPaymentAddQuality.tvQuality.getText().toString()));
					} catch (NumberFormatException e) {
						e.printStackTrace();
					}
				}
			}
		});
		binding.layoutPaymentList.rvProduct.setLayoutManager(new GridLayoutManager(getActivity(), 3));
		binding.layoutPaymentList.rvProduct.setHasFixedSize(true);
		binding.layoutPaymentList.rvProduct.setNestedScrollingEnabled(false);
		binding.layoutPaymentList.rvProduct.setAdapter(adapter);
		// The field guards against adding spacing again on later showProducts calls. onDestroyView
		// clears it so a recreated view gets spacing once.
		if (itemDecoration == null) {
			itemDecoration = new SpacingItemDecoration();
			binding.layoutPaymentList.rvProduct.addItemDecoration(new SpacingItemDecoration());
		}
	}

	@Override
	public void showLoading(boolean visible) {
		AppUtils.setLoadingVisible(view, visible);
	}
}
