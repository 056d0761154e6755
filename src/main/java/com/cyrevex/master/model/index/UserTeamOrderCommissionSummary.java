/*
 * One row of the team commission list: a seller id, that seller's User record, and the seller's
 * order and commission totals. salerId and saler may be null. The two amounts are primitive longs
 * that default to 0.
 */
package com.cyrevex.master.model.index;

import com.cyrevex.master.model.user.User;

public class UserTeamOrderCommissionSummary {

    /**
     * salerId : 0
     * saler : {}
     * totalOrderAmount : 0
     * totalCommissionAmount : 0
     */

    private Long salerId;
    private User saler;
    /**
     * Both totals are stored as given; no method derives the commission from the order amount.
     */
    private long totalOrderAmount;
    private long totalCommissionAmount;

    public Long getSalerId() {
        return salerId;
    }

    public void setSalerId(Long salerId) {
        this.salerId = salerId;
    }

    public User getSaler() {
        return saler;
    }

    public void setSaler(User saler) {
        this.saler = saler;
    }

    public long getTotalOrderAmount() {
        return totalOrderAmount;
    }

    public void setTotalOrderAmount(long totalOrderAmount) {
        this.totalOrderAmount = totalOrderAmount;
    }

    public long getTotalCommissionAmount() {
        return totalCommissionAmount;
    }

    public void setTotalCommissionAmount(long totalCommissionAmount) {
        this.totalCommissionAmount = totalCommissionAmount;
    }


}
