/*
 * Confirms a card binding with an SMS code. The form map arrives through the intent, and the send
 * link starts a 60-second countdown and requests a code for the map's phone number. The confirm
 * button puts the typed code into the map and submits it: to addBankCard when the bind id is -1,
 * otherwise to checkBankCard together with that id. Each network call shows a loading dialog
 * first, and the callback objects built with this activity receive the results.
 */
package com.cyrevex.master.moudle.wallet;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.obratra.baselib.view.BaseActivity;
import com.obratra.baselib.view.QTitleLayout;
import com.cyrevex.master.R;
import com.cyrevex.master.api.PlatformApi;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.helper.LoadingDialogUtil;
import com.cyrevex.master.helper.VerifyCodeTimer;
import com.cyrevex.master.model.wallet.BankCardBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 绑卡校验验证码
 */

public class BankVerifyCodeActivity extends BaseActivity implements View.OnClickListener{

    private QTitleLayout titleLayout;
    private TextView tipView,sendCodeView;
    private EditText codeEdit;
    private Button confirmButton;
    /**
     * Read from the "value" extra; a missing extra also gives -1, so it is handled as adding a new
     * card.
     */
    private long bindId;        //为 -1 时新增银行卡

    VerifyCodeTimer countDownTimer;
    Map bindParams = null;      //表单信息
    List<BankCardBean> bankCards = new ArrayList<>();       //绑定的银行卡列表

    @Override
    public void setContentLayout() {
        setContentView(R.layout.activity_verify_layout);
    }

    @Override
    public void findViews() {
        titleLayout = findView(R.id.titleView);
        tipView = findView(R.id.tv_tip);
        sendCodeView = findView(R.id.tv_verification);
        codeEdit = findView(R.id.et_verification);
        confirmButton = findView(R.id.bt_ok);
        // 60000 ms in total with a 1000 ms interval gives 60 ticks shown on sendCodeView.
        countDownTimer = new VerifyCodeTimer(60000, 1000,sendCodeView);
    }

    /**
     * Depends on readIntent having filled bindParams first. Without a map, or without a
     * "cellphone" entry, the tip keeps its layout text.
     */
    @Override
    public void setupViews() {
       //填充UI
        if(bindParams != null && bindParams.get("cellphone") != null) {
            tipView.setText("绑定校验银行卡需要短信确认，\n验证码将发送到+86" + bindParams.get("cellphone") + ", 请按照提示操作。");
        }
    }

    @Override
    public void setListeners() {
        confirmButton.setOnClickListener(this);
        sendCodeView.setOnClickListener(this);
        titleLayout.setOnLeftImageViewClickListener(new VerifyBackListener(this));
    }

    @Override
    public void readIntent() {
        bindParams = (Map) getIntent().getSerializableExtra("map");
        bindId = getIntent().getLongExtra("value",-1);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bt_ok:
                //提交验证码
                submitCode();
                break;

            // The countdown starts before the request is sent, so it runs whether or not the code
            // request succeeds.
            case R.id.tv_verification:
                //发送验证码
                countDownTimer.start();
                sendVerifyCode();
                break;
        }
    }

    //发送短信
    public void sendVerifyCode(){
        LoadingDialogUtil.show(context);
        // Casts the "cellphone" value to String, so bindParams must be present and hold a String
        // under that key.
        PlatformApi.sendPhoneCode((String) bindParams.get("cellphone"),new SendVerifyCodeCallback(this));
    }

    private void submitCode(){

        String code = codeEdit.getText().toString();
        if(TextUtils.isEmpty(code)){
            AppUtils.showToast(context,getString(R.string.verify_input_code));
            return;
        }

        LoadingDialogUtil.show(context);
        // Writes into the map that came from the intent, so a second submit replaces the earlier
        // "phoneCode" instead of adding another entry.
        bindParams.put("phoneCode", code);
        // -1 selects the add request; any other id, for example 15, is sent as checkBankCard(15,
        // map, ...), and its callback also gets the typed code.
        if(bindId == -1){
            PlatformApi.addBankCard(bindParams, new AddBankCallback(this));
        }else{
            PlatformApi.checkBankCard(bindId, bindParams, new CheckBankCardCallback(this,code));
        }

    }

    @Override
    public void initData(){
        // Requests the current card list; what is done with it is left to BankCardAppendCallback.
        PlatformApi.getBankCards(new BankCardAppendCallback(this));
    }
}
