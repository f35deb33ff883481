/*
 * Holds integer handles for the app's string resources as public static final int constants, one
 * per resource name, with no state or behavior beyond those values. Each field is a compile-time
 * constant, so the Java compiler copies its value into every class that reads it, and a changed
 * number here reaches those callers only once they are recompiled too. The names are listed in
 * ascending character order, with uppercase names first, and the values rise on every line, so no
 * two names share a number. The values do not form one dense range: some integers between
 * neighbouring fields are never assigned.
 */
package com.garrenor.countdown_day;

/**
 * Declared final and given only a private constructor, so it can be neither subclassed nor
 * instantiated; it acts purely as a namespace, and callers read its members as R$string.name, the
 * $ being a legal identifier character in Java.
 */
public final class R$string {
    /**
     * The three capitalized names Day, Month and Year sort before every lowercase name, because
     * uppercase letters come before lowercase ones in character order, which is why they open the
     * class and hold its three lowest values, 2131820544 to 2131820546.
     */
    public static final int Day = 2131820544;
    public static final int Month = 2131820545;
    public static final int Year = 2131820546;
    /**
     * The abc_ names form one unbroken run of 27 values, from 2131820547 here to 2131820573 at
     * abc_toolbar_collapse_description, each exactly one above the line before it.
     */
    public static final int abc_action_bar_home_description = 2131820547;
    public static final int abc_action_bar_up_description = 2131820548;
    public static final int abc_action_menu_overflow_description = 2131820549;
    public static final int abc_action_mode_done = 2131820550;
    public static final int abc_activity_chooser_view_see_all = 2131820551;
    public static final int abc_activitychooserview_choose_application = 2131820552;
    public static final int abc_capital_off = 2131820553;
    public static final int abc_capital_on = 2131820554;
    public static final int abc_menu_alt_shortcut_label = 2131820555;
    public static final int abc_menu_ctrl_shortcut_label = 2131820556;
    public static final int abc_menu_delete_shortcut_label = 2131820557;
    public static final int abc_menu_enter_shortcut_label = 2131820558;
    public static final int abc_menu_function_shortcut_label = 2131820559;
    public static final int abc_menu_meta_shortcut_label = 2131820560;
    public static final int abc_menu_shift_shortcut_label = 2131820561;
    public static final int abc_menu_space_shortcut_label = 2131820562;
    public static final int abc_menu_sym_shortcut_label = 2131820563;
    public static final int abc_prepend_shortcut_label = 2131820564;
    public static final int abc_search_hint = 2131820565;
    public static final int abc_searchview_description_clear = 2131820566;
    public static final int abc_searchview_description_query = 2131820567;
    public static final int abc_searchview_description_search = 2131820568;
    public static final int abc_searchview_description_submit = 2131820569;
    public static final int abc_searchview_description_voice = 2131820570;
    public static final int abc_shareactionprovider_share_with = 2131820571;
    public static final int abc_shareactionprovider_share_with_application = 2131820572;
    public static final int abc_toolbar_collapse_description = 2131820573;
    /**
     * Numbering is not contiguous across the class: the line above holds 2131820573 and this one
     * 2131820576, so 2131820574 and 2131820575 belong to no field here, and a handle cannot be
     * worked out by adding an offset to a neighbouring constant.
     */
    public static final int all = 2131820576;
    public static final int androidx_camera_default_config_provider = 2131820577;
    public static final int app_name = 2131820578;
    public static final int appbar_scrolling_view_behavior = 2131820579;
    public static final int beizhu = 2131820581;
    public static final int biaoti = 2131820583;
    public static final int bottom_sheet_behavior = 2131820584;
    public static final int brvah_load_complete = 2131820585;
    public static final int brvah_load_end = 2131820586;
    public static final int brvah_load_failed = 2131820587;
    public static final int brvah_loading = 2131820588;
    public static final int buchongfu = 2131820589;
    public static final int cancel = 2131820590;
    public static final int character_counter_content_description = 2131820591;
    public static final int character_counter_overflowed_content_description = 2131820592;
    public static final int character_counter_pattern = 2131820593;
    public static final int chip_text = 2131820595;
    public static final int chongfu = 2131820596;
    public static final int clear_text_end_icon_content_description = 2131820602;
    public static final int click_to_restart = 2131820603;
    public static final int confirm = 2131820604;
    public static final int create_success = 2131820605;
    public static final int dateFormatStr = 2131820608;
    /**
     * Java identifiers are case-sensitive, so this lowercase day is a separate constant from Day
     * at the top of the class, with its own value, 2131820609 against 2131820544; passing one
     * where the other is meant compiles without any warning.
     */
    public static final int day = 2131820609;
    public static final int error_icon_content_description = 2131820611;
    public static final int exposed_dropdown_menu_content_description = 2131820614;
    public static final int fab_transformation_scrim_behavior = 2131820615;
    public static final int fab_transformation_sheet_behavior = 2131820616;
    public static final int fenlei = 2131820620;
    public static final int flower = 2131820621;
    public static final int haiyou = 2131820625;
    public static final int hide_bottom_view_on_scroll_behavior = 2131820626;
    public static final int icon_content_description = 2131820627;
    public static final int item_view_role_description = 2131820629;
    public static final int life = 2131820636;
    public static final int lightning = 2131820637;
    public static final int live = 2131820639;
    public static final int material_slider_range_end = 2131820642;
    public static final int material_slider_range_start = 2131820643;
    public static final int meinian = 2131820644;
    public static final int meiriyiju = 2131820645;
    public static final int missing_necessary_param = 2131820648;
    public static final int mtrl_badge_numberless_content_description = 2131820651;
    public static final int mtrl_chip_close_icon_content_description = 2131820652;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131820653;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131820654;
    /**
     * The mtrl_picker_ names are another unbroken run, 31 values from 2131820655 here to
     * 2131820685 at mtrl_picker_toggle_to_year_selection.
     */
    public static final int mtrl_picker_a11y_next_month = 2131820655;
    public static final int mtrl_picker_a11y_prev_month = 2131820656;
    public static final int mtrl_picker_announce_current_selection = 2131820657;
    public static final int mtrl_picker_cancel = 2131820658;
    public static final int mtrl_picker_confirm = 2131820659;
    public static final int mtrl_picker_date_header_selected = 2131820660;
    public static final int mtrl_picker_date_header_title = 2131820661;
    public static final int mtrl_picker_date_header_unselected = 2131820662;
    public static final int mtrl_picker_day_of_week_column_header = 2131820663;
    public static final int mtrl_picker_invalid_format = 2131820664;
    public static final int mtrl_picker_invalid_format_example = 2131820665;
    public static final int mtrl_picker_invalid_format_use = 2131820666;
    public static final int mtrl_picker_invalid_range = 2131820667;
    public static final int mtrl_picker_navigate_to_year_description = 2131820668;
    public static final int mtrl_picker_out_of_range = 2131820669;
    public static final int mtrl_picker_range_header_only_end_selected = 2131820670;
    public static final int mtrl_picker_range_header_only_start_selected = 2131820671;
    public static final int mtrl_picker_range_header_selected = 2131820672;
    public static final int mtrl_picker_range_header_title = 2131820673;
    public static final int mtrl_picker_range_header_unselected = 2131820674;
    public static final int mtrl_picker_save = 2131820675;
    public static final int mtrl_picker_text_input_date_hint = 2131820676;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131820677;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131820678;
    public static final int mtrl_picker_text_input_day_abbr = 2131820679;
    public static final int mtrl_picker_text_input_month_abbr = 2131820680;
    public static final int mtrl_picker_text_input_year_abbr = 2131820681;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820682;
    public static final int mtrl_picker_toggle_to_day_selection = 2131820683;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131820684;
    public static final int mtrl_picker_toggle_to_year_selection = 2131820685;
    public static final int nianfenbunengxiaoyu = 2131820686;
    public static final int nihaimeiyoushijian = 2131820687;
    public static final int no_url = 2131820691;
    public static final int notes = 2131820692;
    public static final int password_toggle_content_description = 2131820696;
    public static final int path_password_eye = 2131820697;
    public static final int path_password_eye_mask_strike_through = 2131820698;
    public static final int path_password_eye_mask_visible = 2131820699;
    public static final int path_password_strike_through = 2131820700;
    public static final int phone = 2131820704;
    public static final int photo = 2131820705;
    /**
     * The eight pickerview_ names take consecutive values, 2131820706 through 2131820713.
     */
    public static final int pickerview_cancel = 2131820706;
    public static final int pickerview_day = 2131820707;
    public static final int pickerview_hours = 2131820708;
    public static final int pickerview_minutes = 2131820709;
    public static final int pickerview_month = 2131820710;
    public static final int pickerview_seconds = 2131820711;
    public static final int pickerview_submit = 2131820712;
    public static final int pickerview_year = 2131820713;
    /**
     * The picture_ names form the longest run in the class, 61 consecutive values from 2131820714
     * here to 2131820774 at picture_warning.
     */
    public static final int picture_all_audio = 2131820714;
    public static final int picture_audio = 2131820715;
    public static final int picture_audio_empty = 2131820716;
    public static final int picture_audio_error = 2131820717;
    public static final int picture_camera = 2131820718;
    public static final int picture_camera_roll = 2131820719;
    public static final int picture_camera_roll_num = 2131820720;
    public static final int picture_cancel = 2131820721;
    public static final int picture_choose_limit_seconds = 2131820722;
    public static final int picture_choose_max_seconds = 2131820723;
    public static final int picture_choose_min_seconds = 2131820724;
    public static final int picture_completed = 2131820725;
    public static final int picture_confirm = 2131820726;
    public static final int picture_data_exception = 2131820727;
    public static final int picture_data_null = 2131820728;
    public static final int picture_done = 2131820729;
    public static final int picture_done_front_num = 2131820730;
    public static final int picture_empty = 2131820731;
    public static final int picture_empty_audio_title = 2131820732;
    public static final int picture_empty_title = 2131820733;
    public static final int picture_error = 2131820734;
    public static final int picture_gif_tag = 2131820735;
    public static final int picture_go_setting = 2131820736;
    public static final int picture_jurisdiction = 2131820737;
    public static final int picture_know = 2131820738;
    public static final int picture_long_chart = 2131820739;
    public static final int picture_message_audio_max_num = 2131820740;
    public static final int picture_message_max_num = 2131820741;
    public static final int picture_message_video_max_num = 2131820742;
    public static final int picture_min_img_num = 2131820743;
    public static final int picture_min_video_num = 2131820744;
    public static final int picture_not_crop_data = 2131820745;
    public static final int picture_original_image = 2131820746;
    public static final int picture_pause_audio = 2131820747;
    public static final int picture_photo_camera = 2131820748;
    public static final int picture_photo_pictures = 2131820749;
    public static final int picture_photo_recording = 2131820750;
    public static final int picture_photograph = 2131820751;
    public static final int picture_play_audio = 2131820752;
    public static final int picture_please = 2131820753;
    public static final int picture_please_select = 2131820754;
    public static final int picture_preview = 2131820755;
    public static final int picture_preview_image_num = 2131820756;
    public static final int picture_preview_num = 2131820757;
    public static final int picture_prompt = 2131820758;
    public static final int picture_prompt_content = 2131820759;
    public static final int picture_quit_audio = 2131820760;
    public static final int picture_record_video = 2131820761;
    public static final int picture_recording_time_is_short = 2131820762;
    public static final int picture_rule = 2131820763;
    public static final int picture_save_error = 2131820764;
    public static final int picture_save_success = 2131820765;
    public static final int picture_select = 2131820766;
    public static final int picture_send = 2131820767;
    public static final int picture_send_num = 2131820768;
    public static final int picture_stop_audio = 2131820769;
    public static final int picture_take_picture = 2131820770;
    public static final int picture_tape = 2131820771;
    public static final int picture_video_error = 2131820772;
    public static final int picture_video_toast = 2131820773;
    public static final int picture_warning = 2131820774;
    /**
     * Another gap: picture_warning just above holds 2131820774 and this field 2131820777, so the
     * two values in between are unused by this class.
     */
    public static final int pug = 2131820777;
    public static final int qingxuanzefenlei = 2131820786;
    public static final int qingxuanzeriqi = 2131820787;
    public static final int queding = 2131820795;
    public static final int quxiao = 2131820796;
    public static final int remark_str = 2131820797;
    public static final int replay = 2131820798;
    public static final int riqi = 2131820799;
    public static final int riqibunengxiaoyudangqianriqi = 2131820800;
    public static final int search_menu_title = 2131820804;
    public static final int shujucuowu = 2131820818;
    public static final int sports = 2131820821;
    public static final int status_bar_notification_info_overflow = 2131820822;
    public static final int tag = 2131820824;
    public static final int tianhou = 2131820830;
    public static final int tianjiabeizhu = 2131820831;
    public static final int tips_not_wifi = 2131820834;
    public static final int tips_not_wifi_cancel = 2131820835;
    public static final int tips_not_wifi_confirm = 2131820836;
    /**
     * The seven ucrop_ names fill 2131820841 through 2131820847 with no gaps.
     */
    public static final int ucrop_crop = 2131820841;
    public static final int ucrop_gif_tag = 2131820842;
    public static final int ucrop_label_edit_photo = 2131820843;
    public static final int ucrop_label_original = 2131820844;
    public static final int ucrop_menu_crop = 2131820845;
    public static final int ucrop_rotate = 2131820846;
    public static final int ucrop_scale = 2131820847;
    public static final int video_loading_failed = 2131820852;
    public static final int wancheng = 2131820853;
    public static final int weixuanze = 2131820855;
    public static final int work = 2131820857;
    public static final int xinjian = 2131820862;
    public static final int yishanchu = 2131820867;
    public static final int zaixiangxiang = 2131820871;
    public static final int zanwuzhiding = 2131820872;
    /**
     * The last and highest value in the class; from 2131820544 to 2131820873 there are 330
     * possible values, and the 222 fields here use 222 of them, leaving 108 unassigned.
     */
    public static final int zhiding = 2131820873;

    /**
     * Every member is static, so no instance is ever needed, and this private constructor stops
     * other classes from creating one.
     */
    private R$string() {
    }
}
