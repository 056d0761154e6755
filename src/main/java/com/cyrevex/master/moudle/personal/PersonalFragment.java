/*
 * Personal-center tab that shows the held user's profile and account figures and opens the related
 * screens. Views are looked up in initViews and click handlers are attached in bindListeners,
 * while initData draws the cached user at once. Each time the tab resumes or becomes visible
 * again, loadRemoteData sends two independent requests. The profile reply is redrawn through
 * refreshUserInfo and the statistics reply through showStats. Row clicks are routed by view id to
 * activities, and the order lists are opened with a type number.
 */
package com.cyrevex.master.moudle.personal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obratra.baselib.view.BaseFragment;
import com.obratra.baselib.view.CircleImageView;
import com.obratra.baselib.view.CircleTextView;
import com.obratra.baselib.view.ViewUtils;
import com.cyrevex.master.R;
import com.cyrevex.master.api.PlatformApi;
import com.cyrevex.master.app.CyrevexAplication;
import com.cyrevex.master.helper.ActivityJumper;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.model.personal.MyStats;
import com.cyrevex.master.model.user.User;
import com.cyrevex.master.moudle.good.MyStoreActivity;
import com.cyrevex.master.moudle.order.OrderListActivity;
import com.cyrevex.master.moudle.setting.SettingActivity;
import com.cyrevex.master.moudle.wallet.WalletActivity;

public class PersonalFragment extends BaseFragment
        implements View.OnClickListener {

    private CircleImageView avatarView;
    private RelativeLayout userLayout;
    private RelativeLayout myProductLayout;
    private RelativeLayout myWalletLayout;
    private RelativeLayout payWaitLayout;
    private RelativeLayout deliverWaitLayout;
    private RelativeLayout deliverOnLayout;
    private RelativeLayout recommendLayout;
    private RelativeLayout settingLayout;

    /**
     * Filled by showStats (wallet amount, product count) and by refreshUserInfo (invite count,
     * nickname, phone or WeChat line).
     */
    private TextView productCountText, walletText, recommendNumText, nicknameText, wxNumText;

    /**
     * Badge with the number of orders waiting to ship; it is hidden when that count is zero or
     * less.
     */
    private CircleTextView deliverWaitNumView;
    /**
     * Shown only when the held user is certified.
     */
    private ImageView vipImage;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout root's own layout_ parameters are not applied
        // against the container.
        return inflater.inflate(R.layout.fragment_personal_layout, null);
    }

    @Override
    public void initViews(View view) {
        // Some fields are bound to ids whose names differ from theirs: the product count comes
        // from student_tv, the wallet from team_number_tv, and settings from ri_setting.
        avatarView = findView(R.id.photo_person);
        nicknameText = findView(R.id.nickname_tv);
        userLayout = findView(R.id.rl_user);
        myProductLayout = findView(R.id.rl_my_product);
        myWalletLayout = findView(R.id.rl_my_wallet);
        payWaitLayout = findView(R.id.rl_pay_wait);
        deliverWaitLayout = findView(R.id.rl_delivers_wait);
        deliverOnLayout = findView(R.id.rl_delivers_on);
        recommendLayout = findView(R.id.rl_recommend);
        settingLayout = findView(R.id.ri_setting);
        productCountText = findView(R.id.student_tv);
        walletText = findView(R.id.team_number_tv);
        recommendNumText = findView(R.id.recommend_num);
        wxNumText = findView(R.id.wx_num);
        deliverWaitNumView = findView(R.id.delivers_waitnum);
        vipImage = findView(R.id.iv_vip);
    }

    @Override
    public void initData() {
        // Draws from the user already held by the application, so the header is filled before any
        // network reply arrives.
        refreshUserInfo();
    }

    @Override
    public void bindListeners() {
        // All eight rows share this fragment as their listener and onClick tells them apart by
        // view id, so a new row needs both a listener here and a case there.
        settingLayout.setOnClickListener(this);
        recommendLayout.setOnClickListener(this);
        deliverOnLayout.setOnClickListener(this);
        deliverWaitLayout.setOnClickListener(this);
        payWaitLayout.setOnClickListener(this);
        myWalletLayout.setOnClickListener(this);
        myProductLayout.setOnClickListener(this);
        userLayout.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from any screen opened from here fetches the
        // profile and statistics again.
        loadRemoteData();
    }

    /**
     * The main screen hides and shows its tabs instead of pausing them, so showing this tab again
     * reloads as onResume does.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            loadRemoteData();
        }
    }

    /**
     * The two requests go out independently and their replies can arrive in either order; each
     * callback updates only its own part of the screen.
     */
    private void loadRemoteData() {
        // The profile reply is saved first and then redrawn through refreshUserInfo.
        PlatformApi.getProfile(new UserRefreshCallback(this));
        PlatformApi.getMyStats(new MyStatsCallback(this));
    }

    /**
     * Called from MyStatsCallback; a null stats object leaves every figure as it was.
     */
    void showStats(MyStats stats) {
        if (stats != null) {
            // Puts the yuan sign in front of the formatted pocket amount.
            walletText.setText("¥" + AppUtils.formatMoney(stats.getMyPocketStats()));
            // Concatenating with an empty string turns the count into text; passing an int
            // straight to setText would be read as a string resource id.
            productCountText.setText("" +  stats.getMyProductStats());

            // For example, 3 orders to deliver shows the badge with 3, while 0 hides it.
            if (stats.getOrderToDeliverStats() > 0) {
                ViewUtils.show(deliverWaitNumView);
                deliverWaitNumView.setNotifiText(stats.getOrderToDeliverStats());
            } else {
                ViewUtils.hide(deliverWaitNumView);
            }
        }
    }

    /**
     * 刷新用户信息
     */
    final void refreshUserInfo() {
        // Reads the user held by the application; when none is held, the header is left exactly as
        // it was.
        User user = CyrevexAplication.getInstance().getUser();
        if (user != null) {
            // The default person drawable is passed in the display options for when the photo is
            // missing or still loading.
            ImageLoader.getInstance()
                    .displayImage(CyrevexAplication.getInstance().getUser().getPhoto(), avatarView, AppUtils.buildDisplayOptions(R.drawable.default_icon_person));
            // This is the same invite-code count that onClick checks before it allows sharing.
            recommendNumText.setText("" + CyrevexAplication.getInstance().getUser().getInviteCodeNum());

            if (CyrevexAplication.getInstance().getUser().isCertified()) {
                ViewUtils.show(vipImage);
            } else {
                ViewUtils.hide(vipImage);
            }

            // The phone number takes precedence over the WeChat id; when neither is set the line
            // is cleared, so no text is left over from an earlier user.
            if (AppUtils.isNotBlank(CyrevexAplication.getInstance().getUser().getCellphone())) {
                wxNumText.setText("手机号：" + CyrevexAplication.getInstance().getUser().getCellphone());
            } else if (AppUtils.isNotBlank(CyrevexAplication.getInstance().getUser().getWechat())) {
                wxNumText.setText("微信号：" + CyrevexAplication.getInstance().getUser().getWechat());
            } else {
                wxNumText.setText("");
            }

            nicknameText.setText(CyrevexAplication.getInstance().getUser().getNickname());
        }

    }

    @Override
    public void onClick(View view) {
        // The three order rows open OrderListActivity with type 1, 2 or 3, for the pay-wait,
        // deliver-wait and deliver-on rows; what each type means is decided in that activity.
        switch (view.getId()) {
            case R.id.rl_user:
                ActivityJumper.startActivity(activity, UserInfoActivity.class);
                break;
            case R.id.rl_my_product:
                ActivityJumper.startActivity(activity, MyStoreActivity.class);
                break;
            case R.id.rl_my_wallet:
                ActivityJumper.startActivity(activity, WalletActivity.class);
                break;
            case R.id.rl_pay_wait:
                ActivityJumper.startActivityWithType(activity, 1, OrderListActivity.class);
                break;
            case R.id.rl_delivers_wait:
                ActivityJumper.startActivityWithType(activity, 2, OrderListActivity.class);
                break;
            case R.id.rl_delivers_on:
                ActivityJumper.startActivityWithType(activity, 3, OrderListActivity.class);
                break;
            case R.id.rl_recommend:
                // Sharing needs at least one invite code left, otherwise a toast explains why.
                // This reads the held user directly, so a user must be held.
                if (CyrevexAplication.getInstance().getUser().getInviteCodeNum() > 0) {
                    AppUtils.showShareDialog(activity, null);
                } else {
                    AppUtils.showToast(activity, getString(R.string.invite_no_num));
                }
                break;
            case R.id.ri_setting:
                ActivityJumper.startActivity(activity, SettingActivity.class);
                break;
            default:
                break;
        }
    }
}
