/*
 * Maps 749 names to distinct int values. The values run without gaps from 2131361792 to 2131362540
 * and rise by exactly one per field in declaration order, while the names are sorted by character
 * code, so uppercase names come first and an underscore sorts between uppercase and lowercase
 * letters. Callers read the fields directly; there are no methods and no instance state. All but
 * four fields are compile-time constants, which the Java compiler copies into every class that
 * references them, so a value edited here only reaches those classes once they are recompiled. The
 * other four (btn_my_location, et_otp, map, ratingBar) are blank finals set by the static
 * initializer at the end of the class and are read at runtime.
 */
package app.resources;

/**
 * Declaring the class final stops subclassing. With no constructor declared, Java supplies the
 * implicit public no-argument one, so an instance can be created, but it carries nothing because
 * every member is static. The field count follows from the range: 2131362540 - 2131361792 + 1 =
 * 749, and each of those values is held by exactly one field.
 */
public final class ViewIds {
  /**
   * First and lowest value. Any field's value is 2131361792 plus its zero-based position in
   * declaration order. For example, SHIFT is the eighth field (position 7), so its value is
   * 2131361792 + 7 = 2131361799, which matches its initializer.
   */
  public static final int ALT = 2131361792;

  public static final int BOTTOM_END = 2131361793;

  public static final int BOTTOM_START = 2131361794;

  public static final int CTRL = 2131361795;

  /**
   * The uppercase block is ordered by character code: FUNCTION comes before META, and META before
   * NO_DEBUG, as 'F' (70) < 'M' (77) < 'N' (78). The value stays positional, so FUNCTION at
   * position 4 is 2131361796.
   */
  public static final int FUNCTION = 2131361796;

  public static final int META = 2131361797;

  /**
   * The numbered accessibility_custom_action names are sorted as text, not as numbers. After _1
   * (2131361809) come _10 through _19 (2131361810 to 2131361819), and only then _2, so a
   * maintainer cannot compute one of these values as the base plus the suffix.
   */
  public static final int NO_DEBUG = 2131361798;

  public static final int SHIFT = 2131361799;

  public static final int SHOW_ALL = 2131361800;

  public static final int SHOW_PATH = 2131361801;

  public static final int SHOW_PROGRESS = 2131361802;

  public static final int SYM = 2131361803;

  public static final int TOP_END = 2131361804;

  public static final int TOP_START = 2131361805;

  /**
   * First lowercase name. It follows TOP_START (2131361805) with 2131361806 because uppercase
   * letters (65 to 90) sort before lowercase ones (97 to 122), so all 14 uppercase names fill
   * positions 0 to 13 ahead of it.
   */
  public static final int accelerate = 2131361806;

  public static final int accessibility_action_clickable_span = 2131361807;

  public static final int accessibility_custom_action_0 = 2131361808;

  public static final int accessibility_custom_action_1 = 2131361809;

  public static final int accessibility_custom_action_10 = 2131361810;

  public static final int accessibility_custom_action_11 = 2131361811;

  public static final int accessibility_custom_action_12 = 2131361812;

  public static final int accessibility_custom_action_13 = 2131361813;

  public static final int accessibility_custom_action_14 = 2131361814;

  public static final int accessibility_custom_action_15 = 2131361815;

  public static final int accessibility_custom_action_16 = 2131361816;

  public static final int accessibility_custom_action_17 = 2131361817;

  public static final int accessibility_custom_action_18 = 2131361818;

  public static final int accessibility_custom_action_19 = 2131361819;

  /**
   * _2 is 2131361820, eleven above _1 at 2131361809, because the ten names _10 to _19 sit between
   * them. The same text ordering places _20 to _29 between _2 and _3.
   */
  public static final int accessibility_custom_action_2 = 2131361820;

  public static final int accessibility_custom_action_20 = 2131361821;

  public static final int accessibility_custom_action_21 = 2131361822;

  public static final int accessibility_custom_action_22 = 2131361823;

  public static final int accessibility_custom_action_23 = 2131361824;

  public static final int accessibility_custom_action_24 = 2131361825;

  public static final int accessibility_custom_action_25 = 2131361826;

  public static final int accessibility_custom_action_26 = 2131361827;

  public static final int accessibility_custom_action_27 = 2131361828;

  public static final int accessibility_custom_action_28 = 2131361829;

  public static final int accessibility_custom_action_29 = 2131361830;

  /**
   * _3 at 2131361831 follows _29, and _30 and _31 come before _4. The thirty-two suffixes 0 to 31
   * occupy the contiguous run from 2131361808 (_0) to 2131361839 (_9), so _9 holds the highest
   * value of the group, not _31.
   */
  public static final int accessibility_custom_action_3 = 2131361831;

  public static final int accessibility_custom_action_30 = 2131361832;

  public static final int accessibility_custom_action_31 = 2131361833;

  public static final int accessibility_custom_action_4 = 2131361834;

  public static final int accessibility_custom_action_5 = 2131361835;

  public static final int accessibility_custom_action_6 = 2131361836;

  public static final int accessibility_custom_action_7 = 2131361837;

  public static final int accessibility_custom_action_8 = 2131361838;

  public static final int accessibility_custom_action_9 = 2131361839;

  public static final int action0 = 2131361840;

  public static final int action_bar = 2131361841;

  public static final int action_bar_activity_content = 2131361842;

  public static final int action_bar_container = 2131361843;

  public static final int action_bar_root = 2131361844;

  public static final int action_bar_spinner = 2131361845;

  public static final int action_bar_subtitle = 2131361846;

  public static final int action_bar_title = 2131361847;

  public static final int action_container = 2131361848;

  public static final int action_context_bar = 2131361849;

  public static final int action_divider = 2131361850;

  public static final int action_image = 2131361851;

  public static final int action_menu_divider = 2131361852;

  public static final int action_menu_presenter = 2131361853;

  public static final int action_mode_bar = 2131361854;

  public static final int action_mode_bar_stub = 2131361855;

  public static final int action_mode_close_button = 2131361856;

  public static final int action_text = 2131361857;

  public static final int actions = 2131361858;

  public static final int activity_chooser_view_content = 2131361859;

  /**
   * A name that is a prefix of another sorts first: add (2131361860) precedes addAddressSheet
   * (2131361861), as the shorter string ends before the extra characters are compared.
   */
  public static final int add = 2131361860;

  public static final int addAddressSheet = 2131361861;

  public static final int adjust_height = 2131361862;

  public static final int adjust_width = 2131361863;

  public static final int alertTitle = 2131361864;

  public static final int aligned = 2131361865;

  public static final int all = 2131361866;

  public static final int always = 2131361867;

  public static final int animateToEnd = 2131361868;

  public static final int animateToStart = 2131361869;

  public static final int asConfigured = 2131361870;

  public static final int async = 2131361871;

  public static final int auto = 2131361872;

  public static final int autoComplete = 2131361873;

  public static final int autoCompleteToEnd = 2131361874;

  public static final int autoCompleteToStart = 2131361875;

  public static final int backDateSheet = 2131361876;

  public static final int back_iv = 2131361877;

  public static final int barrier = 2131361878;

  public static final int barrierImage = 2131361879;

  public static final int barrierLocations = 2131361880;

  public static final int baseline = 2131361881;

  public static final int beginOnFirstDraw = 2131361882;

  public static final int beginning = 2131361883;

  public static final int blocking = 2131361884;

  public static final int bottom = 2131361885;

  public static final int bottomSheet = 2131361886;

  public static final int bottom_sheet = 2131361887;

  public static final int bounce = 2131361888;

  public static final int browser_actions_header_text = 2131361889;

  public static final int browser_actions_menu_item_icon = 2131361890;

  public static final int browser_actions_menu_item_text = 2131361891;

  public static final int browser_actions_menu_items = 2131361892;

  public static final int browser_actions_menu_view = 2131361893;

  /**
   * Mixed-case names follow the same character-code rule: btnConfirmService, btnNo and btnYes
   * (2131361894 to 2131361896) come before btn_minus_day (2131361897) because 'C' (67), 'N' (78)
   * and 'Y' (89) are all below '_' (95).
   */
  public static final int btnConfirmService = 2131361894;

  public static final int btnNo = 2131361895;

  public static final int btnYes = 2131361896;

  public static final int btn_minus_day = 2131361897;

  public static final int btn_minus_detour = 2131361898;

  public static final int btn_minus_unknown = 2131361899;

  /**
   * A blank final with no initializer, so it is not a compile-time constant. It cannot serve as a
   * switch case label or an annotation element value, and each read fetches the field at runtime.
   * Java's definite-assignment rules require the static initializer to assign it exactly once. Its
   * position is the gap at 2131361900 between btn_minus_unknown and btn_plus_day, and the static
   * initializer assigns exactly that value.
   */
  public static final int btn_my_location;

  /**
   * The sequence resumes at 2131361901, one above the 2131361900 slot that btn_my_location fills
   * from the static initializer. The values stay contiguous even though that one field is declared
   * without a value.
   */
  public static final int btn_plus_day = 2131361901;

  public static final int btn_plus_detour = 2131361902;

  public static final int btn_plus_unknown = 2131361903;

  public static final int btn_submit_address_detail = 2131361904;

  public static final int bubble_description = 2131361905;

  public static final int bubble_image = 2131361906;

  public static final int bubble_moreinfo = 2131361907;

  public static final int bubble_subdescription = 2131361908;

  public static final int bubble_title = 2131361909;

  public static final int buttonPanel = 2131361910;

  public static final int cache_measures = 2131361911;

  public static final int calligraphy_tag_id = 2131361912;

  public static final int cancel_action = 2131361913;

  public static final int cancel_button = 2131361914;

  public static final int cardCancel = 2131361915;

  public static final int cardCircleInsideAround = 2131361916;

  public static final int cardCircleInsideStop = 2131361917;

  public static final int cardComeBack = 2131361918;

  public static final int cardConfirmBack = 2131361919;

  public static final int cardConfirmEkhtiar = 2131361920;

  public static final int cardConfirmMultiSource = 2131361921;

  public static final int cardDate = 2131361922;

  public static final int cardMultiSource = 2131361923;

  public static final int cardNo = 2131361924;

  public static final int cardOk = 2131361925;

  public static final int cardPrice = 2131361926;

  public static final int cardSource2 = 2131361927;

  public static final int cardSource3 = 2131361928;

  public static final int cardStop = 2131361929;

  public static final int cardTime = 2131361930;

  public static final int cardYes = 2131361931;

  /**
   * card_address (2131361932) comes after cardYes (2131361931) because '_' (95) is above 'Y' (89).
   * All the underscore card names sit between the capitalised card names and cardgoingAround.
   */
  public static final int card_address = 2131361932;

  public static final int card_cancel_trip = 2131361933;

  public static final int card_confirm = 2131361934;

  public static final int card_confirm_code = 2131361935;

  public static final int card_confirm_discount = 2131361936;

  public static final int card_confirm_others = 2131361937;

  public static final int card_disposal = 2131361938;

  public static final int card_enter_discount = 2131361939;

  public static final int card_menu = 2131361940;

  public static final int card_multiDest = 2131361941;

  public static final int card_option = 2131361942;

  public static final int card_peyment = 2131361943;

  public static final int card_resend_code = 2131361944;

  public static final int card_search = 2131361945;

  public static final int card_select_destination = 2131361946;

  public static final int card_select_source = 2131361947;

  public static final int card_sendCode = 2131361948;

  public static final int card_signUp = 2131361949;

  public static final int card_submit = 2131361950;

  public static final int card_trip_cancel = 2131361951;

  public static final int card_trip_detail = 2131361952;

  public static final int card_trip_pay = 2131361953;

  /**
   * cardgoingAround (2131361954) comes after card_trip_pay (2131361953) because lowercase 'g'
   * (103) sorts above '_' (95), even though the camel-case cardCancel to cardYes group sits far
   * earlier in the list.
   */
  public static final int cardgoingAround = 2131361954;

  public static final int center = 2131361955;

  public static final int center_horizontal = 2131361956;

  public static final int center_vertical = 2131361957;

  public static final int chain = 2131361958;

  public static final int chains = 2131361959;

  public static final int checkbox = 2131361960;

  public static final int checked = 2131361961;

  public static final int chip = 2131361962;

  public static final int chip1 = 2131361963;

  public static final int chip2 = 2131361964;

  public static final int chip3 = 2131361965;

  public static final int chip_group = 2131361966;

  public static final int chronometer = 2131361967;

  public static final int clear_text = 2131361968;

  public static final int clip_horizontal = 2131361969;

  public static final int clip_vertical = 2131361970;

  public static final int collapseActionView = 2131361971;

  public static final int confirm_button = 2131361972;

  public static final int constraint_navigation = 2131361973;

  public static final int container = 2131361974;

  public static final int container_discount = 2131361975;

  public static final int container_friendIntrodaction = 2131361976;

  public static final int container_logout = 2131361977;

  public static final int container_massege = 2131361978;

  public static final int container_profile = 2131361979;

  public static final int container_selectedAddresses = 2131361980;

  public static final int container_support = 2131361981;

  public static final int container_transactions = 2131361982;

  public static final int container_tripHistory = 2131361983;

  public static final int content = 2131361984;

  public static final int contentPanel = 2131361985;

  public static final int controls_shadow = 2131361986;

  public static final int controls_wrapper = 2131361987;

  public static final int coordinator = 2131361988;

  public static final int cos = 2131361989;

  public static final int crash_error_activity_image = 2131361990;

  public static final int crash_error_activity_more_info_button = 2131361991;

  public static final int crash_error_activity_restart_button = 2131361992;

  public static final int custom = 2131361993;

  public static final int customPanel = 2131361994;

  public static final int cut = 2131361995;

  public static final int cvIdentifierCode = 2131361996;

  public static final int dark = 2131361997;

  public static final int dataBinding = 2131361998;

  public static final int datePicker = 2131361999;

  public static final int dateText = 2131362000;

  public static final int dateTripSheet = 2131362001;

  public static final int date_picker_actions = 2131362002;

  public static final int dayNumberPicker = 2131362003;

  public static final int deatilTripsheet = 2131362004;

  public static final int decelerate = 2131362005;

  public static final int decelerateAndComplete = 2131362006;

  public static final int decor_content_parent = 2131362007;

  public static final int default_activity_button = 2131362008;

  public static final int deltaRelative = 2131362009;

  public static final int dependency_ordering = 2131362010;

  public static final int descriptionTextView = 2131362011;

  public static final int design_bottom_sheet = 2131362012;

  public static final int design_menu_item_action_area = 2131362013;

  public static final int design_menu_item_action_area_stub = 2131362014;

  public static final int design_menu_item_text = 2131362015;

  public static final int design_navigation_view = 2131362016;

  public static final int dialog_button = 2131362017;

  public static final int dimensions = 2131362018;

  public static final int direct = 2131362019;

  public static final int disableHome = 2131362020;

  public static final int disablePostScroll = 2131362021;

  public static final int disableScroll = 2131362022;

  public static final int dragDown = 2131362023;

  public static final int dragEnd = 2131362024;

  public static final int dragLeft = 2131362025;

  public static final int dragLine = 2131362026;

  public static final int dragRight = 2131362027;

  public static final int dragStart = 2131362028;

  public static final int dragUp = 2131362029;

  public static final int drawer_layout = 2131362030;

  public static final int dropdown_menu = 2131362031;

  public static final int easeIn = 2131362032;

  public static final int easeInOut = 2131362033;

  public static final int easeOut = 2131362034;

  public static final int edit_query = 2131362035;

  public static final int edtWriteYourMessage = 2131362036;

  public static final int end = 2131362037;

  public static final int end_padder = 2131362038;

  public static final int enterAlways = 2131362039;

  public static final int enterAlwaysCollapsed = 2131362040;

  public static final int etDestDescription = 2131362041;

  public static final int etDiscount = 2131362042;

  public static final int etSource2 = 2131362043;

  public static final int etSource3 = 2131362044;

  public static final int et_address = 2131362045;

  public static final int et_content = 2131362046;

  public static final int et_description = 2131362047;

  public static final int et_hours = 2131362048;

  public static final int et_mobile = 2131362049;

  public static final int et_mobile_other = 2131362050;

  public static final int et_name_other = 2131362051;

  /**
   * Another blank final assigned in the static initializer. Its slot is 2131362052, between
   * et_name_other (2131362051) and et_passenger_count (2131362053), so the ascending run has no
   * break. Because it is not a compile-time constant, a class that reads it triggers
   * initialization of this class first.
   */
  public static final int et_otp;

  public static final int et_passenger_count = 2131362053;

  public static final int et_plaque = 2131362054;

  public static final int et_search = 2131362055;

  public static final int et_title = 2131362056;

  public static final int et_unit = 2131362057;

  public static final int exitUntilCollapsed = 2131362058;

  public static final int expand_activities_button = 2131362059;

  public static final int expanded_menu = 2131362060;

  public static final int fabCall = 2131362061;

  public static final int fabCamera = 2131362062;

  public static final int fabChat = 2131362063;

  public static final int fabGallery = 2131362064;

  public static final int fabShare = 2131362065;

  public static final int fade = 2131362066;

  public static final int fb_add = 2131362067;

  public static final int fill = 2131362068;

  public static final int fill_horizontal = 2131362069;

  public static final int fill_vertical = 2131362070;

  public static final int filled = 2131362071;

  public static final int fitToContents = 2131362072;

  public static final int fixed = 2131362073;

  public static final int flip = 2131362074;

  public static final int floating = 2131362075;

  public static final int for_others_sheet = 2131362076;

  public static final int forever = 2131362077;

  public static final int fragment_container_view_tag = 2131362078;

  public static final int ghost_view = 2131362079;

  public static final int ghost_view_holder = 2131362080;

  public static final int give_us_a_review_landmine_button = 2131362081;

  public static final int give_us_a_review_landmine_main_layout = 2131362082;

  public static final int give_us_a_review_landmine_text_1 = 2131362083;

  public static final int give_us_a_review_landmine_text_2 = 2131362084;

  public static final int glide_custom_view_target_tag = 2131362085;

  public static final int gone = 2131362086;

  public static final int graph = 2131362087;

  public static final int graph_wrap = 2131362088;

  public static final int group_divider = 2131362089;

  public static final int grouping = 2131362090;

  public static final int groups = 2131362091;

  public static final int guideHalf = 2131362092;

  public static final int guideline = 2131362093;

  public static final int hideable = 2131362094;

  public static final int home = 2131362095;

  public static final int homeAsUp = 2131362096;

  public static final int honorRequest = 2131362097;

  public static final int hybrid = 2131362098;

  public static final int icon = 2131362099;

  public static final int icon_frame = 2131362100;

  public static final int icon_group = 2131362101;

  public static final int icon_only = 2131362102;

  public static final int ifRoom = 2131362103;

  public static final int ignore = 2131362104;

  public static final int ignoreRequest = 2131362105;

  public static final int image = 2131362106;

  public static final int imageView6 = 2131362107;

  public static final int image_view_crop = 2131362108;

  public static final int image_view_logo = 2131362109;

  public static final int image_view_state_aspect_ratio = 2131362110;

  public static final int image_view_state_rotate = 2131362111;

  public static final int image_view_state_scale = 2131362112;

  public static final int img = 2131362113;

  public static final int imgBtnMore = 2131362114;

  public static final int imgBtnSend = 2131362115;

  public static final int imgState = 2131362116;

  public static final int img_checkBox = 2131362117;

  public static final int img_icon = 2131362118;

  public static final int img_logo = 2131362119;

  public static final int img_marker = 2131362120;

  public static final int info = 2131362121;

  public static final int invisible = 2131362122;

  public static final int italic = 2131362123;

  public static final int item_touch_helper_previous_elevation = 2131362124;

  public static final int ivClose = 2131362125;

  public static final int ivCopy = 2131362126;

  public static final int ivDriverProfile = 2131362127;

  public static final int ivProfile = 2131362128;

  public static final int ivRemoveSource2 = 2131362129;

  public static final int ivRemoveSource3 = 2131362130;

  public static final int iv_child = 2131362131;

  public static final int jumpToEnd = 2131362132;

  public static final int jumpToStart = 2131362133;

  public static final int labeled = 2131362134;

  public static final int largeLabel = 2131362135;

  public static final int layout = 2131362136;

  public static final int layoutCancel = 2131362137;

  public static final int layout_aspect_ratio = 2131362138;

  public static final int layout_rotate_wheel = 2131362139;

  /**
   * Nothing in the code enforces that the values are distinct: Java accepts two int fields with
   * equal values. The unbroken ascending run holds only because each value is written one above
   * the previous. If two names shared a value, a switch using both as case labels would fail to
   * compile with a duplicate label, while plain equality checks would silently match either name.
   */
  public static final int layout_scale_wheel = 2131362140;

  public static final int left = 2131362141;

  public static final int light = 2131362142;

  public static final int line = 2131362143;

  public static final int line1 = 2131362144;

  public static final int line3 = 2131362145;

  public static final int linear = 2131362146;

  public static final int linearLayout7 = 2131362147;

  public static final int linear_container = 2131362148;

  public static final int listMode = 2131362149;

  public static final int list_item = 2131362150;

  public static final int ll = 2131362151;

  public static final int llCircleAround = 2131362152;

  public static final int llCircleStop = 2131362153;

  public static final int llDestinationCount = 2131362154;

  public static final int llDetourRoad = 2131362155;

  public static final int llSourceCount = 2131362156;

  public static final int llUnknownRoad = 2131362157;

  public static final int ll_bottom = 2131362158;

  public static final int lnCopy = 2131362159;

  public static final int lnDelete = 2131362160;

  public static final int lnMessage = 2131362161;

  public static final int lnParent = 2131362162;

  public static final int lnParents = 2131362163;

  public static final int lnProgressBar = 2131362164;

  public static final int lnSep2 = 2131362165;

  public static final int lnShare = 2131362166;

  public static final int ln_no_result = 2131362167;

  public static final int loading = 2131362168;

  /**
   * Blank final in the same pattern. The static initializer sets it to 2131362169, filling the
   * slot between loading (2131362168) and masked (2131362170).
   */
  public static final int map;

  public static final int masked = 2131362170;

  public static final int media_actions = 2131362171;

  public static final int menu_crop = 2131362172;

  public static final int menu_loader = 2131362173;

  public static final int message = 2131362174;

  public static final int middle = 2131362175;

  public static final int mini = 2131362176;

  public static final int monthNumberPicker = 2131362177;

  public static final int month_grid = 2131362178;

  public static final int month_navigation_bar = 2131362179;

  public static final int month_navigation_fragment_toggle = 2131362180;

  public static final int month_navigation_next = 2131362181;

  public static final int month_navigation_previous = 2131362182;

  public static final int month_title = 2131362183;

  public static final int motion_base = 2131362184;

  public static final int mtrl_calendar_day_selector_frame = 2131362185;

  public static final int mtrl_calendar_days_of_week = 2131362186;

  public static final int mtrl_calendar_frame = 2131362187;

  public static final int mtrl_calendar_main_pane = 2131362188;

  public static final int mtrl_calendar_months = 2131362189;

  public static final int mtrl_calendar_selection_frame = 2131362190;

  public static final int mtrl_calendar_text_input_frame = 2131362191;

  public static final int mtrl_calendar_year_selector_frame = 2131362192;

  public static final int mtrl_card_checked_layer_id = 2131362193;

  public static final int mtrl_child_content_container = 2131362194;

  public static final int mtrl_internal_children_alpha_tag = 2131362195;

  public static final int mtrl_motion_snapshot_view = 2131362196;

  public static final int mtrl_picker_fullscreen = 2131362197;

  public static final int mtrl_picker_header = 2131362198;

  public static final int mtrl_picker_header_selection_text = 2131362199;

  public static final int mtrl_picker_header_title_and_selection = 2131362200;

  public static final int mtrl_picker_header_toggle = 2131362201;

  public static final int mtrl_picker_text_input_date = 2131362202;

  public static final int mtrl_picker_text_input_range_end = 2131362203;

  public static final int mtrl_picker_text_input_range_start = 2131362204;

  public static final int mtrl_picker_title_text = 2131362205;

  public static final int multiDestinationSheet = 2131362206;

  public static final int multiSourceSheet = 2131362207;

  public static final int multiply = 2131362208;

  public static final int name_tv = 2131362209;

  public static final int navigationItem = 2131362210;

  public static final int navigationView = 2131362211;

  public static final int navigation_header_container = 2131362212;

  public static final int negative_button = 2131362213;

  public static final int never = 2131362214;

  public static final int noMarkerSheet = 2131362215;

  public static final int noScroll = 2131362216;

  public static final int none = 2131362217;

  public static final int normal = 2131362218;

  public static final int notification_background = 2131362219;

  public static final int notification_main_column = 2131362220;

  public static final int notification_main_column_container = 2131362221;

  public static final int off = 2131362222;

  public static final int on = 2131362223;

  public static final int onAttachStateChangeListener = 2131362224;

  public static final int onDateChanged = 2131362225;

  public static final int outline = 2131362226;

  public static final int packed = 2131362227;

  public static final int parallax = 2131362228;

  public static final int parent = 2131362229;

  public static final int parentPanel = 2131362230;

  public static final int parentRelative = 2131362231;

  public static final int parent_matrix = 2131362232;

  public static final int password_toggle = 2131362233;

  public static final int path = 2131362234;

  public static final int pathRelative = 2131362235;

  public static final int peekHeight = 2131362236;

  public static final int percent = 2131362237;

  public static final int phone_tv = 2131362238;

  public static final int pin = 2131362239;

  public static final int position = 2131362240;

  public static final int positive_button = 2131362241;

  public static final int postLayout = 2131362242;

  public static final int prgLoadingCancel = 2131362243;

  public static final int prgLoadingPay = 2131362244;

  public static final int profile_img = 2131362245;

  public static final int progressBar = 2131362246;

  public static final int progressServiceType = 2131362247;

  public static final int progress_circular = 2131362248;

  public static final int progress_horizontal = 2131362249;

  public static final int radio = 2131362250;

  /**
   * Last of the four blank finals. Its value, 2131362251, lies between radio (2131362250) and
   * ratio (2131362252) and is assigned in the static initializer.
   */
  public static final int ratingBar;

  public static final int ratio = 2131362252;

  public static final int rcChat = 2131362253;

  public static final int rcProviance = 2131362254;

  public static final int rcSuggestions = 2131362255;

  public static final int rectangle = 2131362256;

  public static final int rectangles = 2131362257;

  public static final int recycler = 2131362258;

  public static final int recycler_view = 2131362259;

  public static final int reverseSawtooth = 2131362260;

  public static final int right = 2131362261;

  public static final int right_icon = 2131362262;

  public static final int right_side = 2131362263;

  public static final int root = 2131362264;

  public static final int rotate_scroll_wheel = 2131362265;

  public static final int rounded = 2131362266;

  public static final int row_index_key = 2131362267;

  public static final int rv_support = 2131362268;

  public static final int rv_type_car_child = 2131362269;

  public static final int satellite = 2131362270;

  public static final int save_non_transition_alpha = 2131362271;

  public static final int save_overlay_view = 2131362272;

  public static final int sawtooth = 2131362273;

  public static final int scale = 2131362274;

  public static final int scale_scroll_wheel = 2131362275;

  public static final int screen = 2131362276;

  public static final int scroll = 2131362277;

  public static final int scrollIndicatorDown = 2131362278;

  public static final int scrollIndicatorUp = 2131362279;

  public static final int scrollView = 2131362280;

  public static final int scrollable = 2131362281;

  public static final int search_badge = 2131362282;

  public static final int search_bar = 2131362283;

  public static final int search_button = 2131362284;

  public static final int search_close_btn = 2131362285;

  public static final int search_edit_frame = 2131362286;

  public static final int search_go_btn = 2131362287;

  public static final int search_mag_icon = 2131362288;

  public static final int search_plate = 2131362289;

  public static final int search_src_text = 2131362290;

  public static final int search_voice_btn = 2131362291;

  public static final int seekbar = 2131362292;

  public static final int seekbar_value = 2131362293;

  public static final int select_dialog_listview = 2131362294;

  public static final int selected = 2131362295;

  public static final int sep1 = 2131362296;

  public static final int sep3 = 2131362297;

  public static final int sep4 = 2131362298;

  public static final int seprator = 2131362299;

  public static final int sheet = 2131362300;

  public static final int shortcut = 2131362301;

  public static final int showCustom = 2131362302;

  public static final int showHome = 2131362303;

  public static final int showTitle = 2131362304;

  public static final int sin = 2131362305;

  public static final int skipCollapsed = 2131362306;

  public static final int slide = 2131362307;

  public static final int smallLabel = 2131362308;

  public static final int snackbar_action = 2131362309;

  public static final int snackbar_text = 2131362310;

  public static final int snap = 2131362311;

  public static final int snapMargins = 2131362312;

  /**
   * The ten snap_time_picker names form a contiguous run from 2131362313 to 2131362322 because
   * they share a prefix. Within it, barrier_bottom precedes button_cancel, since 'a' (97) sorts
   * before 'u' (117) at the fourth character after the shared prefix.
   */
  public static final int snap_time_picker_barrier_bottom = 2131362313;

  public static final int snap_time_picker_button_cancel = 2131362314;

  public static final int snap_time_picker_button_confirm = 2131362315;

  public static final int snap_time_picker_layout_time_container = 2131362316;

  public static final int snap_time_picker_recycler_view_hour = 2131362317;

  public static final int snap_time_picker_recycler_view_minute = 2131362318;

  public static final int snap_time_picker_text_view_time_prefix = 2131362319;

  public static final int snap_time_picker_text_view_time_suffix = 2131362320;

  public static final int snap_time_picker_text_view_title = 2131362321;

  public static final int snap_time_picker_view_selected_value_area = 2131362322;

  public static final int spacer = 2131362323;

  public static final int spinner = 2131362324;

  public static final int spline = 2131362325;

  public static final int split_action_bar = 2131362326;

  public static final int spread = 2131362327;

  public static final int spread_inside = 2131362328;

  public static final int square = 2131362329;

  public static final int src_atop = 2131362330;

  public static final int src_in = 2131362331;

  public static final int src_over = 2131362332;

  public static final int standard = 2131362333;

  public static final int start = 2131362334;

  public static final int startHorizontal = 2131362335;

  public static final int startVertical = 2131362336;

  public static final int state_aspect_ratio = 2131362337;

  public static final int state_rotate = 2131362338;

  public static final int state_scale = 2131362339;

  public static final int staticLayout = 2131362340;

  public static final int staticPostLayout = 2131362341;

  public static final int status_bar_latest_event_content = 2131362342;

  public static final int stop = 2131362343;

  public static final int stretch = 2131362344;

  public static final int submenuarrow = 2131362345;

  public static final int submit_area = 2131362346;

  public static final int switchWidget = 2131362347;

  public static final int tabMode = 2131362348;

  public static final int tag_accessibility_actions = 2131362349;

  public static final int tag_accessibility_clickable_spans = 2131362350;

  public static final int tag_accessibility_heading = 2131362351;

  public static final int tag_accessibility_pane_title = 2131362352;

  public static final int tag_screen_reader_focusable = 2131362353;

  public static final int tag_transition_group = 2131362354;

  public static final int tag_unhandled_key_event_manager = 2131362355;

  public static final int tag_unhandled_key_listeners = 2131362356;

  public static final int terrain = 2131362357;

  public static final int test_checkbox_android_button_tint = 2131362358;

  public static final int test_checkbox_app_button_tint = 2131362359;

  public static final int test_radiobutton_android_button_tint = 2131362360;

  public static final int test_radiobutton_app_button_tint = 2131362361;

  public static final int text = 2131362362;

  public static final int text2 = 2131362363;

  public static final int textEnd = 2131362364;

  public static final int textSpacerNoButtons = 2131362365;

  public static final int textSpacerNoTitle = 2131362366;

  public static final int textStart = 2131362367;

  /**
   * textView (2131362368), textView18 and textViewNumber precede textWatcher (2131362371) and
   * text_input_end_icon (2131362372). 'V' (86) and 'W' (87) sort below '_' (95), and digits such
   * as '1' (49) sort below uppercase 'N' (78).
   */
  public static final int textView = 2131362368;

  public static final int textView18 = 2131362369;

  public static final int textViewNumber = 2131362370;

  public static final int textWatcher = 2131362371;

  public static final int text_input_end_icon = 2131362372;

  public static final int text_input_start_icon = 2131362373;

  public static final int text_view_crop = 2131362374;

  public static final int text_view_rotate = 2131362375;

  public static final int text_view_scale = 2131362376;

  public static final int textinput_counter = 2131362377;

  public static final int textinput_error = 2131362378;

  public static final int textinput_helper_text = 2131362379;

  public static final int textinput_placeholder = 2131362380;

  public static final int textinput_prefix_text = 2131362381;

  public static final int textinput_suffix_text = 2131362382;

  public static final int time = 2131362383;

  public static final int title = 2131362384;

  public static final int titleDividerNoCustom = 2131362385;

  public static final int title_template = 2131362386;

  public static final int today_button = 2131362387;

  public static final int toggle = 2131362388;

  public static final int toolbar = 2131362389;

  public static final int toolbar_title = 2131362390;

  public static final int top = 2131362391;

  public static final int topPanel = 2131362392;

  public static final int top_bar = 2131362393;

  public static final int touch_outside = 2131362394;

  public static final int transitionToEnd = 2131362395;

  public static final int transitionToStart = 2131362396;

  public static final int transition_current_scene = 2131362397;

  public static final int transition_layout_save = 2131362398;

  public static final int transition_position = 2131362399;

  public static final int transition_scene_layoutid_cache = 2131362400;

  public static final int transition_transform = 2131362401;

  public static final int triangle = 2131362402;

  public static final int trip_start_sheet = 2131362403;

  public static final int tvAcceptDesc = 2131362404;

  public static final int tvAmount = 2131362405;

  public static final int tvBirth = 2131362406;

  public static final int tvCarName = 2131362407;

  public static final int tvCarPlaque = 2131362408;

  public static final int tvContent = 2131362409;

  public static final int tvCost = 2131362410;

  public static final int tvDate = 2131362411;

  /**
   * tvDestination (2131362413) precedes tvDestination1 to tvDestination3 (2131362414 to
   * 2131362416), and those precede tvDestinationCount (2131362417), because digits (48 to 57) sort
   * below uppercase letters.
   */
  public static final int tvDesc = 2131362412;

  public static final int tvDestination = 2131362413;

  public static final int tvDestination1 = 2131362414;

  public static final int tvDestination2 = 2131362415;

  public static final int tvDestination3 = 2131362416;

  public static final int tvDestinationCount = 2131362417;

  public static final int tvDetour = 2131362418;

  public static final int tvDetourCount = 2131362419;

  public static final int tvDiscount = 2131362420;

  public static final int tvDriverMobile = 2131362421;

  public static final int tvDriverName = 2131362422;

  public static final int tvExpire = 2131362423;

  public static final int tvMainDate = 2131362424;

  public static final int tvPassengerName = 2131362425;

  public static final int tvService = 2131362426;

  public static final int tvSource = 2131362427;

  public static final int tvSource1 = 2131362428;

  public static final int tvSource2 = 2131362429;

  public static final int tvSource3 = 2131362430;

  public static final int tvSourceCount = 2131362431;

  public static final int tvTime = 2131362432;

  public static final int tvTitle = 2131362433;

  public static final int tvTitleUserName = 2131362434;

  public static final int tvTotalHours = 2131362435;

  public static final int tvTotalKilometers = 2131362436;

  public static final int tvTotalTrips = 2131362437;

  public static final int tvTripCode = 2131362438;

  public static final int tvTripReturnTime = 2131362439;

  public static final int tvTripStartTime = 2131362440;

  public static final int tvTripStatus = 2131362441;

  public static final int tvTripSubmitTime = 2131362442;

  /**
   * tvTxtCarName (2131362443) comes after tvTripSubmitTime (2131362442) because 'x' (120) sorts
   * above 'r' (114) at the third character.
   */
  public static final int tvTxtCarName = 2131362443;

  public static final int tvTxtCarPlaque = 2131362444;

  public static final int tvTxtDestination = 2131362445;

  public static final int tvTxtDestination1 = 2131362446;

  public static final int tvTxtDestination2 = 2131362447;

  public static final int tvTxtDestination3 = 2131362448;

  public static final int tvTxtDriverName = 2131362449;

  public static final int tvTxtOptions = 2131362450;

  public static final int tvTxtPassengerName = 2131362451;

  public static final int tvTxtReturnTime = 2131362452;

  public static final int tvTxtService = 2131362453;

  public static final int tvTxtSource = 2131362454;

  public static final int tvTxtSource1 = 2131362455;

  public static final int tvTxtSource2 = 2131362456;

  public static final int tvTxtSource3 = 2131362457;

  public static final int tvTxtTripCode = 2131362458;

  public static final int tvTxtTripStatus = 2131362459;

  /**
   * The ordering is case-sensitive: tvTxtsubmitTime (2131362460) follows tvTxtTripStatus
   * (2131362459) because lowercase 's' (115) sorts above uppercase 'T' (84), even though 's' would
   * come first alphabetically.
   */
  public static final int tvTxtsubmitTime = 2131362460;

  public static final int tvTxttripTime = 2131362461;

  public static final int tvUnknown = 2131362462;

  public static final int tvUnknownKm = 2131362463;

  public static final int tvUserName = 2131362464;

  public static final int tv_capacity = 2131362465;

  public static final int tv_country = 2131362466;

  public static final int tv_description = 2131362467;

  public static final int tv_email = 2131362468;

  public static final int tv_fullname = 2131362469;

  public static final int tv_name = 2131362470;

  public static final int tv_price = 2131362471;

  public static final int tv_refer = 2131362472;

  public static final int tv_terms = 2131362473;

  public static final int tv_timer_code = 2131362474;

  public static final int tv_title = 2131362475;

  /**
   * tvtime (2131362476) follows every tv_ name, and those follow tvUserName (2131362464). The
   * order of the third character is 'U' (85) < '_' (95) < 't' (116), so tv_capacity takes
   * 2131362465 and the tv_ group ends with tv_title at 2131362475.
   */
  public static final int tvtime = 2131362476;

  /**
   * txt (2131362477) comes first in its group as the shortest prefix, followed by the camel-case
   * txt names and then the txt_ names, following the same uppercase-before-underscore rule as the
   * tv names.
   */
  public static final int txt = 2131362477;

  public static final int txtAmount = 2131362478;

  public static final int txtCharacterPlates = 2131362479;

  public static final int txtDate = 2131362480;

  public static final int txtDateMessage = 2131362481;

  public static final int txtDescriptionDestination = 2131362482;

  public static final int txtDescriptionSource = 2131362483;

  public static final int txtDriverVersion = 2131362484;

  public static final int txtIntrducing = 2131362485;

  public static final int txtIntrducingCode = 2131362486;

  public static final int txtMessage = 2131362487;

  public static final int txtMobile = 2131362488;

  public static final int txtName = 2131362489;

  public static final int txtReason = 2131362490;

  public static final int txtSearchState = 2131362491;

  public static final int txtState = 2131362492;

  public static final int txtThreeNumberPlates = 2131362493;

  public static final int txtTime = 2131362494;

  public static final int txtTitle = 2131362495;

  public static final int txtTwoNumberPlates = 2131362496;

  public static final int txtTypePlates = 2131362497;

  public static final int txt_date = 2131362498;

  public static final int txt_desc = 2131362499;

  public static final int txt_endAddress = 2131362500;

  public static final int txt_forMe = 2131362501;

  public static final int txt_forOther = 2131362502;

  public static final int txt_foundCar = 2131362503;

  public static final int txt_intrducingFriendsDesc = 2131362504;

  public static final int txt_price = 2131362505;

  public static final int txt_searchCar = 2131362506;

  public static final int txt_startAddress = 2131362507;

  public static final int txt_time = 2131362508;

  public static final int txt_title = 2131362509;

  public static final int txt_type = 2131362510;

  public static final int typeServiceSheet = 2131362511;

  /**
   * ucrop (2131362512) precedes ucrop_frame and ucrop_photobox because the shorter name is a
   * prefix of the longer ones.
   */
  public static final int ucrop = 2131362512;

  public static final int ucrop_frame = 2131362513;

  public static final int ucrop_photobox = 2131362514;

  public static final int unchecked = 2131362515;

  public static final int uniform = 2131362516;

  public static final int unlabeled = 2131362517;

  public static final int up = 2131362518;

  public static final int useLogo = 2131362519;

  public static final int view2 = 2131362520;

  public static final int view4 = 2131362521;

  public static final int view5 = 2131362522;

  public static final int view_forMe = 2131362523;

  public static final int view_forOther = 2131362524;

  public static final int view_offset_helper = 2131362525;

  public static final int view_overlay = 2131362526;

  public static final int viewpump_layout_res = 2131362527;

  public static final int viewpump_tag_id = 2131362528;

  public static final int visible = 2131362529;

  public static final int visible_removing_fragment_view_tag = 2131362530;

  public static final int wide = 2131362531;

  public static final int withText = 2131362532;

  public static final int withinBounds = 2131362533;

  public static final int wrap = 2131362534;

  public static final int wrap_content = 2131362535;

  public static final int wrapper_controls = 2131362536;

  public static final int wrapper_reset_rotate = 2131362537;

  public static final int wrapper_rotate_by_angle = 2131362538;

  /**
   * Second-highest value. Integer.MAX_VALUE is 2147483647, which leaves 2147483647 - 2131362540 =
   * 16121107 of headroom above the last value, so every field here stays a positive int.
   */
  public static final int yearNumberPicker = 2131362539;

  /**
   * Last and highest value, 2131362540, at position 748, which confirms that the count of 749
   * fields matches the contiguous range starting at 2131361792.
   */
  public static final int zero_corner_chip = 2131362540;

  static {
    // The static initializer runs once when the class is initialized. Reading a compile-time
    // constant such as ALT from another class does not trigger it, since the value is already
    // copied into that class, but reading any of these four fields does. None of the four
    // assignments reads another field, so their order inside the block does not change any result.
    // 2131361900 fills the slot between 2131361899 and 2131361901.
    btn_my_location = 2131361900;
    // 2131362052 completes the run between et_name_other and et_passenger_count.
    et_otp = 2131362052;
    // 2131362169 completes the run between loading and masked.
    map = 2131362169;
    // 2131362251 completes the run between radio and ratio. After this line, every value from
    // 2131361792 to 2131362540 is held by exactly one field.
    ratingBar = 2131362251;
  }
}
