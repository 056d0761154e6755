/*
 * Collects view identifier constants into one final holder. Most fields copy the same-named value
 * from R.id, while five (CENTER, LEFT, RIGHT, CORNER_RECTANGLE and DRAWABLE_RESOURCE) are written
 * as integer literals instead. Callers use these ints wherever a view ID is expected. There are no
 * methods and no instance state, so there is no call order. R is referenced without an import and
 * resolves to the R class of this same package.
 */
package com.obratra.resources;

/**
 * View Id存放类
 *
 */
@SuppressWarnings("unused")
public final class ViewIds {

	/**
	 * Each R.id-backed field keeps the exact name of the entry it copies. A rename or removal in R
	 * therefore shows up as a compile error on that line rather than as a wrong value at run time.
	 */
	public static final int tips_icon = R.id.tips_icon;
	public static final int tips_msg = R.id.tips_msg;

	/**
	 * RIGHT and LEFT are fixed literals rather than R.id reads, so their values do not follow any
	 * change in R. RIGHT is exactly LEFT plus 1.
	 */
	public static final int RIGHT = 2131623979;
	/**
	 * Across the literal fields, the values rise in steps of one: CENTER 2131623977, LEFT
	 * 2131623978, RIGHT 2131623979, CORNER_RECTANGLE 2131623980 and DRAWABLE_RESOURCE 2131623981.
	 * A new literal must not repeat one of these, or code comparing against them could not tell
	 * the two apart.
	 */
	public static final int LEFT = 2131623978;

	/**
	 * The names here keep whatever style their R.id entries use, such as parentId beside parallax,
	 * because each must match R exactly.
	 */
	public static final int parallax = R.id.parallax;
	public static final int parentId = R.id.parentId;

	public static final int relative_root = R.id.relative_root;

	/**
	 * These four title-area IDs are distinct ints copied from R.id. This class does not record how
	 * the views they name are nested or arranged.
	 */
	public static final int titleLeftView = R.id.titleLeftView;
	public static final int titleCenterView = R.id.titleCenterView;
	public static final int linearRightView = R.id.linearRightView;
	public static final int titleRightView = R.id.titleRightView;

	public static final int header_htv_righttext = R.id.header_htv_righttext;
	/**
	 * Because this field and DRAWABLE_RESOURCE are initialized from int literals, Java treats them
	 * as constant variables. Their values are inlined into any class that reads them, so changing
	 * a value here requires recompiling those callers. They can also serve directly as switch case
	 * labels.
	 */
	public static final int CORNER_RECTANGLE = 2131623980;
	public static final int DRAWABLE_RESOURCE = 2131623981;
	public static final int ImageView_image = R.id.ImageView_image;
	public static final int CropOverlayView = R.id.CropOverlayView;

	public static final int common_toast_message = R.id.common_toast_message;
	/**
	 * CENTER holds the lowest literal value, one below LEFT. It is a different field from the
	 * lower-case center further down: Java names are case-sensitive, and that field takes its own
	 * value from R.id.
	 */
	public static final int CENTER = 2131623977;

	// AlertDialog
	public static final int tv_alert_message = R.id.tv_alert_message;

	// CustomDialog
	public static final int dialog_generic_layout_root = R.id.dialog_generic_layout_root;
	/**
	 * The dialog_generic fields under the CustomDialog heading share a prefix only. Adding an
	 * element means adding both its R.id entry and a matching field here.
	 */
	public static final int dialog_generic_layout_top = R.id.dialog_generic_layout_top;
	public static final int dialog_generic_htv_title = R.id.dialog_generic_htv_title;
	public static final int dialog_generic_layout_title = R.id.dialog_generic_layout_title;
	public static final int dialog_generic_view_titleline = R.id.dialog_generic_view_titleline;
	public static final int dialog_generic_layout_content = R.id.dialog_generic_layout_content;
	public static final int dialog_generic_htv_message = R.id.dialog_generic_htv_message;
	public static final int dialog_generic_view_titlelinse = R.id.dialog_generic_view_titlelinse;
	public static final int dialog_generic_layout_bottom = R.id.dialog_generic_layout_bottom;
	/**
	 * The buttons are numbered 1 to 3 in their names only. Their int values come from R.id and
	 * need not be ordered or consecutive.
	 */
	public static final int dialog_generic_btn_button1 = R.id.dialog_generic_btn_button1;
	public static final int dialog_generic_btn_button2 = R.id.dialog_generic_btn_button2;
	public static final int dialog_generic_btn_button3 = R.id.dialog_generic_btn_button3;

	// PtrClassicHeader
	public static final int ptr_classic_header_rotate_view_header_text = R.id.ptr_classic_header_rotate_view_header_text;
	/**
	 * The ptr_classic_header fields all copy from R.id. Their shared name prefix is the only
	 * grouping this class gives them.
	 */
	public static final int ptr_classic_header_rotate_view_header_last_update = R.id.ptr_classic_header_rotate_view_header_last_update;
	public static final int ptr_classic_header_rotate_view_header_title = R.id.ptr_classic_header_rotate_view_header_title;
	public static final int ptr_classic_header_rotate_view = R.id.ptr_classic_header_rotate_view;
	public static final int ptr_classic_header_rotate_view_progressbar = R.id.ptr_classic_header_rotate_view_progressbar;

	// Umeng Common
	public static final int umeng_common_icon_view = R.id.umeng_common_icon_view;
	/**
	 * As with every R.id copy, these are plain ints, so passing the wrong one compiles without
	 * complaint. The mistake shows only at run time, as the wrong view ID being used.
	 */
	public static final int umeng_common_notification_controller = R.id.umeng_common_notification_controller;
	public static final int umeng_common_rich_notification_continue = R.id.umeng_common_rich_notification_continue;
	public static final int umeng_common_rich_notification_cancel = R.id.umeng_common_rich_notification_cancel;
	public static final int umeng_common_notification = R.id.umeng_common_notification;
	public static final int umeng_common_title = R.id.umeng_common_title;
	public static final int umeng_common_progress_text = R.id.umeng_common_progress_text;
	public static final int umeng_common_progress_bar = R.id.umeng_common_progress_bar;

	// Umeng Update
	public static final int umeng_update_frame = R.id.umeng_update_frame;
	/**
	 * The umeng_update IDs follow the same one-to-one copy. Each name must exist in R.id, or this
	 * class fails to compile.
	 */
	public static final int umeng_update_wifi_indicator = R.id.umeng_update_wifi_indicator;
	public static final int umeng_update_id_close = R.id.umeng_update_id_close;
	public static final int umeng_update_content = R.id.umeng_update_content;
	public static final int umeng_update_id_check = R.id.umeng_update_id_check;
	public static final int umeng_update_id_ok = R.id.umeng_update_id_ok;
	public static final int umeng_update_id_cancel = R.id.umeng_update_id_cancel;
	public static final int umeng_update_id_ignore = R.id.umeng_update_id_ignore;

	// App Progress
	public static final int app_progress_layout = R.id.app_progress_layout;
	/**
	 * The exception_ and app_progressbar IDs sit under the App Progress heading. Nothing in the
	 * code groups them beyond their position, so the heading only guides readers.
	 */
	public static final int exception_layout = R.id.exception_layout;
	public static final int exception_no_data_layout = R.id.exception_no_data_layout;
	public static final int exception_no_data_hint_tv = R.id.exception_no_data_hint_tv;
	public static final int exception_reload_layout = R.id.exception_reload_layout;
	public static final int exception_reload_tv = R.id.exception_reload_tv;
	public static final int app_progressbar = R.id.app_progressbar;
	public static final int app_progressbar_hint = R.id.app_progressbar_hint;

	/**
	 * From here on the fields copy R.id entries with short, general names such as home, up, none
	 * and text. A new field must not reuse a name already declared in this class, because Java
	 * forbids two fields with the same name in one class.
	 */
	public static final int home = R.id.home;
	public static final int action_bar = R.id.action_bar;
	public static final int action_bar_container = R.id.action_bar_container;
	public static final int action_bar_title = R.id.action_bar_title;
	public static final int action_bar_subtitle = R.id.action_bar_subtitle;
	public static final int progress_circular = R.id.progress_circular;
	public static final int progress_horizontal = R.id.progress_horizontal;
	public static final int action_bar_activity_content = R.id.action_bar_activity_content;
	public static final int action_bar_spinner = R.id.action_bar_spinner;
	public static final int up = R.id.up;
	public static final int split_action_bar = R.id.split_action_bar;
	public static final int action_bar_root = R.id.action_bar_root;
	public static final int action_mode_bar_stub = R.id.action_mode_bar_stub;
	public static final int action_mode_bar = R.id.action_mode_bar;
	public static final int action_context_bar = R.id.action_context_bar;
	public static final int decor_content_parent = R.id.decor_content_parent;
	public static final int listMode = R.id.listMode;
	public static final int tabMode = R.id.tabMode;
	public static final int normal = R.id.normal;
	public static final int view_offset_helper = R.id.view_offset_helper;
	public static final int item_touch_helper_previous_elevation = R.id.item_touch_helper_previous_elevation;
	public static final int action_menu_divider = R.id.action_menu_divider;
	public static final int action_menu_presenter = R.id.action_menu_presenter;
	public static final int disableHome = R.id.disableHome;
	public static final int showCustom = R.id.showCustom;
	public static final int showHome = R.id.showHome;
	public static final int showTitle = R.id.showTitle;
	public static final int useLogo = R.id.useLogo;
	public static final int homeAsUp = R.id.homeAsUp;
	public static final int none = R.id.none;
	public static final int edit_query = R.id.edit_query;
	public static final int activity_chooser_view_content = R.id.activity_chooser_view_content;
	public static final int expand_activities_button = R.id.expand_activities_button;
	public static final int image = R.id.image;
	public static final int default_activity_button = R.id.default_activity_button;
	public static final int list_item = R.id.list_item;
	public static final int checkbox = R.id.checkbox;
	public static final int radio = R.id.radio;
	public static final int shortcut = R.id.shortcut;
	public static final int expanded_menu = R.id.expanded_menu;
	public static final int icon = R.id.icon;
	public static final int title = R.id.title;
	public static final int parentPanel = R.id.parentPanel;
	public static final int topPanel = R.id.topPanel;
	public static final int title_template = R.id.title_template;
	public static final int alertTitle = R.id.alertTitle;
	public static final int contentPanel = R.id.contentPanel;
	public static final int scrollIndicatorDown = R.id.scrollIndicatorDown;
	public static final int scrollIndicatorUp = R.id.scrollIndicatorUp;
	public static final int scrollView = R.id.scrollView;
	public static final int textSpacerNoButtons = R.id.textSpacerNoButtons;
	public static final int customPanel = R.id.customPanel;
	public static final int buttonPanel = R.id.buttonPanel;
	public static final int custom = R.id.custom;
	public static final int spacer = R.id.spacer;
	public static final int action_mode_close_button = R.id.action_mode_close_button;
	public static final int scrollable = R.id.scrollable;
	public static final int fixed = R.id.fixed;
	/**
	 * Names like always and never are ordinary identifiers in Java, not keywords, so they compile
	 * as field names. Each still mirrors the R.id entry of the same name.
	 */
	public static final int always = R.id.always;
	public static final int ifRoom = R.id.ifRoom;
	public static final int collapseActionView = R.id.collapseActionView;
	public static final int withText = R.id.withText;
	public static final int never = R.id.never;
	public static final int bottom = R.id.bottom;
	public static final int end = R.id.end;
	public static final int fill_vertical = R.id.fill_vertical;
	/**
	 * Lower-case left and right are distinct from the upper-case LEFT and RIGHT declared earlier.
	 * These two take their values from R.id, while the upper-case ones are fixed literals.
	 */
	public static final int left = R.id.left;
	public static final int right = R.id.right;
	public static final int middle = R.id.middle;
	public static final int start = R.id.start;
	public static final int top = R.id.top;
	public static final int multiply = R.id.multiply;
	public static final int screen = R.id.screen;
	public static final int src_atop = R.id.src_atop;
	public static final int src_in = R.id.src_in;
	public static final int src_over = R.id.src_over;
	public static final int time = R.id.time;
	public static final int beginning = R.id.beginning;
	public static final int end_padder = R.id.end_padder;
	public static final int info = R.id.info;
	public static final int line1 = R.id.line1;
	public static final int line3 = R.id.line3;
	public static final int media_actions = R.id.media_actions;
	public static final int action_divider = R.id.action_divider;
	public static final int cancel_action = R.id.cancel_action;
	public static final int action0 = R.id.action0;
	public static final int text2 = R.id.text2;
	public static final int chronometer = R.id.chronometer;
	public static final int status_bar_latest_event_content = R.id.status_bar_latest_event_content;
	public static final int search_bar = R.id.search_bar;
	public static final int search_badge = R.id.search_badge;
	public static final int search_button = R.id.search_button;
	public static final int search_edit_frame = R.id.search_edit_frame;
	public static final int search_mag_icon = R.id.search_mag_icon;
	public static final int search_plate = R.id.search_plate;
	public static final int submit_area = R.id.submit_area;
	public static final int search_src_text = R.id.search_src_text;
	public static final int search_close_btn = R.id.search_close_btn;
	public static final int search_go_btn = R.id.search_go_btn;
	public static final int search_voice_btn = R.id.search_voice_btn;
	public static final int select_dialog_listview = R.id.select_dialog_listview;
	/**
	 * The center family (center, center_horizontal, center_vertical, centerInside) reads from
	 * R.id, unlike the upper-case literal CENTER. Take care to pick the intended casing when
	 * referencing them.
	 */
	public static final int center = R.id.center;
	public static final int center_horizontal = R.id.center_horizontal;
	public static final int center_vertical = R.id.center_vertical;
	public static final int centerInside = R.id.centerInside;
	public static final int clip_horizontal = R.id.clip_horizontal;
	public static final int clip_vertical = R.id.clip_vertical;
	public static final int fill = R.id.fill;
	public static final int fill_horizontal = R.id.fill_horizontal;
	public static final int fitCenter = R.id.fitCenter;
	public static final int enterAlways = R.id.enterAlways;
	public static final int enterAlwaysCollapsed = R.id.enterAlwaysCollapsed;
	public static final int exitUntilCollapsed = R.id.exitUntilCollapsed;
	public static final int scroll = R.id.scroll;
	public static final int snap = R.id.snap;
	public static final int pin = R.id.pin;
	public static final int mini = R.id.mini;
	public static final int off = R.id.off;
	public static final int on = R.id.on;
	public static final int onTouch = R.id.onTouch;
	public static final int oval = R.id.oval;
	public static final int rectangle = R.id.rectangle;
	/**
	 * The four password-related fields are separate R.id copies. Any link between them and input
	 * behaviour lies outside this class.
	 */
	public static final int numberPassword = R.id.numberPassword;
	public static final int textPassword = R.id.textPassword;
	public static final int textVisiblePassword = R.id.textVisiblePassword;
	public static final int textWebPassword = R.id.textWebPassword;
	public static final int wrap_content = R.id.wrap_content;
	public static final int inputView = R.id.inputView;
	public static final int design_bottom_sheet = R.id.design_bottom_sheet;
	public static final int design_menu_item_action_area = R.id.design_menu_item_action_area;
	public static final int design_menu_item_action_area_stub = R.id.design_menu_item_action_area_stub;
	public static final int design_menu_item_text = R.id.design_menu_item_text;
	public static final int design_navigation_view = R.id.design_navigation_view;
	public static final int navigation_header_container = R.id.navigation_header_container;
	public static final int snackbar_action = R.id.snackbar_action;
	public static final int snackbar_text = R.id.snackbar_text;
	public static final int touch_outside = R.id.touch_outside;
	/**
	 * Like every member of this long run, text simply mirrors R.id.text.
	 */
	public static final int text = R.id.text;

	/**
	 * The last two fields follow the same copy from R.id. Apart from the five literal fields
	 * above, every field in this class uses this pattern.
	 */
	public static final int item_name = R.id.item_name;
	public static final int indicate_img = R.id.indicate_img;

}
