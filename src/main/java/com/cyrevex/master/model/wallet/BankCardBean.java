/*
 * One bank card record: its long id, bank name, account number and a cellphone, all read-only.
 */
package com.cyrevex.master.model.wallet;

public class BankCardBean implements java.io.Serializable {
	private long userBankCardId;
	private String bankName;
	private String bankAccountNumber;
	private String cellphone;

	public long getUserBankCardId() { return userBankCardId; }
	public String getBankName() { return bankName; }
	public String getBankAccountNumber() { return bankAccountNumber; }
	public String getCellphone() { return cellphone; }
}
