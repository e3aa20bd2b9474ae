/*
 * Holds int constants that name animation and interpolator entries, with one public static final
 * field per entry. The values share the 0x7f01 high half and rise by one from 0x7f010000 to
 * 0x7f010058 in the alphabetical order of the field names, with no gaps or repeats. Most fields
 * get their value inline. Ten are declared blank and filled in by the static initializer, which
 * runs once when the class is first initialized.
 */
package app.resources2;

/**
 * The class is final and has only static members, so callers read the fields as AnimRes.name and
 * cannot subclass it.
 */
public final class AnimRes {
  /**
   * This is the first value of the sequence, and each later field adds one. So abc_fade_out is
   * 0x7f010001, and abc_tooltip_exit, the twelfth abc_ entry, is 0x7f01000b.
   */
  public static final int abc_fade_in = 0x7f010000;

  public static final int abc_fade_out = 0x7f010001;

  public static final int abc_grow_fade_in_from_bottom = 0x7f010002;

  public static final int abc_popup_enter = 0x7f010003;

  public static final int abc_popup_exit = 0x7f010004;

  public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;

  public static final int abc_slide_in_bottom = 0x7f010006;

  public static final int abc_slide_in_top = 0x7f010007;

  public static final int abc_slide_out_bottom = 0x7f010008;

  public static final int abc_slide_out_top = 0x7f010009;

  public static final int abc_tooltip_enter = 0x7f01000a;

  public static final int abc_tooltip_exit = 0x7f01000b;

  public static final int anim_slide_up = 0x7f01000c;

  public static final int anim_zoom_in = 0x7f01000d;

  public static final int applovin_slide_down_animation = 0x7f01000e;

  public static final int applovin_slide_up_animation = 0x7f01000f;

  public static final int bottom_enter = 0x7f010010;

  public static final int bottom_exit = 0x7f010011;

  public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f010012;

  public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010013;

  public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010014;

  public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010015;

  public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010016;

  public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010017;

  public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010018;

  public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010019;

  public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f01001a;

  public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f01001b;

  public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f01001c;

  public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f01001d;

  public static final int custom_anim_enter = 0x7f01001e;

  public static final int custom_anim_exit = 0x7f01001f;

  public static final int design_bottom_sheet_slide_in = 0x7f010020;

  public static final int design_bottom_sheet_slide_out = 0x7f010021;

  public static final int design_snackbar_in = 0x7f010022;

  public static final int design_snackbar_out = 0x7f010023;

  /**
   * Declared without a value, so it is not a constant variable. It cannot appear as a switch case
   * label, and other classes read it from this field at run time, which initializes AnimRes first.
   * The static initializer sets it to 0x7f010024, one above design_snackbar_out.
   */
  public static final int fade_in;

  public static final int fade_out;

  public static final int fall_down = 0x7f010026;

  public static final int fragment_fast_out_extra_slow_in = 0x7f010027;

  public static final int item_animation_fall_down = 0x7f010028;

  public static final int linear_indeterminate_line1_head_interpolator = 0x7f010029;

  public static final int linear_indeterminate_line1_tail_interpolator = 0x7f01002a;

  public static final int linear_indeterminate_line2_head_interpolator = 0x7f01002b;

  public static final int linear_indeterminate_line2_tail_interpolator = 0x7f01002c;

  public static final int m3_bottom_sheet_slide_in = 0x7f01002d;

  public static final int m3_bottom_sheet_slide_out = 0x7f01002e;

  public static final int m3_motion_fade_enter = 0x7f01002f;

  public static final int m3_motion_fade_exit = 0x7f010030;

  public static final int m3_side_sheet_enter_from_left = 0x7f010031;

  public static final int m3_side_sheet_enter_from_right = 0x7f010032;

  public static final int m3_side_sheet_exit_to_left = 0x7f010033;

  public static final int m3_side_sheet_exit_to_right = 0x7f010034;

  public static final int mbridge_reward_activity_open = 0x7f010035;

  public static final int mbridge_reward_activity_stay = 0x7f010036;

  public static final int mtrl_bottom_sheet_slide_in = 0x7f010037;

  public static final int mtrl_bottom_sheet_slide_out = 0x7f010038;

  public static final int mtrl_card_lowers_interpolator = 0x7f010039;

  /**
   * Blank final, which the static initializer sets to 0x7f01003a, between
   * mtrl_card_lowers_interpolator at 0x7f010039 and rate_scale_up at 0x7f01003b.
   */
  public static final int rate_scale_down;

  public static final int rate_scale_up;

  public static final int slide_bottom_down = 0x7f01003c;

  public static final int slide_bottom_up = 0x7f01003d;

  public static final int slide_down = 0x7f01003e;

  public static final int slide_from_bottom;

  public static final int slide_from_end = 0x7f010040;

  public static final int slide_from_top = 0x7f010041;

  public static final int slide_from_top_long = 0x7f010042;

  public static final int slide_in = 0x7f010043;

  /**
   * Set later to 0x7f010044, with slide_in_right at 0x7f010045. The inline slide_out at 0x7f010046
   * sits between those two and the blank slide_out_left and slide_out_right.
   */
  public static final int slide_in_left;

  public static final int slide_in_right;

  public static final int slide_out = 0x7f010046;

  public static final int slide_out_left;

  public static final int slide_out_right;

  public static final int slide_to_bottom;

  public static final int slide_to_end = 0x7f01004a;

  public static final int slide_to_top_in = 0x7f01004b;

  public static final int slide_to_top_out = 0x7f01004c;

  public static final int slide_top_down = 0x7f01004d;

  public static final int slide_top_up = 0x7f01004e;

  public static final int slide_up = 0x7f01004f;

  public static final int top_enter = 0x7f010050;

  public static final int top_exit = 0x7f010051;

  public static final int tt_dislike_animation_dismiss = 0x7f010052;

  public static final int tt_dislike_animation_show = 0x7f010053;

  public static final int tt_fade_out = 0x7f010054;

  public static final int tt_loading_two_icon_scale = 0x7f010055;

  public static final int tt_text_animation_x_in = 0x7f010056;

  public static final int tt_text_animation_y_in = 0x7f010057;

  public static final int tt_text_animation_y_out = 0x7f010058;

  static {
    // Each of the ten blank fields must be assigned exactly once here; leaving one out or
    // assigning one twice is an error in the language. Each value is the slot that the field's
    // name takes in the sequence. For example, slide_from_bottom gets 0x7f01003f, between
    // slide_down at 0x7f01003e and slide_from_end at 0x7f010040, so no value repeats an inline
    // one.
    fade_in = 0x7f010024;
    fade_out = 0x7f010025;
    rate_scale_down = 0x7f01003a;
    rate_scale_up = 0x7f01003b;
    slide_from_bottom = 0x7f01003f;
    slide_in_left = 0x7f010044;
    slide_in_right = 0x7f010045;
    slide_out_left = 0x7f010047;
    slide_out_right = 0x7f010048;
    slide_to_bottom = 0x7f010049;
  }

  /**
   * Private and empty, so no instance can be made and the class only carries its static values.
   */
  private AnimRes() {
  }
}
