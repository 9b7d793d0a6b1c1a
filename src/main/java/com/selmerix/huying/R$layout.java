/*
 * Maps each layout resource name to its int ID of type 0x03, the value passed to setContentView or
 * LayoutInflater.inflate to build a screen, dialog or list row. Here the 203 IDs run in step with
 * the alphabetical order of the names, from 0x00 for activity_add_business to 0xca for
 * widget_spanned_textview. The values are compile-time constants, so classes that use them hold
 * copies of the numbers and must be recompiled with this class before a changed value reaches
 * them. Refer to layouts by constant name rather than by literal value.
 */
package com.selmerix.huying;

public final class R$layout {
    /**
     * The activity_ layouts take indices 0x00 through 0x53, which is 84 entries. Everything after
     * them starts at alert_dialog, index 0x54.
     */
    public static final int activity_add_business = 0x7f030000;
    public static final int activity_add_friend = 0x7f030001;
    public static final int activity_add_friend_request_list = 0x7f030002;
    /**
     * activity_baidu_location, activity_baidumap and activity_baidumapv2 are three distinct
     * layouts at 0x03, 0x04 and 0x05. Which one is used depends on the constant the caller passes.
     */
    public static final int activity_baidu_location = 0x7f030003;
    public static final int activity_baidumap = 0x7f030004;
    public static final int activity_baidumapv2 = 0x7f030005;
    public static final int activity_business_info_modify = 0x7f030006;
    public static final int activity_business_list = 0x7f030007;
    public static final int activity_business_view = 0x7f030008;
    public static final int activity_business_view_evaluation = 0x7f030009;
    /**
     * The activity_case_ entries run from 0x0a to 0x21, 24 layouts in all. They are grouped by the
     * word after case_: evaluate, event, filter, require or service.
     */
    public static final int activity_case_evaluate = 0x7f03000a;
    /**
     * The apply flows for event and require each have four layouts, with the suffixes list,
     * result, submit and view. They sit at 0x0b to 0x0e for event and at 0x13 to 0x16 for require.
     */
    public static final int activity_case_event_apply_list = 0x7f03000b;
    public static final int activity_case_event_apply_result = 0x7f03000c;
    public static final int activity_case_event_apply_submit = 0x7f03000d;
    public static final int activity_case_event_apply_view = 0x7f03000e;
    public static final int activity_case_event_release = 0x7f03000f;
    public static final int activity_case_event_release_submit = 0x7f030010;
    public static final int activity_case_event_view = 0x7f030011;
    public static final int activity_case_filter = 0x7f030012;
    public static final int activity_case_require_apply_list = 0x7f030013;
    public static final int activity_case_require_apply_result = 0x7f030014;
    public static final int activity_case_require_apply_submit = 0x7f030015;
    public static final int activity_case_require_apply_view = 0x7f030016;
    public static final int activity_case_require_release = 0x7f030017;
    public static final int activity_case_require_release_result = 0x7f030018;
    public static final int activity_case_require_release_submit = 0x7f030019;
    public static final int activity_case_require_view = 0x7f03001a;
    public static final int activity_case_service_release = 0x7f03001b;
    public static final int activity_case_service_release_submit = 0x7f03001c;
    /**
     * Service reservations follow the same pattern, with reserve_list, reserve_result,
     * reserve_submit and reserve_view at 0x1d to 0x20.
     */
    public static final int activity_case_service_reserve_list = 0x7f03001d;
    public static final int activity_case_service_reserve_result = 0x7f03001e;
    public static final int activity_case_service_reserve_submit = 0x7f03001f;
    public static final int activity_case_service_reserve_view = 0x7f030020;
    public static final int activity_case_service_view = 0x7f030021;
    /**
     * activity_chat at 0x22 and activity_chat_no at 0x23 are separate layouts, so changing one
     * leaves the other unchanged.
     */
    public static final int activity_chat = 0x7f030022;
    public static final int activity_chat_no = 0x7f030023;
    /**
     * activity_country, activity_country_province and activity_country_province_city sit at 0x24,
     * 0x25 and 0x26.
     */
    public static final int activity_country = 0x7f030024;
    public static final int activity_country_province = 0x7f030025;
    public static final int activity_country_province_city = 0x7f030026;
    public static final int activity_group_pick_contacts = 0x7f030027;
    public static final int activity_loading = 0x7f030028;
    public static final int activity_location = 0x7f030029;
    public static final int activity_location_search = 0x7f03002a;
    public static final int activity_main = 0x7f03002b;
    /**
     * The activity_msg_ layouts occupy 0x2c to 0x31. activity_msg_system_list and
     * activity_msg_system_view are the last two, at 0x30 and 0x31.
     */
    public static final int activity_msg_event_list = 0x7f03002c;
    public static final int activity_msg_friend_push = 0x7f03002d;
    public static final int activity_msg_multiplayer_list = 0x7f03002e;
    public static final int activity_msg_single_list = 0x7f03002f;
    public static final int activity_msg_system_list = 0x7f030030;
    public static final int activity_msg_system_view = 0x7f030031;
    public static final int activity_overlay = 0x7f030032;
    /**
     * The participate and release lists split by the suffixes closed and going: participateclosed
     * at 0x33, participategoing at 0x34, releaseclosed at 0x36 and releasegoing at 0x37.
     * activity_releasesub_list follows at 0x38.
     */
    public static final int activity_participateclosed_list = 0x7f030033;
    public static final int activity_participategoing_list = 0x7f030034;
    public static final int activity_pick_contact_no_checkbox = 0x7f030035;
    public static final int activity_releaseclosed_list = 0x7f030036;
    public static final int activity_releasegoing_list = 0x7f030037;
    public static final int activity_releasesub_list = 0x7f030038;
    public static final int activity_show_avatar = 0x7f030039;
    public static final int activity_show_big_image = 0x7f03003a;
    /**
     * The four activity_tab_ layouts (case, contacts, msg and my) take consecutive indices 0x3b to
     * 0x3e.
     */
    public static final int activity_tab_case = 0x7f03003b;
    public static final int activity_tab_contacts = 0x7f03003c;
    public static final int activity_tab_msg = 0x7f03003d;
    public static final int activity_tab_my = 0x7f03003e;
    /**
     * The activity_user_ layouts fill 0x3f to 0x53, the end of the activity_ run. The join_case
     * and release_case groups each have a parent layout followed by closed_list and ongoing_list
     * variants, at 0x45 to 0x47 and 0x4a to 0x4c.
     */
    public static final int activity_user_about = 0x7f03003f;
    public static final int activity_user_add = 0x7f030040;
    public static final int activity_user_description = 0x7f030041;
    public static final int activity_user_feedback = 0x7f030042;
    public static final int activity_user_info = 0x7f030043;
    public static final int activity_user_info_modify = 0x7f030044;
    public static final int activity_user_join_case = 0x7f030045;
    public static final int activity_user_join_case_closed_list = 0x7f030046;
    public static final int activity_user_join_case_ongoing_list = 0x7f030047;
    /**
     * activity_user_psw_change at 0x48 and activity_user_pwd_get at 0x49 use different
     * abbreviations in their names, so each reference must match its own spelling exactly.
     */
    public static final int activity_user_psw_change = 0x7f030048;
    public static final int activity_user_pwd_get = 0x7f030049;
    public static final int activity_user_release_case = 0x7f03004a;
    public static final int activity_user_release_case_closed_list = 0x7f03004b;
    public static final int activity_user_release_case_ongoing_list = 0x7f03004c;
    public static final int activity_user_safe = 0x7f03004d;
    public static final int activity_user_setting = 0x7f03004e;
    public static final int activity_user_share_account = 0x7f03004f;
    public static final int activity_user_signin = 0x7f030050;
    public static final int activity_user_signup = 0x7f030051;
    public static final int activity_user_view = 0x7f030052;
    public static final int activity_user_view_evaluation = 0x7f030053;
    /**
     * alert_dialog at 0x54 is the first layout without the activity_ prefix. alert_main and
     * alertdialog_sel_city follow at 0x55 and 0x56.
     */
    public static final int alert_dialog = 0x7f030054;
    public static final int alert_main = 0x7f030055;
    public static final int alertdialog_sel_city = 0x7f030056;
    public static final int area_selector = 0x7f030057;
    public static final int auth_page_item = 0x7f030058;
    public static final int big = 0x7f030059;
    public static final int chat_neterror_item = 0x7f03005a;
    public static final int check_layout = 0x7f03005b;
    public static final int commom_back_btn = 0x7f03005c;
    public static final int demo = 0x7f03005d;
    /**
     * The dialog_ layouts color_picker, layout, multichoice_item and multichoice_layout occupy
     * 0x5e to 0x61.
     */
    public static final int dialog_color_picker = 0x7f03005e;
    public static final int dialog_layout = 0x7f03005f;
    public static final int dialog_multichoice_item = 0x7f030060;
    public static final int dialog_multichoice_layout = 0x7f030061;
    public static final int downloaderactivity = 0x7f030062;
    public static final int edit_layout = 0x7f030063;
    public static final int error_message_box = 0x7f030064;
    public static final int expression_gridview = 0x7f030065;
    public static final int filedownloadlist_item = 0x7f030066;
    public static final int filelist = 0x7f030067;
    public static final int filelist_item = 0x7f030068;
    public static final int fragment_conversation_history = 0x7f030069;
    public static final int importpoi = 0x7f03006a;
    public static final int importtrack = 0x7f03006b;
    public static final int indicator_simple = 0x7f03006c;
    public static final int label_map = 0x7f03006d;
    /**
     * The list_item_ layouts run from 0x6e to 0x92, which is 37 entries.
     */
    public static final int list_item_addrequest_list = 0x7f03006e;
    public static final int list_item_area = 0x7f03006f;
    public static final int list_item_businesslist = 0x7f030070;
    public static final int list_item_case = 0x7f030071;
    public static final int list_item_case_event = 0x7f030072;
    public static final int list_item_case_release = 0x7f030073;
    /**
     * list_item_case_require and list_item_case_require2 are distinct layouts at 0x74 and 0x75.
     * The trailing 2 is part of the name and selects the second one.
     */
    public static final int list_item_case_require = 0x7f030074;
    public static final int list_item_case_require2 = 0x7f030075;
    public static final int list_item_case_service = 0x7f030076;
    public static final int list_item_casetype = 0x7f030077;
    public static final int list_item_contacts_business_list = 0x7f030078;
    /**
     * The contacts list rows use six layouts, 0x78 through 0x7d: business_list, divide,
     * friend_list, list, section_title and title.
     */
    public static final int list_item_contacts_divide = 0x7f030079;
    public static final int list_item_contacts_friend_list = 0x7f03007a;
    public static final int list_item_contacts_list = 0x7f03007b;
    public static final int list_item_contacts_section_title = 0x7f03007c;
    public static final int list_item_contacts_title = 0x7f03007d;
    /**
     * The doing rows for event, require and service sit at 0x7e, 0x7f and 0x80, matching the
     * event, require and service split in the activity_case_ layouts.
     */
    public static final int list_item_doing_event = 0x7f03007e;
    public static final int list_item_doing_require = 0x7f03007f;
    public static final int list_item_doing_service = 0x7f030080;
    public static final int list_item_evaluation_title = 0x7f030081;
    public static final int list_item_evluation_list = 0x7f030082;
    public static final int list_item_findfriends = 0x7f030083;
    public static final int list_item_friend = 0x7f030084;
    public static final int list_item_getmore = 0x7f030085;
    public static final int list_item_join_over = 0x7f030086;
    public static final int list_item_location = 0x7f030087;
    public static final int list_item_record_bottom = 0x7f030088;
    /**
     * The record rows are list_item_record_bottom at 0x88, event_title at 0x89, list at 0x8a,
     * service_title at 0x8b and title at 0x8c.
     */
    public static final int list_item_record_event_title = 0x7f030089;
    public static final int list_item_record_list = 0x7f03008a;
    public static final int list_item_record_service_title = 0x7f03008b;
    public static final int list_item_record_title = 0x7f03008c;
    public static final int list_item_rse = 0x7f03008d;
    public static final int list_item_rse_user = 0x7f03008e;
    public static final int list_item_system_msg = 0x7f03008f;
    public static final int list_item_tab_msg = 0x7f030090;
    public static final int list_item_time = 0x7f030091;
    public static final int list_item_user = 0x7f030092;
    /**
     * main at 0x93 and main_title at 0x94 are separate from activity_main at 0x2b. The three are
     * unrelated IDs even though they share the word main.
     */
    public static final int main = 0x7f030093;
    public static final int main_title = 0x7f030094;
    public static final int mapselector = 0x7f030095;
    public static final int measure_info_box = 0x7f030096;
    public static final int offsetactivity = 0x7f030097;
    public static final int over_view_loading = 0x7f030098;
    public static final int over_view_tips = 0x7f030099;
    public static final int overlay = 0x7f03009a;
    /**
     * Ten layouts whose names start with poi span 0x9b to 0xa4. poicategory_spinner at 0xa0 and
     * poicategory_spinner_dropdown at 0xa1 are separate resources with their own IDs.
     */
    public static final int poi = 0x7f03009b;
    public static final int poi_descr = 0x7f03009c;
    public static final int poi_list = 0x7f03009d;
    public static final int poicategory = 0x7f03009e;
    public static final int poicategory_list = 0x7f03009f;
    public static final int poicategory_spinner = 0x7f0300a0;
    public static final int poicategory_spinner_dropdown = 0x7f0300a1;
    public static final int poicategorylist_item = 0x7f0300a2;
    public static final int poiiconset = 0x7f0300a3;
    public static final int poilist_item = 0x7f0300a4;
    public static final int pref_offset = 0x7f0300a5;
    public static final int preference_widget_btn_clear = 0x7f0300a6;
    /**
     * pull_to_refresh_header at 0xa7 has horizontal and vertical variants at 0xa8 and 0xa9, and
     * each is its own layout.
     */
    public static final int pull_to_refresh_header = 0x7f0300a7;
    public static final int pull_to_refresh_header_horizontal = 0x7f0300a8;
    public static final int pull_to_refresh_header_vertical = 0x7f0300a9;
    public static final int row_chat_history = 0x7f0300aa;
    public static final int row_contact = 0x7f0300ab;
    public static final int row_expression = 0x7f0300ac;
    /**
     * The chat row layouts come in a received run and a sent run of five each, 0xad to 0xb1 and
     * 0xb2 to 0xb6. The two runs match by suffix in the same order: location, message, picture,
     * video, voice.
     */
    public static final int row_received_location = 0x7f0300ad;
    public static final int row_received_message = 0x7f0300ae;
    public static final int row_received_picture = 0x7f0300af;
    public static final int row_received_video = 0x7f0300b0;
    public static final int row_received_voice = 0x7f0300b1;
    public static final int row_sent_location = 0x7f0300b2;
    public static final int row_sent_message = 0x7f0300b3;
    public static final int row_sent_picture = 0x7f0300b4;
    public static final int row_sent_video = 0x7f0300b5;
    public static final int row_sent_voice = 0x7f0300b6;
    public static final int screencell = 0x7f0300b7;
    public static final int search_bar = 0x7f0300b8;
    public static final int search_bar_with_padding = 0x7f0300b9;
    public static final int search_bubble = 0x7f0300ba;
    public static final int searchresult = 0x7f0300bb;
    public static final int showvideo_activity = 0x7f0300bc;
    public static final int tab_contacts = 0x7f0300bd;
    public static final int tab_main_nav = 0x7f0300be;
    public static final int tabloid = 0x7f0300bf;
    public static final int text_layout = 0x7f0300c0;
    public static final int time_layout = 0x7f0300c1;
    /**
     * track at 0xc2 shares its name with the color constant track, but the two IDs differ in the
     * type byte: 0x7f0300c2 here against 0x7f0c0000 for the color.
     */
    public static final int track = 0x7f0300c2;
    public static final int track_list = 0x7f0300c3;
    public static final int track_stat = 0x7f0300c4;
    public static final int track_style_picker = 0x7f0300c5;
    public static final int tracklist_item = 0x7f0300c6;
    /**
     * The widget_ layouts close the range at 0xc7 to 0xca, and widget_spanned_textview at 0xca is
     * the highest layout ID.
     */
    public static final int widget_banner_item = 0x7f0300c7;
    public static final int widget_loading_item = 0x7f0300c8;
    public static final int widget_pager_indicator = 0x7f0300c9;
    public static final int widget_spanned_textview = 0x7f0300ca;
}
