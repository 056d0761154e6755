/*
 * Runs the SMS code step for two flows, chosen by the type extra. The map from the previous screen
 * gets the typed code under phoneCode and goes either to register or to resetPassword. The
 * send-code link starts a 60-second countdown and asks the server to text the code to the map's
 * cellphone. The reply callbacks read this activity's params, so the map is shared with them.
 */
package com.cyrevex.master.activity;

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

import java.util.Map;

/**
 * 短信验证码: the code step of registration (the "map" extra holds nickname, cellphone, password)
 * and of the password reset (type 1; the map holds cellphone, newPassword).
 */
public class VerifyCodeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Used when the intent carries no type extra, and it leads to the register call.
     */
    static final int TYPE_REGISTER = 0;
    /**
     * Sent by the reset form. It switches the title and sends the map to resetPassword.
     */
    static final int TYPE_RESET = 1;

    private QTitleLayout titleLayout;
    private TextView tipView, sendCodeView;
    private EditText codeEdit;
    private Button confirmButton;

    VerifyCodeTimer countDownTimer;
    /**
     * Set in readIntent. It must hold cellphone before setupViews runs, and VerifyResetCallback
     * also reads newPassword from it.
     */
    Map params;
    int type;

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
        // Counts 60000 ms in 1000 ms steps, giving 60 one-second ticks on the send-code view.
        countDownTimer = new VerifyCodeTimer(60000, 1000, sendCodeView);
    }

    @Override
    public void setupViews() {
        titleLayout.setMidText(getString(type == TYPE_RESET ? R.string.login_forget : R.string.login_register));
        // Fills the tip string's placeholder with the phone the code is sent to.
        tipView.setText(getString(R.string.verify_tip, params.get("cellphone")));
    }

    @Override
    public void setListeners() {
        confirmButton.setOnClickListener(this);
        sendCodeView.setOnClickListener(this);
        titleLayout.setOnLeftImageViewClickListener(new VerifyCodeFinishListener(this));
    }

    @Override
    public void readIntent() {
        params = (Map) getIntent().getSerializableExtra("map");
        // A missing type extra falls back to 0, which means registration.
        type = getIntent().getIntExtra("type", TYPE_REGISTER);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_ok:
                submitCode();
                break;

            case R.id.tv_verification:
                // Starts the countdown before the request goes out, whatever the server replies.
                countDownTimer.start();
                LoadingDialogUtil.show(context);
                PlatformApi.sendPhoneCode((String) params.get("cellphone"), new VerifySendCodeCallback(this));
                break;
        }
    }

    private void submitCode() {
        String code = codeEdit.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            AppUtils.showToast(context, getString(R.string.verify_code_empty));
            return;
        }
        LoadingDialogUtil.show(context);
        // Adds the code to the same map so the request carries the fields from the earlier form
        // plus phoneCode.
        params.put("phoneCode", code);
        if (type == TYPE_RESET) {
            PlatformApi.resetPassword(params, new VerifyResetCallback(this));
        } else {
            PlatformApi.register(params, new VerifyRegisterCallback(this));
        }
    }
}
