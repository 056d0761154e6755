/*
 * Group details screen built on a plain Activity, so onCreate sets up the window, the layout and
 * the AppManager registration itself. The steps run in a fixed order: views are looked up, group
 * data is loaded from the "map" extra, then the back listener is bound. The show-messages toggle
 * starts from an NOgroupinfo saved under the group's IM id. Members come from GroupMemberDatabase
 * or, when that returns null, from the server through GroupInfoMembersCallback. Member and toggle
 * click listeners are attached only once the avatars are drawn.
 */
package com.cyrevex.master.moudle.circle;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obratra.baselib.view.AppManager;
import com.obratra.baselib.view.CircleImageView;
import com.obratra.baselib.view.MyToggleButton;
import com.obratra.baselib.view.QTitleLayout;
import com.cyrevex.master.R;
import com.cyrevex.master.api.PlatformApi;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.helper.DensityUtils;
import com.cyrevex.master.helper.GroupMemberDatabase;
import com.cyrevex.master.helper.ObjectFileStore;
import com.cyrevex.master.model.circle.ChatGroup;
import com.cyrevex.master.model.circle.ChatGroupUser;
import com.cyrevex.master.model.circle.NOgroupinfo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class GroupInfoActivity extends Activity {

    private QTitleLayout titleLayout;
    private TextView groupNameView;
    private TextView groupNumberView;
    private LinearLayout memberLayout;
    ChatGroup group;
    private CircleImageView groupPhoto;
    private LinearLayout addMemberLayout;
    private List<ChatGroupUser> members = new ArrayList<>();
    private ChatGroupUser owner;
    MyToggleButton toggleButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestFeature has to come before setContentView, or the framework throws.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // From Lollipop on, content is laid out under a transparent status bar and navigation bar;
        // initViews pushes the title bar down to match.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //透明状态栏
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_groupinfo_layoout);
        AppManager.getInstance().addActivity(this);
        // initViews must come first, because loadGroupData writes into the views it looks up.
        initViews();
        loadGroupData();
        bindListeners();
    }

    private void bindListeners() {
        titleLayout.setOnLeftImageViewClickListener(new GroupInfoCloseListener(this));
    }

    private void loadGroupData() {
        group = (ChatGroup) getIntent().getSerializableExtra("map");

        // With no saved NOgroupinfo, the toggle keeps its default state.
        NOgroupinfo info = ObjectFileStore.loadObjectFromFile(group.getImGroupId(), NOgroupinfo.class);
        if (info != null) {
            //初始化
            toggleButton.setCurrState(info.isShow());
        }
        // The member count text is the group's user count followed by the 人 suffix.
        groupNumberView.setText(group.getUserCount() + "人");
        groupNameView.setText(group.getName());
        ImageLoader.getInstance().displayImage(group.getPhoto(), groupPhoto, AppUtils.buildDisplayOptions(R.drawable.default_icon_person));
        List<ChatGroupUser> users = GroupMemberDatabase.getInstance().queryMembersByGroup(group.getId());
        // Only null triggers a network fetch. An empty list from the database goes to
        // handleMembers and draws nothing.
        if (users != null) {
            handleMembers(users);
        } else {
            fetchMembers();
        }
    }

    private void fetchMembers() {
        PlatformApi.getChatGroupUsers(group.getId(), new GroupInfoMembersCallback(this));
    }

    final void handleMembers(List<ChatGroupUser> users) {
        if (AppUtils.isNotEmpty(users)) {
            // All users are copied, then the first owner found is moved out of members into owner.
            // The loop walks users, so removing from members does not disturb it.
            members.addAll(users);
            for (ChatGroupUser user : users) {
                // Without an owner, nothing is drawn and neither click listener is bound.
                if (user.isOwner()) {
                    owner = user;
                    members.remove(user);
                    //绘制成员头像
                    renderMemberAvatars();
                    break;
                }
            }
        }
    }

    /**
     * Needs owner set and members holding only non-owner users, as handleMembers leaves them.
     */
    private void renderMemberAvatars() {
        int size = AppUtils.getGridItemWidth(this);
        int margin = DensityUtils.dp2px(this, 15);
        //1.添加群主
        CircleImageView ownerView = new CircleImageView(this);
        LinearLayout.LayoutParams ownerParams = new LinearLayout.LayoutParams(size, size);
        ownerParams.setMargins(margin, 0, 0, 0);
        ownerView.setLayoutParams(ownerParams);
        // The owner's avatar goes first, with the same left margin as the others.
        ImageLoader.getInstance().displayImage(owner.getPhoto(), ownerView, AppUtils.buildDisplayOptions(R.drawable.default_icon_person));
        addMemberLayout.addView(ownerView);
        //2.添加分割线
        View divide = new View(this);
        divide.setBackgroundColor(getResources().getColor(R.color.app_bg_gray));
        // The divider is 2 px wide and two-thirds of the avatar size tall; for example, size 90
        // gives a 60 px divider.
        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(2, size * 2 / 3);
        dividerParams.setMargins(margin, 0, 0, 0);
        divide.setLayoutParams(dividerParams);
        addMemberLayout.addView(divide);

        // At most five other members are shown: with 3 others all 3 appear, with 8 only the first
        // 5.
        if (members.size() < 5) {
            for (int i = 0; i < members.size(); i++) {
                CircleImageView member = new CircleImageView(this);
                LinearLayout.LayoutParams memberParams = new LinearLayout.LayoutParams(size, size);
                ImageLoader.getInstance().displayImage(members.get(i).getPhoto(), member, AppUtils.buildDisplayOptions(R.drawable.default_icon_person));
                memberParams.setMargins(margin, 0, 0, 0);
                member.setLayoutParams(memberParams);
                addMemberLayout.addView(member);
            }
        } else {
            for (int i = 0; i < 5; i++) {
                CircleImageView member = new CircleImageView(this);
                LinearLayout.LayoutParams memberParams = new LinearLayout.LayoutParams(size, size);
                ImageLoader.getInstance().displayImage(members.get(i).getPhoto(), member, AppUtils.buildDisplayOptions(R.drawable.default_icon_person));
                memberParams.setMargins(margin, 0, 0, 0);
                member.setLayoutParams(memberParams);
                addMemberLayout.addView(member);
            }
        }
        //跳转到成员列表
        memberLayout.setOnClickListener(new GroupMembersClickListener(this));
        //开启关闭消息显示的点击事件
        toggleButton.setOnClickListener(new GroupShowToggleListener(this));
    }

    private void initViews() {
        groupNameView = (TextView) findViewById(R.id.group_name);
        groupNumberView = (TextView) findViewById(R.id.group_number);
        memberLayout = (LinearLayout) findViewById(R.id.ll_member);
        groupPhoto = (CircleImageView) findViewById(R.id.group_photo);
        addMemberLayout = (LinearLayout) findViewById(R.id.ll_add);
        titleLayout = (QTitleLayout) findViewById(R.id.head_view);
        toggleButton = (MyToggleButton) findViewById(R.id.my_toggle_btn);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                // The title bar is 48dp tall with a top margin equal to the status bar height, so
                // it clears the transparent status bar.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(this, 48));
                // The status bar height resource id is read by reflection from the platform's
                // internal dimen class.
                Class<?> finalClazz = Class.forName("com.android.internal.R$dimen");
                Object instance = finalClazz.newInstance();
                Field field = finalClazz.getField("status_bar_height");
                int resId = Integer.parseInt(field.get(instance).toString());
                int statusBarHeight = getResources().getDimensionPixelSize(resId);
                params.setMargins(0, statusBarHeight, 0, 0);
                titleLayout.setLayoutParams(params);
            } catch (Exception e) {
                // 取不到状态栏高度时保持默认布局
            }
        }
    }
}
