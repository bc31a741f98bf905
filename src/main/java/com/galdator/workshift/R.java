package com.galdator.workshift;

public final class R {

    private R() {}

    public static final class attr {
        public static final int DayXMove = 2130903040;
        public static final int DayYMove = 2130903041;
        public static final int calendarBackgroundColor = 2130903208;
        public static final int calendarHeight = 2130903209;
        public static final int calendarTitleTextColor = 2130903210;
        public static final int calendarWidth = 2130903211;
        public static final int colorCurrentDayCircle = 2130903310;
        public static final int colorCurrentDayText = 2130903311;
        public static final int colorDayName = 2130903312;
        public static final int colorMonthName = 2130903315;
        public static final int colorNormalDay = 2130903316;
        public static final int colorPreviousDay = 2130903340;
        public static final int colorSelectedDayBackground = 2130903355;
        public static final int colorSelectedDayText = 2130903356;
        public static final int colspan = 2130903372;
        public static final int currentDayOfMonthColor = 2130903420;
        public static final int currentDaySelected = 2130903421;
        public static final int dayOfMonthTextColor = 2130903439;
        public static final int dayOfWeekTextColor = 2130903440;
        public static final int disabledDayBackgroundColor = 2130903458;
        public static final int disabledDayTextColor = 2130903459;
        public static final int drawRoundRect = 2130903473;
        public static final int enablePreviousDay = 2130903500;
        public static final int enabledDayBackgroundColor = 2130903501;
        public static final int firstMonth = 2130903577;
        public static final int headerMonthHeight = 2130903647;
        public static final int lastMonth = 2130903741;
        public static final int selectedDayBackgroundColor = 2130904088;
        public static final int selectedDayHeight = 2130904089;
        public static final int selectedDayRadius = 2130904090;
        public static final int selectedDayTextColor = 2130904091;
        public static final int textSizeDay = 2130904285;
        public static final int textSizeDayName = 2130904286;
        public static final int textSizeMonth = 2130904287;
        public static final int titleLayoutBackgroundColor = 2130904326;
        public static final int weekLayoutBackgroundColor = 2130904397;

        private attr() {}
    }

    public static final class color {
        public static final int addMobBorder = 2131034140;
        public static final int addMobTextColor = 2131034141;
        public static final int bgTextView = 2131034148;
        public static final int colorAccent = 2131034168;
        public static final int colorBlack = 2131034169;
        public static final int colorBlue = 2131034170;
        public static final int colorDark = 2131034171;
        public static final int colorDarkGray = 2131034172;
        public static final int colorDarkNavy = 2131034173;
        public static final int colorGray = 2131034174;
        public static final int colorGreen = 2131034175;
        public static final int colorLight = 2131034176;
        public static final int colorLightGray = 2131034177;
        public static final int colorOrange = 2131034178;
        public static final int colorPrimary = 2131034179;
        public static final int colorPrimaryDark = 2131034180;
        public static final int colorRed = 2131034181;
        public static final int colorSky = 2131034182;
        public static final int colorTransparent = 2131034183;
        public static final int colorWhite = 2131034184;
        public static final int colorWhiteTransparent = 2131034185;
        public static final int current_day_of_month = 2131034197;
        public static final int day_disabled_background_color = 2131034198;
        public static final int day_disabled_text_color = 2131034199;
        public static final int day_enabled_background_color = 2131034200;
        public static final int dialogTitle = 2131034239;
        public static final int native_large_bg = 2131034907;
        public static final int native_large_bg_stoke_color = 2131034908;
        public static final int native_large_button_bg = 2131034909;
        public static final int native_large_button_text_color = 2131034910;
        public static final int native_large_sub_text_color = 2131034911;
        public static final int native_large_text_color = 2131034912;
        public static final int native_med_bg = 2131034913;
        public static final int native_med_bg_grid = 2131034914;
        public static final int native_med_bg_stoke_color = 2131034915;
        public static final int native_med_button_bg = 2131034916;
        public static final int native_med_button_bg_grid = 2131034917;
        public static final int native_med_button_text_color = 2131034918;
        public static final int native_med_button_text_color_grid = 2131034919;
        public static final int native_med_sub_text_color = 2131034920;
        public static final int native_med_sub_text_color_grid = 2131034921;
        public static final int native_med_text_color = 2131034922;
        public static final int native_med_text_color_grid = 2131034923;
        public static final int native_rect_bg = 2131034924;
        public static final int native_rect_button_bg = 2131034925;
        public static final int native_rect_button_text_color = 2131034926;
        public static final int native_rect_sub_text_color = 2131034927;
        public static final int native_rect_text_color = 2131034928;
        public static final int ratingBarBackgroundColor = 2131034943;
        public static final int ratingBarColor = 2131034944;
        public static final int selected_day_background = 2131034951;
        public static final int trans = 2131034960;
        public static final int translittle = 2131034961;
        public static final int translittle2 = 2131034962;
        public static final int white = 2131034963;
        public static final int white_inapp = 2131034964;

        private color() {}
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131100489;
        public static final int activity_vertical_margin = 2131100490;
        public static final int calendarTitlePaddingBottom = 2131100494;
        public static final int calendarTitlePaddingTop = 2131100495;
        public static final int calendar_Width = 2131100496;
        public static final int calendar_height = 2131100497;
        public static final int dateTitleTextSize = 2131100509;
        public static final int dayOfMonthImageMarginTop = 2131100510;
        public static final int dayOfMonthIndicatorSize = 2131100511;
        public static final int dayOfWeekTextSize = 2131100512;
        public static final int day_of_month_background_size = 2131100513;
        public static final int day_x_move = 2131100514;
        public static final int day_y_move = 2131100515;
        public static final int event_dots_radius = 2131100575;
        public static final int header_month_height = 2131100589;
        public static final int minDayCellHeight = 2131101025;
        public static final int monthLeftPadding = 2131101026;
        public static final int month_info_text_size = 2131101027;
        public static final int native_grid_height = 2131101226;
        public static final int native_large_height = 2131101227;
        public static final int native_medium_height = 2131101228;
        public static final int native_rect_height = 2131101229;
        public static final int padding = 2131101245;
        public static final int padding10dp = 2131101246;
        public static final int padding2dp = 2131101247;
        public static final int padding4dp = 2131101248;
        public static final int padding5dp = 2131101249;
        public static final int selected_day_height = 2131101250;
        public static final int selected_day_radius = 2131101251;
        public static final int text_size_day = 2131101257;
        public static final int text_size_day_name = 2131101258;
        public static final int text_size_month = 2131101259;
        public static final int underline_height = 2131101268;
        public static final int underline_weight = 2131101269;
        public static final int weekTitlePaddingBottom = 2131101270;
        public static final int weekTitlePaddingTop = 2131101271;

        private dimen() {}
    }

    public static final class drawable {
        public static final int add_icon = 2131165304;
        public static final int bell = 2131165310;
        public static final int bg_border = 2131165311;
        public static final int bg_bottom_sheet = 2131165312;
        public static final int bg_btn_cancel = 2131165313;
        public static final int bg_cancel = 2131165314;
        public static final int bg_color = 2131165315;
        public static final int bg_day = 2131165316;
        public static final int bg_edit = 2131165317;
        public static final int bg_edittext = 2131165318;
        public static final int bg_erase = 2131165319;
        public static final int bg_fab = 2131165320;
        public static final int bg_gradient = 2131165321;
        public static final int bg_layout = 2131165322;
        public static final int bg_ok = 2131165323;
        public static final int bg_round = 2131165324;
        public static final int bg_selected_calendar = 2131165325;
        public static final int bg_shift = 2131165326;
        public static final int bg_shiftmast = 2131165327;
        public static final int bg_tab_border = 2131165328;
        public static final int bg_tab_selected_month = 2131165329;
        public static final int bg_tab_selected_year = 2131165330;
        public static final int bg_time = 2131165331;
        public static final int bg_transparent = 2131165332;
        public static final int bg_unselected_calendar = 2131165333;
        public static final int btn_selector_rounded_actionbar_admob = 2131165342;
        public static final int button_next_month_selector = 2131165343;
        public static final int button_previous_month_selector = 2131165344;
        public static final int calendar = 2131165345;
        public static final int cancel = 2131165346;
        public static final int cheak = 2131165347;
        public static final int check_holiday = 2131165348;
        public static final int checkbox_holiday = 2131165349;
        public static final int checked = 2131165350;
        public static final int clock = 2131165351;
        public static final int close = 2131165352;
        public static final int copy = 2131165372;
        public static final int crown = 2131165373;
        public static final int custom_checkbox = 2131165374;
        public static final int custom_popular_bkg = 2131165375;
        public static final int custom_subscribe_bkg = 2131165376;
        public static final int cut = 2131165377;
        public static final int database = 2131165378;
        public static final int delete = 2131165379;
        public static final int down = 2131165385;
        public static final int drag_reorder = 2131165386;
        public static final int drive_backup = 2131165387;
        public static final int drivecorner = 2131165388;
        public static final int edit_1 = 2131165389;
        public static final int email = 2131165391;
        public static final int erase = 2131165392;
        public static final int ic_arrow_back = 2131165397;
        public static final int ic_arrow_up_blue = 2131165399;
        public static final int ic_arrow_up_blue_soft = 2131165400;
        public static final int ic_calendar = 2131165401;
        public static final int ic_camera = 2131165408;
        public static final int ic_date2 = 2131165411;
        public static final int ic_delete = 2131165412;
        public static final int ic_done = 2131165413;
        public static final int ic_down = 2131165414;
        public static final int ic_launcher_background = 2131165416;
        public static final int ic_launcher_foreground = 2131165417;
        public static final int ic_menu = 2131165421;
        public static final int ic_share = 2131165428;
        public static final int ic_three_dot = 2131165429;
        public static final int left = 2131165432;
        public static final int local_backup = 2131165433;
        public static final int localcorner = 2131165434;
        public static final int music = 2131165493;
        public static final int native_large_button_color = 2131165494;
        public static final int native_med_button_color = 2131165495;
        public static final int native_med_button_color_grid = 2131165496;
        public static final int native_rect_button_color = 2131165497;
        public static final int notification = 2131165499;
        public static final int notifications = 2131165512;
        public static final int paint_1 = 2131165516;
        public static final int paste = 2131165517;
        public static final int privacy_policy1 = 2131165518;
        public static final int right = 2131165521;
        public static final int rounded_line_admob = 2131165522;
        public static final int share = 2131165524;
        public static final int shift = 2131165525;
        public static final int shift_change = 2131165526;
        public static final int splash_bg = 2131165527;
        public static final int splash_logo = 2131165528;
        public static final int take_backup = 2131165529;
        public static final int tick = 2131165531;
        public static final int top_image = 2131165534;
        public static final int uncheak = 2131165535;
        public static final int uncheck_holiday = 2131165536;
        public static final int unchecked = 2131165537;
        public static final int writing = 2131165538;

        private drawable() {}
    }

    public static final class font {
        public static final int bold = 2131230720;
        public static final int muli = 2131230721;
        public static final int nunitosans_extrabold = 2131230722;
        public static final int nunitosans_extralight = 2131230723;
        public static final int semi_bold = 2131230724;

        private font() {}
    }

    public static final class id {
        public static final int Ads_free_version = 2131296257;
        public static final int action_bar = 2131296312;
        public static final int action_copy = 2131296321;
        public static final int action_cut = 2131296322;
        public static final int action_erase = 2131296324;
        public static final int action_erase_first = 2131296325;
        public static final int action_erase_notes = 2131296326;
        public static final int action_erase_second = 2131296327;
        public static final int action_erase_shift = 2131296328;
        public static final int action_paste = 2131296335;
        public static final int action_swap = 2131296336;
        public static final int ad = 2131296340;
        public static final int adShimmer = 2131296341;
        public static final int agreeAndContinue = 2131296345;
        public static final int anim_btn = 2131296352;
        public static final int april = 2131296357;
        public static final int august = 2131296361;
        public static final int backup_and_restore = 2131296367;
        public static final int backup_restore = 2131296368;
        public static final int bannerView = 2131296369;
        public static final int btnCancel = 2131296389;
        public static final int btnDelete = 2131296390;
        public static final int btnMerge = 2131296391;
        public static final int btnOk = 2131296392;
        public static final int calendarView = 2131296395;
        public static final int cardBuyPlan = 2131296399;
        public static final int cardYearly = 2131296400;
        public static final int cbAddSecondShift = 2131296402;
        public static final int cbDailyReminder = 2131296403;
        public static final int cbFFirstAlarm = 2131296404;
        public static final int cbFSecondAlarm = 2131296405;
        public static final int cbFirstAlarm = 2131296406;
        public static final int cbFirstBefore = 2131296407;
        public static final int cbGlobal = 2131296408;
        public static final int cbHoliday = 2131296409;
        public static final int cbPaid = 2131296410;
        public static final int cbSFirstAlarm = 2131296411;
        public static final int cbSSecondAlarm = 2131296412;
        public static final int cbSecondAlarm = 2131296413;
        public static final int cbSecondBefore = 2131296414;
        public static final int cbSecondPaid = 2131296415;
        public static final int clMain = 2131296428;
        public static final int close = 2131296433;
        public static final int contentad_advertiser = 2131296443;
        public static final int contentad_body = 2131296444;
        public static final int contentad_call_to_action = 2131296445;
        public static final int contentad_headline = 2131296446;
        public static final int contentad_image = 2131296447;
        public static final int contentad_logo = 2131296448;
        public static final int cvClose = 2131296459;
        public static final int cvImage = 2131296460;
        public static final int cvNotes = 2131296461;
        public static final int cvShiftData = 2131296462;
        public static final int dateTitle = 2131296465;
        public static final int daysContainer = 2131296467;
        public static final int december = 2131296470;
        public static final int delete = 2131296473;
        public static final int done = 2131296500;
        public static final int etCalendar = 2131296526;
        public static final int etExtraHour = 2131296527;
        public static final int etExtraMinute = 2131296528;
        public static final int etHolidayNotes = 2131296529;
        public static final int etHour = 2131296530;
        public static final int etIncome = 2131296531;
        public static final int etMinute = 2131296532;
        public static final int etNotes = 2131296533;
        public static final int etPerHour = 2131296534;
        public static final int etRestTime = 2131296535;
        public static final int etSecondExtraHour = 2131296536;
        public static final int etSecondExtraMinute = 2131296537;
        public static final int etSecondHour = 2131296538;
        public static final int etSecondMinute = 2131296539;
        public static final int etShiftAbbrev = 2131296540;
        public static final int etShiftName = 2131296541;
        public static final int etSymbol = 2131296542;
        public static final int fabEdit = 2131296546;
        public static final int fabMenu = 2131296547;
        public static final int fabNewShift = 2131296548;
        public static final int fabPaint = 2131296549;
        public static final int fabShift = 2131296550;
        public static final int february = 2131296554;
        public static final int fl_adplaceholder = 2131296565;
        public static final int frameNativeView = 2131296570;
        public static final int frame_container = 2131296571;
        public static final int frmMainBannerView = 2131296572;
        public static final int frmShimmer = 2131296573;
        public static final int imgClose = 2131296605;
        public static final int imgDelete = 2131296606;
        public static final int imgNote = 2131296607;
        public static final int imgTick = 2131296608;
        public static final int ivBGColor = 2131296618;
        public static final int ivBackground = 2131296619;
        public static final int ivCalendar = 2131296620;
        public static final int ivColors = 2131296621;
        public static final int ivDayTag1 = 2131296622;
        public static final int ivDayTag10 = 2131296623;
        public static final int ivDayTag11 = 2131296624;
        public static final int ivDayTag12 = 2131296625;
        public static final int ivDayTag13 = 2131296626;
        public static final int ivDayTag14 = 2131296627;
        public static final int ivDayTag15 = 2131296628;
        public static final int ivDayTag16 = 2131296629;
        public static final int ivDayTag17 = 2131296630;
        public static final int ivDayTag18 = 2131296631;
        public static final int ivDayTag19 = 2131296632;
        public static final int ivDayTag2 = 2131296633;
        public static final int ivDayTag20 = 2131296634;
        public static final int ivDayTag21 = 2131296635;
        public static final int ivDayTag22 = 2131296636;
        public static final int ivDayTag23 = 2131296637;
        public static final int ivDayTag24 = 2131296638;
        public static final int ivDayTag25 = 2131296639;
        public static final int ivDayTag26 = 2131296640;
        public static final int ivDayTag27 = 2131296641;
        public static final int ivDayTag28 = 2131296642;
        public static final int ivDayTag29 = 2131296643;
        public static final int ivDayTag3 = 2131296644;
        public static final int ivDayTag30 = 2131296645;
        public static final int ivDayTag31 = 2131296646;
        public static final int ivDayTag32 = 2131296647;
        public static final int ivDayTag33 = 2131296648;
        public static final int ivDayTag34 = 2131296649;
        public static final int ivDayTag35 = 2131296650;
        public static final int ivDayTag36 = 2131296651;
        public static final int ivDayTag37 = 2131296652;
        public static final int ivDayTag38 = 2131296653;
        public static final int ivDayTag39 = 2131296654;
        public static final int ivDayTag4 = 2131296655;
        public static final int ivDayTag40 = 2131296656;
        public static final int ivDayTag41 = 2131296657;
        public static final int ivDayTag42 = 2131296658;
        public static final int ivDayTag5 = 2131296659;
        public static final int ivDayTag6 = 2131296660;
        public static final int ivDayTag7 = 2131296661;
        public static final int ivDayTag8 = 2131296662;
        public static final int ivDayTag9 = 2131296663;
        public static final int ivDone = 2131296664;
        public static final int ivDown = 2131296665;
        public static final int ivEdit = 2131296666;
        public static final int ivErase = 2131296667;
        public static final int ivHideBottom = 2131296668;
        public static final int ivIcon = 2131296669;
        public static final int ivImage = 2131296670;
        public static final int ivMenu = 2131296671;
        public static final int ivNextYear = 2131296672;
        public static final int ivOrder = 2131296673;
        public static final int ivPremium = 2131296674;
        public static final int ivPrvYear = 2131296675;
        public static final int ivShare = 2131296676;
        public static final int ivSwipe = 2131296677;
        public static final int january = 2131296678;
        public static final int july = 2131296679;
        public static final int june = 2131296682;
        public static final int label = 2131296683;
        public static final int label_description = 2131296684;
        public static final int label_price = 2131296685;
        public static final int leftButton = 2131296689;
        public static final int linButton = 2131296693;
        public static final int linData = 2131296694;
        public static final int linDriveBackUp = 2131296695;
        public static final int linLocalBackUp = 2131296696;
        public static final int linMain = 2131296697;
        public static final int linNoData = 2131296698;
        public static final int linTakeBackUp = 2131296699;
        public static final int linYearlyPurchase = 2131296700;
        public static final int ll = 2131296706;
        public static final int llAlarm = 2131296707;
        public static final int llBottom = 2131296708;
        public static final int llBottomEdit = 2131296709;
        public static final int llBottomPaint = 2131296710;
        public static final int llButton = 2131296711;
        public static final int llBuyPremium = 2131296712;
        public static final int llCalculate = 2131296713;
        public static final int llCalendar = 2131296714;
        public static final int llCalendarYear = 2131296715;
        public static final int llCancel = 2131296716;
        public static final int llCopy = 2131296717;
        public static final int llCut = 2131296718;
        public static final int llDates = 2131296719;
        public static final int llDay = 2131296720;
        public static final int llEndSplitTime = 2131296721;
        public static final int llEndTime = 2131296722;
        public static final int llErase = 2131296723;
        public static final int llEraseFirst = 2131296724;
        public static final int llEraseSecond = 2131296725;
        public static final int llEraseShifts = 2131296726;
        public static final int llExitEdit = 2131296727;
        public static final int llFFirstAlarm = 2131296728;
        public static final int llFSecondAlarm = 2131296729;
        public static final int llFirstAlarm = 2131296730;
        public static final int llFirstBefore = 2131296731;
        public static final int llFirstShift = 2131296732;
        public static final int llFrom = 2131296733;
        public static final int llFromTo = 2131296734;
        public static final int llMain = 2131296735;
        public static final int llMiddle = 2131296736;
        public static final int llName = 2131296737;
        public static final int llNotes = 2131296738;
        public static final int llOk = 2131296739;
        public static final int llPaid = 2131296740;
        public static final int llPaste = 2131296741;
        public static final int llResetTime = 2131296742;
        public static final int llSFirstAlarm = 2131296743;
        public static final int llSSecondAlarm = 2131296744;
        public static final int llSchedule = 2131296745;
        public static final int llSecondAlarm = 2131296746;
        public static final int llSecondBefore = 2131296747;
        public static final int llSecondPaid = 2131296748;
        public static final int llSecondShift = 2131296749;
        public static final int llShiftTime = 2131296750;
        public static final int llSplitTime = 2131296751;
        public static final int llStartSplitTime = 2131296752;
        public static final int llStartTime = 2131296753;
        public static final int llStatSelect = 2131296754;
        public static final int llSwapShift = 2131296755;
        public static final int llTab = 2131296756;
        public static final int llTimeIncome = 2131296757;
        public static final int llTimes1 = 2131296758;
        public static final int llTimes2 = 2131296759;
        public static final int llTimes3 = 2131296760;
        public static final int llTimes4 = 2131296761;
        public static final int llTo = 2131296762;
        public static final int llToolbar = 2131296763;
        public static final int llTop = 2131296764;
        public static final int llViewAds = 2131296765;
        public static final int llVisual = 2131296766;
        public static final int ll_bottom = 2131296767;
        public static final int ll_card = 2131296768;
        public static final int ll_yearly = 2131296769;
        public static final int ll_yearly_price = 2131296770;
        public static final int loader = 2131296771;
        public static final int loading_msg = 2131296772;
        public static final int logo = 2131296774;
        public static final int march = 2131296777;
        public static final int may = 2131296803;
        public static final int message = 2131296806;
        public static final int myHorizontalScrollViewBack = 2131296840;
        public static final int myMonthViewBack = 2131296841;
        public static final int november = 2131296862;
        public static final int october = 2131296863;
        public static final int one_time_purchase = 2131296872;
        public static final int percent = 2131296900;
        public static final int privacy = 2131296906;
        public static final int privacyPolicy = 2131296907;
        public static final int pro_title1 = 2131296908;
        public static final int pro_title2 = 2131296909;
        public static final int progressLayout = 2131296910;
        public static final int radioGroup = 2131296914;
        public static final int radioNonPersonalized = 2131296915;
        public static final int radioPersonalized = 2131296916;
        public static final int rate = 2131296917;
        public static final int rbMonday = 2131296919;
        public static final int rbSaturday = 2131296920;
        public static final int rbSunday = 2131296921;
        public static final int recycler = 2131296923;
        public static final int recyclerView = 2131296924;
        public static final int rightButton = 2131296928;
        public static final int rlAbbrev = 2131296932;
        public static final int rlAddSecondShift = 2131296933;
        public static final int rlBackGround = 2131296934;
        public static final int rlBackground = 2131296935;
        public static final int rlColor = 2131296936;
        public static final int rlDailyReminder = 2131296937;
        public static final int rlDailyReminderTime = 2131296938;
        public static final int rlFShiftData = 2131296939;
        public static final int rlFirstAlarm = 2131296940;
        public static final int rlMain = 2131296941;
        public static final int rlSShiftData = 2131296942;
        public static final int rlSecondAlarm = 2131296943;
        public static final int rlSemiTransparent = 2131296944;
        public static final int rlStatistic = 2131296945;
        public static final int rlSum = 2131296946;
        public static final int rlText = 2131296947;
        public static final int rlTop = 2131296948;
        public static final int rvBGColor = 2131296952;
        public static final int rvCalendar = 2131296953;
        public static final int rvShift = 2131296954;
        public static final int rvStatisticsShift = 2131296955;
        public static final int rvTextColor = 2131296956;
        public static final int september = 2131296980;
        public static final int settings = 2131296981;
        public static final int share = 2131296982;
        public static final int share_bluetooth_other = 2131296983;
        public static final int spTag1 = 2131297001;
        public static final int spinnerTextSize = 2131297004;
        public static final int svMiddle = 2131297027;
        public static final int swRange = 2131297028;
        public static final int swSplitShift = 2131297029;
        public static final int swThisMonth = 2131297030;
        public static final int terms = 2131297045;
        public static final int termsOfService = 2131297046;
        public static final int tick_1 = 2131297064;
        public static final int tick_2 = 2131297065;
        public static final int tick_3 = 2131297066;
        public static final int title = 2131297068;
        public static final int titleLayout = 2131297070;
        public static final int toolBar = 2131297073;
        public static final int topPanel = 2131297075;
        public static final int top_layout = 2131297076;
        public static final int txtAbbrev = 2131297090;
        public static final int txtAbrev = 2131297091;
        public static final int txtAmount = 2131297092;
        public static final int txtBuy = 2131297093;
        public static final int txtCalendar = 2131297094;
        public static final int txtCancel = 2131297095;
        public static final int txtChooseImage = 2131297096;
        public static final int txtCopy = 2131297097;
        public static final int txtCount = 2131297098;
        public static final int txtCut = 2131297099;
        public static final int txtDailyReminderTime = 2131297100;
        public static final int txtDate = 2131297101;
        public static final int txtDateFormat = 2131297102;
        public static final int txtDay = 2131297103;
        public static final int txtDec = 2131297104;
        public static final int txtDeleteImage = 2131297105;
        public static final int txtDesc1 = 2131297106;
        public static final int txtDesc2 = 2131297107;
        public static final int txtDesc3 = 2131297108;
        public static final int txtEndAfterDay = 2131297109;
        public static final int txtEndAfterDaySplit = 2131297110;
        public static final int txtEndSplitTime = 2131297111;
        public static final int txtEndTime = 2131297112;
        public static final int txtErase = 2131297113;
        public static final int txtEraseFirst = 2131297114;
        public static final int txtEraseSecond = 2131297115;
        public static final int txtExitEdit = 2131297116;
        public static final int txtExtraHour = 2131297117;
        public static final int txtExtraTime = 2131297118;
        public static final int txtExtraTimePaid = 2131297119;
        public static final int txtFFirstAlarm = 2131297120;
        public static final int txtFSecondAlarm = 2131297121;
        public static final int txtFShiftName = 2131297122;
        public static final int txtFShiftTime = 2131297123;
        public static final int txtFirstAlarmSound = 2131297124;
        public static final int txtFirstAlarmTime = 2131297125;
        public static final int txtFirstDay = 2131297126;
        public static final int txtFrom = 2131297127;
        public static final int txtFromTO = 2131297128;
        public static final int txtImage = 2131297129;
        public static final int txtMessage = 2131297130;
        public static final int txtMonth = 2131297131;
        public static final int txtName = 2131297132;
        public static final int txtOk = 2131297133;
        public static final int txtPaste = 2131297134;
        public static final int txtPath = 2131297135;
        public static final int txtPerHour = 2131297136;
        public static final int txtSFirstAlarm = 2131297137;
        public static final int txtSSecondAlarm = 2131297138;
        public static final int txtSShiftName = 2131297139;
        public static final int txtSShiftTime = 2131297140;
        public static final int txtSchedule = 2131297141;
        public static final int txtSecondAlarmSound = 2131297142;
        public static final int txtSecondAlarmTime = 2131297143;
        public static final int txtSecondShiftName = 2131297144;
        public static final int txtShift = 2131297145;
        public static final int txtShiftName = 2131297146;
        public static final int txtShiftTime = 2131297147;
        public static final int txtSize = 2131297148;
        public static final int txtStartSplitTime = 2131297149;
        public static final int txtStartTime = 2131297150;
        public static final int txtSubscribedYearly = 2131297151;
        public static final int txtSum = 2131297152;
        public static final int txtSumShiftTime = 2131297153;
        public static final int txtSwapShuft = 2131297154;
        public static final int txtSymbol = 2131297155;
        public static final int txtTag = 2131297156;
        public static final int txtText = 2131297157;
        public static final int txtTextColor = 2131297158;
        public static final int txtTime = 2131297159;
        public static final int txtTimes1 = 2131297160;
        public static final int txtTimes2 = 2131297161;
        public static final int txtTimes3 = 2131297162;
        public static final int txtTimes4 = 2131297163;
        public static final int txtTitle = 2131297164;
        public static final int txtTo = 2131297165;
        public static final int txtTotal = 2131297166;
        public static final int txtViewAds = 2131297167;
        public static final int txtViewImage = 2131297168;
        public static final int txtVisual = 2131297169;
        public static final int txtYear = 2131297170;
        public static final int txtYearTitle = 2131297171;
        public static final int txtYearlyPrice = 2131297172;
        public static final int txt_backup_restore = 2131297173;
        public static final int txt_year = 2131297174;
        public static final int txtprivacy = 2131297175;
        public static final int txttitle = 2131297176;
        public static final int userAgreement = 2131297182;
        public static final int weekLayout = 2131297194;
        public static final int yearViewBack = 2131297205;
        public static final int zCalendarView = 2131297206;
        public static final int zCalendarViewBack = 2131297207;

        private id() {}
    }

    public static final class layout {
        public static final int activity_app_disclosure = 2131492892;
        public static final int activity_backup = 2131492893;
        public static final int activity_main = 2131492894;
        public static final int activity_new_shift = 2131492895;
        public static final int activity_note_image = 2131492896;
        public static final int activity_premium_version = 2131492897;
        public static final int activity_restore_drive_list = 2131492898;
        public static final int activity_restore_list = 2131492899;
        public static final int activity_settings = 2131492900;
        public static final int activity_shift = 2131492901;
        public static final int activity_splash = 2131492902;
        public static final int ad_admob_native_medium = 2131492903;
        public static final int ad_native_shimmer_medium = 2131492904;
        public static final int alarm_permission_dialog = 2131492906;
        public static final int alert_dialog_addmob = 2131492907;
        public static final int alert_dialog_restore_data = 2131492908;
        public static final int alert_dialog_two_button = 2131492909;
        public static final int bacup_restore_progress_dialog = 2131492910;
        public static final int custom_calendar_layout = 2131492917;
        public static final int custom_calendar_layout_new = 2131492918;
        public static final int custom_calendar_title_layout = 2131492919;
        public static final int custom_calendar_weeks_layout = 2131492920;
        public static final int dialog_alarms = 2131492937;
        public static final int dialog_buy = 2131492938;
        public static final int dialog_calendar = 2131492939;
        public static final int dialog_calendar_rename = 2131492940;
        public static final int dialog_daily_work = 2131492941;
        public static final int dialog_delete = 2131492942;
        public static final int dialog_edit_mode = 2131492943;
        public static final int dialog_holiday = 2131492944;
        public static final int dialog_image = 2131492945;
        public static final int dialog_loading = 2131492946;
        public static final int dialog_paint_shift = 2131492947;
        public static final int dialog_share = 2131492949;
        public static final int dialog_shift = 2131492950;
        public static final int dialog_time_incomes = 2131492951;
        public static final int dialog_week_day = 2131492952;
        public static final int fragment_month = 2131492954;
        public static final int fragment_year = 2131492955;
        public static final int item_calendar = 2131492958;
        public static final int item_colors = 2131492959;
        public static final int item_dialog_shift = 2131492960;
        public static final int item_paint_shift = 2131492961;
        public static final int item_shift = 2131492962;
        public static final int item_spinner_layout = 2131492963;
        public static final int item_statistics = 2131492964;
        public static final int layout_adapter_pro = 2131492965;
        public static final int restore_item = 2131493033;
        public static final int roboto_calendar_week_1 = 2131493034;
        public static final int roboto_calendar_week_2 = 2131493035;
        public static final int roboto_calendar_week_3 = 2131493036;
        public static final int roboto_calendar_week_4 = 2131493037;
        public static final int roboto_calendar_week_5 = 2131493038;
        public static final int roboto_calendar_week_6 = 2131493039;
        public static final int temp = 2131493047;
        public static final int view_month_screenshot = 2131493048;
        public static final int view_year_screenshot = 2131493049;

        private layout() {}
    }

    public static final class menu {
        public static final int actoin_menu = 2131623936;
        public static final int done_menu = 2131623937;
        public static final int main_menu = 2131623938;

        private menu() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_round = 2131689473;

        private mipmap() {}
    }

    public static final class string {
        public static final int _10_times = 2131886080;
        public static final int _20_times = 2131886081;
        public static final int _30_times = 2131886082;
        public static final int _40_times = 2131886083;
        public static final int abbreviation = 2131886084;
        public static final int abbreviation_for_this_shift = 2131886085;
        public static final int acceptAndContinue = 2131886113;
        public static final int add_as_second_shift = 2131886114;
        public static final int add_free_version = 2131886115;
        public static final int add_shift = 2131886116;
        public static final int alarm_1 = 2131886117;
        public static final int alarm_2 = 2131886118;
        public static final int alarms = 2131886119;
        public static final int amount = 2131886120;
        public static final int app_description1 = 2131886122;
        public static final int app_description2 = 2131886123;
        public static final int app_description3 = 2131886124;
        public static final int app_name = 2131886125;
        public static final int are_you_sure_you_want_to_delete = 2131886127;
        public static final int background_color = 2131886128;
        public static final int backup = 2131886129;
        public static final int backup_and_restore = 2131886130;
        public static final int backup_restore = 2131886131;
        public static final int backups = 2131886132;
        public static final int benefits = 2131886133;
        public static final int buy_plan = 2131886140;
        public static final int calculate_shift_time = 2131886141;
        public static final int calendar_name = 2131886142;
        public static final int calendars = 2131886143;
        public static final int cancel = 2131886151;
        public static final int cancels = 2131886152;
        public static final int coin_symbol = 2131886157;
        public static final int configuration = 2131886176;
        public static final int copy = 2131886177;
        public static final int count = 2131886179;
        public static final int cut = 2131886180;
        public static final int date_format = 2131886181;
        public static final int default_sound = 2131886182;
        public static final int delete = 2131886183;
        public static final int delete_msg = 2131886184;
        public static final int do_you_want_to_buy_messages = 2131886186;
        public static final int dot = 2131886187;
        public static final int drive = 2131886188;
        public static final int drives = 2131886189;
        public static final int early_exit = 2131886190;
        public static final int edit = 2131886191;
        public static final int end_time = 2131886192;
        public static final int ends_after_the_day = 2131886193;
        public static final int erase = 2131886194;
        public static final int erase_shift = 2131886195;
        public static final int erase_shift_1 = 2131886196;
        public static final int erase_shift_2 = 2131886197;
        public static final int exit = 2131886200;
        public static final int exit_edit_mode = 2131886201;
        public static final int export_successfully = 2131886202;
        public static final int extra_income = 2131886204;
        public static final int extra_time = 2131886205;
        public static final int extra_time2 = 2131886206;
        public static final int failed_to_export = 2131886209;
        public static final int failed_to_import = 2131886210;
        public static final int first_day_of_week = 2131886214;
        public static final int free = 2131886215;
        public static final int from = 2131886216;
        public static final int from_to = 2131886217;
        public static final int general = 2131886218;
        public static final int global = 2131886219;
        public static final int hello_blank_fragment = 2131886220;
        public static final int holiday = 2131886222;
        public static final int import_successfully = 2131886224;
        public static final int incomes = 2131886225;
        public static final int keep_existing_shifts = 2131886227;
        public static final int local = 2131886228;
        public static final int locals = 2131886229;
        public static final int noDataDescBackup = 2131886335;
        public static final int noDataTitleBackup = 2131886336;
        public static final int non_personalized = 2131886337;
        public static final int note_s_remider_alarm_2 = 2131886338;
        public static final int note_s_reminder_alarm_1 = 2131886339;
        public static final int now_you_can_purchase_advertisement_free_version_of_our_application = 2131886343;
        public static final int ok = 2131886352;
        public static final int one_time_purchase = 2131886353;
        public static final int paid_time = 2131886354;
        public static final int paid_time_1 = 2131886355;
        public static final int paint = 2131886356;
        public static final int paste = 2131886358;
        public static final int per_extra_hour = 2131886363;
        public static final int per_hour = 2131886364;
        public static final int permissionDisclose = 2131886365;
        public static final int personalized = 2131886366;
        public static final int popular = 2131886367;
        public static final int premium = 2131886368;
        public static final int privacy_policy = 2131886369;
        public static final int pro_title = 2131886370;
        public static final int pro_title2 = 2131886371;
        public static final int pro_version = 2131886372;
        public static final int rate_us = 2131886373;
        public static final int rationale_export = 2131886383;
        public static final int rationale_save = 2131886384;
        public static final int repeat_selected_range = 2131886385;
        public static final int rest_time_minutes = 2131886386;
        public static final int restore = 2131886387;
        public static final int restore_msg = 2131886388;
        public static final int sans_serif = 2131886396;
        public static final int schedule = 2131886397;
        public static final int select_statistics_range = 2131886402;
        public static final int set_shift = 2131886403;
        public static final int settings = 2131886404;
        public static final int share = 2131886405;
        public static final int share_as_image = 2131886406;
        public static final int share_as_text = 2131886407;
        public static final int shift = 2131886408;
        public static final int shift_name = 2131886409;
        public static final int shift_time = 2131886410;
        public static final int split_shift = 2131886413;
        public static final int start_time = 2131886414;
        public static final int strAdsAppId = 2131886416;
        public static final int swap_shifts = 2131886417;
        public static final int take = 2131886418;
        public static final int termsOfService = 2131886419;
        public static final int termsOfServiceSummery = 2131886420;
        public static final int terms_of_services = 2131886421;
        public static final int text_color = 2131886422;
        public static final int text_size = 2131886423;
        public static final int the_day_before = 2131886424;
        public static final int time = 2131886425;
        public static final int time_and_incomes = 2131886426;
        public static final int to = 2131886428;
        public static final int visual = 2131886429;
        public static final int write_the_name_of_the_shift = 2131886431;

        private string() {}
    }

    public static final class style {
        public static final int AppTheme = 2131951627;
        public static final int AppTheme_Dialog_Alert_AddMob = 2131951628;
        public static final int CalendarView = 2131951905;
        public static final int CalendarView_DayOfTheMonth = 2131951906;
        public static final int CalendarView_DayOfTheWeek = 2131951907;
        public static final int CalendarView_MonthTitle = 2131951908;
        public static final int ExtraTime = 2131951914;
        public static final int ExtraTime1 = 2131951915;
        public static final int SplashTheme = 2131952030;
        public static final int bgColor = 2131952760;
        public static final int btnCancel = 2131952761;
        public static final int btnOk = 2131952762;
        public static final int calendarName = 2131952763;
        public static final int date = 2131952764;
        public static final int date1 = 2131952765;
        public static final int dayNote = 2131952766;
        public static final int dayView = 2131952767;
        public static final int dialogTitle = 2131952768;
        public static final int editText = 2131952769;
        public static final int erase = 2131952770;
        public static final int from = 2131952771;
        public static final int menu_labels_style = 2131952772;
        public static final int shiftName = 2131952773;
        public static final int shiftName1 = 2131952774;
        public static final int statTitle = 2131952775;
        public static final int statValue = 2131952776;
        public static final int statValue1 = 2131952777;
        public static final int statValue2 = 2131952778;
        public static final int statValue3 = 2131952779;
        public static final int statistics = 2131952780;
        public static final int sum = 2131952781;
        public static final int sumValue = 2131952782;
        public static final int swText = 2131952783;
        public static final int tabTitle = 2131952784;
        public static final int times = 2131952785;
        public static final int toolBar = 2131952786;
        public static final int value = 2131952787;

        private style() {}
    }

    public static final class styleable {
        public static final int[] CustomCalendarView = new int[]{
            2130903208,
            2130903210,
            2130903420,
            2130903439,
            2130903440,
            2130903458,
            2130903459,
            2130903501,
            2130904088,
            2130904091,
            2130904326,
            2130904397
        };
        public static final int CustomCalendarView_calendarBackgroundColor = 0;
        public static final int CustomCalendarView_calendarTitleTextColor = 1;
        public static final int CustomCalendarView_currentDayOfMonthColor = 2;
        public static final int CustomCalendarView_dayOfMonthTextColor = 3;
        public static final int CustomCalendarView_dayOfWeekTextColor = 4;
        public static final int CustomCalendarView_disabledDayBackgroundColor = 5;
        public static final int CustomCalendarView_disabledDayTextColor = 6;
        public static final int CustomCalendarView_enabledDayBackgroundColor = 7;
        public static final int CustomCalendarView_selectedDayBackgroundColor = 8;
        public static final int CustomCalendarView_selectedDayTextColor = 9;
        public static final int CustomCalendarView_titleLayoutBackgroundColor = 10;
        public static final int CustomCalendarView_weekLayoutBackgroundColor = 11;
        public static final int[] ZCalenderView = new int[]{
            2130903040,
            2130903041,
            2130903209,
            2130903211,
            2130903310,
            2130903311,
            2130903312,
            2130903315,
            2130903316,
            2130903340,
            2130903355,
            2130903356,
            2130903372,
            2130903421,
            2130903473,
            2130903500,
            2130903577,
            2130903647,
            2130903741,
            2130904089,
            2130904090,
            2130904285,
            2130904286,
            2130904287
        };
        public static final int ZCalenderView_DayXMove = 0;
        public static final int ZCalenderView_DayYMove = 1;
        public static final int ZCalenderView_calendarHeight = 2;
        public static final int ZCalenderView_calendarWidth = 3;
        public static final int ZCalenderView_colorCurrentDayCircle = 4;
        public static final int ZCalenderView_colorCurrentDayText = 5;
        public static final int ZCalenderView_colorDayName = 6;
        public static final int ZCalenderView_colorMonthName = 7;
        public static final int ZCalenderView_colorNormalDay = 8;
        public static final int ZCalenderView_colorPreviousDay = 9;
        public static final int ZCalenderView_colorSelectedDayBackground = 10;
        public static final int ZCalenderView_colorSelectedDayText = 11;
        public static final int ZCalenderView_colspan = 12;
        public static final int ZCalenderView_currentDaySelected = 13;
        public static final int ZCalenderView_drawRoundRect = 14;
        public static final int ZCalenderView_enablePreviousDay = 15;
        public static final int ZCalenderView_firstMonth = 16;
        public static final int ZCalenderView_headerMonthHeight = 17;
        public static final int ZCalenderView_lastMonth = 18;
        public static final int ZCalenderView_selectedDayHeight = 19;
        public static final int ZCalenderView_selectedDayRadius = 20;
        public static final int ZCalenderView_textSizeDay = 21;
        public static final int ZCalenderView_textSizeDayName = 22;
        public static final int ZCalenderView_textSizeMonth = 23;

        private styleable() {}
    }

    public static final class xml {
        public static final int filepaths = 2132082689;

        private xml() {}
    }
}
