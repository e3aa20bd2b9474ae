/*
 * Holds int constants that name integer entries, with one public static final field per entry, in
 * a class with a private constructor so it is never instantiated. The values share the 0x7f0c high
 * half and rise by one from 0x7f0c0000 to 0x7f0c0046 in the alphabetical order of the names, with
 * no gaps or repeats. Every field except is_ltr gets its value inline. is_ltr is left blank and
 * set by the static initializer when the class is first initialized.
 */
package app.resources2;

/**
 * The class is final and has only static members, so the fields are read as IntegerRes.name.
 */
public final class IntegerRes {
  /**
   * This is the first value of the sequence. abc_config_activityShortDur follows at 0x7f0c0001,
   * and each field below adds one more.
   */
  public static final int abc_config_activityDefaultDur = 0x7f0c0000;

  public static final int abc_config_activityShortDur = 0x7f0c0001;

  /**
   * Despite the word duration in its name, this field holds the sequence number 0x7f0c0002, not a
   * count of milliseconds. The same holds for every _duration and _ms field in this class.
   */
  public static final int app_bar_elevation_anim_duration = 0x7f0c0002;

  public static final int bottom_sheet_slide_duration = 0x7f0c0003;

  public static final int cancel_button_image_alpha = 0x7f0c0004;

  public static final int config_tooltipAnimTime = 0x7f0c0005;

  public static final int design_snackbar_text_max_lines = 0x7f0c0006;

  public static final int design_tab_indicator_anim_duration_ms = 0x7f0c0007;

  public static final int google_play_services_version = 0x7f0c0008;

  public static final int hide_password_duration = 0x7f0c0009;

  /**
   * Blank final, so it is not a constant variable. It cannot serve as a switch case label, and
   * each read goes through the field and first initializes IntegerRes. Its value, 0x7f0c000a,
   * fills the slot between hide_password_duration at 0x7f0c0009 and m3_badge_max_number at
   * 0x7f0c000b.
   */
  public static final int is_ltr;

  public static final int m3_badge_max_number = 0x7f0c000b;

  public static final int m3_btn_anim_delay_ms = 0x7f0c000c;

  public static final int m3_btn_anim_duration_ms = 0x7f0c000d;

  public static final int m3_card_anim_delay_ms = 0x7f0c000e;

  public static final int m3_card_anim_duration_ms = 0x7f0c000f;

  public static final int m3_chip_anim_duration = 0x7f0c0010;

  public static final int m3_sys_motion_duration_extra_long1 = 0x7f0c0011;

  public static final int m3_sys_motion_duration_extra_long2 = 0x7f0c0012;

  public static final int m3_sys_motion_duration_extra_long3 = 0x7f0c0013;

  public static final int m3_sys_motion_duration_extra_long4 = 0x7f0c0014;

  public static final int m3_sys_motion_duration_long1 = 0x7f0c0015;

  public static final int m3_sys_motion_duration_long2 = 0x7f0c0016;

  public static final int m3_sys_motion_duration_long3 = 0x7f0c0017;

  public static final int m3_sys_motion_duration_long4 = 0x7f0c0018;

  public static final int m3_sys_motion_duration_medium1 = 0x7f0c0019;

  public static final int m3_sys_motion_duration_medium2 = 0x7f0c001a;

  public static final int m3_sys_motion_duration_medium3 = 0x7f0c001b;

  public static final int m3_sys_motion_duration_medium4 = 0x7f0c001c;

  public static final int m3_sys_motion_duration_short1 = 0x7f0c001d;

  public static final int m3_sys_motion_duration_short2 = 0x7f0c001e;

  public static final int m3_sys_motion_duration_short3 = 0x7f0c001f;

  public static final int m3_sys_motion_duration_short4 = 0x7f0c0020;

  public static final int m3_sys_motion_path = 0x7f0c0021;

  public static final int m3_sys_shape_corner_extra_large_corner_family = 0x7f0c0022;

  public static final int m3_sys_shape_corner_extra_small_corner_family = 0x7f0c0023;

  public static final int m3_sys_shape_corner_full_corner_family = 0x7f0c0024;

  public static final int m3_sys_shape_corner_large_corner_family = 0x7f0c0025;

  public static final int m3_sys_shape_corner_medium_corner_family = 0x7f0c0026;

  public static final int m3_sys_shape_corner_small_corner_family = 0x7f0c0027;

  public static final int material_motion_duration_long_1 = 0x7f0c0028;

  public static final int material_motion_duration_long_2 = 0x7f0c0029;

  public static final int material_motion_duration_medium_1 = 0x7f0c002a;

  public static final int material_motion_duration_medium_2 = 0x7f0c002b;

  public static final int material_motion_duration_short_1 = 0x7f0c002c;

  public static final int material_motion_duration_short_2 = 0x7f0c002d;

  public static final int material_motion_path = 0x7f0c002e;

  public static final int mtrl_badge_max_character_count = 0x7f0c002f;

  public static final int mtrl_btn_anim_delay_ms = 0x7f0c0030;

  public static final int mtrl_btn_anim_duration_ms = 0x7f0c0031;

  public static final int mtrl_calendar_header_orientation = 0x7f0c0032;

  public static final int mtrl_calendar_selection_text_lines = 0x7f0c0033;

  public static final int mtrl_calendar_year_selector_span = 0x7f0c0034;

  public static final int mtrl_card_anim_delay_ms = 0x7f0c0035;

  public static final int mtrl_card_anim_duration_ms = 0x7f0c0036;

  public static final int mtrl_chip_anim_duration = 0x7f0c0037;

  public static final int mtrl_switch_thumb_motion_duration = 0x7f0c0038;

  public static final int mtrl_switch_thumb_post_morphing_duration = 0x7f0c0039;

  public static final int mtrl_switch_thumb_pre_morphing_duration = 0x7f0c003a;

  public static final int mtrl_switch_thumb_pressed_duration = 0x7f0c003b;

  public static final int mtrl_switch_thumb_viewport_center_coordinate = 0x7f0c003c;

  public static final int mtrl_switch_thumb_viewport_size = 0x7f0c003d;

  public static final int mtrl_switch_track_viewport_height = 0x7f0c003e;

  public static final int mtrl_switch_track_viewport_width = 0x7f0c003f;

  public static final int mtrl_tab_indicator_anim_duration_ms = 0x7f0c0040;

  public static final int mtrl_view_gone = 0x7f0c0041;

  public static final int mtrl_view_invisible = 0x7f0c0042;

  public static final int mtrl_view_visible = 0x7f0c0043;

  public static final int photo_grid_columns = 0x7f0c0044;

  public static final int show_password_duration = 0x7f0c0045;

  /**
   * This is the last and highest value, 0x7f0c0046. Since the sequence runs from 0x00 to 0x46
   * without gaps, the class has 71 fields.
   */
  public static final int status_bar_notification_info_maxnum = 0x7f0c0046;

  static {
    // This is the only assignment of is_ltr. A blank final static must be set exactly once, so
    // removing or repeating this line is an error in the language. The value must stay 0x7f0c000a
    // so that it repeats no inline value.
    is_ltr = 0x7f0c000a;
  }

  /**
   * Private and empty, so no IntegerRes instance can be created.
   */
  private IntegerRes() {
  }
}
