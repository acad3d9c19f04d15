package com.zenvalix.pixstore.viewer;

/**
 * Drawable resource ids. These values must agree with the compiled resource table, so changing a
 * number here does not change which image is loaded.
 */
public final class R$drawable {
    /**
     * Fields are static but not final, so assigning one at runtime changes the id that every later
     * reader sees.
     */
    public static int adconfig_view_btn_tt_bg = 2131230840;
    public static int b_btm_tab_bg = 2131230846;
    public static int b_btn_bg = 2131230847;
    public static int b_center_menu_bg = 2131230848;
    public static int b_crop_option_selected_bg = 2131230849;
    public static int b_edit_txt_bg = 2131230850;
    public static int b_edit_txt_menu_bg = 2131230851;
    public static int b_footer_bg = 2131230852;
    public static int b_full_round_corner_bg = 2131230853;
    public static int b_full_round_corner_selected_bg = 2131230854;
    public static int b_header_bg = 2131230855;
    public static int b_left_menu_bg = 2131230856;
    public static int b_menu_bg = 2131230857;
    public static int b_pin_btn_bg = 2131230858;
    public static int b_pin_btn_bg_n_selected = 2131230859;
    public static int b_pin_btn_bg_selected = 2131230860;
    public static int b_placeholder_bg = 2131230861;
    public static int b_popup_bg = 2131230862;
    public static int b_recycle_warning_popup = 2131230863;
    public static int b_right_menu_bg = 2131230864;
    public static int b_top_corner_bg = 2131230865;
    public static int bg_ad_btn_banner = 2131230866;
    /**
     * Ids are not contiguous across the table: bg_ad_btn_banner is 2131230866 and this is
     * 2131230875, so no id can be derived from a neighbour by arithmetic.
     */
    public static int charge_layout_background = 2131230875;
    public static int custom_progress = 2131230918;
    public static int custom_progress_border = 2131230919;
    public static int custom_progress_draw = 2131230920;
    public static int custom_spinner_background = 2131230921;
    public static int custom_thumb = 2131230922;
    public static int d_ads_loading_dialog_bg = 2131230923;
    public static int drop_down_bg = 2131230929;
    public static int ic_arrow_menu = 2131230934;
    public static int ic_back = 2131230935;
    public static int ic_back_arrow = 2131230936;
    public static int ic_back_space = 2131230937;
    public static int ic_back_space_n_selected = 2131230938;
    public static int ic_back_space_selected = 2131230939;
    public static int ic_btm_favorite = 2131230940;
    public static int ic_btm_folder = 2131230941;
    public static int ic_btm_folder_selected = 2131230942;
    public static int ic_btm_lock = 2131230943;
    public static int ic_btm_lock_selected = 2131230944;
    public static int ic_btm_photo = 2131230945;
    public static int ic_btm_photo_selected = 2131230946;
    public static int ic_btm_unfavorite = 2131230947;
    public static int ic_btm_video = 2131230948;
    public static int ic_btm_video_selected = 2131230949;
    public static int ic_calendar_menu = 2131230950;
    public static int ic_call = 2131230951;
    public static int ic_camera_top = 2131230958;
    public static int ic_close = 2131230961;
    public static int ic_copy_file = 2131230962;
    public static int ic_crop_flip = 2131230963;
    public static int ic_crop_left = 2131230964;
    /**
     * Crop options sort by text, not by ratio, which puts 10_8 ahead of 16_9 and 1_1.
     */
    public static int ic_crop_option_10_8 = 2131230965;
    public static int ic_crop_option_16_9 = 2131230966;
    public static int ic_crop_option_1_1 = 2131230967;
    public static int ic_crop_option_2_3 = 2131230968;
    public static int ic_crop_option_3_2 = 2131230969;
    public static int ic_crop_option_3_4 = 2131230970;
    public static int ic_crop_option_4_3 = 2131230971;
    public static int ic_crop_option_4_6 = 2131230972;
    public static int ic_crop_option_5_7 = 2131230973;
    public static int ic_crop_option_9_16 = 2131230974;
    public static int ic_crop_option_fb_post = 2131230975;
    public static int ic_crop_option_fb_story = 2131230976;
    public static int ic_crop_option_ig_1_1 = 2131230977;
    public static int ic_crop_option_ig_4_5 = 2131230978;
    public static int ic_crop_option_ig_story = 2131230979;
    public static int ic_crop_option_none = 2131230980;
    public static int ic_crop_option_pintrest = 2131230981;
    public static int ic_crop_right = 2131230982;
    public static int ic_delete = 2131230983;
    public static int ic_deselect_item = 2131230984;
    public static int ic_detting_feedback = 2131230985;
    public static int ic_done = 2131230986;
    public static int ic_doodle_arrow = 2131230987;
    public static int ic_doodle_brush = 2131230988;
    public static int ic_doodle_circle = 2131230989;
    public static int ic_doodle_line = 2131230990;
    public static int ic_doodle_squre = 2131230991;
    public static int ic_drawer_create_album = 2131230992;
    public static int ic_drawer_dark_mode = 2131230993;
    public static int ic_drawer_delete = 2131230994;
    public static int ic_drawer_favorite = 2131230995;
    public static int ic_drawer_language = 2131230996;
    public static int ic_drawer_policy = 2131230997;
    public static int ic_drawer_rate = 2131230998;
    public static int ic_drawer_settings = 2131230999;
    public static int ic_drawer_share = 2131231000;
    public static int ic_drawer_top = 2131231001;
    public static int ic_edit = 2131231002;
    public static int ic_edit_adjust = 2131231003;
    public static int ic_edit_brightness = 2131231004;
    public static int ic_edit_brush = 2131231005;
    public static int ic_edit_contrast = 2131231006;
    public static int ic_edit_crop = 2131231007;
    public static int ic_edit_filter = 2131231008;
    public static int ic_edit_menu = 2131231009;
    public static int ic_edit_saturation = 2131231010;
    public static int ic_edit_sharp = 2131231011;
    public static int ic_edit_sticker = 2131231012;
    public static int ic_edit_text = 2131231013;
    public static int ic_empty = 2131231014;
    public static int ic_english = 2131231015;
    public static int ic_fav_img = 2131231016;
    public static int ic_fav_selected = 2131231017;
    public static int ic_fav_unselected = 2131231018;
    public static int ic_folder = 2131231020;
    public static int ic_german = 2131231021;
    public static int ic_hindi = 2131231022;
    public static int ic_info = 2131231023;
    public static int ic_launcher_background = 2131231025;
    public static int ic_launcher_foreground = 2131231026;
    public static int ic_lock = 2131231027;
    public static int ic_mail_menu = 2131231031;
    public static int ic_malaysia = 2131231032;
    public static int ic_menu_top = 2131231033;
    public static int ic_more = 2131231034;
    public static int ic_more_menu = 2131231035;
    public static int ic_move_file = 2131231036;
    public static int ic_msg_menu = 2131231037;
    public static int ic_new_pin = 2131231042;
    public static int ic_new_qu = 2131231043;
    public static int ic_notification = 2131231044;
    public static int ic_open_with = 2131231045;
    public static int ic_option_menu = 2131231046;
    public static int ic_overlay_per_img = 2131231047;
    public static int ic_permission_1 = 2131231048;
    public static int ic_permission_2 = 2131231049;
    public static int ic_permission_3 = 2131231050;
    public static int ic_permission_img = 2131231051;
    public static int ic_pin = 2131231052;
    public static int ic_pin_fill = 2131231053;
    public static int ic_pin_top_img = 2131231054;
    public static int ic_placeholder = 2131231055;
    public static int ic_play_video = 2131231056;
    public static int ic_pop_grid = 2131231057;
    public static int ic_pop_select_multiple = 2131231058;
    public static int ic_pop_sort_by = 2131231059;
    public static int ic_post_call_permission = 2131231060;
    public static int ic_qu_top_img = 2131231061;
    public static int ic_radio_checked = 2131231062;
    public static int ic_radio_unchecked = 2131231063;
    public static int ic_rename_file = 2131231065;
    public static int ic_restore = 2131231066;
    public static int ic_right_arrow = 2131231067;
    public static int ic_russian = 2131231070;
    public static int ic_select = 2131231072;
    public static int ic_select_item = 2131231073;
    public static int ic_selecte_menu = 2131231074;
    public static int ic_send_mdg_menu = 2131231075;
    public static int ic_send_menu = 2131231076;
    public static int ic_set_as = 2131231077;
    public static int ic_setting_call_end = 2131231078;
    public static int ic_setting_recycler = 2131231079;
    public static int ic_setting_term = 2131231080;
    public static int ic_share = 2131231081;
    public static int ic_slide_show = 2131231082;
    public static int ic_spanish = 2131231083;
    public static int ic_spinner_arrow = 2131231084;
    public static int ic_spinner_down_arrow = 2131231085;
    public static int ic_splash_icon = 2131231086;
    public static int ic_switch_off = 2131231087;
    public static int ic_switch_on = 2131231088;
    public static int ic_top_delete = 2131231089;
    public static int ic_ukrainian = 2131231090;
    public static int ic_unlock = 2131231091;
    public static int ic_unselecte_menu = 2131231092;
    public static int ic_user_placeholder = 2131231093;
    public static int ic_vault_setting = 2131231094;
    public static int ic_vietnameseh = 2131231095;
    public static int ic_web_menu = 2131231096;
    public static int indicator_active = 2131231098;
    public static int indicator_inactive = 2131231099;
    public static int intro_img1 = 2131231100;
    public static int intro_img2 = 2131231101;
    public static int intro_img3 = 2131231102;
    public static int iv_sms = 2131231103;
    public static int selected_radio_icon = 2131231188;
    public static int spinner_item_collapse_bg = 2131231189;
    public static int spinner_item_expand_bottom_bg = 2131231190;
    /**
     * Sticker fields sort by name, not by number: sticker1 = 2131231191, sticker10 = 2131231192,
     * sticker100 = 2131231193. The id of stickerN is therefore not a fixed base plus N-1.
     */
    public static int sticker1 = 2131231191;
    public static int sticker10 = 2131231192;
    public static int sticker100 = 2131231193;
    public static int sticker101 = 2131231194;
    public static int sticker102 = 2131231195;
    public static int sticker103 = 2131231196;
    public static int sticker104 = 2131231197;
    public static int sticker105 = 2131231198;
    public static int sticker106 = 2131231199;
    public static int sticker107 = 2131231200;
    public static int sticker108 = 2131231201;
    public static int sticker109 = 2131231202;
    public static int sticker11 = 2131231203;
    public static int sticker110 = 2131231204;
    public static int sticker111 = 2131231205;
    public static int sticker112 = 2131231206;
    public static int sticker12 = 2131231207;
    public static int sticker13 = 2131231208;
    public static int sticker14 = 2131231209;
    public static int sticker15 = 2131231210;
    public static int sticker16 = 2131231211;
    public static int sticker17 = 2131231212;
    public static int sticker18 = 2131231213;
    public static int sticker19 = 2131231214;
    /**
     * sticker2 is 2131231215, 24 above sticker1, because sticker10 through sticker19 and
     * sticker100 through sticker112 sort between them.
     */
    public static int sticker2 = 2131231215;
    public static int sticker20 = 2131231216;
    public static int sticker21 = 2131231217;
    public static int sticker22 = 2131231218;
    public static int sticker23 = 2131231219;
    public static int sticker24 = 2131231220;
    public static int sticker25 = 2131231221;
    public static int sticker26 = 2131231222;
    public static int sticker27 = 2131231223;
    public static int sticker28 = 2131231224;
    public static int sticker29 = 2131231225;
    public static int sticker3 = 2131231226;
    public static int sticker30 = 2131231227;
    public static int sticker31 = 2131231228;
    public static int sticker32 = 2131231229;
    public static int sticker33 = 2131231230;
    public static int sticker34 = 2131231231;
    public static int sticker35 = 2131231232;
    public static int sticker36 = 2131231233;
    public static int sticker37 = 2131231234;
    public static int sticker38 = 2131231235;
    public static int sticker39 = 2131231236;
    public static int sticker4 = 2131231237;
    public static int sticker40 = 2131231238;
    public static int sticker41 = 2131231239;
    public static int sticker42 = 2131231240;
    public static int sticker43 = 2131231241;
    public static int sticker44 = 2131231242;
    public static int sticker45 = 2131231243;
    public static int sticker46 = 2131231244;
    public static int sticker47 = 2131231245;
    public static int sticker48 = 2131231246;
    public static int sticker49 = 2131231247;
    public static int sticker5 = 2131231248;
    public static int sticker50 = 2131231249;
    public static int sticker51 = 2131231250;
    public static int sticker52 = 2131231251;
    public static int sticker53 = 2131231252;
    public static int sticker54 = 2131231253;
    public static int sticker55 = 2131231254;
    public static int sticker56 = 2131231255;
    public static int sticker57 = 2131231256;
    public static int sticker58 = 2131231257;
    public static int sticker59 = 2131231258;
    public static int sticker6 = 2131231259;
    public static int sticker60 = 2131231260;
    public static int sticker61 = 2131231261;
    public static int sticker62 = 2131231262;
    public static int sticker63 = 2131231263;
    public static int sticker64 = 2131231264;
    public static int sticker65 = 2131231265;
    public static int sticker66 = 2131231266;
    public static int sticker67 = 2131231267;
    public static int sticker68 = 2131231268;
    public static int sticker69 = 2131231269;
    public static int sticker7 = 2131231270;
    public static int sticker70 = 2131231271;
    public static int sticker71 = 2131231272;
    public static int sticker72 = 2131231273;
    public static int sticker73 = 2131231274;
    public static int sticker74 = 2131231275;
    public static int sticker75 = 2131231276;
    public static int sticker76 = 2131231277;
    public static int sticker77 = 2131231278;
    public static int sticker78 = 2131231279;
    public static int sticker79 = 2131231280;
    public static int sticker8 = 2131231281;
    public static int sticker80 = 2131231282;
    public static int sticker81 = 2131231283;
    public static int sticker82 = 2131231284;
    public static int sticker83 = 2131231285;
    public static int sticker84 = 2131231286;
    public static int sticker85 = 2131231287;
    public static int sticker86 = 2131231288;
    public static int sticker87 = 2131231289;
    public static int sticker88 = 2131231290;
    public static int sticker89 = 2131231291;
    /**
     * sticker9 comes after sticker89 and before sticker90, for the same text ordering.
     */
    public static int sticker9 = 2131231292;
    public static int sticker90 = 2131231293;
    public static int sticker91 = 2131231294;
    public static int sticker92 = 2131231295;
    public static int sticker93 = 2131231296;
    public static int sticker94 = 2131231297;
    public static int sticker95 = 2131231298;
    public static int sticker96 = 2131231299;
    public static int sticker97 = 2131231300;
    public static int sticker98 = 2131231301;
    public static int sticker99 = 2131231302;

    /**
     * Private so the class is never instantiated; the fields are used only through the class name.
     */
    private R$drawable() {
    }
}
