/*
 * Request body for a paged library listing by library id, mobile and apartment.
 */
package com.dravibex.chungcu.utils.service.function.model.request;

public class BodyGetListLibrary {
    private int libID;
    private String mobile;
    private int page;
    private int pageSize;
    /**
     * Only the constructor sets this field; unlike the others it has no getter or setter, so it
     * can't be changed once built.
     */
    private int apartId;

    /**
     * Takes apartId first even though it is stored last.
     */
    public BodyGetListLibrary(int apartId, int libID, String mobile, int page, int pageSize) {
        this.libID = libID;
        this.mobile = mobile;
        this.page = page;
        this.pageSize = pageSize;
        this.apartId = apartId;
    }

    public int getLibID() {
        return libID;
    }

    public String getMobile() {
        return mobile;
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setLibID(int libID) {
        this.libID = libID;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
