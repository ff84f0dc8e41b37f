/*
 * Holds a flat table of named int constants and nothing else: there are no methods, no instance
 * fields and no mutable state, so there is no call order to respect. Callers read a field by name
 * and get a fixed number. Because every field is static, final and set from a literal, javac
 * copies that number into each caller at compile time. The values rise group by group in one
 * increasing run from 2131165944 to 2131166397. Every name this class shares with
 * app.dimens.Dimens carries the same number there.
 */
package app.crop.dimens;

/**
 * The class is final but declares no constructor, so Java supplies a public no-argument one; an
 * instance would hold no state of its own, and members are reached through the class name. Reading
 * a field does not even initialize the class, since a constant variable is resolved at compile
 * time rather than through the class at run time.
 */
public final class CropDimens {
    /**
     * The first group runs without a gap from 2131165944 here to 2131166021 on
     * abc_text_size_title_material_toolbar: 2131166021 minus 2131165944 is 77, plus one for this
     * field, so the group holds 78 fields, one per consecutive number. Changing a value here
     * leaves already compiled callers with the old literal until they are rebuilt, because the
     * number is inlined rather than looked up.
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
    /**
     * Within this block the order follows both the names alphabetically and the numbers upward,
     * one step per field. No code here ties a name to any unit, colour or size, so the number is
     * all a caller receives.
     */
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
     * Numbering resumes at 2131166029, so 2131166022 through 2131166028 have no name in this
     * class, and code that steps from one constant to the next by adding one would land on those
     * undeclared values. The seven compat_ fields take 2131166029 to 2131166035.
     */
    public static final int compat_button_inset_horizontal_material = 2131166029;
    public static final int compat_button_inset_vertical_material = 2131166030;
    public static final int compat_button_padding_horizontal_material = 2131166031;
    public static final int compat_button_padding_vertical_material = 2131166032;
    public static final int compat_control_corner_material = 2131166033;
    public static final int compat_notification_large_icon_max_height = 2131166034;
    public static final int compat_notification_large_icon_max_width = 2131166035;
    /**
     * Another jump follows: after 2131166035 the next number is 2131166087. These two
     * disabled_alpha fields sit on 2131166087 and 2131166088, which differ from the
     * abc_disabled_alpha pair at 2131165983 and 2131165984 despite the similar names.
     */
    public static final int disabled_alpha_material_dark = 2131166087;
    public static final int disabled_alpha_material_light = 2131166088;
    /**
     * Seven consecutive values, 2131166095 to 2131166101, cover the highlight, hint and
     * hint_pressed fields, while 2131166089 to 2131166094 are skipped.
     */
    public static final int highlight_alpha_material_colored = 2131166095;
    public static final int highlight_alpha_material_dark = 2131166096;
    public static final int highlight_alpha_material_light = 2131166097;
    public static final int hint_alpha_material_dark = 2131166098;
    public static final int hint_alpha_material_light = 2131166099;
    public static final int hint_pressed_alpha_material_dark = 2131166100;
    public static final int hint_pressed_alpha_material_light = 2131166101;
    /**
     * The notification fields take the unbroken run 2131166303 to 2131166317, fifteen values. In
     * app.dimens.Dimens the following numbers, 2131166318 to 2131166322, belong to otp_view_
     * fields that this class leaves out, so those five numbers match no name here.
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
     * The eight tooltip fields span 2131166369 to 2131166376 and are the last group this class
     * shares with app.dimens.Dimens. Each has the same number in both classes, so for these names
     * either class yields the same int.
     */
    public static final int tooltip_corner_radius = 2131166369;
    public static final int tooltip_horizontal_padding = 2131166370;
    public static final int tooltip_margin = 2131166371;
    public static final int tooltip_precise_anchor_extra_offset = 2131166372;
    public static final int tooltip_precise_anchor_threshold = 2131166373;
    public static final int tooltip_vertical_padding = 2131166374;
    public static final int tooltip_y_offset_non_touch = 2131166375;
    public static final int tooltip_y_offset_touch = 2131166376;
    /**
     * The ucrop_ group exists only in this class and continues straight on from the tooltip run:
     * tooltip_y_offset_touch is 2131166376, and this first field is 2131166377. The group's 21
     * fields end at 2131166397, the largest value in the class.
     */
    public static final int ucrop_default_crop_frame_stoke_width = 2131166377;
    public static final int ucrop_default_crop_grid_stoke_width = 2131166378;
    public static final int ucrop_default_crop_logo_size = 2131166379;
    public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 2131166380;
    public static final int ucrop_default_crop_rect_corner_touch_threshold = 2131166381;
    public static final int ucrop_default_crop_rect_min_size = 2131166382;
    public static final int ucrop_height_crop_aspect_ratio_text = 2131166383;
    public static final int ucrop_height_horizontal_wheel_progress_line = 2131166384;
    public static final int ucrop_height_wrapper_controls = 2131166385;
    public static final int ucrop_height_wrapper_states = 2131166386;
    public static final int ucrop_margin_horizontal_wheel_progress_line = 2131166387;
    public static final int ucrop_margin_top_controls_text = 2131166388;
    public static final int ucrop_margin_top_widget_text = 2131166389;
    public static final int ucrop_padding_crop_frame = 2131166390;
    public static final int ucrop_progress_size = 2131166391;
    public static final int ucrop_size_dot_scale_text_view = 2131166392;
    public static final int ucrop_size_wrapper_rotate_button = 2131166393;
    public static final int ucrop_text_size_controls_text = 2131166394;
    public static final int ucrop_text_size_widget_text = 2131166395;
    public static final int ucrop_width_horizontal_wheel_progress_line = 2131166396;
    /**
     * This is the last field. Because values strictly increase from top to bottom, no two fields
     * share a number, so any of them can serve as distinct case labels in one switch. Mixing
     * same-named fields from this class and app.dimens.Dimens in one switch would fail to compile,
     * since their numbers are equal.
     */
    public static final int ucrop_width_middle_wheel_progress_line = 2131166397;
}
