/*
 * Apprentice screen with a phone field, a title bar and a submit button, whose back and submit
 * handling live in separate listener classes that receive this screen. getValidPhone is the shared
 * check: it returns the trimmed number only when it is non-blank and passes the phone format test.
 */
package com.cyrevex.master.activity;

import android.widget.Button;
import android.widget.EditText;

import com.obratra.baselib.view.BaseActivity;
import com.obratra.baselib.view.QTitleLayout;
import com.cyrevex.master.R;
import com.cyrevex.master.helper.AppUtils;

public class ApprenticeActivity extends BaseActivity  {

    EditText phoneEdit;
    QTitleLayout titleLayout;
    Button submitButton;

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_apprentice_layout);
    }

    @Override
    public void initView() {
        phoneEdit = findView(R.id.cellphone_edit);
        titleLayout = findView(R.id.header);
        submitButton = findView(R.id.bt_login);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        titleLayout.setOnLeftImageViewClickListener(new ApprenticeFinishListener(this));
        submitButton.setOnClickListener(new ApprenticeClickListener(this));
    }

    @Override
    public void afterInit() {

    }



    //验证的电话号码格式是否正确
    final String getValidPhone() {
        // Trimming first means a field holding only spaces counts as blank. Any failure shows its
        // own toast and returns null, so a caller only needs to test for null and must not show a
        // second message.
        String tel = phoneEdit.getText().toString().trim();
        if (AppUtils.isBlank(tel)) {
            AppUtils.showToast(activity, "电话号码不能为空");
            return null;

        } else if (!AppUtils.isPhoneNumber(tel)) {
            AppUtils.showToast(activity, "手机号码格式不正确");
            return null;
        }
        return tel;
    }

}
