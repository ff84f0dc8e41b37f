/*
 * Holds a table of named int constants with no methods and no state, so there is no order of calls
 * to keep. Each field is static, final and assigned a literal, which makes it a compile-time
 * constant that javac copies into every caller. The numbers climb from 2131165944 to 2131166376
 * across name groups. Every name shared with app.crop.dimens.CropDimens has the same number there.
 * This class adds five otp_view_ fields and lacks the ucrop_ group.
 */
package app.dimens;

/**
 * The class is final with no declared constructor, so the default public constructor exists, but
 * an instance holds nothing. Members are read through the class name, and such reads do not
 * trigger class initialization because constant variables are resolved at compile time.
 */
public final class Dimens {
    /**
     * The first 78 fields run without a gap from 2131165944 here to 2131166021 on
     * abc_text_size_title_material_toolbar: 2131166021 minus 2131165944 is 77, plus one for this
     * field. Editing a number here does not reach callers compiled earlier; they keep the inlined
     * literal until rebuilt.
     */
    public static final int abc_action_bar_content_inset_material = 2131165944;
    public static final int abc_action_bar_content_inset_with_nav = 2131165945;
    public static final int abc_action_bar_default_height_material = 2131165946;
    public static final int abc_action_bar_default_padding_end_material = 2131165947;
    public static final int abc_action_bar_default_padding_start_material = 2131165948;
    public static final int abc_action_bar_elevation_material = 2131165949;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165950;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165951;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165952;
    public static final int abc_action_bar_stacked_max_height = 2131165953;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165954;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165955;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165956;
    public static final int abc_action_button_min_height_material = 2131165957;
    public static final int abc_action_button_min_width_material = 2131165958;
    public static final int abc_action_button_min_width_overflow_material = 2131165959;
    public static final int abc_alert_dialog_button_bar_height = 2131165960;
    public static final int abc_alert_dialog_button_dimen = 2131165961;
    public static final int abc_button_inset_horizontal_material = 2131165962;
    public static final int abc_button_inset_vertical_material = 2131165963;
    public static final int abc_button_padding_horizontal_material = 2131165964;
    public static final int abc_button_padding_vertical_material = 2131165965;
    public static final int abc_cascading_menus_min_smallest_width = 2131165966;
    public static final int abc_config_prefDialogWidth = 2131165967;
    public static final int abc_control_corner_material = 2131165968;
    public static final int abc_control_inset_material = 2131165969;
    public static final int abc_control_padding_material = 2131165970;
    public static final int abc_dialog_corner_radius_material = 2131165971;
    public static final int abc_dialog_fixed_height_major = 2131165972;
    public static final int abc_dialog_fixed_height_minor = 2131165973;
    public static final int abc_dialog_fixed_width_major = 2131165974;
    public static final int abc_dialog_fixed_width_minor = 2131165975;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165976;
    public static final int abc_dialog_list_padding_top_no_title = 2131165977;
    public static final int abc_dialog_min_width_major = 2131165978;
    public static final int abc_dialog_min_width_minor = 2131165979;
    public static final int abc_dialog_padding_material = 2131165980;
    public static final int abc_dialog_padding_top_material = 2131165981;
    public static final int abc_dialog_title_divider_material = 2131165982;
    public static final int abc_disabled_alpha_material_dark = 2131165983;
    public static final int abc_disabled_alpha_material_light = 2131165984;
    public static final int abc_dropdownitem_icon_width = 2131165985;
    public static final int abc_dropdownitem_text_padding_left = 2131165986;
    public static final int abc_dropdownitem_text_padding_right = 2131165987;
    public static final int abc_edit_text_inset_bottom_material = 2131165988;
    public static final int abc_edit_text_inset_horizontal_material = 2131165989;
    public static final int abc_edit_text_inset_top_material = 2131165990;
    public static final int abc_floating_window_z = 2131165991;
    public static final int abc_list_item_height_large_material = 2131165992;
    public static final int abc_list_item_height_material = 2131165993;
    public static final int abc_list_item_height_small_material = 2131165994;
    public static final int abc_list_item_padding_horizontal_material = 2131165995;
    public static final int abc_panel_menu_list_width = 2131165996;
    public static final int abc_progress_bar_height_material = 2131165997;
    public static final int abc_search_view_preferred_height = 2131165998;
    public static final int abc_search_view_preferred_width = 2131165999;
    public static final int abc_seekbar_track_background_height_material = 2131166000;
    public static final int abc_seekbar_track_progress_height_material = 2131166001;
    public static final int abc_select_dialog_padding_start_material = 2131166002;
    public static final int abc_switch_padding = 2131166003;
    public static final int abc_text_size_body_1_material = 2131166004;
    public static final int abc_text_size_body_2_material = 2131166005;
    public static final int abc_text_size_button_material = 2131166006;
    public static final int abc_text_size_caption_material = 2131166007;
    public static final int abc_text_size_display_1_material = 2131166008;
    public static final int abc_text_size_display_2_material = 2131166009;
    public static final int abc_text_size_display_3_material = 2131166010;
    public static final int abc_text_size_display_4_material = 2131166011;
    public static final int abc_text_size_headline_material = 2131166012;
    public static final int abc_text_size_large_material = 2131166013;
    public static final int abc_text_size_medium_material = 2131166014;
    public static final int abc_text_size_menu_header_material = 2131166015;
    public static final int abc_text_size_menu_material = 2131166016;
    public static final int abc_text_size_small_material = 2131166017;
    public static final int abc_text_size_subhead_material = 2131166018;
    public static final int abc_text_size_subtitle_material_toolbar = 2131166019;
    public static final int abc_text_size_title_material = 2131166020;
    public static final int abc_text_size_title_material_toolbar = 2131166021;
    /**
     * Numbering skips from 2131166021 to 2131166029, leaving 2131166022 through 2131166028 unnamed
     * in this class. The compat_ fields then fill 2131166029 to 2131166035.
     */
    public static final int compat_button_inset_horizontal_material = 2131166029;
    public static final int compat_button_inset_vertical_material = 2131166030;
    public static final int compat_button_padding_horizontal_material = 2131166031;
    public static final int compat_button_padding_vertical_material = 2131166032;
    public static final int compat_control_corner_material = 2131166033;
    public static final int compat_notification_large_icon_max_height = 2131166034;
    public static final int compat_notification_large_icon_max_width = 2131166035;
    /**
     * After a second jump, 2131166036 through 2131166086 are unnamed. These two disabled_alpha
     * fields differ in number from the abc_disabled_alpha pair above, 2131165983 and 2131165984,
     * although the names are close.
     */
    public static final int disabled_alpha_material_dark = 2131166087;
    public static final int disabled_alpha_material_light = 2131166088;
    public static final int highlight_alpha_material_colored = 2131166095;
    public static final int highlight_alpha_material_dark = 2131166096;
    public static final int highlight_alpha_material_light = 2131166097;
    public static final int hint_alpha_material_dark = 2131166098;
    public static final int hint_alpha_material_light = 2131166099;
    public static final int hint_pressed_alpha_material_dark = 2131166100;
    public static final int hint_pressed_alpha_material_light = 2131166101;
    /**
     * The notification fields run from 2131166303 to 2131166317 without a gap, fifteen in all, and
     * match app.crop.dimens.CropDimens number for number.
     */
    public static final int notification_action_icon_size = 2131166303;
    public static final int notification_action_text_size = 2131166304;
    public static final int notification_big_circle_margin = 2131166305;
    public static final int notification_content_margin_start = 2131166306;
    public static final int notification_large_icon_height = 2131166307;
    public static final int notification_large_icon_width = 2131166308;
    public static final int notification_main_column_padding_top = 2131166309;
    public static final int notification_media_narrow_margin = 2131166310;
    public static final int notification_right_icon_size = 2131166311;
    public static final int notification_right_side_padding_top = 2131166312;
    public static final int notification_small_icon_background_padding = 2131166313;
    public static final int notification_small_icon_size_as_large = 2131166314;
    public static final int notification_subtext_size = 2131166315;
    public static final int notification_top_pad = 2131166316;
    public static final int notification_top_pad_large_text = 2131166317;
    /**
     * The five otp_view_ fields appear only in this class and continue the notification run
     * directly: notification_top_pad_large_text is 2131166317, so these take 2131166318 to
     * 2131166322.
     */
    public static final int otp_view_cursor_width = 2131166318;
    public static final int otp_view_item_line_width = 2131166319;
    public static final int otp_view_item_radius = 2131166320;
    public static final int otp_view_item_size = 2131166321;
    public static final int otp_view_item_spacing = 2131166322;
    /**
     * Tooltip fields start at 2131166369, after 2131166323 through 2131166368 go unnamed, and they
     * end this class at 2131166376. In app.crop.dimens.CropDimens the run goes on with ucrop_
     * fields from 2131166377, which this class does not declare.
     */
    public static final int tooltip_corner_radius = 2131166369;
    public static final int tooltip_horizontal_padding = 2131166370;
    public static final int tooltip_margin = 2131166371;
    public static final int tooltip_precise_anchor_extra_offset = 2131166372;
    public static final int tooltip_precise_anchor_threshold = 2131166373;
    public static final int tooltip_vertical_padding = 2131166374;
    public static final int tooltip_y_offset_non_touch = 2131166375;
    /**
     * This is the largest and last value in the class. Because the numbers rise strictly from top
     * to bottom, all fields are distinct and can share one switch as case labels. Pairing them
     * with same-named fields of app.crop.dimens.CropDimens in one switch, however, gives duplicate
     * labels.
     */
    public static final int tooltip_y_offset_touch = 2131166376;
}
