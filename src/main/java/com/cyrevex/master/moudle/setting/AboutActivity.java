/*
 * Shows an about screen: it inflates the layout, finds the title bar and version label, fills the
 * label with the version name from AppUtils, and wires the title bar's left icon to an
 * AboutBackListener that closes the screen.
 */
package com.cyrevex.master.moudle.setting;

import android.widget.TextView;

import com.obratra.baselib.view.BaseActivity;
import com.obratra.baselib.view.QTitleLayout;
import com.cyrevex.master.R;
import com.cyrevex.master.helper.AppUtils;

public class AboutActivity extends BaseActivity{

    private QTitleLayout titleLayout;
    private TextView versionText;

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_about_layout);
    }

    @Override
    public void initView() {
        titleLayout= findView(R.id.titleView);
        versionText= findView(R.id.tv_version);
    }

    @Override
    public void initData() {
        // Needs initView to have run first, since versionText is null until then.
        versionText.setText(AppUtils.getVersionName(activity));
    }

    @Override
    public void initListener() {
        titleLayout.setOnLeftImageViewClickListener(new AboutBackListener(this));
    }

    @Override
    public void initIntent() {

    }
}
