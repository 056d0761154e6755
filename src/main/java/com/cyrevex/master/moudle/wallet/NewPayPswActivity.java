/*
 * Takes a new payment password of six characters and its confirmation. The Next view's listener
 * calls collectPassword, which returns a map holding the password under "payPassword", or shows a
 * toast for the first failed check and returns null.
 */
package com.cyrevex.master.moudle.wallet;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.obratra.baselib.view.BaseActivity;
import com.obratra.baselib.view.QTitleLayout;
import com.cyrevex.master.R;
import com.cyrevex.master.helper.AppUtils;

import java.util.HashMap;
import java.util.Map;

public class NewPayPswActivity extends BaseActivity{

    private QTitleLayout titleLayout;
    private EditText passwordEdit, confirmEdit;
    private TextView nextView;

    @Override
    public void setContentLayout() {
        setContentView(R.layout.activity_newpsw_layout);
    }

    @Override
    public void findViews() {
        titleLayout = findView(R.id.titleView);
        passwordEdit = findView(R.id.et_paw);
        confirmEdit = findView(R.id.et_confirmpaw);
        nextView = findView(R.id.tv_next);
    }

    @Override
    public void setupViews() {

    }

    @Override
    public void setListeners() {
        titleLayout.setOnLeftImageViewClickListener(new NewPswBackListener(this));
        nextView.setOnClickListener(new NewPswSubmitListener(this));
    }

    @Override
    public void readIntent() {

    }

    final Map collectPassword(){
        Map map = new HashMap();
        String password = passwordEdit.getText().toString();
        String confirm = confirmEdit.getText().toString();

        // Checks run in order and stop at the first failure. "123456" with "123457" fails on the
        // mismatch, while "12345" typed twice passes the match and fails on length. Both empty
        // cases show the same prompt.
        if (TextUtils.isEmpty(password)) {
            AppUtils.showToast(context, "输入密码");
        } else if (TextUtils.isEmpty(confirm)) {
            AppUtils.showToast(context, "输入密码");
        } else if (!password.equals(confirm)) {
            AppUtils.showToast(context, "两次密码不一致");
        } else if (password.length() != 6) {
            AppUtils.showToast(context, "密码必须是6位");
        } else {
            map.put("payPassword", password);
            return map;
        }

        return null;
    }

}
