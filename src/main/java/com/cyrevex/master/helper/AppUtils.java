/*
 * Holds the static helpers the app's screens share: toasts, input checks, one shared JSON
 * converter, money and time formatting, image options, dialogs and notifications. Money values are
 * long amounts in ten-thousandths of a yuan, divided by 10000 for display. Time helpers take epoch
 * milliseconds and format them in the device's time zone with a Chinese locale.
 */
package com.cyrevex.master.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.Toast;

import com.cyrevex.master.R;
import com.cyrevex.master.app.CyrevexAplication;
import com.cyrevex.master.model.agent.Product;
import com.cyrevex.master.model.wallet.BankCardBean;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Static helpers the screens share: toasts, checks, JSON, formatting of money and time, dialogs.
 * Amounts are in 1/10000 yuan (the withdrawal sends yuan * 10000).
 */
public class AppUtils {

	/** the last toast shown, so it can be cancelled */
	public static Toast toast;

	/**
	 * One Gson instance serves all calls. Gson is thread-safe, so sharing it is fine.
	 */
	private static final Gson gson = new Gson();
	/**
	 * Matches 11 digits that start with 1 and then 3 to 9, so 13812345678 passes and 12812345678
	 * fails.
	 */
	private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

	public static void showToast(Context context, String text) {
		// Cancels the previous toast so a quick run of messages replaces each other instead of
		// queueing up.
		if (toast != null) {
			toast.cancel();
		}
		// Uses the application context so the toast does not keep a reference to the screen that
		// showed it.
		toast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
		toast.show();
	}

	public static boolean isPhoneNumber(String phone) {
		return phone != null && PHONE.matcher(phone).matches();
	}

	public static boolean isBlank(String s) {
		return s == null || s.trim().length() == 0;
	}

	public static boolean isNotBlank(String s) {
		return !isBlank(s);
	}

	public static boolean isNotEmpty(Collection<?> c) {
		return c != null && !c.isEmpty();
	}

	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A missing manager or no active network both give false.
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public static String toJson(Object object) {
		return gson.toJson(object);
	}

	/**
	 * Takes a Type so that generic targets such as SuperRequest<User> keep their type argument.
	 */
	public static <T> T fromJson(String json, Type type) {
		return gson.fromJson(json, type);
	}

	public static String getDeviceId(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	public static String getVersionName(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (Exception e) {
			// Any lookup failure returns an empty name instead of throwing.
			return "";
		}
	}

	public static String formatMoney(long amount) {
		// Divides by 10000 and rounds to two decimals, so 123456 gives "12.35" and 0 gives "0.00".
		return String.format(Locale.CHINA, "%.2f", amount / 10000.0);
	}

	public static String formatMoney(Long amount) {
		// A null amount is shown as 0.
		return formatMoney(amount == null ? 0 : amount.longValue());
	}

	public static String formatPrice(long amount) {
		return formatMoney(amount);
	}

	public static String formatFullTime(long time) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(time));
	}

	/**
	 * Returns only the date part, for example "2024-05-01" style text, of the given time.
	 */
	public static String startOfDay(long time) {
		return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
	}

	/** "HH:mm" today, "MM-dd HH:mm" before; null without a time */
	public static String formatSmartTime(long time) {
		// Zero or negative times count as missing.
		if (time <= 0) {
			return null;
		}
		Calendar today = Calendar.getInstance();
		Calendar then = Calendar.getInstance();
		then.setTimeInMillis(time);
		// Compares the calendar year and day of year, so a time from the same day last year still
		// gets the "MM-dd HH:mm" form.
		boolean sameDay = today.get(Calendar.YEAR) == then.get(Calendar.YEAR)
				&& today.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR);
		return new SimpleDateFormat(sameDay ? "HH:mm" : "MM-dd HH:mm", Locale.CHINA).format(new Date(time));
	}

	public static boolean isOverFiveMinutes(long before, long after) {
		// The order of the two times does not matter. A gap of exactly 300000 ms gives false, and
		// 300001 ms gives true.
		return Math.abs(after - before) > 5 * 60 * 1000;
	}

	public static String getBankCardLast4(BankCardBean card) {
		String number = card.getBankAccountNumber();
		if (number == null) {
			return "";
		}
		// A number of 4 characters or fewer is returned whole, so "622212345678" gives "5678" and
		// "123" gives "123".
		return number.length() <= 4 ? number : number.substring(number.length() - 4);
	}

	public static DisplayImageOptions buildDisplayOptions(int drawableRes) {
		// The one drawable is shown while loading, for an empty address and on failure, and images
		// are cached in memory and on disk.
		return new DisplayImageOptions.Builder().showImageOnLoading(drawableRes).showImageForEmptyUri(drawableRes)
				.showImageOnFail(drawableRes).cacheInMemory(true).cacheOnDisk(true).build();
	}

	public static DisplayImageOptions getDisplayOptions(int drawableRes) {
		return buildDisplayOptions(drawableRes);
	}

	public static void copyToClipboard(String text, Context context) {
		ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		cm.setPrimaryClip(ClipData.newPlainText(null, text));
		showToast(context, context.getString(R.string.copy_success));
	}

	/** offers the product (or, without one, the app) for sharing to WeChat */
	public static void showShareDialog(final Context context, final Product product) {
		// Without a product, the dialog shares the app's name and share link with no icon.
		final String title = product == null ? context.getString(R.string.app_name) : product.getProductName();
		final String link = product == null ? context.getString(R.string.share_app_url) : product.getProductDetailURL();
		final String icon = product == null ? null : product.getProductImage();
		new AlertDialog.Builder(context).setTitle(R.string.share_title).setMessage(title)
				.setPositiveButton(R.string.share_wechat, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						WeChatHelper.shareToWeChat(context, title, context.getString(R.string.share_content), icon, link, null);
					}
				}).setNegativeButton(android.R.string.cancel, null).show();
	}

	/** the invite-a-friend dialog (its one caller passes no phone): offers the app for sharing */
	public static void showInviteDialog(Activity activity, String phone) {
		showShareDialog(activity, null);
	}

	@SuppressWarnings("deprecation")
	public static void showNotification(String title, String text, Intent intent, boolean sound, int id) {
		Context context = CyrevexAplication.getInstance();
		// The same id serves as the request code and the notification id, so a later call with
		// that id replaces the shown notification and, through FLAG_UPDATE_CURRENT, its intent
		// extras.
		PendingIntent pi = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		Notification.Builder builder = new Notification.Builder(context).setSmallIcon(R.drawable.share_logo)
				.setContentTitle(title).setContentText(text).setContentIntent(pi).setAutoCancel(true);
		if (sound) {
			// Only sound is added to the defaults. Tapping the notification removes it because
			// auto-cancel is set.
			builder.setDefaults(Notification.DEFAULT_SOUND);
		}
		NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		nm.notify(id, builder.build());
	}

	public static void playAlert(Context context) {
		try {
			// Any failure while playing is printed and ignored, so a missing ringtone never stops
			// the caller.
			RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)).play();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** level codes: 3000 apprentice, 3001 grand master, 3002 OBM, 3003 master */
	public static void setLevelTag(ImageView view, int code) {
		switch (code) {
		case 3000: view.setImageResource(R.drawable.ic_proteges_tag); break;
		case 3001: view.setImageResource(R.drawable.ic_grandmaster_tag); break;
		case 3002: view.setImageResource(R.drawable.ic_obm_tag); break;
		case 3003: view.setImageResource(R.drawable.ic_master_tag); break;
		// Any other code clears the image, so a reused view does not keep an earlier tag.
		default: view.setImageDrawable(null);
		}
	}

	public static void setAgentLevelIcon(ImageView view, int code) {
		setLevelTag(view, code);
	}

	/** the side of one of four square cells across the screen with 15dp margins */
	public static int getGridItemWidth(Activity activity) {
		int width = activity.getResources().getDisplayMetrics().widthPixels;
		// Five margins cover both outer edges and the three gaps between cells. For example, at
		// 1080 px wide with 15dp at 45 px, (1080 - 225) / 4 gives 213 after integer division.
		return (width - DensityUtils.dp2px(activity, 15) * 5) / 4;
	}
}
