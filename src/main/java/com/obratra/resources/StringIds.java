/*
 * Gathers Android string resource IDs into one final holder in which every field is a public
 * static final int copied from the R.string field of the same name. Callers can write StringIds.x
 * wherever a string resource ID is expected and get exactly the value that R.string.x holds. The
 * class has no methods and keeps no state beyond these constants, so there is no call order to
 * respect. R is referenced without an import, so it resolves to the R class of this same package;
 * moving the class to another package needs an import added.
 */
package com.obratra.resources;

/**
 * String Id存放类
 *
 */
@SuppressWarnings("unused")
public final class StringIds {

	/**
	 * Every field here uses the exact name of the R.string entry it copies. Renaming a constant
	 * breaks its callers, while renaming or removing the resource stops this line from compiling,
	 * so both sides must change together.
	 */
	public static final int abc_action_bar_home_description = R.string.abc_action_bar_home_description;
	/**
	 * The _format variants are separate IDs from the plain description above. Whether their text
	 * holds format placeholders is decided by the string resource itself, not by anything in this
	 * class.
	 */
	public static final int abc_action_bar_home_description_format = R.string.abc_action_bar_home_description_format;
	public static final int abc_action_bar_home_subtitle_description_format = R.string.abc_action_bar_home_subtitle_description_format;
	public static final int abc_action_bar_up_description = R.string.abc_action_bar_up_description;
	public static final int abc_action_menu_overflow_description = R.string.abc_action_menu_overflow_description;
	public static final int abc_action_mode_done = R.string.abc_action_mode_done;
	public static final int abc_activity_chooser_view_see_all = R.string.abc_activity_chooser_view_see_all;
	public static final int abc_activitychooserview_choose_application = R.string.abc_activitychooserview_choose_application;
	/**
	 * The off and on captions are two independent IDs. This class offers no mapping from a state
	 * to an ID, so code that switches between them must choose one of the pair itself.
	 */
	public static final int abc_capital_off = R.string.abc_capital_off;
	public static final int abc_capital_on = R.string.abc_capital_on;
	public static final int abc_search_hint = R.string.abc_search_hint;
	/**
	 * The searchview_description constants below are independent ints, one per label. Adding a
	 * label means adding both the string resource and a matching field here.
	 */
	public static final int abc_searchview_description_clear = R.string.abc_searchview_description_clear;
	public static final int abc_searchview_description_query = R.string.abc_searchview_description_query;
	public static final int abc_searchview_description_search = R.string.abc_searchview_description_search;
	public static final int abc_searchview_description_submit = R.string.abc_searchview_description_submit;
	public static final int abc_searchview_description_voice = R.string.abc_searchview_description_voice;
	public static final int abc_shareactionprovider_share_with = R.string.abc_shareactionprovider_share_with;
	public static final int abc_shareactionprovider_share_with_application = R.string.abc_shareactionprovider_share_with_application;
	public static final int abc_toolbar_collapse_description = R.string.abc_toolbar_collapse_description;
	/**
	 * Field order in this file has no effect, because each value comes only from R. Fields can be
	 * regrouped or sorted without changing any ID.
	 */
	public static final int status_bar_notification_info_overflow = R.string.status_bar_notification_info_overflow;

	// PullToRefresh
	public static final int pull_to_refresh_tap_label = R.string.pull_to_refresh_tap_label;
	/**
	 * These labels follow the tap label in the PullToRefresh group, but nothing links them to each
	 * other. Moving from pull to release to refreshing text is up to the caller; this class only
	 * supplies the IDs.
	 */
	public static final int pull_to_refresh_pull_label = R.string.pull_to_refresh_pull_label;
	public static final int pull_to_refresh_release_label = R.string.pull_to_refresh_release_label;
	public static final int pull_to_refresh_refreshing_label = R.string.pull_to_refresh_refreshing_label;

	/**
	 * The fields from here to character_counter_pattern sit outside any labelled group. They still
	 * follow the same one-to-one copy from R.string.
	 */
	public static final int app_name = R.string.app_name;
	public static final int appbar_scrolling_view_behavior = R.string.appbar_scrolling_view_behavior;
	public static final int bottom_sheet_behavior = R.string.bottom_sheet_behavior;
	/**
	 * Only the ID is held here. Whatever pattern the resource text contains is applied by the code
	 * that formats with this ID.
	 */
	public static final int character_counter_pattern = R.string.character_counter_pattern;

	// Umeng Common
	public static final int umeng_common_icon = R.string.umeng_common_icon;
	/**
	 * Like every field, these umeng_common IDs are plain ints, so the compiler accepts any one in
	 * place of another. A mix-up, for example between download_finish and silent_download_finish,
	 * shows up only at run time as the wrong text.
	 */
	public static final int umeng_common_download_notification_prefix = R.string.umeng_common_download_notification_prefix;
	public static final int umeng_common_network_break_alert = R.string.umeng_common_network_break_alert;
	public static final int umeng_common_info_interrupt = R.string.umeng_common_info_interrupt;
	public static final int umeng_common_start_download_notification = R.string.umeng_common_start_download_notification;
	public static final int umeng_common_start_patch_notification = R.string.umeng_common_start_patch_notification;
	public static final int umeng_common_pause_notification_prefix = R.string.umeng_common_pause_notification_prefix;
	public static final int umeng_common_download_finish = R.string.umeng_common_download_finish;
	public static final int umeng_common_silent_download_finish = R.string.umeng_common_silent_download_finish;
	public static final int umeng_common_patch_finish = R.string.umeng_common_patch_finish;
	public static final int umeng_common_download_failed = R.string.umeng_common_download_failed;
	/**
	 * The three action entries share one prefix and nothing else; no array or enum ties them
	 * together, so they are kept in step by name only.
	 */
	public static final int umeng_common_action_continue = R.string.umeng_common_action_continue;
	public static final int umeng_common_action_pause = R.string.umeng_common_action_pause;
	public static final int umeng_common_action_cancel = R.string.umeng_common_action_cancel;
	public static final int umeng_common_action_info_exist = R.string.umeng_common_action_info_exist;

	// Umeng Update
	public static final int UMUpdateTitle = R.string.UMUpdateTitle;
	/**
	 * This group's mixed-case names still match their R.string names exactly, casing included,
	 * because Java field names are case-sensitive. Changing the case on only one side breaks
	 * compilation.
	 */
	public static final int UMUpdateContent = R.string.UMUpdateContent;
	public static final int UMNotNow = R.string.UMNotNow;
	public static final int UMUpdateNow = R.string.UMUpdateNow;
	public static final int UMToast_IsUpdating = R.string.UMToast_IsUpdating;
	public static final int UMGprsCondition = R.string.UMGprsCondition;
	public static final int UMIgnore = R.string.UMIgnore;
	public static final int UMBreak_Network = R.string.UMBreak_Network;
	public static final int UMNewVersion = R.string.UMNewVersion;
	public static final int UMUpdateSize = R.string.UMUpdateSize;
	public static final int UMTargetSize = R.string.UMTargetSize;
	public static final int UMAppUpdate = R.string.UMAppUpdate;
	public static final int UMDialog_InstallAPK = R.string.UMDialog_InstallAPK;
	public static final int UMUpdateCheck = R.string.UMUpdateCheck;

	// Umeng Share
	public static final int umeng_socialize_text_ucenter = R.string.umeng_socialize_text_ucenter;
	/**
	 * This is the largest group, yet every entry is still a single int copied from R.string. There
	 * is no table or collection, so code cannot iterate over the group and must name each constant
	 * it uses.
	 */
	public static final int umeng_socialize_ucenter_login_title_guide = R.string.umeng_socialize_ucenter_login_title_guide;
	public static final int umeng_socialize_ucenter_login_title_platform = R.string.umeng_socialize_ucenter_login_title_platform;
	public static final int umeng_socialize_img_des = R.string.umeng_socialize_img_des;
	public static final int umeng_socialize_msg_hor = R.string.umeng_socialize_msg_hor;
	public static final int umeng_socialize_msg_min = R.string.umeng_socialize_msg_min;
	public static final int umeng_socialize_msg_sec = R.string.umeng_socialize_msg_sec;
	public static final int umeng_socialize_text_visitor = R.string.umeng_socialize_text_visitor;
	public static final int umeng_socialize_login = R.string.umeng_socialize_login;
	public static final int umeng_socialize_send_btn_str = R.string.umeng_socialize_send_btn_str;
	public static final int umeng_socialize_share_content = R.string.umeng_socialize_share_content;
	public static final int umeng_socialize_send = R.string.umeng_socialize_send;
	public static final int umeng_socialize_cancel_btn_str = R.string.umeng_socialize_cancel_btn_str;
	public static final int umeng_socialize_text_login_fail = R.string.umeng_socialize_text_login_fail;
	public static final int umeng_socialize_text_waitting_qq = R.string.umeng_socialize_text_waitting_qq;
	/**
	 * The _key entries are resource IDs like all the others. The int here identifies the string
	 * resource; it is not the text of that string.
	 */
	public static final int umeng_socialize_text_weixin_key = R.string.umeng_socialize_text_weixin_key;
	public static final int umeng_socialize_text_weixin_circle_key = R.string.umeng_socialize_text_weixin_circle_key;
	public static final int umeng_socialize_text_loading_message = R.string.umeng_socialize_text_loading_message;
	public static final int umeng_socialize_text_comment_hint = R.string.umeng_socialize_text_comment_hint;
	public static final int umeng_socialize_text_waitting_message = R.string.umeng_socialize_text_waitting_message;
	public static final int umeng_socialize_text_waitting_share = R.string.umeng_socialize_text_waitting_share;
	public static final int umeng_socialize_text_waitting_weixin = R.string.umeng_socialize_text_waitting_weixin;
	public static final int umeng_socialize_text_waitting_weixin_circle = R.string.umeng_socialize_text_waitting_weixin_circle;
	public static final int umeng_socialize_text_waitting_yixin = R.string.umeng_socialize_text_waitting_yixin;
	public static final int umeng_socialize_text_waitting_yixin_circle = R.string.umeng_socialize_text_waitting_yixin_circle;
	public static final int umeng_socialize_text_choose_account = R.string.umeng_socialize_text_choose_account;
	public static final int umeng_socialize_text_waitting = R.string.umeng_socialize_text_waitting;
	public static final int umeng_socialize_comment_detail = R.string.umeng_socialize_comment_detail;
	public static final int umeng_socialize_comment = R.string.umeng_socialize_comment;
	public static final int umeng_socialize_tip_blacklist = R.string.umeng_socialize_tip_blacklist;
	public static final int umeng_socialize_tip_loginfailed = R.string.umeng_socialize_tip_loginfailed;
	public static final int umeng_socialize_text_waitting_qzone = R.string.umeng_socialize_text_waitting_qzone;
	public static final int umeng_socialize_text_qq_key = R.string.umeng_socialize_text_qq_key;
	public static final int umeng_socialize_text_qq_zone_key = R.string.umeng_socialize_text_qq_zone_key;
	public static final int umeng_socialize_content_hint = R.string.umeng_socialize_content_hint;
	public static final int umeng_socialize_near_At = R.string.umeng_socialize_near_At;
	public static final int umeng_socialize_text_add_custom_platform = R.string.umeng_socialize_text_add_custom_platform;
	public static final int umeng_socialize_text_sina_key = R.string.umeng_socialize_text_sina_key;
	public static final int umeng_socialize_text_renren_key = R.string.umeng_socialize_text_renren_key;
	public static final int umeng_socialize_text_douban_key = R.string.umeng_socialize_text_douban_key;
	public static final int umeng_socialize_back = R.string.umeng_socialize_back;
	public static final int umeng_socialize_text_friend_list = R.string.umeng_socialize_text_friend_list;
	/**
	 * This ID is separate from umeng_common_network_break_alert in the common group, even though
	 * the names are alike. Each takes its own value from R.string, so using one in place of the
	 * other picks a different resource.
	 */
	public static final int umeng_socialize_network_break_alert = R.string.umeng_socialize_network_break_alert;
	public static final int umeng_socialize_text_authorize = R.string.umeng_socialize_text_authorize;
	public static final int umeng_socialize_text_unauthorize = R.string.umeng_socialize_text_unauthorize;
	public static final int umeng_socialize_text_waitting_redirect = R.string.umeng_socialize_text_waitting_redirect;
	public static final int umeng_socialize_share = R.string.umeng_socialize_share;
	public static final int umeng_socialize_friends = R.string.umeng_socialize_friends;
	public static final int umeng_socialize_login_qq = R.string.umeng_socialize_login_qq;
	public static final int umeng_socialize_text_tencent_key = R.string.umeng_socialize_text_tencent_key;
	public static final int umeng_socialize_text_tencent_no_connection = R.string.umeng_socialize_text_tencent_no_connection;
	public static final int umeng_socialize_text_tencent_no_install = R.string.umeng_socialize_text_tencent_no_install;
	public static final int umeng_socialize_text_tencent_oauth_login_fail = R.string.umeng_socialize_text_tencent_oauth_login_fail;
	public static final int umeng_socialize_text_tencent_version_no_match = R.string.umeng_socialize_text_tencent_version_no_match;
	/**
	 * The cube_ptr entries follow the share group without a heading of their own. They are
	 * separate from the pull_to_refresh_ fields above, and nothing in this class links one set to
	 * the other.
	 */
	public static final int cube_ptr_pull_down_to_refresh = R.string.cube_ptr_pull_down_to_refresh;
	public static final int cube_ptr_pull_down = R.string.cube_ptr_pull_down;
	public static final int cube_ptr_release_to_refresh = R.string.cube_ptr_release_to_refresh;
	public static final int cube_ptr_refreshing = R.string.cube_ptr_refreshing;
	public static final int cube_ptr_refresh_complete = R.string.cube_ptr_refresh_complete;
	/**
	 * These are three separate age labels. Choosing among seconds, minutes or hours is left to the
	 * caller, because this class holds only the IDs.
	 */
	public static final int cube_ptr_seconds_ago = R.string.cube_ptr_seconds_ago;
	public static final int cube_ptr_minutes_ago = R.string.cube_ptr_minutes_ago;
	public static final int cube_ptr_hours_ago = R.string.cube_ptr_hours_ago;
	public static final int cube_ptr_last_update = R.string.cube_ptr_last_update;
	/**
	 * The last entry is copied from R.string like every other field. Removing its resource would
	 * stop this class from compiling, which in turn blocks every user of StringIds.
	 */
	public static final int umeng_example_home_btn_plus = R.string.umeng_example_home_btn_plus;

}
