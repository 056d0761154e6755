/*
 * Plain holder for four personal counters: orders waiting to ship, a wallet figure, products open
 * for distribution and sale orders. Each field starts at zero until its setter is called, and
 * toString prints all four.
 */
package com.cyrevex.master.model.personal;

public class MyStats {

    //待发货的订单数
    private int orderToDeliverStats;
    //个人钱包统计
    private long myPocketStats;
    //我可做分销的商品数
    private int myProductStats;
    //我的销售订单数
    private int mySaleOrderStats;

    /**
     * Prints the fields in a different order from their declarations: pocket, product, sale
     * orders, then orders to deliver.
     */
    @Override
    public String toString() {
        return "MyStats{" +
                "myPocketStats=" + myPocketStats +
                ", myProductStats=" + myProductStats +
                ", mySaleOrderStats=" + mySaleOrderStats +
                ", orderToDeliverStats=" + orderToDeliverStats +
                '}';
    }

    public int getOrderToDeliverStats() {
        return orderToDeliverStats;
    }

    public void setOrderToDeliverStats(int orderToDeliverStats) {
        this.orderToDeliverStats = orderToDeliverStats;
    }

    /**
     * The wallet figure is the only long field; the three counts are int.
     */
    public long getMyPocketStats() {
        return myPocketStats;
    }

    public void setMyPocketStats(long myPocketStats) {
        this.myPocketStats = myPocketStats;
    }

    public int getMyProductStats() {
        return myProductStats;
    }

    public void setMyProductStats(int myProductStats) {
        this.myProductStats = myProductStats;
    }

    public int getMySaleOrderStats() {
        return mySaleOrderStats;
    }

    public void setMySaleOrderStats(int mySaleOrderStats) {
        this.mySaleOrderStats = mySaleOrderStats;
    }
}
