/*
 * Plain data holder for a store's figures: agent count, day and month order counts and amounts,
 * total order amount, an agent-enabled flag and two balances. Each getter and setter reads or
 * writes its field directly with no checks. The total is stored as given, not computed from the
 * day or month figures. toString lists every field in declaration order.
 */
package com.cyrevex.master.model.good;

/**
 * Stat of Store.
 */

public class StoreStats {

    /**
     * Counts are int while amounts and balances are long. All fields are primitives, so an unset
     * field reads 0 or false, never null.
     */
    private int agentCount;

    private int dayOrderCount;

    private long dayOrderAmount;

    private int monthOrderCount;

    private long monthOrderAmount;

    private long totalOrderAmount;

    /**
     * The getter for this flag uses the is prefix, isEnableAgent, not getEnableAgent.
     */
    private boolean enableAgent;

    private long balance;

    private long totalBalance;

    public int getAgentCount() {
        return this.agentCount;
    }

    public void setAgentCount(int agentCount) {
        this.agentCount = agentCount;
    }

    public int getDayOrderCount() {
        return this.dayOrderCount;
    }

    public void setDayOrderCount(int dayOrderCount) {
        this.dayOrderCount = dayOrderCount;
    }

    public long getDayOrderAmount() {
        return this.dayOrderAmount;
    }

    public void setDayOrderAmount(long dayOrderAmount) {
        this.dayOrderAmount = dayOrderAmount;
    }

    public int getMonthOrderCount() {
        return this.monthOrderCount;
    }

    public void setMonthOrderCount(int monthOrderCount) {
        this.monthOrderCount = monthOrderCount;
    }

    public long getMonthOrderAmount() {
        return this.monthOrderAmount;
    }

    public void setMonthOrderAmount(long monthOrderAmount) {
        this.monthOrderAmount = monthOrderAmount;
    }

    public long getTotalOrderAmount() {
        return this.totalOrderAmount;
    }

    public void setTotalOrderAmount(long totalOrderAmount) {
        this.totalOrderAmount = totalOrderAmount;
    }

    public boolean isEnableAgent() {
        return this.enableAgent;
    }

    public void setEnableAgent(boolean enableAgent) {
        this.enableAgent = enableAgent;
    }

    public long getBalance() {
        return this.balance;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public long getTotalBalance() {
        return this.totalBalance;
    }

    public void setTotalBalance(long totalBalance) {
        this.totalBalance = totalBalance;
    }

    /**
     * The output is labelled Stats rather than StoreStats, so log lines read like "Stats
     * [agentCount=3, ...]".
     */
    @Override
    public String toString() {
        return "Stats [agentCount=" + this.agentCount
                + ", dayOrderCount=" + this.dayOrderCount
                + ", dayOrderAmount=" + this.dayOrderAmount
                + ", monthOrderCount=" + this.monthOrderCount
                + ", monthOrderAmount=" + this.monthOrderAmount
                + ", totalOrderAmount=" + this.totalOrderAmount
                + ", enableAgent=" + this.enableAgent
                + ", balance=" + this.balance
                + ", totalBalance=" + this.totalBalance + "]";
    }
}
