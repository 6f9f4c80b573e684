/*
 * Holds one account's notification settings as read-only values: account id and name, a minimum
 * amount, a notify type, a secure name and type id, and a status byte. The modification time stays
 * a raw string and is never parsed here.
 */
package com.dravibex.chungcu.utils.service.function.model;

public class AccountNotificationModel {
	private int AccountID;
	
	private String AccountName;
	
	private int MinAmount;
	
	private String ModifiedDateTime;
	
	private String NotifyType;
	
	private String SecureName;
	
	private int SecureTypeID;
	
	private byte Status;

	public int getAccountID() {
		return AccountID;
	}

	public String getAccountName() {
		return AccountName;
	}

	public int getMinAmount() {
		return MinAmount;
	}

	public String getModifiedDateTime() {
		return ModifiedDateTime;
	}

	public String getNotifyType() {
		return NotifyType;
	}

	public String getSecureName() {
		return SecureName;
	}

	public int getSecureTypeID() {
		return SecureTypeID;
	}

	public byte getStatus() {
		return Status;
	}
}
