package android.support.v7.mediarouter;

/**
 * Holds only int constants, grouped by nested class. Each field is a static final int with a
 * constant initializer, so javac copies the number into every class that reads it. Changing a
 * value here has no effect on callers that were already compiled until they are rebuilt as well.
 */
public final class R
{
    /**
     * Declaration order is not value order in this group. The values span 2131623936 to
     * 2131624133, which does not overlap the drawable range, so a number alone tells which of the
     * two groups it came from.
     */
    public static final class string
    {
        /**
         * This value stands apart from both runs below: it is 21 above the highest mr_ value
         * (2131624112).
         */
        public static final int status_bar_notification_info_overflow = 2131624133;
        /**
         * Declared first, but its value 2131624111 sits between mr_controller_stop (2131624110)
         * and mr_user_route_category_name (2131624112). Moving the line does not change its
         * position in the numbering.
         */
        public static final int mr_system_route_name = 2131624111;
        /**
         * The abc_ strings run without gaps from 2131623936 to 2131623964, one apart in the order
         * declared here. For example, abc_capital_off is 2131623936 + 6 = 2131623942.
         */
        public static final int abc_action_bar_home_description = 2131623936;
        public static final int abc_action_bar_up_description = 2131623937;
        public static final int abc_action_menu_overflow_description = 2131623938;
        public static final int abc_action_mode_done = 2131623939;
        public static final int abc_activity_chooser_view_see_all = 2131623940;
        public static final int abc_activitychooserview_choose_application = 2131623941;
        public static final int abc_capital_off = 2131623942;
        public static final int abc_capital_on = 2131623943;
        public static final int abc_font_family_body_1_material = 2131623944;
        public static final int abc_font_family_body_2_material = 2131623945;
        public static final int abc_font_family_button_material = 2131623946;
        public static final int abc_font_family_caption_material = 2131623947;
        public static final int abc_font_family_display_1_material = 2131623948;
        public static final int abc_font_family_display_2_material = 2131623949;
        public static final int abc_font_family_display_3_material = 2131623950;
        public static final int abc_font_family_display_4_material = 2131623951;
        public static final int abc_font_family_headline_material = 2131623952;
        public static final int abc_font_family_menu_material = 2131623953;
        public static final int abc_font_family_subhead_material = 2131623954;
        public static final int abc_font_family_title_material = 2131623955;
        public static final int abc_search_hint = 2131623956;
        public static final int abc_searchview_description_clear = 2131623957;
        public static final int abc_searchview_description_query = 2131623958;
        public static final int abc_searchview_description_search = 2131623959;
        public static final int abc_searchview_description_submit = 2131623960;
        public static final int abc_searchview_description_voice = 2131623961;
        public static final int abc_shareactionprovider_share_with = 2131623962;
        public static final int abc_shareactionprovider_share_with_application = 2131623963;
        public static final int abc_toolbar_collapse_description = 2131623964;
        /**
         * The mr_ strings run from 2131624097 to 2131624112 with no gaps, counting
         * mr_system_route_name declared above. For example, mr_controller_play is 2131624097 + 12
         * = 2131624109.
         */
        public static final int mr_button_content_description = 2131624097;
        public static final int mr_chooser_searching = 2131624098;
        public static final int mr_chooser_title = 2131624099;
        public static final int mr_controller_album_art = 2131624100;
        public static final int mr_controller_casting_screen = 2131624101;
        public static final int mr_controller_close_description = 2131624102;
        public static final int mr_controller_collapse_group = 2131624103;
        public static final int mr_controller_disconnect = 2131624104;
        public static final int mr_controller_expand_group = 2131624105;
        public static final int mr_controller_no_info_available = 2131624106;
        public static final int mr_controller_no_media_selected = 2131624107;
        public static final int mr_controller_pause = 2131624108;
        public static final int mr_controller_play = 2131624109;
        public static final int mr_controller_stop = 2131624110;
        public static final int mr_user_route_category_name = 2131624112;
    }
    /**
     * Fields are in no particular order. Values span 2131165184 (abc_ab_share_pack_mtrl_alpha) to
     * 2131165569 (notification_template_icon_bg), so sorting by name or value gives a different
     * order from this listing.
     */
    public static final class drawable
    {
        public static final int ic_media_route_off_mono_dark = 2131165465;
        public static final int notification_template_icon_bg = 2131165569;
        public static final int ic_pause_dark = 2131165513;
        public static final int abc_text_cursor_material = 2131165254;
        public static final int abc_textfield_search_material = 2131165265;
        /**
         * The connecting frames interleave dark and light. Frame NN dark is 2131165418 + 2 * NN,
         * and the light frame is one more, for NN from 00 to 22. For example, frame 12 dark is
         * 2131165418 + 24 = 2131165442, and light is 2131165443. The two values after frame 22
         * light, 2131165464 and 2131165465, are ic_media_route_disabled_mono_dark and
         * ic_media_route_off_mono_dark.
         */
        public static final int ic_media_route_connecting_18_light = 2131165455;
        public static final int ic_media_route_connecting_16_dark = 2131165450;
        public static final int ic_media_route_connecting_04_dark = 2131165426;
        public static final int ic_media_route_connecting_04_light = 2131165427;
        public static final int ic_media_route_connecting_12_light = 2131165443;
        public static final int abc_list_focused_holo = 2131165225;
        public static final int abc_spinner_textfield_background_material = 2131165249;
        public static final int mr_dialog_material_background_light = 2131165545;
        public static final int mr_ic_cast_dark = 2131165547;
        public static final int mr_ic_audiotrack_light = 2131165546;
        public static final int abc_control_background_material = 2131165200;
        public static final int abc_textfield_activated_mtrl_alpha = 2131165261;
        public static final int abc_list_longpressed_holo = 2131165226;
        public static final int abc_ic_star_black_48dp = 2131165217;
        public static final int abc_item_background_holo_dark = 2131165222;
        public static final int abc_btn_radio_to_on_mtrl_000 = 2131165193;
        public static final int ic_media_route_connecting_13_dark = 2131165444;
        /**
         * The on frames use the same dark and light interleave, starting at 2131165466 for frame
         * 00 dark. Frame 11 dark is 2131165466 + 22 = 2131165488, and light is 2131165489. Frame
         * 22 light ends at 2131165511, and ic_media_route_on_light takes the next value,
         * 2131165512.
         */
        public static final int ic_media_route_on_11_dark = 2131165488;
        public static final int ic_media_route_connecting_05_light = 2131165429;
        public static final int ic_media_route_connecting_22_dark = 2131165462;
        public static final int ic_media_route_on_09_dark = 2131165484;
        /**
         * The collapse frames are ic_collapse_00000 + n for n from 0 to 15, with ic_collapse_00000
         * at 2131165383. For example, 00008 is 2131165383 + 8 = 2131165391. They are scattered
         * through this listing, so search by value rather than by position.
         */
        public static final int ic_collapse_00008 = 2131165391;
        public static final int abc_seekbar_thumb_material = 2131165245;
        public static final int ic_media_route_on_18_light = 2131165503;
        public static final int ic_media_route_on_10_light = 2131165487;
        public static final int abc_item_background_holo_light = 2131165223;
        public static final int abc_ic_menu_cut_mtrl_alpha = 2131165209;
        public static final int mr_ic_media_route_mono_dark = 2131165553;
        public static final int ic_media_route_connecting_00_dark = 2131165418;
        public static final int ic_media_route_disabled_mono_dark = 2131165464;
        public static final int mr_ic_close_light = 2131165550;
        public static final int abc_ratingbar_indicator_material = 2131165237;
        public static final int abc_ic_ab_back_material = 2131165203;
        public static final int ic_cast_dark = 2131165374;
        public static final int ic_media_route_connecting_09_dark = 2131165436;
        /**
         * mr_dialog_material_background_dark (2131165544) opens the mr_ drawable run, which ends
         * at mr_ic_play_light (2131165560). Dark comes before light for each pair in that run, as
         * in mr_ic_close_dark 2131165549 and mr_ic_close_light 2131165550.
         */
        public static final int mr_dialog_material_background_dark = 2131165544;
        public static final int abc_list_selector_background_transition_holo_light = 2131165230;
        public static final int ic_media_route_on_04_dark = 2131165474;
        public static final int ic_media_route_connecting_02_light = 2131165423;
        public static final int abc_list_selector_background_transition_holo_dark = 2131165229;
        public static final int abc_btn_check_material = 2131165187;
        public static final int abc_tab_indicator_mtrl_alpha = 2131165253;
        public static final int ic_media_route_connecting_20_dark = 2131165458;
        public static final int abc_dialog_material_background = 2131165201;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165212;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165196;
        public static final int ic_media_route_connecting_00_light = 2131165419;
        public static final int ic_speaker_dark = 2131165527;
        public static final int ic_cast_disabled_light = 2131165375;
        public static final int abc_textfield_search_default_mtrl_alpha = 2131165264;
        public static final int abc_list_divider_mtrl_alpha = 2131165224;
        public static final int ic_media_route_connecting_05_dark = 2131165428;
        public static final int abc_edit_text_material = 2131165202;
        public static final int abc_ic_arrow_drop_right_black_24dp = 2131165204;
        public static final int ic_media_route_on_14_light = 2131165495;
        public static final int abc_scrubber_primary_mtrl_alpha = 2131165243;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165242;
        public static final int abc_ic_menu_overflow_material = 2131165210;
        public static final int ic_media_route_connecting_12_dark = 2131165442;
        public static final int abc_cab_background_internal_bg = 2131165197;
        public static final int ic_audiotrack_light = 2131165373;
        public static final int ic_media_route_connecting_21_light = 2131165461;
        public static final int abc_spinner_mtrl_am_alpha = 2131165248;
        public static final int abc_ic_go_search_api_material = 2131165207;
        public static final int ic_media_route_connecting_17_light = 2131165453;
        public static final int mr_ic_play_dark = 2131165559;
        public static final int ic_media_route_on_15_light = 2131165497;
        public static final int ic_media_route_on_13_light = 2131165493;
        public static final int abc_seekbar_tick_mark_material = 2131165246;
        public static final int ic_media_route_connecting_15_dark = 2131165448;
        public static final int ic_cast_white = 2131165379;
        public static final int ic_media_route_connecting_18_dark = 2131165454;
        public static final int mr_ic_close_dark = 2131165549;
        public static final int ic_media_route_on_15_dark = 2131165496;
        public static final int mr_ic_pause_light = 2131165558;
        public static final int abc_btn_colored_material = 2131165190;
        public static final int abc_ic_search_api_material = 2131165214;
        public static final int ic_close_light = 2131165381;
        public static final int ic_pause_light = 2131165514;
        public static final int ic_media_route_on_08_dark = 2131165482;
        public static final int ic_media_route_on_light = 2131165512;
        public static final int abc_textfield_default_mtrl_alpha = 2131165262;
        public static final int ic_collapse_00009 = 2131165392;
        public static final int ic_media_play = 2131165417;
        public static final int abc_ratingbar_material = 2131165238;
        public static final int ic_media_route_connecting_08_light = 2131165435;
        public static final int abc_btn_borderless_material = 2131165186;
        public static final int abc_ic_star_half_black_36dp = 2131165219;
        public static final int ic_collapse_00012 = 2131165395;
        public static final int abc_ic_clear_material = 2131165205;
        public static final int ic_media_route_connecting_07_dark = 2131165432;
        public static final int ic_media_route_connecting_09_light = 2131165437;
        public static final int ic_play_dark = 2131165517;
        public static final int abc_cab_background_top_mtrl_alpha = 2131165199;
        public static final int abc_btn_radio_material = 2131165192;
        public static final int ic_media_route_connecting_03_light = 2131165425;
        public static final int ic_media_route_connecting_11_light = 2131165441;
        public static final int ic_tv_light = 2131165532;
        public static final int ic_media_route_on_06_light = 2131165479;
        public static final int abc_btn_check_to_on_mtrl_015 = 2131165189;
        public static final int abc_list_selector_disabled_holo_dark = 2131165231;
        public static final int abc_btn_radio_to_on_mtrl_015 = 2131165194;
        public static final int ic_media_route_on_20_dark = 2131165506;
        public static final int abc_switch_track_mtrl_alpha = 2131165251;
        public static final int ic_media_route_on_05_dark = 2131165476;
        public static final int ic_media_route_on_18_dark = 2131165502;
        /**
         * abc_ab_share_pack_mtrl_alpha is the lowest drawable value, 2131165184. The abc_
         * drawables listed here run without gaps from it to abc_textfield_search_material at
         * 2131165265.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 2131165184;
        public static final int ic_speaker_group_dark = 2131165528;
        public static final int ic_media_route_connecting_19_light = 2131165457;
        public static final int abc_action_bar_item_background_material = 2131165185;
        public static final int ic_media_route_on_06_dark = 2131165478;
        public static final int ic_media_route_on_11_light = 2131165489;
        public static final int abc_btn_check_to_on_mtrl_000 = 2131165188;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165206;
        public static final int ic_media_route_on_08_light = 2131165483;
        public static final int abc_list_pressed_holo_light = 2131165228;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165235;
        public static final int ic_collapse_00003 = 2131165386;
        public static final int ic_media_route_on_01_light = 2131165469;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165208;
        public static final int ic_media_route_on_09_light = 2131165485;
        public static final int ic_collapse_00001 = 2131165384;
        public static final int ic_media_route_on_19_light = 2131165505;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165211;
        public static final int ic_media_route_on_17_dark = 2131165500;
        public static final int ic_media_route_connecting_11_dark = 2131165440;
        public static final int ic_speaker_group_light = 2131165529;
        public static final int ic_collapse_00000 = 2131165383;
        public static final int ic_media_route_connecting_02_dark = 2131165422;
        public static final int ic_collapse_00015 = 2131165398;
        public static final int ic_media_route_connecting_14_dark = 2131165446;
        public static final int abc_cab_background_top_material = 2131165198;
        public static final int ic_media_route_connecting_07_light = 2131165433;
        public static final int ic_collapse_00011 = 2131165394;
        public static final int abc_seekbar_track_material = 2131165247;
        public static final int ic_media_route_on_14_dark = 2131165494;
        public static final int ic_media_route_on_17_light = 2131165501;
        public static final int abc_ic_menu_share_mtrl_alpha = 2131165213;
        public static final int abc_list_pressed_holo_dark = 2131165227;
        public static final int ic_media_route_on_03_dark = 2131165472;
        public static final int mr_ic_media_route_mono_light = 2131165554;
        public static final int ic_cast_light = 2131165377;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165241;
        public static final int ic_media_route_connecting_16_light = 2131165451;
        public static final int ic_cast_off_light = 2131165378;
        public static final int ic_media_route_connecting_22_light = 2131165463;
        public static final int ic_media_route_on_02_dark = 2131165470;
        public static final int abc_ratingbar_small_material = 2131165239;
        public static final int ic_speaker_light = 2131165530;
        public static final int abc_popup_background_mtrl_mult = 2131165236;
        public static final int ic_collapse_00005 = 2131165388;
        public static final int abc_btn_default_mtrl_shape = 2131165191;
        public static final int abc_ic_star_black_36dp = 2131165216;
        public static final int ic_media_route_on_00_dark = 2131165466;
        public static final int ic_close_dark = 2131165380;
        public static final int abc_scrubber_control_off_mtrl_alpha = 2131165240;
        public static final int ic_media_route_on_20_light = 2131165507;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165195;
        public static final int ic_media_route_connecting_10_dark = 2131165438;
        public static final int ic_media_route_connecting_15_light = 2131165449;
        public static final int ic_media_route_on_10_dark = 2131165486;
        public static final int ic_collapse_00014 = 2131165397;
        public static final int abc_switch_thumb_material = 2131165250;
        public static final int ic_media_route_connecting_06_dark = 2131165430;
        public static final int ic_media_route_on_02_light = 2131165471;
        public static final int mr_ic_cast_light = 2131165548;
        public static final int ic_media_route_connecting_03_dark = 2131165424;
        public static final int abc_tab_indicator_material = 2131165252;
        public static final int ic_media_route_connecting_06_light = 2131165431;
        public static final int abc_ic_voice_search_api_material = 2131165221;
        public static final int mr_ic_pause_dark = 2131165557;
        public static final int ic_media_route_on_19_dark = 2131165504;
        public static final int mr_ic_media_route_on_dark = 2131165555;
        public static final int ic_media_route_connecting_19_dark = 2131165456;
        public static final int mr_ic_media_route_connecting_light = 2131165552;
        public static final int ic_media_route_connecting_13_light = 2131165445;
        public static final int ic_media_route_connecting_14_light = 2131165447;
        public static final int ic_media_route_on_03_light = 2131165473;
        public static final int ic_media_route_connecting_17_dark = 2131165452;
        public static final int mr_ic_media_route_connecting_dark = 2131165551;
        public static final int abc_textfield_search_activated_mtrl_alpha = 2131165263;
        public static final int ic_cast_grey = 2131165376;
        public static final int ic_media_route_on_13_dark = 2131165492;
        public static final int ic_collapse_00006 = 2131165389;
        public static final int ic_media_route_on_04_light = 2131165475;
        public static final int ic_media_route_on_01_dark = 2131165468;
        public static final int mr_ic_play_light = 2131165560;
        public static final int ic_media_route_connecting_21_dark = 2131165460;
        public static final int ic_media_pause = 2131165416;
        public static final int abc_list_selector_disabled_holo_light = 2131165232;
        public static final int ic_media_route_connecting_08_dark = 2131165434;
        public static final int ic_media_route_on_16_light = 2131165499;
        public static final int ic_media_route_on_07_dark = 2131165480;
        public static final int ic_media_route_on_16_dark = 2131165498;
        public static final int ic_play_light = 2131165518;
        public static final int ic_collapse_00007 = 2131165390;
        public static final int ic_media_route_on_07_light = 2131165481;
        public static final int mr_ic_media_route_on_light = 2131165556;
        public static final int abc_ic_star_half_black_16dp = 2131165218;
        public static final int ic_media_route_on_21_dark = 2131165508;
        public static final int ic_media_route_on_12_dark = 2131165490;
        public static final int ic_collapse_00002 = 2131165385;
        public static final int ic_media_route_connecting_10_light = 2131165439;
        public static final int ic_collapse_00004 = 2131165387;
        public static final int ic_media_route_on_05_light = 2131165477;
        public static final int abc_ic_star_black_16dp = 2131165215;
        public static final int ic_media_route_on_12_light = 2131165491;
        public static final int ic_audiotrack = 2131165372;
        public static final int ic_media_route_connecting_01_light = 2131165421;
        public static final int ic_media_route_connecting_01_dark = 2131165420;
        public static final int ic_tv_dark = 2131165531;
        public static final int ic_media_route_on_21_light = 2131165509;
        public static final int abc_scrubber_track_mtrl_alpha = 2131165244;
        public static final int ic_media_route_connecting_20_light = 2131165459;
        public static final int abc_ic_star_half_black_48dp = 2131165220;
        public static final int ic_media_route_on_00_light = 2131165467;
        public static final int ic_collapse_00010 = 2131165393;
        public static final int ic_collapse_00013 = 2131165396;
        public static final int abc_list_selector_holo_dark = 2131165233;
        public static final int abc_list_selector_holo_light = 2131165234;
        /**
         * ic_collapse (2131165382) is one below its frame 00000, and ic_expand (2131165399) is one
         * above ic_collapse_00015 (2131165398). Each base name directly precedes its own frames in
         * the numbering.
         */
        public static final int ic_collapse = 2131165382;
        public static final int ic_expand = 2131165399;
        /**
         * The expand frames are 2131165400 + n for n from 0 to 15, declared here in value order.
         * For example, 00010 is 2131165410. The last frame, 2131165415, is one below
         * ic_media_pause (2131165416).
         */
        public static final int ic_expand_00000 = 2131165400;
        public static final int ic_expand_00001 = 2131165401;
        public static final int ic_expand_00002 = 2131165402;
        public static final int ic_expand_00003 = 2131165403;
        public static final int ic_expand_00004 = 2131165404;
        public static final int ic_expand_00005 = 2131165405;
        public static final int ic_expand_00006 = 2131165406;
        public static final int ic_expand_00007 = 2131165407;
        public static final int ic_expand_00008 = 2131165408;
        public static final int ic_expand_00009 = 2131165409;
        public static final int ic_expand_00010 = 2131165410;
        public static final int ic_expand_00011 = 2131165411;
        public static final int ic_expand_00012 = 2131165412;
        public static final int ic_expand_00013 = 2131165413;
        public static final int ic_expand_00014 = 2131165414;
        public static final int ic_expand_00015 = 2131165415;
        public static final int ic_media_route_on_22_dark = 2131165510;
        public static final int ic_media_route_on_22_light = 2131165511;
    }
}
