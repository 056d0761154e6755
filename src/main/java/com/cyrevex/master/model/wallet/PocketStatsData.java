/*
 * Serializable bean of six long wallet amounts: total revenue, balance, trust payment, frozen
 * cash, withdraw balance and the amount being withdrawn. Each amount starts at zero and is read
 * and written only through its own getter and setter.
 */
package com.cyrevex.master.model.wallet;

import java.io.Serializable;

public class PocketStatsData implements Serializable {

	/**
	 * Fixed version id, so serialized copies stay readable while the field set is unchanged.
	 */
	private static final long serialVersionUID = 1L;

	//总收益
	private long totalRevenue;
	//余额
	private long balance;
	private long trustPayment;
	//冻结的金额
	private long frozenCash;

	private long withdrawBalance;
	//提现中的
	private long withdrawing;

	public long getTotalRevenue() {
		return totalRevenue;
	}

	public void setTotalRevenue(long totalRevenue) {
		this.totalRevenue = totalRevenue;
	}

	public long getBalance() {
		return balance;
	}

	public void setBalance(long balance) {
		this.balance = balance;
	}

	public long getTrustPayment() {
		return trustPayment;
	}

	public void setTrustPayment(long trustPayment) {
		this.trustPayment = trustPayment;
	}

	public long getFrozenCash() {
		return frozenCash;
	}

	public void setFrozenCash(long frozenCash) {
		this.frozenCash = frozenCash;
	}

	public long getWithdrawBalance() {
		return withdrawBalance;
	}

	public void setWithdrawBalance(long withdrawBalance) {
		this.withdrawBalance = withdrawBalance;
	}

	public long getWithdrawing() {
		return withdrawing;
	}

	public void setWithdrawing(long withdrawing) {
		this.withdrawing = withdrawing;
	}
}
