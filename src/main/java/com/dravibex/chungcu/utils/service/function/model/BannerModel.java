/*
 * Holds one banner's metadata for a condominium, including its image name, target link, position
 * and an on/off status.
 */
package com.dravibex.chungcu.utils.service.function.model;

public class BannerModel {
	private int BannerId;

	private String BannerName;

	private int CondId;

	private String CreatedTime;

	private String CreatedUser;

	private String Description;

	private String Image;

	private String Link;

	private int Position;

	private boolean Status;

	public int getBannerId() {
		return BannerId;
	}

	public String getBannerName() {
		return BannerName;
	}

	public int getCondId() {
		return CondId;
	}

	public String getCreatedTime() {
		return CreatedTime;
	}

	public String getCreatedUser() {
		return CreatedUser;
	}

	public String getDescription() {
		return Description;
	}

	public String getImage() {
		return Image;
	}

	public String getLink() {
		return Link;
	}

	/**
	 * Joins Link and Image with no separator, so "base/" + "a.png" gives "base/a.png". A null part
	 * becomes the text "null".
	 */
	public String getLinkBanner() {
		return Link + Image;
	}

	public int getPosition() {
		return Position;
	}

	public boolean isStatus() {
		return Status;
	}
}
