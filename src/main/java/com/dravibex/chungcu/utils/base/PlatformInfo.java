/*
 * Carries a single os field that the constructor sets to "android".
 */
package com.dravibex.chungcu.utils.base;

public class PlatformInfo {
	private String os;
	
	public PlatformInfo(){
		os = "android";
	}
}
