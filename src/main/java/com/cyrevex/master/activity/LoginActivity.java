/*
 * Login screen that checks the phone and password fields and then starts a password login whose
 * result goes to LoginCallback. It also links to the registration and password-reset screens. Its
 * onEvent handlers refill the fields from a password-reset event and close the screen on a
 * registration-finished event.
 */
package com.cyrevex.master.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.obratra.baselib.view.BaseActivity;
import com.cyrevex.master.R;
import com.cyrevex.master.api.PlatformApi;
import com.cyrevex.master.helper.ActivityJumper;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.helper.LoadingDialogUtil;
import com.cyrevex.master.model.enetbus.RegisterFinishEvent;
import com.cyrevex.master.model.enetbus.RestPswEvent;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

    EditText phoneEdit;
    EditText passwordEdit;

    private Button loginButton;
    private TextView registerText;

    private TextView forgetPasswordText;

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_login_layout);
        setStatusBarColor(R.color.app_bg_gray);
    }

    @Override
    public void initView() {
        phoneEdit = findView(R.id.et_mobile);
        passwordEdit = findView(R.id.et_passwd);
        loginButton = findView(R.id.bt_login);
        registerText = findView(R.id.tv_register);
        forgetPasswordText = findView(R.id.tv_forgetpasswd);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        registerText.setOnClickListener(this);
        forgetPasswordText.setOnClickListener(this);
        loginButton.setOnClickListener(this);
    }

    @Override
    public void afterInit() {

    }

    private void login() {
        final String tel = phoneEdit.getText().toString().trim();
        String psw = passwordEdit.getText().toString().trim();

        // The checks run in order and stop at the first failure, so exactly one toast appears:
        // empty phone, then bad phone format, then empty password. The password is only checked
        // for being non-empty after trimming.
        if (TextUtils.isEmpty(tel)) {
            AppUtils.showToast(activity, getString(R.string.login_phone_input));
        } else if (!AppUtils.isPhoneNumber(tel)) {
            AppUtils.showToast(activity, getString(R.string.phone_format_faile));
        } else if (TextUtils.isEmpty(psw)) {
            AppUtils.showToast(activity, getString(R.string.login_psw_input));
        } else {
            // The loading dialog is shown before the request starts. This method does not dismiss
            // it; LoginCallback receives this screen along with the result.
            LoadingDialogUtil.show(activity);
            PlatformApi.loginByPassword(tel, psw, new LoginCallback(this));
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks on any view other than these three ids fall through the switch and do nothing.
        switch (v.getId()) {
            case R.id.bt_login:
                login();
                break;

            case R.id.tv_register:
                ActivityJumper.startActivity(activity, RegisterAvtivity.class);
                break;

            case R.id.tv_forgetpasswd:
                ActivityJumper.startActivity(activity, RestPswActivity.class);
                break;
        }
    }

    public void onEvent(RestPswEvent event) {
        // A null event is ignored. Otherwise both fields are overwritten with the phone number and
        // password the event carries.
        if (event != null) {
            phoneEdit.setText(event.getCellphone());
            passwordEdit.setText(event.getPassword());
        }
    }

    public void onEvent(RegisterFinishEvent event) {
        // The event's contents are ignored, and receiving it simply closes this login screen.
        finish();
    }
}
