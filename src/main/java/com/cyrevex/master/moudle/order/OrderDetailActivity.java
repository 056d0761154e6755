/*
 * Shows one sale order. initParams takes the order id from the Intent's "type" extra, and initData
 * requests the detail through PlatformApi with an OrderDetailCallback. bindDetail writes the
 * response into the header, recipient, product, price and delivery views. The delivery block shows
 * only for one status code, and tapping it goes through DeliveryInfoClickListener; the title's
 * left icon closes the screen via OrderDetailFinishCallback.
 */
package com.cyrevex.master.moudle.order;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obratra.baselib.view.BaseActivity;
import com.obratra.baselib.view.QTitleLayout;
import com.cyrevex.master.R;
import com.cyrevex.master.api.PlatformApi;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.model.order.DeliveryBean;
import com.cyrevex.master.model.order.OrderDetail;

import java.util.List;

public class OrderDetailActivity extends BaseActivity {

    /**
     * Sale order id for the detail request; stays 0 when the Intent has no "type" extra.
     */
    int                       orderId;
    QTitleLayout              titleLayout;
    TextView                  tvOrderId;//订单编号
    TextView                  tvOrderTime;//下单时间
    TextView                  tvOrderStatus;//订单状态
    TextView                  tvConsignee;//收件人
    TextView                  tvPhone;
    TextView                  tvAddress;//收件地址
    TextView                  tvManName;//卖者
    TextView                  tvProductName;//产品名称
    TextView                  tvSalePrice;//单价
    TextView                  tvQuantity;//数量
    TextView                  tvAllSalePrice;//全部价格
    TextView                  tvDeliveryCompany;//配送公司
    TextView                  tvDeliveryInfo;//配送详情
    TextView                  tvDeliveryTime;//配送时间
    RelativeLayout            deliveryLayout;//配送详情布局
    ImageView                 logoImage;
    ImageView                 nextImage;
    @Override
    public void initLayout() {
        setContentView(R.layout.activity_orderdetail_layout);
    }

    @Override
    public void initView() {
        titleLayout = findView(R.id.titleView);
        titleLayout.setMidText("订单详情");
        tvOrderId = findView(R.id.tv_orderid);
        tvOrderTime = findView(R.id.tv_ordertime);
        tvOrderStatus = findView(R.id.tv_orderstats);
        tvConsignee = findView(R.id.tv_consignee);
        tvPhone = findView(R.id.tv_phone);
        tvAddress = findView(R.id.tv_address);
        tvManName = findView(R.id.tv_manname);
        tvProductName = findView(R.id.tv_productName);
        tvSalePrice = findView(R.id.tv_salePrice);
        tvQuantity = findView(R.id.tv_quantity);
        tvAllSalePrice = findView(R.id.tv_allsalePrice);
        tvDeliveryCompany = findView(R.id.tv_deliveryCompany);
        tvDeliveryInfo = findView(R.id.tv_deliveryinfor);
        deliveryLayout = findView(R.id.rl_delivery);
        logoImage = findView(R.id.iv_logo);
        nextImage = findView(R.id.img_next);
        tvDeliveryTime = findView(R.id.tv_deliverytime);
    }

    @Override
    public void initData() {
        // The detail request uses orderId, so initParams must have set it before this runs.
        PlatformApi.getSaleOrderDetail(orderId, new OrderDetailCallback(this));
    }

    /**
     * Package-private so classes in this package can pass the fetched detail in; it reads
     * getSaleOrderStatus() twice and expects it to be non-null.
     */
    void bindDetail(OrderDetail orderDetail) {
        tvOrderId.setText("订单编号: " + orderDetail.getSaleOrderCode());
        tvOrderTime.setText("下单时间: " + AppUtils.formatFullTime(orderDetail.getCreateTime()));
        // Prefixing with "" turns the value into a String, so a null prints as "null" instead of
        // reaching setText as null.
        tvOrderStatus.setText("" + orderDetail.getSaleOrderStatus().getText());
        tvConsignee.setText("收件人: " + orderDetail.getReceiveName());
        tvPhone.setText("" + orderDetail.getReceiveCellphone());
        tvAddress.setText("收件地址: " + orderDetail.getReceiveAddress());
        // The seller name is written only when getProvider() is non-null; otherwise tvManName
        // keeps whatever the layout gave it.
        if(orderDetail.getProvider()!=null){
            tvManName.setText("" + orderDetail.getSalerName());
        }
        tvProductName.setText("" + orderDetail.getProductName());
        tvSalePrice.setText("￥" + AppUtils.formatMoney(orderDetail.getSalePrice()));
        tvQuantity.setText("共" + orderDetail.getQuantity() + "件商品");
        // The total is quantity times unit price before formatting, e.g. 3 items at 20 give 60.
        tvAllSalePrice.setText("￥" + AppUtils.formatMoney(orderDetail.getQuantity() * orderDetail.getSalePrice()));
        // Only status code 3090 shows the delivery block; any other code hides it, and this method
        // then attaches no click listener to it.
        if (orderDetail.getSaleOrderStatus().getCode() == 3090) {
            deliveryLayout.setVisibility(View.VISIBLE);
            tvDeliveryCompany.setText(orderDetail.getDeliveryCompany());
            List<DeliveryBean> datas = orderDetail.getDeliveryData();
            // The summary row shows the first DeliveryBean's text and time; with an empty list the
            // arrow is hidden and a placeholder replaces the text.
            if (AppUtils.isNotEmpty(datas)) {
                tvDeliveryInfo.setText(datas.get(0).getContext());
                tvDeliveryTime.setText(datas.get(0).getFtime());
            } else {
                nextImage.setVisibility(View.GONE);
                tvDeliveryInfo.setText("物流信息空");
            }
            // The listener is attached even when the list is empty, and receives that same list
            // together with the detail.
            deliveryLayout.setOnClickListener(new DeliveryInfoClickListener(this,datas, orderDetail));
        } else {
            deliveryLayout.setVisibility(View.GONE);
        }
        // The product image is handed to ImageLoader with display options built from default_app.
        ImageLoader.getInstance().displayImage(orderDetail.getProductImage(), logoImage, AppUtils.buildDisplayOptions(R.drawable.default_app));

    }

    @Override
    public void initListener() {
        titleLayout.setOnLeftImageViewClickListener(new OrderDetailFinishCallback(this));
    }

    @Override
    public void initParams() {
        Intent intent = getIntent();
        orderId = intent.getIntExtra("type", 0);
    }
}
