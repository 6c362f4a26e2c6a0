package com.dravevel.smartscenicmanager;

public final class R {
    private R() {}

    public static final class anim {
        public static final int basepopup_fade_in=0x7f01000c;
        public static final int basepopup_fade_out=0x7f01000d;
        public static final int dd_mask_in=0x7f01000e;
        public static final int dd_mask_out=0x7f01000f;
        public static final int dd_menu_in=0x7f010010;
        public static final int dd_menu_out=0x7f010011;
        public static final int dialog_bottom_in=0x7f010016;
        public static final int dialog_bottom_out=0x7f010017;
        public static final int dialog_enter=0x7f010018;
        public static final int dialog_exit=0x7f010019;
        public static final int dialog_left_in=0x7f01001a;
        public static final int dialog_left_out=0x7f01001b;
        public static final int dialog_right_in=0x7f01001c;
        public static final int dialog_right_out=0x7f01001d;
        public static final int dialog_scale_in=0x7f01001e;
        public static final int dialog_scale_out=0x7f01001f;
        public static final int dialog_top_in=0x7f010020;
        public static final int dialog_top_out=0x7f010021;
        public static final int flipper_inanim=0x7f010024;
        public static final int flipper_outanim=0x7f010025;
        public static final int popupwindow_bottom_in=0x7f01002c;
        public static final int popupwindow_bottom_out=0x7f01002d;

        private anim() {}
    }
    public static final class animator {
        public static final int slide_in_bottom=0x7f02000b;
        public static final int slide_out_top=0x7f02000c;

        private animator() {}
    }
    public static final class array {
        public static final int announce_check=0x7f030000;
        public static final int announce_check_code=0x7f030001;
        public static final int announce_edit=0x7f030002;
        public static final int announce_edit_code=0x7f030003;
        public static final int complain_manageer_dqr_status=0x7f030004;
        public static final int complain_manageer_finishstatus=0x7f030005;
        public static final int event_type=0x7f030007;
        public static final int internet_top_dsp=0x7f030008;
        public static final int internet_top_end=0x7f030009;
        public static final int internet_top_ing=0x7f03000a;
        public static final int sign_status=0x7f03000b;
        public static final int sign_status_type=0x7f03000c;

        private array() {}
    }
    public static final class attr {
        public static final int allowHorizontalScroll=0x7f04002c;
        public static final int autoPlaying=0x7f040033;
        public static final int cBackgroundColor=0x7f040067;
        public static final int cBackgroundDrawableRes=0x7f040068;
        public static final int cBothDividerLineMarginLR=0x7f040069;
        public static final int cBottomDividerLineMarginLR=0x7f04006a;
        public static final int cCenterBottomTextColor=0x7f04006b;
        public static final int cCenterBottomTextSize=0x7f04006c;
        public static final int cCenterBottomTextString=0x7f04006d;
        public static final int cCenterIconDrawablePadding=0x7f04006e;
        public static final int cCenterIconResForDrawableBottom=0x7f04006f;
        public static final int cCenterIconResForDrawableLeft=0x7f040070;
        public static final int cCenterIconResForDrawableRight=0x7f040071;
        public static final int cCenterIconResForDrawableTop=0x7f040072;
        public static final int cCenterSpaceHeight=0x7f040073;
        public static final int cCenterTextColor=0x7f040074;
        public static final int cCenterTextSize=0x7f040075;
        public static final int cCenterTextString=0x7f040076;
        public static final int cCenterTextViewGravity=0x7f040077;
        public static final int cCenterTextViewLineSpacingExtra=0x7f040078;
        public static final int cCenterTopTextColor=0x7f040079;
        public static final int cCenterTopTextSize=0x7f04007a;
        public static final int cCenterTopTextString=0x7f04007b;
        public static final int cCenterViewIsClickable=0x7f04007c;
        public static final int cCenterViewMarginLeft=0x7f04007d;
        public static final int cCenterViewPaddingLeft=0x7f04007e;
        public static final int cCenterViewPaddingRight=0x7f04007f;
        public static final int cDividerLineColor=0x7f040080;
        public static final int cDividerLineHeight=0x7f040081;
        public static final int cIsCenterAlignLeft=0x7f040082;
        public static final int cLeftBottomTextColor=0x7f040083;
        public static final int cLeftBottomTextSize=0x7f040084;
        public static final int cLeftBottomTextString=0x7f040085;
        public static final int cLeftIconDrawablePadding=0x7f040086;
        public static final int cLeftIconResForDrawableBottom=0x7f040087;
        public static final int cLeftIconResForDrawableLeft=0x7f040088;
        public static final int cLeftIconResForDrawableRight=0x7f040089;
        public static final int cLeftIconResForDrawableTop=0x7f04008a;
        public static final int cLeftImageViewDrawableRes=0x7f04008b;
        public static final int cLeftImageViewMarginLeft=0x7f04008c;
        public static final int cLeftTextColor=0x7f04008d;
        public static final int cLeftTextSize=0x7f04008e;
        public static final int cLeftTextString=0x7f04008f;
        public static final int cLeftTextViewGravity=0x7f040090;
        public static final int cLeftTextViewLineSpacingExtra=0x7f040091;
        public static final int cLeftTopTextColor=0x7f040092;
        public static final int cLeftTopTextSize=0x7f040093;
        public static final int cLeftTopTextString=0x7f040094;
        public static final int cLeftViewIsClickable=0x7f040095;
        public static final int cLeftViewPaddingLeft=0x7f040096;
        public static final int cLeftViewPaddingRight=0x7f040097;
        public static final int cRightBottomTextColor=0x7f040098;
        public static final int cRightBottomTextSize=0x7f040099;
        public static final int cRightBottomTextString=0x7f04009a;
        public static final int cRightIconDrawablePadding=0x7f04009b;
        public static final int cRightIconResForDrawableBottom=0x7f04009c;
        public static final int cRightIconResForDrawableLeft=0x7f04009d;
        public static final int cRightIconResForDrawableRight=0x7f04009e;
        public static final int cRightIconResForDrawableTop=0x7f04009f;
        public static final int cRightTextColor=0x7f0400a0;
        public static final int cRightTextSize=0x7f0400a1;
        public static final int cRightTextString=0x7f0400a2;
        public static final int cRightTextViewGravity=0x7f0400a3;
        public static final int cRightTextViewLineSpacingExtra=0x7f0400a4;
        public static final int cRightTopTextColor=0x7f0400a5;
        public static final int cRightTopTextSize=0x7f0400a6;
        public static final int cRightTopTextString=0x7f0400a7;
        public static final int cRightViewIsClickable=0x7f0400a8;
        public static final int cRightViewPaddingLeft=0x7f0400a9;
        public static final int cRightViewPaddingRight=0x7f0400aa;
        public static final int cSetLines=0x7f0400ab;
        public static final int cSetMaxEms=0x7f0400ac;
        public static final int cSetSingleLine=0x7f0400ad;
        public static final int cShowDividerLineType=0x7f0400ae;
        public static final int cTopDividerLineMarginLR=0x7f0400af;
        public static final int cUseRipple=0x7f0400b0;
        public static final int centerScale=0x7f0400b9;
        public static final int civ_border_color=0x7f0400d3;
        public static final int civ_border_overlay=0x7f0400d4;
        public static final int civ_border_width=0x7f0400d5;
        public static final int civ_circle_background_color=0x7f0400d6;
        public static final int contentTitle=0x7f040100;
        public static final int contentView=0x7f040101;
        public static final int dddividerColor=0x7f04010a;
        public static final int ddmaskColor=0x7f04010b;
        public static final int ddmenuBackgroundColor=0x7f04010c;
        public static final int ddmenuMenuHeightPercent=0x7f04010d;
        public static final int ddmenuSelectedIcon=0x7f04010e;
        public static final int ddmenuTextSize=0x7f04010f;
        public static final int ddmenuUnselectedIcon=0x7f040110;
        public static final int ddtextSelectedColor=0x7f040111;
        public static final int ddtextUnselectedColor=0x7f040112;
        public static final int ddunderlineColor=0x7f040113;
        public static final int emptyView=0x7f040126;
        public static final int errorView=0x7f04012d;
        public static final int exitOffset=0x7f04012e;
        public static final int imgTitle=0x7f04016c;
        public static final int indicatorGravity=0x7f04016e;
        public static final int indicatorMarginBottom=0x7f04016f;
        public static final int indicatorMarginLeft=0x7f040170;
        public static final int indicatorMarginRight=0x7f040171;
        public static final int indicatorSelectedSrc=0x7f040172;
        public static final int indicatorSpace=0x7f040173;
        public static final int indicatorUnselectedSrc=0x7f040174;
        public static final int interval=0x7f04017f;
        public static final int isSelectedAll=0x7f040181;
        public static final int isSupportExit=0x7f040182;
        public static final int itemSpace=0x7f04018e;
        public static final int loadingView=0x7f0401e3;
        public static final int maxOffset=0x7f0401f3;
        public static final int minOffset=0x7f0401f6;
        public static final int mode=0x7f0401f7;
        public static final int moveSpeed=0x7f0401f8;
        public static final int noNetworkView=0x7f040204;
        public static final int orientation=0x7f040206;
        public static final int sBackgroundColor=0x7f040227;
        public static final int sBackgroundDrawableRes=0x7f040228;
        public static final int sBothLineMargin=0x7f040229;
        public static final int sBothLineWidth=0x7f04022a;
        public static final int sBottomLineMargin=0x7f04022b;
        public static final int sBottomLineWidth=0x7f04022c;
        public static final int sCenterSpaceHeight=0x7f04022d;
        public static final int sCenterTextColor=0x7f04022e;
        public static final int sCenterTextSize=0x7f04022f;
        public static final int sCenterTextString=0x7f040230;
        public static final int sDrawableBottom=0x7f040231;
        public static final int sDrawableLeft=0x7f040232;
        public static final int sDrawablePadding=0x7f040233;
        public static final int sDrawableRight=0x7f040234;
        public static final int sDrawableTop=0x7f040235;
        public static final int sIsChecked=0x7f040236;
        public static final int sIsSingLines=0x7f040237;
        public static final int sLeftBottomTextColor=0x7f040238;
        public static final int sLeftBottomTextColor2=0x7f040239;
        public static final int sLeftBottomTextMarginLeft=0x7f04023a;
        public static final int sLeftBottomTextMarginLeft2=0x7f04023b;
        public static final int sLeftBottomTextSize=0x7f04023c;
        public static final int sLeftBottomTextSize2=0x7f04023d;
        public static final int sLeftBottomTextString=0x7f04023e;
        public static final int sLeftBottomTextString2=0x7f04023f;
        public static final int sLeftBottomView2IsClickable=0x7f040240;
        public static final int sLeftBottomViewIsClickable=0x7f040241;
        public static final int sLeftIconHeight=0x7f040242;
        public static final int sLeftIconMarginLeft=0x7f040243;
        public static final int sLeftIconRes=0x7f040244;
        public static final int sLeftIconWidth=0x7f040245;
        public static final int sLeftTextColor=0x7f040246;
        public static final int sLeftTextMarginLeft=0x7f040247;
        public static final int sLeftTextSize=0x7f040248;
        public static final int sLeftTextString=0x7f040249;
        public static final int sLeftTopTextColor=0x7f04024a;
        public static final int sLeftTopTextMarginLeft=0x7f04024b;
        public static final int sLeftTopTextSize=0x7f04024c;
        public static final int sLeftTopTextString=0x7f04024d;
        public static final int sLeftTopViewIsClickable=0x7f04024e;
        public static final int sLineColor=0x7f04024f;
        public static final int sLineShow=0x7f040250;
        public static final int sMaxEms=0x7f040251;
        public static final int sMaxLines=0x7f040252;
        public static final int sPadding=0x7f040253;
        public static final int sPaddingBottom=0x7f040254;
        public static final int sPaddingLeft=0x7f040255;
        public static final int sPaddingRight=0x7f040256;
        public static final int sPaddingTop=0x7f040257;
        public static final int sRightCheckBoxMarginRight=0x7f040258;
        public static final int sRightCheckBoxRes=0x7f040259;
        public static final int sRightCheckBoxShow=0x7f04025a;
        public static final int sRightIconHeight=0x7f04025b;
        public static final int sRightIconMarginRight=0x7f04025c;
        public static final int sRightIconRes=0x7f04025d;
        public static final int sRightIconWidth=0x7f04025e;
        public static final int sRightTextColor=0x7f04025f;
        public static final int sRightTextMarginRight=0x7f040260;
        public static final int sRightTextSize=0x7f040261;
        public static final int sRightTextString=0x7f040262;
        public static final int sRightTextStringRightIconRes=0x7f040263;
        public static final int sRightTextStringRightIconResPadding=0x7f040264;
        public static final int sTextColor=0x7f040265;
        public static final int sTextSize=0x7f040266;
        public static final int sTextString=0x7f040267;
        public static final int sTopLineMargin=0x7f040268;
        public static final int sTopLineWidth=0x7f040269;
        public static final int sUseRipple=0x7f04026a;
        public static final int showIndicator=0x7f040278;
        public static final int sidebar_lazy_respond=0x7f04027c;
        public static final int sidebar_max_offset=0x7f04027d;
        public static final int sidebar_position=0x7f04027e;
        public static final int sidebar_text_alignment=0x7f04027f;
        public static final int sidebar_text_color=0x7f040280;
        public static final int sidebar_text_size=0x7f040281;
        public static final int srb_clearRatingEnabled=0x7f04028c;
        public static final int srb_clickable=0x7f04028d;
        public static final int srb_drawableEmpty=0x7f04028e;
        public static final int srb_drawableFilled=0x7f04028f;
        public static final int srb_isIndicator=0x7f040290;
        public static final int srb_minimumStars=0x7f040291;
        public static final int srb_numStars=0x7f040292;
        public static final int srb_rating=0x7f040293;
        public static final int srb_scrollable=0x7f040294;
        public static final int srb_starHeight=0x7f040295;
        public static final int srb_starPadding=0x7f040296;
        public static final int srb_starWidth=0x7f040297;
        public static final int srb_stepSize=0x7f040298;

        private attr() {}
    }
    public static final class color {
        public static final int b_line_gray=0x7f06001b;
        public static final int backgroundGray=0x7f06001c;
        public static final int bgGray=0x7f060022;
        public static final int bg_gray_15=0x7f060024;
        public static final int bg_main_gray=0x7f060025;
        public static final int black=0x7f060026;
        public static final int blackGray=0x7f060027;
        public static final int bluelight=0x7f060028;
        public static final int bluelight2=0x7f060029;
        public static final int btn_bg=0x7f060030;
        public static final int close=0x7f060040;
        public static final int colorAccent=0x7f060041;
        public static final int colorPrimary=0x7f060042;
        public static final int colorPrimaryDark=0x7f060043;
        public static final int color_00bc73=0x7f060044;
        public static final int color_00c320=0x7f060045;
        public static final int color_12B7F5=0x7f060046;
        public static final int color_29c2fb=0x7f060047;
        public static final int color_2AAFFF=0x7f060048;
        public static final int color_57CAFF=0x7f060049;
        public static final int color_82E4FF=0x7f06004a;
        public static final int color_B9ECFF=0x7f06004b;
        public static final int color_BBBBBB=0x7f06004c;
        public static final int color_ECF3F6=0x7f06004d;
        public static final int color_F5F6F8=0x7f06004e;
        public static final int color_F9F9F9=0x7f06004f;
        public static final int color_dddddd=0x7f060050;
        public static final int color_e7e9f0=0x7f060051;
        public static final int color_e98ff=0x7f060052;
        public static final int color_eaffed=0x7f060053;
        public static final int color_ff5252=0x7f060054;
        public static final int color_fff4f4=0x7f060055;
        public static final int common_pressed=0x7f060056;
        public static final int complain_green=0x7f060057;
        public static final int complain_main=0x7f060058;
        public static final int complain_orange=0x7f060059;
        public static final int divide_line=0x7f06006f;
        public static final int dividerGray=0x7f060070;
        public static final int environment_0=0x7f06008c;
        public static final int environment_1=0x7f06008d;
        public static final int environment_2=0x7f06008e;
        public static final int environment_3=0x7f06008f;
        public static final int environment_4=0x7f060090;
        public static final int environment_5=0x7f060091;
        public static final int gray=0x7f060096;
        public static final int gray3=0x7f060097;
        public static final int gray6=0x7f060098;
        public static final int grayC=0x7f060099;
        public static final int gray_addr=0x7f06009a;
        public static final int gray_line=0x7f06009b;
        public static final int green=0x7f06009c;
        public static final int greenlight=0x7f06009d;
        public static final int haahah=0x7f06009f;
        public static final int have=0x7f0600a0;
        public static final int lightCyan=0x7f0600a4;
        public static final int lightCyanr=0x7f0600a5;
        public static final int lightYellow=0x7f0600a6;
        public static final int line_orange=0x7f0600a7;
        public static final int main=0x7f0600a8;
        public static final int main_gray=0x7f0600a9;
        public static final int mainlight=0x7f0600aa;
        public static final int mask_color=0x7f0600ab;
        public static final int menuMessageRed=0x7f0600b8;
        public static final int mis_actionbar_color=0x7f0600b9;
        public static final int mis_default_text_color=0x7f0600ba;
        public static final int mis_folder_text_color=0x7f0600bb;
        public static final int orange=0x7f0600d9;
        public static final int orige=0x7f0600da;
        public static final int origelight=0x7f0600db;
        public static final int patrol_tab_textcolor=0x7f0600dc;
        public static final int popup_bg=0x7f0600e6;
        public static final int redlight=0x7f0600f2;
        public static final int slmh_home_notiftab_textcolor=0x7f0600fa;
        public static final int slmh_home_tab_textcolor=0x7f0600fb;
        public static final int tab_text_color_selector=0x7f060102;
        public static final int text=0x7f060103;
        public static final int textBlackGray=0x7f060104;
        public static final int textBlue=0x7f060105;
        public static final int textGray=0x7f060106;
        public static final int text_333=0x7f060107;
        public static final int text_666=0x7f060108;
        public static final int text_gray1=0x7f06010b;
        public static final int text_nomal=0x7f06010c;
        public static final int transparent=0x7f060110;
        public static final int white=0x7f060113;
        public static final int whiteGray=0x7f060114;

        private color() {}
    }


    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f07004b;
        public static final int activity_vertical_margin=0x7f07004c;
        public static final int round_border_thickness = 0x7f070270;
        public static final int text_normal = 0x7f07029f;
        public static final int text_small = 0x7f0702a0;
        public static final int tablayout_normal = 0x7f07029e;
        public static final int dp_0 = 0x7f070090;
        public static final int dp_191_25 = 0x7f0700fc;

        public static final int sp_0 = 0x7f070271;
        public static final int sp_1 = 0x7f070272;
        public static final int sp_10 = 0x7f070273;
        public static final int sp_11 = 0x7f070274;
        public static final int sp_12 = 0x7f070275;
        public static final int sp_13 = 0x7f070276;
        public static final int sp_14 = 0x7f070277;
        public static final int sp_15 = 0x7f070278;
        public static final int sp_16 = 0x7f070279;
        public static final int sp_17 = 0x7f07027a;
        public static final int sp_18 = 0x7f07027b;
        public static final int sp_19 = 0x7f07027c;
        public static final int sp_2 = 0x7f07027d;
        public static final int sp_20 = 0x7f07027e;
        public static final int sp_21 = 0x7f07027f;
        public static final int sp_22 = 0x7f070280;
        public static final int sp_23 = 0x7f070281;
        public static final int sp_24 = 0x7f070282;
        public static final int sp_25 = 0x7f070283;
        public static final int sp_26 = 0x7f070284;
        public static final int sp_27 = 0x7f070285;
        public static final int sp_28 = 0x7f070286;
        public static final int sp_29 = 0x7f070287;
        public static final int sp_3 = 0x7f070288;
        public static final int sp_30 = 0x7f070289;
        public static final int sp_32 = 0x7f07028a;
        public static final int sp_34 = 0x7f07028b;
        public static final int sp_36 = 0x7f07028c;
        public static final int sp_38 = 0x7f07028d;
        public static final int sp_4 = 0x7f07028e;
        public static final int sp_40 = 0x7f07028f;
        public static final int sp_42 = 0x7f070290;
        public static final int sp_44 = 0x7f070291;
        public static final int sp_46 = 0x7f070292;
        public static final int sp_48 = 0x7f070293;
        public static final int sp_5 = 0x7f070294;
        public static final int sp_50 = 0x7f070295;
        public static final int sp_6 = 0x7f070296;
        public static final int sp_7 = 0x7f070297;
        public static final int sp_8 = 0x7f070298;
        public static final int sp_9 = 0x7f070299;
        public static final int dp_0_1 = 0x7f070091;
        public static final int dp_0_5 = 0x7f070092;
        public static final int dp_1 = 0x7f070093;
        public static final int dp_10 = 0x7f070094;
        public static final int dp_100 = 0x7f070095;
        public static final int dp_101 = 0x7f070096;
        public static final int dp_102 = 0x7f070097;
        public static final int dp_103 = 0x7f070098;
        public static final int dp_104 = 0x7f070099;
        public static final int dp_104_5 = 0x7f07009a;
        public static final int dp_105 = 0x7f07009b;
        public static final int dp_106 = 0x7f07009c;
        public static final int dp_107 = 0x7f07009d;
        public static final int dp_108 = 0x7f07009e;
        public static final int dp_109 = 0x7f07009f;
        public static final int dp_11 = 0x7f0700a0;
        public static final int dp_110 = 0x7f0700a1;
        public static final int dp_111 = 0x7f0700a2;
        public static final int dp_112 = 0x7f0700a3;
        public static final int dp_113 = 0x7f0700a4;
        public static final int dp_114 = 0x7f0700a5;
        public static final int dp_115 = 0x7f0700a6;
        public static final int dp_116 = 0x7f0700a7;
        public static final int dp_117 = 0x7f0700a8;
        public static final int dp_118 = 0x7f0700a9;
        public static final int dp_119 = 0x7f0700aa;
        public static final int dp_12 = 0x7f0700ab;
        public static final int dp_120 = 0x7f0700ac;
        public static final int dp_121 = 0x7f0700ad;
        public static final int dp_122 = 0x7f0700ae;
        public static final int dp_123 = 0x7f0700af;
        public static final int dp_124 = 0x7f0700b0;
        public static final int dp_125 = 0x7f0700b1;
        public static final int dp_126 = 0x7f0700b2;
        public static final int dp_127 = 0x7f0700b3;
        public static final int dp_128 = 0x7f0700b4;
        public static final int dp_129 = 0x7f0700b5;
        public static final int dp_13 = 0x7f0700b6;
        public static final int dp_130 = 0x7f0700b7;
        public static final int dp_131 = 0x7f0700b8;
        public static final int dp_132 = 0x7f0700b9;
        public static final int dp_133 = 0x7f0700ba;
        public static final int dp_134 = 0x7f0700bb;
        public static final int dp_134_5 = 0x7f0700bc;
        public static final int dp_135 = 0x7f0700bd;
        public static final int dp_136 = 0x7f0700be;
        public static final int dp_137 = 0x7f0700bf;
        public static final int dp_138 = 0x7f0700c0;
        public static final int dp_139 = 0x7f0700c1;
        public static final int dp_14 = 0x7f0700c2;
        public static final int dp_140 = 0x7f0700c3;
        public static final int dp_141 = 0x7f0700c4;
        public static final int dp_142 = 0x7f0700c5;
        public static final int dp_143 = 0x7f0700c6;
        public static final int dp_144 = 0x7f0700c7;
        public static final int dp_145 = 0x7f0700c8;
        public static final int dp_146 = 0x7f0700c9;
        public static final int dp_147 = 0x7f0700ca;
        public static final int dp_148 = 0x7f0700cb;
        public static final int dp_149 = 0x7f0700cc;
        public static final int dp_15 = 0x7f0700cd;
        public static final int dp_150 = 0x7f0700ce;
        public static final int dp_151 = 0x7f0700cf;
        public static final int dp_152 = 0x7f0700d0;
        public static final int dp_153 = 0x7f0700d1;
        public static final int dp_154 = 0x7f0700d2;
        public static final int dp_155 = 0x7f0700d3;
        public static final int dp_156 = 0x7f0700d4;
        public static final int dp_157 = 0x7f0700d5;
        public static final int dp_158 = 0x7f0700d6;
        public static final int dp_159 = 0x7f0700d7;
        public static final int dp_16 = 0x7f0700d8;
        public static final int dp_160 = 0x7f0700d9;
        public static final int dp_161 = 0x7f0700da;
        public static final int dp_162 = 0x7f0700db;
        public static final int dp_163 = 0x7f0700dc;
        public static final int dp_164 = 0x7f0700dd;
        public static final int dp_165 = 0x7f0700de;
        public static final int dp_166 = 0x7f0700df;
        public static final int dp_167 = 0x7f0700e0;
        public static final int dp_168 = 0x7f0700e1;
        public static final int dp_169 = 0x7f0700e2;
        public static final int dp_17 = 0x7f0700e3;
        public static final int dp_170 = 0x7f0700e4;
        public static final int dp_171 = 0x7f0700e5;
        public static final int dp_172 = 0x7f0700e6;
        public static final int dp_173 = 0x7f0700e7;
        public static final int dp_174 = 0x7f0700e8;
        public static final int dp_175 = 0x7f0700e9;
        public static final int dp_176 = 0x7f0700ea;
        public static final int dp_177 = 0x7f0700eb;
        public static final int dp_178 = 0x7f0700ec;
        public static final int dp_179 = 0x7f0700ed;
        public static final int dp_18 = 0x7f0700ee;
        public static final int dp_180 = 0x7f0700ef;
        public static final int dp_181 = 0x7f0700f0;
        public static final int dp_182 = 0x7f0700f1;
        public static final int dp_183 = 0x7f0700f2;
        public static final int dp_184 = 0x7f0700f3;
        public static final int dp_185 = 0x7f0700f4;
        public static final int dp_186 = 0x7f0700f5;
        public static final int dp_187 = 0x7f0700f6;
        public static final int dp_188 = 0x7f0700f7;
        public static final int dp_189 = 0x7f0700f8;
        public static final int dp_19 = 0x7f0700f9;
        public static final int dp_190 = 0x7f0700fa;
        public static final int dp_191 = 0x7f0700fb;
        public static final int dp_192 = 0x7f0700fd;
        public static final int dp_193 = 0x7f0700fe;
        public static final int dp_194 = 0x7f0700ff;
        public static final int dp_195 = 0x7f070100;
        public static final int dp_196 = 0x7f070101;
        public static final int dp_197 = 0x7f070102;
        public static final int dp_198 = 0x7f070103;
        public static final int dp_199 = 0x7f070104;
        public static final int dp_1_5 = 0x7f070105;
        public static final int dp_2 = 0x7f070106;
        public static final int dp_20 = 0x7f070107;
        public static final int dp_200 = 0x7f070108;
        public static final int dp_201 = 0x7f070109;
        public static final int dp_202 = 0x7f07010a;
        public static final int dp_203 = 0x7f07010b;
        public static final int dp_204 = 0x7f07010c;
        public static final int dp_205 = 0x7f07010d;
        public static final int dp_206 = 0x7f07010e;
        public static final int dp_207 = 0x7f07010f;
        public static final int dp_208 = 0x7f070110;
        public static final int dp_209 = 0x7f070111;
        public static final int dp_21 = 0x7f070112;
        public static final int dp_210 = 0x7f070113;
        public static final int dp_211 = 0x7f070114;
        public static final int dp_212 = 0x7f070115;
        public static final int dp_213 = 0x7f070116;
        public static final int dp_214 = 0x7f070117;
        public static final int dp_215 = 0x7f070118;
        public static final int dp_216 = 0x7f070119;
        public static final int dp_217 = 0x7f07011a;
        public static final int dp_218 = 0x7f07011b;
        public static final int dp_219 = 0x7f07011c;
        public static final int dp_22 = 0x7f07011d;
        public static final int dp_220 = 0x7f07011e;
        public static final int dp_221 = 0x7f07011f;
        public static final int dp_222 = 0x7f070120;
        public static final int dp_223 = 0x7f070121;
        public static final int dp_224 = 0x7f070122;
        public static final int dp_225 = 0x7f070123;
        public static final int dp_226 = 0x7f070124;
        public static final int dp_227 = 0x7f070125;
        public static final int dp_228 = 0x7f070126;
        public static final int dp_229 = 0x7f070127;
        public static final int dp_23 = 0x7f070128;
        public static final int dp_230 = 0x7f070129;
        public static final int dp_231 = 0x7f07012a;
        public static final int dp_232 = 0x7f07012b;
        public static final int dp_233 = 0x7f07012c;
        public static final int dp_234 = 0x7f07012d;
        public static final int dp_235 = 0x7f07012e;
        public static final int dp_236 = 0x7f07012f;
        public static final int dp_237 = 0x7f070130;
        public static final int dp_238 = 0x7f070131;
        public static final int dp_239 = 0x7f070132;
        public static final int dp_24 = 0x7f070133;
        public static final int dp_240 = 0x7f070134;
        public static final int dp_241 = 0x7f070135;
        public static final int dp_242 = 0x7f070136;
        public static final int dp_243 = 0x7f070137;
        public static final int dp_244 = 0x7f070138;
        public static final int dp_245 = 0x7f070139;
        public static final int dp_246 = 0x7f07013a;
        public static final int dp_247 = 0x7f07013b;
        public static final int dp_248 = 0x7f07013c;
        public static final int dp_249 = 0x7f07013d;
        public static final int dp_25 = 0x7f07013e;
        public static final int dp_250 = 0x7f07013f;
        public static final int dp_251 = 0x7f070140;
        public static final int dp_252 = 0x7f070141;
        public static final int dp_253 = 0x7f070142;
        public static final int dp_254 = 0x7f070143;
        public static final int dp_255 = 0x7f070144;
        public static final int dp_256 = 0x7f070145;
        public static final int dp_257 = 0x7f070146;
        public static final int dp_258 = 0x7f070147;
        public static final int dp_259 = 0x7f070148;
        public static final int dp_26 = 0x7f070149;
        public static final int dp_260 = 0x7f07014a;
        public static final int dp_261 = 0x7f07014b;
        public static final int dp_262 = 0x7f07014c;
        public static final int dp_263 = 0x7f07014d;
        public static final int dp_264 = 0x7f07014e;
        public static final int dp_265 = 0x7f07014f;
        public static final int dp_266 = 0x7f070150;
        public static final int dp_267 = 0x7f070151;
        public static final int dp_268 = 0x7f070152;
        public static final int dp_269 = 0x7f070153;
        public static final int dp_27 = 0x7f070154;
        public static final int dp_270 = 0x7f070155;
        public static final int dp_271 = 0x7f070156;
        public static final int dp_272 = 0x7f070157;
        public static final int dp_273 = 0x7f070158;
        public static final int dp_274 = 0x7f070159;
        public static final int dp_275 = 0x7f07015a;
        public static final int dp_276 = 0x7f07015b;
        public static final int dp_277 = 0x7f07015c;
        public static final int dp_278 = 0x7f07015d;
        public static final int dp_279 = 0x7f07015e;
        public static final int dp_28 = 0x7f07015f;
        public static final int dp_280 = 0x7f070160;
        public static final int dp_281 = 0x7f070161;
        public static final int dp_282 = 0x7f070162;
        public static final int dp_283 = 0x7f070163;
        public static final int dp_284 = 0x7f070164;
        public static final int dp_285 = 0x7f070165;
        public static final int dp_286 = 0x7f070166;
        public static final int dp_287 = 0x7f070167;
        public static final int dp_288 = 0x7f070168;
        public static final int dp_289 = 0x7f070169;
        public static final int dp_29 = 0x7f07016a;
        public static final int dp_290 = 0x7f07016b;
        public static final int dp_291 = 0x7f07016c;
        public static final int dp_292 = 0x7f07016d;
        public static final int dp_293 = 0x7f07016e;
        public static final int dp_294 = 0x7f07016f;
        public static final int dp_295 = 0x7f070170;
        public static final int dp_296 = 0x7f070171;
        public static final int dp_297 = 0x7f070172;
        public static final int dp_298 = 0x7f070173;
        public static final int dp_299 = 0x7f070174;
        public static final int dp_2_5 = 0x7f070175;
        public static final int dp_3 = 0x7f070176;
        public static final int dp_30 = 0x7f070177;
        public static final int dp_300 = 0x7f070178;
        public static final int dp_301 = 0x7f070179;
        public static final int dp_302 = 0x7f07017a;
        public static final int dp_303 = 0x7f07017b;
        public static final int dp_304 = 0x7f07017c;
        public static final int dp_305 = 0x7f07017d;
        public static final int dp_306 = 0x7f07017e;
        public static final int dp_307 = 0x7f07017f;
        public static final int dp_308 = 0x7f070180;
        public static final int dp_309 = 0x7f070181;
        public static final int dp_31 = 0x7f070182;
        public static final int dp_310 = 0x7f070183;
        public static final int dp_311 = 0x7f070184;
        public static final int dp_312 = 0x7f070185;
        public static final int dp_313 = 0x7f070186;
        public static final int dp_314 = 0x7f070187;
        public static final int dp_315 = 0x7f070188;
        public static final int dp_316 = 0x7f070189;
        public static final int dp_317 = 0x7f07018a;
        public static final int dp_318 = 0x7f07018b;
        public static final int dp_319 = 0x7f07018c;
        public static final int dp_32 = 0x7f07018d;
        public static final int dp_320 = 0x7f07018e;
        public static final int dp_321 = 0x7f07018f;
        public static final int dp_322 = 0x7f070190;
        public static final int dp_323 = 0x7f070191;
        public static final int dp_324 = 0x7f070192;
        public static final int dp_325 = 0x7f070193;
        public static final int dp_326 = 0x7f070194;
        public static final int dp_327 = 0x7f070195;
        public static final int dp_328 = 0x7f070196;
        public static final int dp_329 = 0x7f070197;
        public static final int dp_33 = 0x7f070198;
        public static final int dp_330 = 0x7f070199;
        public static final int dp_331 = 0x7f07019a;
        public static final int dp_332 = 0x7f07019b;
        public static final int dp_333 = 0x7f07019c;
        public static final int dp_334 = 0x7f07019d;
        public static final int dp_335 = 0x7f07019e;
        public static final int dp_336 = 0x7f07019f;
        public static final int dp_337 = 0x7f0701a0;
        public static final int dp_338 = 0x7f0701a1;
        public static final int dp_339 = 0x7f0701a2;
        public static final int dp_34 = 0x7f0701a3;
        public static final int dp_340 = 0x7f0701a4;
        public static final int dp_341 = 0x7f0701a5;
        public static final int dp_342 = 0x7f0701a6;
        public static final int dp_343 = 0x7f0701a7;
        public static final int dp_344 = 0x7f0701a8;
        public static final int dp_345 = 0x7f0701a9;
        public static final int dp_346 = 0x7f0701aa;
        public static final int dp_347 = 0x7f0701ab;
        public static final int dp_348 = 0x7f0701ac;
        public static final int dp_349 = 0x7f0701ad;
        public static final int dp_35 = 0x7f0701ae;
        public static final int dp_350 = 0x7f0701af;
        public static final int dp_351 = 0x7f0701b0;
        public static final int dp_352 = 0x7f0701b1;
        public static final int dp_353 = 0x7f0701b2;
        public static final int dp_354 = 0x7f0701b3;
        public static final int dp_355 = 0x7f0701b4;
        public static final int dp_356 = 0x7f0701b5;
        public static final int dp_357 = 0x7f0701b6;
        public static final int dp_358 = 0x7f0701b7;
        public static final int dp_359 = 0x7f0701b8;
        public static final int dp_36 = 0x7f0701b9;
        public static final int dp_360 = 0x7f0701ba;
        public static final int dp_361 = 0x7f0701bb;
        public static final int dp_362 = 0x7f0701bc;
        public static final int dp_363 = 0x7f0701bd;
        public static final int dp_364 = 0x7f0701be;
        public static final int dp_365 = 0x7f0701bf;
        public static final int dp_366 = 0x7f0701c0;
        public static final int dp_367 = 0x7f0701c1;
        public static final int dp_368 = 0x7f0701c2;
        public static final int dp_369 = 0x7f0701c3;
        public static final int dp_37 = 0x7f0701c4;
        public static final int dp_370 = 0x7f0701c5;
        public static final int dp_371 = 0x7f0701c6;
        public static final int dp_372 = 0x7f0701c7;
        public static final int dp_373 = 0x7f0701c8;
        public static final int dp_374 = 0x7f0701c9;
        public static final int dp_375 = 0x7f0701ca;
        public static final int dp_38 = 0x7f0701cb;
        public static final int dp_39 = 0x7f0701cc;
        public static final int dp_3_5 = 0x7f0701cd;
        public static final int dp_4 = 0x7f0701ce;
        public static final int dp_40 = 0x7f0701cf;
        public static final int dp_41 = 0x7f0701d0;
        public static final int dp_42 = 0x7f0701d1;
        public static final int dp_43 = 0x7f0701d2;
        public static final int dp_44 = 0x7f0701d3;
        public static final int dp_45 = 0x7f0701d4;
        public static final int dp_46 = 0x7f0701d5;
        public static final int dp_47 = 0x7f0701d6;
        public static final int dp_48 = 0x7f0701d7;
        public static final int dp_49 = 0x7f0701d8;
        public static final int dp_4_5 = 0x7f0701d9;
        public static final int dp_5 = 0x7f0701da;
        public static final int dp_50 = 0x7f0701db;
        public static final int dp_51 = 0x7f0701dc;
        public static final int dp_52 = 0x7f0701dd;
        public static final int dp_53 = 0x7f0701de;
        public static final int dp_54 = 0x7f0701df;
        public static final int dp_55 = 0x7f0701e0;
        public static final int dp_56 = 0x7f0701e1;
        public static final int dp_57 = 0x7f0701e2;
        public static final int dp_58 = 0x7f0701e3;
        public static final int dp_59 = 0x7f0701e4;
        public static final int dp_6 = 0x7f0701e5;
        public static final int dp_60 = 0x7f0701e6;
        public static final int dp_61 = 0x7f0701e7;
        public static final int dp_62 = 0x7f0701e8;
        public static final int dp_63 = 0x7f0701e9;
        public static final int dp_64 = 0x7f0701ea;
        public static final int dp_65 = 0x7f0701eb;
        public static final int dp_66 = 0x7f0701ec;
        public static final int dp_67 = 0x7f0701ed;
        public static final int dp_68 = 0x7f0701ee;
        public static final int dp_69 = 0x7f0701ef;
        public static final int dp_7 = 0x7f0701f0;
        public static final int dp_70 = 0x7f0701f1;
        public static final int dp_71 = 0x7f0701f2;
        public static final int dp_72 = 0x7f0701f3;
        public static final int dp_73 = 0x7f0701f4;
        public static final int dp_74 = 0x7f0701f5;
        public static final int dp_75 = 0x7f0701f6;
        public static final int dp_76 = 0x7f0701f7;
        public static final int dp_77 = 0x7f0701f8;
        public static final int dp_78 = 0x7f0701f9;
        public static final int dp_79 = 0x7f0701fa;
        public static final int dp_7_5 = 0x7f0701fb;
        public static final int dp_8 = 0x7f0701fc;
        public static final int dp_80 = 0x7f0701fd;
        public static final int dp_81 = 0x7f0701fe;
        public static final int dp_82 = 0x7f0701ff;
        public static final int dp_83 = 0x7f070200;
        public static final int dp_84 = 0x7f070201;
        public static final int dp_85 = 0x7f070202;
        public static final int dp_86 = 0x7f070203;
        public static final int dp_87 = 0x7f070204;
        public static final int dp_88 = 0x7f070205;
        public static final int dp_89 = 0x7f070206;
        public static final int dp_9 = 0x7f070207;
        public static final int dp_90 = 0x7f070208;
        public static final int dp_91 = 0x7f070209;
        public static final int dp_92 = 0x7f07020a;
        public static final int dp_93 = 0x7f07020b;
        public static final int dp_94 = 0x7f07020c;
        public static final int dp_95 = 0x7f07020d;
        public static final int dp_96 = 0x7f07020e;
        public static final int dp_97 = 0x7f07020f;
        public static final int dp_98 = 0x7f070210;
        public static final int dp_99 = 0x7f070211;
        public static final int dp_m_1 = 0x7f070212;
        public static final int dp_m_10 = 0x7f070213;
        public static final int dp_m_12 = 0x7f070214;
        public static final int dp_m_2 = 0x7f070215;
        public static final int dp_m_20 = 0x7f070216;
        public static final int dp_m_30 = 0x7f070217;
        public static final int dp_m_5 = 0x7f070218;
        public static final int dp_m_60 = 0x7f070219;
        public static final int dp_m_8 = 0x7f07021a;
        public static final int mis_folder_cover_size = 0x7f07022a;
        public static final int mis_space_size = 0x7f07022b;

        private dimen(){}
    }


    public static final class drawable {
        private drawable() {}

        public static final int analyze_today               = 2131230811;
        public static final int announce_sure_corner        = 2131230812;
        public static final int arrow_monitor_down          = 2131230813;
        public static final int arrow_right_white           = 2131230814;
        public static final int badge_blue_radius           = 2131230817;
        public static final int badge_red_radius            = 2131230818;
        public static final int benner_01                   = 2131230819;
        public static final int benner_02                   = 2131230820;
        public static final int benner_03                   = 2131230821;
        public static final int bg                          = 2131230822;
        public static final int bg_btn_gray                 = 2131230823;
        public static final int bg_btn_white                = 2131230824;
        public static final int bg_complaint                = 2131230825;
        public static final int bg_icon                     = 2131230826;
        public static final int bg_line_slode_gray          = 2131230827;
        public static final int bg_onepolice                = 2131230828;
        public static final int bg_only_top_bottom          = 2131230829;
        public static final int bg_oval_green               = 2131230830;
        public static final int bg_oval_main                = 2131230831;
        public static final int bg_oval_orange              = 2131230832;
        public static final int bg_oval_red                 = 2131230833;
        public static final int bg_rb_orange                = 2131230834;
        public static final int bg_slmh_home_bottom         = 2131230835;
        public static final int bg_slmh_user_center         = 2131230836;
        public static final int bg_status_complaint_blue    = 2131230837;
        public static final int bg_status_complaint_close   = 2131230838;
        public static final int bg_status_complaint_green   = 2131230839;
        public static final int bg_status_complaint_greenlight = 2131230840;
        public static final int bg_status_complaint_have    = 2131230841;
        public static final int bg_status_complaint_orange  = 2131230842;
        public static final int bg_status_complaint_red     = 2131230843;
        public static final int bg_status_green             = 2131230844;
        public static final int bg_status_light_main        = 2131230845;
        public static final int bg_status_main_light        = 2131230846;
        public static final int bg_status_orange           = 2131230847;
        public static final int bg_status_red               = 2131230848;
        public static final int bg_task_gray                = 2131230849;
        public static final int bg_task_have                = 2131230850;
        public static final int bg_task_haveno              = 2131230851;
        public static final int bg_task_info                = 2131230852;
        public static final int bg_task_wei                 = 2131230853;
        public static final int bg_text_index               = 2131230854;
        public static final int bg_textview                 = 2131230855;
        public static final int bg_video_plays              = 2131230856;
        public static final int bg_white_r5                 = 2131230857;
        public static final int blue                        = 2131230859;
        public static final int book_icon_ren               = 2131230860;
        public static final int btn_arror_bottom_top        = 2131230863;
        public static final int button_bg_red               = 2131230878;
        public static final int center_banquan              = 2131230879;
        public static final int center_guard                = 2131230880;
        public static final int center_mission              = 2131230881;
        public static final int center_notify               = 2131230882;
        public static final int center_xggj                 = 2131230883;
        public static final int checkbox_normal             = 2131230885;
        public static final int checkbox_selected           = 2131230886;
        public static final int checkbox_state              = 2131230887;
        public static final int collect_info_edit_bg        = 2131230888;
        public static final int comm_titlebar_delete_normal = 2131230889;
        public static final int comm_titlebar_progress_circular = 2131230890;
        public static final int complain_item_corner        = 2131230891;
        public static final int contact_name_corner_blue    = 2131230892;
        public static final int contact_name_corner_red     = 2131230893;
        public static final int content                     = 2131230894;
        public static final int dashed_style_view           = 2131230895;
        public static final int done                        = 2131230947;
        public static final int ele_follow_progress_style    = 2131230948;
        public static final int gld_video                   = 2131230957;
        public static final int gps_point                   = 2131230958;
        public static final int history_detail_corner       = 2131230960;
        public static final int history_text_corner         = 2131230961;
        public static final int home_home_cljcfx            = 2131230962;
        public static final int home_home_spfx              = 2131230963;
        public static final int home_menu_cxfx              = 2131230964;
        public static final int home_menu_dzxg              = 2131230965;
        public static final int home_menu_gjcgl             = 2131230966;
        public static final int home_menu_jdkl              = 2131230967;
        public static final int home_menu_jqll              = 2131230968;
        public static final int home_menu_rydw              = 2131230969;
        public static final int home_menu_spjk              = 2131230970;
        public static final int home_menu_tccfx             = 2131230971;
        public static final int home_menu_tsfx               = 2131230972;
        public static final int home_menu_xsbb               = 2131230973;
        public static final int home_menu_xsts               = 2131230974;
        public static final int home_menu_xxfb               = 2131230975;
        public static final int home_menu_yjya               = 2131230976;
        public static final int home_menu_ykhx               = 2131230977;
        public static final int home_menu_ykts               = 2131230978;
        public static final int home_menu_zytj               = 2131230979;
        public static final int ic_check_black_36dp         = 2131230981;
        public static final int ic_chevron_right_black_24dp = 2131230983;
        public static final int ic_close                    = 2131230984;
        public static final int ic_index_dashboard          = 2131230988;
        public static final int ic_mic_white_24dp           = 2131230992;
        public static final int ic_more_video               = 2131230993;
        public static final int ic_phone_return             = 2131230997;
        public static final int ic_progress_puzzle          = 2131231002;
        public static final int ic_rtmp_close               = 2131231003;
        public static final int ic_rtmp_play               = 2131231004;
        public static final int ic_rtmp_stop              = 2131231005;
        public static final int ic_settings_backup_restore_black_36dp = 2131231006;
        public static final int ic_undo_black_24dp          = 2131231008;
        public static final int ic_voice                    = 2131231009;
        public static final int icon_arrow2_down            = 2131231010;
        public static final int icon_arrow_down             = 2131231011;
        public static final int icon_center_phone           = 2131231012;
        public static final int icon_date                   = 2131231013;
        public static final int icon_del_dp16               = 2131231015;
        public static final int icon_resou_chgd             = 2131231017;
        public static final int icon_search                 = 2131231018;
        public static final int icon_state_img_loading      = 2131231020;
        public static final int img_add_pic                 = 2131231021;
        public static final int img_analyze01               = 2131231022;
        public static final int img_data_empty              = 2131231023;
        public static final int img_placeholder             = 2131231024;
        public static final int img_play                    = 2131231025;
        public static final int jpush_ic_richpush_actionbar_back = 2131231026;
        public static final int jpush_ic_richpush_actionbar_divider = 2131231027;
        public static final int jpush_richpush_btn_selector = 2131231028;
        public static final int jpush_richpush_progressbar  = 2131231029;
        public static final int line_bottom_main            = 2131231030;
        public static final int login_button_corner         = 2131231031;
        public static final int login_button_corner_main    = 2131231032;
        public static final int login_button_disable_corner = 2131231033;
        public static final int login_corner                = 2131231034;
        public static final int main                        = 2131231035;
        public static final int map_icon01                 = 2131231036;
        public static final int map_icon02                 = 2131231037;
        public static final int map_icon03                 = 2131231038;
        public static final int map_icon04                 = 2131231039;
        public static final int menu_message_corner         = 2131231040;
        public static final int message_item_corner         = 2131231041;
        public static final int mic_bg                     = 2131231042;
        public static final int mis_action_btn             = 2131231043;
        public static final int mis_asv                     = 2131231044;
        public static final int mis_asy                     = 2131231045;
        public static final int mis_btn_back                = 2131231046;
        public static final int mis_btn_selected           = 2131231047;
        public static final int mis_btn_unselected         = 2131231048;
        public static final int mis_default_check           = 2131231049;
        public static final int mis_default_check_s         = 2131231050;
        public static final int mis_default_error          = 2131231051;
        public static final int mis_ic_menu_back           = 2131231052;
        public static final int mis_selector_indicator     = 2131231053;
        public static final int mis_text_indicator         = 2131231054;
        public static final int monitor_search_corner      = 2131231055;
        public static final int monitor_search_corner_gray = 2131231056;
        public static final int mywebview_progress_dialog_img_drawable = 2131231059;
        public static final int next_img_selector           = 2131231061;
        public static final int orange                      = 2131231075;
        public static final int patrol_tab_left_bg          = 2131231076;
        public static final int patrol_tab_left_normal      = 2131231077;
        public static final int patrol_tab_left_selected    = 2131231078;
        public static final int patrol_tab_right_bg         = 2131231079;
        public static final int patrol_tab_right_normal     = 2131231080;
        public static final int patrol_tab_right_selected   = 2131231081;
        public static final int pic_del                     = 2131231082;
        public static final int picture                     = 2131231083;
        public static final int point                       = 2131231084;
        public static final int pre_img_selector            = 2131231085;
        public static final int progressbar_video           = 2131231086;
        public static final int project_icon_cxqy           = 2131231087;
        public static final int project_icon_jd             = 2131231088;
        public static final int project_icon_liuliang       = 2131231089;
        public static final int project_icon_spfx           = 2131231090;
        public static final int project_icon_xsbb            = 2131231091;
        public static final int project_icon_xsts            = 2131231092;
        public static final int project_icon_ykhx            = 2131231093;
        public static final int radio_state                 = 2131231094;
        public static final int report_fill_icon_play       = 2131231095;
        public static final int rydw_dh                     = 2131231098;
        public static final int selected_announce_check      = 2131231099;
        public static final int selected_announce_edit       = 2131231100;
        public static final int selected_announce_statis     = 2131231101;
        public static final int selected_line_status        = 2131231102;
        public static final int selected_notice_bg          = 2131231103;
        public static final int selected_notice_read        = 2131231104;
        public static final int selected_notice_title_bg    = 2131231105;
        public static final int selected_notice_unread      = 2131231106;
        public static final int selected_txt_main_black     = 2131231107;
        public static final int selector_radio_button_spec   = 2131231109;
        public static final int selector_radio_button_texcolor = 2131231110;
        public static final int selector_time_left_bg       = 2131231111;
        public static final int selector_time_mid_bg        = 2131231112;
        public static final int selector_time_right_bg      = 2131231113;
        public static final int selector_time_text          = 2131231114;
        public static final int selector_white              = 2131231115;
        public static final int selector_write_main_light   = 2131231116;
        public static final int shap_corner_textgreen       = 2131231117;
        public static final int shap_corner_textwhite     = 2131231118;
        public static final int shap_loading_dialog        = 2131231119;
        public static final int shap_loading_dialog_progressbar = 2131231120;
        public static final int shap_solid_black_corners2  = 2131231121;
        public static final int shape_announce_white      = 2131231122;
        public static final int shape_bg_black              = 2131231124;
        public static final int shape_border_blue           = 2131231128;
        public static final int shape_border_circle_white  = 2131231129;
        public static final int shape_border_roun          = 2131231130;
        public static final int shape_circle_poi           = 2131231132;
        public static final int shape_coner                 = 2131231134;
        public static final int shape_enviroment_0          = 2131231135;
        public static final int shape_enviroment_1          = 2131231136;
        public static final int shape_enviroment_2          = 2131231137;
        public static final int shape_enviroment_3          = 2131231138;
        public static final int shape_enviroment_4          = 2131231139;
        public static final int shape_enviroment_5          = 2131231140;
        public static final int shape_notice_main          = 2131231147;
        public static final int shape_notice_white         = 2131231148;
        public static final int shape_rework               = 2131231149;
        public static final int shape_solid_white_circle   = 2131231150;
        public static final int shape_tab_bottom_line     = 2131231151;
        public static final int shape_tab_line_blue       = 2131231152;
        public static final int shape_tab_line_transparent = 2131231153;
        public static final int shape_time_select_bg      = 2131231154;
        public static final int sicl_xl                     = 2131231155;
        public static final int signin_list_item_selector   = 2131231156;
        public static final int signin_time_left_corner     = 2131231157;
        public static final int signin_time_right_corner    = 2131231158;
        public static final int sjcl_bj                     = 2131231159;
        public static final int sjlb_clz                    = 2131231160;
        public static final int sjlb_sjgx                  = 2131231161;
        public static final int sjlb_ywc                    = 2131231162;
        public static final int sjlb_zhzx                   = 2131231163;
        public static final int slh_home_notice_bg          = 2131231164;
        public static final int slhm_icon_tab_home        = 2131231165;
        public static final int slm_home_msg                = 2131231166;
        public static final int slmh_contact_avatar        = 2131231167;
        public static final int slmh_icon_folder           = 2131231168;
        public static final int slmh_icon_tab_contact      = 2131231169;
        public static final int slmh_icon_tab_my            = 2131231170;
        public static final int slmh_qrcode                  = 2131231171;
        public static final int slmh_tab_home_normo        = 2131231172;
        public static final int slmh_tab_home_selected    = 2131231173;
        public static final int task                       = 2131231174;
        public static final int text_color_gray_main        = 2131231175;
        public static final int text_color_white_black      = 2131231176;
        public static final int text_color_white_gray      = 2131231177;
        public static final int text_gray                   = 2131231178;
        public static final int top_r_bg_a                 = 2131231181;
        public static final int top_r_bg_b                 = 2131231182;
        public static final int top_r_bgele                 = 2131231183;
        public static final int top_r_bgele2                = 2131231184;
        public static final int top_r_bgele2_a             = 2131231185;
        public static final int top_r_bgele2_b             = 2131231186;
        public static final int top_r_bgele_a              = 2131231187;
        public static final int top_r_bgele_b              = 2131231188;
        public static final int top_r_main                  = 2131231189;
        public static final int top_rele_text               = 2131231190;
        public static final int touristhome_details_icon_ff     = 2131231191;
        public static final int touristhome_details_icon_ff_selected = 2131231192;
        public static final int touristhome_details_icon_rew    = 2131231193;
        public static final int touristhome_details_icon_rew_selected = 2131231194;
        public static final int vector_arrow_right          = 2131231195;
        public static final int video_btn_bg                = 2131231196;
        public static final int voice_play_animation        = 2131231197;
        public static final int voice_play_animation_me     = 2131231198;
        public static final int yellow                     = 2131231200;
        public static final int yjbj                       = 2131231201;
        public static final int zhzx_avatar                 = 2131231203;
        public static final int zhzx_lv                     = 2131231204;
        public static final int zhzx_lv_hover               = 2131231205;
        public static final int zhzx_sp                     = 2131231206;
        public static final int zhzx_sp_hover               = 2131231207;
        public static final int zhzx_voice                 = 2131231208;
        public static final int zhzx_voice_                = 2131231209;
        public static final int zhzx_voice_01              = 2131231210;
        public static final int zhzx_voice_02              = 2131231211;
        public static final int zhzx_voice_03              = 2131231212;
        public static final int zhzx_voice_04              = 2131231213;
        public static final int zhzx_voice_05              = 2131231214;
        public static final int zhzx_voice_06              = 2131231215;
        public static final int zhzx_voice_aaa             = 2131231216;
        public static final int zhzx_voice_bs             = 2131231217;
        public static final int zhzx_voice_bsaa           = 2131231218;
        public static final int zhzx_voice_new            = 2131231219;
        public static final int zhzx_voice_vv             = 2131231220;
        public static final int zhzx_voicenew             = 2131231221;
    }

    public static final class id {
        public static final int ac_Electron_stv_toal        = 2131296276;
        public static final int ac_Electron_tv_collect       = 2131296277;
        public static final int ac_Electron_tv_luxian        = 2131296278;
        public static final int ac_Electron_tv_people        = 2131296279;
        public static final int ac_Electron_tv_wei           = 2131296280;
        public static final int ac_Electron_tv_yichang       = 2131296281;
        public static final int ac_collect_tv_title          = 2131296282;
        public static final int ac_ele_chuliname             = 2131296283;
        public static final int ac_ele_chulitime             = 2131296284;
        public static final int ac_ele_total_collect_xq_et   = 2131296285;
        public static final int ac_ele_total_collect_xq_img  = 2131296286;
        public static final int ac_ele_total_collect_xq_teee = 2131296287;
        public static final int ac_ele_total_collect_xq_tv1  = 2131296288;
        public static final int ac_ele_total_collect_xq_tv10    = 2131296289;
        public static final int ac_ele_total_collect_xq_tv10b   = 2131296290;
        public static final int ac_ele_total_collect_xq_tv10bcc = 2131296291;
        public static final int ac_ele_total_collect_xq_tv11    = 2131296292;
        public static final int ac_ele_total_collect_xq_tv2     = 2131296293;
        public static final int ac_ele_total_collect_xq_tv3     = 2131296294;
        public static final int ac_ele_total_collect_xq_tv4     = 2131296295;
        public static final int ac_ele_total_collect_xq_tv4_1   = 2131296296;
        public static final int ac_ele_total_collect_xq_tv5     = 2131296297;
        public static final int ac_ele_total_collect_xq_tv6     = 2131296298;
        public static final int ac_ele_total_collect_xq_tv7     = 2131296299;
        public static final int ac_ele_total_collect_xq_tv8     = 2131296300;
        public static final int ac_ele_total_collect_xq_tv8b    = 2131296301;
        public static final int ac_ele_total_collect_xq_tv9     = 2131296302;
        public static final int ac_ele_total_collect_xq_tv9b    = 2131296303;
        public static final int ac_ele_total_collect_xq_tvaa    = 2131296304;
        public static final int ac_ele_total_collect_xq_tvaaa1  = 2131296305;
        public static final int ac_ele_total_collect_xq_tvqueding = 2131296306;
        public static final int ac_ele_total_content         = 2131296307;
        public static final int ac_ele_total_dataline        = 2131296308;
        public static final int ac_ele_total_datatime        = 2131296309;
        public static final int ac_electron_an_rv           = 2131296310;
        public static final int ac_electron_list_tvnmu       = 2131296311;
        public static final int ac_electron_map              = 2131296312;
        public static final int ac_electron_routxq_rv       = 2131296313;
        public static final int ac_electron_stv              = 2131296314;
        public static final int ac_electron_tv_queding       = 2131296315;
        public static final int ac_history_va                = 2131296316;
        public static final int ac_ll_history                = 2131296317;
        public static final int ac_managexq_tv_cancle        = 2131296318;
        public static final int ac_managexq_tv_queding       = 2131296319;
        public static final int actionbarLayoutId           = 2131296339;
        public static final int activity_electron_an_imgbtn_JoinBigMap = 2131296343;
        public static final int activity_electron_ll_collect   = 2131296344;
        public static final int activity_electron_ll_luxian   = 2131296345;
        public static final int activity_electron_ll_noline   = 2131296346;
        public static final int activity_electron_ll_people   = 2131296347;
        public static final int activity_electron_ll_wei      = 2131296348;
        public static final int activity_electron_manage_imgbtn_JoinBigMap = 2131296349;
        public static final int activity_electron_rv1          = 2131296350;
        public static final int activity_electron_toatalnew_tablayout = 2131296351;
        public static final int activity_electron_toatalnew_viewpager = 2131296352;
        public static final int activity_electron_total_collect_xq_fenpei = 2131296353;
        public static final int activity_electron_total_tv_num1 = 2131296354;
        public static final int activity_electron_total_tv_type1 = 2131296355;
        public static final int activity_video_tablayout       = 2131296363;
        public static final int activity_video_viewpager        = 2131296364;
        public static final int advice_filter_both             = 2131296366;
        public static final int advice_filter_none             = 2131296367;
        public static final int advice_filter_time              = 2131296368;
        public static final int advice_swip                   = 2131296369;
        public static final int advice_xq_tv_1                 = 2131296370;
        public static final int advice_xq_tv_2                 = 2131296371;
        public static final int advice_xq_tv_3                 = 2131296372;
        public static final int advice_xq_tv_4                 = 2131296373;
        public static final int advice_xq_tv_5                 = 2131296374;
        public static final int advice_xq_tv_6                 = 2131296375;
        public static final int allCheckedIV                   = 2131296381;
        public static final int allCheckedLL                   = 2131296382;
        public static final int allCheckedTV                   = 2131296383;
        public static final int all_pers                       = 2131296384;
        public static final int all_selected                   = 2131296385;
        public static final int an_content                    = 2131296387;
        public static final int an_time                       = 2131296388;
        public static final int animation_view                = 2131296389;
        public static final int announceSelectRV               = 2131296391;
        public static final int appNameTV                      = 2131296392;
        public static final int appcode                       = 2131296393;
        public static final int arrow_view                    = 2131296394;
        public static final int audio_layout                 = 2131296396;
        public static final int audio_play                    = 2131296397;
        public static final int avatar_view                    = 2131296399;
        public static final int backIV                        = 2131296401;
        public static final int banner_view                   = 2131296406;
        public static final int beComplainComTV               = 2131296408;
        public static final int beginTimeIV                   = 2131296409;
        public static final int beginTimeLL                   = 2131296410;
        public static final int beginTimeTV                   = 2131296411;
        public static final int bgRL                           = 2131296413;
        public static final int bop_distance                  = 2131296417;
        public static final int bopphone                       = 2131296418;
        public static final int both                           = 2131296419;
        public static final int bottom                         = 2131296420;
        public static final int bottom_tab                      = 2131296425;
        public static final int bottom_view                   = 2131296427;
        public static final int bpop_img_phone                = 2131296428;
        public static final int bpop_nameymain               = 2131296429;
        public static final int bpop_perlocation_cancle      = 2131296430;
        public static final int btn_close                      = 2131296433;
        public static final int btn_fangxingkou               = 2131296437;
        public static final int btn_switch                    = 2131296441;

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

    public static final class mipmap {
        public static final int add_audio = 2131623936;
        public static final int add_pictures = 2131623937;
        public static final int add_video = 2131623938;
        public static final int adminhome_details_icon_touxiang = 2131623939;
        public static final int adminhome_details_icon_weizhi = 2131623940;
        public static final int amap_man = 2131623941;
        public static final int arrow_b = 2131623942;
        public static final int arrow_left_normal = 2131623943;
        public static final int arrow_left_selected = 2131623944;
        public static final int arrow_r = 2131623945;
        public static final int back = 2131623946;
        public static final int benner_01 = 2131623947;
        public static final int bg_01 = 2131623948;
        public static final int bg_02 = 2131623949;
        public static final int bg_03 = 2131623950;
        public static final int bg_04 = 2131623951;
        public static final int bg_05 = 2131623952;
        public static final int bg_06 = 2131623953;
        public static final int bg_benner = 2131623954;
        public static final int button = 2131623955;
        public static final int button_pre = 2131623956;
        public static final int bzjg_addpicture_normal = 2131623957;
        public static final int cancel_pre = 2131623961;
        public static final int cdl_bj = 2131623962;
        public static final int clz_dh = 2131623966;
        public static final int comimg_fail_240_180 = 2131623967;
        public static final int common_icon_choose = 2131623968;
        public static final int common_icon_nodata = 2131623969;
        public static final int complaints_details_icon_processed = 2131623970;
        public static final int complaints_details_icon_unprocessed = 2131623971;
        public static final int complaints_icon_list_unread = 2131623972;
        public static final int destination_star_default = 2131623978;
        public static final int destination_star_orange = 2131623979;
        public static final int dhts_xingxing = 2131623980;
        public static final int dianzixungeng_details_icon_ff = 2131623981;
        public static final int dianzixungeng_details_icon_ff_selected = 2131623982;
        public static final int dianzixungeng_details_icon_pause = 2131623983;
        public static final int dianzixungeng_details_icon_pause_selected = 2131623984;
        public static final int dianzixungeng_details_icon_play = 2131623985;
        public static final int dianzixungeng_details_icon_play_selected = 2131623986;
        public static final int dianzixungeng_details_icon_rew = 2131623987;
        public static final int dianzixungeng_details_icon_rew_selected = 2131623988;
        public static final int dianzixungeng_details_icon_touxiang = 2131623989;
        public static final int dianzixungeng_details_icon_weizhi = 2131623990;
        public static final int drop_down_selected_icon = 2131623991;
        public static final int drop_down_unselected_icon = 2131623992;
        public static final int dzxg_icon_start2 = 2131623993;
        public static final int environmental_monitoring = 2131623994;
        public static final int event_list = 2131623995;
        public static final int event_reporting = 2131623996;
        public static final int gld_clz_nomal = 2131623997;
        public static final int gld_head_top = 2131623998;
        public static final int gld_head_xuanz = 2131623999;
        public static final int gld_wjj_bumanyi = 2131624000;
        public static final int gld_yjj_icon = 2131624001;
        public static final int guide_positioning_normal = 2131624002;
        public static final int home_bg = 2131624003;
        public static final int home_btn_car_pass = 2131624004;
        public static final int home_btn_complaints = 2131624005;
        public static final int home_btn_dianzixungeng = 2131624006;
        public static final int home_btn_digitizing = 2131624007;
        public static final int home_btn_monitor = 2131624008;
        public static final int home_btn_register = 2131624009;
        public static final int home_btn_reported = 2131624010;
        public static final int home_btn_tcc = 2131624011;
        public static final int home_btn_videoconference = 2131624012;
        public static final int home_icon_map = 2131624013;
        public static final int home_icon_notice = 2131624014;
        public static final int home_image_weather_bg_duoyun = 2131624015;
        public static final int home_image_weather_bg_yintian = 2131624016;
        public static final int home_menu_xxfb = 2131624017;
        public static final int home_nav_btn_contacts = 2131624018;
        public static final int home_nav_btn_contacts_selected = 2131624019;
        public static final int home_nav_btn_home = 2131624020;
        public static final int home_nav_btn_home_selected = 2131624021;
        public static final int home_nav_btn_news = 2131624022;
        public static final int home_nav_btn_news_selected = 2131624023;
        public static final int home_nav_btn_user = 2131624024;
        public static final int home_nav_btn_user_selected = 2131624025;
        public static final int home_rwgl = 2131624026;
        public static final int home_tianqi_arrow = 2131624027;
        public static final int homer_fsyy = 2131624028;
        public static final int ic_logo = 2131624031;
        public static final int icon_big = 2131624034;
        public static final int icon_bigmap = 2131624035;
        public static final int icon_call_pre = 2131624036;
        public static final int icon_line = 2131624037;
        public static final int icon_manimage = 2131624038;
        public static final int icon_map_tankuang = 2131624039;
        public static final int icon_more = 2131624041;
        public static final int icon_small = 2131624044;
        public static final int icon_task_ji = 2131624045;
        public static final int icon_weichuli = 2131624047;
        public static final int icon_wpgl = 2131624048;
        public static final int img_addpicture_selected = 2131624049;
        public static final int img_data_empty = 2131624050;
        public static final int kaoqing_tongji_jiantou = 2131624068;
        public static final int kaoqing_tongji_jiantou_shouqi = 2131624069;
        public static final int ljbj_btn = 2131624070;
        public static final int locus = 2131624071;
        public static final int login_closed_normal = 2131624078;
        public static final int login_icon_invisible = 2131624081;
        public static final int login_icon_name = 2131624082;
        public static final int login_icon_password = 2131624083;
        public static final int login_icon_visible = 2131624084;
        public static final int login_logo = 2131624085;
        public static final int mis_default_error = 2131624105;
        public static final int monitor_icon_back = 2131624106;
        public static final int monitor_icon_search = 2131624107;
        public static final int monitor_image_list_def = 2131624108;
        public static final int more_inquire = 2131624109;
        public static final int more_report = 2131624110;
        public static final int mywebview_progress_dialog_img = 2131624111;
        public static final int navigation_icon_end = 2131624112;
        public static final int new_bg = 2131624113;
        public static final int new_biaoti = 2131624114;
        public static final int notice_jiantou = 2131624115;
        public static final int notice_weidu = 2131624116;
        public static final int notice_weidu_hover = 2131624117;
        public static final int notice_yidu = 2131624118;
        public static final int notice_yidu_hover = 2131624119;
        public static final int personlocation_pre = 2131624120;
        public static final int qxsw_arrow = 2131624122;
        public static final int reported_forms_icon_check = 2131624123;
        public static final int reported_forms_icon_check_selected = 2131624124;
        public static final int reported_forms_icon_danxuan = 2131624125;
        public static final int reported_forms_icon_danxuan_selected = 2131624126;
        public static final int reported_forms_icon_more = 2131624127;
        public static final int reported_icon_app_travel = 2131624128;
        public static final int reported_icon_clients = 2131624129;
        public static final int reported_icon_led = 2131624130;
        public static final int reported_icon_website = 2131624131;
        public static final int reported_icon_wechat = 2131624132;
        public static final int reported_icon_wechatreported_icon_app = 2131624133;
        public static final int reported_icon_weibo = 2131624134;
        public static final int reported_icon_zixunwang = 2131624135;
        public static final int rw_klgj = 2131624136;
        public static final int rw_xgsj = 2131624137;
        public static final int rw_yjbj = 2131624138;
        public static final int rw_yjgj = 2131624139;
        public static final int rydw_bg = 2131624140;
        public static final int rydw_icon_colst = 2131624141;
        public static final int rydw_icon_dianwei = 2131624142;
        public static final int rydw_icon_ipone = 2131624143;
        public static final int rydw_icon_xiala = 2131624144;
        public static final int search_icon_close = 2131624145;
        public static final int search_icon_search = 2131624146;
        public static final int search_icon_search_gray = 2131624147;
        public static final int sicl_xl = 2131624148;
        public static final int site = 2131624149;
        public static final int site2 = 2131624150;
        public static final int site_blue = 2131624151;
        public static final int sjcl_bj = 2131624152;
        public static final int sjgx_ly = 2131624153;
        public static final int sjgx_ly_hover = 2131624154;
        public static final int sjgx_sp = 2131624155;
        public static final int sjgx_sp_hover = 2131624156;
        public static final int submit = 2131624158;
        public static final int submit_pre = 2131624159;
        public static final int table = 2131624166;
        public static final int tongxunlv_bumenwenjian = 2131624170;
        public static final int touristhome_details_icon_pause = 2131624171;
        public static final int touristhome_details_icon_play = 2131624172;
        public static final int tsgl_icon = 2131624173;
        public static final int undo = 2131624174;
        public static final int user_icon_qiandao = 2131624175;
        public static final int user_icon_setting = 2131624176;
        public static final int user_icon_zhibananpai = 2131624177;
        public static final int user_signin_filter_icon_close = 2131624178;
        public static final int user_signin_filter_tags_bg = 2131624179;
        public static final int user_signin_icon_position = 2131624180;
        public static final int user_signin_icon_signin = 2131624181;
        public static final int user_signin_list_icon_fanwei = 2131624182;
        public static final int user_signin_list_icon_position = 2131624183;
        public static final int user_signin_list_icon_time = 2131624184;
        public static final int user_signin_list_image_head_default_120 = 2131624185;
        public static final int user_signin_list_image_head_default_80 = 2131624186;
        public static final int user_signin_mysignin_icon_time = 2131624187;
        public static final int user_signin_mysignin_image_head_default = 2131624188;
        public static final int user_signin_tags_bg = 2131624189;
        public static final int user_zhiban_leader_bt_icon_xiala = 2131624190;
        public static final int user_zhiban_leader_bt_icon_xiala_selected = 2131624191;
        public static final int user_zhiban_leader_icon_xiala = 2131624192;
        public static final int user_zhiban_leader_icon_xiala_selected = 2131624193;
        public static final int video = 2131624194;
        public static final int xiala = 2131624195;
        public static final int xiala_pre = 2131624196;
        public static final int xq_arrow = 2131624197;
        public static final int xxsh_jiantou = 2131624198;
        public static final int xxsh_sjtj = 2131624199;
        public static final int xxsh_sjtj_hover = 2131624200;
        public static final int xxsh_xinzeng = 2131624201;
        public static final int xxsh_xxfb = 2131624202;
        public static final int xxsh_xxfb_hover = 2131624203;
        public static final int xxsh_xxsh = 2131624204;
        public static final int xxsh_xxsh_hover = 2131624205;
        public static final int xzdx_delete = 2131624206;
        public static final int ybg_splash = 2131624207;
        public static final int ygreen = 2131624208;
        public static final int yichuli = 2131624209;
        public static final int yjbj3 = 2131624210;
        public static final int yorange = 2131624211;
        public static final int zt_bg = 2131624212;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int announce_info = 2131820584;
        public static final int app_name = 2131820585;
        public static final int app_updater_error_notification_content = 2131820586;
        public static final int app_updater_error_notification_content_re_download = 2131820587;
        public static final int app_updater_error_notification_title = 2131820588;
        public static final int app_updater_finish_notification_content = 2131820589;
        public static final int app_updater_finish_notification_title = 2131820590;
        public static final int app_updater_progress_notification_content = 2131820591;
        public static final int app_updater_progress_notification_title = 2131820592;
        public static final int app_updater_start_notification_content = 2131820593;
        public static final int app_updater_start_notification_title = 2131820594;
        public static final int appointed_pers = 2131820596;
        public static final int cancle = 2131820611;
        public static final int choose_all = 2131820614;
        public static final int complain_gai = 2131820615;
        public static final int complain_gai_no_msg = 2131820616;
        public static final int complain_operator_nocontent = 2131820617;
        public static final int complain_operator_noimg = 2131820618;
        public static final int complaint_add_phone = 2131820619;
        public static final int complaint_fk_error = 2131820620;
        public static final int complaint_fk_sucess = 2131820621;
        public static final int complaint_manager_title = 2131820622;
        public static final int complaint_origin = 2131820623;
        public static final int complaint_register = 2131820624;
        public static final int contacts = 2131820625;
        public static final int ele_name = 2131820636;
        public static final int emer_plan = 2131820637;
        public static final int empty_view_hint = 2131820639;
        public static final int error_gif = 2131820641;
        public static final int error_view_hint = 2131820650;
        public static final int guard = 2131820655;
        public static final int hint_internet_close = 2131820657;
        public static final int hint_internet_content = 2131820658;
        public static final int info_hint = 2131820660;
        public static final int loading_text = 2131820669;
        public static final int meeting_id = 2131820670;
        public static final int meeting_name = 2131820671;
        public static final int meeting_title = 2131820672;
        public static final int message_title = 2131820673;
        public static final int mis_action_button_string = 2131820674;
        public static final int mis_action_done = 2131820675;
        public static final int mis_error_image_not_exist = 2131820676;
        public static final int mis_error_no_permission = 2131820677;
        public static final int mis_folder_all = 2131820678;
        public static final int mis_msg_amount_limit = 2131820679;
        public static final int mis_msg_no_camera = 2131820680;
        public static final int mis_permission_dialog_cancel = 2131820681;
        public static final int mis_permission_dialog_ok = 2131820682;
        public static final int mis_permission_dialog_title = 2131820683;
        public static final int mis_permission_rationale = 2131820684;
        public static final int mis_permission_rationale_write_storage = 2131820685;
        public static final int mis_photo_unit = 2131820686;
        public static final int mis_preview = 2131820687;
        public static final int mis_tip_take_photo = 2131820688;
        public static final int no_network_view_hint = 2131820695;
        public static final int notice_title = 2131820696;
        public static final int notify = 2131820697;
        public static final int persion_location_title = 2131820703;
        public static final int phone_complaint = 2131820704;
        public static final int resou_statis = 2131820715;
        public static final int scenic_index_title = 2131820717;
        public static final int selected_staff = 2131820719;
        public static final int sign_list_name = 2131820721;
        public static final int slm_resou_statistics = 2131820722;
        public static final int status_net_error = 2131820724;
        public static final int to_because = 2131820728;
        public static final int to_internet_no = 2131820729;
        public static final int to_people_no = 2131820730;
        public static final int today_task = 2131820731;
        public static final int tracking = 2131820732;
        public static final int version = 2131820734;
        public static final int video_monitor = 2131820735;

        private string() {
        }
    }

    public static final class style {
        public static final int AnalyzeStyle = 2131886082;
        public static final int AnnounceInfoRadio = 2131886087;
        public static final int AnnounceInfoTitle = 2131886088;
        public static final int AppTheme = 2131886089;
        public static final int AppTheme_NoActionBar = 2131886090;
        public static final int AppThemes = 2131886091;
        public static final int ArrowRightStyle = 2131886092;
        public static final int CustomDialog = 2131886285;
        public static final int CustomProgressDialog = 2131886286;
        public static final int HeightWrap = 2131886288;
        public static final int HorizontalLine = 2131886289;
        public static final int ImmersiveTheme = 2131886290;
        public static final int ImmersiveTheme1 = 2131886291;
        public static final int MIS_NO_ACTIONBAR = 2131886292;
        public static final int MyDialogStyle = 2131886295;
        public static final int NotifTabTextStyle = 2131886296;
        public static final int PatrolTabStyle = 2131886298;
        public static final int PopupAnimaFade = 2131886315;
        public static final int PreViewDialogAnimation = 2131886316;
        public static final int PreViewDialogStyle = 2131886317;
        public static final int SlmhAppTheme = 2131886335;
        public static final int SlmhMainRadio = 2131886336;
        public static final int TabLayoutTextStyle = 2131886337;
        public static final int TabLayoutTextStyle2 = 2131886338;
        public static final int TextStyleA = 2131886423;
        public static final int ThemeSplash = 2131886491;
        public static final int ViewWrap = 2131886494;
        public static final int contenttext = 2131886616;
        public static final int dialog = 2131886618;
        public static final int dialog_anim_bottom = 2131886619;
        public static final int dialog_anim_left = 2131886620;
        public static final int dialog_anim_right = 2131886621;
        public static final int dialog_anim_top = 2131886622;
        public static final int dialog_zoom = 2131886623;
        public static final int line_style = 2131886624;
        public static final int mRatingBar = 2131886626;
        public static final int menuImageViewStyle = 2131886627;
        public static final int menuTextStyle = 2131886628;
        public static final int mywebview_loading_style = 2131886629;
        public static final int onePixelActivity = 2131886630;
        public static final int progress_dialog = 2131886633;
        public static final int resource_filter = 2131886634;
        public static final int selectDataViewAnimation = 2131886635;
        public static final int textsplace5 = 2131886637;

        private style() {
        }
    }

    public static final class raw {
        public static final int bg = 2131755008;
        public static final int novioce = 2131755009;

        private raw() {
        }
    }


    public static final class styleable {
        public static final int BannerLayout_autoPlaying = 0;
        public static final int BannerLayout_centerScale = 1;
        public static final int BannerLayout_interval = 2;
        public static final int BannerLayout_itemSpace = 3;
        public static final int BannerLayout_moveSpeed = 4;
        public static final int BannerLayout_orientation = 5;
        public static final int BannerLayout_showIndicator = 6;
        public static final int[] BannerLayout = {
                2130968627, 2130968761, 2130968959, 2130968974, 2130969080, 2130969094, 2130969208
        };
        public static final int BaseRatingBar_srb_clearRatingEnabled = 0;
        public static final int BaseRatingBar_srb_clickable = 1;
        public static final int BaseRatingBar_srb_drawableEmpty = 2;
        public static final int BaseRatingBar_srb_drawableFilled = 3;
        public static final int BaseRatingBar_srb_isIndicator = 4;
        public static final int BaseRatingBar_srb_minimumStars = 5;
        public static final int BaseRatingBar_srb_numStars = 6;
        public static final int BaseRatingBar_srb_rating = 7;
        public static final int BaseRatingBar_srb_scrollable = 8;
        public static final int BaseRatingBar_srb_starHeight = 9;
        public static final int BaseRatingBar_srb_starPadding = 10;
        public static final int BaseRatingBar_srb_starWidth = 11;
        public static final int BaseRatingBar_srb_stepSize = 12;
        public static final int[] BaseRatingBar = {
                2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240
        };
        public static final int BaseTextView_sDrawableBottom = 0;
        public static final int BaseTextView_sDrawableLeft = 1;
        public static final int BaseTextView_sDrawablePadding = 2;
        public static final int BaseTextView_sDrawableRight = 3;
        public static final int BaseTextView_sDrawableTop = 4;
        public static final int BaseTextView_sPadding = 5;
        public static final int BaseTextView_sPaddingBottom = 6;
        public static final int BaseTextView_sPaddingLeft = 7;
        public static final int BaseTextView_sPaddingRight = 8;
        public static final int BaseTextView_sPaddingTop = 9;
        public static final int BaseTextView_sTextColor = 10;
        public static final int BaseTextView_sTextSize = 11;
        public static final int BaseTextView_sTextString = 12;
        public static final int[] BaseTextView = {
                2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969189, 2130969190, 2130969191
        };
        public static final int CircleImageView_civ_border_color = 0;
        public static final int CircleImageView_civ_border_overlay = 1;
        public static final int CircleImageView_civ_border_width = 2;
        public static final int CircleImageView_civ_circle_background_color = 3;
        public static final int[] CircleImageView = {
                2130968787, 2130968788, 2130968789, 2130968790
        };
        public static final int CommonTextView_cBackgroundColor = 0;
        public static final int CommonTextView_cBackgroundDrawableRes = 1;
        public static final int CommonTextView_cBothDividerLineMarginLR = 2;
        public static final int CommonTextView_cBottomDividerLineMarginLR = 3;
        public static final int CommonTextView_cCenterBottomTextColor = 4;
        public static final int CommonTextView_cCenterBottomTextSize = 5;
        public static final int CommonTextView_cCenterBottomTextString = 6;
        public static final int CommonTextView_cCenterIconDrawablePadding = 7;
        public static final int CommonTextView_cCenterIconResForDrawableBottom = 8;
        public static final int CommonTextView_cCenterIconResForDrawableLeft = 9;
        public static final int CommonTextView_cCenterIconResForDrawableRight = 10;
        public static final int CommonTextView_cCenterIconResForDrawableTop = 11;
        public static final int CommonTextView_cCenterSpaceHeight = 12;
        public static final int CommonTextView_cCenterTextColor = 13;
        public static final int CommonTextView_cCenterTextSize = 14;
        public static final int CommonTextView_cCenterTextString = 15;
        public static final int CommonTextView_cCenterTextViewGravity = 16;
        public static final int CommonTextView_cCenterTextViewLineSpacingExtra = 17;
        public static final int CommonTextView_cCenterTopTextColor = 18;
        public static final int CommonTextView_cCenterTopTextSize = 19;
        public static final int CommonTextView_cCenterTopTextString = 20;
        public static final int CommonTextView_cCenterViewIsClickable = 21;
        public static final int CommonTextView_cCenterViewMarginLeft = 22;
        public static final int CommonTextView_cCenterViewPaddingLeft = 23;
        public static final int CommonTextView_cCenterViewPaddingRight = 24;
        public static final int CommonTextView_cDividerLineColor = 25;
        public static final int CommonTextView_cDividerLineHeight = 26;
        public static final int CommonTextView_cIsCenterAlignLeft = 27;
        public static final int CommonTextView_cLeftBottomTextColor = 28;
        public static final int CommonTextView_cLeftBottomTextSize = 29;
        public static final int CommonTextView_cLeftBottomTextString = 30;
        public static final int CommonTextView_cLeftIconDrawablePadding = 31;
        public static final int CommonTextView_cLeftIconResForDrawableBottom = 32;
        public static final int CommonTextView_cLeftIconResForDrawableLeft = 33;
        public static final int CommonTextView_cLeftIconResForDrawableRight = 34;
        public static final int CommonTextView_cLeftIconResForDrawableTop = 35;
        public static final int CommonTextView_cLeftImageViewDrawableRes = 36;
        public static final int CommonTextView_cLeftImageViewMarginLeft = 37;
        public static final int CommonTextView_cLeftTextColor = 38;
        public static final int CommonTextView_cLeftTextSize = 39;
        public static final int CommonTextView_cLeftTextString = 40;
        public static final int CommonTextView_cLeftTextViewGravity = 41;
        public static final int CommonTextView_cLeftTextViewLineSpacingExtra = 42;
        public static final int CommonTextView_cLeftTopTextColor = 43;
        public static final int CommonTextView_cLeftTopTextSize = 44;
        public static final int CommonTextView_cLeftTopTextString = 45;
        public static final int CommonTextView_cLeftViewIsClickable = 46;
        public static final int CommonTextView_cLeftViewPaddingLeft = 47;
        public static final int CommonTextView_cLeftViewPaddingRight = 48;
        public static final int CommonTextView_cRightBottomTextColor = 49;
        public static final int CommonTextView_cRightBottomTextSize = 50;
        public static final int CommonTextView_cRightBottomTextString = 51;
        public static final int CommonTextView_cRightIconDrawablePadding = 52;
        public static final int CommonTextView_cRightIconResForDrawableBottom = 53;
        public static final int CommonTextView_cRightIconResForDrawableLeft = 54;
        public static final int CommonTextView_cRightIconResForDrawableRight = 55;
        public static final int CommonTextView_cRightIconResForDrawableTop = 56;
        public static final int CommonTextView_cRightTextColor = 57;
        public static final int CommonTextView_cRightTextSize = 58;
        public static final int CommonTextView_cRightTextString = 59;
        public static final int CommonTextView_cRightTextViewGravity = 60;
        public static final int CommonTextView_cRightTextViewLineSpacingExtra = 61;
        public static final int CommonTextView_cRightTopTextColor = 62;
        public static final int CommonTextView_cRightTopTextSize = 63;
        public static final int CommonTextView_cRightTopTextString = 64;
        public static final int CommonTextView_cRightViewIsClickable = 65;
        public static final int CommonTextView_cRightViewPaddingLeft = 66;
        public static final int CommonTextView_cRightViewPaddingRight = 67;
        public static final int CommonTextView_cSetLines = 68;
        public static final int CommonTextView_cSetMaxEms = 69;
        public static final int CommonTextView_cSetSingleLine = 70;
        public static final int CommonTextView_cShowDividerLineType = 71;
        public static final int CommonTextView_cTopDividerLineMarginLR = 72;
        public static final int CommonTextView_cUseRipple = 73;
        public static final int[] CommonTextView = {
                2130968679, 2130968680, 2130968681, 2130968682, 2130968683, 2130968684, 2130968685, 2130968686, 2130968687, 2130968688, 2130968689, 2130968690, 2130968691, 2130968692, 2130968693, 2130968694, 2130968695, 2130968696, 2130968697, 2130968698, 2130968699, 2130968700, 2130968701, 2130968702, 2130968703, 2130968704, 2130968705, 2130968706, 2130968707, 2130968708, 2130968709, 2130968710, 2130968711, 2130968712, 2130968713, 2130968714, 2130968715, 2130968716, 2130968717, 2130968718, 2130968719, 2130968720, 2130968721, 2130968722, 2130968723, 2130968724, 2130968725, 2130968726, 2130968727, 2130968728, 2130968729, 2130968730, 2130968731, 2130968732, 2130968733, 2130968734, 2130968735, 2130968736, 2130968737, 2130968738, 2130968739, 2130968740, 2130968741, 2130968742, 2130968743, 2130968744, 2130968745, 2130968746, 2130968747, 2130968748, 2130968749, 2130968750, 2130968751, 2130968752
        };
        public static final int DropDownMenu_dddividerColor = 0;
        public static final int DropDownMenu_ddmaskColor = 1;
        public static final int DropDownMenu_ddmenuBackgroundColor = 2;
        public static final int DropDownMenu_ddmenuMenuHeightPercent = 3;
        public static final int DropDownMenu_ddmenuSelectedIcon = 4;
        public static final int DropDownMenu_ddmenuTextSize = 5;
        public static final int DropDownMenu_ddmenuUnselectedIcon = 6;
        public static final int DropDownMenu_ddtextSelectedColor = 7;
        public static final int DropDownMenu_ddtextUnselectedColor = 8;
        public static final int DropDownMenu_ddunderlineColor = 9;
        public static final int[] DropDownMenu = {
                2130968842, 2130968843, 2130968844, 2130968845, 2130968846, 2130968847, 2130968848, 2130968849, 2130968850, 2130968851
        };
        public static final int ImageSelectionView_contentTitle = 0;
        public static final int ImageSelectionView_imgTitle = 1;
        public static final int ImageSelectionView_isSelectedAll = 2;
        public static final int[] ImageSelectionView = {
                2130968832, 2130968940, 2130968961
        };
        public static final int MultipleStatusView_contentView = 0;
        public static final int MultipleStatusView_emptyView = 1;
        public static final int MultipleStatusView_errorView = 2;
        public static final int MultipleStatusView_loadingView = 3;
        public static final int MultipleStatusView_noNetworkView = 4;
        public static final int[] MultipleStatusView = {
                2130968833, 2130968870, 2130968877, 2130969059, 2130969092
        };
        public static final int RecyclerViewBannerBase_autoPlaying = 0;
        public static final int RecyclerViewBannerBase_indicatorGravity = 1;
        public static final int RecyclerViewBannerBase_indicatorMarginBottom = 2;
        public static final int RecyclerViewBannerBase_indicatorMarginLeft = 3;
        public static final int RecyclerViewBannerBase_indicatorMarginRight = 4;
        public static final int RecyclerViewBannerBase_indicatorSelectedSrc = 5;
        public static final int RecyclerViewBannerBase_indicatorSpace = 6;
        public static final int RecyclerViewBannerBase_indicatorUnselectedSrc = 7;
        public static final int RecyclerViewBannerBase_interval = 8;
        public static final int RecyclerViewBannerBase_orientation = 9;
        public static final int RecyclerViewBannerBase_showIndicator = 10;
        public static final int[] RecyclerViewBannerBase = {
                2130968627, 2130968942, 2130968943, 2130968944, 2130968945, 2130968946, 2130968947, 2130968948, 2130968959, 2130969094, 2130969208
        };
        public static final int ScrollLayout_allowHorizontalScroll = 0;
        public static final int ScrollLayout_exitOffset = 1;
        public static final int ScrollLayout_isSupportExit = 2;
        public static final int ScrollLayout_maxOffset = 3;
        public static final int ScrollLayout_minOffset = 4;
        public static final int ScrollLayout_mode = 5;
        public static final int[] ScrollLayout = {
                2130968620, 2130968878, 2130968962, 2130969075, 2130969078, 2130969079
        };
        public static final int SuperTextView_sBackgroundColor = 0;
        public static final int SuperTextView_sBackgroundDrawableRes = 1;
        public static final int SuperTextView_sBothLineMargin = 2;
        public static final int SuperTextView_sBothLineWidth = 3;
        public static final int SuperTextView_sBottomLineMargin = 4;
        public static final int SuperTextView_sBottomLineWidth = 5;
        public static final int SuperTextView_sCenterSpaceHeight = 6;
        public static final int SuperTextView_sCenterTextColor = 7;
        public static final int SuperTextView_sCenterTextSize = 8;
        public static final int SuperTextView_sCenterTextString = 9;
        public static final int SuperTextView_sIsChecked = 10;
        public static final int SuperTextView_sIsSingLines = 11;
        public static final int SuperTextView_sLeftBottomTextColor = 12;
        public static final int SuperTextView_sLeftBottomTextColor2 = 13;
        public static final int SuperTextView_sLeftBottomTextMarginLeft = 14;
        public static final int SuperTextView_sLeftBottomTextMarginLeft2 = 15;
        public static final int SuperTextView_sLeftBottomTextSize = 16;
        public static final int SuperTextView_sLeftBottomTextSize2 = 17;
        public static final int SuperTextView_sLeftBottomTextString = 18;
        public static final int SuperTextView_sLeftBottomTextString2 = 19;
        public static final int SuperTextView_sLeftBottomView2IsClickable = 20;
        public static final int SuperTextView_sLeftBottomViewIsClickable = 21;
        public static final int SuperTextView_sLeftIconHeight = 22;
        public static final int SuperTextView_sLeftIconMarginLeft = 23;
        public static final int SuperTextView_sLeftIconRes = 24;
        public static final int SuperTextView_sLeftIconWidth = 25;
        public static final int SuperTextView_sLeftTextColor = 26;
        public static final int SuperTextView_sLeftTextMarginLeft = 27;
        public static final int SuperTextView_sLeftTextSize = 28;
        public static final int SuperTextView_sLeftTextString = 29;
        public static final int SuperTextView_sLeftTopTextColor = 30;
        public static final int SuperTextView_sLeftTopTextMarginLeft = 31;
        public static final int SuperTextView_sLeftTopTextSize = 32;
        public static final int SuperTextView_sLeftTopTextString = 33;
        public static final int SuperTextView_sLeftTopViewIsClickable = 34;
        public static final int SuperTextView_sLineColor = 35;
        public static final int SuperTextView_sLineShow = 36;
        public static final int SuperTextView_sMaxEms = 37;
        public static final int SuperTextView_sMaxLines = 38;
        public static final int SuperTextView_sRightCheckBoxMarginRight = 39;
        public static final int SuperTextView_sRightCheckBoxRes = 40;
        public static final int SuperTextView_sRightCheckBoxShow = 41;
        public static final int SuperTextView_sRightIconHeight = 42;
        public static final int SuperTextView_sRightIconMarginRight = 43;
        public static final int SuperTextView_sRightIconRes = 44;
        public static final int SuperTextView_sRightIconWidth = 45;
        public static final int SuperTextView_sRightTextColor = 46;
        public static final int SuperTextView_sRightTextMarginRight = 47;
        public static final int SuperTextView_sRightTextSize = 48;
        public static final int SuperTextView_sRightTextString = 49;
        public static final int SuperTextView_sRightTextStringRightIconRes = 50;
        public static final int SuperTextView_sRightTextStringRightIconResPadding = 51;
        public static final int SuperTextView_sTopLineMargin = 52;
        public static final int SuperTextView_sTopLineWidth = 53;
        public static final int SuperTextView_sUseRipple = 54;
        public static final int[] SuperTextView = {
                2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969142, 2130969143, 2130969144, 2130969145, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969192, 2130969193, 2130969194
        };
        public static final int WaveSideBar_sidebar_lazy_respond = 0;
        public static final int WaveSideBar_sidebar_max_offset = 1;
        public static final int WaveSideBar_sidebar_position = 2;
        public static final int WaveSideBar_sidebar_text_alignment = 3;
        public static final int WaveSideBar_sidebar_text_color = 4;
        public static final int WaveSideBar_sidebar_text_size = 5;
        public static final int[] WaveSideBar = {
                2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217
        };

        private styleable() {
        }
    }

    public static final class xml {
        public static final int app_updater_paths = 2132017152;

        private xml() {
        }
    }
}
