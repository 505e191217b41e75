/*
 * Holds integer ids for drawable resources as public static final fields, one per drawable, with
 * no methods and nothing to set up. Other code reads a field by name to get its id, and no value
 * changes after class initialization. Most fields get their value where they are declared. Six are
 * declared blank and filled by the static block at the end, which runs once when the class is
 * first initialized, before any of those six can be read.
 */
package app.resources.drawable;

/**
 * Contains Drawable id definitions.
 */
public final class DrawableResources {

  /**
   * Values rise with the alphabetical order of the names, and no two fields share a value. From
   * here to abc_vector_test they go up by one, from 2131165214 to 2131165299 across 86 fields. A
   * new entry that repeats a value would give two names the same id.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131165214;
  public static final int abc_action_bar_item_background_material = 2131165215;
  public static final int abc_btn_borderless_material = 2131165216;
  public static final int abc_btn_check_material = 2131165217;
  public static final int abc_btn_check_material_anim = 2131165218;
  public static final int abc_btn_check_to_on_mtrl_000 = 2131165219;
  public static final int abc_btn_check_to_on_mtrl_015 = 2131165220;
  public static final int abc_btn_colored_material = 2131165221;
  public static final int abc_btn_default_mtrl_shape = 2131165222;
  public static final int abc_btn_radio_material = 2131165223;
  public static final int abc_btn_radio_material_anim = 2131165224;
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131165225;
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131165226;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165227;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165228;
  public static final int abc_cab_background_internal_bg = 2131165229;
  public static final int abc_cab_background_top_material = 2131165230;
  public static final int abc_cab_background_top_mtrl_alpha = 2131165231;
  public static final int abc_control_background_material = 2131165232;
  public static final int abc_dialog_material_background = 2131165233;
  public static final int abc_edit_text_material = 2131165234;
  public static final int abc_ic_ab_back_material = 2131165235;
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131165236;
  public static final int abc_ic_clear_material = 2131165237;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165238;
  public static final int abc_ic_go_search_api_material = 2131165239;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165240;
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131165241;
  public static final int abc_ic_menu_overflow_material = 2131165242;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165243;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165244;
  public static final int abc_ic_menu_share_mtrl_alpha = 2131165245;
  public static final int abc_ic_search_api_material = 2131165246;
  public static final int abc_ic_star_black_16dp = 2131165247;
  public static final int abc_ic_star_black_36dp = 2131165248;
  public static final int abc_ic_star_black_48dp = 2131165249;
  public static final int abc_ic_star_half_black_16dp = 2131165250;
  public static final int abc_ic_star_half_black_36dp = 2131165251;
  public static final int abc_ic_star_half_black_48dp = 2131165252;
  public static final int abc_ic_voice_search_api_material = 2131165253;
  public static final int abc_item_background_holo_dark = 2131165254;
  public static final int abc_item_background_holo_light = 2131165255;
  public static final int abc_list_divider_material = 2131165256;
  public static final int abc_list_divider_mtrl_alpha = 2131165257;
  public static final int abc_list_focused_holo = 2131165258;
  public static final int abc_list_longpressed_holo = 2131165259;
  public static final int abc_list_pressed_holo_dark = 2131165260;
  public static final int abc_list_pressed_holo_light = 2131165261;
  public static final int abc_list_selector_background_transition_holo_dark = 2131165262;
  public static final int abc_list_selector_background_transition_holo_light = 2131165263;
  public static final int abc_list_selector_disabled_holo_dark = 2131165264;
  public static final int abc_list_selector_disabled_holo_light = 2131165265;
  public static final int abc_list_selector_holo_dark = 2131165266;
  public static final int abc_list_selector_holo_light = 2131165267;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165268;
  public static final int abc_popup_background_mtrl_mult = 2131165269;
  public static final int abc_ratingbar_indicator_material = 2131165270;
  public static final int abc_ratingbar_material = 2131165271;
  public static final int abc_ratingbar_small_material = 2131165272;
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131165273;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165274;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165275;
  public static final int abc_scrubber_primary_mtrl_alpha = 2131165276;
  public static final int abc_scrubber_track_mtrl_alpha = 2131165277;
  public static final int abc_seekbar_thumb_material = 2131165278;
  public static final int abc_seekbar_tick_mark_material = 2131165279;
  public static final int abc_seekbar_track_material = 2131165280;
  public static final int abc_spinner_mtrl_am_alpha = 2131165281;
  public static final int abc_spinner_textfield_background_material = 2131165282;
  public static final int abc_switch_thumb_material = 2131165283;
  public static final int abc_switch_track_mtrl_alpha = 2131165284;
  public static final int abc_tab_indicator_material = 2131165285;
  public static final int abc_tab_indicator_mtrl_alpha = 2131165286;
  public static final int abc_text_cursor_material = 2131165287;
  public static final int abc_text_select_handle_left_mtrl_dark = 2131165288;
  public static final int abc_text_select_handle_left_mtrl_light = 2131165289;
  public static final int abc_text_select_handle_middle_mtrl_dark = 2131165290;
  public static final int abc_text_select_handle_middle_mtrl_light = 2131165291;
  public static final int abc_text_select_handle_right_mtrl_dark = 2131165292;
  public static final int abc_text_select_handle_right_mtrl_light = 2131165293;
  public static final int abc_textfield_activated_mtrl_alpha = 2131165294;
  public static final int abc_textfield_default_mtrl_alpha = 2131165295;
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131165296;
  public static final int abc_textfield_search_default_mtrl_alpha = 2131165297;
  public static final int abc_textfield_search_material = 2131165298;
  public static final int abc_vector_test = 2131165299;
  /**
   * The sequence skips 2131165300 here, and no field in the class holds it. Later gaps, such as
   * 2131165302 to 2131165323, are likewise not used by any name.
   */
  public static final int avd_hide_password = 2131165301;
  public static final int avd_show_password = 2131165302;
  public static final int btn_checkbox_checked_mtrl = 2131165323;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165324;
  public static final int btn_checkbox_unchecked_mtrl = 2131165325;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165326;
  public static final int btn_radio_off_mtrl = 2131165327;
  public static final int btn_radio_off_to_on_mtrl_animation = 2131165328;
  public static final int btn_radio_on_mtrl = 2131165329;
  public static final int btn_radio_on_to_off_mtrl_animation = 2131165330;
  /**
   * This blank final must be assigned exactly once, in the static block below; removing that
   * assignment or adding a second one fails compilation. Its id, 2131165367, sits just below
   * design_fab_background's 2131165368, which keeps the ascending order.
   */
  public static final int design_bottom_navigation_item_background;
  public static final int design_fab_background = 2131165368;
  public static final int design_ic_visibility = 2131165369;
  public static final int design_ic_visibility_off = 2131165370;
  /**
   * Blank like design_bottom_navigation_item_background. The static block gives it 2131165371, the
   * only value between design_ic_visibility_off (2131165370) and design_snackbar_background
   * (2131165372).
   */
  public static final int design_password_eye;
  public static final int design_snackbar_background = 2131165372;
  public static final int ic_clock_black_24dp = 2131165401;
  public static final int ic_keyboard_black_24dp = 2131165406;
  public static final int ic_mtrl_checked_circle = 2131165409;
  public static final int ic_mtrl_chip_checked_black = 2131165410;
  public static final int ic_mtrl_chip_checked_circle = 2131165411;
  public static final int ic_mtrl_chip_close_circle = 2131165412;
  public static final int material_cursor_drawable = 2131165427;
  public static final int material_ic_calendar_black_24dp = 2131165429;
  public static final int material_ic_clear_black_24dp = 2131165430;
  public static final int material_ic_edit_black_24dp = 2131165431;
  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131165432;
  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131165433;
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131165434;
  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131165435;
  public static final int material_ic_menu_arrow_down_black_24dp = 2131165436;
  public static final int material_ic_menu_arrow_up_black_24dp = 2131165437;
  public static final int mtrl_dialog_background = 2131165438;
  /**
   * This field and the next are blank finals that the static block fills with 2131165439 and
   * 2131165440. Those are the two values between mtrl_dialog_background and mtrl_ic_arrow_drop_up.
   */
  public static final int mtrl_dropdown_arrow;
  public static final int mtrl_ic_arrow_drop_down;
  public static final int mtrl_ic_arrow_drop_up = 2131165441;
  /**
   * Blank final assigned 2131165442 in the static block, between its neighbours 2131165441 and
   * 2131165443.
   */
  public static final int mtrl_ic_cancel;
  public static final int mtrl_ic_error = 2131165443;
  public static final int mtrl_popupmenu_background = 2131165444;
  public static final int mtrl_popupmenu_background_dark = 2131165445;
  public static final int mtrl_tabs_default_indicator = 2131165446;
  /**
   * Blank final whose static-block value, 2131165458, falls in the gap between
   * mtrl_tabs_default_indicator (2131165446) and notification_action_background (2131165460).
   */
  public static final int navigation_empty_icon;
  public static final int notification_action_background = 2131165460;
  public static final int notification_bg = 2131165461;
  public static final int notification_bg_low = 2131165462;
  public static final int notification_bg_low_normal = 2131165463;
  public static final int notification_bg_low_pressed = 2131165464;
  public static final int notification_bg_normal = 2131165465;
  public static final int notification_bg_normal_pressed = 2131165466;
  public static final int notification_icon_background = 2131165467;
  public static final int notification_template_icon_bg = 2131165468;
  public static final int notification_template_icon_low_bg = 2131165469;
  public static final int notification_tile_bg = 2131165470;
  public static final int notify_panel_notification_icon_bg = 2131165471;
  /**
   * The last three ids skip 2131165495. The largest value in the class is tooltip_frame_light's
   * 2131165497.
   */
  public static final int test_custom_background = 2131165494;
  public static final int tooltip_frame_dark = 2131165496;
  public static final int tooltip_frame_light = 2131165497;

  // Assigned at class initialization, so these are not compile-time constants.
  static {
    // Because these six are not constants, classes that use them read the value at run time, after
    // this block has run, rather than copying the number in when they are compiled. They also
    // cannot serve as switch case labels or annotation values, since both need constant
    // expressions.
    design_bottom_navigation_item_background = 2131165367;
    design_password_eye = 2131165371;
    mtrl_dropdown_arrow = 2131165439;
    mtrl_ic_arrow_drop_down = 2131165440;
    mtrl_ic_cancel = 2131165442;
    // Last assignment of the block. Once the block finishes, every field in the class holds its
    // final id and none can change.
    navigation_empty_icon = 2131165458;
  }
}
