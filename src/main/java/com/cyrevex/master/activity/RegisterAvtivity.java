/*
 * Registration form for nickname, phone, password and password confirmation. The Next button
 * validates the fields through buildRegisterParams. When that returns a map, ActivityJumper opens
 * VerifyCodeActivity with the nickname, cellphone and password as extras. A registration-finished
 * event closes this screen.
 */
package com.cyrevex.master.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.obratra.baselib.view.BaseActivity;
import com.obratra.baselib.view.QTitleLayout;
import com.cyrevex.master.R;
import com.cyrevex.master.helper.ActivityJumper;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.model.enetbus.RegisterFinishEvent;

import java.util.HashMap;
import java.util.Map;

public class RegisterAvtivity extends BaseActivity implements View.OnClickListener {

    private QTitleLayout titleLayout;

    private EditText nameEdit;
    private EditText phoneEdit;
    private EditText passwordEdit;
    private EditText confirmPasswordEdit;
    private Button nextButton;

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_register_layout);
    }

    @Override
    public void initView() {
        titleLayout = findView(R.id.titleView);
        nameEdit = findView(R.id.et_name);
        phoneEdit = findView(R.id.et_mobile);
        passwordEdit = findView(R.id.et_passwd);
        confirmPasswordEdit = findView(R.id.et_passwd2);
        nextButton = findView(R.id.bt_next);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        titleLayout.setOnLeftImageViewClickListener(new RegisterFinishListener(this));
        nextButton.setOnClickListener(this);
    }

    @Override
    public void afterInit() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.bt_next:
                // A null result means a toast was already shown and nothing opens. On success the
                // method runs a second time, re-reading the fields, and that second map is the one
                // passed on.
                if (buildRegisterParams() != null) {
                    ActivityJumper.startActivityWithMap(activity, buildRegisterParams(), VerifyCodeActivity.class);
                }
                break;
        }
    }

    /**
     * 组装注册的数据
     */
    private Map buildRegisterParams() {
        // Stays null unless every check passes. The checks stop at the first failure, in this
        // order: nickname, password, confirmation, empty phone, phone format, mismatch. For
        // example, nickname "Li", a blank phone and both passwords "abc" stop at the empty-phone
        // toast.
        Map params = null;
        String nickName = nameEdit.getText().toString().trim();
        String tel = phoneEdit.getText().toString().trim();
        String psw = passwordEdit.getText().toString().trim();
        String confirmPsw = confirmPasswordEdit.getText().toString().trim();

        if (TextUtils.isEmpty(nickName)) {
            AppUtils.showToast(activity, getString(R.string.regiter_personalname_input));
        } else if (TextUtils.isEmpty(psw)) {
            AppUtils.showToast(activity, getString(R.string.login_psw_input));
        } else if (TextUtils.isEmpty(confirmPsw)) {
            AppUtils.showToast(activity, getString(R.string.login_psw_confirminput));
        } else if (TextUtils.isEmpty(tel)) {
            AppUtils.showToast(activity, getString(R.string.login_phone_input));
        } else if (!AppUtils.isPhoneNumber(tel)) {
            AppUtils.showToast(activity, getString(R.string.phone_format_faile));
        } else if (!psw.equals(confirmPsw)) {
            AppUtils.showToast(activity, getString(R.string.psw_indiffrent));
        } else {
            // These three keys are the extras handed to VerifyCodeActivity.
            params = new HashMap();
            params.put("nickname", nickName);
            params.put("cellphone", tel);
            params.put("password", psw);
        }
        return params;
    }



    public void onEvent(RegisterFinishEvent event) {
        // The event's contents are ignored, and the screen simply finishes.
        finish();
    }
}
