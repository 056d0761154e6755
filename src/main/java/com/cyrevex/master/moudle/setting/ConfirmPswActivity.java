/*
 * Single-input password screen whose mode comes from the integer "type" extra. In mode 1 it
 * forwards the old password to NewPswActivity. In mode 2 it adds a new six-character pay password
 * to the parameters from the "map" extra and calls resetPayPassword. In mode 3 it changes the pay
 * password in two stages: stage 1 sends the input to checkPayPassword, and on success
 * OldPswVerifyCallback saves it in oldPsw, sets stage to 2 and relabels the screen. The next
 * submit then calls changePayPassword with the old and new passwords.
 */
package com.cyrevex.master.moudle.setting;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obratra.baselib.view.BaseActivity;
import com.obratra.baselib.view.QTitleLayout;
import com.cyrevex.master.R;
import com.cyrevex.master.api.PlatformApi;
import com.cyrevex.master.helper.ActivityJumper;
import com.cyrevex.master.helper.AppUtils;

import java.util.Map;

/**
 * 确认密码页面
 *
 */
public class ConfirmPswActivity extends BaseActivity implements View.OnClickListener {
    private QTitleLayout titleLayout;
    private TextView infoText;
    private TextView nextButton;
    EditText pswInput;

    private int type;
    // 1：校验旧支付密码，2：设置新支付密码
    int stage = 1;
    private Map payParams;
    /**
     * Set by OldPswVerifyCallback to the accepted old pay password, then sent together with the
     * new one in stage 2.
     */
    String oldPsw;

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_confirmpsw_layout);
    }

    @Override
    public void initView() {
        titleLayout = findView(R.id.titleView);
        infoText = findView(R.id.tv_info);
        nextButton = findView(R.id.tv_next);
        pswInput = findView(R.id.et_input);
    }

    @Override
    public void initData() {
        // Relies on initIntent having set type; with no extra, type is 0 and no branch changes the
        // labels from what the layout shows.
        if (type == 1) {
            titleLayout.setMidText("修改密码");
            infoText.setText("请输入旧密码");
            pswInput.setHint("请输入旧密码");
            nextButton.setText("下一步");
        } else if (type == 2) {
            titleLayout.setMidText("修改支付密码");
            infoText.setText("请输入新的支付密码");
            pswInput.setHint("请输入新的支付密码");
            nextButton.setText("确认");
        } else if (type == 3) {
            titleLayout.setMidText("修改支付密码");
            infoText.setText("请输入旧支付密码");
            pswInput.setHint("请输入旧支付密码");
            nextButton.setText("下一步");
        }
    }

    @Override
    public void initListener() {
        nextButton.setOnClickListener(this);
        titleLayout.setOnLeftImageViewClickListener(new ConfirmBackListener(this));
    }

    @Override
    public void initIntent() {
        type = getIntent().getIntExtra("type", 0);
        payParams = (Map) getIntent().getSerializableExtra("map");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_next:
                submit();
                break;
        }
    }

    /**
     * AppUtils.isBlank screens every mode; modes 2 and 3 then also require exactly six characters,
     * so "12345" or "1234567" stops with a toast.
     */
    private void submit() {
        String input = pswInput.getText().toString().trim();
        if (AppUtils.isBlank(input)) {
            AppUtils.showToast(activity, "密码不能为空");
            return;
        }
        switch (type) {
            case 1: {
                ActivityJumper.startActivityWithString(activity, pswInput.getText().toString().trim(), NewPswActivity.class);
                break;
            }
            case 2: {
                submitNewPsw();
                break;
            }
            case 3: {
                submitVerify();
            }
        }
    }

    private void submitNewPsw() {
        String input = pswInput.getText().toString().trim();
        if (input.length() != 6) {
            AppUtils.showToast(activity, "密码必须是6位");
            return;
        }
        payParams.put("newPayPassword", input);
        PlatformApi.resetPayPassword(payParams, new PayPswResetCallback(this));
    }

    private void submitVerify() {
        String input = pswInput.getText().toString().trim();
        if (TextUtils.isEmpty(input)) {
            AppUtils.showToast(activity, "请输入密码");
            return;
        }

        if (input.length() != 6) {
            AppUtils.showToast(activity, "密码必须是6位");
            return;
        }

        // Only OldPswVerifyCallback changes stage, so a failed or null response leaves the screen
        // in stage 1 and the next submit verifies again.
        if (this.stage == 1) {
            PlatformApi.checkPayPassword(input, new OldPswVerifyCallback(this, input));
        } else {
            PlatformApi.changePayPassword(oldPsw, input, new PayPswChangedCallback(this));
        }
    }


    /**
     * Relabels the screen for stage 2; OldPswVerifyCallback calls this after clearing the input.
     */
    final void showSetPayPswStep() {
        titleLayout.setMidText("设置密码");
        infoText.setText("请输入新支付密码");
        pswInput.setHint("请输入新支付密码");
        nextButton.setText("完成");
    }
}
