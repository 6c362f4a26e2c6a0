package com.dravevel.smartscenicmanager;

public final class R {

  public static final class id {

    public static final int btn_typeshijian = 0x7f0900ba;

    public static final int btn_video = 0x7f0900bb;

    public static final int btn_voice = 0x7f0900bc;

    public static final int btn_weiwei = 0x7f0900bd;

    public static final int calendarFL = 0x7f0900c4;

    public static final int calendarIV = 0x7f0900c5;

    public static final int calendarLL = 0x7f0900c6;

    public static final int cancelTV = 0x7f0900cd;

    public static final int category_btn = 0x7f0900cf;

    public static final int center = 0x7f0900d0;

    public static final int changePhoneIV = 0x7f0900d7;

    public static final int changePhoneLL = 0x7f0900d8;

    public static final int changePhoto = 0x7f0900d9;

    public static final int changePwdLL = 0x7f0900da;

    public static final int chat_rv = 0x7f0900dc;

    public static final int checkIV = 0x7f0900dd;

    public static final int checkmark = 0x7f0900e0;

    public static final int chineseDateTV = 0x7f0900e1;

    public static final int cityNameTV = 0x7f0900e4;

    public static final int cl_select = 0x7f0900e5;

    public static final int clearAllTV = 0x7f0900e6;

    public static final int click_electron_to_dismiss2An = 0x7f0900e7;

    public static final int click_to_dismissper_centre = 0x7f0900e8;

    public static final int closeIV = 0x7f0900ec;

    public static final int codeET = 0x7f0900ed;

    public static final int collect_di = 0x7f0900ef;

    public static final int commit = 0x7f0900f0;

    public static final int compalint_detail_img_head = 0x7f0900f1;

    public static final int compalint_detail_rv = 0x7f0900f2;

    public static final int compalint_list_tab = 0x7f0900f3;

    public static final int complainContentTV = 0x7f0900f4;

    public static final int complainLV = 0x7f0900f5;

    public static final int complainListVP = 0x7f0900f6;

    public static final int complainName = 0x7f0900f7;

    public static final int complainPhoneTV = 0x7f0900f8;

    public static final int complainProcessIV = 0x7f0900f9;

    public static final int complainProcessTV = 0x7f0900fa;

    public static final int complainReceivedTimeTV = 0x7f0900fb;

    public static final int complainSex = 0x7f0900fc;

    public static final int complainSuggestLL = 0x7f0900fd;

    public static final int complainSuggestTV = 0x7f0900fe;

    public static final int complainTypeTV = 0x7f0900ff;

    public static final int complain_person_view = 0x7f090100;

    public static final int complaintitle = 0x7f090101;

    public static final int complaintrv = 0x7f090102;

    public static final int comtab = 0x7f090104;

    public static final int contactLL = 0x7f090106;

    public static final int contactRedTV = 0x7f090107;

    public static final int contactVa = 0x7f090108;

    public static final int contact_cancel = 0x7f090109;

    public static final int contact_item_ll = 0x7f09010a;

    public static final int contact_search_va = 0x7f09010b;

    public static final int contacts_phone = 0x7f09010c;

    public static final int containerLL = 0x7f09010e;

    public static final int content = 0x7f09010f;

    public static final int contentET = 0x7f090110;

    public static final int contentLL = 0x7f090111;

    public static final int contentRL = 0x7f090113;

    public static final int contentTV = 0x7f090114;

    public static final int content_view = 0x7f090116;

    public static final int continue_view = 0x7f090117;

    public static final int controllerLL = 0x7f090118;

    public static final int countTV = 0x7f09011a;

    public static final int cover = 0x7f09011b;

    public static final int ctl_announce_edit = 0x7f09011c;

    public static final int customRadioGroup = 0x7f090121;

    public static final int dateLL = 0x7f090125;

    public static final int datePick1 = 0x7f090126;

    public static final int dateSelectorLL = 0x7f090127;

    public static final int dateStrTV = 0x7f090128;

    public static final int dateTV = 0x7f090129;

    public static final int date_view = 0x7f09012a;

    public static final int del_view = 0x7f09012f;

    public static final int deleteIV = 0x7f090130;

    public static final int depNameTV = 0x7f090131;

    public static final int departmentIV = 0x7f090132;

    public static final int departmentLV = 0x7f090133;

    public static final int departmentMemberLV = 0x7f090134;

    public static final int departmentTV = 0x7f090135;

    public static final int department_view = 0x7f090136;

    public static final int descTV = 0x7f090137;

    public static final int detailLL = 0x7f09013d;

    public static final int detail_img = 0x7f09013e;

    public static final int detail_video_play = 0x7f09013f;

    public static final int dialog_centre_tv_call = 0x7f090140;

    public static final int dialog_centre_tv_cancle = 0x7f090141;

    public static final int dialog_centre_tv_phone = 0x7f090142;

    public static final int dialog_view = 0x7f090144;

    public static final int dividerView = 0x7f090148;

    public static final int done_view = 0x7f090149;

    public static final int down_view = 0x7f09014a;

    public static final int dropDownIV = 0x7f09014b;

    public static final int dropDownLV = 0x7f09014c;

    public static final int dutyCC = 0x7f09014d;

    public static final int dutyIV = 0x7f09014e;

    public static final int dutyLL = 0x7f09014f;

    public static final int dutyTV = 0x7f090150;

    public static final int duty_list = 0x7f090151;

    public static final int edit_view = 0x7f090153;

    public static final int edt_content = 0x7f090154;

    public static final int ele_coname = 0x7f090155;

    public static final int ele_coname44 = 0x7f090156;

    public static final int ele_eventLocation = 0x7f090157;

    public static final int ele_ll_nobianji = 0x7f090158;

    public static final int ele_ll_nobianji_jieguo = 0x7f090159;

    public static final int ele_query_rv = 0x7f09015a;

    public static final int ele_time = 0x7f09015b;

    public static final int ele_time_yys = 0x7f09015c;

    public static final int ele_tl_1 = 0x7f09015d;

    public static final int ele_tv_chuliname = 0x7f09015e;

    public static final int ele_tv_content = 0x7f09015f;

    public static final int emer_type_list_view = 0x7f090160;

    public static final int empty_pic_view = 0x7f090161;

    public static final int empty_retry_view = 0x7f090162;

    public static final int empty_view = 0x7f090163;

    public static final int endTimeIV = 0x7f090166;

    public static final int endTimeLL = 0x7f090167;

    public static final int endTimeTV = 0x7f090168;

    public static final int error_retry_view = 0x7f09016c;

    public static final int error_view = 0x7f09016d;

    public static final int et_chepaihao = 0x7f09016e;

    public static final int et_cljg = 0x7f09016f;

    public static final int et_content = 0x7f090170;

    public static final int et_content_yy = 0x7f090171;

    public static final int et_detail = 0x7f090172;

    public static final int et_name = 0x7f09017a;

    public static final int et_phone_name = 0x7f09017b;

    public static final int et_sb = 0x7f09017c;

    public static final int fabu_view = 0x7f090181;

    public static final int fg_ele_animator1 = 0x7f090182;

    public static final int fg_out_list_va = 0x7f090183;

    public static final int firstPageLL = 0x7f090188;

    public static final int firstPageRedTV = 0x7f090189;

    public static final int first_scroll = 0x7f09018a;

    public static final int firstline = 0x7f09018b;

    public static final int fiv = 0x7f090190;

    public static final int fiv_play = 0x7f090191;

    public static final int fiv_show = 0x7f090192;

    public static final int fiv_show2 = 0x7f090193;

    public static final int fiv_video = 0x7f090194;

    public static final int fl_announce = 0x7f090196;

    public static final int fl_container = 0x7f090197;

    public static final int fl_content = 0x7f090198;

    public static final int fl_tab_container = 0x7f090199;

    public static final int footer = 0x7f09019a;

    public static final int fragmentContainerFL = 0x7f09019c;

    public static final int fullWebView = 0x7f09019e;

    public static final int genderTV = 0x7f0901a1;

    public static final int getCodeTV = 0x7f0901a2;

    public static final int grid = 0x7f0901a6;

    public static final int grid_upload_pictures = 0x7f0901a7;

    public static final int group_layout = 0x7f0901aa;

    public static final int group_name = 0x7f0901ab;

    public static final int group_number = 0x7f0901ac;

    public static final int group_view = 0x7f0901ad;

    public static final int guard_view = 0x7f0901af;

    public static final int guideline = 0x7f0901b0;

    public static final int handler_view = 0x7f0901b1;

    public static final int headContainerLL = 0x7f0901b2;

    public static final int headIV = 0x7f0901b3;

    public static final int headRL = 0x7f0901b4;

    public static final int head_img = 0x7f0901b7;

    public static final int head_img_first = 0x7f0901b8;

    public static final int head_img_second = 0x7f0901b9;

    public static final int head_img_thread = 0x7f0901ba;

    public static final int head_ll = 0x7f0901bc;

    public static final int head_tv_date_first = 0x7f0901bf;

    public static final int head_tv_date_second = 0x7f0901c0;

    public static final int head_tv_date_thread = 0x7f0901c1;

    public static final int head_tv_fuhedu = 0x7f0901c2;

    public static final int head_tv_hum = 0x7f0901c3;

    public static final int head_tv_pm = 0x7f0901c4;

    public static final int head_tv_qlty = 0x7f0901c5;

    public static final int head_tv_shushidu = 0x7f0901c6;

    public static final int head_tv_tmp_first = 0x7f0901c7;

    public static final int head_tv_tmp_second = 0x7f0901c8;

    public static final int head_tv_tmp_thread = 0x7f0901c9;

    public static final int head_tv_youke = 0x7f0901ca;

    public static final int head_tvweather_first = 0x7f0901cb;

    public static final int head_tvweather_second = 0x7f0901cc;

    public static final int head_tvweather_thread = 0x7f0901cd;

    public static final int headerBackIV = 0x7f0901ce;

    public static final int headerBackIV2 = 0x7f0901cf;

    public static final int headerContainerLL = 0x7f0901d0;

    public static final int headerRightIV = 0x7f0901d1;

    public static final int headerRightIV2 = 0x7f0901d2;

    public static final int headerRightTV = 0x7f0901d3;

    public static final int headerTitleTV = 0x7f0901d4;

    public static final int headerTitleTV2 = 0x7f0901d5;

    public static final int header_back = 0x7f0901d6;

    public static final int historyDetailLL = 0x7f0901d8;

    public static final int historyLV = 0x7f0901d9;

    public static final int horizontal = 0x7f0901dc;

    public static final int icon = 0x7f0901de;

    public static final int id_btn_date_cancel = 0x7f0901e0;

    public static final int id_btn_date_ok = 0x7f0901e1;

    public static final int id_recorder_amin = 0x7f0901e2;

    public static final int id_tv_loading_dialog_text = 0x7f0901e3;

    public static final int ideoplayer = 0x7f0901e4;

    public static final int image = 0x7f0901e6;

    public static final int image_grid = 0x7f0901e7;

    public static final int image_view = 0x7f0901e8;

    public static final int imgRichpushBtnBack = 0x7f0901e9;

    public static final int imgView = 0x7f0901ea;

    public static final int img_audio = 0x7f0901eb;

    public static final int img_audio_del = 0x7f0901ec;

    public static final int img_audio_tag = 0x7f0901ed;

    public static final int img_back = 0x7f0901ee;

    public static final int img_bottom_head = 0x7f0901ef;

    public static final int img_call = 0x7f0901f0;

    public static final int img_close = 0x7f0901f1;

    public static final int img_gai_head = 0x7f0901f2;

    public static final int img_head = 0x7f0901f3;

    public static final int img_ischuli = 0x7f0901f4;

    public static final int img_je = 0x7f0901f5;

    public static final int img_location = 0x7f0901f6;

    public static final int img_lv = 0x7f0901f7;

    public static final int img_main_head = 0x7f0901f8;

    public static final int img_more = 0x7f0901f9;

    public static final int img_play = 0x7f0901fa;

    public static final int img_process_head = 0x7f0901fb;

    public static final int img_retrun = 0x7f0901fc;

    public static final int img_search2 = 0x7f0901fd;

    public static final int img_seclected = 0x7f0901fe;

    public static final int img_show = 0x7f0901ff;

    public static final int img_souce_head = 0x7f090200;

    public static final int img_sp = 0x7f090201;

    public static final int img_start = 0x7f090202;

    public static final int img_stop = 0x7f090203;

    public static final int img_tag = 0x7f090204;

    public static final int img_time = 0x7f090205;

    public static final int img_top = 0x7f090206;

    public static final int img_video_del = 0x7f090207;

    public static final int imgselected_rv = 0x7f090208;

    public static final int indicator = 0x7f09020d;

    public static final int info = 0x7f09020f;

    public static final int infoTypeLV = 0x7f090210;

    public static final int inre_recycleview = 0x7f090211;

    public static final int interhave_rv = 0x7f090212;

    public static final int internet_rb = 0x7f090213;

    public static final int internetview_rv = 0x7f090214;

    public static final int isCheckedIV = 0x7f090216;

    public static final int isCheckedTV = 0x7f090217;

    public static final int item_advice_btn = 0x7f090219;

    public static final int item_advice_tv_content = 0x7f09021a;

    public static final int item_advice_tv_time = 0x7f09021b;

    public static final int item_duty = 0x7f09021c;

    public static final int item_ele_img = 0x7f09021d;

    public static final int item_ele_img_play = 0x7f09021e;

    public static final int item_electro_ll = 0x7f09021f;

    public static final int item_electrontoday_tv_content = 0x7f090220;

    public static final int item_electrontoday_tv_man = 0x7f090221;

    public static final int item_electrontoday_tv_name = 0x7f090222;

    public static final int item_expand_ll = 0x7f090223;

    public static final int item_img_head = 0x7f090224;

    public static final int item_index_tvan = 0x7f090225;

    public static final int item_ll_body = 0x7f090228;

    public static final int item_ll_body1 = 0x7f090229;

    public static final int item_ll_body2 = 0x7f09022a;

    public static final int item_ll_head = 0x7f09022b;

    public static final int item_ll_persion = 0x7f09022c;

    public static final int item_ll_route = 0x7f09022d;

    public static final int item_manage_co_rv = 0x7f09022e;

    public static final int item_manclist_content = 0x7f09022f;

    public static final int item_manclist_tv_location = 0x7f090230;

    public static final int item_map_imgan = 0x7f090231;

    public static final int item_person_img = 0x7f090233;

    public static final int item_person_tv = 0x7f090234;

    public static final int item_robot_chat_iv_me = 0x7f090235;

    public static final int item_robot_chat_iv_robot = 0x7f090236;

    public static final int item_rv = 0x7f090237;

    public static final int item_rv2 = 0x7f090238;

    public static final int item_tv_content = 0x7f09023a;

    public static final int item_tv_first_num = 0x7f09023b;

    public static final int item_tv_first_num1 = 0x7f09023c;

    public static final int item_tv_first_text = 0x7f09023d;

    public static final int item_tv_first_text1 = 0x7f09023e;

    public static final int item_tv_first_text2 = 0x7f09023f;

    public static final int item_tv_second_num = 0x7f090242;

    public static final int item_tv_second_num1 = 0x7f090243;

    public static final int item_tv_second_text = 0x7f090244;

    public static final int item_tv_second_text1 = 0x7f090245;

    public static final int item_tv_second_text2 = 0x7f090246;

    public static final int item_tv_thrild_num = 0x7f090247;

    public static final int item_tv_thrild_num1 = 0x7f090248;

    public static final int item_tv_thrild_text = 0x7f090249;

    public static final int item_tv_thrild_text1 = 0x7f09024a;

    public static final int item_tv_thrild_text2 = 0x7f09024b;

    public static final int item_tv_title = 0x7f09024c;

    public static final int iv = 0x7f09024d;

    public static final int iv_arrow = 0x7f09024e;

    public static final int iv_avatar = 0x7f09024f;

    public static final int iv_back = 0x7f090250;

    public static final int iv_close = 0x7f090254;

    public static final int iv_del = 0x7f090255;

    public static final int iv_event = 0x7f090257;

    public static final int iv_index_banner = 0x7f09025a;

    public static final int iv_index_weather = 0x7f09025b;

    public static final int iv_phone = 0x7f090260;

    public static final int iv_pic = 0x7f090261;

    public static final int iv_query = 0x7f090263;

    public static final int iv_report = 0x7f090267;

    public static final int iv_scenic_plgz = 0x7f090268;

    public static final int iv_search_close = 0x7f090269;

    public static final int iv_url = 0x7f09026b;

    public static final int label1_view = 0x7f09026c;

    public static final int label2_view = 0x7f09026d;

    public static final int label3_view = 0x7f09026e;

    public static final int label4_view = 0x7f09026f;

    public static final int label5_view = 0x7f090270;

    public static final int label6_view = 0x7f090271;

    public static final int label_view = 0x7f090272;

    public static final int launched_view = 0x7f090275;

    public static final int leaderRL = 0x7f090276;

    public static final int left = 0x7f090277;

    public static final int left_center = 0x7f090278;

    public static final int letterTV = 0x7f090279;

    public static final int line = 0x7f09027a;

    public static final int line1 = 0x7f09027b;

    public static final int line2 = 0x7f09027c;

    public static final int line3 = 0x7f09027d;

    public static final int line_chart = 0x7f09027e;

    public static final int line_view = 0x7f09027f;

    public static final int line_view2 = 0x7f090280;

    public static final int line_view3 = 0x7f090281;

    public static final int list_out_rv = 0x7f090286;

    public static final int list_view = 0x7f090287;

    public static final int ll_address = 0x7f090288;

    public static final int ll_announce = 0x7f090289;

    public static final int ll_approval = 0x7f09028a;

    public static final int ll_back = 0x7f09028b;

    public static final int ll_back_have = 0x7f09028c;

    public static final int ll_baoan = 0x7f09028d;

    public static final int ll_baojie = 0x7f09028e;

    public static final int ll_bottom = 0x7f09028f;

    public static final int ll_bottpm = 0x7f090290;

    public static final int ll_button_2 = 0x7f090291;

    public static final int ll_button_3 = 0x7f090292;

    public static final int ll_button_bj = 0x7f090293;

    public static final int ll_button_dqr = 0x7f090294;

    public static final int ll_check = 0x7f090295;

    public static final int ll_choose = 0x7f090296;

    public static final int ll_chulijiguo = 0x7f090297;

    public static final int ll_cljg = 0x7f090298;

    public static final int ll_close = 0x7f090299;

    public static final int ll_clz_num = 0x7f09029a;

    public static final int ll_clz_type = 0x7f09029b;

    public static final int ll_commandcenter = 0x7f09029c;

    public static final int ll_contact = 0x7f09029d;

    public static final int ll_content = 0x7f09029e;

    public static final int ll_day = 0x7f09029f;

    public static final int ll_del = 0x7f0902a0;

    public static final int ll_dp = 0x7f0902a1;

    public static final int ll_duty_list = 0x7f0902a2;

    public static final int ll_edit = 0x7f0902a3;

    public static final int ll_ele_bottom = 0x7f0902a6;

    public static final int ll_ele_top = 0x7f0902a7;

    public static final int ll_et_content = 0x7f0902a8;

    public static final int ll_et_th = 0x7f0902a9;

    public static final int ll_etest = 0x7f0902aa;

    public static final int ll_explain = 0x7f0902ab;

    public static final int ll_first = 0x7f0902ac;

    public static final int ll_handle_statu = 0x7f0902ad;

    public static final int ll_hum = 0x7f0902ae;

    public static final int ll_img = 0x7f0902af;

    public static final int ll_imgup = 0x7f0902b0;

    public static final int ll_index_new = 0x7f0902b4;

    public static final int ll_ischuli = 0x7f0902b5;

    public static final int ll_item_advice_list = 0x7f0902b6;

    public static final int ll_item_announce = 0x7f0902b7;

    public static final int ll_ji = 0x7f0902b9;

    public static final int ll_jrzl = 0x7f0902ba;

    public static final int ll_leve = 0x7f0902bb;

    public static final int ll_locus = 0x7f0902bd;

    public static final int ll_lokefefefefje = 0x7f0902be;

    public static final int ll_manager = 0x7f0902bf;

    public static final int ll_map_open = 0x7f0902c0;

    public static final int ll_map_type = 0x7f0902c1;

    public static final int ll_me_voice = 0x7f0902c2;

    public static final int ll_message = 0x7f0902c3;

    public static final int ll_mouth = 0x7f0902c8;

    public static final int ll_no_data = 0x7f0902c9;

    public static final int ll_no_sign = 0x7f0902ca;

    public static final int ll_notice = 0x7f0902cd;

    public static final int ll_notice_read = 0x7f0902ce;

    public static final int ll_notice_read_all = 0x7f0902cf;

    public static final int ll_notice_unread = 0x7f0902d0;

    public static final int ll_num_result = 0x7f0902d1;

    public static final int ll_people = 0x7f0902d2;

    public static final int ll_person = 0x7f0902d3;

    public static final int ll_person_head = 0x7f0902d4;

    public static final int ll_phone = 0x7f0902d5;

    public static final int ll_photo = 0x7f0902d6;

    public static final int ll_private = 0x7f0902d7;

    public static final int ll_prograss = 0x7f0902d8;

    public static final int ll_quecancle = 0x7f0902d9;

    public static final int ll_reason = 0x7f0902da;

    public static final int ll_report = 0x7f0902db;

    public static final int ll_result = 0x7f0902dc;

    public static final int ll_rout = 0x7f0902dd;

    public static final int ll_rw = 0x7f0902de;

    public static final int ll_sb = 0x7f0902df;

    public static final int ll_shen = 0x7f0902e0;

    public static final int ll_showcontent = 0x7f0902e1;

    public static final int ll_sign_range = 0x7f0902e2;

    public static final int ll_sjsb = 0x7f0902e3;

    public static final int ll_star = 0x7f0902e4;

    public static final int ll_start = 0x7f0902e5;

    public static final int ll_status = 0x7f0902e6;

    public static final int ll_stop = 0x7f0902e7;

    public static final int ll_tag = 0x7f0902e8;

    public static final int ll_task = 0x7f0902ea;

    public static final int ll_task_info = 0x7f0902eb;

    public static final int ll_task_type = 0x7f0902ec;

    public static final int ll_th = 0x7f0902ed;

    public static final int ll_th_tj = 0x7f0902ee;

    public static final int ll_title = 0x7f0902ef;

    public static final int ll_top = 0x7f0902f0;

    public static final int ll_toptag = 0x7f0902f1;

    public static final int ll_tv_th = 0x7f0902f2;

    public static final int ll_type = 0x7f0902f3;

    public static final int ll_type_bottom = 0x7f0902f4;

    public static final int ll_up = 0x7f0902f5;

    public static final int ll_up_shen = 0x7f0902f6;

    public static final int ll_update_shijian = 0x7f0902f7;

    public static final int ll_video = 0x7f0902f8;

    public static final int ll_voice = 0x7f0902f9;

    public static final int ll_year = 0x7f0902fa;

    public static final int ll_yjgl_day = 0x7f0902fb;

    public static final int ll_yjgl_ji = 0x7f0902fc;

    public static final int ll_yjgl_mouth = 0x7f0902fd;

    public static final int ll_yjgl_year = 0x7f0902fe;

    public static final int ll_yp = 0x7f0902ff;

    public static final int ll_zhipersion = 0x7f090300;

    public static final int llwefewfefe = 0x7f090301;

    public static final int llyy = 0x7f090302;

    public static final int loadProgressBar = 0x7f090303;

    public static final int loading_view = 0x7f09030a;

    public static final int loation_bop = 0x7f09030b;

    public static final int locationTV = 0x7f09030d;

    public static final int loginRL = 0x7f09030f;

    public static final int loginTV = 0x7f090310;

    public static final int logoutTV = 0x7f090311;
  }
}
