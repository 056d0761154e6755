/*
 * Settings screen whose rows open other screens: the password row starts ConfirmPswActivity with
 * type 1, the about row starts AboutActivity, and the exit button logs the user out and returns to
 * LoginActivity. initData reads the current user's isEnableAgent flag to switch the permission row
 * between a status text and an arrow icon, disabling the row when the flag is set. The title bar's
 * left icon closes the screen through SettingBackListener.
 */
package com.cyrevex.master.moudle.setting;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obratra.baselib.view.AppManager;
import com.obratra.baselib.view.BaseActivity;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.ViewUtils;
import com.cyrevex.master.R;
import com.cyrevex.master.activity.LoginActivity;
import com.cyrevex.master.activity.MainActivity;
import com.cyrevex.master.app.CyrevexAplication;
import com.cyrevex.master.helper.ActivityJumper;

/**
 * 设置页面
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {

    private QTitleLayout titleLayout;
    private TextView permissionText;
    private ImageView rightIcon;
    private RelativeLayout permissionLayout;
    private RelativeLayout modifyPswLayout;
    private RelativeLayout aboutLayout;
    private Button exitButton;

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_setting_layout);
    }

    @Override
    public void initView() {
        titleLayout = findView(R.id.titleView);
        permissionText = findView(R.id.tv_permission);
        rightIcon = findView(R.id.iv_right);
        permissionLayout = findView(R.id.rl_permission);
        modifyPswLayout = findView(R.id.rl_modifypaw);
        aboutLayout = findView(R.id.rl_aboutus);
        exitButton = findView(R.id.bt_exit);
    }

    @Override
    public void initData() {
        if (CyrevexAplication.getInstance().getUser().isEnableAgent()) {
            ViewUtils.hide(rightIcon);
            ViewUtils.show(permissionText);
            // Only the enabled branch disables the row; the other branch leaves its enabled state
            // as the layout set it.
            permissionLayout.setEnabled(false);
        } else {
            ViewUtils.show(rightIcon);
            ViewUtils.hide(permissionText);
        }
    }

    @Override
    public void initListener() {
        titleLayout.setOnLeftImageViewClickListener(new SettingBackListener(this));

        permissionLayout.setOnClickListener(this);
        modifyPswLayout.setOnClickListener(this);
        aboutLayout.setOnClickListener(this);
        exitButton.setOnClickListener(this);
    }

    @Override
    public void initIntent() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_modifypaw:
                // Type 1 selects the old-password step, which leads on to NewPswActivity.
                ActivityJumper.startActivityWithType(activity, 1, ConfirmPswActivity.class);
                break;
            case R.id.rl_aboutus:
                ActivityJumper.startActivity(activity, AboutActivity.class);
                break;
            // The exit sequence starts LoginActivity, closes MainActivity through AppManager,
            // clears the session with logout and finishes this screen, so of these screens only
            // the login one stays open.
            case R.id.bt_exit:
                ActivityJumper.startActivity(activity, LoginActivity.class);
                AppManager.getInstance().finishActivity(MainActivity.class);
                CyrevexAplication.getInstance().logout();
                finish();
                break;
        }
    }

}
