/*
 * Holds the int IDs of the app's layout resources, one public static final field per layout name,
 * for Android calls such as LayoutInflater.inflate and Activity.setContentView that take a layout
 * ID. Nothing here runs or changes at run time; the class only names constants. Each value follows
 * Android's packed resource ID form: the high 16 bits are fixed at 0x7f0b for the whole table and
 * the low 16 bits hold the entry index. The fields appear in name order, and their indexes rise by
 * exactly one from 0x0000 to 0x02c4, so the 709 IDs are consecutive, with no gaps or duplicates.
 */
package com.draretix.prettygirls.dress;

/**
 * The class is final, has a private constructor and holds only static members, so it is never
 * subclassed or instantiated and acts only as a namespace. Each field is a static final int set by
 * a constant expression, so javac copies the value into every class that reads it. A class
 * compiled against an old value keeps that value until it is itself recompiled. A number belongs
 * to this table when (id >>> 16) == 0x7f0b and (id & 0xffff) <= 0x2c4; for 0x7f0b0100 that gives
 * 0x7f0b and 256.
 */
public final class R$layout {
  /**
   * This is entry index 0. The name sorts first because '_' (0x5F) comes before every lowercase
   * letter, and all other names here begin with a letter. The full value is still 0x7f0b0000 =
   * 2131427328, not 0, so it never collides with the 0 that Android uses to mean no resource.
   * Adding 2131427328 to any field's index gives its ID; for example, index 34 gives 2131427362.
   */
  public static final int _loading_no_data = 0x7f0b0000;

  /**
   * The 28 abc_ names hold indexes 1 through 28 (0x01 to 0x1c), and abc_tooltip at 0x7f0b001c =
   * 2131427356 closes the run. Within a prefix the order goes character by character, so
   * abc_action_mode_bar (0x05) comes before abc_action_mode_close_item_material (0x06) because 'b'
   * precedes 'c'.
   */
  public static final int abc_action_bar_title_item = 0x7f0b0001;

  public static final int abc_action_bar_up_container = 0x7f0b0002;

  public static final int abc_action_menu_item_layout = 0x7f0b0003;

  public static final int abc_action_menu_layout = 0x7f0b0004;

  public static final int abc_action_mode_bar = 0x7f0b0005;

  public static final int abc_action_mode_close_item_material = 0x7f0b0006;

  public static final int abc_activity_chooser_view = 0x7f0b0007;

  public static final int abc_activity_chooser_view_list_item = 0x7f0b0008;

  public static final int abc_alert_dialog_button_bar_material = 0x7f0b0009;

  public static final int abc_alert_dialog_material = 0x7f0b000a;

  public static final int abc_alert_dialog_title_material = 0x7f0b000b;

  public static final int abc_cascading_menu_item_layout = 0x7f0b000c;

  public static final int abc_dialog_title_material = 0x7f0b000d;

  public static final int abc_expanded_menu_layout = 0x7f0b000e;

  public static final int abc_list_menu_item_checkbox = 0x7f0b000f;

  public static final int abc_list_menu_item_icon = 0x7f0b0010;

  public static final int abc_list_menu_item_layout = 0x7f0b0011;

  public static final int abc_list_menu_item_radio = 0x7f0b0012;

  public static final int abc_popup_menu_header_item_layout = 0x7f0b0013;

  public static final int abc_popup_menu_item_layout = 0x7f0b0014;

  public static final int abc_screen_content_include = 0x7f0b0015;

  public static final int abc_screen_simple = 0x7f0b0016;

  public static final int abc_screen_simple_overlay_action_mode = 0x7f0b0017;

  public static final int abc_screen_toolbar = 0x7f0b0018;

  public static final int abc_search_dropdown_item_icons_2line = 0x7f0b0019;

  public static final int abc_search_view = 0x7f0b001a;

  public static final int abc_select_dialog_material = 0x7f0b001b;

  public static final int abc_tooltip = 0x7f0b001c;

  /**
   * active_msg_item and active_msg_type (0x1d, 0x1e) precede the three activity_ layouts (0x1f to
   * 0x21): the names agree on "activ", and then 'e' sorts before 'i'. Under the consecutive,
   * name-ordered numbering this table shows, a name placed between them would take 0x1f and move
   * each later entry up by one.
   */
  public static final int active_msg_item = 0x7f0b001d;

  public static final int active_msg_type = 0x7f0b001e;

  public static final int activity_beta_active_alert = 0x7f0b001f;

  public static final int activity_default_web_view = 0x7f0b0020;

  public static final int activity_web_view = 0x7f0b0021;

  /**
   * add_blog_activity at index 0x22 = 34 gives 0x7f0b0022 = 2131427362, and anti_addictio_dialog
   * follows at 0x23 = 35 because "ad" precedes "an".
   */
  public static final int add_blog_activity = 0x7f0b0022;

  public static final int anti_addictio_dialog = 0x7f0b0023;

  /**
   * The anythink_ prefix covers 115 consecutive entries, indexes 0x24 to 0x96 (36 to 150), the
   * second-longest run after ksad_. Its first entry, anythink_base_myoffer_media_ad_view, comes
   * ahead of anythink_confirm and the anythink_myoffer_ names because "base" sorts before
   * "confirm" and "myoffer".
   */
  public static final int anythink_base_myoffer_media_ad_view = 0x7f0b0024;

  public static final int anythink_confirm = 0x7f0b0025;

  public static final int anythink_interstitial_loading_layout = 0x7f0b0026;

  /**
   * Size suffixes sort as text, not as numbers. 300x250 (0x27) precedes 320x50 (0x28) because the
   * second character '0' is lower than '2', and 320x50 precedes 320x90 (0x29) because '5' is lower
   * than '9'. 728x90 (0x2a) follows, and the no_main_res_ variant (0x2b) comes after all the
   * digit-led suffixes because 'n' sorts above every digit.
   */
  public static final int anythink_myoffer_banner_ad_layout_300x250 = 0x7f0b0027;

  public static final int anythink_myoffer_banner_ad_layout_320x50 = 0x7f0b0028;

  public static final int anythink_myoffer_banner_ad_layout_320x90 = 0x7f0b0029;

  public static final int anythink_myoffer_banner_ad_layout_728x90 = 0x7f0b002a;

  public static final int anythink_myoffer_banner_ad_layout_no_main_res_320x90 = 0x7f0b002b;

  public static final int anythink_myoffer_banner_ad_layout_pure_picture = 0x7f0b002c;

  public static final int anythink_myoffer_banner_ad_layout_template = 0x7f0b002d;

  /**
   * The banner_native_ group repeats the suffix order of banner_ad_layout_, from 300x250 at 0x2e
   * through no_main_res_320x90 at 0x32. It sits after banner_ad_layout_template (0x2d) because
   * "native" sorts after "ad_layout".
   */
  public static final int anythink_myoffer_banner_native_ad_layout_300x250 = 0x7f0b002e;

  public static final int anythink_myoffer_banner_native_ad_layout_320x50 = 0x7f0b002f;

  public static final int anythink_myoffer_banner_native_ad_layout_320x90 = 0x7f0b0030;

  public static final int anythink_myoffer_banner_native_ad_layout_728x90 = 0x7f0b0031;

  public static final int anythink_myoffer_banner_native_ad_layout_no_main_res_320x90 = 0x7f0b0032;

  public static final int anythink_myoffer_close_cta_button_layout = 0x7f0b0033;

  public static final int anythink_myoffer_close_header_view = 0x7f0b0034;

  public static final int anythink_myoffer_confirm_dialog = 0x7f0b0035;

  public static final int anythink_myoffer_cta_button_layout = 0x7f0b0036;

  public static final int anythink_myoffer_endcard_improve_red_packet = 0x7f0b0037;

  public static final int anythink_myoffer_endcard_improve_rp_second_endcard = 0x7f0b0038;

  public static final int anythink_myoffer_endcard_improve_second_endcard = 0x7f0b0039;

  public static final int anythink_myoffer_feedback = 0x7f0b003a;

  public static final int anythink_myoffer_feedback_button = 0x7f0b003b;

  public static final int anythink_myoffer_feedback_land = 0x7f0b003c;

  public static final int anythink_myoffer_full_screen = 0x7f0b003d;

  public static final int anythink_myoffer_full_screen_top_panel = 0x7f0b003e;

  /**
   * g2c_inner_count_down_view (0x3f) precedes the g2c_v2_ names (0x40 to 0x4b) because 'i' sorts
   * before 'v'. All the g2c_ names precede guide_to_click (0x4c) because '2' sorts before 'u'.
   */
  public static final int anythink_myoffer_g2c_inner_count_down_view = 0x7f0b003f;

  public static final int anythink_myoffer_g2c_v2_chop_once = 0x7f0b0040;

  public static final int anythink_myoffer_g2c_v2_finger_slide_up = 0x7f0b0041;

  public static final int anythink_myoffer_g2c_v2_finger_slide_up_s = 0x7f0b0042;

  public static final int anythink_myoffer_g2c_v2_full_orientation = 0x7f0b0043;

  public static final int anythink_myoffer_g2c_v2_gesture = 0x7f0b0044;

  public static final int anythink_myoffer_g2c_v2_gesture_v2 = 0x7f0b0045;

  public static final int anythink_myoffer_g2c_v2_hint_text = 0x7f0b0046;

  public static final int anythink_myoffer_g2c_v2_jump_confirm = 0x7f0b0047;

  public static final int anythink_myoffer_g2c_v2_lucky_bag = 0x7f0b0048;

  public static final int anythink_myoffer_g2c_v2_pic_vertify = 0x7f0b0049;

  public static final int anythink_myoffer_g2c_v2_puzzle_v2 = 0x7f0b004a;

  public static final int anythink_myoffer_g2c_v2_question_dialog = 0x7f0b004b;

  public static final int anythink_myoffer_guide_to_click = 0x7f0b004c;

  public static final int anythink_myoffer_guide_to_click_v2 = 0x7f0b004d;

  public static final int anythink_myoffer_half_screen_empty_info = 0x7f0b004e;

  public static final int anythink_myoffer_half_screen_horizontal = 0x7f0b004f;

  public static final int anythink_myoffer_half_screen_letter_vertical = 0x7f0b0050;

  public static final int anythink_myoffer_half_screen_vertical = 0x7f0b0051;

  /**
   * Among the include_4_element variants, the bare name (0x52) sorts first because it is a prefix
   * of the others. Then come _banner (0x53), _with_disclaimer (0x54) and _withbg (0x55); "with_"
   * precedes "withb" because '_' (0x5F) is lower than 'b' (0x62).
   */
  public static final int anythink_myoffer_include_4_element = 0x7f0b0052;

  public static final int anythink_myoffer_include_4_element_banner = 0x7f0b0053;

  public static final int anythink_myoffer_include_4_element_with_disclaimer = 0x7f0b0054;

  public static final int anythink_myoffer_include_4_element_withbg = 0x7f0b0055;

  public static final int anythink_myoffer_include_banner_video_play_fail = 0x7f0b0056;

  public static final int anythink_myoffer_include_guide2click_container = 0x7f0b0057;

  public static final int anythink_myoffer_include_guide2click_mask = 0x7f0b0058;

  public static final int anythink_myoffer_include_invalid_button = 0x7f0b0059;

  public static final int anythink_myoffer_include_splash_ad_layout_ad_label = 0x7f0b005a;

  public static final int anythink_myoffer_include_splash_ad_layout_skip_area = 0x7f0b005b;

  public static final int anythink_myoffer_include_video_play_fail = 0x7f0b005c;

  public static final int anythink_myoffer_inctask_count_down_skip = 0x7f0b005d;

  public static final int anythink_myoffer_inctask_qa = 0x7f0b005e;

  public static final int anythink_myoffer_large_cta_button_layout = 0x7f0b005f;

  public static final int anythink_myoffer_letter_full_screen = 0x7f0b0060;

  public static final int anythink_myoffer_letter_top_layout = 0x7f0b0061;

  public static final int anythink_myoffer_media_ad_view = 0x7f0b0062;

  public static final int anythink_myoffer_native_player_view = 0x7f0b0063;

  public static final int anythink_myoffer_panel_view_bottom_banner = 0x7f0b0064;

  public static final int anythink_myoffer_panel_view_bottom_banner_without_icon = 0x7f0b0065;

  public static final int anythink_myoffer_panel_view_empty_info = 0x7f0b0066;

  public static final int anythink_myoffer_panel_view_endcard_horizontal_portrait = 0x7f0b0067;

  public static final int anythink_myoffer_panel_view_endcard_landscape = 0x7f0b0068;

  public static final int anythink_myoffer_panel_view_endcard_landscape_without_icon = 0x7f0b0069;

  public static final int anythink_myoffer_panel_view_endcard_portrait_without_icon = 0x7f0b006a;

  public static final int anythink_myoffer_panel_view_endcard_vertical_portrait = 0x7f0b006b;

  public static final int anythink_myoffer_panel_view_full_screen_empty_info = 0x7f0b006c;

  public static final int anythink_myoffer_panel_view_horizontal = 0x7f0b006d;

  public static final int anythink_myoffer_panel_view_horizontal_without_icon = 0x7f0b006e;

  public static final int anythink_myoffer_panel_view_letter = 0x7f0b006f;

  public static final int anythink_myoffer_panel_view_vertical = 0x7f0b0070;

  public static final int anythink_myoffer_panel_view_vertical_without_icon = 0x7f0b0071;

  public static final int anythink_myoffer_scale_first = 0x7f0b0072;

  public static final int anythink_myoffer_scale_second = 0x7f0b0073;

  public static final int anythink_myoffer_scale_third = 0x7f0b0074;

  public static final int anythink_myoffer_shake_border_thumb = 0x7f0b0075;

  public static final int anythink_myoffer_shake_text_hint = 0x7f0b0076;

  public static final int anythink_myoffer_shake_text_hint_splash = 0x7f0b0077;

  public static final int anythink_myoffer_shake_text_hint_splash_bottom = 0x7f0b0078;

  public static final int anythink_myoffer_shake_text_hint_white = 0x7f0b0079;

  public static final int anythink_myoffer_simple_guide_to_click = 0x7f0b007a;

  public static final int anythink_myoffer_simple_guide_to_click_cta = 0x7f0b007b;

  public static final int anythink_myoffer_simple_guide_to_click_s = 0x7f0b007c;

  public static final int anythink_myoffer_simple_media_ad_view = 0x7f0b007d;

  public static final int anythink_myoffer_simple_player_banner_media_ad_view = 0x7f0b007e;

  public static final int anythink_myoffer_simple_player_media_ad_view = 0x7f0b007f;

  public static final int anythink_myoffer_simple_player_no_g2c_media_ad_view = 0x7f0b0080;

  public static final int anythink_myoffer_special_note = 0x7f0b0081;

  public static final int anythink_myoffer_special_note_simple = 0x7f0b0082;

  public static final int anythink_myoffer_splash_ad_layout_asseblem_card_horizontal = 0x7f0b0083;

  public static final int anythink_myoffer_splash_ad_layout_asseblem_card_vertical = 0x7f0b0084;

  public static final int anythink_myoffer_splash_ad_layout_asseblem_vertical_land = 0x7f0b0085;

  public static final int anythink_myoffer_splash_ad_layout_asseblem_vertical_port = 0x7f0b0086;

  public static final int anythink_myoffer_splash_ad_layout_single_bottom_slide = 0x7f0b0087;

  public static final int anythink_myoffer_splash_ad_layout_single_land = 0x7f0b0088;

  public static final int anythink_myoffer_splash_ad_layout_single_port = 0x7f0b0089;

  public static final int anythink_myoffer_splash_endcard = 0x7f0b008a;

  public static final int anythink_myoffer_splash_shake_button = 0x7f0b008b;

  public static final int anythink_myoffer_splash_shake_hint_text = 0x7f0b008c;

  public static final int anythink_myoffer_template_left_image = 0x7f0b008d;

  public static final int anythink_myoffer_template_left_text = 0x7f0b008e;

  public static final int anythink_myoffer_template_text_float = 0x7f0b008f;

  public static final int anythink_myoffer_template_top_image = 0x7f0b0090;

  public static final int anythink_myoffer_template_top_text = 0x7f0b0091;

  public static final int anythink_myoffer_thirdparty_full_screen = 0x7f0b0092;

  public static final int anythink_myoffer_web_banner_ad_layout = 0x7f0b0093;

  public static final int anythink_myoffer_web_splash_ad_layout = 0x7f0b0094;

  /**
   * anythink_privace_policy_layout (0x95) and anythink_web_load_fail_refresh (0x96 = 150) close
   * the anythink_ run. Their 'p' and 'w' sort after the 'm' of "myoffer", so these two follow
   * every anythink_myoffer_ entry.
   */
  public static final int anythink_privace_policy_layout = 0x7f0b0095;

  public static final int anythink_web_load_fail_refresh = 0x7f0b0096;

  /**
   * author_dialog and author_item take 0x97 and 0x98 (151, 152), and bind_phone_dialog takes 0x99
   * = 153, filling the gap between the anythink_ and blog_ runs.
   */
  public static final int author_dialog = 0x7f0b0097;

  public static final int author_item = 0x7f0b0098;

  public static final int bind_phone_dialog = 0x7f0b0099;

  /**
   * The 24 blog_ entries run from 0x9a to 0xb1 (154 to 177). blog_img (0xa8) precedes
   * blog_item_comment through blog_item_rv (0xa9 to 0xac) because, after "blog_i", 'm' sorts
   * before 't'. blog_poster, the praise layouts and blog_refresh_header then finish the run in
   * that letter order.
   */
  public static final int blog_comemnt_children_item = 0x7f0b009a;

  public static final int blog_comment_detail_item = 0x7f0b009b;

  public static final int blog_comment_dialog = 0x7f0b009c;

  public static final int blog_comment_item = 0x7f0b009d;

  public static final int blog_detail_activity = 0x7f0b009e;

  public static final int blog_dress_activity = 0x7f0b009f;

  public static final int blog_dress_rv = 0x7f0b00a0;

  public static final int blog_fragment = 0x7f0b00a1;

  public static final int blog_grid_fragment = 0x7f0b00a2;

  public static final int blog_grid_item = 0x7f0b00a3;

  public static final int blog_group_child_fragment = 0x7f0b00a4;

  public static final int blog_group_child_item = 0x7f0b00a5;

  public static final int blog_group_fragment = 0x7f0b00a6;

  public static final int blog_group_tab_item = 0x7f0b00a7;

  public static final int blog_img = 0x7f0b00a8;

  public static final int blog_item_comment = 0x7f0b00a9;

  public static final int blog_item_head = 0x7f0b00aa;

  public static final int blog_item_img_rv = 0x7f0b00ab;

  public static final int blog_item_rv = 0x7f0b00ac;

  public static final int blog_poster = 0x7f0b00ad;

  public static final int blog_praise_activity = 0x7f0b00ae;

  public static final int blog_praise_detail_item = 0x7f0b00af;

  public static final int blog_praise_item = 0x7f0b00b0;

  public static final int blog_refresh_header = 0x7f0b00b1;

  /**
   * bottom_share_layout at 0xb2 = 178 precedes the four buy_ dialogs (0xb3 to 0xb6) because 'o'
   * sorts before 'u'.
   */
  public static final int bottom_share_layout = 0x7f0b00b2;

  public static final int buy_dialog = 0x7f0b00b3;

  public static final int buy_fitting_dialog = 0x7f0b00b4;

  public static final int buy_painting_dialog = 0x7f0b00b5;

  public static final int buy_suit_dialog = 0x7f0b00b6;

  /**
   * challenge_result_dialog (0xb7) sits before the chapter_ run because "chal" precedes "chap".
   * The 13 chapter_ entries fill 0xb8 to 0xc4 (184 to 196). chapter_reward_dialog and
   * chapter_reward_item (0xc1, 0xc2) come ahead of chapter_row (0xc3) because 'e' precedes 'o'.
   */
  public static final int challenge_result_dialog = 0x7f0b00b7;

  public static final int chapter_activity = 0x7f0b00b8;

  public static final int chapter_challenge_activity = 0x7f0b00b9;

  public static final int chapter_challenge_fragment = 0x7f0b00ba;

  public static final int chapter_detail_activity = 0x7f0b00bb;

  public static final int chapter_dialog = 0x7f0b00bc;

  public static final int chapter_episode_dialog = 0x7f0b00bd;

  public static final int chapter_episode_item = 0x7f0b00be;

  public static final int chapter_fragment = 0x7f0b00bf;

  public static final int chapter_item = 0x7f0b00c0;

  public static final int chapter_reward_dialog = 0x7f0b00c1;

  public static final int chapter_reward_item = 0x7f0b00c2;

  public static final int chapter_row = 0x7f0b00c3;

  public static final int chapter_title_item = 0x7f0b00c4;

  /**
   * Six chat_ layouts occupy 0xc5 to 0xca. The gift_left/gift_right pair (0xc6, 0xc7) precedes
   * item_left/item_right (0xc8, 0xc9) because, after "chat_item_", 'g' sorts before 'l' and 'r'.
   */
  public static final int chat_activity = 0x7f0b00c5;

  public static final int chat_item_gift_left = 0x7f0b00c6;

  public static final int chat_item_gift_right = 0x7f0b00c7;

  public static final int chat_item_left = 0x7f0b00c8;

  public static final int chat_item_right = 0x7f0b00c9;

  public static final int chat_time_group = 0x7f0b00ca;

  /**
   * comment_dialog, comment_flower_dialog, content_test, conversation_item and custom_dialog take
   * 0xcb to 0xcf (203 to 207). comment_ sorts before content_ because 'm' precedes 'n' at the
   * third letter.
   */
  public static final int comment_dialog = 0x7f0b00cb;

  public static final int comment_flower_dialog = 0x7f0b00cc;

  public static final int content_test = 0x7f0b00cd;

  public static final int conversation_item = 0x7f0b00ce;

  public static final int custom_dialog = 0x7f0b00cf;

  /**
   * deep_link_activity is index 0xd0 = 208, and the 15 design_ entries follow at 0xd1 to 0xdf (209
   * to 223). dialog_color_picker then takes 0xe0 = 224 because "de" precedes "di".
   */
  public static final int deep_link_activity = 0x7f0b00d0;

  public static final int design_bottom_navigation_item = 0x7f0b00d1;

  public static final int design_bottom_sheet_dialog = 0x7f0b00d2;

  public static final int design_layout_snackbar = 0x7f0b00d3;

  public static final int design_layout_snackbar_include = 0x7f0b00d4;

  public static final int design_layout_tab_icon = 0x7f0b00d5;

  public static final int design_layout_tab_text = 0x7f0b00d6;

  public static final int design_menu_item_action_area = 0x7f0b00d7;

  public static final int design_navigation_item = 0x7f0b00d8;

  public static final int design_navigation_item_header = 0x7f0b00d9;

  public static final int design_navigation_item_separator = 0x7f0b00da;

  public static final int design_navigation_item_subheader = 0x7f0b00db;

  public static final int design_navigation_menu = 0x7f0b00dc;

  public static final int design_navigation_menu_item = 0x7f0b00dd;

  public static final int design_text_input_end_icon = 0x7f0b00de;

  public static final int design_text_input_start_icon = 0x7f0b00df;

  public static final int dialog_color_picker = 0x7f0b00e0;

  /**
   * The 17 dress_ entries span 0xe1 to 0xf1 (225 to 241). The dress_item_ names (0xe6 to 0xea)
   * come after dress_group_item_rv and dress_home_dialog because 'i' follows 'g' and 'h'.
   * dress_name_dialog (0xeb) follows them because 'n' follows 'i'.
   */
  public static final int dress_activity = 0x7f0b00e1;

  public static final int dress_fragment = 0x7f0b00e2;

  public static final int dress_grid_item = 0x7f0b00e3;

  public static final int dress_group_item_rv = 0x7f0b00e4;

  public static final int dress_home_dialog = 0x7f0b00e5;

  public static final int dress_item_big_lock_rv = 0x7f0b00e6;

  public static final int dress_item_big_user_rv = 0x7f0b00e7;

  public static final int dress_item_free_rv = 0x7f0b00e8;

  public static final int dress_item_lock_rv = 0x7f0b00e9;

  public static final int dress_item_user_rv = 0x7f0b00ea;

  public static final int dress_name_dialog = 0x7f0b00eb;

  public static final int dress_operating_dialog = 0x7f0b00ec;

  public static final int dress_play_fragment = 0x7f0b00ed;

  public static final int dress_share_type_dailog = 0x7f0b00ee;

  public static final int dress_suit_item_rv = 0x7f0b00ef;

  public static final int dress_swipe_item_vp = 0x7f0b00f0;

  public static final int dress_video_image = 0x7f0b00f1;

  /**
   * The three email_ layouts take 0xf2 to 0xf4 (242 to 244).
   */
  public static final int email_activity = 0x7f0b00f2;

  public static final int email_dialog = 0x7f0b00f3;

  public static final int email_item = 0x7f0b00f4;

  /**
   * feed_store_item and feed_store_item_more (0xf5, 0xf6) sort before the feedback_ names (0xf7 to
   * 0xf9) because "feed_" has '_' (0x5F) where "feedb" has 'b' (0x62). The shorter feed_store_item
   * comes first because it is a prefix of the longer name.
   */
  public static final int feed_store_item = 0x7f0b00f5;

  public static final int feed_store_item_more = 0x7f0b00f6;

  public static final int feedback_activity = 0x7f0b00f7;

  public static final int feedback_fragment = 0x7f0b00f8;

  public static final int feedback_item = 0x7f0b00f9;

  /**
   * fill_color_item, the two fitting_ layouts and the followed_/following_ pairs fill 0xfa to
   * 0x100. following_item at 0x7f0b0100 is index 256, the first index past one byte; the 16-bit
   * entry field holds it as is. The table's highest index is 708, far below that field's limit of
   * 65535.
   */
  public static final int fill_color_item = 0x7f0b00fa;

  public static final int fitting_buy_item = 0x7f0b00fb;

  public static final int fitting_item_rv = 0x7f0b00fc;

  public static final int followed_activity = 0x7f0b00fd;

  public static final int followed_item = 0x7f0b00fe;

  public static final int following_activity = 0x7f0b00ff;

  public static final int following_item = 0x7f0b0100;

  /**
   * fragment_main_lazy at 0x101 = 257 sorts after following_item because 'r' follows 'o' at the
   * second letter.
   */
  public static final int fragment_main_lazy = 0x7f0b0101;

  /**
   * The gift_, give_, goods_ and guide_ names fill 0x102 to 0x10a (258 to 266). "gift" precedes
   * "give" because 'f' sorts before 'v'.
   */
  public static final int gift_dialog = 0x7f0b0102;

  public static final int gift_item_box_rv = 0x7f0b0103;

  public static final int gift_item_rv = 0x7f0b0104;

  public static final int give_gift_detail_dialog = 0x7f0b0105;

  public static final int give_gift_dialog = 0x7f0b0106;

  public static final int goods_activity = 0x7f0b0107;

  public static final int goods_banner = 0x7f0b0108;

  public static final int goods_item = 0x7f0b0109;

  public static final int guide_activity = 0x7f0b010a;

  /**
   * The 48 hiad_ entries occupy 0x10b to 0x13a (267 to 314). hiad_ad_label_source (0x10e) is a
   * prefix of hiad_ad_label_source_with_click (0x10f), so it takes the lower index. The
   * splash_ad_source pair at 0x12a and 0x12b follows the same rule.
   */
  public static final int hiad_activity_compliance = 0x7f0b010b;

  public static final int hiad_activity_feedback = 0x7f0b010c;

  public static final int hiad_activity_share = 0x7f0b010d;

  public static final int hiad_ad_label_source = 0x7f0b010e;

  public static final int hiad_ad_label_source_with_click = 0x7f0b010f;

  public static final int hiad_advertiser_info_dialog = 0x7f0b0110;

  public static final int hiad_ar_view = 0x7f0b0111;

  public static final int hiad_choices_feedback = 0x7f0b0112;

  public static final int hiad_choices_item = 0x7f0b0113;

  public static final int hiad_choices_whythisad = 0x7f0b0114;

  public static final int hiad_choices_whythisad_root = 0x7f0b0115;

  public static final int hiad_choices_wrapper = 0x7f0b0116;

  public static final int hiad_compliance_choice_view = 0x7f0b0117;

  public static final int hiad_domestic_dsa_view = 0x7f0b0118;

  public static final int hiad_feedback_unlike_label_item = 0x7f0b0119;

  public static final int hiad_feedback_view = 0x7f0b011a;

  public static final int hiad_feedback_viewstub = 0x7f0b011b;

  /**
   * Each hiad_layout_splash_ base name (0x11c to 0x120) sits one index below its _click extension;
   * for example, swipe is 0x11d and swipe_click is 0x11e, and twist is 0x11f and twist_click is
   * 0x120.
   */
  public static final int hiad_layout_splash_pro = 0x7f0b011c;

  public static final int hiad_layout_splash_swipe = 0x7f0b011d;

  public static final int hiad_layout_splash_swipe_click = 0x7f0b011e;

  public static final int hiad_layout_splash_twist = 0x7f0b011f;

  public static final int hiad_layout_splash_twist_click = 0x7f0b0120;

  public static final int hiad_loading_dialog_content = 0x7f0b0121;

  public static final int hiad_native_pure_video_view = 0x7f0b0122;

  public static final int hiad_native_video_control_panel = 0x7f0b0123;

  public static final int hiad_native_video_view = 0x7f0b0124;

  public static final int hiad_open_app_dialog = 0x7f0b0125;

  public static final int hiad_permission_dialog_child_item = 0x7f0b0126;

  public static final int hiad_permission_dialog_cotent = 0x7f0b0127;

  public static final int hiad_permission_dialog_parent_item = 0x7f0b0128;

  public static final int hiad_placement_pure_video_view = 0x7f0b0129;

  public static final int hiad_splash_ad_source = 0x7f0b012a;

  public static final int hiad_splash_ad_source_with_click = 0x7f0b012b;

  public static final int hiad_splash_linked_video_view = 0x7f0b012c;

  public static final int hiad_surfaceview_video = 0x7f0b012d;

  public static final int hiad_transparency_dialog = 0x7f0b012e;

  public static final int hiad_transparency_dialog_splash = 0x7f0b012f;

  public static final int hiad_view_adchoice_root = 0x7f0b0130;

  public static final int hiad_view_banner_ad = 0x7f0b0131;

  public static final int hiad_view_image_ad = 0x7f0b0132;

  public static final int hiad_view_skip_button = 0x7f0b0133;

  public static final int hiad_view_splash_ad = 0x7f0b0134;

  public static final int hiad_view_stub_logo = 0x7f0b0135;

  public static final int hiad_view_tv_splash_ad = 0x7f0b0136;

  public static final int hiad_view_tv_splash_ad_elderly = 0x7f0b0137;

  public static final int hiad_view_video = 0x7f0b0138;

  public static final int hiad_window_image_layout = 0x7f0b0139;

  public static final int hiad_wls_view = 0x7f0b013a;

  /**
   * home_dress_fragment and home_fragment take 0x13b and 0x13c. hw_notify_click_activity follows
   * at 0x13d = 317 because 'o' precedes 'w'.
   */
  public static final int home_dress_fragment = 0x7f0b013b;

  public static final int home_fragment = 0x7f0b013c;

  public static final int hw_notify_click_activity = 0x7f0b013d;

  /**
   * id_card_dialog, interactive_activity, invite_fragment and kp_ad_activity fill 0x13e to 0x141
   * (318 to 321). "id" sorts before "in" because 'd' precedes 'n'.
   */
  public static final int id_card_dialog = 0x7f0b013e;

  public static final int interactive_activity = 0x7f0b013f;

  public static final int invite_fragment = 0x7f0b0140;

  public static final int kp_ad_activity = 0x7f0b0141;

  /**
   * ksad_ is the longest run in the table: 157 entries from 0x142 to 0x1de (322 to 478), about 22
   * percent of the 709 fields. Its first ID is 0x7f0b0142 = 2131427650.
   */
  public static final int ksad_activity_ad_land_page = 0x7f0b0142;

  public static final int ksad_activity_ad_video_webview = 0x7f0b0143;

  public static final int ksad_activity_ad_webview = 0x7f0b0144;

  public static final int ksad_activity_apk_info_landscape = 0x7f0b0145;

  public static final int ksad_activity_feed_download = 0x7f0b0146;

  public static final int ksad_activity_fullscreen_native = 0x7f0b0147;

  public static final int ksad_activity_fullscreen_tk = 0x7f0b0148;

  public static final int ksad_activity_fullscreen_video_legacy = 0x7f0b0149;

  public static final int ksad_activity_land_page_horizontal = 0x7f0b014a;

  public static final int ksad_activity_landpage = 0x7f0b014b;

  public static final int ksad_activity_playable = 0x7f0b014c;

  public static final int ksad_activity_preview_topbar = 0x7f0b014d;

  public static final int ksad_activity_reward_neo = 0x7f0b014e;

  public static final int ksad_activity_reward_neo_native = 0x7f0b014f;

  public static final int ksad_activity_reward_preview = 0x7f0b0150;

  public static final int ksad_activity_reward_video_legacy = 0x7f0b0151;

  public static final int ksad_activity_simple_ad_webview = 0x7f0b0152;

  public static final int ksad_activity_title_bar = 0x7f0b0153;

  public static final int ksad_ad_land_page_native = 0x7f0b0154;

  public static final int ksad_ad_landingpage_layout = 0x7f0b0155;

  public static final int ksad_ad_web_card_layout = 0x7f0b0156;

  public static final int ksad_app_score = 0x7f0b0157;

  public static final int ksad_author_icon = 0x7f0b0158;

  public static final int ksad_auto_close = 0x7f0b0159;

  public static final int ksad_banner_base = 0x7f0b015a;

  /**
   * ksad_banner_item (0x15b) precedes ksad_banner_item_land (0x15c) because it is a prefix of it.
   * ksad_common_app_card (0x15e) and ksad_common_app_card_land (0x15f) follow the same rule.
   */
  public static final int ksad_banner_item = 0x7f0b015b;

  public static final int ksad_banner_item_land = 0x7f0b015c;

  public static final int ksad_card_tips = 0x7f0b015d;

  public static final int ksad_common_app_card = 0x7f0b015e;

  public static final int ksad_common_app_card_land = 0x7f0b015f;

  public static final int ksad_content_alliance_toast = 0x7f0b0160;

  public static final int ksad_content_alliance_toast_2 = 0x7f0b0161;

  public static final int ksad_content_alliance_toast_light = 0x7f0b0162;

  public static final int ksad_datail_webview_container = 0x7f0b0163;

  public static final int ksad_detail_webview = 0x7f0b0164;

  public static final int ksad_download_dialog_layout = 0x7f0b0165;

  public static final int ksad_download_progress_bar = 0x7f0b0166;

  public static final int ksad_download_progress_layout = 0x7f0b0167;

  public static final int ksad_draw_card_app = 0x7f0b0168;

  public static final int ksad_draw_card_h5 = 0x7f0b0169;

  public static final int ksad_draw_download_bar = 0x7f0b016a;

  public static final int ksad_draw_layout = 0x7f0b016b;

  public static final int ksad_draw_video_tailframe = 0x7f0b016c;

  public static final int ksad_endcard_close_view = 0x7f0b016d;

  public static final int ksad_feed_app_download = 0x7f0b016e;

  public static final int ksad_feed_label_dislike = 0x7f0b016f;

  public static final int ksad_feed_open_h5 = 0x7f0b0170;

  public static final int ksad_feed_shake = 0x7f0b0171;

  public static final int ksad_feed_text_above_group_image = 0x7f0b0172;

  public static final int ksad_feed_text_above_image = 0x7f0b0173;

  public static final int ksad_feed_text_above_video = 0x7f0b0174;

  public static final int ksad_feed_text_below_image = 0x7f0b0175;

  public static final int ksad_feed_text_below_video = 0x7f0b0176;

  public static final int ksad_feed_text_immerse_image = 0x7f0b0177;

  public static final int ksad_feed_text_left_image = 0x7f0b0178;

  public static final int ksad_feed_text_right_image = 0x7f0b0179;

  public static final int ksad_feed_tkview = 0x7f0b017a;

  public static final int ksad_feed_video = 0x7f0b017b;

  public static final int ksad_feed_video_palyer_controller = 0x7f0b017c;

  public static final int ksad_feed_webview = 0x7f0b017d;

  public static final int ksad_fullscreen_detail_top_toolbar = 0x7f0b017e;

  public static final int ksad_fullscreen_end_top_toolbar = 0x7f0b017f;

  public static final int ksad_hand_slide = 0x7f0b0180;

  public static final int ksad_image_player_sweep = 0x7f0b0181;

  public static final int ksad_install_dialog = 0x7f0b0182;

  public static final int ksad_install_tips = 0x7f0b0183;

  public static final int ksad_install_tips_bottom = 0x7f0b0184;

  public static final int ksad_interstitial = 0x7f0b0185;

  public static final int ksad_interstitial_aggregate_manual_tips = 0x7f0b0186;

  public static final int ksad_interstitial_download = 0x7f0b0187;

  public static final int ksad_interstitial_exit_intercept_dialog = 0x7f0b0188;

  public static final int ksad_interstitial_left_slide_to_next = 0x7f0b0189;

  public static final int ksad_interstitial_multi_ad = 0x7f0b018a;

  public static final int ksad_interstitial_native = 0x7f0b018b;

  public static final int ksad_interstitial_native_above = 0x7f0b018c;

  public static final int ksad_interstitial_native_element = 0x7f0b018d;

  public static final int ksad_interstitial_right_slide_to_return = 0x7f0b018e;

  public static final int ksad_interstitial_toast_layout = 0x7f0b018f;

  public static final int ksad_layout_splash_slideview = 0x7f0b0190;

  public static final int ksad_live_origin_dialog = 0x7f0b0191;

  public static final int ksad_live_subscribe_card = 0x7f0b0192;

  public static final int ksad_live_subscribe_dialog = 0x7f0b0193;

  public static final int ksad_live_subscribe_end_dialog = 0x7f0b0194;

  public static final int ksad_logo_layout = 0x7f0b0195;

  public static final int ksad_native_live_layout = 0x7f0b0196;

  public static final int ksad_native_video_layout = 0x7f0b0197;

  public static final int ksad_no_title_common_dialog_content_layout = 0x7f0b0198;

  /**
   * The three download notification layouts take 0x199 to 0x19b. progress_with_control precedes
   * progress_without_control because "with_" has '_' where "witho" has 'o'.
   */
  public static final int ksad_notification_download_completed = 0x7f0b0199;

  public static final int ksad_notification_download_progress_with_control = 0x7f0b019a;

  public static final int ksad_notification_download_progress_without_control = 0x7f0b019b;

  public static final int ksad_play_card_default_info = 0x7f0b019c;

  public static final int ksad_playable_end_info = 0x7f0b019d;

  public static final int ksad_playable_pre_tips = 0x7f0b019e;

  public static final int ksad_promote_ad_click = 0x7f0b019f;

  public static final int ksad_push_ad_container = 0x7f0b01a0;

  public static final int ksad_reward_actionbar_live_shop = 0x7f0b01a1;

  public static final int ksad_reward_actionbar_origin_live_base = 0x7f0b01a2;

  public static final int ksad_reward_apk_info_card = 0x7f0b01a3;

  public static final int ksad_reward_apk_info_card_native = 0x7f0b01a4;

  public static final int ksad_reward_apk_info_card_tag_item = 0x7f0b01a5;

  public static final int ksad_reward_apk_info_card_tag_white_item = 0x7f0b01a6;

  public static final int ksad_reward_coupon_dialog = 0x7f0b01a7;

  public static final int ksad_reward_detail_top_toolbar = 0x7f0b01a8;

  public static final int ksad_reward_end_top_toolbar = 0x7f0b01a9;

  public static final int ksad_reward_jinniu_dialog = 0x7f0b01aa;

  public static final int ksad_reward_jinniu_end = 0x7f0b01ab;

  public static final int ksad_reward_live_end_page = 0x7f0b01ac;

  public static final int ksad_reward_live_end_page_landscape = 0x7f0b01ad;

  public static final int ksad_reward_order_card = 0x7f0b01ae;

  public static final int ksad_reward_order_card_coupon = 0x7f0b01af;

  public static final int ksad_reward_order_dialog = 0x7f0b01b0;

  public static final int ksad_reward_order_end_dialog = 0x7f0b01b1;

  public static final int ksad_reward_order_jinniu = 0x7f0b01b2;

  public static final int ksad_reward_playend_native = 0x7f0b01b3;

  public static final int ksad_reward_task_dialog_dash = 0x7f0b01b4;

  public static final int ksad_reward_task_launch_app_dialog = 0x7f0b01b5;

  public static final int ksad_reward_task_step_item_checked = 0x7f0b01b6;

  public static final int ksad_reward_task_step_item_unchecked = 0x7f0b01b7;

  public static final int ksad_reward_time_close_dialog = 0x7f0b01b8;

  public static final int ksad_reward_video_area = 0x7f0b01b9;

  public static final int ksad_seconed_confirm_dialog_layout = 0x7f0b01ba;

  public static final int ksad_shake_center = 0x7f0b01bb;

  public static final int ksad_shake_tips_title = 0x7f0b01bc;

  public static final int ksad_skip_view = 0x7f0b01bd;

  public static final int ksad_splash_action_native = 0x7f0b01be;

  public static final int ksad_splash_bottom_view = 0x7f0b01bf;

  public static final int ksad_splash_end_card_area = 0x7f0b01c0;

  public static final int ksad_splash_end_card_area_land = 0x7f0b01c1;

  public static final int ksad_splash_end_card_native = 0x7f0b01c2;

  public static final int ksad_splash_rotate_layout = 0x7f0b01c3;

  public static final int ksad_splash_screen_layout = 0x7f0b01c4;

  public static final int ksad_splash_shake_layout = 0x7f0b01c5;

  public static final int ksad_splash_slidelayout = 0x7f0b01c6;

  public static final int ksad_split_land_page = 0x7f0b01c7;

  public static final int ksad_split_mini_video = 0x7f0b01c8;

  public static final int ksad_tk_page = 0x7f0b01c9;

  public static final int ksad_toast_corner = 0x7f0b01ca;

  /**
   * ksad_video_action_bar_landscape_layout and _portrait_layout (0x1cb, 0x1cc) come before the
   * ksad_video_actionbar_ entries (0x1cd to 0x1cf) because "action_" has '_' (0x5F) where
   * "actionb" has 'b' (0x62).
   */
  public static final int ksad_video_action_bar_landscape_layout = 0x7f0b01cb;

  public static final int ksad_video_action_bar_portrait_layout = 0x7f0b01cc;

  public static final int ksad_video_actionbar_app_landscape = 0x7f0b01cd;

  public static final int ksad_video_actionbar_app_portrait = 0x7f0b01ce;

  public static final int ksad_video_actionbar_h5 = 0x7f0b01cf;

  public static final int ksad_video_close_dialog = 0x7f0b01d0;

  public static final int ksad_video_close_extend_dialog = 0x7f0b01d1;

  public static final int ksad_video_play_bar_app_portrait_for_live = 0x7f0b01d2;

  /**
   * The ksad_video_tf_bar_ layouts (0x1d3 to 0x1d8) precede the tf_view_ layouts (0x1d9 to 0x1dc)
   * because 'b' sorts before 'v'. Inside the bar group, app_ names come before h5_ names because
   * 'a' precedes 'h'.
   */
  public static final int ksad_video_tf_bar_app_landscape = 0x7f0b01d3;

  public static final int ksad_video_tf_bar_app_portrait_horizontal = 0x7f0b01d4;

  public static final int ksad_video_tf_bar_app_portrait_vertical = 0x7f0b01d5;

  public static final int ksad_video_tf_bar_h5_landscape = 0x7f0b01d6;

  public static final int ksad_video_tf_bar_h5_portrait_horizontal = 0x7f0b01d7;

  public static final int ksad_video_tf_bar_h5_portrait_vertical = 0x7f0b01d8;

  public static final int ksad_video_tf_view_landscape_horizontal = 0x7f0b01d9;

  public static final int ksad_video_tf_view_landscape_vertical = 0x7f0b01da;

  public static final int ksad_video_tf_view_portrait_horizontal = 0x7f0b01db;

  public static final int ksad_video_tf_view_portrait_vertical = 0x7f0b01dc;

  public static final int ksad_video_tk_dialog_layout = 0x7f0b01dd;

  public static final int ksad_web_exit_intercept_content_layout = 0x7f0b01de;

  /**
   * The layout_ entries run from 0x1df to 0x1e3, with the three layout_open_ names (0x1e0 to
   * 0x1e2) between layout_disk_content and layout_wheel_fortune. live_init_progress_dialog then
   * takes 0x1e4 = 484.
   */
  public static final int layout_disk_content = 0x7f0b01df;

  public static final int layout_open_loading_view = 0x7f0b01e0;

  public static final int layout_open_network_error_dialog = 0x7f0b01e1;

  public static final int layout_open_web_authorize = 0x7f0b01e2;

  public static final int layout_wheel_fortune = 0x7f0b01e3;

  public static final int live_init_progress_dialog = 0x7f0b01e4;

  /**
   * loading (0x1e5 = 485) comes before loading_dialog (0x1e6) because a name sorts ahead of any
   * longer name it is a prefix of.
   */
  public static final int loading = 0x7f0b01e5;

  public static final int loading_dialog = 0x7f0b01e6;

  /**
   * The four login_ entries fill 0x1e7 to 0x1ea in the order activity, fragment, mob,
   * simple_fragment. The lucky_ layouts follow at 0x1eb to 0x1ed.
   */
  public static final int login_activity = 0x7f0b01e7;

  public static final int login_fragment = 0x7f0b01e8;

  public static final int login_mob = 0x7f0b01e9;

  public static final int login_simple_fragment = 0x7f0b01ea;

  public static final int lucky_pack_item = 0x7f0b01eb;

  public static final int lucky_wheel_activity = 0x7f0b01ec;

  public static final int lucky_wheel_fragment = 0x7f0b01ed;

  /**
   * The four m3_ entries (0x1ee to 0x1f1) sort ahead of main_ because '3' (0x33) is lower than any
   * letter.
   */
  public static final int m3_alert_dialog = 0x7f0b01ee;

  public static final int m3_alert_dialog_actions = 0x7f0b01ef;

  public static final int m3_alert_dialog_title = 0x7f0b01f0;

  public static final int m3_auto_complete_simple_item = 0x7f0b01f1;

  /**
   * main_activity is index 0x1f2 = 498, giving ID 0x7f0b01f2 = 2131427826.
   * main_bottom_tab_big_item (0x1f3) precedes main_bottom_tab_item (0x1f4) because 'b' precedes
   * 'i'.
   */
  public static final int main_activity = 0x7f0b01f2;

  public static final int main_bottom_tab_big_item = 0x7f0b01f3;

  public static final int main_bottom_tab_item = 0x7f0b01f4;

  /**
   * The 14 material_ entries span 0x1f5 to 0x202 (501 to 514). The material_clock_ names come
   * before material_clockface_ names because "clock_" has '_' where "clockf" has 'f'.
   */
  public static final int material_chip_input_combo = 0x7f0b01f5;

  public static final int material_clock_display = 0x7f0b01f6;

  public static final int material_clock_display_divider = 0x7f0b01f7;

  public static final int material_clock_period_toggle = 0x7f0b01f8;

  public static final int material_clock_period_toggle_land = 0x7f0b01f9;

  public static final int material_clockface_textview = 0x7f0b01fa;

  public static final int material_clockface_view = 0x7f0b01fb;

  public static final int material_radial_view_group = 0x7f0b01fc;

  public static final int material_textinput_timepicker = 0x7f0b01fd;

  public static final int material_time_chip = 0x7f0b01fe;

  public static final int material_time_input = 0x7f0b01ff;

  public static final int material_timepicker = 0x7f0b0200;

  public static final int material_timepicker_dialog = 0x7f0b0201;

  public static final int material_timepicker_textinput_display = 0x7f0b0202;

  /**
   * The message_ layouts take 0x203 to 0x206, with message_dialog before its extension
   * message_dialog_big. mine_tab_item follows at 0x207 = 519.
   */
  public static final int message_dialog = 0x7f0b0203;

  public static final int message_dialog_big = 0x7f0b0204;

  public static final int message_group_item = 0x7f0b0205;

  public static final int message_prop_dialog = 0x7f0b0206;

  public static final int mine_tab_item = 0x7f0b0207;

  /**
   * The 30 mtrl_ entries span 0x208 to 0x225 (520 to 549). mtrl_alert_dialog (0x208) sorts ahead
   * of mtrl_alert_dialog_actions and _title because it is a prefix of both.
   */
  public static final int mtrl_alert_dialog = 0x7f0b0208;

  public static final int mtrl_alert_dialog_actions = 0x7f0b0209;

  public static final int mtrl_alert_dialog_title = 0x7f0b020a;

  public static final int mtrl_alert_select_dialog_item = 0x7f0b020b;

  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0b020c;

  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0b020d;

  public static final int mtrl_auto_complete_simple_item = 0x7f0b020e;

  /**
   * The calendar_day names show the prefix and underscore rules together: mtrl_calendar_day
   * (0x20f), then mtrl_calendar_day_of_week (0x210), then mtrl_calendar_days_of_week (0x211),
   * because '_' sorts below 's'.
   */
  public static final int mtrl_calendar_day = 0x7f0b020f;

  public static final int mtrl_calendar_day_of_week = 0x7f0b0210;

  public static final int mtrl_calendar_days_of_week = 0x7f0b0211;

  public static final int mtrl_calendar_horizontal = 0x7f0b0212;

  public static final int mtrl_calendar_month = 0x7f0b0213;

  public static final int mtrl_calendar_month_labeled = 0x7f0b0214;

  public static final int mtrl_calendar_month_navigation = 0x7f0b0215;

  public static final int mtrl_calendar_months = 0x7f0b0216;

  public static final int mtrl_calendar_vertical = 0x7f0b0217;

  public static final int mtrl_calendar_year = 0x7f0b0218;

  public static final int mtrl_layout_snackbar = 0x7f0b0219;

  public static final int mtrl_layout_snackbar_include = 0x7f0b021a;

  public static final int mtrl_navigation_rail_item = 0x7f0b021b;

  public static final int mtrl_picker_actions = 0x7f0b021c;

  public static final int mtrl_picker_dialog = 0x7f0b021d;

  public static final int mtrl_picker_fullscreen = 0x7f0b021e;

  public static final int mtrl_picker_header_dialog = 0x7f0b021f;

  public static final int mtrl_picker_header_fullscreen = 0x7f0b0220;

  public static final int mtrl_picker_header_selection_text = 0x7f0b0221;

  public static final int mtrl_picker_header_title_text = 0x7f0b0222;

  public static final int mtrl_picker_header_toggle = 0x7f0b0223;

  public static final int mtrl_picker_text_input_date = 0x7f0b0224;

  public static final int mtrl_picker_text_input_date_range = 0x7f0b0225;

  /**
   * my_dress_gird_view_item (0x226) precedes my_drsss_dialog (0x227) because, after "my_dr", 'e'
   * sorts before 's'. new_user_gift_dialog and nickname_fragment follow at 0x228 and 0x229.
   */
  public static final int my_dress_gird_view_item = 0x7f0b0226;

  public static final int my_drsss_dialog = 0x7f0b0227;

  public static final int new_user_gift_dialog = 0x7f0b0228;

  public static final int nickname_fragment = 0x7f0b0229;

  /**
   * The 15 notification_ entries fill 0x22a to 0x238 (554 to 568). notification_action and
   * notification_action_tombstone come first, then the media_ pair, then the template_ names.
   */
  public static final int notification_action = 0x7f0b022a;

  public static final int notification_action_tombstone = 0x7f0b022b;

  public static final int notification_media_action = 0x7f0b022c;

  public static final int notification_media_cancel_action = 0x7f0b022d;

  public static final int notification_template_big_media = 0x7f0b022e;

  public static final int notification_template_big_media_custom = 0x7f0b022f;

  public static final int notification_template_big_media_narrow = 0x7f0b0230;

  public static final int notification_template_big_media_narrow_custom = 0x7f0b0231;

  public static final int notification_template_custom_big = 0x7f0b0232;

  public static final int notification_template_icon_group = 0x7f0b0233;

  public static final int notification_template_lines_media = 0x7f0b0234;

  public static final int notification_template_media = 0x7f0b0235;

  public static final int notification_template_media_custom = 0x7f0b0236;

  public static final int notification_template_part_chronometer = 0x7f0b0237;

  public static final int notification_template_part_time = 0x7f0b0238;

  /**
   * one_btn_dialog takes 0x239 = 569, ahead of the four order_ entries (0x23a to 0x23d) because
   * "on" precedes "or".
   */
  public static final int one_btn_dialog = 0x7f0b0239;

  public static final int order_buy = 0x7f0b023a;

  public static final int order_detail_day = 0x7f0b023b;

  public static final int order_detail_item = 0x7f0b023c;

  public static final int order_fragment = 0x7f0b023d;

  /**
   * The 11 painting_ entries span 0x23e to 0x248, and the painting_work_ sub-run takes the last
   * six indexes, 0x243 to 0x248.
   */
  public static final int painting_activity = 0x7f0b023e;

  public static final int painting_fill_activity = 0x7f0b023f;

  public static final int painting_item = 0x7f0b0240;

  public static final int painting_list_activity = 0x7f0b0241;

  public static final int painting_list_fragment = 0x7f0b0242;

  public static final int painting_work_activity = 0x7f0b0243;

  public static final int painting_work_entry = 0x7f0b0244;

  public static final int painting_work_grid_fragment = 0x7f0b0245;

  public static final int painting_work_item = 0x7f0b0246;

  public static final int painting_work_list_activity = 0x7f0b0247;

  public static final int painting_work_tab = 0x7f0b0248;

  /**
   * pay_dialog and pay_finish_dialog take 0x249 and 0x24a. The seven present_ layouts follow at
   * 0x24b to 0x251 (587 to 593).
   */
  public static final int pay_dialog = 0x7f0b0249;

  public static final int pay_finish_dialog = 0x7f0b024a;

  public static final int present_item = 0x7f0b024b;

  public static final int present_rank_activity = 0x7f0b024c;

  public static final int present_rank_item = 0x7f0b024d;

  public static final int present_record_activity = 0x7f0b024e;

  public static final int present_record_group_item = 0x7f0b024f;

  public static final int present_record_item = 0x7f0b0250;

  public static final int present_wall_item = 0x7f0b0251;

  /**
   * privacy_dialog (0x252) precedes production_activity (0x253) because "pri" sorts before "pro".
   * production_ precedes the profile_ pair (0x254, 0x255) because "prod" sorts before "prof".
   */
  public static final int privacy_dialog = 0x7f0b0252;

  public static final int production_activity = 0x7f0b0253;

  public static final int profile_activity = 0x7f0b0254;

  public static final int profile_fragment = 0x7f0b0255;

  /**
   * The receive_ pair (0x256, 0x257) and the reward_ pair (0x258, 0x259) are followed by
   * same_suit_item at 0x25a = 602.
   */
  public static final int receive_praise_activity = 0x7f0b0256;

  public static final int receive_praise_item = 0x7f0b0257;

  public static final int reward_dialog = 0x7f0b0258;

  public static final int reward_item = 0x7f0b0259;

  public static final int same_suit_item = 0x7f0b025a;

  /**
   * The three select_dialog_ layouts (0x25b to 0x25d) come before select_dress_activity (0x25e)
   * because "di" sorts before "dr". select_friend_activity and the two select_gift_ layouts end at
   * 0x261.
   */
  public static final int select_dialog_item_material = 0x7f0b025b;

  public static final int select_dialog_multichoice_material = 0x7f0b025c;

  public static final int select_dialog_singlechoice_material = 0x7f0b025d;

  public static final int select_dress_activity = 0x7f0b025e;

  public static final int select_friend_activity = 0x7f0b025f;

  public static final int select_gift_dialog = 0x7f0b0260;

  public static final int select_gift_item = 0x7f0b0261;

  /**
   * The setting_ entries (0x262 to 0x264) precede the share_ ones (0x265 to 0x268) because 'e'
   * sorts before 'h'. The four sign_in_ layouts follow at 0x269 to 0x26c.
   */
  public static final int setting_activity = 0x7f0b0262;

  public static final int setting_fragment = 0x7f0b0263;

  public static final int setting_notify_fragment = 0x7f0b0264;

  public static final int share_dialog = 0x7f0b0265;

  public static final int share_dress_img = 0x7f0b0266;

  public static final int share_item = 0x7f0b0267;

  public static final int share_painging_fill_img = 0x7f0b0268;

  public static final int sign_in_dialog = 0x7f0b0269;

  public static final int sign_in_item_box = 0x7f0b026a;

  public static final int sign_in_item_mutil = 0x7f0b026b;

  public static final int sign_in_item_rv = 0x7f0b026c;

  /**
   * sms_activity, snack_bar_notify, social_fragment, the splash_ pair and the srl_ pair fill 0x26d
   * to 0x273, in the letter order m, n, o, p, r after the initial 's'.
   */
  public static final int sms_activity = 0x7f0b026d;

  public static final int snack_bar_notify = 0x7f0b026e;

  public static final int social_fragment = 0x7f0b026f;

  public static final int splash_activity = 0x7f0b0270;

  public static final int splash_fragment = 0x7f0b0271;

  public static final int srl_classics_footer = 0x7f0b0272;

  public static final int srl_classics_header = 0x7f0b0273;

  /**
   * The 15 store_ entries span 0x274 to 0x282 (628 to 642). The three store_fitting_ names come
   * before store_fragment because "fi" precedes "fr".
   */
  public static final int store_activity = 0x7f0b0274;

  public static final int store_big_hot_rv_item = 0x7f0b0275;

  public static final int store_boon_rv_item = 0x7f0b0276;

  public static final int store_discount_rv_item = 0x7f0b0277;

  public static final int store_fitting_fragment = 0x7f0b0278;

  public static final int store_fitting_group_item_rv = 0x7f0b0279;

  public static final int store_fitting_item_rv = 0x7f0b027a;

  public static final int store_fragment = 0x7f0b027b;

  public static final int store_group_item_rv = 0x7f0b027c;

  public static final int store_group_tab_item = 0x7f0b027d;

  public static final int store_hot_rv_item = 0x7f0b027e;

  public static final int store_perfect_rv_item = 0x7f0b027f;

  public static final int store_suit_fragment = 0x7f0b0280;

  public static final int store_suit_item_activity = 0x7f0b0281;

  public static final int store_suit_item_rv = 0x7f0b0282;

  /**
   * style_tag_item (0x283) and support_simple_spinner_dropdown_item (0x284) follow the store_ run,
   * since 'y' comes after 'o' and 'u' comes after 't'. The task_ layouts then take 0x285 to 0x287.
   */
  public static final int style_tag_item = 0x7f0b0283;

  public static final int support_simple_spinner_dropdown_item = 0x7f0b0284;

  public static final int task_activity = 0x7f0b0285;

  public static final int task_dialog = 0x7f0b0286;

  public static final int task_item = 0x7f0b0287;

  /**
   * The nine teeny_ entries fill 0x288 to 0x290. teeny_close_fragment precedes
   * teeny_close_pwd_fragment because "close_f" sorts before "close_p".
   */
  public static final int teeny_activity = 0x7f0b0288;

  public static final int teeny_close_fragment = 0x7f0b0289;

  public static final int teeny_close_pwd_fragment = 0x7f0b028a;

  public static final int teeny_dialog = 0x7f0b028b;

  public static final int teeny_edit_pwd_fragment = 0x7f0b028c;

  public static final int teeny_forget_pwd_fragment = 0x7f0b028d;

  public static final int teeny_fragment = 0x7f0b028e;

  public static final int teeny_open_fragment = 0x7f0b028f;

  public static final int teeny_set_pwd_fragment = 0x7f0b0290;

  /**
   * The 12 test_ entries span 0x291 to 0x29c, with test_toolbar (0x299) ahead of its three
   * extensions at 0x29a to 0x29c.
   */
  public static final int test_action_chip = 0x7f0b0291;

  public static final int test_activity = 0x7f0b0292;

  public static final int test_chip_zero_corner_radius = 0x7f0b0293;

  public static final int test_design_checkbox = 0x7f0b0294;

  public static final int test_design_radiobutton = 0x7f0b0295;

  public static final int test_exposed_dropdown_menu = 0x7f0b0296;

  public static final int test_navigation_bar_item_layout = 0x7f0b0297;

  public static final int test_reflow_chipgroup = 0x7f0b0298;

  public static final int test_toolbar = 0x7f0b0299;

  public static final int test_toolbar_custom_background = 0x7f0b029a;

  public static final int test_toolbar_elevation = 0x7f0b029b;

  public static final int test_toolbar_surface = 0x7f0b029c;

  /**
   * The five text_view_ names take 0x29d to 0x2a1. The with_ and with_theme_ names come before
   * text_view_without_line_height because "with_" has '_' where "witho" has 'o'.
   */
  public static final int text_view_with_line_height_from_appearance = 0x7f0b029d;

  public static final int text_view_with_line_height_from_layout = 0x7f0b029e;

  public static final int text_view_with_line_height_from_style = 0x7f0b029f;

  public static final int text_view_with_theme_line_height = 0x7f0b02a0;

  public static final int text_view_without_line_height = 0x7f0b02a1;

  /**
   * ticket_dialog (0x2a2) precedes try_fittings_dialog (0x2a3) because "ti" sorts before "tr".
   */
  public static final int ticket_dialog = 0x7f0b02a2;

  public static final int try_fittings_dialog = 0x7f0b02a3;

  /**
   * tt_appdownloader_notification_layout (0x2a4) sorts before the five ttdownloader_ entries
   * (0x2a5 to 0x2a9) because "tt_" has '_' (0x5F) where "ttd" has 'd' (0x64).
   */
  public static final int tt_appdownloader_notification_layout = 0x7f0b02a4;

  public static final int ttdownloader_activity_app_detail_info = 0x7f0b02a5;

  public static final int ttdownloader_activity_app_privacy_policy = 0x7f0b02a6;

  public static final int ttdownloader_dialog_appinfo = 0x7f0b02a7;

  public static final int ttdownloader_dialog_select_operation = 0x7f0b02a8;

  public static final int ttdownloader_item_permission = 0x7f0b02a9;

  /**
   * two_btn_dialog is index 0x2aa = 682. The 13 user_ entries follow at 0x2ab to 0x2b7 (683 to
   * 695).
   */
  public static final int two_btn_dialog = 0x7f0b02aa;

  public static final int user_activity = 0x7f0b02ab;

  public static final int user_avatar_activity = 0x7f0b02ac;

  public static final int user_avatar_item = 0x7f0b02ad;

  public static final int user_blog_fragment = 0x7f0b02ae;

  public static final int user_blog_item = 0x7f0b02af;

  public static final int user_collect_fragment = 0x7f0b02b0;

  public static final int user_detail_fragment = 0x7f0b02b1;

  public static final int user_gift_activity = 0x7f0b02b2;

  public static final int user_intro_fragment = 0x7f0b02b3;

  public static final int user_praise_fragment = 0x7f0b02b4;

  public static final int user_production_fragment = 0x7f0b02b5;

  public static final int user_search_activity = 0x7f0b02b6;

  public static final int user_search_item = 0x7f0b02b7;

  /**
   * utils_toast_view takes 0x2b8 = 696, after every user_ name, because "use" sorts before "uti".
   */
  public static final int utils_toast_view = 0x7f0b02b8;

  /**
   * The view_ pair takes 0x2b9 and 0x2ba and the wall_paper_ pair takes 0x2bb and 0x2bc.
   * wallpaper_image follows at 0x2bd because "wall_" has '_' where "wallp" has 'p'.
   */
  public static final int view_bezier = 0x7f0b02b9;

  public static final int view_sinaheader = 0x7f0b02ba;

  public static final int wall_paper_activity = 0x7f0b02bb;

  public static final int wall_paper_fragment = 0x7f0b02bc;

  public static final int wallpaper_image = 0x7f0b02bd;

  /**
   * The three wardrobe_ layouts take 0x2be to 0x2c0 and follow the wall names because "wal" sorts
   * before "war".
   */
  public static final int wardrobe_activity = 0x7f0b02be;

  public static final int wardrobe_fitting_item = 0x7f0b02bf;

  public static final int wardrobe_item = 0x7f0b02c0;

  /**
   * web_view_fragment (0x2c1) precedes welfare_item (0x2c2) because "web" sorts before "wel".
   */
  public static final int web_view_fragment = 0x7f0b02c1;

  public static final int welfare_item = 0x7f0b02c2;

  /**
   * The two x_recycler_view_ layouts take the last two indexes. x_recycler_view_item sorts ahead
   * of x_recycler_view_load_more because 'i' precedes 'l'.
   */
  public static final int x_recycler_view_item = 0x7f0b02c3;

  /**
   * This is the highest index, 0x2c4 = 708, giving ID 0x7f0b02c4 = 2131428036. With index 0 as the
   * first entry, the table holds 709 fields.
   */
  public static final int x_recycler_view_load_more = 0x7f0b02c4;

  /**
   * The private constructor blocks instantiation from outside the class, and the class itself
   * never calls it, so the only way to use R$layout is to read its static fields.
   */
  private R$layout() {}
}
