package com.android.dravevel.videocall;

public final class R {
    private R() {}

    public static final class anim {
        public static final int exit_right_in = 2130772002;
        public static final int exit_right_out = 2130772003;
        public static final int pop_enter_anim = 2130772010;
        public static final int pop_exit_anim = 2130772011;
        public static final int push_left_in = 2130772014;
        public static final int push_left_out = 2130772015;

        private anim() {}
    }

    public static final class array {
        public static final int encryption_mode_values = 2130903046;
        public static final int string_array_bit_rate = 2130903053;
        public static final int string_array_frame_rate = 2130903054;
        public static final int string_array_resolutions = 2130903055;

        private array() {}
    }

    public static final class color {
        public static final int agora_blue = 2131099674;
        public static final int bg = 2131099681;
        public static final int bg_gray = 2131099683;
        public static final int caldroid_black = 2131099699;
        public static final int caldroid_darker_gray = 2131099700;
        public static final int caldroid_gray = 2131099701;
        public static final int caldroid_holo_blue_dark = 2131099702;
        public static final int caldroid_holo_blue_light = 2131099703;
        public static final int caldroid_lighter_gray = 2131099704;
        public static final int caldroid_sky_blue = 2131099705;
        public static final int caldroid_transparent = 2131099706;
        public static final int caldroid_white = 2131099707;
        public static final int colorAccent = 2131099713;
        public static final int colorPrimary = 2131099714;
        public static final int colorPrimaryDark = 2131099715;
        public static final int dark_black = 2131099738;
        public static final int dark_gray = 2131099739;
        public static final int dodgerblue = 2131099764;
        public static final int gray = 2131099798;
        public static final int gray_line = 2131099803;
        public static final int lightColorAccent = 2131099811;
        public static final int main = 2131099816;
        public static final int orange = 2131099865;
        public static final int shallowBlack = 2131099897;
        public static final int text_black = 2131099913;
        public static final int text_gray = 2131099914;
        public static final int transparent = 2131099920;
        public static final int transparent_75_white = 2131099921;
        public static final int txt_gray1 = 2131099922;
        public static final int white = 2131099923;

        private color() {}
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165259;
        public static final int activity_vertical_margin = 2131165260;
        public static final int txt_14 = 2131165865;
        public static final int txt_15 = 2131165866;
        public static final int txt_16 = 2131165867;
        public static final int txt_18 = 2131165868;
        public static final int txt_20 = 2131165869;
        public static final int txt_25 = 2131165870;
        public static final int txt_30 = 2131165871;
        public static final int video_indicator_bottom_margin = 2131165872;

        private dimen() {}
    }

    public static final class drawable {
        public static final int btn_call = 2131230864;
        public static final int btn_call_pre = 2131230865;
        public static final int btn_confirm_white = 2131230866;
        public static final int btn_endcall = 2131230867;
        public static final int btn_filter = 2131230868;
        public static final int btn_keyboard_hide = 2131230869;
        public static final int btn_message = 2131230870;
        public static final int btn_mute = 2131230871;
        public static final int btn_orange_gray = 2131230872;
        public static final int btn_speaker = 2131230873;
        public static final int btn_switch_camera = 2131230874;
        public static final int btn_user = 2131230875;
        public static final int btn_video = 2131230876;
        public static final int btn_voice = 2131230877;
        public static final int date_cell_bg = 2131230896;
        public static final int date_disable_cell = 2131230897;
        public static final int date_left_arrow = 2131230898;
        public static final int date_red_border = 2131230899;
        public static final int date_red_border_gray_bg = 2131230900;
        public static final int date_right_arrow = 2131230901;
        public static final int f_circle_blue = 2131230949;
        public static final int f_dialog_bg = 2131230950;
        public static final int f_gray_eight_round = 2131230951;
        public static final int f_index_report_btn_bg = 2131230952;
        public static final int f_login_btn = 2131230953;
        public static final int f_login_delect_bg = 2131230954;
        public static final int f_orange_eight_round = 2131230955;
        public static final int f_txt_color_white_main = 2131230956;
        public static final int ic_launcher = 2131230989;
        public static final int ic_settings_white_24dp = 2131231007;
        public static final int icon_default_avatar = 2131231014;
        public static final int icon_muted = 2131231016;
        public static final int icon_speaker = 2131231019;
        public static final int rounded_bg = 2131231096;
        public static final int rounded_bg_blue = 2131231097;
        public static final int shape_bg_abnormal_red = 2131231123;
        public static final int shape_bg_main = 2131231125;
        public static final int shape_bg_main_rectangle = 2131231126;
        public static final int shape_bg_orange = 2131231127;
        public static final int shape_circle_main = 2131231131;
        public static final int shape_circle_red = 2131231133;
        public static final int shape_index_add_tv_bg = 2131231141;
        public static final int shape_index_tv_bg = 2131231142;
        public static final int shape_index_tv_monitor = 2131231143;
        public static final int shape_line_gray = 2131231144;
        public static final int shape_line_main = 2131231145;
        public static final int shape_line_white = 2131231146;
        public static final int text_gray = 2131231178;
        public static final int z_ump_edit_bg_normal = 2131231202;

        private drawable() {}
    }

    public static final class id {
        public static final int action_settings = 2131296337;
        public static final int activity_contact = 2131296342;
        public static final int activity_login = 2131296356;
        public static final int activity_monitor_details = 2131296357;
        public static final int activity_monitor_guide = 2131296358;
        public static final int activity_pwd = 2131296359;
        public static final int activity_splash = 2131296360;
        public static final int activity_tab_main = 2131296361;
        public static final int activity_user_list = 2131296362;
        public static final int animator_meet = 2131296390;
        public static final int big_user_name = 2131296414;
        public static final int bit_rate = 2131296415;
        public static final int bottom_action_container = 2131296421;
        public static final int bottom_action_end_call = 2131296422;
        public static final int bottom_container = 2131296423;
        public static final int btn_dialog_enter_meeting = 2131296434;
        public static final int btn_dialog_exit_cancel = 2131296435;
        public static final int btn_dialog_exit_exit = 2131296436;
        public static final int btn_login = 2131296438;
        public static final int btn_mine_contact = 2131296439;
        public static final int btn_mine_pwd = 2131296440;
        public static final int button_layout = 2131296449;
        public static final int calendar1 = 2131296451;
        public static final int calendar_gridview = 2131296455;
        public static final int calendar_left_arrow = 2131296456;
        public static final int calendar_month_year_textview = 2131296457;
        public static final int calendar_right_arrow = 2131296458;
        public static final int calendar_title_view = 2131296459;
        public static final int calendar_tv = 2131296460;
        public static final int channel_name = 2131296475;
        public static final int confirm = 2131296517;
        public static final int current_User = 2131296542;
        public static final int custom_cell = 2131296546;
        public static final int customize_button = 2131296547;
        public static final int customized_function_id = 2131296548;
        public static final int default_avatar = 2131296558;
        public static final int dialog_content = 2131296579;
        public static final int et_login_account = 2131296627;
        public static final int et_login_pwd = 2131296628;
        public static final int et_mine_contact = 2131296629;
        public static final int et_mine_new_pwd = 2131296630;
        public static final int et_mine_old_pwd = 2131296631;
        public static final int et_mine_phone = 2131296632;
        public static final int et_mine_renew_pwd = 2131296633;
        public static final int frame_rate = 2131296669;
        public static final int full_screen_container = 2131296671;
        public static final int grid_video_view_container = 2131296680;
        public static final int head_arrowImageView = 2131296693;
        public static final int head_contentLayout = 2131296694;
        public static final int head_lastUpdatedTextView = 2131296699;
        public static final int head_progressBar = 2131296701;
        public static final int head_tipsTextView = 2131296702;
        public static final int include_title_back = 2131296777;
        public static final int include_title_exit = 2131296778;
        public static final int include_title_name = 2131296779;
        public static final int include_title_name1 = 2131296780;
        public static final int indicator = 2131296781;
        public static final int item_iv_monitor_state = 2131296806;
        public static final int item_job = 2131296807;
        public static final int item_name = 2131296818;
        public static final int item_tv_monitor_name = 2131296832;
        public static final int item_tv_monitor_state = 2131296833;
        public static final int iv_back = 2131296848;
        public static final int iv_call = 2131296850;
        public static final int iv_call_close = 2131296851;
        public static final int iv_dialog_meeting_cancel = 2131296854;
        public static final int iv_image = 2131296857;
        public static final int iv_login_account_del = 2131296860;
        public static final int iv_login_pwd_del = 2131296861;
        public static final int iv_new_line = 2131296862;
        public static final int iv_old_line = 2131296863;
        public static final int iv_renew_line = 2131296869;
        public static final int list = 2131296898;
        public static final int list_monitor = 2131296901;
        public static final int ll_edit_pwd = 2131296932;
        public static final int ll_edit_pwd_success = 2131296933;
        public static final int ll_include_no_data = 2131296945;
        public static final int ll_index_monitor = 2131296946;
        public static final int ll_index_monitor_guide = 2131296947;
        public static final int ll_item_user = 2131296952;
        public static final int ll_live = 2131296956;
        public static final int ll_mine_exit = 2131296964;
        public static final int ll_monitor_abnormal = 2131296965;
        public static final int ll_monitor_all = 2131296966;
        public static final int ll_monitor_normal = 2131296967;
        public static final int ll_not_park = 2131296971;
        public static final int ll_not_scenic = 2131296972;
        public static final int local_video_view_container = 2131297036;
        public static final int months_infinite_pager = 2131297124;
        public static final int msg_content = 2131297128;
        public static final int msg_input_container = 2131297129;
        public static final int msg_list = 2131297130;
        public static final int notificationImage = 2131297155;
        public static final int notificationPercent = 2131297156;
        public static final int notificationProgress = 2131297157;
        public static final int notificationTitle = 2131297158;
        public static final int profiles = 2131297221;
        public static final int pull_meet_list = 2131297226;
        public static final int pulldown_footer_loading = 2131297227;
        public static final int pulldown_footer_text = 2131297228;
        public static final int resolution = 2131297253;
        public static final int rl_park = 2131297264;
        public static final int rl_scenic = 2131297265;
        public static final int rl_title = 2131297266;
        public static final int show_dialog_button = 2131297335;
        public static final int small_video_view_container = 2131297357;
        public static final int small_video_view_dock = 2131297358;
        public static final int tab_fragment = 2131297393;
        public static final int textView = 2131297412;
        public static final int textView2 = 2131297413;
        public static final int textview = 2131297419;
        public static final int tv1 = 2131297470;
        public static final int tv2 = 2131297471;
        public static final int tv_dialog_content = 2131297537;
        public static final int tv_dialog_meeting_end_time = 2131297538;
        public static final int tv_dialog_meeting_host = 2131297539;
        public static final int tv_dialog_meeting_start_time = 2131297540;
        public static final int tv_dialog_meeting_title = 2131297541;
        public static final int tv_index_add_contact = 2131297584;
        public static final int tv_index_contact = 2131297585;
        public static final int tv_index_monitor = 2131297586;
        public static final int tv_index_monitor_abnormal = 2131297587;
        public static final int tv_index_monitor_guide = 2131297588;
        public static final int tv_index_monitor_normal = 2131297589;
        public static final int tv_index_monitor_total = 2131297590;
        public static final int tv_index_name = 2131297591;
        public static final int tv_index_park = 2131297592;
        public static final int tv_index_park_num = 2131297593;
        public static final int tv_index_park_time = 2131297594;
        public static final int tv_index_people = 2131297595;
        public static final int tv_index_people_num = 2131297596;
        public static final int tv_index_people_time = 2131297597;
        public static final int tv_item_live_entry = 2131297608;
        public static final int tv_item_live_host = 2131297609;
        public static final int tv_item_live_state = 2131297610;
        public static final int tv_item_live_title = 2131297611;
        public static final int tv_mine_job = 2131297627;
        public static final int tv_mine_name = 2131297628;
        public static final int tv_mine_phone = 2131297629;
        public static final int tv_mine_pwd = 2131297630;
        public static final int tv_mine_pwd_error = 2131297631;
        public static final int tv_mine_title = 2131297632;
        public static final int tv_monitor_abnormal = 2131297633;
        public static final int tv_monitor_name = 2131297634;
        public static final int tv_monitor_normal = 2131297635;
        public static final int tv_monitor_total = 2131297636;
        public static final int tv_tab_meet = 2131297720;
        public static final int tv_tab_mine = 2131297721;
        public static final int tv_user_name = 2131297742;
        public static final int tv_user_total_call = 2131297743;
        public static final int user_control_mask = 2131297775;
        public static final int user_list = 2131297776;
        public static final int video_info_container = 2131297789;
        public static final int video_info_metadata = 2131297790;
        public static final int video_settings_title = 2131297792;
        public static final int video_view_container = 2131297793;
        public static final int webView_monitor_guide = 2131297814;
        public static final int weekday_gridview = 2131297817;
        public static final int z_genxing_dialog_line2 = 2131297841;
        public static final int z_submit_of_time = 2131297842;
        public static final int z_system_dialog_btn_dialog_cancel = 2131297843;
        public static final int z_system_dialog_btn_dialog_sure = 2131297844;
        public static final int z_system_dialog_tv_dialog_description = 2131297845;
        public static final int z_system_dialog_tv_dialog_title = 2131297846;
        public static final int z_system_select_two_times = 2131297847;

        private id() {}
    }

    public static final class layout {
        public static final int activity_chat = 2131492907;
        public static final int activity_contact = 2131492916;
        public static final int activity_live = 2131492956;
        public static final int activity_monitor_details = 2131492965;
        public static final int activity_monitor_guide = 2131492966;
        public static final int activity_pwd = 2131492985;
        public static final int activity_settings = 2131492991;
        public static final int activity_splash = 2131492993;
        public static final int activity_tab_main = 2131492995;
        public static final int activity_user_list = 2131493004;
        public static final int activity_vediodall_login = 2131493005;
        public static final int caldroid_activity_main = 2131493018;
        public static final int caldroid_calendar_view = 2131493019;
        public static final int caldroid_custom_cell = 2131493020;
        public static final int caldroid_date_cell = 2131493021;
        public static final int caldroid_date_grid_fragment = 2131493022;
        public static final int dialog_loading = 2131493057;
        public static final int dialog_meeting = 2131493059;
        public static final int dialog_meeting_exit = 2131493060;
        public static final int fragment_index = 2131493081;
        public static final int fragment_meet = 2131493084;
        public static final int fragment_mine = 2131493085;
        public static final int in_channel_message = 2131493096;
        public static final int include_no_data = 2131493108;
        public static final int include_title = 2131493115;
        public static final int item_meet = 2131493147;
        public static final int item_monitor_details = 2131493149;
        public static final int item_user_list = 2131493166;
        public static final int pull_down_head = 2131493225;
        public static final int pulldown_footer = 2131493226;
        public static final int small_video_view_dock = 2131493247;
        public static final int user_control_mask = 2131493250;
        public static final int user_metting_list = 2131493251;
        public static final int video_profile_item = 2131493256;
        public static final int video_view_container = 2131493257;
        public static final int z_lineone = 2131493262;
        public static final int z_system_of_dialog_page = 2131493263;
        public static final int z_verticalline_30 = 2131493264;
        public static final int zsystem_activity_notification_update_item = 2131493265;

        private layout() {}
    }

    public static final class menu {
        public static final int menu_main = 2131558400;
        public static final int menu_settings = 2131558401;

        private menu() {}
    }

    public static final class mipmap {
        public static final int calendar_next_arrow = 2131623958;
        public static final int calendar_prev_arrow = 2131623959;
        public static final int cancel = 2131623960;
        public static final int circle_blue = 2131623963;
        public static final int circle_blue_pre = 2131623964;
        public static final int circle_gray = 2131623965;
        public static final int date_end = 2131623973;
        public static final int date_frist = 2131623974;
        public static final int date_frist_only = 2131623975;
        public static final int date_normal = 2131623976;
        public static final int date_today = 2131623977;
        public static final int icon = 2131624032;
        public static final int icon_back = 2131624033;
        public static final int icon_monitor_line = 2131624040;
        public static final int icon_newsplash = 2131624042;
        public static final int icon_right = 2131624043;
        public static final int icon_title_right = 2131624046;
        public static final int index_add = 2131624051;
        public static final int index_add_pre = 2131624052;
        public static final int index_bg = 2131624053;
        public static final int index_btn_report = 2131624054;
        public static final int index_btn_report_pre = 2131624055;
        public static final int index_line = 2131624056;
        public static final int index_park = 2131624057;
        public static final int index_park_free = 2131624058;
        public static final int index_park_total = 2131624059;
        public static final int index_person = 2131624060;
        public static final int index_report_date = 2131624061;
        public static final int index_report_right = 2131624062;
        public static final int index_report_table = 2131624063;
        public static final int index_scenic_capacity = 2131624064;
        public static final int index_scenic_people = 2131624065;
        public static final int index_tv_bg = 2131624066;
        public static final int index_tv_bg_pre = 2131624067;
        public static final int login_account = 2131624072;
        public static final int login_bg = 2131624073;
        public static final int login_btn = 2131624074;
        public static final int login_btn_denglv = 2131624075;
        public static final int login_btn_denglv_pre = 2131624076;
        public static final int login_btn_pre = 2131624077;
        public static final int login_delect = 2131624079;
        public static final int login_delect_pre = 2131624080;
        public static final int login_pwd = 2131624086;
        public static final int logo = 2131624087;
        public static final int meeting_icon_camera_closed = 2131624088;
        public static final int meeting_icon_camera_closed_selected = 2131624089;
        public static final int meeting_icon_closed = 2131624090;
        public static final int meeting_icon_exchange = 2131624091;
        public static final int meeting_icon_exchange_selected = 2131624092;
        public static final int meeting_icon_peoplelist_selected = 2131624093;
        public static final int meeting_icon_voice_closed = 2131624094;
        public static final int meeting_icon_voice_closed_selected = 2131624095;
        public static final int meeting_icon_write_selected = 2131624096;
        public static final int mine_contact = 2131624097;
        public static final int mine_park = 2131624098;
        public static final int mine_pwd = 2131624099;
        public static final int mine_pwd_error = 2131624100;
        public static final int mine_pwd_success = 2131624101;
        public static final int mine_report = 2131624102;
        public static final int mine_right = 2131624103;
        public static final int mine_scenic = 2131624104;
        public static final int pull_down_arrow = 2131624121;
        public static final int splash = 2131624157;
        public static final int tab_index = 2131624160;
        public static final int tab_index_pre = 2131624161;
        public static final int tab_meet = 2131624162;
        public static final int tab_meet_pre = 2131624163;
        public static final int tab_mine = 2131624164;
        public static final int tab_mine_pre = 2131624165;
        public static final int table_done = 2131624167;
        public static final int table_soon = 2131624168;
        public static final int table_start = 2131624169;

        private mipmap() {}
    }

    public static final class string {
        public static final int app_name = 2131820585;
        public static final int bit_rate_value_with_unit = 2131820597;
        public static final int customize = 2131820626;
        public static final int descript = 2131820627;
        public static final int frame_rate_value_with_unit = 2131820653;
        public static final int friday = 2131820654;
        public static final int label_confirm = 2131820661;
        public static final int label_join = 2131820662;
        public static final int label_send = 2131820663;
        public static final int label_settings = 2131820664;
        public static final int label_title_bit_rate = 2131820665;
        public static final int label_title_frame_rate = 2131820666;
        public static final int label_title_resolution = 2131820667;
        public static final int legal_channel_name_characters = 2131820668;
        public static final int monday = 2131820689;
        public static final int msg_no_network_connection = 2131820690;
        public static final int msg_say_something = 2131820691;
        public static final int msg_welcome_message = 2131820692;
        public static final int name = 2131820694;
        public static final int saturday = 2131820716;
        public static final int show_dialog = 2131820720;
        public static final int sunday = 2131820725;
        public static final int thesday = 2131820726;
        public static final int thursday = 2131820727;
        public static final int undo = 2131820733;
        public static final int wednesday = 2131820736;

        private string() {}
    }

    public static final class style {
        public static final int AppTheme = 2131886089;
        public static final int AppTheme_NoActionBar = 2131886090;
        public static final int BaseAppTheme = 2131886281;
        public static final int FullscreenTheme = 2131886287;
        public static final int NotificationUIText = 2131886297;
        public static final int loginEditStyle = 2131886625;
        public static final int tabTextStyle = 2131886636;

        private style() {}
    }
}
