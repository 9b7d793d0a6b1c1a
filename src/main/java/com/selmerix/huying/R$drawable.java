/*
 * Defines 539 named int constants, one per drawable name, and nothing else: no methods, no mutable
 * state and no call order to respect. The values start at 0x7f020000 on the first name and rise by
 * exactly one per line to 0x7f02021a on the last. The names run in byte-wise string order, so a
 * name's position in the list and its value are locked together. Each field is a compile-time
 * constant, so Java copies its value into any class that reads it rather than looking it up here
 * at run time.
 */
package com.selmerix.huying;

/**
 * The class is final, so it cannot be subclassed. Every member is static, so callers never need an
 * instance, although the default constructor Java supplies still allows one to be made. Because
 * each field is a constant expression, any of them can be a case label in a switch over an int.
 * Two of them can also be compared with == directly, and no two fields here share a value.
 */
public final class R$drawable {
    /**
     * This is the first entry and the lowest value. Every later field equals this value plus its
     * zero-based position in the list. For example, add on the next line is 0x7f020000 + 1, and
     * zoom_out at position 538 is 0x7f020000 + 0x21a.
     */
    public static final int activity_bg=0x7f020000;
    public static final int add=0x7f020001;
    public static final int alertdialog_bg=0x7f020002;
    public static final int alertdialog_btn_bg=0x7f020003;
    public static final int alertdialog_close=0x7f020004;
    public static final int alertdialogend_bg=0x7f020005;
    public static final int alertdialogtop_bg=0x7f020006;
    public static final int alpha_normal=0x7f020007;
    public static final int alpha_pressed=0x7f020008;
    public static final int app_panel_video_icon=0x7f020009;
    public static final int app_pref_bg=0x7f02000a;
    public static final int appitem_del_btn=0x7f02000b;
    public static final int appitem_del_btn_normal=0x7f02000c;
    public static final int appitem_del_btn_pressed=0x7f02000d;
    /**
     * These four names are ordered by character code, not by meaning. The characters '1' (0x31)
     * and '2' (0x32) sort before '_' (0x5f), so arrow1 and arrow2 take 0x7f02000f and 0x7f020010,
     * ahead of arrow_n at 0x7f020011.
     */
    public static final int arrow=0x7f02000e;
    public static final int arrow1=0x7f02000f;
    public static final int arrow2=0x7f020010;
    public static final int arrow_n=0x7f020011;
    public static final int auth_follow_cb_chd=0x7f020012;
    public static final int auth_follow_cb_unc=0x7f020013;
    public static final int auth_title_back=0x7f020014;
    public static final int autofollow=0x7f020015;
    public static final int avatar_event=0x7f020016;
    public static final int avatar_msg=0x7f020017;
    public static final int avatar_user=0x7f020018;
    public static final int back=0x7f020019;
    public static final int bg_bombbox=0x7f02001a;
    public static final int blue_add=0x7f02001b;
    public static final int blue_striped_bg=0x7f02001c;
    public static final int bluer=0x7f02001d;
    public static final int btn_back_nor=0x7f02001e;
    /**
     * A name that is a prefix of another sorts first. So btn_bg_n (0x7f02001f) comes before
     * btn_bg_nn (0x7f020020), and btn_bg_o comes before btn_bg_oo in the same way.
     */
    public static final int btn_bg_n=0x7f02001f;
    public static final int btn_bg_nn=0x7f020020;
    public static final int btn_bg_o=0x7f020021;
    public static final int btn_bg_oo=0x7f020022;
    /**
     * btn_blue_bg_loading_n sorts ahead of btn_blue_bg_n because at the first differing character
     * 'l' is below 'n'. Names therefore cluster by shared prefix in byte order, not by colour or
     * button state.
     */
    public static final int btn_blue_bg_loading_n=0x7f020023;
    public static final int btn_blue_bg_loading_o=0x7f020024;
    public static final int btn_blue_bg_n=0x7f020025;
    public static final int btn_blue_bg_o=0x7f020026;
    public static final int btn_blue_bg_white=0x7f020027;
    public static final int btn_blue_normal_shape=0x7f020028;
    public static final int btn_blue_pressed_shape=0x7f020029;
    public static final int btn_blue_rc_bg_n=0x7f02002a;
    public static final int btn_blue_rc_bg_o=0x7f02002b;
    public static final int btn_blue_selector=0x7f02002c;
    public static final int btn_bottom_selector=0x7f02002d;
    /**
     * btn_cancel is a prefix of the next six names, so it takes the lowest value of that run,
     * 0x7f02002e. Its longer variants follow one step apart up to btn_cancel_selector at
     * 0x7f020034.
     */
    public static final int btn_cancel=0x7f02002e;
    public static final int btn_cancel_back=0x7f02002f;
    public static final int btn_cancel_bj=0x7f020030;
    public static final int btn_cancel_normal_shape=0x7f020031;
    public static final int btn_cancel_pressed=0x7f020032;
    public static final int btn_cancel_pressed_shape=0x7f020033;
    public static final int btn_cancel_selector=0x7f020034;
    public static final int btn_check_buttonless_off=0x7f020035;
    public static final int btn_check_buttonless_on=0x7f020036;
    public static final int btn_contact=0x7f020037;
    public static final int btn_gray_normal_shape=0x7f020038;
    public static final int btn_gray_pressed_shape=0x7f020039;
    public static final int btn_gray_selector=0x7f02003a;
    public static final int btn_green_bg_n=0x7f02003b;
    public static final int btn_green_bg_o=0x7f02003c;
    public static final int btn_green_lc_bg_n=0x7f02003d;
    public static final int btn_green_lc_bg_o=0x7f02003e;
    public static final int btn_green_normal_shape=0x7f02003f;
    public static final int btn_green_pressed_shape=0x7f020040;
    public static final int btn_green_selector=0x7f020041;
    public static final int btn_login_normal=0x7f020042;
    public static final int btn_login_pressed=0x7f020043;
    public static final int btn_login_selector=0x7f020044;
    public static final int btn_logout_normal_shape=0x7f020045;
    public static final int btn_logout_pressed_shape=0x7f020046;
    public static final int btn_red_bg_n=0x7f020047;
    public static final int btn_red_bg_o=0x7f020048;
    public static final int btn_selector=0x7f020049;
    public static final int btn_selector2=0x7f02004a;
    public static final int btn_selector_blue=0x7f02004b;
    public static final int btn_selector_blue_loading=0x7f02004c;
    public static final int btn_selector_blue_rc=0x7f02004d;
    public static final int btn_selector_green=0x7f02004e;
    public static final int btn_selector_green_lc=0x7f02004f;
    public static final int btn_selector_radio=0x7f020050;
    public static final int btn_selector_rating=0x7f020051;
    public static final int btn_selector_red=0x7f020052;
    public static final int btn_selector_white=0x7f020053;
    public static final int btn_selector_white2=0x7f020054;
    public static final int btn_selector_yellow=0x7f020055;
    public static final int btn_selector_yellow_loading=0x7f020056;
    public static final int btn_style_alert_dialog_background=0x7f020057;
    public static final int btn_style_alert_dialog_special=0x7f020058;
    public static final int btn_text_selector=0x7f020059;
    public static final int btn_white_bg_n=0x7f02005a;
    public static final int btn_white_bg_o=0x7f02005b;
    public static final int btn_white_normal_shape=0x7f02005c;
    public static final int btn_white_pressed_shape=0x7f02005d;
    public static final int btn_white_selector=0x7f02005e;
    public static final int btn_yellow_bg_loading_n=0x7f02005f;
    public static final int btn_yellow_bg_loading_o=0x7f020060;
    public static final int btn_yellow_bg_n=0x7f020061;
    public static final int btn_yellow_bg_o=0x7f020062;
    public static final int bubble2=0x7f020063;
    public static final int button_bg=0x7f020064;
    public static final int button_login_bg=0x7f020065;
    public static final int button_myprofile_selector=0x7f020066;
    public static final int button_normal_shape=0x7f020067;
    public static final int button_register_bg=0x7f020068;
    public static final int button_selector_shape=0x7f020069;
    public static final int cb_checked=0x7f02006a;
    public static final int cb_drw=0x7f02006b;
    public static final int cb_uncheck=0x7f02006c;
    public static final int cell_bg=0x7f02006d;
    public static final int cell_cloud=0x7f02006e;
    public static final int cell_like=0x7f02006f;
    public static final int cell_map=0x7f020070;
    public static final int cell_setting=0x7f020071;
    public static final int cell_stack=0x7f020072;
    public static final int cell_star=0x7f020073;
    public static final int chat_edit=0x7f020074;
    public static final int chat_edit_normal=0x7f020075;
    public static final int chat_error_item_bg=0x7f020076;
    public static final int chat_face_normal=0x7f020077;
    public static final int chat_face_pressed=0x7f020078;
    public static final int chat_face_selector=0x7f020079;
    public static final int chat_image_normal=0x7f02007a;
    public static final int chat_image_pressed=0x7f02007b;
    public static final int chat_image_selector=0x7f02007c;
    public static final int chat_press_speak_btn=0x7f02007d;
    public static final int chat_press_speak_btn_normal=0x7f02007e;
    public static final int chat_press_speak_btn_pressed=0x7f02007f;
    public static final int chat_send_btn_normal=0x7f020080;
    public static final int chat_send_btn_pressed=0x7f020081;
    public static final int chat_send_btn_selector=0x7f020082;
    public static final int chat_takepic_normal=0x7f020083;
    public static final int chat_takepic_pressed=0x7f020084;
    public static final int chat_takepic_selector=0x7f020085;
    public static final int chat_video_mask_to=0x7f020086;
    public static final int chat_video_normal=0x7f020087;
    public static final int chat_video_pressed=0x7f020088;
    public static final int chat_video_selector=0x7f020089;
    public static final int chatfrom_bg=0x7f02008a;
    public static final int chatfrom_bg_focused=0x7f02008b;
    public static final int chatfrom_bg_normal=0x7f02008c;
    public static final int chatfrom_voice_playing=0x7f02008d;
    public static final int chatfrom_voice_playing_f1=0x7f02008e;
    public static final int chatfrom_voice_playing_f2=0x7f02008f;
    public static final int chatfrom_voice_playing_f3=0x7f020090;
    /**
     * The chatting_ names fall between the chatfrom_ and chatto_ names because 'i' sorts between
     * 'f' and 'o' at the fifth character. The chatfrom_ run and the chatto_ run are therefore not
     * adjacent. A new name beginning with chatt would land between them and shift every value
     * after it.
     */
    public static final int chatting_biaoqing_btn_enable=0x7f020091;
    public static final int chatting_biaoqing_btn_normal=0x7f020092;
    public static final int chatting_setmode_keyboard_btn=0x7f020093;
    public static final int chatting_setmode_keyboard_btn_normal=0x7f020094;
    public static final int chatting_setmode_keyboard_btn_pressed=0x7f020095;
    public static final int chatting_setmode_voice_btn=0x7f020096;
    public static final int chatting_setmode_voice_btn_normal=0x7f020097;
    public static final int chatting_setmode_voice_btn_pressed=0x7f020098;
    public static final int chatto_bg=0x7f020099;
    public static final int chatto_bg_focused=0x7f02009a;
    public static final int chatto_bg_normal=0x7f02009b;
    public static final int chatto_voice_playing=0x7f02009c;
    public static final int chatto_voice_playing_f1=0x7f02009d;
    public static final int chatto_voice_playing_f2=0x7f02009e;
    public static final int chatto_voice_playing_f3=0x7f02009f;
    public static final int checkbox_bg_gray_selector=0x7f0200a0;
    public static final int checkbox_bg_selector=0x7f0200a1;
    public static final int clock_list=0x7f0200a2;
    public static final int close_icon=0x7f0200a3;
    public static final int common_tab_bg=0x7f0200a4;
    public static final int confirm_dialog_bg2=0x7f0200a5;
    public static final int confirm_dialog_bottom_bg=0x7f0200a6;
    public static final int confirm_dialog_top_bg=0x7f0200a7;
    public static final int contact_list_normal=0x7f0200a8;
    public static final int contact_list_selected=0x7f0200a9;
    public static final int contact_list_togroup=0x7f0200aa;
    public static final int contacts_add=0x7f0200ab;
    public static final int context_menu_item_bg=0x7f0200ac;
    public static final int conversation_normal=0x7f0200ad;
    public static final int conversation_selected=0x7f0200ae;
    public static final int darren=0x7f0200af;
    public static final int default_album=0x7f0200b0;
    public static final int default_avatar=0x7f0200b1;
    public static final int default_bg_my=0x7f0200b2;
    public static final int default_image=0x7f0200b3;
    public static final int default_mine_my=0x7f0200b4;
    public static final int default_ptr_flip=0x7f0200b5;
    public static final int default_ptr_rotate=0x7f0200b6;
    public static final int delete_expression=0x7f0200b7;
    public static final int dialog_bottom_bg=0x7f0200b8;
    public static final int down=0x7f0200b9;
    /**
     * dx_checkbox_gray_on sorts before dx_checkbox_off because 'g' is below 'o' at the first
     * differing character. That places it ahead of both plain on and off names, at 0x7f0200ba.
     */
    public static final int dx_checkbox_gray_on=0x7f0200ba;
    public static final int dx_checkbox_off=0x7f0200bb;
    public static final int dx_checkbox_on=0x7f0200bc;
    public static final int edit_search_bg=0x7f0200bd;
    public static final int edit_text_bg=0x7f0200be;
    public static final int edittext_back=0x7f0200bf;
    /**
     * The ee_ names follow string order, not numeric order. ee_1 is 0x7f0200c0, then ee_10 through
     * ee_19 take 0x7f0200c1 to 0x7f0200ca, and only then does ee_2 appear, at 0x7f0200cb. Code
     * that computes ee_1's value plus n - 1 would get ee_10 for n = 2, so mapping a number to its
     * field has to go through the names rather than arithmetic.
     */
    public static final int ee_1=0x7f0200c0;
    public static final int ee_10=0x7f0200c1;
    public static final int ee_11=0x7f0200c2;
    public static final int ee_12=0x7f0200c3;
    public static final int ee_13=0x7f0200c4;
    public static final int ee_14=0x7f0200c5;
    public static final int ee_15=0x7f0200c6;
    public static final int ee_16=0x7f0200c7;
    public static final int ee_17=0x7f0200c8;
    public static final int ee_18=0x7f0200c9;
    public static final int ee_19=0x7f0200ca;
    /**
     * ee_2 begins the second block, with ee_20 to ee_29 directly after it at 0x7f0200cc to
     * 0x7f0200d5. ee_3 and ee_30 through ee_35 then repeat the same pattern.
     */
    public static final int ee_2=0x7f0200cb;
    public static final int ee_20=0x7f0200cc;
    public static final int ee_21=0x7f0200cd;
    public static final int ee_22=0x7f0200ce;
    public static final int ee_23=0x7f0200cf;
    public static final int ee_24=0x7f0200d0;
    public static final int ee_25=0x7f0200d1;
    public static final int ee_26=0x7f0200d2;
    public static final int ee_27=0x7f0200d3;
    public static final int ee_28=0x7f0200d4;
    public static final int ee_29=0x7f0200d5;
    public static final int ee_3=0x7f0200d6;
    public static final int ee_30=0x7f0200d7;
    public static final int ee_31=0x7f0200d8;
    public static final int ee_32=0x7f0200d9;
    public static final int ee_33=0x7f0200da;
    public static final int ee_34=0x7f0200db;
    public static final int ee_35=0x7f0200dc;
    public static final int ee_4=0x7f0200dd;
    public static final int ee_5=0x7f0200de;
    public static final int ee_6=0x7f0200df;
    public static final int ee_7=0x7f0200e0;
    public static final int ee_8=0x7f0200e1;
    /**
     * ee_9 is the last of the 35 ee_ names. Together they fill 0x7f0200c0 to 0x7f0200e2, a span of
     * 0x22 + 1 = 35 consecutive values with no other name mixed in.
     */
    public static final int ee_9=0x7f0200e2;
    public static final int email=0x7f0200e3;
    public static final int emotionstore_progresscancelbtn=0x7f0200e4;
    public static final int facebook=0x7f0200e5;
    public static final int feedback=0x7f0200e6;
    /**
     * female_ comes after feedback because at the third character 'm' sorts above 'e'. The
     * trailing underscore has no effect on its place here.
     */
    public static final int female_=0x7f0200e7;
    public static final int foursquare_icon=0x7f0200e8;
    public static final int fromnew=0x7f0200e9;
    public static final int gray_point=0x7f0200ea;
    public static final int group_icon=0x7f0200eb;
    public static final int groups_icon=0x7f0200ec;
    /**
     * The ic_ names sort before the ico_ names because at the third character '_' (0x5f) is below
     * 'o' (0x6f). That is why ic_launcher, ic_menu_archive and ic_pulltorefresh_arrow sit just
     * ahead of ico_32_vip.
     */
    public static final int ic_launcher=0x7f0200ed;
    public static final int ic_menu_archive=0x7f0200ee;
    public static final int ic_pulltorefresh_arrow=0x7f0200ef;
    /**
     * Within the ico_ run, digits sort before letters. So ico_32_vip through ico_60_user take
     * 0x7f0200f0 to 0x7f0200f8, ahead of the ico_contacts_ names starting at 0x7f0200f9.
     */
    public static final int ico_32_vip=0x7f0200f0;
    public static final int ico_40_activity=0x7f0200f1;
    public static final int ico_40_event=0x7f0200f2;
    public static final int ico_40_require=0x7f0200f3;
    public static final int ico_40_service=0x7f0200f4;
    public static final int ico_60_lock=0x7f0200f5;
    public static final int ico_60_search=0x7f0200f6;
    public static final int ico_60_up=0x7f0200f7;
    public static final int ico_60_user=0x7f0200f8;
    public static final int ico_contacts_48_add=0x7f0200f9;
    public static final int ico_contacts_48_business=0x7f0200fa;
    public static final int ico_contacts_60_add=0x7f0200fb;
    public static final int ico_contacts_60_avatar=0x7f0200fc;
    public static final int ico_contacts_60_business=0x7f0200fd;
    public static final int ico_lock=0x7f0200fe;
    public static final int ico_search=0x7f0200ff;
    public static final int ico_up=0x7f020100;
    public static final int ico_user=0x7f020101;
    public static final int ico_vip=0x7f020102;
    /**
     * icon follows ico_vip because "ico_" sorts below "icon": '_' is lower than 'n'. The icon_
     * names then come after icon itself, since it is their prefix.
     */
    public static final int icon=0x7f020103;
    public static final int icon_account=0x7f020104;
    public static final int icon_error=0x7f020105;
    public static final int icon_feedback=0x7f020106;
    public static final int icon_geo=0x7f020107;
    public static final int icon_marka=0x7f020108;
    public static final int icon_pwd=0x7f020109;
    public static final int img_cancel=0x7f02010a;
    public static final int indicator=0x7f02010b;
    public static final int indicator_arrow=0x7f02010c;
    public static final int indicator_bg_bottom=0x7f02010d;
    public static final int indicator_bg_top=0x7f02010e;
    public static final int lay_blue_bg_n=0x7f02010f;
    public static final int lay_blue_bg_o=0x7f020110;
    public static final int lay_selector_white=0x7f020111;
    public static final int layout_bg=0x7f020112;
    /**
     * level_06 takes the first level_ slot, 0x7f020113, because '0' sorts before '1'. level_10 to
     * level_15 then sit between level_1 and level_2, so the level_ values do not rise in step with
     * the numbers in the names.
     */
    public static final int level_06=0x7f020113;
    public static final int level_1=0x7f020114;
    public static final int level_10=0x7f020115;
    public static final int level_11=0x7f020116;
    public static final int level_12=0x7f020117;
    public static final int level_13=0x7f020118;
    public static final int level_14=0x7f020119;
    public static final int level_15=0x7f02011a;
    public static final int level_2=0x7f02011b;
    public static final int level_3=0x7f02011c;
    public static final int level_4=0x7f02011d;
    public static final int level_5=0x7f02011e;
    public static final int level_7=0x7f02011f;
    public static final int level_8=0x7f020120;
    /**
     * level_9 closes the run of 15 level_ names at 0x7f020121. The next name,
     * list_item_first_normal, sorts after it because 'e' is below 'i' at the second character.
     */
    public static final int level_9=0x7f020121;
    public static final int list_item_first_normal=0x7f020122;
    public static final int list_item_last_normal=0x7f020123;
    public static final int list_item_middle_normal=0x7f020124;
    public static final int list_item_single_normal=0x7f020125;
    public static final int loading_bg=0x7f020126;
    public static final int loading_bg2=0x7f020127;
    public static final int loading_bg3=0x7f020128;
    public static final int loading_bg_first=0x7f020129;
    public static final int loading_bg_fourth=0x7f02012a;
    public static final int loading_bg_n=0x7f02012b;
    public static final int loading_bg_second=0x7f02012c;
    public static final int loading_bg_third=0x7f02012d;
    public static final int location_msg=0x7f02012e;
    public static final int location_tips=0x7f02012f;
    public static final int login_error_icon=0x7f020130;
    /**
     * The logo_ run holds 33 consecutive values, 0x7f020131 to 0x7f020151, in plain alphabetical
     * order of the suffix.
     */
    public static final int logo_douban=0x7f020131;
    public static final int logo_dropbox=0x7f020132;
    public static final int logo_email=0x7f020133;
    public static final int logo_evernote=0x7f020134;
    public static final int logo_facebook=0x7f020135;
    public static final int logo_flickr=0x7f020136;
    public static final int logo_foursquare=0x7f020137;
    public static final int logo_googleplus=0x7f020138;
    public static final int logo_instagram=0x7f020139;
    public static final int logo_kaixin=0x7f02013a;
    public static final int logo_line=0x7f02013b;
    public static final int logo_linkedin=0x7f02013c;
    public static final int logo_mingdao=0x7f02013d;
    public static final int logo_neteasemicroblog=0x7f02013e;
    public static final int logo_pinterest=0x7f02013f;
    public static final int logo_qq=0x7f020140;
    public static final int logo_qzone=0x7f020141;
    public static final int logo_renren=0x7f020142;
    public static final int logo_shortmessage=0x7f020143;
    public static final int logo_sinaweibo=0x7f020144;
    public static final int logo_sohumicroblog=0x7f020145;
    public static final int logo_sohusuishenkan=0x7f020146;
    public static final int logo_tencentweibo=0x7f020147;
    public static final int logo_tumblr=0x7f020148;
    public static final int logo_twitter=0x7f020149;
    public static final int logo_vkontakte=0x7f02014a;
    /**
     * logo_w sorts immediately before logo_wechat because it is a prefix of it. logo_wechat is in
     * turn a prefix of logo_wechatfavorite and logo_wechatmoments, which follow in that order.
     */
    public static final int logo_w=0x7f02014b;
    public static final int logo_wechat=0x7f02014c;
    public static final int logo_wechatfavorite=0x7f02014d;
    public static final int logo_wechatmoments=0x7f02014e;
    public static final int logo_yixin=0x7f02014f;
    public static final int logo_yixinmoments=0x7f020150;
    public static final int logo_youdao=0x7f020151;
    public static final int main_bottom_item_bg=0x7f020152;
    public static final int male=0x7f020153;
    public static final int maptile_loading=0x7f020154;
    public static final int mbusiness=0x7f020155;
    public static final int mini_avatar_shadow=0x7f020156;
    public static final int mm_listitem=0x7f020157;
    public static final int mm_listitem_disable=0x7f020158;
    public static final int mm_listitem_grey=0x7f020159;
    public static final int mm_listitem_grey_normal=0x7f02015a;
    public static final int mm_listitem_pressed=0x7f02015b;
    public static final int mm_listitem_simple=0x7f02015c;
    public static final int mm_title_act_btn=0x7f02015d;
    public static final int mm_title_act_btn_normal=0x7f02015e;
    public static final int mm_title_act_btn_pressed=0x7f02015f;
    public static final int mm_title_back=0x7f020160;
    public static final int mm_title_remove=0x7f020161;
    public static final int msg_feed=0x7f020162;
    public static final int msg_group=0x7f020163;
    public static final int msg_state_fail_resend=0x7f020164;
    public static final int msg_state_fail_resend_pressed=0x7f020165;
    public static final int msg_state_failed_resend=0x7f020166;
    public static final int msg_system=0x7f020167;
    public static final int navbar_add=0x7f020168;
    public static final int navbar_back=0x7f020169;
    public static final int navbar_bg=0x7f02016a;
    public static final int navbar_filler=0x7f02016b;
    public static final int navbar_more=0x7f02016c;
    public static final int navigation_page_first=0x7f02016d;
    public static final int navigation_page_fourth=0x7f02016e;
    public static final int navigation_page_second=0x7f02016f;
    public static final int navigation_page_third=0x7f020170;
    public static final int new_friends_icon=0x7f020171;
    public static final int open_icon=0x7f020172;
    public static final int over_view_tips_bg=0x7f020173;
    public static final int person=0x7f020174;
    public static final int personal_album_bg=0x7f020175;
    public static final int phone=0x7f020176;
    public static final int pin=0x7f020177;
    public static final int poi=0x7f020178;
    public static final int poi_satttelite=0x7f020179;
    /**
     * poi and poi_satttelite come before poiblue because '_' sorts below every lowercase letter.
     * Only after them do poiblue, poigreen, point_start, poiwhite and poiyellow follow, in letter
     * order.
     */
    public static final int poiblue=0x7f02017a;
    public static final int poigreen=0x7f02017b;
    public static final int point_start=0x7f02017c;
    public static final int poiwhite=0x7f02017d;
    public static final int poiyellow=0x7f02017e;
    public static final int popup_button=0x7f02017f;
    /**
     * Two-digit zero-padded suffixes make string order match numeric order here. progress_bg_01 to
     * progress_bg_12 run from 0x7f020180 to 0x7f02018b, so frame n equals progress_bg_01 plus n -
     * 1. That shortcut holds only while every name in the run keeps the same two-digit form.
     */
    public static final int progress_bg_01=0x7f020180;
    public static final int progress_bg_02=0x7f020181;
    public static final int progress_bg_03=0x7f020182;
    public static final int progress_bg_04=0x7f020183;
    public static final int progress_bg_05=0x7f020184;
    public static final int progress_bg_06=0x7f020185;
    public static final int progress_bg_07=0x7f020186;
    public static final int progress_bg_08=0x7f020187;
    public static final int progress_bg_09=0x7f020188;
    public static final int progress_bg_10=0x7f020189;
    public static final int progress_bg_11=0x7f02018a;
    public static final int progress_bg_12=0x7f02018b;
    public static final int qq=0x7f02018c;
    /**
     * r_action_menu follows qq because 'r' is above 'q'. The r_ names then come before rating_n,
     * since '_' (0x5f) is below 'a' (0x61) at the second character.
     */
    public static final int r_action_menu=0x7f02018d;
    public static final int r_add=0x7f02018e;
    public static final int r_back=0x7f02018f;
    public static final int r_background_stripes=0x7f020190;
    public static final int r_blank=0x7f020191;
    public static final int r_close=0x7f020192;
    public static final int r_coverbase240=0x7f020193;
    public static final int r_divider=0x7f020194;
    public static final int r_download=0x7f020195;
    public static final int r_home_other1=0x7f020196;
    public static final int r_mark=0x7f020197;
    public static final int r_overlays=0x7f020198;
    /**
     * rating_n is placed after the whole r_ block, at 0x7f020199, for the same
     * underscore-before-letter reason. rating_o follows it one step higher.
     */
    public static final int rating_n=0x7f020199;
    public static final int rating_o=0x7f02019a;
    /**
     * Like the progress_bg_ run, these 14 names use zero-padded suffixes, so record_animate_01 to
     * record_animate_14 occupy 0x7f02019b to 0x7f0201a8 in numeric order.
     */
    public static final int record_animate_01=0x7f02019b;
    public static final int record_animate_02=0x7f02019c;
    public static final int record_animate_03=0x7f02019d;
    public static final int record_animate_04=0x7f02019e;
    public static final int record_animate_05=0x7f02019f;
    public static final int record_animate_06=0x7f0201a0;
    public static final int record_animate_07=0x7f0201a1;
    public static final int record_animate_08=0x7f0201a2;
    public static final int record_animate_09=0x7f0201a3;
    public static final int record_animate_10=0x7f0201a4;
    public static final int record_animate_11=0x7f0201a5;
    public static final int record_animate_12=0x7f0201a6;
    public static final int record_animate_13=0x7f0201a7;
    public static final int record_animate_14=0x7f0201a8;
    public static final int recording_hint_bg=0x7f0201a9;
    public static final int recording_text_hint_bg=0x7f0201aa;
    public static final int rect=0x7f0201ab;
    public static final int red_circle=0x7f0201ac;
    public static final int redr=0x7f0201ad;
    /**
     * ric_menu_attachment follows redr because 'i' is above 'e' at the second character. It then
     * precedes right_arrow_icon because at the third character 'c' is below 'g'.
     */
    public static final int ric_menu_attachment=0x7f0201ae;
    public static final int right_arrow_icon=0x7f0201af;
    public static final int roominfo_add_btn=0x7f0201b0;
    public static final int roominfo_add_btn_normal=0x7f0201b1;
    public static final int roominfo_add_btn_pressed=0x7f0201b2;
    public static final int rounded8_gray_n=0x7f0201b3;
    public static final int rounded8_gray_o=0x7f0201b4;
    public static final int rounded8_n=0x7f0201b5;
    public static final int rounded8_o=0x7f0201b6;
    public static final int seabar_input=0x7f0201b7;
    public static final int search_bar_edit_normal=0x7f0201b8;
    public static final int search_bar_edit_pressed=0x7f0201b9;
    public static final int search_bar_edit_selector=0x7f0201ba;
    public static final int search_bar_icon_normal=0x7f0201bb;
    public static final int search_clear=0x7f0201bc;
    public static final int search_clear_normal=0x7f0201bd;
    public static final int search_clear_pressed=0x7f0201be;
    public static final int segment_bg=0x7f0201bf;
    public static final int segment_btn_text_selector=0x7f0201c0;
    public static final int segment_center_btn_bg_n=0x7f0201c1;
    public static final int segment_center_btn_bg_o=0x7f0201c2;
    public static final int segment_center_btn_selector=0x7f0201c3;
    public static final int segment_left_btn_bg_n=0x7f0201c4;
    public static final int segment_left_btn_bg_o=0x7f0201c5;
    public static final int segment_left_btn_selector=0x7f0201c6;
    public static final int segment_right_btn_bg_n=0x7f0201c7;
    public static final int segment_right_btn_bg_o=0x7f0201c8;
    public static final int segment_right_btn_selector=0x7f0201c9;
    public static final int sercurity_icon=0x7f0201ca;
    public static final int settings_normal=0x7f0201cb;
    public static final int settings_selected=0x7f0201cc;
    public static final int shape=0x7f0201cd;
    public static final int shape2=0x7f0201ce;
    public static final int shape3=0x7f0201cf;
    public static final int shape4=0x7f0201d0;
    public static final int share_vp_back=0x7f0201d1;
    public static final int show_head_toast_bg=0x7f0201d2;
    public static final int sidebar_background=0x7f0201d3;
    public static final int sidebar_background_pressed=0x7f0201d4;
    public static final int signin_local_gallry=0x7f0201d5;
    public static final int sina=0x7f0201d6;
    public static final int slidetab_bg_press=0x7f0201d7;
    public static final int smiley_add_btn=0x7f0201d8;
    public static final int smiley_add_btn_nor=0x7f0201d9;
    public static final int smiley_add_btn_pressed=0x7f0201da;
    public static final int smiley_minus_btn=0x7f0201db;
    public static final int smiley_minus_btn_nor=0x7f0201dc;
    public static final int smiley_minus_btn_pressed=0x7f0201dd;
    public static final int split_1=0x7f0201de;
    public static final int split_left_1=0x7f0201df;
    public static final int split_right_1=0x7f0201e0;
    /**
     * The ssdk_ names form a contiguous run from 0x7f0201e1 to 0x7f0201e7, ordered by the text
     * after the prefix.
     */
    public static final int ssdk_auth_title_back=0x7f0201e1;
    public static final int ssdk_back_arr=0x7f0201e2;
    public static final int ssdk_logo=0x7f0201e3;
    public static final int ssdk_oks_ptr_ptr=0x7f0201e4;
    public static final int ssdk_oks_shake_to_share_back=0x7f0201e5;
    public static final int ssdk_oks_yaoyiyao=0x7f0201e6;
    public static final int ssdk_title_div=0x7f0201e7;
    public static final int tab_chat_bg=0x7f0201e8;
    public static final int tab_contact_list_bg=0x7f0201e9;
    public static final int tab_ico_home_o=0x7f0201ea;
    public static final int tab_main_nav_off=0x7f0201eb;
    public static final int tab_main_nav_selector=0x7f0201ec;
    public static final int tab_main_nav_text_selector=0x7f0201ed;
    public static final int tab_selector_case=0x7f0201ee;
    public static final int tab_selector_contacts=0x7f0201ef;
    public static final int tab_selector_msg=0x7f0201f0;
    public static final int tab_selector_user=0x7f0201f1;
    public static final int tab_setting_bg=0x7f0201f2;
    /**
     * tab_unread_bg sorts before tabbar_bg because '_' is below 'b' at the fourth character. Every
     * tab_ name therefore precedes every tabbar_ name.
     */
    public static final int tab_unread_bg=0x7f0201f3;
    public static final int tabbar_bg=0x7f0201f4;
    public static final int tabbar_contacts_n=0x7f0201f5;
    public static final int tabbar_contacts_o=0x7f0201f6;
    public static final int tabbar_event_n=0x7f0201f7;
    public static final int tabbar_event_o=0x7f0201f8;
    public static final int tabbar_msg_n=0x7f0201f9;
    public static final int tabbar_msg_o=0x7f0201fa;
    public static final int tabbar_my_n=0x7f0201fb;
    public static final int tabbar_my_o=0x7f0201fc;
    /**
     * table_my_bg comes after tabbar_my_o because at the fourth character 'l' is above 'b'. It
     * takes 0x7f0201fd even though its name looks close to the tabbar_ run.
     */
    public static final int table_my_bg=0x7f0201fd;
    public static final int tag_red_bg=0x7f0201fe;
    public static final int text_del=0x7f0201ff;
    public static final int timestampe_bg=0x7f020200;
    public static final int title_back=0x7f020201;
    public static final int title_shadow=0x7f020202;
    public static final int to_group_details_normal=0x7f020203;
    public static final int toolbar_bg=0x7f020204;
    public static final int track_checkbox=0x7f020205;
    public static final int track_writer_service=0x7f020206;
    public static final int twitter=0x7f020207;
    public static final int type_select_btn=0x7f020208;
    public static final int type_select_btn_nor=0x7f020209;
    public static final int type_select_btn_pressed=0x7f02020a;
    public static final int user_bg=0x7f02020b;
    public static final int user_bg_tian=0x7f02020c;
    public static final int video_download_btn_nor=0x7f02020d;
    public static final int video_play_btn_small_nor=0x7f02020e;
    public static final int voice_unread=0x7f02020f;
    /**
     * wheel_bg and wheel_val sort by their fifth character after the shared prefix. 'b' is below
     * 'v', so wheel_bg gets 0x7f020210 and wheel_val gets 0x7f020211.
     */
    public static final int wheel_bg=0x7f020210;
    public static final int wheel_val=0x7f020211;
    public static final int white_point=0x7f020212;
    public static final int widget_check_n=0x7f020213;
    public static final int widget_check_o=0x7f020214;
    public static final int widget_dropdown=0x7f020215;
    public static final int widget_radio_n=0x7f020216;
    public static final int widget_radio_o=0x7f020217;
    public static final int xlx=0x7f020218;
    public static final int zoom_in=0x7f020219;
    /**
     * zoom_out is the last entry and the highest value, 0x7f02021a. Under the same one-step
     * pattern, a new name sorting after zoom_out would take 0x7f02021b. A name sorting anywhere
     * earlier would move every following value up by one. Classes that already copied the old
     * constants keep using them until they are compiled again.
     */
    public static final int zoom_out=0x7f02021a;
}
