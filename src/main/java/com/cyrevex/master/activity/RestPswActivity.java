/*
 * Password reset form with phone, new password and confirmation fields. Back and Next are handled
 * by listener classes that receive this screen, and buildResetParams is package-visible for them.
 * It checks the trimmed fields in a fixed order, shows one toast for the first failure and returns
 * null. When every check passes it returns the ParamsBuilder extras holding cellphone and
 * newPassword. A RestPswEvent closes this screen.
 */
package com.cyrevex.master.activity;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import com.obratra.baselib.view.BaseActivity;
import com.obratra.baselib.view.QTitleLayout;
import com.cyrevex.master.R;
import com.cyrevex.master.api.ParamsBuilder;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.model.enetbus.RestPswEvent;

import java.util.Map;

public class RestPswActivity extends BaseActivity {

    private EditText phoneEdit;
    private EditText passwordEdit;
    private EditText confirmPasswordEdit;
    private QTitleLayout titleLayout;
    private Button nextButton;

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_forgetpsw_layout);
    }

    @Override
    public void initView() {
        phoneEdit = findView(R.id.et_mobile);
        passwordEdit = findView(R.id.et_passwd);
        confirmPasswordEdit = findView(R.id.et_passwd2);
        nextButton = findView(R.id.bt_next);
        titleLayout = findView(R.id.titleView);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        titleLayout.setOnLeftImageViewClickListener(new RestPswFinishListener(this));
        nextButton.setOnClickListener(new RestPswNextClickListener(this));
    }

    final Map buildResetParams() {
        Map params = null;
        String tel = phoneEdit.getText().toString().trim();
        String psw = passwordEdit.getText().toString().trim();
        String confirmPsw = confirmPasswordEdit.getText().toString().trim();


        // Unlike login, the password and confirmation are checked before the phone. For example,
        // an empty password with an empty phone shows only the password toast.
        if (TextUtils.isEmpty(psw)) AppUtils.showToast(activity, getString(R.string.login_psw_input));
        else if (TextUtils.isEmpty(confirmPsw))
            AppUtils.showToast(activity, getString(R.string.login_psw_confirminput));
        else if (TextUtils.isEmpty(tel)) AppUtils.showToast(activity, getString(R.string.login_phone_input));
        else if (!AppUtils.isPhoneNumber(tel)) AppUtils.showToast(activity, getString(R.string.phone_format_faile));
        else if (!psw.equals(confirmPsw)) AppUtils.showToast(activity, getString(R.string.psw_indiffrent));
        else {
            // Only cellphone and newPassword are added here, and the returned map is the builder's
            // extras.
            ParamsBuilder builder = ParamsBuilder.create();
            builder.addExtra("cellphone", tel);
            builder.addExtra("newPassword", psw);
            params = builder.getExtras();
        }
        return params;
    }

    @Override
    public void afterInit() {

    }



    public void onEvent(RestPswEvent event) {
        // LoginActivity uses the same event type to refill its fields. When both screens receive
        // it, this one closes and login shows the new credentials.
        finish();
    }
}
