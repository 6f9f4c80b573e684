/*
 * Callbacks the presenter uses to push categories and products into the screen, alongside what it
 * inherits from LoadingView.
 */
package com.dravibex.chungcu.payment.pincode.checkout.phone.mvp;

import com.dravibex.chungcu.account.kyc.LoadingView;
import com.dravibex.chungcu.utils.service.function.model.CategoryDetailInfoModel;
import com.dravibex.chungcu.utils.service.function.model.ProductModel;

import java.util.ArrayList;

public interface PincodeView extends LoadingView {

	void showCategory(CategoryDetailInfoModel category);

	/**
	 * Receives null when the product request fails.
	 */
	void showProducts(ArrayList<ProductModel> productList);

}
