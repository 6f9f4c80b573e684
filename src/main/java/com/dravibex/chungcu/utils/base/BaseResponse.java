/*
 * Holds a description and an integer response code, exposed only through getters.
 */
package com.dravibex.chungcu.utils.base;

import java.io.Serializable;

public class BaseResponse implements Serializable {
	private String Description;
	private int ResponseCode;

	public String getDescription() {
		return Description;
	}
	
	public int getResponseCode() {
		return ResponseCode;
	}
	
}
