/*
 * One-to-one chat screen for the friend passed as the "object" intent extra. Intent data is read
 * first: friend is stored and the app token is set to the friend's cellphone, which onDestroy
 * resets to null. initViews and initData then read friend. History for page pageNum is loaded
 * through PlatformApi into the shared messages list that ChatAdapter displays, and sent text is
 * appended to that same list before the send request goes out. The emoji panel is a ViewPager of
 * GridView pages built from EmojiMap, and taps on any grid come back to onItemClick.
 */
package com.cyrevex.master.moudle.circle;

import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.obratra.baselib.view.BaseActivity;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.pulltorefresh.PtrClassicFrameLayout;
import com.cyrevex.master.R;
import com.cyrevex.master.api.PlatformApi;
import com.cyrevex.master.app.CyrevexAplication;
import com.cyrevex.master.helper.AppUtils;
import com.cyrevex.master.helper.DensityUtils;
import com.cyrevex.master.helper.EmojiMap;
import com.cyrevex.master.helper.EmojiParser;
import com.cyrevex.master.helper.KeyboardUtils;
import com.cyrevex.master.model.circle.ChatBean;
import com.cyrevex.master.model.circle.CircleFriendBean;
import com.cyrevex.master.model.circle.SendChatRequest;
import com.cyrevex.master.model.enetbus.CurrentEvent;

import java.util.ArrayList;
import java.util.List;

public class ChatActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    private QTitleLayout titleLayout;
    //聊天列表下拉刷新
    PtrClassicFrameLayout ptrFrame;
    //聊天列表
    ListView chatList;
    //输入聊天内容
    private EditText inputEditText;
    //表情输入控制面板
    LinearLayout emotionPanel;
    //表情分页
    private ViewPager emotionPager;
    //发送
    private ImageView sendButton;
    //表情
    private ImageView emotionButton;
    //表情分页适配器
    private EmotionPagerAdapter emotionAdapter;
    //聊天对象
    private CircleFriendBean friend;
    //聊天记录对应adapter
    ChatAdapter chatAdapter;
    //启动时传入的位置
    int position;
    //分页参数
    int pageNum = 0;
    int pageSize = 10;
    //聊天记录
    List<ChatBean> messages = new ArrayList<>();

    @Override public void setLayout() {
        setContentView(R.layout.activity_chat_layout);
    }

    @Override public void initViews() {
        titleLayout = findView(R.id.titleView);
        ptrFrame = findView(R.id.pf_chat);
        chatList = findView(R.id.chat_list);
        inputEditText = findView(R.id.chat_sendmessage);
        emotionPanel = findView(R.id.ll_emotion_dashboard);
        emotionPager = findView(R.id.vp_emotion_dashboard);
        sendButton = findView(R.id.chat_send);
        emotionButton = findView(R.id.chat_emotion);
        // The title is left unset when no friend extra was passed.
        if (friend != null) {
            titleLayout.setMidText(friend.getAgentNickName());
        }
        initEmotionPanel();
    }

    @Override public void initData() {
        chatAdapter = new ChatAdapter(activity, friend, messages);
        chatList.setAdapter(chatAdapter);
        loadChatHistory();
    }

    @Override public void initListeners() {
        titleLayout.setOnLeftImageViewClickListener(new ChatBackListener(this));
        sendButton.setOnClickListener(this);
        emotionButton.setOnClickListener(this);
        inputEditText.setOnClickListener(this);
        ptrFrame.setPtrHandler(new FriendChatRefreshHandler(this));
        ptrFrame.setRefreshEnabled(true);
        chatList.setOnTouchListener(new FriendChatTouchListener(this));
    }

    @Override public void initIntentData() {
        friend = (CircleFriendBean) getIntent().getSerializableExtra("object");
        position = getIntent().getIntExtra("position", -1);
        if (friend != null) {
            CyrevexAplication.getInstance().setToken(friend.getCellphone());
        }
    }

    /**
     * Send posts the field's text. Tapping the input closes the emoji panel. The emoji button
     * hides the keyboard first, then toggles the panel between shown and hidden.
     */
    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.chat_send:
                sendTextMessage(inputEditText.getText().toString());
                break;
            case R.id.chat_sendmessage:
                emotionPanel.setVisibility(View.GONE);
                break;
            case R.id.chat_emotion:
                KeyboardUtils.hideKeyboard(activity);
                emotionPanel.setVisibility(emotionPanel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
        }
    }

    private void sendTextMessage(String text) {
        // Blank input does nothing: no message is added or sent.
        if (AppUtils.isNotBlank(text)) {
            ChatBean msg = new ChatBean();
            msg.setCreateTime(System.currentTimeMillis());
            msg.setMsgContent(text);
            msg.setOwnMsg(true);
            // The message is added as an own message and shown before the request is made; the
            // field is then cleared and the list scrolled to the last row.
            messages.add(msg);
            chatAdapter.notifyDataSetChanged();
            inputEditText.setText(null);
            chatList.smoothScrollToPosition(chatList.getCount() - 1);
            //发送消息
            String[] receivers = new String[]{friend.getCellphone()};
            SendChatRequest req = new SendChatRequest();
            req.setSendId(CyrevexAplication.getInstance().getUser().getCellphone());
            req.setExtContent("");
            req.setMsgContent(text);
            req.setMsgType("TEXT");
            req.setReceivers(receivers);
            PlatformApi.sendChat(req, new ChatResponseCallback(this));
        }
    }

    private void initEmotionPanel() {
        DensityUtils.init(this);
        int screenWidth = DensityUtils.screenWidth;
        int margin = DensityUtils.dp2px(this, 5);
        int columns = 10;
        int rows = 3;
        // Width of one cell after 11 gaps for 10 columns. For example, screenWidth 1080 and margin
        // 15 give (1080 - 165) / 10 = 91 by integer division, and pageHeight is then 15 + 3 * (15
        // + 91) = 333.
        int emojiSize = (screenWidth - margin * (columns + 1)) / columns;
        int pageHeight = margin + rows * (margin + emojiSize);

        List<GridView> pages = new ArrayList<>();
        List<String> pageContent = new ArrayList<>();
        // Page order follows the key iteration order of EmojiMap.emojiResIds.
        for (String key : EmojiMap.emojiResIds.keySet()) {
            pageContent.add(key);
            // A page closes at 28 keys, two fewer than its 30 cells. onItemClick treats the
            // adapter's last position as delete.
            if (pageContent.size() == (columns * rows - 2)) {
                pages.add(createEmotionGrid(pageContent, screenWidth, margin, emojiSize, pageHeight));
                pageContent = new ArrayList<>();
            }
        }
        // Leftover keys, fewer than 28, form a final shorter page.
        if (pageContent.size() > 0) {
            pages.add(createEmotionGrid(pageContent,screenWidth, margin, emojiSize,pageHeight));
        }
        emotionAdapter = new EmotionPagerAdapter(pages);
        emotionPager.setAdapter(emotionAdapter);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(screenWidth, pageHeight);
        emotionPager.setLayoutParams(layoutParams);
    }

    private GridView createEmotionGrid(final List<String> pageContent, int screenWidth, int margin, int emojiSize,int pageHeight) {
        GridView gridView = new GridView(this);
        gridView.setBackgroundColor(Color.rgb(233, 233, 233));
        gridView.setSelector(android.R.color.transparent);
        // The hard-coded 10 has to match columns in initEmotionPanel, or emojiSize no longer fits
        // the row.
        gridView.setNumColumns(10);
        gridView.setPadding(margin, margin, margin, margin);
        gridView.setHorizontalSpacing(margin);
        gridView.setVerticalSpacing(margin);
        gridView.setLayoutParams(new ViewGroup.LayoutParams(screenWidth, pageHeight));
        gridView.setAdapter(new EmotionGridAdapter(this, pageContent, emojiSize));
        //注册点击事件
        gridView.setOnItemClickListener(this);
        return gridView;
    }

    @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Adapter adapter = parent.getAdapter();
        if (adapter instanceof EmotionGridAdapter) {
            EmotionGridAdapter emotionGridAdapter = (EmotionGridAdapter) adapter;
            // The last position acts as backspace: a DEL key-down event is sent to the input.
            if (position == emotionGridAdapter.getCount() - 1) {
                inputEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            } else {
                String emotion = emotionGridAdapter.getEmotion(position);
                // Inserts the key at the cursor. For example, text "ab" with the cursor at 1 and a
                // 7-character key gives "a" + key + "b", and the cursor moves to 8, just after the
                // key.
                int offset = inputEditText.getSelectionStart();
                StringBuilder sb = new StringBuilder(inputEditText.getText().toString());
                sb.insert(offset, emotion);
                // Setting the text resets the cursor, which is why setSelection follows.
                inputEditText.setText(EmojiParser.replaceEmojis(this, inputEditText, sb.toString()));
                inputEditText.setSelection(offset + emotion.length());
            }
        }
    }

    /**
     * Requests page pageNum of the history with this friend; ChatLogCallback receives the result.
     */
    final void loadChatHistory() {
        PlatformApi.getChatLog(pageNum, friend.getCellphone(), new ChatLogCallback(this));
    }

    private void markChatRead() {
        PlatformApi.updateChatStatus(friend.getCellphone(), new UnreadRefreshCallback(this));
    }

    private void fetchMessages(String senderId) {
        PlatformApi.getChat(senderId, new ChatMessageCallback(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CyrevexAplication.getInstance().setToken(null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Marks this friend's chat as read every time the screen is paused, not only when it
        // closes.
        markChatRead();
    }

    public void onEvent(CurrentEvent event) {
        // Element 1 of the event content is used as the sender id whose messages are fetched.
        fetchMessages(event.getContent()[1]);
    }
}
