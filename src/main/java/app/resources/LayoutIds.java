/*
 * Holds one int id per layout as a public static final field, to be read wherever a layout id is
 * needed. Most fields have their number written inline and are compile-time constants, so callers'
 * class files carry the value itself. The other 47 of the 330 fields are blank finals that get
 * their numbers only in the static initializer, so callers read them from this class at run time.
 * Taken in declaration order, the values, including those the static block sets, rise strictly
 * from 2131623936 to 2131624353, so no two fields share an id.
 */
package app.resources;

// Layout resource ids.
public final class LayoutIds {
  /**
   * A field with an initializer like this one is a constant variable, so the Java compiler copies
   * its number into every class that reads it. Changing a value here does not reach such a caller
   * until that caller is recompiled too. Such fields can also serve as case labels in a switch.
   * The first 28 fields, down to abc_tooltip, take the consecutive values 2131623936 through
   * 2131623963.
   */
  public static final int abc_action_bar_title_item = 2131623936;
  public static final int abc_action_bar_up_container = 2131623937;
  public static final int abc_action_menu_item_layout = 2131623938;
  public static final int abc_action_menu_layout = 2131623939;
  public static final int abc_action_mode_bar = 2131623940;
  public static final int abc_action_mode_close_item_material = 2131623941;
  public static final int abc_activity_chooser_view = 2131623942;
  public static final int abc_activity_chooser_view_list_item = 2131623943;
  public static final int abc_alert_dialog_button_bar_material = 2131623944;
  public static final int abc_alert_dialog_material = 2131623945;
  public static final int abc_alert_dialog_title_material = 2131623946;
  public static final int abc_cascading_menu_item_layout = 2131623947;
  public static final int abc_dialog_title_material = 2131623948;
  public static final int abc_expanded_menu_layout = 2131623949;
  public static final int abc_list_menu_item_checkbox = 2131623950;
  public static final int abc_list_menu_item_icon = 2131623951;
  public static final int abc_list_menu_item_layout = 2131623952;
  public static final int abc_list_menu_item_radio = 2131623953;
  public static final int abc_popup_menu_header_item_layout = 2131623954;
  public static final int abc_popup_menu_item_layout = 2131623955;
  public static final int abc_screen_content_include = 2131623956;
  public static final int abc_screen_simple = 2131623957;
  public static final int abc_screen_simple_overlay_action_mode = 2131623958;
  public static final int abc_screen_toolbar = 2131623959;
  public static final int abc_search_dropdown_item_icons_2line = 2131623960;
  public static final int abc_search_view = 2131623961;
  public static final int abc_select_dialog_material = 2131623962;
  public static final int abc_tooltip = 2131623963;
  /**
   * The run breaks here: abc_tooltip is 2131623963 and this field is 2131623969, six higher. Ids
   * are therefore not a dense range. Code must not derive one layout's id by adding an offset or
   * index to another's; read the named field instead.
   */
  public static final int admob_empty_layout = 2131623969;
  public static final int amu_info_window = 2131623970;
  public static final int amu_text_bubble = 2131623971;
  public static final int amu_webview = 2131623972;
  public static final int applovin_debugger_list_item_detail = 2131623973;
  public static final int applovin_native_ad_media_view = 2131623974;
  public static final int bottom_sheet_rate_star = 2131623975;
  public static final int bottom_sheet_require_turn_on_network = 2131623976;
  public static final int browser_actions_context_menu_page = 2131623977;
  public static final int browser_actions_context_menu_row = 2131623978;
  public static final int common_dialog = 2131623979;
  public static final int creative_debugger_displayed_ad_detail_activity = 2131623980;
  public static final int custom_dialog = 2131623981;
  /**
   * A step of two sits here, from custom_dialog at 2131623981 to this field at 2131623983. A loop
   * that counts from the first id to the last would reach numbers that no field in this class
   * carries.
   */
  public static final int design_bottom_navigation_item = 2131623983;
  public static final int design_bottom_sheet_dialog = 2131623984;
  public static final int design_layout_snackbar = 2131623985;
  public static final int design_layout_snackbar_include = 2131623986;
  public static final int design_layout_tab_icon = 2131623987;
  public static final int design_layout_tab_text = 2131623988;
  public static final int design_menu_item_action_area = 2131623989;
  public static final int design_navigation_item = 2131623990;
  public static final int design_navigation_item_header = 2131623991;
  public static final int design_navigation_item_separator = 2131623992;
  public static final int design_navigation_item_subheader = 2131623993;
  public static final int design_navigation_menu = 2131623994;
  public static final int design_navigation_menu_item = 2131623995;
  public static final int design_text_input_end_icon = 2131623996;
  public static final int design_text_input_start_icon = 2131623997;
  /**
   * The step from design_text_input_start_icon (2131623997) to dot_layout (2131624012) is 15.
   * error, two fields below, is 2131624014.
   */
  public static final int dot_layout = 2131624012;
  public static final int dot_layout_white = 2131624013;
  public static final int error = 2131624014;
  /**
   * The value jumps from 2131624014 to 2131624048, and the next field skips 2131624049 to go
   * straight to 2131624050. Nothing here ties a field's value to its neighbour's, so renumbering
   * one to close a gap would change what every reader of that field receives.
   */
  public static final int fragment_service_guide_ensure_app_not_accidentally_closed = 2131624048;
  public static final int fragment_service_guide_how_work_stably = 2131624050;
  public static final int fragment_service_guide_permission_needed = 2131624051;
  public static final int fragment_service_guide_prevent_closed_by_battery_saving = 2131624052;
  /**
   * The gnt_ fields from here run from 2131624058 to 2131624075 with no gaps, eighteen ids for
   * eighteen fields.
   */
  public static final int gnt_full = 2131624058;
  public static final int gnt_full_cta_right = 2131624059;
  public static final int gnt_full_cta_right_top = 2131624060;
  public static final int gnt_full_cta_top = 2131624061;
  public static final int gnt_medium = 2131624062;
  public static final int gnt_medium_cta_middle = 2131624063;
  public static final int gnt_medium_cta_right = 2131624064;
  public static final int gnt_medium_cta_right_top = 2131624065;
  public static final int gnt_medium_cta_top = 2131624066;
  public static final int gnt_medium_media_bottom = 2131624067;
  public static final int gnt_medium_media_left = 2131624068;
  public static final int gnt_medium_media_right = 2131624069;
  public static final int gnt_medium_media_top = 2131624070;
  public static final int gnt_small = 2131624071;
  public static final int gnt_small_cta_right = 2131624072;
  public static final int gnt_small_cta_top = 2131624073;
  public static final int gnt_small_icon_left = 2131624074;
  public static final int gnt_small_icon_right = 2131624075;
  /**
   * These three literals, 2131624076 to 2131624078, end the literal run before the first blank
   * final.
   */
  public static final int ime_base_split_test_activity = 2131624076;
  public static final int ime_secondary_split_test_activity = 2131624077;
  public static final int info = 2131624078;
  /**
   * Unlike the fields above, this one has no initializer, so it is a blank final and not a
   * constant variable. Callers read it from this class at run time instead of inlining it, and it
   * cannot appear as a switch case label. Reading it, unlike reading a constant, makes the JVM
   * initialize LayoutIds first. That runs the static block, which gives this field 2131624090.
   */
  public static final int item_permission_needed;
  /**
   * Set to 2131624091 in the static block. Together with its two neighbours it fills 2131624090 to
   * 2131624092, between info (2131624078) and layout_loading_view (2131624104).
   */
  public static final int item_service_guide;
  public static final int item_service_guide_common_step;
  public static final int layout_loading_view = 2131624104;
  public static final int layout_loading_view_transparent = 2131624105;
  /**
   * A gap of four separates layout_loading_view_transparent (2131624105) from this field at
   * 2131624109. The literals that follow climb by one up to 2131624111.
   */
  public static final int layout_service_autostart_vivo_10_11_12_13 = 2131624109;
  public static final int layout_service_autostart_vivo_14 = 2131624110;
  public static final int layout_service_background_power_vivo14 = 2131624111;
  /**
   * This blank final sits between two literals. The static block sets it to 2131624112, exactly
   * between 2131624111 above and 2131624113 below, so declaration order still matches numeric
   * order.
   */
  public static final int layout_service_battery_optimization_dialog;
  public static final int layout_service_battery_optimization_huawei14 = 2131624113;
  public static final int layout_service_battery_optimization_one_plus_10_11 = 2131624114;
  public static final int layout_service_battery_optimization_vivo_11_realme_11_pixel_9_10_11_motorola_9_10_11 = 2131624115;
  public static final int layout_service_battery_optimization_xiaomi_9_10_one_plus_9 = 2131624116;
  public static final int layout_service_battery_usage_vivo_12_13_realme_13 = 2131624117;
  public static final int layout_service_battery_usage_xiaomi14_samsung_12_13_14 = 2131624118;
  public static final int layout_service_battery_use_pixel_14 = 2131624119;
  public static final int layout_service_battery_use_vivo_14_pixel_12_13_nokia_12_motorola_13_tecno_12_14_infinix_13 = 2131624120;
  /**
   * Assigned 2131624121 in the static block, just after 2131624120 above and before 2131624122
   * below. A blank final's value appears only in the static block, so look there before relying on
   * where the field sits in this list.
   */
  public static final int layout_service_disable_hibernation;
  public static final int layout_service_guide_ensure_honori9_14 = 2131624122;
  public static final int layout_service_guide_ensure_lg_all = 2131624123;
  public static final int layout_service_guide_ensure_motorola_all = 2131624124;
  public static final int layout_service_guide_ensure_oneplus_all = 2131624125;
  public static final int layout_service_guide_ensure_oppo_realme_all = 2131624126;
  public static final int layout_service_guide_ensure_samsung_all = 2131624127;
  /**
   * A blank final set to 2131624128, between the literals 2131624127 and 2131624129 that surround
   * it.
   */
  public static final int layout_service_guide_ensure_tecno_and_infinix_all;
  public static final int layout_service_guide_ensure_vivo_10_11 = 2131624129;
  public static final int layout_service_guide_ensure_vivo_12_13_14 = 2131624130;
  public static final int layout_service_guide_ensure_xiaomi_12_13_14 = 2131624131;
  public static final int layout_service_guide_ensure_xiaomi_8_9_10_11 = 2131624132;
  /**
   * The longest mixed stretch starts here. The static block gives this field 2131624133, the
   * literal below is 2131624134, and the sixteen blank finals after that take 2131624135 through
   * 2131624150 in declaration order.
   */
  public static final int layout_service_how_work_stably_allow_background_and_auto_launch;
  /**
   * This is the only literal inside the surrounding run of blank finals. Its neighbours' values,
   * 2131624133 and 2131624135, come from the static block.
   */
  public static final int layout_service_how_work_stably_huawei_app_launch = 2131624134;
  public static final int layout_service_how_work_stably_huawei_honor_13_14;
  public static final int layout_service_how_work_stably_huawei_honor_9_10_11_12;
  public static final int layout_service_how_work_stably_lg_all;
  public static final int layout_service_how_work_stably_one_plus_13_oppo_13_realme_13;
  public static final int layout_service_how_work_stably_one_plus_14_oppo_14;
  public static final int layout_service_how_work_stably_oppo_10_11_12;
  public static final int layout_service_how_work_stably_oppo_10_11_12_13_realme_11_12;
  public static final int layout_service_how_work_stably_other_branch;
  public static final int layout_service_how_work_stably_pixel_motorola_tecno_infinix_all_xiaomi_14;
  public static final int layout_service_how_work_stably_realme_13;
  public static final int layout_service_how_work_stably_samsung_all;
  public static final int layout_service_how_work_stably_vivo_10_11_12_13;
  public static final int layout_service_how_work_stably_vivo_14;
  public static final int layout_service_how_work_stably_xiaomi_9_10_11_12_13;
  public static final int layout_service_item_app;
  public static final int layout_service_item_app_other;
  /**
   * Three literals, 2131624151 to 2131624153, sit between the two runs of blank finals.
   */
  public static final int layout_service_optimization_battery_use_dialog_one_plus_13_oppo_12_13_realme_12 = 2131624151;
  public static final int layout_service_optimization_battery_use_oppo_14 = 2131624152;
  public static final int layout_service_optimization_battery_use_samsung_9_10_11 = 2131624153;
  /**
   * Four blank finals here take 2131624154 to 2131624157, then comes the literal 2131624158, then
   * nineteen more blank finals from 2131624159 to 2131624177. A field declared here must be
   * assigned exactly once during class initialization. Leaving out its assignment in the static
   * block, or adding a second one, will not compile.
   */
  public static final int layout_service_prevent_closed_huawei_honor_13_14;
  public static final int layout_service_prevent_closed_infinix_13;
  public static final int layout_service_prevent_closed_nokia_12;
  public static final int layout_service_prevent_closed_one_plus_10_11;
  /**
   * Given inline as 2131624158, so unlike its neighbours this is a constant variable, and callers
   * copy its value at compile time.
   */
  public static final int layout_service_prevent_closed_one_plus_13 = 2131624158;
  public static final int layout_service_prevent_closed_oppo_12_13;
  public static final int layout_service_prevent_closed_oppo_14;
  public static final int layout_service_prevent_closed_pixel_12;
  public static final int layout_service_prevent_closed_pixel_13_motorola_13;
  public static final int layout_service_prevent_closed_pixel_14;
  public static final int layout_service_prevent_closed_realme_11_pixel_9_10_11_motorola_9_10_11;
  public static final int layout_service_prevent_closed_realme_12;
  public static final int layout_service_prevent_closed_realme_13;
  public static final int layout_service_prevent_closed_realme_14;
  public static final int layout_service_prevent_closed_sansung_12_13_14;
  public static final int layout_service_prevent_closed_sansung_9_10_11;
  public static final int layout_service_prevent_closed_tecno_12_14;
  public static final int layout_service_prevent_closed_vivo_11;
  public static final int layout_service_prevent_closed_vivo_12_13;
  public static final int layout_service_prevent_closed_vivo_14;
  public static final int layout_service_prevent_closed_xiaomi_10;
  public static final int layout_service_prevent_closed_xiaomi_11_12_13;
  public static final int layout_service_prevent_closed_xiaomi_14;
  public static final int layout_service_prevent_closed_xiaomi_9_one_plus_9;
  /**
   * A literal at 2131624178. The blank final below gets 2131624179, and the shimmer layouts start
   * at 2131624180.
   */
  public static final int layout_service_system_navigation_transparent = 2131624178;
  public static final int layout_service_toolbar;
  /**
   * The nineteen layout_shimmer_ fields run without gaps from 2131624180 to 2131624198.
   */
  public static final int layout_shimmer_banner_anchored = 2131624180;
  public static final int layout_shimmer_full = 2131624181;
  public static final int layout_shimmer_full_cta_right = 2131624182;
  public static final int layout_shimmer_full_cta_right_top = 2131624183;
  public static final int layout_shimmer_full_cta_top = 2131624184;
  public static final int layout_shimmer_medium = 2131624185;
  public static final int layout_shimmer_medium_cta_middle = 2131624186;
  public static final int layout_shimmer_medium_cta_right = 2131624187;
  public static final int layout_shimmer_medium_cta_right_top = 2131624188;
  public static final int layout_shimmer_medium_cta_top = 2131624189;
  public static final int layout_shimmer_medium_media_bottom = 2131624190;
  public static final int layout_shimmer_medium_media_left = 2131624191;
  public static final int layout_shimmer_medium_media_right = 2131624192;
  public static final int layout_shimmer_medium_media_top = 2131624193;
  public static final int layout_shimmer_small = 2131624194;
  public static final int layout_shimmer_small_cta_right = 2131624195;
  public static final int layout_shimmer_small_cta_top = 2131624196;
  public static final int layout_shimmer_small_icon_left = 2131624197;
  public static final int layout_shimmer_small_icon_right = 2131624198;
  /**
   * From layout_toolbar through select_dialog_singlechoice_material, each value is one more than
   * the last: 145 fields covering 2131624199 to 2131624343.
   */
  public static final int layout_toolbar = 2131624199;
  public static final int loading_alert = 2131624200;
  public static final int loading_view = 2131624201;
  public static final int m3_alert_dialog = 2131624202;
  public static final int m3_alert_dialog_actions = 2131624203;
  public static final int m3_alert_dialog_title = 2131624204;
  public static final int m3_auto_complete_simple_item = 2131624205;
  public static final int m3_side_sheet_dialog = 2131624206;
  public static final int mainlayout = 2131624207;
  public static final int material_chip_input_combo = 2131624208;
  public static final int material_clock_display = 2131624209;
  public static final int material_clock_display_divider = 2131624210;
  public static final int material_clock_period_toggle = 2131624211;
  public static final int material_clock_period_toggle_land = 2131624212;
  public static final int material_clockface_textview = 2131624213;
  public static final int material_clockface_view = 2131624214;
  public static final int material_radial_view_group = 2131624215;
  public static final int material_textinput_timepicker = 2131624216;
  public static final int material_time_chip = 2131624217;
  public static final int material_time_input = 2131624218;
  public static final int material_timepicker = 2131624219;
  public static final int material_timepicker_dialog = 2131624220;
  public static final int material_timepicker_textinput_display = 2131624221;
  /**
   * The eleven max_native_ad_ fields take 2131624222 through 2131624232.
   */
  public static final int max_native_ad_banner_icon_and_text_layout = 2131624222;
  public static final int max_native_ad_banner_view = 2131624223;
  public static final int max_native_ad_leader_view = 2131624224;
  public static final int max_native_ad_media_banner_view = 2131624225;
  public static final int max_native_ad_medium_template_1 = 2131624226;
  public static final int max_native_ad_mrec_view = 2131624227;
  public static final int max_native_ad_recycler_view_item = 2131624228;
  public static final int max_native_ad_small_template_1 = 2131624229;
  public static final int max_native_ad_vertical_banner_view = 2131624230;
  public static final int max_native_ad_vertical_leader_view = 2131624231;
  public static final int max_native_ad_vertical_media_banner_view = 2131624232;
  /**
   * The mbridge_ fields alone cover 47 consecutive ids, 2131624233 to 2131624279. Digits inside
   * their names play no part in the values.
   */
  public static final int mbridge_activity = 2131624233;
  public static final int mbridge_alertview_layout = 2131624234;
  public static final int mbridge_bt_container = 2131624235;
  public static final int mbridge_cm_alertview = 2131624236;
  public static final int mbridge_cm_feedback_notice_layout = 2131624237;
  public static final int mbridge_cm_feedbackview = 2131624238;
  public static final int mbridge_cm_loading_layout = 2131624239;
  public static final int mbridge_interstitial_activity = 2131624240;
  public static final int mbridge_more_offer_activity = 2131624241;
  public static final int mbridge_nativex_fullbasescreen = 2131624242;
  public static final int mbridge_nativex_fullscreen_top = 2131624243;
  public static final int mbridge_nativex_mbmediaview = 2131624244;
  public static final int mbridge_nativex_playerview = 2131624245;
  public static final int mbridge_order_layout_item = 2131624246;
  public static final int mbridge_order_layout_list_landscape = 2131624247;
  public static final int mbridge_order_layout_list_portrait = 2131624248;
  public static final int mbridge_playercommon_player_view = 2131624249;
  public static final int mbridge_reward_activity_video_templete = 2131624250;
  public static final int mbridge_reward_activity_video_templete_transparent = 2131624251;
  public static final int mbridge_reward_clickable_cta = 2131624252;
  public static final int mbridge_reward_end_card_layout_landscape = 2131624253;
  public static final int mbridge_reward_end_card_layout_landscape_1302 = 2131624254;
  public static final int mbridge_reward_end_card_layout_portrait = 2131624255;
  public static final int mbridge_reward_end_card_layout_portrait_1302 = 2131624256;
  public static final int mbridge_reward_end_card_more_offer_item = 2131624257;
  public static final int mbridge_reward_endcard_h5 = 2131624258;
  public static final int mbridge_reward_endcard_native_half_landscape = 2131624259;
  public static final int mbridge_reward_endcard_native_half_portrait = 2131624260;
  public static final int mbridge_reward_endcard_native_hor = 2131624261;
  public static final int mbridge_reward_endcard_native_land = 2131624262;
  public static final int mbridge_reward_endcard_vast = 2131624263;
  public static final int mbridge_reward_layer_floor = 2131624264;
  public static final int mbridge_reward_layer_floor_302 = 2131624265;
  public static final int mbridge_reward_layer_floor_5002010 = 2131624266;
  public static final int mbridge_reward_layer_floor_802 = 2131624267;
  public static final int mbridge_reward_layer_floor_902 = 2131624268;
  public static final int mbridge_reward_layer_floor_904 = 2131624269;
  public static final int mbridge_reward_layer_floor_bottom = 2131624270;
  public static final int mbridge_reward_layer_floor_half_portrait = 2131624271;
  public static final int mbridge_reward_more_offer_view = 2131624272;
  public static final int mbridge_reward_videoend_cover = 2131624273;
  public static final int mbridge_reward_videoview_item = 2131624274;
  public static final int mbridge_reward_view_tag_item = 2131624275;
  public static final int mbridge_same_choice_one_layout_landscape = 2131624276;
  public static final int mbridge_same_choice_one_layout_portrait = 2131624277;
  public static final int mbridge_splash_landscape = 2131624278;
  public static final int mbridge_splash_portrait = 2131624279;
  public static final int mediation_debugger_ad_unit_detail_activity = 2131624280;
  public static final int mediation_debugger_list_item_right_detail = 2131624281;
  public static final int mediation_debugger_list_section = 2131624282;
  public static final int mediation_debugger_list_section_centered = 2131624283;
  public static final int mediation_debugger_list_view = 2131624284;
  public static final int mediation_debugger_multi_ad_activity = 2131624285;
  public static final int mediation_debugger_text_view_activity = 2131624286;
  /**
   * The mtrl_ fields occupy 32 consecutive ids, 2131624287 through 2131624318.
   */
  public static final int mtrl_alert_dialog = 2131624287;
  public static final int mtrl_alert_dialog_actions = 2131624288;
  public static final int mtrl_alert_dialog_title = 2131624289;
  public static final int mtrl_alert_select_dialog_item = 2131624290;
  public static final int mtrl_alert_select_dialog_multichoice = 2131624291;
  public static final int mtrl_alert_select_dialog_singlechoice = 2131624292;
  public static final int mtrl_auto_complete_simple_item = 2131624293;
  public static final int mtrl_calendar_day = 2131624294;
  public static final int mtrl_calendar_day_of_week = 2131624295;
  public static final int mtrl_calendar_days_of_week = 2131624296;
  public static final int mtrl_calendar_horizontal = 2131624297;
  public static final int mtrl_calendar_month = 2131624298;
  public static final int mtrl_calendar_month_labeled = 2131624299;
  public static final int mtrl_calendar_month_navigation = 2131624300;
  public static final int mtrl_calendar_months = 2131624301;
  public static final int mtrl_calendar_vertical = 2131624302;
  public static final int mtrl_calendar_year = 2131624303;
  public static final int mtrl_layout_snackbar = 2131624304;
  public static final int mtrl_layout_snackbar_include = 2131624305;
  public static final int mtrl_navigation_rail_item = 2131624306;
  public static final int mtrl_picker_actions = 2131624307;
  public static final int mtrl_picker_dialog = 2131624308;
  public static final int mtrl_picker_fullscreen = 2131624309;
  public static final int mtrl_picker_header_dialog = 2131624310;
  public static final int mtrl_picker_header_fullscreen = 2131624311;
  public static final int mtrl_picker_header_selection_text = 2131624312;
  public static final int mtrl_picker_header_title_text = 2131624313;
  public static final int mtrl_picker_header_toggle = 2131624314;
  public static final int mtrl_picker_text_input_date = 2131624315;
  public static final int mtrl_picker_text_input_date_range = 2131624316;
  public static final int mtrl_search_bar = 2131624317;
  public static final int mtrl_search_view = 2131624318;
  public static final int no_gmm_or_browser_dialog = 2131624319;
  public static final int notification_action = 2131624320;
  public static final int notification_action_tombstone = 2131624321;
  public static final int notification_alert_enter = 2131624322;
  public static final int notification_alert_left = 2131624323;
  public static final int notification_template_custom_big = 2131624324;
  public static final int notification_template_icon_group = 2131624325;
  public static final int notification_template_part_chronometer = 2131624326;
  public static final int notification_template_part_time = 2131624327;
  public static final int offline_ads_dialog = 2131624328;
  public static final int place_details_compact_content = 2131624329;
  public static final int place_details_compact_horizontal_fragment = 2131624330;
  public static final int place_details_compact_vertical_fragment = 2131624331;
  public static final int places_autocomplete_activity = 2131624332;
  public static final int places_autocomplete_fragment = 2131624333;
  public static final int places_autocomplete_impl_error = 2131624334;
  public static final int places_autocomplete_impl_fragment_fullscreen = 2131624335;
  public static final int places_autocomplete_impl_fragment_overlay = 2131624336;
  public static final int places_autocomplete_impl_powered_by_google = 2131624337;
  public static final int places_autocomplete_impl_search_bar = 2131624338;
  public static final int places_autocomplete_prediction = 2131624339;
  public static final int reviews_disclosure_dialog = 2131624340;
  public static final int select_dialog_item_material = 2131624341;
  public static final int select_dialog_multichoice_material = 2131624342;
  public static final int select_dialog_singlechoice_material = 2131624343;
  /**
   * After select_dialog_singlechoice_material at 2131624343, the ids skip four numbers, so success
   * is 2131624348. The last six literals then run consecutively.
   */
  public static final int success = 2131624348;
  public static final int support_simple_spinner_dropdown_item = 2131624349;
  public static final int temple904 = 2131624350;
  public static final int textview = 2131624351;
  public static final int toast_layout = 2131624352;
  /**
   * This is the highest id in the class, 2131624353. Every value stays below Integer.MAX_VALUE
   * (2147483647), so each fits in an int.
   */
  public static final int warning = 2131624353;

  // These ids are assigned at class initialization rather than inlined as constants.
  static {
    // Java runs these assignments once, in textual order, when LayoutIds is initialized, before
    // code in another class can read any blank final through it. Each of the 47 blank finals is
    // assigned exactly once here. The values keep the same rising order as the declarations.
    item_permission_needed = 2131624090;
    item_service_guide = 2131624091;
    item_service_guide_common_step = 2131624092;
    layout_service_battery_optimization_dialog = 2131624112;
    layout_service_disable_hibernation = 2131624121;
    layout_service_guide_ensure_tecno_and_infinix_all = 2131624128;
    layout_service_how_work_stably_allow_background_and_auto_launch = 2131624133;
    layout_service_how_work_stably_huawei_honor_13_14 = 2131624135;
    layout_service_how_work_stably_huawei_honor_9_10_11_12 = 2131624136;
    layout_service_how_work_stably_lg_all = 2131624137;
    layout_service_how_work_stably_one_plus_13_oppo_13_realme_13 = 2131624138;
    layout_service_how_work_stably_one_plus_14_oppo_14 = 2131624139;
    layout_service_how_work_stably_oppo_10_11_12 = 2131624140;
    layout_service_how_work_stably_oppo_10_11_12_13_realme_11_12 = 2131624141;
    layout_service_how_work_stably_other_branch = 2131624142;
    layout_service_how_work_stably_pixel_motorola_tecno_infinix_all_xiaomi_14 = 2131624143;
    layout_service_how_work_stably_realme_13 = 2131624144;
    layout_service_how_work_stably_samsung_all = 2131624145;
    layout_service_how_work_stably_vivo_10_11_12_13 = 2131624146;
    layout_service_how_work_stably_vivo_14 = 2131624147;
    layout_service_how_work_stably_xiaomi_9_10_11_12_13 = 2131624148;
    // These two take 2131624149 and 2131624150, the last pair before the literal 2131624151
    // declared among the fields.
    layout_service_item_app = 2131624149;
    layout_service_item_app_other = 2131624150;
    // The second run of blank finals starts at 2131624154. The missing 2131624158 belongs to
    // layout_service_prevent_closed_one_plus_13, which has its value inline.
    layout_service_prevent_closed_huawei_honor_13_14 = 2131624154;
    layout_service_prevent_closed_infinix_13 = 2131624155;
    layout_service_prevent_closed_nokia_12 = 2131624156;
    layout_service_prevent_closed_one_plus_10_11 = 2131624157;
    layout_service_prevent_closed_oppo_12_13 = 2131624159;
    layout_service_prevent_closed_oppo_14 = 2131624160;
    layout_service_prevent_closed_pixel_12 = 2131624161;
    layout_service_prevent_closed_pixel_13_motorola_13 = 2131624162;
    layout_service_prevent_closed_pixel_14 = 2131624163;
    layout_service_prevent_closed_realme_11_pixel_9_10_11_motorola_9_10_11 = 2131624164;
    layout_service_prevent_closed_realme_12 = 2131624165;
    layout_service_prevent_closed_realme_13 = 2131624166;
    layout_service_prevent_closed_realme_14 = 2131624167;
    layout_service_prevent_closed_sansung_12_13_14 = 2131624168;
    layout_service_prevent_closed_sansung_9_10_11 = 2131624169;
    layout_service_prevent_closed_tecno_12_14 = 2131624170;
    layout_service_prevent_closed_vivo_11 = 2131624171;
    layout_service_prevent_closed_vivo_12_13 = 2131624172;
    layout_service_prevent_closed_vivo_14 = 2131624173;
    layout_service_prevent_closed_xiaomi_10 = 2131624174;
    layout_service_prevent_closed_xiaomi_11_12_13 = 2131624175;
    layout_service_prevent_closed_xiaomi_14 = 2131624176;
    layout_service_prevent_closed_xiaomi_9_one_plus_9 = 2131624177;
    // This last assignment puts 2131624179 in the single slot between
    // layout_service_system_navigation_transparent (2131624178) and layout_shimmer_banner_anchored
    // (2131624180).
    layout_service_toolbar = 2131624179;
  }

  /**
   * The private constructor and the final class modifier together mean that no instance or
   * subclass can be made. Every field is static, so an instance would add nothing.
   */
  private LayoutIds() {
  }
}
