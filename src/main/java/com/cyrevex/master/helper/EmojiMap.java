/*
 * Maps text codes of the form :name: to drawable resource ids for 28 chat emoticons. The static
 * initializer fills the table once, and EmojiParser reads it through getResId.
 */
package com.cyrevex.master.helper;

import com.cyrevex.master.R;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class EmojiMap implements Serializable {

	/**
	 * Public and mutable: a put or remove here changes what getResId and EmojiParser resolve for
	 * the whole process. Keys include the surrounding colons.
	 */
	public static Map<String, Integer> emojiResIds;

	static {
		emojiResIds = new HashMap<String, Integer>();
		// 初始化对应表情
		emojiResIds.put(":smile:", R.drawable.emo_001);
		emojiResIds.put(":blush:", R.drawable.emo_002);
		emojiResIds.put(":smiley:", R.drawable.emo_003);
		emojiResIds.put(":relaxed:", R.drawable.emo_004);
		emojiResIds.put(":wink:", R.drawable.emo_005);
		emojiResIds.put(":heart_eyes:", R.drawable.emo_006);
		emojiResIds.put(":kissing_heart:", R.drawable.emo_007);
		emojiResIds.put(":kissing_closed_eyes:", R.drawable.emo_008);
		emojiResIds.put(":flushed:", R.drawable.emo_009);
	    emojiResIds.put(":satisfied:", R.drawable.emo_010);
	    emojiResIds.put(":grin:", R.drawable.emo_011);
	    emojiResIds.put(":wink2:", R.drawable.emo_012);
	    emojiResIds.put(":stuck_out_tongue_closed_eyes:", R.drawable.emo_013);
	    emojiResIds.put(":unamused:", R.drawable.emo_014);
	    emojiResIds.put(":smirk:", R.drawable.emo_015);
	    emojiResIds.put(":sweat:", R.drawable.emo_016);
	    emojiResIds.put(":pensive:", R.drawable.emo_017);
	    emojiResIds.put(":disappointed:", R.drawable.emo_018);
	    emojiResIds.put(":confounded:", R.drawable.emo_019);
	    emojiResIds.put(":relieved:", R.drawable.emo_020);
	    emojiResIds.put(":cold_sweat:", R.drawable.emo_021);
	    emojiResIds.put(":fearful:", R.drawable.emo_022);
	    emojiResIds.put(":persevere:", R.drawable.emo_023);
	    emojiResIds.put(":cry:", R.drawable.emo_024);
	    emojiResIds.put(":sob:", R.drawable.emo_025);
	    emojiResIds.put(":joy:", R.drawable.emo_026);
	    emojiResIds.put(":astonished:", R.drawable.emo_027);
	    emojiResIds.put(":scream:", R.drawable.emo_028);
	}

	/**
	 * 根据表情代码，查找资源
	 * 
	 * @param emojiCode
	 *            表情代码，如":smile:"
	 * @return 返回表情图标对应的资源id，找不到时返回-1
	 */
	public static int getResId(String emojiCode) {
		// Lookup is exact and case-sensitive: ":smile:" is found, but ":Smile:" or "smile" returns
		// -1.
		Integer resId = emojiResIds.get(emojiCode);
		return resId == null ? -1 : resId;
	}
}
