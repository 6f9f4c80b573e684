/*
 * Describes one advertised shop by icon, id, link, name and phone, and lets a tap start a call to
 * that phone.
 */
package com.dravibex.chungcu.utils.service.function.model;

import android.util.Log;
import android.view.View;

import com.dravibex.chungcu.utils.AppUtils;

public class AdShopModel {
	private String IconName;

	private int ShopId;

	private String ShopLink;

	private String ShopName;

	private String ShopPhone;

	public String getIconName() {
		return IconName;
	}

	public int getShopId() {
		return ShopId;
	}

	public String getShopLink() {
		return ShopLink;
	}

	public String getShopName() {
		return ShopName;
	}

	public String getShopPhone() {
		return ShopPhone;
	}

	/**
	 * Takes a View so it can serve as a click handler. The view only supplies the Context, and
	 * ShopPhone is passed unchanged to AppUtils.dialPhoneNumber.
	 */
	public void onClickCall(View view) {
		Log.e("TG", "onClick");
		AppUtils.dialPhoneNumber(view.getContext(), ShopPhone);
	}
}
