/*
 * Declares compile-time int ids for the package's string resources; each value is a handle to
 * resolve through the Android resource system, not the text itself. All 420 fields are public
 * static final ints with constant initializers, so the Java compiler copies each value into every
 * class that reads it, and a changed value reaches only code that is recompiled. The fields hold
 * no state and need no call order, since none reads another. They are sorted by name in
 * character-code order rather than by id, so a field's position gives no hint of its entry index.
 */
package com.selmerix.huying;

/**
 * Holds one int id per string resource of the com.selmerix.huying package. Each id packs three fields
 * as 0xPPTTEEEE: the package id in the top byte, the resource type in the next byte and the entry
 * index in the low 16 bits. Every field here starts with 0x7f09, so only the entry index tells two
 * strings apart.
 */
public final class R$string {
    /**
     * Capitalised names come first because the sort compares character codes and 'A' to 'Z'
     * precede 'a' to 'z'; the twelve fields from here to ToCategory form that block. Worked split
     * of this id: 0x7f09007a gives package byte 0x7f, type byte 0x09 and entry 0x007a, which is
     * 122.
     */
    public static final int FileName=0x7f09007a;
    /**
     * Each value has to equal the id that the resource build gave the same name, so editing a
     * number here by hand makes a lookup return some other string or fail to find one.
     */
    public static final int Import=0x7f09007d;
    public static final int MinZoom=0x7f09007f;
    /**
     * Entry 0x00ef is 239, well away from the other Poi fields at 113 to 118, so a shared name
     * prefix does not mean neighbouring ids, and one id cannot be derived from another by its
     * name.
     */
    public static final int PoiAlt=0x7f0900ef;
    public static final int PoiCategoryTitle=0x7f090073;
    public static final int PoiDescr=0x7f090076;
    public static final int PoiIcon=0x7f090072;
    public static final int PoiLat=0x7f090074;
    public static final int PoiLon=0x7f090075;
    /**
     * PoiTitle holds the lowest entry of the Poi group, 0x71 = 113; the rest follow as PoiIcon
     * 114, PoiCategoryTitle 115, PoiLat 116, PoiLon 117 and PoiDescr 118, an order unlike the
     * alphabetical one used in this listing.
     */
    public static final int PoiTitle=0x7f090071;
    public static final int SelectFile=0x7f09007c;
    public static final int ToCategory=0x7f09007b;
    /**
     * The three about_dialog ids run text 0x60 = 96, whats_new 0x61 = 97 and close 0x62 = 98,
     * while the name sort puts close first.
     */
    public static final int about_dialog_close=0x7f090062;
    public static final int about_dialog_text=0x7f090060;
    public static final int about_dialog_whats_new=0x7f090061;
    public static final int action_settings=0x7f09017e;
    public static final int activity=0x7f0900af;
    /**
     * The add_ ids sit at the top of the range: add_province 0x1a1 = 417, add_city 0x1a2 = 418 and
     * add_street 0x1a3 = 419, the largest entry index in this class; the smallest, 0, belongs to
     * pull_to_refresh_pull_label.
     */
    public static final int add_city=0x7f0901a2;
    public static final int add_province=0x7f0901a1;
    public static final int add_shadow_box=0x7f0900b4;
    public static final int add_street=0x7f0901a3;
    public static final int app_downloading=0x7f09017b;
    /**
     * Entry 6; the six pull_to_refresh labels take entries 0 through 5, so this is the first id
     * after them.
     */
    public static final int app_name=0x7f090006;
    public static final int app_user_id=0x7f090129;
    public static final int app_user_label=0x7f09012a;
    public static final int attach_location=0x7f09018e;
    public static final int attach_picture=0x7f09018d;
    public static final int attach_smile=0x7f09018f;
    public static final int attach_take_pic=0x7f09018c;
    public static final int auto_follow_disabled=0x7f09005c;
    public static final int auto_follow_enabled=0x7f09005b;
    public static final int avg_moving_speed=0x7f0900ab;
    public static final int avg_pace=0x7f0900a8;
    public static final int avg_speed=0x7f0900a7;
    public static final int azimuth=0x7f090104;
    public static final int back=0x7f0900de;
    public static final int blank=0x7f090128;
    public static final int btn_clear_cache_title=0x7f09003d;
    /**
     * The button ids form a run: btn_start 0x84 = 132, btn_pause 133, btn_stop 134, and the run
     * continues with trackwriter_nothing 135 and trackwriter_saved 136 further down.
     */
    public static final int btn_pause=0x7f090085;
    public static final int btn_signin=0x7f090188;
    public static final int btn_start=0x7f090084;
    public static final int btn_stop=0x7f090086;
    public static final int button_pushtotalk=0x7f09018a;
    public static final int button_save=0x7f090194;
    public static final int button_send=0x7f09018b;
    public static final int cancel=0x7f09013e;
    /**
     * clear is entry 0xd9 = 217, directly after the menu_sort run that ends at 216, and next
     * follows at 0xda = 218.
     */
    public static final int clear=0x7f0900d9;
    public static final int confirm_forward_to=0x7f090197;
    public static final int confirm_resend=0x7f090198;
    public static final int connect_failuer_toast=0x7f09019c;
    public static final int dashboard_message_cant_remove_last_indicator=0x7f09010f;
    /**
     * The dashboard titles fill fourteen entries in a row, from latitude at 0x110 = 272 to target
     * bearing at 0x11d = 285, right after dashboard_message_cant_remove_last_indicator at 271; in
     * name order the run is scattered, since accuracy (274) and altitude (275) sort above
     * latitude.
     */
    public static final int dashboard_title_gps_accuracy=0x7f090112;
    public static final int dashboard_title_gps_altitude=0x7f090113;
    public static final int dashboard_title_gps_bearing=0x7f090114;
    public static final int dashboard_title_gps_latitude=0x7f090110;
    public static final int dashboard_title_gps_longitude=0x7f090111;
    public static final int dashboard_title_gps_provider=0x7f090116;
    public static final int dashboard_title_gps_speed=0x7f090117;
    public static final int dashboard_title_gps_time=0x7f090115;
    public static final int dashboard_title_map_center_lat=0x7f090119;
    public static final int dashboard_title_map_center_lon=0x7f09011a;
    public static final int dashboard_title_map_name=0x7f090118;
    public static final int dashboard_title_map_zoom=0x7f09011b;
    public static final int dashboard_title_target_bearing=0x7f09011d;
    public static final int dashboard_title_target_distance=0x7f09011c;
    public static final int dialog_color_picker=0x7f0900b1;
    public static final int dialog_message=0x7f090008;
    public static final int dialog_title=0x7f090007;
    public static final int dist=0x7f090103;
    public static final int distance=0x7f0900a6;
    public static final int donation=0x7f09013b;
    public static final int douban=0x7f090167;
    public static final int download_faield=0x7f09017a;
    public static final int downloader_notif_text=0x7f0900d1;
    public static final int downloader_notif_ticket=0x7f0900cf;
    public static final int downloader_notif_title=0x7f0900d0;
    public static final int dropbox=0x7f090171;
    public static final int duration=0x7f0900a5;
    public static final int email=0x7f090162;
    /**
     * Java's int is signed, but every value here is positive because the top byte 0x7f leaves the
     * sign bit clear; this one, 0x7f09000d, is 2131296269 in decimal (2131296256 for 0x7f090000
     * plus entry 13).
     */
    public static final int error=0x7f09000d;
    public static final int error_diskio=0x7f0900b0;
    public static final int error_illegalmapid=0x7f0900f7;
    public static final int error_other=0x7f09013d;
    public static final int error_send=0x7f090098;
    public static final int error_text=0x7f090097;
    public static final int error_title=0x7f090096;
    public static final int evernote=0x7f090169;
    public static final int facebook=0x7f09015e;
    public static final int failed_to_start_incentive_page=0x7f090179;
    public static final int file_name=0x7f0900db;
    public static final int finish=0x7f09013f;
    public static final int flickr=0x7f09016f;
    public static final int foursquare=0x7f09016c;
    public static final int ft=0x7f090133;
    public static final int google_plus_client_inavailable=0x7f090153;
    public static final int googleplus=0x7f09016b;
    public static final int hello=0x7f09000c;
    public static final int hello_world=0x7f09017f;
    public static final int hidden=0x7f090077;
    public static final int hiddencategory=0x7f090078;
    public static final int incentive_title=0x7f090178;
    public static final int init_decoders=0x7f09000b;
    public static final int instagram=0x7f090173;
    public static final int instagram_client_inavailable=0x7f090156;
    public static final int kaixin=0x7f090161;
    public static final int km=0x7f09012e;
    public static final int kmh=0x7f09012f;
    public static final int line_color=0x7f0900b5;
    public static final int line_width=0x7f0900b6;
    public static final int linkedin=0x7f09016a;
    public static final int list_friends=0x7f090147;
    public static final int load_tiles_to_online_cache=0x7f090120;
    public static final int load_tips=0x7f09019f;
    public static final int location_message=0x7f090193;
    public static final int m=0x7f090131;
    public static final int max_elevation=0x7f0900ad;
    public static final int max_speed=0x7f0900a9;
    public static final int menu_about=0x7f090051;
    public static final int menu_add=0x7f090053;
    public static final int menu_add_dualmap=0x7f0900c6;
    public static final int menu_add_ownsourcemap=0x7f0900c7;
    public static final int menu_add_target_point=0x7f09010d;
    public static final int menu_addpoi=0x7f090054;
    public static final int menu_area_selector=0x7f090059;
    public static final int menu_categorylist=0x7f090056;
    public static final int menu_compass=0x7f090050;
    public static final int menu_dashboard_add_line=0x7f09010c;
    public static final int menu_delete=0x7f09006e;
    public static final int menu_deleteall=0x7f090058;
    public static final int menu_doNotSave=0x7f09006c;
    public static final int menu_done=0x7f09006b;
    public static final int menu_downloadprepared=0x7f0900fe;
    public static final int menu_edit=0x7f09006d;
    public static final int menu_exit=0x7f09004d;
    public static final int menu_exporttogpx=0x7f090091;
    public static final int menu_exporttokml=0x7f090092;
    public static final int menu_findthemap=0x7f0900fc;
    public static final int menu_goto=0x7f090079;
    public static final int menu_goto_track=0x7f090083;
    public static final int menu_gpsstatus=0x7f09013a;
    public static final int menu_hide=0x7f09006f;
    public static final int menu_hide_overlay=0x7f0900bf;
    public static final int menu_i_am_here=0x7f09010b;
    public static final int menu_import=0x7f090057;
    public static final int menu_join=0x7f0900f9;
    public static final int menu_mapselector=0x7f09004f;
    public static final int menu_measure=0x7f0900f8;
    public static final int menu_mylocation=0x7f09004e;
    public static final int menu_poilist=0x7f090055;
    public static final int menu_reload=0x7f0900fb;
    public static final int menu_remove_target_point=0x7f09010e;
    public static final int menu_routes=0x7f090126;
    public static final int menu_search=0x7f090052;
    /**
     * The menu ids from here form a run in id order: settings 0x4c = 76, exit 77, mylocation 78,
     * mapselector 79, compass 80, about 81, search 82, add 83, addpoi 84, poilist 85, categorylist
     * 86, import 87, deleteall 88 and area_selector 89.
     */
    public static final int menu_settings=0x7f09004c;
    public static final int menu_share=0x7f0900ee;
    public static final int menu_show=0x7f090070;
    public static final int menu_show_dashboard=0x7f09010a;
    public static final int menu_showinfo=0x7f090108;
    public static final int menu_showlineinfo=0x7f090109;
    /**
     * menu_sort takes 0xd4 = 212, then name 213, category 214, coord 215 and date 216, so in id
     * order the sort keys come in a different sequence from the name sort above.
     */
    public static final int menu_sort=0x7f0900d4;
    public static final int menu_sort_category=0x7f0900d6;
    public static final int menu_sort_coord=0x7f0900d7;
    public static final int menu_sort_date=0x7f0900d8;
    public static final int menu_sort_name=0x7f0900d5;
    public static final int menu_stat=0x7f0900ae;
    public static final int menu_title_overlays=0x7f0900be;
    public static final int menu_tools=0x7f0900fd;
    public static final int menu_toradar=0x7f09008e;
    public static final int menu_tracks=0x7f090081;
    public static final int menu_undo=0x7f0900fa;
    /**
     * mercator_spheroid is entry 0x134 = 308 and mercator_ellipsoid 0x135 = 309; name order lists
     * the ellipsoid first, id order the spheroid.
     */
    public static final int mercator_ellipsoid=0x7f090135;
    public static final int mercator_spheroid=0x7f090134;
    public static final int message_cantstarttrackwriter=0x7f090094;
    public static final int message_corruptindex=0x7f090068;
    public static final int message_error=0x7f090095;
    public static final int message_geodata_notavailable=0x7f09005d;
    public static final int message_gpsdisabled=0x7f090065;
    public static final int message_lastknownlocation=0x7f090067;
    public static final int message_locationunavailable=0x7f090066;
    public static final int message_nogpsstatus=0x7f090090;
    public static final int message_noradar=0x7f09008f;
    public static final int message_poiexported=0x7f0900c2;
    public static final int message_saved=0x7f09006a;
    public static final int message_trackexported=0x7f090093;
    public static final int message_updateminmax=0x7f090069;
    public static final int message_wait=0x7f09009b;
    public static final int min_elevation=0x7f0900ac;
    public static final int mingdao=0x7f090176;
    public static final int mingdao_share_content=0x7f09017c;
    public static final int minkm=0x7f090130;
    public static final int ml=0x7f090132;
    public static final int mnm=0x7f09012b;
    public static final int move_up_to_cancel=0x7f090190;
    public static final int moving_time=0x7f0900aa;
    public static final int multi_share=0x7f090143;
    public static final int mymap=0x7f09013c;
    public static final int neteasemicroblog=0x7f090166;
    public static final int next=0x7f0900da;
    public static final int no=0x7f0900e6;
    public static final int no_inet_conn=0x7f09005e;
    public static final int no_items=0x7f09005f;
    public static final int no_traffic=0x7f09005a;
    public static final int not_yet_authorized=0x7f0901a0;
    public static final int offsetEW=0x7f0900f6;
    public static final int offsetNS=0x7f0900f5;
    public static final int offset_button_open_map=0x7f0900f2;
    public static final int offset_info=0x7f0900f0;
    public static final int offset_text=0x7f0900f1;
    public static final int ok=0x7f09019d;
    public static final int open=0x7f0900e1;
    public static final int osgb36=0x7f090136;
    public static final int overwrite_existing_file=0x7f0900dc;
    public static final int overwrite_existing_tiles=0x7f0900dd;
    public static final int pinterest=0x7f09016e;
    public static final int pinterest_client_inavailable=0x7f090155;
    public static final int planet_country=0x7f09014e;
    public static final int planet_prompt=0x7f09014d;
    public static final int poi=0x7f0900e8;
    public static final int points_cnt=0x7f0900a4;
    /**
     * Here the summary has the lower id: pref_accuracy_summary is 0x20 = 32 and pref_accuracy 0x21
     * = 33. Other pairs go the other way, such as pref_crosshair at 0xa2 and its summary at 0xa3,
     * so no fixed offset links a title to its summary.
     */
    public static final int pref_accuracy=0x7f090021;
    public static final int pref_accuracy_summary=0x7f090020;
    public static final int pref_addmixmap=0x7f0900c5;
    public static final int pref_arrow_icon=0x7f090124;
    public static final int pref_circle_distance=0x7f0900ff;
    public static final int pref_circle_distance_summary=0x7f090100;
    public static final int pref_coordformat=0x7f090101;
    public static final int pref_coordformat_summary=0x7f090102;
    public static final int pref_crosshair=0x7f0900a2;
    public static final int pref_crosshair_summary=0x7f0900a3;
    public static final int pref_custommap_dialogmessage=0x7f0900ce;
    public static final int pref_dir=0x7f09009c;
    public static final int pref_dir_export=0x7f0900a0;
    public static final int pref_dir_import=0x7f09009f;
    public static final int pref_dir_main=0x7f09009d;
    public static final int pref_dir_maps=0x7f09009e;
    public static final int pref_dir_summary=0x7f0900a1;
    public static final int pref_drawtilegrid=0x7f0900ea;
    public static final int pref_drawtilegrid_summary=0x7f0900eb;
    public static final int pref_drivingdirectionup=0x7f09001a;
    public static final int pref_drivingdirectionup_summary=0x7f090019;
    public static final int pref_googlelanguagecode=0x7f090013;
    public static final int pref_googlelanguagecode_summary=0x7f090012;
    public static final int pref_googlescale=0x7f090048;
    public static final int pref_googlescale_summary=0x7f090049;
    public static final int pref_gpsfastupdate=0x7f09002b;
    public static final int pref_gpsfastupdate_summary=0x7f09002c;
    public static final int pref_hidepoi=0x7f090015;
    public static final int pref_hidepoi_summary=0x7f090014;
    public static final int pref_icon_summary=0x7f090125;
    public static final int pref_index_summary=0x7f090041;
    public static final int pref_index_title=0x7f090040;
    public static final int pref_internalcache_summary=0x7f09003f;
    public static final int pref_internalcache_title=0x7f09003e;
    /**
     * Three related ids step against name order: pref_keepscreenon_summaryoff 0x22 = 34,
     * pref_keepscreenon_summary 0x23 = 35 and pref_keepscreenon 0x24 = 36.
     */
    public static final int pref_keepscreenon=0x7f090024;
    public static final int pref_keepscreenon_summary=0x7f090023;
    public static final int pref_keepscreenon_summaryoff=0x7f090022;
    public static final int pref_line_gps=0x7f0900ec;
    public static final int pref_line_gps_summary=0x7f0900ed;
    public static final int pref_locale=0x7f09004a;
    public static final int pref_locale_summary=0x7f09004b;
    public static final int pref_main_maps=0x7f090037;
    public static final int pref_main_maps_summary=0x7f090038;
    public static final int pref_main_mixmaps=0x7f0900c3;
    public static final int pref_main_mixmaps_summary=0x7f0900c4;
    public static final int pref_main_usermaps=0x7f090039;
    public static final int pref_main_usermaps_summary=0x7f09003a;
    public static final int pref_mapoffset=0x7f0900f3;
    public static final int pref_mapoffset_summary=0x7f0900f4;
    /**
     * pref_minzoom is entry 0xd2 = 210 and pref_maxzoom 0xd3 = 211, the reverse of how they sort
     * by name.
     */
    public static final int pref_maxzoom=0x7f0900d3;
    public static final int pref_minzoom=0x7f0900d2;
    public static final int pref_mixmap_map=0x7f0900c8;
    public static final int pref_mixmap_overlay=0x7f0900c9;
    public static final int pref_northdirectionup=0x7f090018;
    public static final int pref_northdirectionup_summary=0x7f090017;
    /**
     * pref_onlinecache at 0x99 = 153 and pref_onlinecacheclear at 0x46 = 70 share a prefix but lie
     * far apart in the id range.
     */
    public static final int pref_onlinecache=0x7f090099;
    public static final int pref_onlinecache_summary=0x7f09009a;
    public static final int pref_onlinecacheclear=0x7f090046;
    public static final int pref_onlinecacheclear_summary=0x7f090047;
    public static final int pref_overlay_button_behavior=0x7f0900cc;
    public static final int pref_overlay_button_behavior_summary=0x7f0900cd;
    public static final int pref_overlay_button_visibility=0x7f0900ca;
    public static final int pref_overlay_button_visibility_summary=0x7f0900cb;
    public static final int pref_person_icon=0x7f090123;
    public static final int pref_screen_orientation=0x7f090010;
    public static final int pref_screen_orientation_summary=0x7f090011;
    public static final int pref_show_autofollow_button=0x7f09011e;
    public static final int pref_show_autofollow_button_summary=0x7f09011f;
    public static final int pref_showscalebar=0x7f090043;
    public static final int pref_showscalebar_summary=0x7f090042;
    public static final int pref_showstatusbar=0x7f090028;
    public static final int pref_showstatusbar_summary=0x7f090027;
    public static final int pref_showtitle=0x7f090026;
    public static final int pref_showtitle_summary=0x7f090025;
    public static final int pref_stretchtile=0x7f0900e3;
    public static final int pref_stretchtile_summary=0x7f0900e4;
    public static final int pref_tile_size=0x7f0900bd;
    public static final int pref_track_style=0x7f0900ba;
    public static final int pref_track_style_current=0x7f0900bc;
    public static final int pref_track_style_summary=0x7f0900bb;
    /**
     * The track-writer preferences run summary first: mindistance_summary 0x89 = 137, mindistance
     * 138, mintime_summary 139, mintime 140, with prefcat_main_trackwriter closing the run at 0x8d
     * = 141.
     */
    public static final int pref_trackwriter_mindistance=0x7f09008a;
    public static final int pref_trackwriter_mindistance_summary=0x7f090089;
    public static final int pref_trackwriter_mintime=0x7f09008c;
    public static final int pref_trackwriter_mintime_summary=0x7f09008b;
    public static final int pref_turnoffautoreindex=0x7f090029;
    public static final int pref_turnoffautoreindex_summary=0x7f09002a;
    public static final int pref_units=0x7f090045;
    public static final int pref_units_summary=0x7f090044;
    public static final int pref_use_volume_controls=0x7f090121;
    public static final int pref_use_volume_controls_summary=0x7f090122;
    public static final int pref_usermap_baseurl=0x7f090030;
    public static final int pref_usermap_enabled=0x7f09002d;
    public static final int pref_usermap_enabled_summary=0x7f09002e;
    public static final int pref_usermap_name=0x7f09002f;
    public static final int pref_usermap_overlay=0x7f0900c0;
    public static final int pref_usermap_overlay_summary=0x7f0900c1;
    public static final int pref_usermap_projection=0x7f090031;
    public static final int pref_usermap_traffic=0x7f090032;
    public static final int pref_usermap_traffic_summary=0x7f090033;
    public static final int pref_zoomctrl=0x7f09000f;
    public static final int pref_zoomctrl_summary=0x7f09000e;
    public static final int pref_zoommaxlevel=0x7f09001e;
    public static final int pref_zoommaxlevel_summary=0x7f09001d;
    public static final int pref_zoomminlevel=0x7f09001c;
    public static final int pref_zoomminlevel_summary=0x7f09001b;
    public static final int prefcat_main_indexing=0x7f090036;
    public static final int prefcat_main_look=0x7f090034;
    public static final int prefcat_main_maps=0x7f090035;
    public static final int prefcat_main_misc=0x7f09001f;
    public static final int prefcat_main_poi=0x7f090016;
    public static final int prefcat_main_predefinedmaps=0x7f09003b;
    public static final int prefcat_main_predefinedoverlays=0x7f09003c;
    public static final int prefcat_main_trackwriter=0x7f09008d;
    public static final int press_color_to_apply=0x7f0900b2;
    public static final int prompt=0x7f09019e;
    public static final int pull_to_refresh=0x7f090149;
    public static final int pull_to_refresh_from_bottom_pull_label=0x7f090003;
    public static final int pull_to_refresh_from_bottom_refreshing_label=0x7f090005;
    public static final int pull_to_refresh_from_bottom_release_label=0x7f090004;
    /**
     * pull_to_refresh_pull_label holds entry 0, the lowest in the class; its release and
     * refreshing labels follow at 1 and 2, and the three from_bottom labels repeat that pattern at
     * 3, 4 and 5.
     */
    public static final int pull_to_refresh_pull_label=0x7f090000;
    public static final int pull_to_refresh_refreshing_label=0x7f090002;
    public static final int pull_to_refresh_release_label=0x7f090001;
    public static final int qq=0x7f09016d;
    public static final int qq_client_inavailable=0x7f090154;
    public static final int question_delete=0x7f0900e7;
    public static final int qzone=0x7f09015a;
    public static final int recoding_fail=0x7f090191;
    public static final int refreshing=0x7f09014b;
    public static final int release_to_cancel=0x7f090192;
    public static final int release_to_refresh=0x7f09014a;
    public static final int remote_service_started=0x7f090082;
    public static final int renren=0x7f090160;
    public static final int resend=0x7f090199;
    public static final int search_header=0x7f090196;
    public static final int search_hint=0x7f090064;
    public static final int search_label=0x7f090063;
    public static final int select=0x7f090189;
    public static final int select_contacts=0x7f090195;
    public static final int select_one_plat_at_least=0x7f090146;
    public static final int select_zoom=0x7f0900e2;
    public static final int send_fail=0x7f09019a;
    public static final int set_color_and_style=0x7f0900b3;
    public static final int shadow_color=0x7f0900b7;
    public static final int shadow_width=0x7f0900b8;
    public static final int shake2share=0x7f09014c;
    public static final int share=0x7f090142;
    public static final int share_canceled=0x7f090145;
    public static final int share_completed=0x7f090144;
    public static final int share_failed=0x7f090148;
    public static final int share_to=0x7f090141;
    public static final int share_to_mingdao=0x7f09017d;
    public static final int share_to_qzone=0x7f090177;
    public static final int sharing=0x7f090140;
    public static final int shortmessage=0x7f090163;
    public static final int sinaweibo=0x7f090158;
    public static final int sohumicroblog=0x7f090164;
    public static final int sohusuishenkan=0x7f090165;
    public static final int sqlitedb=0x7f09012d;
    public static final int start_download=0x7f0900df;
    public static final int stop=0x7f0900e0;
    public static final int tar=0x7f09012c;
    public static final int tencentweibo=0x7f090159;
    public static final int text_ack_msg=0x7f09019b;
    public static final int this_folder_is_empty=0x7f09007e;
    public static final int toend=0x7f090106;
    public static final int toprev=0x7f090107;
    /**
     * tostart, toend and toprev hold 0x105 = 261, 0x106 = 262 and 0x107 = 263 in that order, while
     * the name sort lists them toend, toprev, tostart.
     */
    public static final int tostart=0x7f090105;
    public static final int track=0x7f0900e9;
    public static final int track_style_picker=0x7f0900b9;
    public static final int trackwriter_nothing=0x7f090087;
    public static final int trackwriter_saved=0x7f090088;
    public static final int tumblr=0x7f090170;
    public static final int twitter=0x7f09015f;
    public static final int user_forget=0x7f090186;
    public static final int user_name_hint=0x7f090184;
    public static final int user_other_hint=0x7f090187;
    public static final int user_pwd_hint=0x7f090185;
    public static final int user_signin=0x7f090180;
    public static final int user_signup=0x7f090181;
    public static final int user_signup_hint1=0x7f090182;
    public static final int user_signup_hint2=0x7f090183;
    public static final int vkontakte=0x7f090172;
    public static final int warning_delete_all_poi=0x7f090080;
    public static final int website=0x7f090150;
    public static final int wechat=0x7f09015b;
    public static final int wechat_client_inavailable=0x7f090152;
    public static final int wechatfavorite=0x7f09015d;
    public static final int wechatmoments=0x7f09015c;
    public static final int weibo_oauth_regiseter=0x7f09014f;
    public static final int weibo_upload_content=0x7f090151;
    public static final int whats_new_dialog_text=0x7f090127;
    /**
     * pause sorts before play, but play has the lower entry, 0x09 = 9, against pause's 0x0a = 10.
     */
    public static final int widget_cvoice_pause=0x7f09000a;
    public static final int widget_cvoice_play=0x7f090009;
    public static final int ya_dialog_button_caption=0x7f090139;
    public static final int ya_dialog_message=0x7f090138;
    public static final int ya_dialog_title=0x7f090137;
    /**
     * yes is entry 0xe5 = 229, and no, listed far above, holds the next entry, 0xe6 = 230; ok sits
     * elsewhere in the range at 0x19d = 413.
     */
    public static final int yes=0x7f0900e5;
    public static final int yixin=0x7f090174;
    public static final int yixin_client_inavailable=0x7f090157;
    public static final int yixinmoments=0x7f090175;
    /**
     * This field sorts last, yet its entry 0x168 = 360 is not the largest; the class has no
     * methods, so these values are only read from outside it.
     */
    public static final int youdao=0x7f090168;
}
