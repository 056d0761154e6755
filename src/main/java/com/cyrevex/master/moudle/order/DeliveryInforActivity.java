/*
 * Shows the tracking history of one shipment. initLayout reads the delivery list, tracking number
 * and carrier name from the launching Intent. initView turns each DeliveryBean into a
 * TimelineItem, using its context as the name and its ftime as the time, and hands the list to a
 * TimelineAdapter in a vertical RecyclerView. initListener makes the title's left icon close the
 * screen. initView reads fields that initLayout sets, so it must run after it.
 */
package com.cyrevex.master.moudle.order;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.obratra.baselib.view.BaseActivity;
import com.obratra.baselib.view.QTitleLayout;
import com.cyrevex.master.R;
import com.cyrevex.master.model.order.DeliveryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流信息
 */
public class DeliveryInforActivity extends BaseActivity {
    RecyclerView recyclerView;//配送进度recyclerView
    QTitleLayout titleLayout;
    TextView companyText;//物流公司名称
    TextView expressNumText;//物流单号
    private TimelineAdapter adapter;
    //传递过来的物流数据集合
    private List<DeliveryBean> deliveryList;
    //传递过来的物流单号
    private String expressNum;
    //物流公司名称
    private String companyName;
    private List<TimelineItem> items = new ArrayList<>();
    @Override
    public void initLayout() {
        setContentView(R.layout.activity_deliveryinfor);
        Intent intent = getIntent();
        // The cast is unchecked; if the Intent has no deliveryData extra the list stays null and
        // the loop in initView throws on size().
        deliveryList = (List<DeliveryBean>) intent.getSerializableExtra("deliveryData");
        expressNum = intent.getStringExtra("deliveryNum");
        companyName = intent.getStringExtra("deliveryCompany");
    }

    @Override
    public void initView() {
        titleLayout = findView(R.id.titleView);
        titleLayout.setMidText("物流信息");
        recyclerView = findView(R.id.recyclerView);
        companyText = findView(R.id.tv_text);
        expressNumText = findView(R.id.express_tv_id);
        // A null carrier name prints as "null快递" through string concatenation.
        companyText.setText(companyName+"快递");
        expressNumText.setText(expressNum);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Items keep the order of deliveryList, so its first entry becomes the top row.
        for (int i = 0; i < deliveryList.size(); i++) {
            TimelineItem item = new TimelineItem();
            item.setName(deliveryList.get(i).getContext());
            item.setTime(deliveryList.get(i).getFtime());
            items.add(item);
        }
        adapter = new TimelineAdapter(items);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        titleLayout.setOnLeftImageViewClickListener(new DeliveryInforBackListener(this));
    }

    @Override
    public void initParams() {

    }
}
