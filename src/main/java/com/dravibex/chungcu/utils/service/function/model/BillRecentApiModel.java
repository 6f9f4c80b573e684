/*
 * Holds the receiving account of a recent bill as one read-only string.
 */
package com.dravibex.chungcu.utils.service.function.model;

public class BillRecentApiModel {
	String ReceiveAccount;

	public String getReceiveAccount() {
		return ReceiveAccount;
	}
}
