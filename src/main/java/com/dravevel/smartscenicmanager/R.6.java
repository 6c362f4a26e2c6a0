package com.dravevel.smartscenicmanager;

public final class R {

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
