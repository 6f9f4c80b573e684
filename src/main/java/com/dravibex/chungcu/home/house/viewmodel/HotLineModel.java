/*
 * Pairs a hotline number with a condition label and condition id, and sorts by that id.
 */
package com.dravibex.chungcu.home.house.viewmodel;

public class HotLineModel implements Comparable<HotLineModel> {

    private String hotline;
    private String cond;
    private Integer condId;

    public HotLineModel(String hotline, String cond, Integer condId) {
        this.hotline = hotline;
        this.cond = cond;
        this.condId = condId;
    }

    /**
     * Orders ascending by condId through Integer.compareTo, so both models need a non-null condId
     * or sorting throws NullPointerException.
     */
    @Override
    public int compareTo(HotLineModel another) {
        return this.getCondId().compareTo(another.getCondId());
    }

    public String getCond() {
        return cond;
    }

    public Integer getCondId() {
        return condId;
    }

    public String getHotline() {

        return hotline;
    }


    public void setCondId(Integer condId) {
        this.condId = condId;
    }
}
