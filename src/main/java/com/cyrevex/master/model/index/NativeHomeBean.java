/*
 * Data holder for the native home screen: sale and day order amounts, master and user ids,
 * facilitator and master flags, a facilitator member count, a team award amount and a list of
 * Article entries. Field names match the keys in the sample in the class comment. Every field uses
 * a boxed type, so any value can be null when absent. The class defines no toString, unlike the
 * other models here.
 */
package com.cyrevex.master.model.index;

import java.util.List;

public class NativeHomeBean {


    /**
     * articles : [{"id":0,"createdAt":"","modifiedAt":"","start":"","guid":"","author":"","titles":"","brief":"","tags":"","thumbnail":"","isStick":false,"isCreated":false,"strVer":"","status":"","scTitle":"","scKeyWords":"","scDescription":"","isRecommend":false,"content":""}]
     * totalSaleOrderAmount : 0
     * dayOrderAmount : 0
     * masterId : 0
     * isFacilitator : false
     * hasMaster : false
     * facilitatorMemberNum : 0
     * myTeamAward : 0
     * userId : 0
     */

    private Long totalSaleOrderAmount;
    private Long dayOrderAmount;
    private Long masterId;
    /**
     * Boolean is boxed, so getIsFacilitator may return null. Using it directly in an if throws
     * NullPointerException when it is null.
     */
    private Boolean isFacilitator;
    private Boolean hasMaster;
    private Integer facilitatorMemberNum;
    private Long myTeamAward;
    private Long userId;
    /**
     * Null until setArticles is called. getArticles returns this stored list unchanged.
     */
    private List<Article> articles;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public List<Article> getArticles() {
        return articles;
    }

    public void setArticles(List<Article> articles) {
        this.articles = articles;
    }

    public Long getTotalSaleOrderAmount() {
        return totalSaleOrderAmount;
    }

    public void setTotalSaleOrderAmount(Long totalSaleOrderAmount) {
        this.totalSaleOrderAmount = totalSaleOrderAmount;
    }

    public Long getDayOrderAmount() {
        return dayOrderAmount;
    }

    public void setDayOrderAmount(Long dayOrderAmount) {
        this.dayOrderAmount = dayOrderAmount;
    }

    public Long getMasterId() {
        return masterId;
    }

    public void setMasterId(Long masterId) {
        this.masterId = masterId;
    }

    /**
     * The accessors keep the is prefix inside the name, as getIsFacilitator and setIsFacilitator,
     * rather than isFacilitator.
     */
    public Boolean getIsFacilitator() {
        return isFacilitator;
    }

    public void setIsFacilitator(Boolean isFacilitator) {
        this.isFacilitator = isFacilitator;
    }

    public Boolean getHasMaster() {
        return hasMaster;
    }

    public void setHasMaster(Boolean hasMaster) {
        this.hasMaster = hasMaster;
    }

    public Integer getFacilitatorMemberNum() {
        return facilitatorMemberNum;
    }

    public void setFacilitatorMemberNum(Integer facilitatorMemberNum) {
        this.facilitatorMemberNum = facilitatorMemberNum;
    }

    public Long getMyTeamAward() {
        return myTeamAward;
    }

    public void setMyTeamAward(Long myTeamAward) {
        this.myTeamAward = myTeamAward;
    }


}
