/*
 * Maps each string resource name to the int ID under which Android code fetches that text, through
 * calls such as Context.getString(int) or Resources.getString(int). Every ID has the form
 * 0xPPTTEEEE, with package byte 0x7f, type byte 0x11 and a 16-bit entry index. The index runs
 * without gaps from 0x0000 to 0x032b, in the same character-code order as the names, which gives
 * 812 constants. The class holds no state and runs no logic: callers only read the constants, and
 * the private constructor means no instance is ever made.
 */
package com.draretix.prettygirls.dress;

/**
 * The class is final and has only static members and a private constructor, so it is never
 * subclassed or instantiated. Every use goes through the class name, for example
 * R$string.app_name, and yields a plain int.
 */
public final class R$string {
  /**
   * Splits as package 0x7f, type 0x11, entry 0x0000. In decimal this is 127×16777216 + 17×65536 +
   * 0 = 2130706432 + 1114112 = 2131820544. Every later constant equals this base plus its entry
   * index, so an ID minus 0x7f110000 gives its zero-based position in this list.
   */
  public static final int abc_action_bar_home_description=0x7f110000;

  /**
   * Entry 0x0001 is exactly one above the previous constant. The whole list steps by one with no
   * gaps, so the entry index and the alphabetical position match for every name here.
   */
  public static final int abc_action_bar_up_description=0x7f110001;

  /**
   * Each field is static final and initialised with a constant expression, so javac copies the
   * value into every class that reads it. A caller compiled against an older copy of this class
   * keeps the number it saw then until it is recompiled.
   */
  public static final int abc_action_menu_overflow_description=0x7f110002;

  /**
   * The top byte 0x7f is below 0x80, so the sign bit is clear and every ID in the class is a
   * positive int; here 0x7f110003 is 2131820547. No constant is zero, so zero never matches any of
   * these names.
   */
  public static final int abc_action_mode_done=0x7f110003;

  /**
   * The values are compile-time constants, so they may be used directly as case labels in a switch
   * over an int. Two labels for the same ID could not coexist, and each name here has a distinct
   * entry.
   */
  public static final int abc_activity_chooser_view_see_all=0x7f110004;

  public static final int abc_activitychooserview_choose_application=0x7f110005;

  /**
   * Names sort by raw character codes, not by whole words. 'abc_capital_off' comes before
   * 'abc_capital_on' because 'f' (0x66) is below 'n' (0x6e), which gives the pair entries 0x06 and
   * 0x07.
   */
  public static final int abc_capital_off=0x7f110006;

  public static final int abc_capital_on=0x7f110007;

  /**
   * The abc_menu_*_shortcut_label names share a long prefix, so their order rests on the first
   * differing letter: alt, ctrl, delete, enter, function, meta, shift, space, sym. That gives
   * entries 0x08 through 0x10.
   */
  public static final int abc_menu_alt_shortcut_label=0x7f110008;

  public static final int abc_menu_ctrl_shortcut_label=0x7f110009;

  public static final int abc_menu_delete_shortcut_label=0x7f11000a;

  public static final int abc_menu_enter_shortcut_label=0x7f11000b;

  public static final int abc_menu_function_shortcut_label=0x7f11000c;

  public static final int abc_menu_meta_shortcut_label=0x7f11000d;

  public static final int abc_menu_shift_shortcut_label=0x7f11000e;

  public static final int abc_menu_space_shortcut_label=0x7f11000f;

  public static final int abc_menu_sym_shortcut_label=0x7f110010;

  /**
   * Entry 0x11 is decimal 17, so this is the eighteenth name. Its ID is 2131820544 + 17 =
   * 2131820561.
   */
  public static final int abc_prepend_shortcut_label=0x7f110011;

  public static final int abc_search_hint=0x7f110012;

  public static final int abc_searchview_description_clear=0x7f110013;

  public static final int abc_searchview_description_query=0x7f110014;

  public static final int abc_searchview_description_search=0x7f110015;

  public static final int abc_searchview_description_submit=0x7f110016;

  public static final int abc_searchview_description_voice=0x7f110017;

  public static final int abc_shareactionprovider_share_with=0x7f110018;

  public static final int abc_shareactionprovider_share_with_application=0x7f110019;

  /**
   * The last abc_ constant has entry 0x1a = 26, so the abc_ prefix holds 27 IDs, from 0x00 to
   * 0x1a.
   */
  public static final int abc_toolbar_collapse_description=0x7f11001a;

  /**
   * 'account_destroy' follows every abc_ name because its second letter 'c' (0x63) is above 'b'
   * (0x62). It takes entry 0x1b = 27, the next free index.
   */
  public static final int account_destroy=0x7f11001b;

  /**
   * Opens the agc_ run of 57 constants, entries 0x1c through 0x54. After the prefix, each name's
   * suffix is sorted as text, where the digits '0'-'9' (0x30-0x39) come before the capitals
   * 'A'-'F' (0x41-0x46).
   */
  public static final int agc_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E=0x7f11001c;

  public static final int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470=0x7f11001d;

  public static final int agc_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034=0x7f11001e;

  public static final int agc_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9=0x7f11001f;

  /**
   * '109B…' comes after '0DC3…' on its first character ('1' > '0'), and '1DAF…' follows it because
   * the second characters compare '0' (0x30) against 'D' (0x44).
   */
  public static final int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F=0x7f110020;

  public static final int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8=0x7f110021;

  public static final int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA=0x7f110022;

  public static final int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E=0x7f110023;

  public static final int agc_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35=0x7f110024;

  public static final int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3=0x7f110025;

  public static final int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934=0x7f110026;

  public static final int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536=0x7f110027;

  public static final int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3=0x7f110028;

  public static final int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136=0x7f110029;

  public static final int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB=0x7f11002a;

  public static final int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38=0x7f11002b;

  public static final int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5=0x7f11002c;

  public static final int agc_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B=0x7f11002d;

  public static final int agc_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F=0x7f11002e;

  /**
   * When two suffixes share a prefix, as '5B1E…' and '5B5A…' do, order is settled at the third
   * character: '1' (0x31) is below '5' (0x35), so these take entries 0x2f and 0x30.
   */
  public static final int agc_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B=0x7f11002f;

  public static final int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E=0x7f110030;

  public static final int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544=0x7f110031;

  public static final int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4=0x7f110032;

  public static final int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890=0x7f110033;

  public static final int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6=0x7f110034;

  public static final int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98=0x7f110035;

  public static final int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0=0x7f110036;

  public static final int agc_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952=0x7f110037;

  public static final int agc_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD=0x7f110038;

  public static final int agc_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151=0x7f110039;

  public static final int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB=0x7f11003a;

  public static final int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F=0x7f11003b;

  public static final int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68=0x7f11003c;

  public static final int agc_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA=0x7f11003d;

  public static final int agc_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3=0x7f11003e;

  public static final int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B=0x7f11003f;

  public static final int agc_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C=0x7f110040;

  /**
   * Here the suffixes move from a leading digit to a leading letter. '9DC4…' at 0x40 is followed
   * by 'A957…' at 0x41 because '9' (0x39) sorts below 'A' (0x41).
   */
  public static final int agc_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19=0x7f110041;

  public static final int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0=0x7f110042;

  public static final int agc_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865=0x7f110043;

  public static final int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B=0x7f110044;

  public static final int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E=0x7f110045;

  public static final int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC=0x7f110046;

  public static final int agc_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D=0x7f110047;

  public static final int agc_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004=0x7f110048;

  public static final int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666=0x7f110049;

  public static final int agc_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E=0x7f11004a;

  public static final int agc_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5=0x7f11004b;

  public static final int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB=0x7f11004c;

  public static final int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19=0x7f11004d;

  public static final int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F=0x7f11004e;

  public static final int agc_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168=0x7f11004f;

  public static final int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633=0x7f110050;

  public static final int agc_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D=0x7f110051;

  public static final int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767=0x7f110052;

  public static final int agc_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862=0x7f110053;

  /**
   * Entry 0x54 = 84 is the last agc_ index. The run covers 84 − 28 + 1 = 57 IDs.
   */
  public static final int agc_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5=0x7f110054;

  /**
   * 'agree' follows the agc_ run because the third letters compare 'r' (0x72) against 'c' (0x63).
   * Its entry is 0x55 = 85, or 2131820629 in decimal.
   */
  public static final int agree=0x7f110055;

  public static final int agree_toast=0x7f110056;

  /**
   * A name that is a prefix of another sorts first. 'and' (0x57) therefore precedes
   * 'androidx_startup' (0x58), and both precede 'anythink_…' because 'd' is below 'y'.
   */
  public static final int and=0x7f110057;

  public static final int androidx_startup=0x7f110058;

  /**
   * Opens the anythink_ run, entries 0x59 through 0xeb, that is 89 to 235, or 147 constants. This
   * is the second-largest single-prefix block in the class.
   */
  public static final int anythink_basead_ad_text=0x7f110059;

  public static final int anythink_basead_click_empty=0x7f11005a;

  public static final int anythink_basead_click_fail=0x7f11005b;

  public static final int anythink_btn_cancel=0x7f11005c;

  public static final int anythink_btn_install=0x7f11005d;

  public static final int anythink_btn_install_tip=0x7f11005e;

  public static final int anythink_btn_open=0x7f11005f;

  public static final int anythink_btn_open_tip=0x7f110060;

  public static final int anythink_confirm_dialog_application_desc=0x7f110061;

  public static final int anythink_confirm_dialog_application_permission=0x7f110062;

  public static final int anythink_confirm_dialog_download_now=0x7f110063;

  public static final int anythink_confirm_dialog_give_up=0x7f110064;

  public static final int anythink_confirm_dialog_privacy_agreement=0x7f110065;

  public static final int anythink_confirm_dialog_publisher=0x7f110066;

  public static final int anythink_confirm_dialog_version=0x7f110067;

  public static final int anythink_cta_download_finished=0x7f110068;

  public static final int anythink_cta_download_installed=0x7f110069;

  public static final int anythink_cta_download_paused=0x7f11006a;

  public static final int anythink_cta_downloading=0x7f11006b;

  public static final int anythink_interstitial_text_loading_default=0x7f11006c;

  public static final int anythink_location_allow=0x7f11006d;

  public static final int anythink_location_ask_title=0x7f11006e;

  public static final int anythink_location_deny=0x7f11006f;

  /**
   * Inside anythink_myoffer_ the next segment decides order. 'anim' comes before 'confirm',
   * 'continue' and 'count' because 'a' is the lowest first letter among them.
   */
  public static final int anythink_myoffer_anim_reward_exit_confirm_continue=0x7f110070;

  public static final int anythink_myoffer_anim_reward_exit_confirm_msg=0x7f110071;

  public static final int anythink_myoffer_confirm_msg=0x7f110072;

  public static final int anythink_myoffer_continue=0x7f110073;

  public static final int anythink_myoffer_count_down_finish_rewarded=0x7f110074;

  public static final int anythink_myoffer_count_down_to_rewarded=0x7f110075;

  public static final int anythink_myoffer_cta_install_now=0x7f110076;

  public static final int anythink_myoffer_cta_learn_more=0x7f110077;

  public static final int anythink_myoffer_feedback_abnormal=0x7f110078;

  public static final int anythink_myoffer_feedback_black_white_screen=0x7f110079;

  public static final int anythink_myoffer_feedback_can_not_close=0x7f11007a;

  public static final int anythink_myoffer_feedback_fraud_ads=0x7f11007b;

  public static final int anythink_myoffer_feedback_hint=0x7f11007c;

  public static final int anythink_myoffer_feedback_induce_click=0x7f11007d;

  public static final int anythink_myoffer_feedback_not_interesting=0x7f11007e;

  public static final int anythink_myoffer_feedback_plagiarism=0x7f11007f;

  public static final int anythink_myoffer_feedback_report=0x7f110080;

  public static final int anythink_myoffer_feedback_submit=0x7f110081;

  public static final int anythink_myoffer_feedback_suggestion=0x7f110082;

  public static final int anythink_myoffer_feedback_text=0x7f110083;

  public static final int anythink_myoffer_feedback_video_freeze=0x7f110084;

  public static final int anythink_myoffer_feedback_violation_of_laws=0x7f110085;

  public static final int anythink_myoffer_feedback_vulgar_porn=0x7f110086;

  public static final int anythink_myoffer_g2c_chop_once_subtitle=0x7f110087;

  public static final int anythink_myoffer_g2c_chop_once_title=0x7f110088;

  public static final int anythink_myoffer_g2c_fuu_ori_hint=0x7f110089;

  /**
   * A suffixed name comes straight after its shorter form. 'anythink_myoffer_g2c_fuu_ori_hint' is
   * 0x89 and the '_small' variant is 0x8a.
   */
  public static final int anythink_myoffer_g2c_fuu_ori_hint_small=0x7f11008a;

  public static final int anythink_myoffer_g2c_hint_text=0x7f11008b;

  public static final int anythink_myoffer_g2c_inner_ct_cta=0x7f11008c;

  public static final int anythink_myoffer_g2c_inner_ct_hint=0x7f11008d;

  public static final int anythink_myoffer_g2c_inner_ct_subtitle=0x7f11008e;

  public static final int anythink_myoffer_g2c_inner_ct_tile_end=0x7f11008f;

  public static final int anythink_myoffer_g2c_inner_ct_tile_start=0x7f110090;

  public static final int anythink_myoffer_g2c_inner_ct_title=0x7f110091;

  public static final int anythink_myoffer_g2c_jump_confirm_hint_text1=0x7f110092;

  public static final int anythink_myoffer_g2c_jump_confirm_hint_text2=0x7f110093;

  public static final int anythink_myoffer_g2c_jump_confirm_ignore=0x7f110094;

  public static final int anythink_myoffer_g2c_lucky_bag_subtitle=0x7f110095;

  public static final int anythink_myoffer_g2c_lucky_bag_title=0x7f110096;

  public static final int anythink_myoffer_g2c_puzzle_v2_hint=0x7f110097;

  public static final int anythink_myoffer_g2c_puzzle_v2_subtitle=0x7f110098;

  public static final int anythink_myoffer_g2c_puzzle_v2_title=0x7f110099;

  public static final int anythink_myoffer_g2c_question_dialog_default_answer=0x7f11009a;

  public static final int anythink_myoffer_g2c_question_dialog_hint=0x7f11009b;

  public static final int anythink_myoffer_g2c_question_dialog_title=0x7f11009c;

  public static final int anythink_myoffer_g2c_seek_to_click=0x7f11009d;

  public static final int anythink_myoffer_g2c_slide_to_click=0x7f11009e;

  /**
   * A trailing digit behaves the same way as a suffix: 'slide_to_click' (0x9e) precedes
   * 'slide_to_click2' (0x9f). A '3' variant would land right after the '2' variant and shift every
   * later ID by one.
   */
  public static final int anythink_myoffer_g2c_slide_to_click2=0x7f11009f;

  public static final int anythink_myoffer_give_up=0x7f1100a0;

  public static final int anythink_myoffer_inctask_cts_completed=0x7f1100a1;

  public static final int anythink_myoffer_inctask_cts_completed_cta=0x7f1100a2;

  public static final int anythink_myoffer_inctask_cts_cta_text=0x7f1100a3;

  public static final int anythink_myoffer_inctask_cts_hint=0x7f1100a4;

  public static final int anythink_myoffer_inctask_cts_hint2=0x7f1100a5;

  public static final int anythink_myoffer_inctask_cts_subtitle=0x7f1100a6;

  public static final int anythink_myoffer_inctask_cts_time=0x7f1100a7;

  public static final int anythink_myoffer_inctask_cts_title=0x7f1100a8;

  public static final int anythink_myoffer_inctask_qa_default_wrong=0x7f1100a9;

  public static final int anythink_myoffer_inctask_qa_subtitle=0x7f1100aa;

  public static final int anythink_myoffer_inctask_qa_title=0x7f1100ab;

  public static final int anythink_myoffer_inctask_qa_toast_right=0x7f1100ac;

  public static final int anythink_myoffer_inctask_qa_toast_wrong=0x7f1100ad;

  public static final int anythink_myoffer_intercept_web_file_download=0x7f1100ae;

  public static final int anythink_myoffer_minor_cta_text=0x7f1100af;

  public static final int anythink_myoffer_next_step=0x7f1100b0;

  public static final int anythink_myoffer_panel_disclaimer=0x7f1100b1;

  public static final int anythink_myoffer_panel_funtion=0x7f1100b2;

  public static final int anythink_myoffer_panel_permission=0x7f1100b3;

  public static final int anythink_myoffer_panel_privacy=0x7f1100b4;

  public static final int anythink_myoffer_panel_version=0x7f1100b5;

  public static final int anythink_myoffer_red_packet_bless_text=0x7f1100b6;

  public static final int anythink_myoffer_red_packet_cta_text=0x7f1100b7;

  public static final int anythink_myoffer_red_packet_currency=0x7f1100b8;

  public static final int anythink_myoffer_red_packet_hint_link4_text=0x7f1100b9;

  public static final int anythink_myoffer_red_packet_hint_linkother_text=0x7f1100ba;

  public static final int anythink_myoffer_red_packet_title_text=0x7f1100bb;

  public static final int anythink_myoffer_reward_exit_confirm_continue=0x7f1100bc;

  public static final int anythink_myoffer_reward_exit_confirm_give_up=0x7f1100bd;

  public static final int anythink_myoffer_reward_exit_confirm_msg=0x7f1100be;

  public static final int anythink_myoffer_reward_exit_tips_msg=0x7f1100bf;

  public static final int anythink_myoffer_reward_tips=0x7f1100c0;

  public static final int anythink_myoffer_reward_tips_rewarded=0x7f1100c1;

  public static final int anythink_myoffer_rp_second_endcard_title=0x7f1100c2;

  public static final int anythink_myoffer_rp_second_hint_link4_text=0x7f1100c3;

  public static final int anythink_myoffer_rp_second_hint_linkother_text=0x7f1100c4;

  public static final int anythink_myoffer_second_endcard_title=0x7f1100c5;

  public static final int anythink_myoffer_shake_desc=0x7f1100c6;

  public static final int anythink_myoffer_shake_full_title=0x7f1100c7;

  public static final int anythink_myoffer_shake_full_title2=0x7f1100c8;

  public static final int anythink_myoffer_shake_simple_title=0x7f1100c9;

  public static final int anythink_myoffer_shake_simple_title2=0x7f1100ca;

  public static final int anythink_myoffer_shake_title=0x7f1100cb;

  public static final int anythink_myoffer_slide_hint=0x7f1100cc;

  public static final int anythink_myoffer_special_note_cancel=0x7f1100cd;

  public static final int anythink_myoffer_special_note_delay_click=0x7f1100ce;

  public static final int anythink_myoffer_special_note_delay_click_simple=0x7f1100cf;

  public static final int anythink_myoffer_splash_asseblem_card_cta_text=0x7f1100d0;

  public static final int anythink_myoffer_splash_asseblem_card_title=0x7f1100d1;

  public static final int anythink_myoffer_splash_bottom_hint=0x7f1100d2;

  public static final int anythink_myoffer_splash_bottom_hint2=0x7f1100d3;

  public static final int anythink_myoffer_splash_skip_text=0x7f1100d4;

  public static final int anythink_myoffer_sub_close_default_skip_text=0x7f1100d5;

  public static final int anythink_myoffer_sub_close_default_text=0x7f1100d6;

  public static final int anythink_myoffer_sub_close_default_title=0x7f1100d7;

  public static final int anythink_myoffer_tap_for_detail=0x7f1100d8;

  public static final int anythink_myoffer_tap_for_detail2=0x7f1100d9;

  /**
   * The name is used exactly as spelled, with 'paly'. Code must refer to it by this identifier,
   * and its entry is 0xda = 218.
   */
  public static final int anythink_myoffer_video_paly_fail_tips=0x7f1100da;

  public static final int anythink_myoffer_webview_reload=0x7f1100db;

  public static final int anythink_notification_click_to_install=0x7f1100dc;

  public static final int anythink_notification_click_to_open=0x7f1100dd;

  public static final int anythink_notification_click_to_retry=0x7f1100de;

  public static final int anythink_notification_continue_to_download=0x7f1100df;

  public static final int anythink_notification_in_download=0x7f1100e0;

  public static final int anythink_notification_in_download_or_pause=0x7f1100e1;

  public static final int anythink_notification_waiting_for_download=0x7f1100e2;

  public static final int anythink_notification_waiting_for_download_or_pause=0x7f1100e3;

  public static final int anythink_sample_dialog_confirm=0x7f1100e4;

  public static final int anythink_sample_dialog_download_app=0x7f1100e5;

  public static final int anythink_sample_dialog_give_up=0x7f1100e6;

  public static final int anythink_web_land_page_dialog_stay=0x7f1100e7;

  public static final int anythink_web_land_page_dialog_title=0x7f1100e8;

  public static final int anythink_web_land_page_dialog_yes=0x7f1100e9;

  public static final int anythink_web_load_fail_hint=0x7f1100ea;

  /**
   * Entry 0xeb = 235 closes the anythink_ block. The next name, 'app_name', sorts after it because
   * 'p' is above 'n' at the second letter.
   */
  public static final int anythink_web_load_fail_refresh=0x7f1100eb;

  /**
   * Entry 0xec = 236, so app_name resolves to 2131820544 + 236 = 2131820780.
   */
  public static final int app_name=0x7f1100ec;

  public static final int appbar_scrolling_view_behavior=0x7f1100ed;

  public static final int apply_refund=0x7f1100ee;

  public static final int auth_fail=0x7f1100ef;

  public static final int avatar=0x7f1100f0;

  /**
   * Opens the aweme_ group, entries 0xf1 to 0xfe (241 to 254), 14 constants in all. The
   * aweme_open_ssl_ names inside it sort by their final word: cancel, continue, error, expired,
   * mismatched, notyetvalid, ok, untrusted, warning.
   */
  public static final int aweme_loading=0x7f1100f1;

  public static final int aweme_open_error_tips_cancel=0x7f1100f2;

  public static final int aweme_open_network_error_confirm=0x7f1100f3;

  public static final int aweme_open_network_error_tips=0x7f1100f4;

  public static final int aweme_open_network_error_title=0x7f1100f5;

  public static final int aweme_open_ssl_cancel=0x7f1100f6;

  public static final int aweme_open_ssl_continue=0x7f1100f7;

  public static final int aweme_open_ssl_error=0x7f1100f8;

  public static final int aweme_open_ssl_expired=0x7f1100f9;

  public static final int aweme_open_ssl_mismatched=0x7f1100fa;

  public static final int aweme_open_ssl_notyetvalid=0x7f1100fb;

  public static final int aweme_open_ssl_ok=0x7f1100fc;

  public static final int aweme_open_ssl_untrusted=0x7f1100fd;

  public static final int aweme_open_ssl_warning=0x7f1100fe;

  /**
   * Entry 0xff = 255 is the largest index that fits in the low byte. The next constant,
   * 0x7f110100, carries into the third hex digit, which shows the entry field is 16 bits wide and
   * can hold up to 65536 strings under this type.
   */
  public static final int back=0x7f1100ff;

  /**
   * With entry 0x100 = 256, this ID is 2131820544 + 256 = 2131820800, the first value whose low 16
   * bits need more than one byte.
   */
  public static final int banner_adapter_null_error=0x7f110100;

  public static final int banner_adapter_use_error=0x7f110101;

  public static final int bg_set_home=0x7f110102;

  public static final int bg_set_home_desc=0x7f110103;

  public static final int birth=0x7f110104;

  public static final int bottom_sheet_behavior=0x7f110105;

  public static final int bottomsheet_action_expand_halfway=0x7f110106;

  /**
   * 'buy' (0x107) comes before 'buy_failure' (0x108) and 'buy_record' (0x109) because a prefix
   * sorts first. Among the two longer names, 'f' is below 'r'.
   */
  public static final int buy=0x7f110107;

  public static final int buy_failure=0x7f110108;

  public static final int buy_record=0x7f110109;

  public static final int can_receive=0x7f11010a;

  public static final int cancel=0x7f11010b;

  public static final int channel=0x7f11010c;

  public static final int character_counter_content_description=0x7f11010d;

  public static final int character_counter_overflowed_content_description=0x7f11010e;

  public static final int character_counter_pattern=0x7f11010f;

  public static final int chip_text=0x7f110110;

  /**
   * The clear_dress_ pair sorts 'content' before 'title' ('c' < 't'), at 0x111 and 0x112.
   * 'clear_text_end_icon_…' follows them because 'd' < 't' in the second word.
   */
  public static final int clear_dress_content=0x7f110111;

  public static final int clear_dress_title=0x7f110112;

  public static final int clear_text_end_icon_content_description=0x7f110113;

  public static final int comment=0x7f110114;

  public static final int complain=0x7f110115;

  public static final int complaint_desc=0x7f110116;

  public static final int diamond_card_receive_fail=0x7f110117;

  public static final int diamond_card_receive_success=0x7f110118;

  public static final int download_dress=0x7f110119;

  /**
   * The dress group runs 'dress' (0x11a), 'dress_no', 'dress_suit_fail', 'dress_swipe_tip'. Within
   * it, 'suit' precedes 'swipe' because 'u' (0x75) is below 'w' (0x77).
   */
  public static final int dress=0x7f11011a;

  public static final int dress_no=0x7f11011b;

  public static final int dress_suit_fail=0x7f11011c;

  public static final int dress_swipe_tip=0x7f11011d;

  public static final int error_icon_content_description=0x7f11011e;

  public static final int exit_directly=0x7f11011f;

  public static final int exit_tip=0x7f110120;

  public static final int exposed_dropdown_menu_content_description=0x7f110121;

  public static final int fab_transformation_scrim_behavior=0x7f110122;

  public static final int fab_transformation_sheet_behavior=0x7f110123;

  public static final int feedback=0x7f110124;

  public static final int feedback_contact_hint=0x7f110125;

  public static final int feedback_fail=0x7f110126;

  /**
   * In the feedback_ group, 'feedback_hit' (0x127) precedes 'feedback_no_tip' ('h' < 'n').
   * 'feedback_sc', 'sc2', 'sc3' (0x129 to 0x12b) come before 'feedback_suc' (0x12c) because 'c' is
   * below 'u'.
   */
  public static final int feedback_hit=0x7f110127;

  public static final int feedback_no_tip=0x7f110128;

  public static final int feedback_sc=0x7f110129;

  public static final int feedback_sc2=0x7f11012a;

  public static final int feedback_sc3=0x7f11012b;

  public static final int feedback_suc=0x7f11012c;

  public static final int feedback_too_short=0x7f11012d;

  public static final int first_fragment_label=0x7f11012e;

  public static final int follow=0x7f11012f;

  public static final int free_dress=0x7f110130;

  public static final int free_receive=0x7f110131;

  /**
   * 'ghost' at 0x132 heads the ghost_ names. The ghost_login_tip_ variants follow
   * 'ghost_login_tip', with '_content' before '_title', up to 0x137.
   */
  public static final int ghost=0x7f110132;

  public static final int ghost_login=0x7f110133;

  public static final int ghost_login_fail=0x7f110134;

  public static final int ghost_login_tip=0x7f110135;

  public static final int ghost_login_tip_content=0x7f110136;

  public static final int ghost_login_tip_title=0x7f110137;

  public static final int gift_num=0x7f110138;

  public static final int go_setting=0x7f110139;

  public static final int happy_receive=0x7f11013a;

  public static final int hello_blank_fragment=0x7f11013b;

  public static final int hello_first_fragment=0x7f11013c;

  public static final int hello_second_fragment=0x7f11013d;

  /**
   * Opens the hiad_ run, entries 0x13e to 0x1d8 (318 to 472), 155 constants. It is the largest
   * prefix block in the class.
   */
  public static final int hiad_ad_experience_feedback=0x7f11013e;

  public static final int hiad_ad_label=0x7f11013f;

  public static final int hiad_ad_label_new=0x7f110140;

  /**
   * Uppercase 'G' (0x47) sorts below '_' (0x5f). That places 'hiad_appGallery' at 0x141, ahead of
   * 'hiad_app_allow_continue_btn' at 0x142, even though a word-by-word sort would put it after the
   * app_ names.
   */
  public static final int hiad_appGallery=0x7f110141;

  public static final int hiad_app_allow_continue_btn=0x7f110142;

  public static final int hiad_app_allow_continue_install=0x7f110143;

  public static final int hiad_app_allow_dont_remind_again=0x7f110144;

  public static final int hiad_app_allow_install_pure=0x7f110145;

  public static final int hiad_app_allow_install_pure_t=0x7f110146;

  public static final int hiad_app_allow_permi=0x7f110147;

  public static final int hiad_app_allow_permi_t=0x7f110148;

  public static final int hiad_app_allow_pure_mode=0x7f110149;

  public static final int hiad_app_allow_pure_mode_t=0x7f11014a;

  public static final int hiad_app_installed=0x7f11014b;

  public static final int hiad_app_open_notification=0x7f11014c;

  public static final int hiad_app_permission=0x7f11014d;

  public static final int hiad_app_preorder=0x7f11014e;

  public static final int hiad_app_preordered=0x7f11014f;

  public static final int hiad_autoplay_mobile_network_tips=0x7f110150;

  public static final int hiad_back_skip_tv=0x7f110151;

  public static final int hiad_choices_ad_closed=0x7f110152;

  public static final int hiad_choices_ad_no_interest=0x7f110153;

  public static final int hiad_choices_hide=0x7f110154;

  public static final int hiad_choices_whythisad=0x7f110155;

  public static final int hiad_click_card_to_learn_more=0x7f110156;

  public static final int hiad_click_card_to_open=0x7f110157;

  public static final int hiad_click_material_open=0x7f110158;

  public static final int hiad_click_open=0x7f110159;

  public static final int hiad_click_open_to=0x7f11015a;

  public static final int hiad_click_to_learn_more=0x7f11015b;

  public static final int hiad_click_to_open_harmony_service=0x7f11015c;

  public static final int hiad_click_to_open_quick_app=0x7f11015d;

  public static final int hiad_click_to_open_wechat_mini_spec=0x7f11015e;

  public static final int hiad_comment=0x7f11015f;

  public static final int hiad_comments_card_collapse=0x7f110160;

  public static final int hiad_comments_card_like=0x7f110161;

  public static final int hiad_comments_card_unfold=0x7f110162;

  public static final int hiad_confirm_download_app=0x7f110163;

  public static final int hiad_confirm_restore_app=0x7f110164;

  public static final int hiad_consume_data_to_play_video=0x7f110165;

  public static final int hiad_consume_data_to_play_video_no_data_size=0x7f110166;

  public static final int hiad_continue_browsing=0x7f110167;

  public static final int hiad_continue_download=0x7f110168;

  public static final int hiad_continue_download_new=0x7f110169;

  public static final int hiad_continue_play=0x7f11016a;

  public static final int hiad_continue_to_play=0x7f11016b;

  public static final int hiad_copy_link=0x7f11016c;

  public static final int hiad_data_size_prompt=0x7f11016d;

  /**
   * 'hiad_default_skip_text' (0x16f) precedes 'hiad_default_skip_text_time' (0x170) because it is
   * a prefix of it. Both follow 'hiad_default_app_name' because 'a' < 's'.
   */
  public static final int hiad_default_app_name=0x7f11016e;

  public static final int hiad_default_skip_text=0x7f11016f;

  public static final int hiad_default_skip_text_time=0x7f110170;

  public static final int hiad_detail=0x7f110171;

  public static final int hiad_detail_download_now=0x7f110172;

  public static final int hiad_dialog_accept=0x7f110173;

  public static final int hiad_dialog_allow=0x7f110174;

  public static final int hiad_dialog_cancel=0x7f110175;

  public static final int hiad_dialog_close=0x7f110176;

  public static final int hiad_dialog_continue=0x7f110177;

  public static final int hiad_dialog_dismiss=0x7f110178;

  public static final int hiad_dialog_install_desc=0x7f110179;

  public static final int hiad_dialog_install_source=0x7f11017a;

  public static final int hiad_dialog_ok=0x7f11017b;

  public static final int hiad_dialog_open=0x7f11017c;

  public static final int hiad_dialog_reject=0x7f11017d;

  public static final int hiad_dialog_title=0x7f11017e;

  public static final int hiad_dialog_title_tip=0x7f11017f;

  public static final int hiad_download_app_via_mobile_data=0x7f110180;

  public static final int hiad_download_download=0x7f110181;

  public static final int hiad_download_download_with_size=0x7f110182;

  public static final int hiad_download_failed_toast_content=0x7f110183;

  public static final int hiad_download_file_corrupted=0x7f110184;

  public static final int hiad_download_file_not_exist=0x7f110185;

  public static final int hiad_download_install=0x7f110186;

  public static final int hiad_download_installing=0x7f110187;

  public static final int hiad_download_no_space=0x7f110188;

  public static final int hiad_download_open=0x7f110189;

  public static final int hiad_download_resume=0x7f11018a;

  public static final int hiad_download_retry_toast_content=0x7f11018b;

  public static final int hiad_download_status_retry=0x7f11018c;

  public static final int hiad_download_use_mobile_network=0x7f11018d;

  /**
   * The '_zh' variant sits directly after its base name at 0x18e. Code chooses between the two by
   * naming the field it wants; the choice is not made by any logic in this class.
   */
  public static final int hiad_download_use_mobile_network_zh=0x7f11018e;

  public static final int hiad_fast_app_spec=0x7f11018f;

  public static final int hiad_feedback_complaint=0x7f110190;

  public static final int hiad_feedback_had_feedback=0x7f110191;

  public static final int hiad_feedback_reduce_such_content=0x7f110192;

  public static final int hiad_feedback_think_of_this_ad=0x7f110193;

  public static final int hiad_focus_click=0x7f110194;

  public static final int hiad_harmony_service_spec=0x7f110195;

  public static final int hiad_install_completed=0x7f110196;

  public static final int hiad_installed_description=0x7f110197;

  public static final int hiad_installed_optimize_description=0x7f110198;

  public static final int hiad_intro=0x7f110199;

  public static final int hiad_jssdk_i18n=0x7f11019a;

  public static final int hiad_jump_desc=0x7f11019b;

  public static final int hiad_jump_to=0x7f11019c;

  public static final int hiad_landing_page_open_app=0x7f11019d;

  public static final int hiad_learn_more=0x7f11019e;

  public static final int hiad_link_already_copied=0x7f11019f;

  public static final int hiad_loading_tips=0x7f1101a0;

  public static final int hiad_mobile_download_prompt=0x7f1101a1;

  public static final int hiad_net_error=0x7f1101a2;

  public static final int hiad_network_error=0x7f1101a3;

  public static final int hiad_network_no_available=0x7f1101a4;

  public static final int hiad_no_more_remind=0x7f1101a5;

  /**
   * Here too the '_zh' name follows its base: 'hiad_non_wifi_download_prompt' is 0x1a6 and its
   * '_zh' form is 0x1a7.
   */
  public static final int hiad_non_wifi_download_prompt=0x7f1101a6;

  public static final int hiad_non_wifi_download_prompt_zh=0x7f1101a7;

  public static final int hiad_open_in_browser=0x7f1101a8;

  public static final int hiad_open_to=0x7f1101a9;

  public static final int hiad_page_load_failed=0x7f1101aa;

  public static final int hiad_permission_dialog_title=0x7f1101ab;

  public static final int hiad_permissions=0x7f1101ac;

  public static final int hiad_preinstall_cancel_restore=0x7f1101ad;

  public static final int hiad_preinstall_restore=0x7f1101ae;

  public static final int hiad_preinstall_restore_and_open=0x7f1101af;

  public static final int hiad_preorder_download=0x7f1101b0;

  public static final int hiad_prepare_download=0x7f1101b1;

  public static final int hiad_prepare_download_title=0x7f1101b2;

  public static final int hiad_prepare_download_zh=0x7f1101b3;

  public static final int hiad_privacy=0x7f1101b4;

  public static final int hiad_refresh=0x7f1101b5;

  public static final int hiad_release_time=0x7f1101b6;

  public static final int hiad_reminder_app_over_size=0x7f1101b7;

  public static final int hiad_reward_close_dialog_close=0x7f1101b8;

  public static final int hiad_reward_close_dialog_continue=0x7f1101b9;

  public static final int hiad_reward_close_dialog_message=0x7f1101ba;

  public static final int hiad_share=0x7f1101bb;

  public static final int hiad_share_app_not_install=0x7f1101bc;

  public static final int hiad_share_more=0x7f1101bd;

  public static final int hiad_share_qq=0x7f1101be;

  public static final int hiad_share_qzone=0x7f1101bf;

  public static final int hiad_share_weibo=0x7f1101c0;

  public static final int hiad_share_welink=0x7f1101c1;

  /**
   * 'hiad_share_wx' (0x1c2) precedes 'hiad_share_wx_moments' (0x1c3). Both come after
   * 'hiad_share_welink' because 'x' is above 'e'.
   */
  public static final int hiad_share_wx=0x7f1101c2;

  public static final int hiad_share_wx_moments=0x7f1101c3;

  public static final int hiad_splash_pro_desc=0x7f1101c4;

  public static final int hiad_swipe_left_click=0x7f1101c5;

  public static final int hiad_swipe_left_click_splice=0x7f1101c6;

  public static final int hiad_swipe_right_click=0x7f1101c7;

  public static final int hiad_swipe_right_click_splice=0x7f1101c8;

  public static final int hiad_swipe_screen=0x7f1101c9;

  public static final int hiad_swipe_screen_click=0x7f1101ca;

  public static final int hiad_touch_jump_to=0x7f1101cb;

  public static final int hiad_twist_screen=0x7f1101cc;

  public static final int hiad_twist_screen_click=0x7f1101cd;

  public static final int hiad_unsupported_function=0x7f1101ce;

  public static final int hiad_version=0x7f1101cf;

  public static final int hiad_video_cannot_play=0x7f1101d0;

  public static final int hiad_video_play_consumed_traffic=0x7f1101d1;

  public static final int hiad_video_play_internet_error=0x7f1101d2;

  public static final int hiad_video_replay=0x7f1101d3;

  public static final int hiad_wechat_mini=0x7f1101d4;

  public static final int hiad_wechat_mini_spec=0x7f1101d5;

  public static final int hiad_whether_download=0x7f1101d6;

  public static final int hiad_wifi_loaded_already=0x7f1101d7;

  /**
   * Entry 0x1d8 = 472 is the last hiad_ ID: 472 − 318 + 1 = 155 constants.
   */
  public static final int hiad_wifi_loaded_already_zh=0x7f1101d8;

  public static final int hide_bottom_view_on_scroll_behavior=0x7f1101d9;

  public static final int icon_content_description=0x7f1101da;

  /**
   * 'id' is an ordinary identifier, so it works as a constant name. It maps to entry 0x1db = 475,
   * that is 2131821019.
   */
  public static final int id=0x7f1101db;

  public static final int indicator_color_error=0x7f1101dc;

  public static final int indicator_null_error=0x7f1101dd;

  /**
   * The invite_ names run from 'invite_code' (0x1de) to 'invite_title' (0x1e6). 'invite_desc'
   * precedes 'invite_desc_all' as a prefix, and 'invite_code' precedes 'invite_code_error' the
   * same way.
   */
  public static final int invite_code=0x7f1101de;

  public static final int invite_code_error=0x7f1101df;

  public static final int invite_code_success=0x7f1101e0;

  public static final int invite_desc=0x7f1101e1;

  public static final int invite_desc_all=0x7f1101e2;

  public static final int invite_hint=0x7f1101e3;

  public static final int invite_receive=0x7f1101e4;

  public static final int invite_success=0x7f1101e5;

  public static final int invite_title=0x7f1101e6;

  public static final int item_view_role_description=0x7f1101e7;

  public static final int known=0x7f1101e8;

  /**
   * Opens the ksad_ group, entries 0x1e9 to 0x20a (489 to 522), 34 constants. 'ksad_' follows
   * 'known' because 's' is above 'n'.
   */
  public static final int ksad_ad_default_username_normal=0x7f1101e9;

  public static final int ksad_card_tips_interested=0x7f1101ea;

  public static final int ksad_card_tips_pre=0x7f1101eb;

  public static final int ksad_click_immediate=0x7f1101ec;

  public static final int ksad_data_error_toast=0x7f1101ed;

  public static final int ksad_deep_link_dialog_content=0x7f1101ee;

  public static final int ksad_default_no_more_tip_or_toast_txt=0x7f1101ef;

  public static final int ksad_download_kwai_waiting=0x7f1101f0;

  public static final int ksad_half_page_loading_error_tip=0x7f1101f1;

  public static final int ksad_install_tips=0x7f1101f2;

  public static final int ksad_launch_tips=0x7f1101f3;

  public static final int ksad_leave_persist=0x7f1101f4;

  public static final int ksad_left_slide_to_next=0x7f1101f5;

  public static final int ksad_live_end=0x7f1101f6;

  public static final int ksad_network_error_toast=0x7f1101f7;

  public static final int ksad_no_title_common_dialog_negativebtn_title=0x7f1101f8;

  public static final int ksad_no_title_common_dialog_positivebtn_title=0x7f1101f9;

  public static final int ksad_page_load_no_more_tip=0x7f1101fa;

  public static final int ksad_page_loading_data_error_sub_title=0x7f1101fb;

  public static final int ksad_page_loading_data_error_title=0x7f1101fc;

  public static final int ksad_page_loading_error_retry=0x7f1101fd;

  public static final int ksad_page_loading_network_error_sub_title=0x7f1101fe;

  public static final int ksad_page_loading_network_error_title=0x7f1101ff;

  public static final int ksad_request_install_content=0x7f110200;

  /**
   * The spelling 'nagative' is part of the identifier and must be kept as is by callers. It sits
   * at 0x201 between '_content' and '_positive'.
   */
  public static final int ksad_request_install_nagative=0x7f110201;

  public static final int ksad_request_install_positive=0x7f110202;

  public static final int ksad_request_install_title=0x7f110203;

  public static final int ksad_reward_playable_load_error_toast=0x7f110204;

  public static final int ksad_reward_success_tip=0x7f110205;

  public static final int ksad_right_slide_to_return=0x7f110206;

  public static final int ksad_see_detail=0x7f110207;

  public static final int ksad_skip_text=0x7f110208;

  public static final int ksad_splash_preload_tips_text=0x7f110209;

  public static final int ksad_watch_continue=0x7f11020a;

  /**
   * 'label' (0x20b) opens the l names. 'last_days' and 'last_login' follow it, ordered by 'd' <
   * 'l' after the shared 'last_'.
   */
  public static final int label=0x7f11020b;

  public static final int last_days=0x7f11020c;

  public static final int last_login=0x7f11020d;

  public static final int live_in_loading=0x7f11020e;

  public static final int live_in_loading_failed=0x7f11020f;

  public static final int lock_actor_part=0x7f110210;

  public static final int login_fail=0x7f110211;

  public static final int login_now=0x7f110212;

  public static final int login_qq=0x7f110213;

  public static final int login_wechat=0x7f110214;

  public static final int logoff_desc=0x7f110215;

  public static final int logoff_fail=0x7f110216;

  public static final int logout_fail=0x7f110217;

  public static final int look=0x7f110218;

  /**
   * 'look_ad_video' (0x219) is followed by '_desc' and then '_desc_all', each a prefix of the
   * next.
   */
  public static final int look_ad_video=0x7f110219;

  public static final int look_ad_video_desc=0x7f11021a;

  public static final int look_ad_video_desc_all=0x7f11021b;

  public static final int look_video_receive=0x7f11021c;

  /**
   * 'm3_' sorts before 'market' because '3' (0x33) is below 'a' (0x61). The m3_ group runs from
   * 0x21d to 0x22b, 15 constants.
   */
  public static final int m3_ref_typeface_brand_medium=0x7f11021d;

  public static final int m3_ref_typeface_brand_regular=0x7f11021e;

  public static final int m3_ref_typeface_plain_medium=0x7f11021f;

  public static final int m3_ref_typeface_plain_regular=0x7f110220;

  public static final int m3_sys_motion_easing_emphasized=0x7f110221;

  public static final int m3_sys_motion_easing_emphasized_accelerate=0x7f110222;

  public static final int m3_sys_motion_easing_emphasized_decelerate=0x7f110223;

  public static final int m3_sys_motion_easing_emphasized_path_data=0x7f110224;

  public static final int m3_sys_motion_easing_legacy=0x7f110225;

  public static final int m3_sys_motion_easing_legacy_accelerate=0x7f110226;

  public static final int m3_sys_motion_easing_legacy_decelerate=0x7f110227;

  public static final int m3_sys_motion_easing_linear=0x7f110228;

  public static final int m3_sys_motion_easing_standard=0x7f110229;

  public static final int m3_sys_motion_easing_standard_accelerate=0x7f11022a;

  public static final int m3_sys_motion_easing_standard_decelerate=0x7f11022b;

  /**
   * Between the m3_ and material_ groups sits 'market_tips' at 0x22c: 'mar' < 'mat' because 'r'
   * (0x72) is below 't' (0x74).
   */
  public static final int market_tips=0x7f11022c;

  public static final int material_clock_display_divider=0x7f11022d;

  public static final int material_clock_toggle_content_description=0x7f11022e;

  public static final int material_hour_selection=0x7f11022f;

  public static final int material_hour_suffix=0x7f110230;

  public static final int material_minute_selection=0x7f110231;

  public static final int material_minute_suffix=0x7f110232;

  public static final int material_motion_easing_accelerated=0x7f110233;

  public static final int material_motion_easing_decelerated=0x7f110234;

  public static final int material_motion_easing_emphasized=0x7f110235;

  public static final int material_motion_easing_linear=0x7f110236;

  public static final int material_motion_easing_standard=0x7f110237;

  public static final int material_slider_range_end=0x7f110238;

  public static final int material_slider_range_start=0x7f110239;

  public static final int material_timepicker_am=0x7f11023a;

  public static final int material_timepicker_clock_mode_description=0x7f11023b;

  public static final int material_timepicker_hour=0x7f11023c;

  public static final int material_timepicker_minute=0x7f11023d;

  public static final int material_timepicker_pm=0x7f11023e;

  public static final int material_timepicker_select_time=0x7f11023f;

  public static final int material_timepicker_text_input_mode_description=0x7f110240;

  /**
   * Opens the mtrl_ run, entries 0x241 to 0x264, 36 constants. It follows 'material_' because 't'
   * (0x74) is above 'a' (0x61) at the second letter.
   */
  public static final int mtrl_badge_numberless_content_description=0x7f110241;

  public static final int mtrl_chip_close_icon_content_description=0x7f110242;

  public static final int mtrl_exceed_max_badge_number_content_description=0x7f110243;

  public static final int mtrl_exceed_max_badge_number_suffix=0x7f110244;

  public static final int mtrl_picker_a11y_next_month=0x7f110245;

  public static final int mtrl_picker_a11y_prev_month=0x7f110246;

  public static final int mtrl_picker_announce_current_selection=0x7f110247;

  public static final int mtrl_picker_cancel=0x7f110248;

  public static final int mtrl_picker_confirm=0x7f110249;

  public static final int mtrl_picker_date_header_selected=0x7f11024a;

  public static final int mtrl_picker_date_header_title=0x7f11024b;

  public static final int mtrl_picker_date_header_unselected=0x7f11024c;

  public static final int mtrl_picker_day_of_week_column_header=0x7f11024d;

  public static final int mtrl_picker_invalid_format=0x7f11024e;

  public static final int mtrl_picker_invalid_format_example=0x7f11024f;

  public static final int mtrl_picker_invalid_format_use=0x7f110250;

  public static final int mtrl_picker_invalid_range=0x7f110251;

  public static final int mtrl_picker_navigate_to_year_description=0x7f110252;

  public static final int mtrl_picker_out_of_range=0x7f110253;

  public static final int mtrl_picker_range_header_only_end_selected=0x7f110254;

  public static final int mtrl_picker_range_header_only_start_selected=0x7f110255;

  public static final int mtrl_picker_range_header_selected=0x7f110256;

  public static final int mtrl_picker_range_header_title=0x7f110257;

  public static final int mtrl_picker_range_header_unselected=0x7f110258;

  public static final int mtrl_picker_save=0x7f110259;

  public static final int mtrl_picker_text_input_date_hint=0x7f11025a;

  public static final int mtrl_picker_text_input_date_range_end_hint=0x7f11025b;

  public static final int mtrl_picker_text_input_date_range_start_hint=0x7f11025c;

  public static final int mtrl_picker_text_input_day_abbr=0x7f11025d;

  public static final int mtrl_picker_text_input_month_abbr=0x7f11025e;

  public static final int mtrl_picker_text_input_year_abbr=0x7f11025f;

  public static final int mtrl_picker_toggle_to_calendar_input_mode=0x7f110260;

  public static final int mtrl_picker_toggle_to_day_selection=0x7f110261;

  public static final int mtrl_picker_toggle_to_text_input_mode=0x7f110262;

  public static final int mtrl_picker_toggle_to_year_selection=0x7f110263;

  public static final int mtrl_timepicker_confirm=0x7f110264;

  public static final int my_order=0x7f110265;

  public static final int nav_app_bar_navigate_up_description=0x7f110266;

  public static final int nav_app_bar_open_drawer_description=0x7f110267;

  /**
   * The n names from 'nav_app_bar_…' to 'notify_open' cover 0x266 to 0x273. 'no_complete_video',
   * 'no_data', 'no_network' and 'no_storage_permission' precede 'not_sup_buy' because '_' (0x5f)
   * is below 't' (0x74).
   */
  public static final int network_fail=0x7f110268;

  public static final int next=0x7f110269;

  public static final int nickname=0x7f11026a;

  public static final int nickname_setting=0x7f11026b;

  public static final int no_complete_video=0x7f11026c;

  public static final int no_data=0x7f11026d;

  public static final int no_network=0x7f11026e;

  public static final int no_storage_permission=0x7f11026f;

  public static final int not_sup_buy=0x7f110270;

  public static final int not_sup_msg=0x7f110271;

  public static final int notify_close=0x7f110272;

  public static final int notify_open=0x7f110273;

  /**
   * Entry 0x274 = 628, so this resolves to 2131820544 + 628 = 2131821172.
   */
  public static final int ok=0x7f110274;

  public static final int paid_count=0x7f110275;

  public static final int password_toggle_content_description=0x7f110276;

  public static final int path_password_eye=0x7f110277;

  public static final int path_password_eye_mask_strike_through=0x7f110278;

  public static final int path_password_eye_mask_visible=0x7f110279;

  public static final int path_password_strike_through=0x7f11027a;

  /**
   * 'pay' (0x27b) precedes 'pay_fail' and 'pay_order_fail'. Those two order by 'f' < 'o'.
   */
  public static final int pay=0x7f11027b;

  public static final int pay_fail=0x7f11027c;

  public static final int pay_order_fail=0x7f11027d;

  public static final int press_color_to_apply=0x7f11027e;

  public static final int previous=0x7f11027f;

  public static final int privacy=0x7f110280;

  public static final int profile_info=0x7f110281;

  public static final int protocol=0x7f110282;

  /**
   * The name is used exactly as spelled. 'receice_notify_desc' (0x283) sorts before 'receive'
   * (0x284) because the sixth letters compare 'c' against 'v'.
   */
  public static final int receice_notify_desc=0x7f110283;

  public static final int receive=0x7f110284;

  public static final int receive_fitting=0x7f110285;

  public static final int receive_notify=0x7f110286;

  public static final int recharge_load_fail=0x7f110287;

  public static final int recharge_record=0x7f110288;

  public static final int refund_fail=0x7f110289;

  /**
   * 'refund_request_fail' (0x28a) precedes 'refund_request_success' (0x28b). Both follow
   * 'refund_fail' because 'f' < 'r'.
   */
  public static final int refund_request_fail=0x7f11028a;

  public static final int refund_request_success=0x7f11028b;

  public static final int refund_success=0x7f11028c;

  public static final int request_fail=0x7f11028d;

  public static final int request_suit_fail=0x7f11028e;

  public static final int save_avatar=0x7f11028f;

  /**
   * 'save_dress' (0x290) heads a run where each suffix follows its prefix: fail, success, tip,
   * then tip2 at 0x294.
   */
  public static final int save_dress=0x7f110290;

  public static final int save_dress_fail=0x7f110291;

  public static final int save_dress_success=0x7f110292;

  public static final int save_dress_tip=0x7f110293;

  public static final int save_dress_tip2=0x7f110294;

  public static final int search_menu_title=0x7f110295;

  public static final int second_fragment_label=0x7f110296;

  public static final int send_blog_fail=0x7f110297;

  public static final int set_profile_bg_fail=0x7f110298;

  public static final int setting=0x7f110299;

  public static final int setting_wall_paper=0x7f11029a;

  public static final int share_cancel=0x7f11029b;

  /**
   * 'share_desc' and 'share_desc_all' sit at 0x29c and 0x29d. 'share_friend' (0x29f) comes before
   * 'share_not_sup' because 'f' < 'n'.
   */
  public static final int share_desc=0x7f11029c;

  public static final int share_desc_all=0x7f11029d;

  public static final int share_fail=0x7f11029e;

  public static final int share_friend=0x7f11029f;

  public static final int share_not_sup=0x7f1102a0;

  public static final int share_press_tip=0x7f1102a1;

  public static final int share_receive=0x7f1102a2;

  public static final int share_receive_desc=0x7f1102a3;

  public static final int share_success=0x7f1102a4;

  public static final int share_to_friend=0x7f1102a5;

  public static final int sign_in_day=0x7f1102a6;

  public static final int sign_seven_desc=0x7f1102a7;

  public static final int sign_seven_title=0x7f1102a8;

  public static final int skip_guide=0x7f1102a9;

  public static final int social_contract=0x7f1102aa;

  public static final int social_expend=0x7f1102ab;

  public static final int social_text_target=0x7f1102ac;

  /**
   * Opens the srl_ group, 0x2ad to 0x2bd, 17 constants. The footer names come before the header
   * names because 'f' < 'h'.
   */
  public static final int srl_component_falsify=0x7f1102ad;

  public static final int srl_content_empty=0x7f1102ae;

  public static final int srl_footer_failed=0x7f1102af;

  public static final int srl_footer_finish=0x7f1102b0;

  public static final int srl_footer_loading=0x7f1102b1;

  public static final int srl_footer_nothing=0x7f1102b2;

  public static final int srl_footer_pulling=0x7f1102b3;

  public static final int srl_footer_refreshing=0x7f1102b4;

  public static final int srl_footer_release=0x7f1102b5;

  public static final int srl_header_failed=0x7f1102b6;

  public static final int srl_header_finish=0x7f1102b7;

  public static final int srl_header_loading=0x7f1102b8;

  public static final int srl_header_pulling=0x7f1102b9;

  public static final int srl_header_refreshing=0x7f1102ba;

  public static final int srl_header_release=0x7f1102bb;

  public static final int srl_header_secondary=0x7f1102bc;

  public static final int srl_header_update=0x7f1102bd;

  /**
   * 'start_dress' (0x2be) precedes 'status_bar_notification_info_overflow' (0x2bf). The fifth
   * letters compare 'r' (0x72) against 'u' (0x75).
   */
  public static final int start_dress=0x7f1102be;

  public static final int status_bar_notification_info_overflow=0x7f1102bf;

  public static final int storage_permission=0x7f1102c0;

  public static final int storage_reject=0x7f1102c1;

  /**
   * Mixed-case names keep their case when sorted. 'storage_reject' (0x2c1) precedes this name
   * because 'o' < 'r'. Within the str block, Network < Notification < Toast < Upgrade because 'e'
   * < 'o' and 'N' < 'T' < 'U'. The block spans 0x2c2 to 0x2d9, 24 constants.
   */
  public static final int strNetworkTipsCancelBtn=0x7f1102c2;

  public static final int strNetworkTipsConfirmBtn=0x7f1102c3;

  public static final int strNetworkTipsMessage=0x7f1102c4;

  public static final int strNetworkTipsTitle=0x7f1102c5;

  public static final int strNotificationClickToContinue=0x7f1102c6;

  public static final int strNotificationClickToInstall=0x7f1102c7;

  public static final int strNotificationClickToRetry=0x7f1102c8;

  public static final int strNotificationClickToView=0x7f1102c9;

  public static final int strNotificationDownloadError=0x7f1102ca;

  public static final int strNotificationDownloadSucc=0x7f1102cb;

  public static final int strNotificationDownloading=0x7f1102cc;

  public static final int strNotificationHaveNewVersion=0x7f1102cd;

  /**
   * In the strToast names, 'strToastCheckUpgradeError' (0x2ce) precedes 'strToastCheckingUpgrade'
   * (0x2cf) because 'U' (0x55) is below 'i' (0x69). Uppercase letters sort before lowercase ones.
   */
  public static final int strToastCheckUpgradeError=0x7f1102ce;

  public static final int strToastCheckingUpgrade=0x7f1102cf;

  public static final int strToastYourAreTheLatestVersion=0x7f1102d0;

  public static final int strUpgradeDialogCancelBtn=0x7f1102d1;

  public static final int strUpgradeDialogContinueBtn=0x7f1102d2;

  public static final int strUpgradeDialogFeatureLabel=0x7f1102d3;

  public static final int strUpgradeDialogFileSizeLabel=0x7f1102d4;

  public static final int strUpgradeDialogInstallBtn=0x7f1102d5;

  public static final int strUpgradeDialogRetryBtn=0x7f1102d6;

  public static final int strUpgradeDialogUpdateTimeLabel=0x7f1102d7;

  public static final int strUpgradeDialogUpgradeBtn=0x7f1102d8;

  public static final int strUpgradeDialogVersionLabel=0x7f1102d9;

  /**
   * 'submit' follows the whole str block because 'u' (0x75) is above 't' (0x74) at the second
   * letter. It takes entry 0x2da = 730.
   */
  public static final int submit=0x7f1102da;

  public static final int sure=0x7f1102db;

  /**
   * 'teeny' (0x2dc) heads its group: the bare name first, then '_close', '_protect_title' and
   * '_set_pwd', ordered by 'c' < 'p' < 's'.
   */
  public static final int teeny=0x7f1102dc;

  public static final int teeny_close=0x7f1102dd;

  public static final int teeny_protect_title=0x7f1102de;

  public static final int teeny_set_pwd=0x7f1102df;

  public static final int think_again=0x7f1102e0;

  public static final int timedown=0x7f1102e1;

  public static final int title_activity_kp_ad=0x7f1102e2;

  public static final int title_activity_test=0x7f1102e3;

  /**
   * Opens the tt_appdownloader_ run, 0x2e4 to 0x314, 49 constants. 'tt_' follows 'title_…' because
   * 't' (0x74) is above 'i' (0x69).
   */
  public static final int tt_appdownloader_button_cancel_download=0x7f1102e4;

  public static final int tt_appdownloader_button_queue_for_wifi=0x7f1102e5;

  public static final int tt_appdownloader_button_start_now=0x7f1102e6;

  public static final int tt_appdownloader_download_percent=0x7f1102e7;

  public static final int tt_appdownloader_download_remaining=0x7f1102e8;

  public static final int tt_appdownloader_download_unknown_title=0x7f1102e9;

  public static final int tt_appdownloader_duration_hours=0x7f1102ea;

  public static final int tt_appdownloader_duration_minutes=0x7f1102eb;

  public static final int tt_appdownloader_duration_seconds=0x7f1102ec;

  public static final int tt_appdownloader_jump_unknown_source=0x7f1102ed;

  public static final int tt_appdownloader_label_cancel=0x7f1102ee;

  public static final int tt_appdownloader_label_cancel_directly=0x7f1102ef;

  public static final int tt_appdownloader_label_ok=0x7f1102f0;

  public static final int tt_appdownloader_label_reserve_wifi=0x7f1102f1;

  public static final int tt_appdownloader_notification_download=0x7f1102f2;

  public static final int tt_appdownloader_notification_download_complete_open=0x7f1102f3;

  public static final int tt_appdownloader_notification_download_complete_with_install=0x7f1102f4;

  public static final int tt_appdownloader_notification_download_complete_without_install=0x7f1102f5;

  public static final int tt_appdownloader_notification_download_continue=0x7f1102f6;

  public static final int tt_appdownloader_notification_download_delete=0x7f1102f7;

  public static final int tt_appdownloader_notification_download_failed=0x7f1102f8;

  public static final int tt_appdownloader_notification_download_install=0x7f1102f9;

  public static final int tt_appdownloader_notification_download_open=0x7f1102fa;

  public static final int tt_appdownloader_notification_download_pause=0x7f1102fb;

  public static final int tt_appdownloader_notification_download_restart=0x7f1102fc;

  public static final int tt_appdownloader_notification_download_resume=0x7f1102fd;

  public static final int tt_appdownloader_notification_download_space_failed=0x7f1102fe;

  public static final int tt_appdownloader_notification_download_waiting_net=0x7f1102ff;

  /**
   * Entry 0x300 = 768 is another carry point, from 0x2ff to 0x300. The ID is 2131820544 + 768 =
   * 2131821312.
   */
  public static final int tt_appdownloader_notification_download_waiting_wifi=0x7f110300;

  public static final int tt_appdownloader_notification_downloading=0x7f110301;

  public static final int tt_appdownloader_notification_install_finished_open=0x7f110302;

  public static final int tt_appdownloader_notification_insufficient_space_error=0x7f110303;

  public static final int tt_appdownloader_notification_need_wifi_for_size=0x7f110304;

  public static final int tt_appdownloader_notification_no_internet_error=0x7f110305;

  public static final int tt_appdownloader_notification_no_wifi_and_in_net=0x7f110306;

  public static final int tt_appdownloader_notification_paused_in_background=0x7f110307;

  public static final int tt_appdownloader_notification_pausing=0x7f110308;

  public static final int tt_appdownloader_notification_prepare=0x7f110309;

  public static final int tt_appdownloader_notification_request_btn_no=0x7f11030a;

  public static final int tt_appdownloader_notification_request_btn_yes=0x7f11030b;

  public static final int tt_appdownloader_notification_request_message=0x7f11030c;

  public static final int tt_appdownloader_notification_request_title=0x7f11030d;

  public static final int tt_appdownloader_notification_waiting_download_complete_handler=0x7f11030e;

  public static final int tt_appdownloader_resume_in_wifi=0x7f11030f;

  public static final int tt_appdownloader_tip=0x7f110310;

  public static final int tt_appdownloader_wifi_recommended_body=0x7f110311;

  public static final int tt_appdownloader_wifi_recommended_title=0x7f110312;

  public static final int tt_appdownloader_wifi_required_body=0x7f110313;

  public static final int tt_appdownloader_wifi_required_title=0x7f110314;

  /**
   * 'unknown' follows the tt_ block and takes entry 0x315 = 789. The 'unlock_' names that follow
   * sort after it because 'l' (0x6c) is above 'k' (0x6b).
   */
  public static final int unknown=0x7f110315;

  public static final int unlock_actor=0x7f110316;

  /**
   * 'unlock_actor_coin' (0x317) precedes 'unlock_actor_diamond' (0x318) because 'c' < 'd'. Both
   * follow 'unlock_actor' as prefix extensions.
   */
  public static final int unlock_actor_coin=0x7f110317;

  public static final int unlock_actor_diamond=0x7f110318;

  public static final int unlock_dress_fail=0x7f110319;

  public static final int unlock_fitting_fail=0x7f11031a;

  public static final int unlock_shop=0x7f11031b;

  /**
   * The name is used exactly as spelled. 'user_defail' (0x31c) precedes 'user_intro' because 'd' <
   * 'i'.
   */
  public static final int user_defail=0x7f11031c;

  public static final int user_intro=0x7f11031d;

  public static final int user_sign=0x7f11031e;

  public static final int user_star=0x7f11031f;

  public static final int wait_ad=0x7f110320;

  public static final int wait_ad_desc=0x7f110321;

  /**
   * 'wait_refund' (0x322) comes after 'wait_ad_desc' and before 'wait_tomorrow', ordered by 'a' <
   * 'r' < 't' in the second word.
   */
  public static final int wait_refund=0x7f110322;

  public static final int wait_tomorrow=0x7f110323;

  public static final int wall_success=0x7f110324;

  public static final int wardrobe_title=0x7f110325;

  public static final int write_invite_code=0x7f110326;

  /**
   * Opens the final x_recycler_ group, entries 0x327 to 0x32b, five constants.
   */
  public static final int x_recycler_click_load_more=0x7f110327;

  public static final int x_recycler_data_empty=0x7f110328;

  public static final int x_recycler_load_error=0x7f110329;

  public static final int x_recycler_load_more_message=0x7f11032a;

  /**
   * The highest entry is 0x32b = 811, so the table holds 812 IDs (0 through 811). The largest
   * value is 2131820544 + 811 = 2131821355, and a name sorting after this one would take 0x32c.
   */
  public static final int x_recycler_more_not=0x7f11032b;

  /**
   * Private, so no instance can exist and the class serves only as a holder for its static
   * constants. Nothing in the class calls it.
   */
  private R$string() {}
}
