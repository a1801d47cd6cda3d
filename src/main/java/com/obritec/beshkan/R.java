package com.obritec.beshkan;

public final class R {
    private R() {}
    public static final class anim {
        public static final int dialog_slide_down=0x7f01001c;
        public static final int dialog_slide_up=0x7f01001d;
        public static final int end=0x7f01001e;
        public static final int start=0x7f010031;
        private anim() {}
    }
    public static final class array {
        public static final int dns_query_method_values=0x7f030000;
        public static final int dns_query_methods=0x7f030001;
        private array() {}
    }
    public static final class attr {
        public static final int bounded_height=0x7f040083;
        public static final int bounded_width=0x7f040084;
        private attr() {}
    }
    public static final class color {
        public static final int colorAccent=0x7f060030;
        public static final int colorAccentMark=0x7f060031;
        public static final int colorPrimary=0x7f060032;
        public static final int colorPrimaryDark=0x7f060033;
        public static final int colorPrimaryLight=0x7f060034;
        public static final int highlight1=0x7f06006e;
        public static final int highlight2=0x7f06006f;
        public static final int midtransparent=0x7f0602aa;
        public static final int transparent=0x7f0602fe;
        public static final int white=0x7f0602ff;
        private color() {}
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f070051;
        public static final int activity_vertical_margin=0x7f070052;
        public static final int config_item_max_width=0x7f07005f;
        public static final int fab_margin=0x7f070093;
        public static final int fragment_vertical_margin=0x7f070097;
        public static final int margin_small=0x7f07020c;
        public static final int nav_header_height=0x7f0702f6;
        public static final int nav_header_vertical_spacing=0x7f0702f7;
        private dimen() {}
    }
    public static final class drawable {
        public static final int anten_nw=0x7f080082;
        public static final int anten_t=0x7f080083;
        public static final int anten_w=0x7f080084;
        public static final int arcade_nw=0x7f080085;
        public static final int arcade_t=0x7f080086;
        public static final int arcade_w=0x7f080087;
        public static final int bg1=0x7f08008a;
        public static final int bg2=0x7f08008b;
        public static final int bg3=0x7f08008c;
        public static final int bg4=0x7f08008d;
        public static final int bg5=0x7f08008e;
        public static final int bg6=0x7f08008f;
        public static final int bg7=0x7f080090;
        public static final int bg8=0x7f080091;
        public static final int bg9=0x7f080092;
        public static final int bg_selectable=0x7f080093;
        public static final int bg_selectable_dark=0x7f080094;
        public static final int bzr_ic=0x7f08009d;
        public static final int category=0x7f08009e;
        public static final int coin_nw=0x7f08009f;
        public static final int coin_t=0x7f0800a0;
        public static final int coin_w=0x7f0800a1;
        public static final int connected=0x7f0800b5;
        public static final int crbtn=0x7f0800b6;
        public static final int crbtn1=0x7f0800b7;
        public static final int donate=0x7f0800bd;
        public static final int exbaner=0x7f0800c2;
        public static final int game_controller_1=0x7f0800c3;
        public static final int game_controller_2=0x7f0800c4;
        public static final int gold=0x7f0800c5;
        public static final int gradient=0x7f0800c8;
        public static final int ic_assignment=0x7f0800cb;
        public static final int ic_clear=0x7f0800cc;
        public static final int ic_copy=0x7f0800cf;
        public static final int ic_delete=0x7f0800d0;
        public static final int ic_description=0x7f0800d1;
        public static final int ic_device_hub=0x7f0800d2;
        public static final int ic_done=0x7f0800d3;
        public static final int ic_github=0x7f0800d5;
        public static final int ic_home=0x7f0800d6;
        public static final int ic_import_export=0x7f0800d7;
        public static final int ic_info=0x7f0800d8;
        public static final int ic_note_add=0x7f0800e1;
        public static final int ic_refresh=0x7f0800e3;
        public static final int ic_security=0x7f0800e6;
        public static final int ic_settings=0x7f0800e7;
        public static final int ic_verified_user=0x7f0800eb;
        public static final int iheart=0x7f0800ec;
        public static final int istar=0x7f0800ed;
        public static final int itelegram=0x7f0800ee;
        public static final int iunlock=0x7f0800ef;
        public static final int mili_logo=0x7f080105;
        public static final int militest2=0x7f080106;
        public static final int militext=0x7f080107;
        public static final int moboart=0x7f080108;
        public static final int myk_ic=0x7f08012e;
        public static final int nav_bg=0x7f08012f;
        public static final int notconnected=0x7f080131;
        public static final int ntvback=0x7f08013e;
        public static final int offbtn=0x7f08013f;
        public static final int onbtn=0x7f080140;
        public static final int rbdl=0x7f080142;
        public static final int rounded_dialog_bg=0x7f080143;
        public static final int shpx1=0x7f080144;
        public static final int shpx2=0x7f080145;
        public static final int special_key=0x7f080146;
        public static final int splash_main=0x7f080147;
        public static final int toolbox_1=0x7f08014a;
        public static final int toolbox_2=0x7f08014b;
        public static final int tools_nw=0x7f08014c;
        public static final int tools_t=0x7f08014d;
        public static final int tools_w=0x7f08014e;
        public static final int transparent=0x7f080151;
        public static final int verified=0x7f080152;
        public static final int werfox=0x7f080153;
        private drawable() {}
    }
    public static final class font {
        public static final int iraniansansbold=0x7f090000;
        public static final int iraniansansregular=0x7f090001;
        public static final int lalezar=0x7f090002;
        public static final int morabba_bold=0x7f090003;
        public static final int morabba_reg=0x7f090004;
        private font() {}
    }
    public static final class id {
        public static final int GameWebViewadContainer=0x7f0a0005;
        public static final int SpclBtn1=0x7f0a000d;
        public static final int SpclBtn2=0x7f0a000e;
        public static final int SpclBtn3=0x7f0a000f;
        public static final int SpclBtn4=0x7f0a0010;
        public static final int SpclBtn5=0x7f0a0011;
        public static final int SpecialConnectionBtn1CountArea=0x7f0a0012;
        public static final int SpecialConnectionBtn1CountImg=0x7f0a0013;
        public static final int SpecialConnectionBtn1CountTxt=0x7f0a0014;
        public static final int SpecialConnectionBtn1Txt=0x7f0a0015;
        public static final int SpecialConnectionBtn2CountArea=0x7f0a0016;
        public static final int SpecialConnectionBtn2CountImg=0x7f0a0017;
        public static final int SpecialConnectionBtn2CountTxt=0x7f0a0018;
        public static final int SpecialConnectionBtn2Txt=0x7f0a0019;
        public static final int SpecialConnectionBtn3CountArea=0x7f0a001a;
        public static final int SpecialConnectionBtn3CountImg=0x7f0a001b;
        public static final int SpecialConnectionBtn3CountTxt=0x7f0a001c;
        public static final int SpecialConnectionBtn3Txt=0x7f0a001d;
        public static final int SpecialConnectionBtn4CountArea=0x7f0a001e;
        public static final int SpecialConnectionBtn4CountImg=0x7f0a001f;
        public static final int SpecialConnectionBtn4CountTxt=0x7f0a0020;
        public static final int SpecialConnectionBtn4Txt=0x7f0a0021;
        public static final int SpecialConnectionBtn5CountArea=0x7f0a0022;
        public static final int SpecialConnectionBtn5CountImg=0x7f0a0023;
        public static final int SpecialConnectionBtn5CountTxt=0x7f0a0024;
        public static final int SpecialConnectionBtn5Txt=0x7f0a0025;
        public static final int SpecialConnectionCountArea=0x7f0a0026;
        public static final int SpecialConnectionCountImg=0x7f0a0027;
        public static final int SpecialConnectionCountTxt=0x7f0a0028;
        public static final int SpecialConnectionDescriptionTxt=0x7f0a0029;
        public static final int SpecialConnectionHeadLineTxt=0x7f0a002a;
        public static final int SpecialConnectionMainRelative=0x7f0a002b;
        public static final int SpecialConnectionSepLine1=0x7f0a002c;
        public static final int SpecialConnectionSepLine12=0x7f0a002d;
        public static final int SpecialConnectionSepLine2=0x7f0a002e;
        public static final int SpecialConnectionSepLine22=0x7f0a002f;
        public static final int SpecialConnectionSepTxt=0x7f0a0030;
        public static final int SpecialConnectionSepTxt2=0x7f0a0031;
        public static final int SpecialConnectionSeprator=0x7f0a0032;
        public static final int SpecialConnectionSeprator2=0x7f0a0033;
        public static final int WellcomeDialogNamePaneArea=0x7f0a0036;
        public static final int actionButtonGlobalDialog=0x7f0a005a;
        public static final int actionButtonGlobalDialogSecond=0x7f0a005b;
        public static final int action_apply=0x7f0a005f;
        public static final int action_change_type=0x7f0a0067;
        public static final int action_delete=0x7f0a006a;
        public static final int action_export=0x7f0a006c;
        public static final int action_refresh=0x7f0a0073;
        public static final int action_reload=0x7f0a0074;
        public static final int adContainer=0x7f0a0078;
        public static final int adiveryNativeArea=0x7f0a007a;
        public static final int adivery_game_web_native_ad_view=0x7f0a0084;
        public static final int adivery_native_ad_view=0x7f0a008a;
        public static final int adivery_nativead_banner_relative=0x7f0a008b;
        public static final int app_check=0x7f0a009f;
        public static final int app_icon=0x7f0a00a0;
        public static final int app_name=0x7f0a00a1;
        public static final int autoCompleteTextView_test_url=0x7f0a00a7;
        public static final int banner_image=0x7f0a00af;
        public static final int bottom_relativelayout=0x7f0a00b7;
        public static final int btnLetsGo=0x7f0a00bc;
        public static final int button_activate=0x7f0a00be;
        public static final int button_donate=0x7f0a02d1;
        public static final int button_first=0x7f0a00bf;
        public static final int button_mail=0x7f0a02d2;
        public static final int button_rate=0x7f0a02d3;
        public static final int button_second=0x7f0a00c0;
        public static final int button_start_test=0x7f0a00c1;
        public static final int cardView_indicator=0x7f0a00c5;
        public static final int centerpic=0x7f0a00cc;
        public static final int dntPanelBtn=0x7f0a02d4;
        public static final int dntPnelConnect=0x7f0a00fe;
        public static final int fab_add_rule=0x7f0a0118;
        public static final int fab_add_server=0x7f0a0119;
        public static final int fragment_about=0x7f0a012a;
        public static final int fragment_dns_servers=0x7f0a012c;
        public static final int fragment_dns_test=0x7f0a012d;
        public static final int fragment_log=0x7f0a012e;
        public static final int fragment_main=0x7f0a012f;
        public static final int fragment_rules=0x7f0a0130;
        public static final int gamelist_main_relative=0x7f0a0133;
        public static final int gaminginfo_head_area=0x7f0a0134;
        public static final int gaminginfo_head_area_topbox=0x7f0a0135;
        public static final int headline_btns=0x7f0a0140;
        public static final int horizontal_recycler_view=0x7f0a0146;
        public static final int id_config=0x7f0a014b;
        public static final int id_content=0x7f0a014c;
        public static final int imageView2=0x7f0a0151;
        public static final int imageView_nav_icon=0x7f0a0152;
        public static final int invest_fragment_bottom_area=0x7f0a0158;
        public static final int invest_fragment_bottom_description=0x7f0a0159;
        public static final int invest_fragment_bottom_image=0x7f0a015a;
        public static final int invest_webview=0x7f0a015b;
        public static final int item_image=0x7f0a015f;
        public static final int item_title=0x7f0a0160;
        public static final int label_text_view=0x7f0a0164;
        public static final int loadingTextViewGlobalDialog=0x7f0a0171;
        public static final int loadingprogressbarglobal=0x7f0a0172;
        public static final int login_button=0x7f0a0173;
        public static final int main_buttom_menu=0x7f0a0175;
        public static final int main_buttom_menu_linear=0x7f0a0176;
        public static final int main_buttom_menu_relative_item_1=0x7f0a0177;
        public static final int main_buttom_menu_relative_item_1_imageview=0x7f0a0178;
        public static final int main_buttom_menu_relative_item_1_textview=0x7f0a0179;
        public static final int main_buttom_menu_relative_item_2=0x7f0a017a;
        public static final int main_buttom_menu_relative_item_2_imageview=0x7f0a017b;
        public static final int main_buttom_menu_relative_item_2_textview=0x7f0a017c;
        public static final int main_buttom_menu_relative_item_3=0x7f0a017d;
        public static final int main_buttom_menu_relative_item_3_imageview=0x7f0a017e;
        public static final int main_buttom_menu_relative_item_3_textview=0x7f0a017f;
        public static final int main_buttom_menu_relative_item_4=0x7f0a02d5;
        public static final int main_buttom_menu_relative_item_4_imageview=0x7f0a02d6;
        public static final int main_buttom_menu_relative_item_4_textview=0x7f0a02d7;
        public static final int main_drawer_layout=0x7f0a0180;
        public static final int main_relativelayout=0x7f0a0181;
        public static final int main_tool_coming_img=0x7f0a0182;
        public static final int main_tool_description=0x7f0a0183;
        public static final int main_tool_sub_title=0x7f0a0184;
        public static final int main_tool_title=0x7f0a0185;
        public static final int messageTextViewGlobalDialog=0x7f0a01a2;
        public static final int middle_label_relative=0x7f0a01a4;
        public static final int middle_relativelayout=0x7f0a01a5;
        public static final int nativeAdsContainer_relative=0x7f0a01c6;
        public static final int nativeadArea=0x7f0a01c7;
        public static final int nativead_texts_linear=0x7f0a01c8;
        public static final int nativead_top_relative=0x7f0a01c9;
        public static final int nav_about=0x7f0a01ca;
        public static final int nav_dns_server=0x7f0a01cc;
        public static final int nav_dns_test=0x7f0a01cd;
        public static final int nav_github=0x7f0a01ce;
        public static final int nav_group_help_and_support=0x7f0a01cf;
        public static final int nav_group_main=0x7f0a01d0;
        public static final int nav_group_more=0x7f0a01d1;
        public static final int nav_group_profiles=0x7f0a01d2;
        public static final int nav_home=0x7f0a01d3;
        public static final int nav_log=0x7f0a01d5;
        public static final int nav_settings=0x7f0a01d6;
        public static final int nav_view=0x7f0a02d8;
        public static final int progressBar=0x7f0a01fd;
        public static final int rate_app_btn=0x7f0a0201;
        public static final int recyclerView_app_filter_list=0x7f0a0204;
        public static final int recyclerView_dns_servers=0x7f0a0205;
        public static final int recyclerView_rules=0x7f0a0206;
        public static final int recycler_view=0x7f0a0207;
        public static final int rvHeader=0x7f0a020f;
        public static final int scrollView_about=0x7f0a0219;
        public static final int scrollView_server_test=0x7f0a021a;
        public static final int seprator_linear_view=0x7f0a0239;
        public static final int settings_content=0x7f0a023a;
        public static final int share_app_btn=0x7f0a023b;
        public static final int signup_button=0x7f0a0242;
        public static final int spinner_server_choice=0x7f0a0250;
        public static final int spinner_type=0x7f0a0251;
        public static final int subtitle_text=0x7f0a0267;
        public static final int suggestForYouNativeAdTextView=0x7f0a0268;
        public static final int tapsell_nativead_banner_relative=0x7f0a027b;
        public static final int textView_custom_dns_address=0x7f0a028f;
        public static final int textView_custom_dns_name=0x7f0a0290;
        public static final int textView_log=0x7f0a0291;
        public static final int textView_nav_git_commit=0x7f0a0292;
        public static final int textView_nav_version=0x7f0a0293;
        public static final int textView_rule_detail=0x7f0a0294;
        public static final int textView_rule_name=0x7f0a0295;
        public static final int textView_rule_size=0x7f0a0296;
        public static final int textView_test_info=0x7f0a0297;
        public static final int textview_first=0x7f0a02a1;
        public static final int textview_second=0x7f0a02a2;
        public static final int titleTextViewGlobalDialog=0x7f0a02a6;
        public static final int title_text=0x7f0a02a8;
        public static final int tool_box_web_view=0x7f0a02aa;
        public static final int toolbar=0x7f0a02ab;
        public static final int toolbar_config=0x7f0a02ac;
        public static final int toolbar_filter=0x7f0a02ad;
        public static final int toolbax_comingsoon_relative=0x7f0a02ae;
        public static final int toolbox_item_icon=0x7f0a02af;
        public static final int toolbox_item_text=0x7f0a02b0;
        public static final int toolbox_recycler_linear=0x7f0a02b1;
        public static final int webView=0x7f0a02d0;
        private id() {}
    }
    public static final class layout {
        public static final int activity_app_filter=0x7f0d001c;
        public static final int activity_app_intro=0x7f0d001d;
        public static final int activity_config=0x7f0d001e;
        public static final int activity_main=0x7f0d001f;
        public static final int activity_tool_box_web_view=0x7f0d0020;
        public static final int activity_web_view=0x7f0d0021;
        public static final int app_bar_main=0x7f0d0025;
        public static final int card_appview=0x7f0d0026;
        public static final int card_rule=0x7f0d0027;
        public static final int card_server=0x7f0d0028;
        public static final int custom_dialog=0x7f0d0029;
        public static final int custom_wellcome_dialog=0x7f0d002a;
        public static final int dialog_global_layout=0x7f0d003b;
        public static final int dialog_global_loading=0x7f0d003c;
        public static final int dialog_rew=0x7f0d003d;
        public static final int dim_overlay=0x7f0d003e;
        public static final int fragment_about=0x7f0d0040;
        public static final int fragment_dns_servers=0x7f0d0041;
        public static final int fragment_dns_test=0x7f0d0042;
        public static final int fragment_first=0x7f0d0043;
        public static final int fragment_game_list=0x7f0d0044;
        public static final int fragment_invest=0x7f0d0045;
        public static final int fragment_log=0x7f0d0046;
        public static final int fragment_main=0x7f0d0047;
        public static final int fragment_rules=0x7f0d0048;
        public static final int fragment_second=0x7f0d0049;
        public static final int fragment_settings=0x7f0d004a;
        public static final int fragment_splash=0x7f0d004b;
        public static final int fragment_toolbox=0x7f0d004c;
        public static final int item_banner=0x7f0d004e;
        public static final int item_game=0x7f0d004f;
        public static final int item_toolbox=0x7f0d0050;
        public static final int nativead_adivery=0x7f0d0085;
        public static final int nativead_adivery_gamewebview=0x7f0d0086;
        public static final int nativead_tapsell=0x7f0d0087;
        public static final int nativead_tapsell_gamewebview=0x7f0d0088;
        public static final int nav_header_main=0x7f0d0089;
        private layout() {}
    }
    public static final class menu {
        public static final int activity_main_drawer=0x7f0f0000;
        public static final int custom_config=0x7f0f0001;
        public static final int log=0x7f0f0002;
        public static final int rules=0x7f0f0003;
        private menu() {}
    }
    public static final class mipmap {
        public static final int ic_back=0x7f100000;
        public static final int ic_back_off=0x7f100001;
        public static final int ic_launcher=0x7f100002;
        public static final int pwr=0x7f100003;
        private mipmap() {}
    }
    public static final class string {
        public static final int action_about=0x7f13001b;
        public static final int action_dns_servers=0x7f13001c;
        public static final int action_dns_test=0x7f13001d;
        public static final int action_home=0x7f13001e;
        public static final int action_log=0x7f13001f;
        public static final int action_refresh=0x7f130020;
        public static final int action_reload=0x7f130021;
        public static final int action_removed=0x7f130022;
        public static final int action_rules=0x7f130023;
        public static final int action_settings=0x7f130024;
        public static final int action_start_test=0x7f130025;
        public static final int action_undo=0x7f130026;
        public static final int app_name=0x7f130028;
        public static final int apply=0x7f13002a;
        public static final int button_text_activate=0x7f130031;
        public static final int button_text_deactivate=0x7f130032;
        public static final int config_dns_server=0x7f13004a;
        public static final int config_rule=0x7f13004b;
        public static final int delete=0x7f13004f;
        public static final int error_occurred=0x7f130053;
        public static final int export=0x7f130055;
        public static final int first_fragment_label=0x7f13005a;
        public static final int gcm_defaultSenderId=0x7f13005b;
        public static final int google_api_key=0x7f13005c;
        public static final int google_app_id=0x7f13005d;
        public static final int google_crash_reporting_api_key=0x7f13005e;
        public static final int google_storage_bucket=0x7f13005f;
        public static final int heartlogo=0x7f130060;
        public static final int hello_blank_fragment=0x7f130061;
        public static final int hello_first_fragment=0x7f130062;
        public static final int hello_second_fragment=0x7f130063;
        public static final int nav_git_commit=0x7f1300cc;
        public static final int nav_github=0x7f1300cd;
        public static final int nav_version=0x7f1300ce;
        public static final int navigation_drawer_close=0x7f1300cf;
        public static final int navigation_drawer_open=0x7f1300d0;
        public static final int next=0x7f1300d1;
        public static final int notice_activated=0x7f1300d4;
        public static final int notice_after_stop=0x7f1300d5;
        public static final int notice_check_dynamic_rule_reload=0x7f1300d6;
        public static final int notice_delete_confirm_prompt=0x7f1300d7;
        public static final int notice_download_failed=0x7f1300d8;
        public static final int notice_downloaded=0x7f1300d9;
        public static final int notice_export_complete=0x7f1300da;
        public static final int notice_fill_in_all=0x7f1300db;
        public static final int notice_importing_rule=0x7f1300dc;
        public static final int notice_need_restart=0x7f1300dd;
        public static final int notice_now_downloading=0x7f1300de;
        public static final int notice_queries=0x7f1300df;
        public static final int notice_start_download=0x7f1300e0;
        public static final int notice_start_test=0x7f1300e1;
        public static final int previous=0x7f1300e8;
        public static final int primary_server=0x7f1300e9;
        public static final int project_id=0x7f1300ea;
        public static final int quick_toggle=0x7f1300eb;
        public static final int second_fragment_label=0x7f1300f0;
        public static final int secondary_server=0x7f1300f1;
        public static final int send_mail=0x7f1300f3;
        public static final int server_cloudflare=0x7f1300f4;
        public static final int server_google_ietf=0x7f1300f5;
        public static final int server_google_json=0x7f1300f6;
        public static final int server_rubyfish=0x7f1300f7;
        public static final int server_twnic_primary=0x7f1300f8;
        public static final int server_twnic_secondary=0x7f1300f9;
        public static final int settings_advanced=0x7f1300fa;
        public static final int settings_advanced_on=0x7f1300fb;
        public static final int settings_app_filter=0x7f1300fc;
        public static final int settings_app_filter_list=0x7f1300fd;
        public static final int settings_app_filter_list_summary=0x7f1300fe;
        public static final int settings_app_filter_mode=0x7f1300ff;
        public static final int settings_boot=0x7f130100;
        public static final int settings_bug_report=0x7f130101;
        public static final int settings_check_update=0x7f130102;
        public static final int settings_count_number_of_queries=0x7f130103;
        public static final int settings_dark_theme=0x7f130104;
        public static final int settings_debug_output=0x7f130105;
        public static final int settings_dns_https_ietf=0x7f130106;
        public static final int settings_dns_https_json=0x7f130107;
        public static final int settings_dns_query_method=0x7f130108;
        public static final int settings_dns_tcp=0x7f130109;
        public static final int settings_dns_test_servers=0x7f13010a;
        public static final int settings_dns_tls=0x7f13010b;
        public static final int settings_dns_udp=0x7f13010c;
        public static final int settings_dont_build_cache=0x7f13010d;
        public static final int settings_foreground=0x7f13010e;
        public static final int settings_help_and_support=0x7f13010f;
        public static final int settings_issue_summary=0x7f130110;
        public static final int settings_log_size=0x7f130111;
        public static final int settings_manual=0x7f130112;
        public static final int settings_manual_summary=0x7f130113;
        public static final int settings_notification=0x7f130114;
        public static final int settings_privacy_policy=0x7f130115;
        public static final int settings_rule=0x7f130116;
        public static final int settings_rule_download_url=0x7f130117;
        public static final int settings_rule_filename=0x7f130118;
        public static final int settings_rule_import=0x7f130119;
        public static final int settings_rule_import_built_in=0x7f13011a;
        public static final int settings_rule_import_external=0x7f13011b;
        public static final int settings_rule_name=0x7f13011c;
        public static final int settings_rule_sync=0x7f13011d;
        public static final int settings_rule_type=0x7f13011e;
        public static final int settings_server=0x7f13011f;
        public static final int settings_server_address=0x7f130120;
        public static final int settings_server_name=0x7f130121;
        public static final int settings_server_port=0x7f130122;
        public static final int settings_system=0x7f130123;
        public static final int settings_update_summary=0x7f130124;
        public static final int settings_use_system_dns=0x7f130125;
        public static final int test_dns_server=0x7f130131;
        public static final int test_domain=0x7f130132;
        public static final int test_failed=0x7f130133;
        public static final int test_result_resolved=0x7f130134;
        public static final int test_test_domain=0x7f130135;
        public static final int test_time_used=0x7f130136;
        public static final int title_activity_intro=0x7f130138;
        private string() {}
    }
    public static final class style {
        public static final int AppTheme=0x7f140009;
        public static final int AppTheme_AppBarOverlay=0x7f14000a;
        public static final int AppTheme_Dark=0x7f14000b;
        public static final int AppTheme_Dark_AppBarOverlay=0x7f14000c;
        public static final int AppTheme_Dark_NoActionBar=0x7f14000d;
        public static final int AppTheme_Dark_NoActionBar_TransparentStatusBar=0x7f14000e;
        public static final int AppTheme_Dark_PopupOverlay=0x7f14000f;
        public static final int AppTheme_NoActionBar=0x7f140010;
        public static final int AppTheme_NoActionBar_TransparentStatusBar=0x7f140011;
        public static final int AppTheme_PopupOverlay=0x7f140012;
        public static final int ButtomMenuItem_TextView=0x7f140123;
        public static final int CustomDialog=0x7f140127;
        public static final int DialogAnimation=0x7f140128;
        public static final int RoundedBanner=0x7f14016a;
        public static final int RoundedImage=0x7f14016b;
        private style() {}
    }
    public static final class styleable {
        public static final int[] BoundedView=new int[] {
            0x7f040083,
            0x7f040084
        };
        public static final int BoundedView_bounded_height=0;
        public static final int BoundedView_bounded_width=1;
        private styleable() {}
    }
    public static final class xml {
        public static final int perf_rule=0x7f160002;
        public static final int perf_server=0x7f160003;
        public static final int perf_settings=0x7f160004;
        public static final int shortcuts=0x7f160005;
        private xml() {}
    }
}
