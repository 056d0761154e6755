/*
 * Turns emoticon codes inside chat text into inline images sized to a TextView's font. Each :word:
 * match is looked up in EmojiMap and, when found, an ImageSpan is laid over those same characters,
 * so the underlying text is unchanged.
 */
package com.cyrevex.master.helper;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiParser {
	/**
	 * 解析表情字符串文本
	 * 
	 * @param context
	 *            上下文
	 * @param textView
	 *            用于显示表情文本的TextView控件
	 * @param text
	 *            需要表示的文本
	 * @return 表情代码已替换为图片的文本
	 */
	public static SpannableString replaceEmojis(Context context,
			TextView textView, String text) {
		SpannableString sp = new SpannableString(text);
		Resources res = context.getResources();
		// 表情字符串标识，如":smiley:"
		String regEx = "(\\:[\\w]+\\:)";
		Pattern pattern = Pattern.compile(regEx);
		Matcher matcher = pattern.matcher(sp);
		// Matches don't overlap: in ":a:b:" only ":a:" is found, so ":b:" is never tried even if
		// it is a known code.
		while (matcher.find()) {
			String emojiCode = matcher.group();
			int startIndex = matcher.start();
			// 根据表情代码去查找对应的资源
			Integer resId = EmojiMap.getResId(emojiCode);
			// Unknown codes (-1) stay as plain text.
			if (resId == null || resId == -1)
				continue;
			// The square side is the text size in pixels plus 5; a 40px font gives 45x45 images.
			// Each match decodes and scales its own bitmap.
			int size = (int) textView.getTextSize() + 5;
			Bitmap emojiBitmap = BitmapFactory.decodeResource(res, resId);
			emojiBitmap = Bitmap.createScaledBitmap(emojiBitmap, size, size,
					true);
			ImageSpan imageSpan = new ImageSpan(context, emojiBitmap);
			sp.setSpan(imageSpan, startIndex, startIndex + emojiCode.length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return sp;
	}

}
