/*
 * Holds a flat table of named int identifiers that other code reads as Dimens.<name>. The class
 * has no methods and does nothing beyond supplying these numbers. All fields but one are
 * compile-time constants. The Java compiler copies their values into every class that refers to
 * them. customactivityoncrash_error_activity_error_details_text_size is a blank final that the
 * static block fills in when the class is initialized. The values are unique and rise in
 * declaration order from 2131165944 to 2131166376, with jumps, so each must be used by its name
 * and never worked out from a neighbour.
 */
package app.resources2;

/**
 * Declared final so it cannot be subclassed, and every member is static, so callers read fields
 * straight off the class without an instance. Nothing here checks or converts a value, and an
 * identifier only gains meaning in the code that receives it. Because every field is a plain int,
 * the compiler accepts any of them wherever an int is expected, so passing the wrong name is not
 * caught at build time.
 */
public final class Dimens {
    /**
     * This initializer is a constant expression, so a class that reads
     * Dimens.abc_action_bar_content_inset_material gets 2131165944 copied into its own bytecode at
     * compile time. Changing the number here has no effect on such a class until it is recompiled
     * as well. The values in this run climb by one per field, reaching 2131165952 eight
     * declarations later.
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

    /**
     * Blank lines split the fields into groups, but the numbering ignores them: this value,
     * 2131165953, is exactly one above the last field before the gap. Across the whole class each
     * field holds a different number, and the numbers rise strictly in declaration order. A new
     * field placed between two others needs a value that keeps both properties.
     */
    public static final int abc_action_bar_stacked_max_height = 2131165953;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165954;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165955;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165956;

    /**
     * Five consecutive identifiers, 2131165957 to 2131165961, continue the run without a break.
     * Being compile-time constants, they can appear as case labels in a switch over a received
     * int.
     */
    public static final int abc_action_button_min_height_material = 2131165957;
    public static final int abc_action_button_min_width_material = 2131165958;
    public static final int abc_action_button_min_width_overflow_material = 2131165959;
    public static final int abc_alert_dialog_button_bar_height = 2131165960;
    public static final int abc_alert_dialog_button_dimen = 2131165961;

    /**
     * This block holds 26 consecutive values, from 2131165962 to 2131165987, with one field per
     * number and no repeats.
     */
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
     * These two names mention alpha, but each field is the same kind of int identifier as every
     * other entry. Nothing in this class holds or bounds the underlying quantity, so any limit on
     * it must come from the code that receives the identifier.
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

    /**
     * The step from 2131165999 to 2131166000 just after these three fields is an ordinary increase
     * of one, like every other step in the run.
     */
    public static final int abc_progress_bar_height_material = 2131165997;
    public static final int abc_search_view_preferred_height = 2131165998;
    public static final int abc_search_view_preferred_width = 2131165999;

    public static final int abc_seekbar_track_background_height_material = 2131166000;
    public static final int abc_seekbar_track_progress_height_material = 2131166001;

    public static final int abc_select_dialog_padding_start_material = 2131166002;
    public static final int abc_switch_padding = 2131166003;

    /**
     * Nineteen consecutive values, 2131166004 to 2131166022, are named for text sizes. The stored
     * number is still an identifier, and nothing in this class scales or converts it into any
     * unit.
     */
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
    public static final int action_bar_size = 2131166022;

    /**
     * After this 2131166023 the next declared value is 2131166026, a jump of three, so the
     * sequence is not contiguous. Code must not reach one identifier by adding an offset to
     * another: adding one here gives 2131166024, which no field in this class holds.
     */
    public static final int appcompat_dialog_background_inset = 2131166023;

    public static final int cardview_compat_inset_shadow = 2131166026;
    public static final int cardview_default_elevation = 2131166027;
    public static final int cardview_default_radius = 2131166028;

    public static final int compat_button_inset_horizontal_material = 2131166029;
    public static final int compat_button_inset_vertical_material = 2131166030;
    public static final int compat_button_padding_horizontal_material = 2131166031;
    public static final int compat_button_padding_vertical_material = 2131166032;
    public static final int compat_control_corner_material = 2131166033;
    public static final int compat_notification_large_icon_max_height = 2131166034;
    public static final int compat_notification_large_icon_max_width = 2131166035;

    /**
     * These two margins take 2131166036 and 2131166037. The next number, 2131166038, is not
     * written on a field line; the static block at the end of the class assigns it.
     */
    public static final int customactivityoncrash_activity_horizontal_margin = 2131166036;

    public static final int customactivityoncrash_activity_vertical_margin = 2131166037;
    /**
     * Declared without an initializer, so it is a blank final rather than a compile-time constant.
     * Other classes read its value from this class at run time instead of copying it in. Unlike
     * the fields around it, it cannot be a switch case label or an annotation element value.
     * Reading it from outside first initializes this class, which runs the static block, so
     * callers see 2131166038 once initialization has finished.
     */
    public static final int customactivityoncrash_error_activity_error_details_text_size;
    /**
     * Numbering resumes at 2131166039, directly after the statically assigned value, and runs
     * without a gap through 47 fields to 2131166085.
     */
    public static final int default_dimension = 2131166039;
    public static final int design_appbar_elevation = 2131166040;
    public static final int design_bottom_navigation_active_item_max_width = 2131166041;
    public static final int design_bottom_navigation_active_item_min_width = 2131166042;
    public static final int design_bottom_navigation_active_text_size = 2131166043;
    public static final int design_bottom_navigation_elevation = 2131166044;
    public static final int design_bottom_navigation_height = 2131166045;
    public static final int design_bottom_navigation_icon_size = 2131166046;
    public static final int design_bottom_navigation_item_max_width = 2131166047;
    public static final int design_bottom_navigation_item_min_width = 2131166048;
    public static final int design_bottom_navigation_margin = 2131166049;
    public static final int design_bottom_navigation_shadow_height = 2131166050;
    public static final int design_bottom_navigation_text_size = 2131166051;
    public static final int design_bottom_sheet_elevation = 2131166052;
    public static final int design_bottom_sheet_modal_elevation = 2131166053;
    public static final int design_bottom_sheet_peek_height_min = 2131166054;
    public static final int design_fab_border_width = 2131166055;
    public static final int design_fab_elevation = 2131166056;
    public static final int design_fab_image_size = 2131166057;
    public static final int design_fab_size_mini = 2131166058;
    public static final int design_fab_size_normal = 2131166059;
    public static final int design_fab_translation_z_hovered_focused = 2131166060;
    public static final int design_fab_translation_z_pressed = 2131166061;
    public static final int design_navigation_elevation = 2131166062;
    public static final int design_navigation_icon_padding = 2131166063;
    public static final int design_navigation_icon_size = 2131166064;
    public static final int design_navigation_item_horizontal_padding = 2131166065;
    public static final int design_navigation_item_icon_padding = 2131166066;
    public static final int design_navigation_max_width = 2131166067;
    public static final int design_navigation_padding_bottom = 2131166068;
    public static final int design_navigation_separator_vertical_padding = 2131166069;

    public static final int design_snackbar_action_inline_max_width = 2131166070;
    public static final int design_snackbar_action_text_color_alpha = 2131166071;
    public static final int design_snackbar_background_corner_radius = 2131166072;
    public static final int design_snackbar_elevation = 2131166073;
    public static final int design_snackbar_extra_spacing_horizontal = 2131166074;
    public static final int design_snackbar_max_width = 2131166075;
    public static final int design_snackbar_min_width = 2131166076;
    public static final int design_snackbar_padding_horizontal = 2131166077;
    public static final int design_snackbar_padding_vertical = 2131166078;
    public static final int design_snackbar_padding_vertical_2lines = 2131166079;
    public static final int design_snackbar_text_size = 2131166080;
    public static final int design_tab_max_width = 2131166081;
    public static final int design_tab_scrollable_min_width = 2131166082;
    public static final int design_tab_text_size = 2131166083;
    public static final int design_tab_text_size_2line = 2131166084;
    public static final int design_textinput_caption_translate_y = 2131166085;
    /**
     * The run jumps from 2131166085 to 2131166087 here, and again from 2131166088 to 2131166090 at
     * the next group. This is one more reason never to derive an identifier arithmetically.
     */
    public static final int disabled_alpha_material_dark = 2131166087;
    public static final int disabled_alpha_material_light = 2131166088;

    public static final int fastscroll_default_thickness = 2131166090;
    public static final int fastscroll_margin = 2131166091;
    public static final int fastscroll_minimum_range = 2131166092;

    /**
     * Three consecutive values, 2131166095 to 2131166097, follow a jump of three from 2131166092.
     */
    public static final int highlight_alpha_material_colored = 2131166095;
    public static final int highlight_alpha_material_dark = 2131166096;
    public static final int highlight_alpha_material_light = 2131166097;

    public static final int hint_alpha_material_dark = 2131166098;
    public static final int hint_alpha_material_light = 2131166099;
    public static final int hint_pressed_alpha_material_dark = 2131166100;
    public static final int hint_pressed_alpha_material_light = 2131166101;

    /**
     * This field and the two after it take 2131166102, 2131166103 and 2131166104; the blank line
     * between them does not skip a number.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131166102;

    public static final int item_touch_helper_swipe_escape_max_velocity = 2131166103;
    public static final int item_touch_helper_swipe_escape_velocity = 2131166104;

    /**
     * The largest jump in the class sits here: the previous field holds 2131166104 and this one
     * 2131166134, a difference of 30. A check such as "between the first and last identifier"
     * would therefore also accept 29 numbers that belong to no field.
     */
    public static final int material_emphasis_disabled = 2131166134;
    public static final int material_emphasis_high_type = 2131166135;
    public static final int material_emphasis_medium = 2131166136;

    public static final int material_text_view_test_line_height = 2131166137;
    public static final int material_text_view_test_line_height_override = 2131166138;

    /**
     * From here 163 fields hold 2131166139 through 2131166301 with no jump, even across the blank
     * lines inside the run.
     */
    public static final int mtrl_alert_dialog_background_inset_bottom = 2131166139;
    public static final int mtrl_alert_dialog_background_inset_end = 2131166140;
    public static final int mtrl_alert_dialog_background_inset_start = 2131166141;
    public static final int mtrl_alert_dialog_background_inset_top = 2131166142;
    public static final int mtrl_alert_dialog_picker_background_inset = 2131166143;
    public static final int mtrl_badge_horizontal_edge_offset = 2131166144;
    public static final int mtrl_badge_long_text_horizontal_padding = 2131166145;
    public static final int mtrl_badge_radius = 2131166146;
    public static final int mtrl_badge_text_horizontal_edge_offset = 2131166147;
    public static final int mtrl_badge_text_size = 2131166148;
    public static final int mtrl_badge_with_text_radius = 2131166149;
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131166150;
    public static final int mtrl_bottomappbar_fab_bottom_margin = 2131166151;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 2131166152;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131166153;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131166154;
    public static final int mtrl_bottomappbar_height = 2131166155;

    /**
     * Button entries span 2131166156 to 2131166177, and the calendar entries that follow continue
     * directly at 2131166178.
     */
    public static final int mtrl_btn_corner_radius = 2131166156;
    public static final int mtrl_btn_dialog_btn_min_width = 2131166157;
    public static final int mtrl_btn_disabled_elevation = 2131166158;
    public static final int mtrl_btn_disabled_z = 2131166159;

    public static final int mtrl_btn_elevation = 2131166160;
    public static final int mtrl_btn_focused_z = 2131166161;
    public static final int mtrl_btn_hovered_z = 2131166162;
    public static final int mtrl_btn_icon_btn_padding_left = 2131166163;
    public static final int mtrl_btn_icon_padding = 2131166164;
    public static final int mtrl_btn_inset = 2131166165;
    public static final int mtrl_btn_letter_spacing = 2131166166;
    public static final int mtrl_btn_padding_bottom = 2131166167;
    public static final int mtrl_btn_padding_left = 2131166168;
    public static final int mtrl_btn_padding_right = 2131166169;
    public static final int mtrl_btn_padding_top = 2131166170;
    public static final int mtrl_btn_pressed_z = 2131166171;
    public static final int mtrl_btn_stroke_size = 2131166172;
    public static final int mtrl_btn_text_btn_icon_padding = 2131166173;
    public static final int mtrl_btn_text_btn_padding_left = 2131166174;
    public static final int mtrl_btn_text_btn_padding_right = 2131166175;
    public static final int mtrl_btn_text_size = 2131166176;
    public static final int mtrl_btn_z = 2131166177;
    /**
     * Forty-one consecutive values, 2131166178 to 2131166218, cover the calendar names. As
     * everywhere in the class, sorting the fields by value reproduces their declaration order.
     */
    public static final int mtrl_calendar_action_height = 2131166178;
    public static final int mtrl_calendar_action_padding = 2131166179;
    public static final int mtrl_calendar_bottom_padding = 2131166180;
    public static final int mtrl_calendar_content_padding = 2131166181;
    public static final int mtrl_calendar_day_corner = 2131166182;
    public static final int mtrl_calendar_day_height = 2131166183;
    public static final int mtrl_calendar_day_horizontal_padding = 2131166184;
    public static final int mtrl_calendar_day_today_stroke = 2131166185;
    public static final int mtrl_calendar_day_vertical_padding = 2131166186;
    public static final int mtrl_calendar_day_width = 2131166187;
    public static final int mtrl_calendar_days_of_week_height = 2131166188;
    public static final int mtrl_calendar_dialog_background_inset = 2131166189;
    public static final int mtrl_calendar_header_content_padding = 2131166190;
    public static final int mtrl_calendar_header_content_padding_fullscreen = 2131166191;
    public static final int mtrl_calendar_header_divider_thickness = 2131166192;
    public static final int mtrl_calendar_header_height = 2131166193;
    public static final int mtrl_calendar_header_height_fullscreen = 2131166194;
    public static final int mtrl_calendar_header_selection_line_height = 2131166195;
    public static final int mtrl_calendar_header_text_padding = 2131166196;
    public static final int mtrl_calendar_header_toggle_margin_bottom = 2131166197;
    public static final int mtrl_calendar_header_toggle_margin_top = 2131166198;
    public static final int mtrl_calendar_landscape_header_width = 2131166199;
    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131166200;
    public static final int mtrl_calendar_month_horizontal_padding = 2131166201;
    public static final int mtrl_calendar_month_vertical_padding = 2131166202;
    public static final int mtrl_calendar_navigation_bottom_padding = 2131166203;
    public static final int mtrl_calendar_navigation_height = 2131166204;
    public static final int mtrl_calendar_navigation_top_padding = 2131166205;
    public static final int mtrl_calendar_pre_l_text_clip_padding = 2131166206;
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131166207;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2131166208;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131166209;
    public static final int mtrl_calendar_selection_text_baseline_to_top = 2131166210;
    public static final int mtrl_calendar_text_input_padding_top = 2131166211;
    public static final int mtrl_calendar_title_baseline_to_top = 2131166212;
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2131166213;
    public static final int mtrl_calendar_year_corner = 2131166214;
    public static final int mtrl_calendar_year_height = 2131166215;
    public static final int mtrl_calendar_year_horizontal_padding = 2131166216;
    public static final int mtrl_calendar_year_vertical_padding = 2131166217;
    public static final int mtrl_calendar_year_width = 2131166218;
    public static final int mtrl_card_checked_icon_margin = 2131166219;
    public static final int mtrl_card_checked_icon_size = 2131166220;
    public static final int mtrl_card_corner_radius = 2131166221;
    public static final int mtrl_card_dragged_z = 2131166222;
    public static final int mtrl_card_elevation = 2131166223;
    public static final int mtrl_card_spacing = 2131166224;
    public static final int mtrl_chip_pressed_translation_z = 2131166225;
    public static final int mtrl_chip_text_size = 2131166226;
    public static final int mtrl_edittext_rectangle_top_offset = 2131166227;
    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 2131166228;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131166229;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131166230;
    /**
     * These seventeen values, 2131166231 to 2131166247, form a contiguous slice, but nothing in
     * the class marks where a group begins or ends. Treating such a slice as a numeric range holds
     * only as long as no field is ever inserted into it or renumbered.
     */
    public static final int mtrl_extended_fab_bottom_padding = 2131166231;
    public static final int mtrl_extended_fab_corner_radius = 2131166232;
    public static final int mtrl_extended_fab_disabled_elevation = 2131166233;
    public static final int mtrl_extended_fab_disabled_translation_z = 2131166234;
    public static final int mtrl_extended_fab_elevation = 2131166235;
    public static final int mtrl_extended_fab_end_padding = 2131166236;
    public static final int mtrl_extended_fab_end_padding_icon = 2131166237;
    public static final int mtrl_extended_fab_icon_size = 2131166238;
    public static final int mtrl_extended_fab_icon_text_spacing = 2131166239;
    public static final int mtrl_extended_fab_min_height = 2131166240;
    public static final int mtrl_extended_fab_min_width = 2131166241;
    public static final int mtrl_extended_fab_start_padding = 2131166242;
    public static final int mtrl_extended_fab_start_padding_icon = 2131166243;
    public static final int mtrl_extended_fab_top_padding = 2131166244;
    public static final int mtrl_extended_fab_translation_z_base = 2131166245;
    public static final int mtrl_extended_fab_translation_z_hovered_focused = 2131166246;
    public static final int mtrl_extended_fab_translation_z_pressed = 2131166247;
    public static final int mtrl_fab_elevation = 2131166248;
    public static final int mtrl_fab_min_touch_target = 2131166249;
    public static final int mtrl_fab_translation_z_hovered_focused = 2131166250;
    public static final int mtrl_fab_translation_z_pressed = 2131166251;
    /**
     * Nine entries, 2131166252 to 2131166260, put the four high ripple values first, then the
     * touch-target value 2131166256, then the four low ones. The numbering follows the order of
     * the names, not any grouping by meaning.
     */
    public static final int mtrl_high_ripple_default_alpha = 2131166252;
    public static final int mtrl_high_ripple_focused_alpha = 2131166253;
    public static final int mtrl_high_ripple_hovered_alpha = 2131166254;
    public static final int mtrl_high_ripple_pressed_alpha = 2131166255;
    public static final int mtrl_large_touch_target = 2131166256;
    public static final int mtrl_low_ripple_default_alpha = 2131166257;
    public static final int mtrl_low_ripple_focused_alpha = 2131166258;
    public static final int mtrl_low_ripple_hovered_alpha = 2131166259;
    public static final int mtrl_low_ripple_pressed_alpha = 2131166260;
    public static final int mtrl_min_touch_target_size = 2131166261;
    public static final int mtrl_navigation_elevation = 2131166262;
    public static final int mtrl_navigation_item_horizontal_padding = 2131166263;
    public static final int mtrl_navigation_item_icon_padding = 2131166264;
    public static final int mtrl_navigation_item_icon_size = 2131166265;
    public static final int mtrl_navigation_item_shape_horizontal_margin = 2131166266;
    public static final int mtrl_navigation_item_shape_vertical_margin = 2131166267;
    public static final int mtrl_shape_corner_size_large_component = 2131166268;
    public static final int mtrl_shape_corner_size_medium_component = 2131166269;
    public static final int mtrl_shape_corner_size_small_component = 2131166270;
    public static final int mtrl_slider_halo_radius = 2131166271;
    public static final int mtrl_slider_label_padding = 2131166272;
    public static final int mtrl_slider_label_radius = 2131166273;
    public static final int mtrl_slider_label_square_side = 2131166274;
    public static final int mtrl_slider_thumb_elevation = 2131166275;
    public static final int mtrl_slider_thumb_radius = 2131166276;
    public static final int mtrl_slider_track_height = 2131166277;
    public static final int mtrl_slider_track_side_padding = 2131166278;
    public static final int mtrl_slider_track_top = 2131166279;
    public static final int mtrl_slider_widget_height = 2131166280;
    public static final int mtrl_snackbar_action_text_color_alpha = 2131166281;
    public static final int mtrl_snackbar_background_corner_radius = 2131166282;
    public static final int mtrl_snackbar_background_overlay_color_alpha = 2131166283;
    public static final int mtrl_snackbar_margin = 2131166284;
    public static final int mtrl_switch_thumb_elevation = 2131166285;
    public static final int mtrl_textinput_box_corner_radius_medium = 2131166286;
    public static final int mtrl_textinput_box_corner_radius_small = 2131166287;
    public static final int mtrl_textinput_box_label_cutout_padding = 2131166288;
    public static final int mtrl_textinput_box_stroke_width_default = 2131166289;
    public static final int mtrl_textinput_box_stroke_width_focused = 2131166290;
    public static final int mtrl_textinput_counter_margin_start = 2131166291;
    public static final int mtrl_textinput_end_icon_margin_start = 2131166292;
    public static final int mtrl_textinput_outline_box_expanded_padding = 2131166293;
    public static final int mtrl_textinput_start_icon_margin_end = 2131166294;
    public static final int mtrl_toolbar_default_height = 2131166295;
    public static final int mtrl_tooltip_arrowSize = 2131166296;
    public static final int mtrl_tooltip_cornerSize = 2131166297;
    public static final int mtrl_tooltip_minHeight = 2131166298;
    public static final int mtrl_tooltip_minWidth = 2131166299;
    public static final int mtrl_tooltip_padding = 2131166300;
    /**
     * The run ends at 2131166301 and the next group starts at 2131166303, so 2131166302 belongs to
     * no field.
     */
    public static final int mtrl_transition_shared_axis_slide_distance = 2131166301;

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
     * Five values, 2131166324 to 2131166328, follow a jump of seven from 2131166317 at the end of
     * the previous group.
     */
    public static final int preference_dropdown_padding_start = 2131166324;
    public static final int preference_icon_minWidth = 2131166325;
    public static final int preference_seekbar_padding_horizontal = 2131166326;
    public static final int preference_seekbar_padding_vertical = 2131166327;
    public static final int preference_seekbar_value_minWidth = 2131166328;
    /**
     * A jump of 32 separates 2131166328 from this 2131166360; the five fields through 2131166364
     * are consecutive again.
     */
    public static final int subtitle_corner_radius = 2131166360;
    public static final int subtitle_outline_width = 2131166361;
    public static final int subtitle_shadow_offset = 2131166362;
    public static final int subtitle_shadow_radius = 2131166363;
    public static final int test_mtrl_calendar_day_cornerSize = 2131166364;
    /**
     * The final group runs from 2131166369 to 2131166376, the largest identifier in the class.
     * That is still 16317271 below Integer.MAX_VALUE of 2147483647, so every value fits the
     * declared int type.
     */
    public static final int tooltip_corner_radius = 2131166369;
    public static final int tooltip_horizontal_padding = 2131166370;
    public static final int tooltip_margin = 2131166371;
    public static final int tooltip_precise_anchor_extra_offset = 2131166372;
    public static final int tooltip_precise_anchor_threshold = 2131166373;
    public static final int tooltip_vertical_padding = 2131166374;
    public static final int tooltip_y_offset_non_touch = 2131166375;
    public static final int tooltip_y_offset_touch = 2131166376;

    static {
        // The definite-assignment rules require this blank final to be assigned exactly once
        // during class initialization, so deleting this statement or adding a second assignment is
        // a compile error. The value 2131166038 sits between 2131166037 and 2131166039, so the
        // strictly rising order of the class holds for this field too.
        customactivityoncrash_error_activity_error_details_text_size = 2131166038;
    }
}
