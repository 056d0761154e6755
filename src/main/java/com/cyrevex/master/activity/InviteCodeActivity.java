/*
 * Invite-code screen that runs a pay-then-verify flow together with listener and callback classes
 * in this package, which receive this screen. startWxPay shows a loading dialog and asks the
 * server for a pay signature. The package-visible fields orderBean and needQueryOrder carry state
 * between those helpers and onResume. When the flag is set, the next resume clears it and asks the
 * server for the status of orderBean's trade number.
 */
package com.cyrevex.master.activity;

import android.graphics.Paint;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.obratra.baselib.view.BaseActivity;
import com.obratra.baselib.view.QTitleLayout;
import com.cyrevex.master.R;
import com.cyrevex.master.api.PlatformApi;
import com.cyrevex.master.helper.LoadingDialogUtil;
import com.cyrevex.master.model.pay.WxapppayBean;

/**
 * Invite code screen. Next checks the code, then starts a WeChat pay request, and the payment status
 * is queried when the screen resumes.
 */
public class InviteCodeActivity extends BaseActivity {

    EditText inviteCodeEdit;
    private TextView agreementText;

    private QTitleLayout titleLayout;
    private Button nextButton;

    /**
     * Must hold the current order before needQueryOrder is set, because queryPayOrder reads its
     * trade number.
     */
    WxapppayBean orderBean;
    boolean needQueryOrder = false;

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_invite_layout);
    }

    @Override
    public void initView() {
        titleLayout = findView(R.id.titleView);
        inviteCodeEdit = findView(R.id.et_invitecode);
        nextButton = findView(R.id.bt_next);
        agreementText = findView(R.id.tv_agreement);
        // setFlags replaces every paint flag with the underline flag alone, so anti-aliasing has
        // to be switched back on in the next line.
        agreementText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        agreementText.getPaint().setAntiAlias(true);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        titleLayout.setOnLeftImageViewClickListener(new InviteFinishListener(this));
        nextButton.setOnClickListener(new InviteSubmitClickListener(this));
        agreementText.setOnClickListener(new InviteAgreementClickListener(this));
    }

    @Override
    public void afterInit() {

    }

    final void startWxPay() {
        LoadingDialogUtil.show(activity);
        PlatformApi.getWxPaySignature(new InviteWxPayCallback(this));
    }

    private void queryPayOrder() {
        LoadingDialogUtil.show(activity);
        PlatformApi.queryPayStatus(orderBean.getOutTradeNo(), new InviteBindCallback(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (needQueryOrder) {
            // The flag is cleared before the query starts, so each raised flag causes one status
            // query even if the screen resumes again while that query is still running.
            needQueryOrder = false;
            queryPayOrder();
        }
    }
}
