/*
 * Ships a sale order. initParams takes the Order from the Intent's "map" extra, and initData asks
 * PlatformApi for the order detail and the list of shipping companies. bindOrderDetail fills the
 * order views from the detail. The user picks a carrier in a single-choice dialog backed by
 * companyAdapter and choiceListener, then types or scans a waybill number. Once validateInput
 * passes, the confirm button sends both through shipSaleOrder, and a scan result comes back
 * through onEvent, which writes the code into the waybill field.
 */
package com.cyrevex.master.moudle.order;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obratra.baselib.view.BaseActivity;
import com.obratra.baselib.view.QTitleLayout;
import com.cyrevex.master.R;
import com.cyrevex.master.api.PlatformApi;
import com.cyrevex.master.helper.ActivityJumper;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.model.enetbus.EventBusScanning;
import com.cyrevex.master.model.order.Order;
import com.cyrevex.master.model.order.OrderDetail;
import com.cyrevex.master.model.order.ShippingCompanyBean;
import com.cyrevex.master.moudle.zxing.view.CaptureActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ShippingActivity extends BaseActivity implements View.OnClickListener {
    private QTitleLayout                 titleLayout;
    private EditText                     shippingNoEdit;        // 运单号
    TextView                     emsCompanyText;        // 选择快递公司
    private TextView                     orderIdText;           //订单编号
    private TextView                     orderTimeText;         //下单时间
    private TextView                     orderStatusText;       //订单状态
    private TextView                     consigneeText;         //收件人
    private TextView                     phoneText;
    private TextView                     addressText;           //收件人地址
    private TextView                     manNameText;           //商品经理
    private TextView                     productNameText;       //产品纤细
    private TextView                     salePriceText;         //原价
    private TextView                     quantityText;          //商品数量
    private TextView                     allSalePriceText;      //总价
    private TextView                     confirmButton;         // 确定
    private LinearLayout                 emsLayout;             // 选择快递的布局
    private ImageView                    productImage;
    private ImageView                    scanningButton;        // 扫描
    private int                          orderId;
    /**
     * Not assigned in this class; while it is null, validateInput blocks submission.
     */
    ShippingCompanyBean          selectedCompany;
    ShippingCompanyAdapter       companyAdapter;
    /**
     * Nothing in this class adds to it; the carrier dialog opens only when it is non-empty.
     */
    List<ShippingCompanyBean>    companies   = new ArrayList<>();
    /**
     * Created with the activity itself before any view exists; it also supplies the dialog's
     * checked index through getSelectedIndex().
     */
    private ShippingCompanyDialogListener choiceListener = new ShippingCompanyDialogListener(this,1);

    Order                        order;

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_ship_layout);
    }

    @Override
    public void initView() {
        titleLayout = findView(R.id.titleView);
        titleLayout.setMidText("发货");
        shippingNoEdit = findView(R.id.et_shippingNo);
        emsCompanyText = findView(R.id.tv_emscompany);
        orderIdText = findView(R.id.tv_orderid);
        orderTimeText = findView(R.id.tv_ordertime);
        orderStatusText = findView(R.id.tv_orderstats);
        consigneeText = findView(R.id.tv_consignee);
        phoneText = findView(R.id.tv_phone);
        addressText = findView(R.id.tv_address);
        manNameText = findView(R.id.tv_manname);
        productNameText = findView(R.id.tv_productName);
        salePriceText = findView(R.id.tv_salePrice);
        quantityText = findView(R.id.tv_quantity);
        allSalePriceText = findView(R.id.tv_allsalePrice);
        productImage = findView(R.id.iv_logo);
        scanningButton = findView(R.id.scanning);
        emsLayout = findView(R.id.rl_ems);
        confirmButton = findView(R.id.bt_ok);
    }

    @Override
    public void initData() {
        loadShippingData();
    }

    @Override
    public void initListener() {
        emsLayout.setOnClickListener(this);
        scanningButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        // companyAdapter is built here from the companies list, and the carrier dialog reuses it
        // each time it opens.
        companyAdapter = new ShippingCompanyAdapter(companies, context);
        titleLayout.setOnLeftImageViewClickListener(new ShippingFinishCallback(this));
    }

    @Override
    public void initParams() {
        Intent intent=getIntent();
        // A missing "map" extra leaves order null and the next line throws; orderId must be set
        // here before initData sends its requests.
        order=(Order)intent.getSerializableExtra("map");
        orderId=order.getSaleOrderId();
    }

    @Override
    public void onClick(View v) {
        int id=v.getId();
        switch (id){
            case R.id.scanning:
                ActivityJumper.startActivity(context, CaptureActivity.class);
                break;  //打开扫描页面
            case R.id.rl_ems://弹出选择快递窗口
                // With no companies loaded, a tap on the carrier row does nothing.
                if (AppUtils.isNotEmpty(companies)) {
                    final AlertDialog dialog = new AlertDialog.Builder(context)
                            .setTitle("选择快递公司")
                            .setSingleChoiceItems(companyAdapter,
                                    choiceListener.getSelectedIndex(), choiceListener).create();
                    dialog.show();
                    // The title text and divider are recoloured to base_color by reading
                    // AlertDialog's private mAlert field and its controller's mTitleView field
                    // through reflection; the dialog is shown first so these views exist.
                    try {
                        final Field mAlert = AlertDialog.class.getDeclaredField("mAlert");
                        mAlert.setAccessible(true);
                        Object mAlertController = mAlert.get(dialog);
                        // If a field name does not exist, NoSuchFieldException is caught below and
                        // the dialog keeps its default colours.
                        Field mTitle = mAlertController.getClass().getDeclaredField("mTitleView");
                        mTitle.setAccessible(true);

                        // getIdentifier returns 0 when the resource name is unknown, and a missing
                        // divider is skipped by the null check.
                        View titleDivider = dialog.findViewById(dialog.getContext().getResources()
                                .getIdentifier("android:id/titleDivider", null, null));
                        if (titleDivider != null)
                            titleDivider.setBackgroundColor(getResources().getColor(R.color.base_color));

                        TextView titleTextView = (TextView) mTitle.get(mAlertController);
                        titleTextView.setTextColor(getResources().getColor(R.color.base_color));

                    } catch (NoSuchFieldException e) {
                    } catch (IllegalArgumentException e) {
                    } catch (IllegalAccessException e) {
                    }
                }
                break;
            case R.id.bt_ok:
                // Submission happens only after validateInput, which also guarantees
                // selectedCompany is non-null for submitShipping.
                if(validateInput()){
                    submitShipping();
                }
                break;
                default:
                break;
        }
    }

    private void submitShipping() {
        // The waybill number is sent trimmed, the same value validateInput checked for emptiness.
        PlatformApi.shipSaleOrder(
                orderId,
                selectedCompany.getCompanyName(),
                shippingNoEdit.getText().toString().trim(),
                new ShippingSubmitCallback(this));
    }

    private boolean validateInput() {
        // The waybill check comes first, so with both fields missing only the waybill toast
        // appears.
        if (TextUtils.isEmpty(shippingNoEdit.getText().toString().trim())) {
            AppUtils.showToast(context, "请输入运单号");
            return false;
        } else if (selectedCompany == null) {
            AppUtils.showToast(context, "请选择快递公司");
            return false;
        }
        return true;
    }

    private void loadShippingData() {
        // Both requests are sent together, using the orderId set in initParams.
        PlatformApi.getSaleOrderDetail(orderId, new ShippingOrderDetailCallback(this));
        PlatformApi.getShippingCompanies(new ShippingCompanyListCallback(this));
    }

    void bindOrderDetail(OrderDetail orderDetail) {
        // A null detail leaves every view as the layout set it.
        if(orderDetail!=null){
            orderIdText.setText("订单编号: " + orderDetail.getSaleOrderCode());
            orderTimeText.setText("下单时间: " + AppUtils.formatFullTime(orderDetail.getCreateTime()));
            orderStatusText.setText("" + orderDetail.getSaleOrderStatus().getText());
            consigneeText.setText("收件人: " + orderDetail.getReceiveName());
            phoneText.setText("" + orderDetail.getReceiveCellphone());
            addressText.setText("收件地址: " + orderDetail.getReceiveAddress());
            // Unlike OrderDetailActivity, the manager name here is the provider's nickname, set
            // only when a provider exists.
            if(orderDetail.getProvider()!=null){
                manNameText.setText("" + orderDetail.getProvider().getNickname());
            }
            productNameText.setText("" + orderDetail.getProductName());
            salePriceText.setText("￥" + AppUtils.formatMoney(orderDetail.getSalePrice()));
            quantityText.setText("共" + orderDetail.getQuantity() + "件商品");
            allSalePriceText.setText("￥" + AppUtils.formatMoney(orderDetail.getQuantity() * orderDetail.getSalePrice()));
            ImageLoader.getInstance().displayImage(orderDetail.getProductImage(), productImage, AppUtils.buildDisplayOptions(R.drawable.default_app));
        }


    }
    /**
     * Receives EventBusScanning events; the scanned code replaces anything already typed in the
     * waybill field.
     */
    public void onEvent(EventBusScanning event){
        shippingNoEdit.setText(event.getScanningCode());
    }
}
