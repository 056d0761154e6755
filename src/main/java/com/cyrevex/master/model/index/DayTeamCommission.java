/*
 * Holds one page of team commission results. offset, limit and total describe the paging. Three
 * long sums carry aggregate amounts, and items holds one UserTeamOrderCommissionSummary per
 * seller. Field names match the keys in the sample in the class comment. Getters and setters pass
 * values straight through, so no sum is recomputed from items.
 */
package com.cyrevex.master.model.index;

import java.util.List;

public class DayTeamCommission{

    /**
     * offset : 0
     * limit : 0
     * total : 0
     * sumAmount : 0
     * teamTotalCommission : 0
     * studentTotalSaleAmount : 0
     * items : [{"salerId":0,"saler":{},"totalOrderAmount":0,"totalCommissionAmount":0}]
     */

    private int offset;
    /**
     * Primitive int and long fields default to 0 when never set, so a missing value looks the same
     * as a real zero.
     */
    private int limit;
    private int total;
    private long sumAmount;
    private long teamTotalCommission;
    private long studentTotalSaleAmount;
    /**
     * Stays null until setItems is called. getItems returns this stored list itself, so a caller
     * that changes it changes this object.
     */
    private List<UserTeamOrderCommissionSummary> items;

    /**
     * Items are printed through the list's toString. Each row then prints in Object's default
     * form, because UserTeamOrderCommissionSummary defines no toString.
     */
    @Override
    public String toString() {
        return "DayTeamCommission{" +
                "offset=" + offset +
                ", limit=" + limit +
                ", total=" + total +
                ", sumAmount=" + sumAmount +
                ", teamTotalCommission=" + teamTotalCommission +
                ", studentTotalSaleAmount=" + studentTotalSaleAmount +
                ", items=" + items +
                '}';
    }

    public long getTeamTotalCommission() {
        return teamTotalCommission;
    }

    public void setTeamTotalCommission(long teamTotalCommission) {
        this.teamTotalCommission = teamTotalCommission;
    }

    public long getStudentTotalSaleAmount() {
        return studentTotalSaleAmount;
    }

    public void setStudentTotalSaleAmount(long studentTotalSaleAmount) {
        this.studentTotalSaleAmount = studentTotalSaleAmount;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public long getSumAmount() {
        return sumAmount;
    }

    public void setSumAmount(long sumAmount) {
        this.sumAmount = sumAmount;
    }

    public List<UserTeamOrderCommissionSummary> getItems() {
        return items;
    }

    public void setItems(List<UserTeamOrderCommissionSummary> items) {
        this.items = items;
    }
}
