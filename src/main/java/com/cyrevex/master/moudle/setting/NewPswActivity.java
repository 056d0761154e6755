/*
 * Screen for entering a new password twice after ConfirmPswActivity in mode 1. The old password
 * arrives as the "value" extra, and the title bar's left icon closes the screen through
 * NewPswBackListener. The next button's NewPswConfirmListener calls validatePassword and, on a
 * non-null result, sends the old and new passwords to updatePassword.
 */
package com.cyrevex.master.moudle.setting;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.obratra.baselib.view.BaseActivity;
import com.obratra.baselib.view.QTitleLayout;
import com.cyrevex.master.R;
import com.cyrevex.master.helper.AppUtils;

/**
 * 设置新密码的页面
 *
 */
public class NewPswActivity extends BaseActivity{
    private QTitleLayout titleLayout;
    EditText newPswInput;
    private EditText confirmPswInput;
    private TextView nextButton;
    String oldPassword;

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_newpsw_layout);
    }

    @Override
    public void initView() {
        titleLayout= findView(R.id.titleView);
        newPswInput = findView(R.id.et_paw);
        confirmPswInput = findView(R.id.et_confirmpaw);
        nextButton = findView(R.id.tv_next);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        titleLayout.setOnLeftImageViewClickListener(new NewPswBackListener(this));
        nextButton.setOnClickListener(new NewPswConfirmListener(this));
    }

    @Override
    public void initIntent() {
        oldPassword=getIntent().getStringExtra("value");
    }

    /**
     * Returns the trimmed new password when both fields are non-empty and equal; otherwise it
     * shows a toast for the first failing check and returns null. There is no length rule, so
     * entering "a" twice passes.
     */
    final String validatePassword() {
        String newPsw = newPswInput.getText().toString().trim();
        String confirmPsw = confirmPswInput.getText().toString().trim();

        if (TextUtils.isEmpty(newPsw)) {
            AppUtils.showToast(activity, "请输入密码");
            return null;
        }

        if (TextUtils.isEmpty(confirmPsw)) {
            AppUtils.showToast(activity, "请确认密码");
            return null;
        }

        if (!newPsw.equals(confirmPsw)) {
            AppUtils.showToast(activity, "两次密码不一样");
            return null;
        }
        return newPsw;
    }
}
