/*
 * Maps the app's and its libraries' string resource names to the integer IDs that Android lookups
 * such as Context.getString and TextView.setText take. The class holds only constants, so callers
 * read the fields directly and there is no shared state or call order to respect. The 70 values
 * are distinct and together fill every integer from 2131099648 to 2131099717, so each name selects
 * exactly one string. A value changed here without a matching resource table makes a lookup return
 * another string or fail with Resources.NotFoundException.
 */
package com.belvilix.thirtydayextremesquatchallenge;

/**
 * Final and made only of static final int constants, so there is no reason to instantiate or
 * extend it. Java code that reads these compile-time constants copies the numbers into its own
 * class files, so those classes must be recompiled whenever a value here changes.
 */
public final class R$string {
    /**
     * Declaration order does not follow the numbers. These auth_client titles sit here out of
     * sequence, while their neighbouring values 2131099678 and 2131099679 are declared further
     * down, so look entries up by value, not by position.
     */
    public static final int auth_client_using_bad_version_title = 2131099680;
    public static final int auth_client_needs_update_title = 2131099677;
    public static final int auth_client_needs_installation_title = 2131099676;
    public static final int auth_client_needs_enabling_title = 2131099675;
    public static final int status_bar_notification_info_overflow = 2131099668;
    public static final int common_google_play_services_unknown_issue = 2131099667;
    /**
     * tutorial, at 2131099717, is the highest value in the class; title_activity_tutorial, one
     * below it at 2131099716, is declared near the end.
     */
    public static final int tutorial = 2131099717;
    public static final int app_name = 2131099674;
    /**
     * The abc_ entries count down one by one from 2131099666 to 2131099648, the lowest value in
     * the class.
     */
    public static final int abc_toolbar_collapse_description = 2131099666;
    public static final int abc_shareactionprovider_share_with_application = 2131099665;
    public static final int abc_shareactionprovider_share_with = 2131099664;
    public static final int abc_searchview_description_voice = 2131099663;
    public static final int abc_searchview_description_submit = 2131099662;
    public static final int abc_searchview_description_search = 2131099661;
    public static final int abc_searchview_description_query = 2131099660;
    public static final int abc_searchview_description_clear = 2131099659;
    public static final int abc_search_hint = 2131099658;
    public static final int abc_capital_on = 2131099657;
    public static final int abc_capital_off = 2131099656;
    public static final int abc_activitychooserview_choose_application = 2131099655;
    public static final int abc_activity_chooser_view_see_all = 2131099654;
    public static final int abc_action_mode_done = 2131099653;
    public static final int abc_action_menu_overflow_description = 2131099652;
    public static final int abc_action_bar_up_description = 2131099651;
    public static final int abc_action_bar_home_subtitle_description_format = 2131099650;
    public static final int abc_action_bar_home_description_format = 2131099649;
    public static final int abc_action_bar_home_description = 2131099648;
    /**
     * title_activity_day01 (2131099715) and title_activity_day (2131099714) are separate entries,
     * so using one in place of the other still compiles but shows a different string.
     */
    public static final int title_activity_day01 = 2131099715;
    public static final int accept = 2131099671;
    public static final int action_settings = 2131099672;
    /**
     * admob_banner_id and interstitial_ad_id are IDs of string resources, not the identifier text
     * itself, which has to be read through a resource lookup.
     */
    public static final int admob_banner_id = 2131099673;
    public static final int auth_client_requested_by_msg = 2131099679;
    public static final int auth_client_play_services_err_notification_msg = 2131099678;
    public static final int auth_google_play_services_client_google_display_name = 2131099682;
    public static final int auth_google_play_services_client_facebook_display_name = 2131099681;
    public static final int challenge_30_days = 2131099683;
    public static final int common_google_play_services_enable_button = 2131099684;
    public static final int common_google_play_services_enable_text = 2131099685;
    public static final int common_google_play_services_enable_title = 2131099686;
    public static final int common_google_play_services_install_button = 2131099687;
    public static final int common_google_play_services_install_text_phone = 2131099688;
    public static final int common_google_play_services_install_text_tablet = 2131099689;
    public static final int common_google_play_services_install_title = 2131099690;
    public static final int common_google_play_services_invalid_account_text = 2131099691;
    public static final int common_google_play_services_invalid_account_title = 2131099692;
    public static final int common_google_play_services_network_error_text = 2131099693;
    public static final int common_google_play_services_network_error_title = 2131099694;
    public static final int common_google_play_services_unsupported_date_text = 2131099695;
    public static final int common_google_play_services_unsupported_text = 2131099696;
    public static final int common_google_play_services_unsupported_title = 2131099697;
    public static final int common_google_play_services_update_button = 2131099698;
    public static final int common_google_play_services_update_text = 2131099699;
    public static final int common_google_play_services_update_title = 2131099700;
    public static final int common_signin_button_text = 2131099701;
    public static final int common_signin_button_text_long = 2131099702;
    public static final int create_calendar_message = 2131099703;
    public static final int create_calendar_title = 2131099704;
    public static final int decline = 2131099705;
    public static final int exercise_tip = 2131099706;
    public static final int hello_world = 2131099707;
    public static final int interstitial_ad_id = 2131099708;
    public static final int location_client_powered_by_google = 2131099709;
    public static final int store_picture_message = 2131099710;
    public static final int store_picture_title = 2131099711;
    public static final int title_activity_about = 2131099712;
    public static final int title_activity_count_down_timer = 2131099713;
    public static final int title_activity_day = 2131099714;
    public static final int title_activity_tutorial = 2131099716;
    /**
     * about (2131099669) and about_notes (2131099670) come right after
     * status_bar_notification_info_overflow (2131099668). They start the run that continues
     * through accept, action_settings, admob_banner_id and app_name at 2131099674.
     */
    public static final int about_notes = 2131099670;
    public static final int about = 2131099669;
}
