/*
 * Turns a layout resource id plus an inflated root view into the matching ViewDataBinding object
 * for the data binding framework. The static SparseIntArray first maps each supported R.layout id
 * to a small index from 1 to 61. getDataBinder then switches on that index, checks that the view's
 * tag names the expected layout, and constructs the matching binding class. If the id is not in
 * the table, the single-view lookup returns null. collectDependencies hands the framework one
 * further mapper, so layouts this class does not list can still be resolved elsewhere.
 */
package com.jaldavan.coral;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.FragmentAboutFriendCodeBindingImpl;
import app.databinding.BluetoothConnectPermissionSettingBinding;
import app.databinding.DarkModeSettingBinding;
import app.databinding.DataUsageBinding;
import app.databinding.DataUsageSettingBinding;
import app.databinding.EditTextBinding;
import app.databinding.EventItemBindingImpl;
import app.databinding.FragmentFeedbackMenuBindingImpl;
import app.databinding.FeedbackBindingImpl;
import app.databinding.FragmentFeedbackInputBindingImpl;
import app.databinding.FrameLayoutBinding;
import app.databinding.ActivityReportBindingImpl;
import app.databinding.FrameLinkBinding;
import app.databinding.FriendCodeStepsBinding;
import app.databinding.FriendDetailDialogBindingImpl;
import app.databinding.FriendRequestBinding;
import app.databinding.GameIconBinding;
import app.databinding.GameWebBindingImpl;
import app.databinding.HeadDescriptionBindingImpl;
import app.databinding.HistoryItemBindingImpl;
import app.databinding.HomeBindingImpl;
import app.databinding.JoinRoomBinding;
import app.databinding.LinearTextBinding;
import app.databinding.NaInfoFragmentBinding;
import app.databinding.NavigationBarBinding;
import app.databinding.NotificationSettingBinding;
import app.databinding.OnboardingBindingImpl;
import app.databinding.PowerSavingSettingBindingImpl;
import app.databinding.FragmentQrCodeScannerBindingImpl;
import app.databinding.ReportBinding;
import app.databinding.FragmentReportInputBindingImpl;
import app.databinding.ReportFragmentBinding;
import app.databinding.ViewOnlinePresenceSettingErrorBindingImpl;
import app.databinding.SelsaZaSettingBindingImpl;
import app.friendcode.ui.SettingFragmentBinding;
import app.databinding.SimpleConstraintBinding;
import app.databinding.SingleTextViewBinding;
import app.databinding.TelreVioErrorBinding;
import app.databinding.ViewFriendPresenceListNoOnlineFriendBindingImpl;
import app.databinding.TelreVioItemBindingImpl;
import app.databinding.TelreVioListBinding;
import app.databinding.ViewFriendPresenceListErrorBindingImpl;
import app.databinding.TelreVioListBindingImpl;
import app.databinding.TextItemBindingImpl;
import app.databinding.UserIconBinding;
import app.databinding.UserIconGuidelineBinding;
import app.databinding.UserIconVoiceChatBinding;
import app.databinding.UserInfoBindingImpl;
import app.databinding.UserSwitchBinding;
import app.databinding.VoiceChatAcceptableBinding;
import app.databinding.FragmentVoiceChatBarBindingImpl;
import app.databinding.VoiceChatCellsBinding;
import app.databinding.VoiceChatHeadBinding;
import app.databinding.VoiceChatMuteBinding;
import app.databinding.VoiceChatScreenBinding;
import app.databinding.VoiceChatScreenBindingImpl;
import app.databinding.VoiceChatSettingBindingImpl;
import app.databinding.VoipDiagBinding;
import app.databinding.WalkthroughPage2Binding;
import app.databinding.WelcomeBindingImpl;
import app.databinding.DataUsageBindingImpl;

import util.EventTypes;

import com.jaldavan.znca.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state; every lookup reads only the static layoutIds table and the arguments.
 * Concurrent calls after class initialisation therefore share nothing mutable, provided no caller
 * writes to the public layoutIds array. Adding a layout takes three coordinated edits: a new
 * constant, a layoutIds.put with the same number, and a switch case in getDataBinder that checks
 * the tag and builds the binding. Missing any one of them leaves the layout unresolved by this
 * mapper or sends it to the wrong branch.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local indices start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
     * hold. getDataBinder treats 0 as "not one of ours", so an index of 0 here would make its
     * layout unreachable. The constants 1 to 3 cover activity layouts and 4 to 36 cover fragment
     * layouts, in alphabetical order of the layout file name.
     */
    private static final int LAYOUT_ACTIVITYFEEDBACK = 1;
    private static final int LAYOUT_ACTIVITYGAMEWEB = 2;
    private static final int LAYOUT_ACTIVITYREPORT = 3;
    private static final int LAYOUT_FRAGMENTABOUTFRIENDCODE = 4;
    private static final int LAYOUT_FRAGMENTBLUETOOTHCONNECTPERMISSIONSETTING = 5;
    private static final int LAYOUT_FRAGMENTDARKMODESETTING = 6;
    private static final int LAYOUT_FRAGMENTDATAUSAGEDETAILDESCRIPTION = 7;
    private static final int LAYOUT_FRAGMENTDATAUSAGESETTING = 8;
    private static final int LAYOUT_FRAGMENTFEEDBACKCONFIRM = 9;
    private static final int LAYOUT_FRAGMENTFEEDBACKINPUT = 10;
    private static final int LAYOUT_FRAGMENTFEEDBACKMENU = 11;
    private static final int LAYOUT_FRAGMENTFRIENDPRESENCEDETAILDIALOG = 12;
    private static final int LAYOUT_FRAGMENTFRIENDPRESENCELIST = 13;
    private static final int LAYOUT_FRAGMENTFRIENDREQUEST = 14;
    private static final int LAYOUT_FRAGMENTFRIENDREQUESTSENDINGSUCCEEDEDDIALOG = 15;
    private static final int LAYOUT_FRAGMENTHOME = 16;
    private static final int LAYOUT_FRAGMENTHOWTOSTARTVOICECHAT = 17;
    private static final int LAYOUT_FRAGMENTNAINFO = 18;
    private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTING = 19;
    private static final int LAYOUT_FRAGMENTNSAICON = 20;
    private static final int LAYOUT_FRAGMENTONLINEPRESENCESETTING = 21;
    private static final int LAYOUT_FRAGMENTPOWERSAVINGSETTING = 22;
    private static final int LAYOUT_FRAGMENTQRCODESCANNER = 23;
    private static final int LAYOUT_FRAGMENTREPORTCONFIRM = 24;
    private static final int LAYOUT_FRAGMENTREPORTINPUT = 25;
    private static final int LAYOUT_FRAGMENTREPORTMENU = 26;
    private static final int LAYOUT_FRAGMENTRESETDATAUSAGESETTING = 27;
    private static final int LAYOUT_FRAGMENTSETTING = 28;
    private static final int LAYOUT_FRAGMENTVOICECHATBAR = 29;
    private static final int LAYOUT_FRAGMENTVOICECHATDIALOG = 30;
    private static final int LAYOUT_FRAGMENTVOICECHATMUTEDIALOG = 31;
    private static final int LAYOUT_FRAGMENTVOICECHATSCREEN = 32;
    private static final int LAYOUT_FRAGMENTVOICECHATSETTING = 33;
    private static final int LAYOUT_FRAGMENTWALKTHROUGH = 34;
    private static final int LAYOUT_FRAGMENTWALKTHROUGHSECOND = 35;
    private static final int LAYOUT_FRAGMENTWELCOME = 36;
    /**
     * Indices 37 to 61 cover the view_ layouts, such as custom widgets and list rows, still in
     * alphabetical order of file name. Nothing but the switch reads these constants, so
     * renumbering one without changing its put call below would split the two apart.
     */
    private static final int LAYOUT_VIEWCUSTOMCORALEDITTEXT = 37;
    private static final int LAYOUT_VIEWCUSTOMCORALNAVIGATIONBAR = 38;
    private static final int LAYOUT_VIEWCUSTOMGAMEICON = 39;
    private static final int LAYOUT_VIEWCUSTOMROWCELL = 40;
    private static final int LAYOUT_VIEWCUSTOMUSERICON = 41;
    private static final int LAYOUT_VIEWCUSTOMVOICECHATCELL = 42;
    private static final int LAYOUT_VIEWCUSTOMVOICECHATCELLACTIVE = 43;
    private static final int LAYOUT_VIEWCUSTOMVOICECHATCELLFORCHILD = 44;
    private static final int LAYOUT_VIEWCUSTOMVOICECHATCELLNOEVENT = 45;
    private static final int LAYOUT_VIEWFRIENDPRESENCELISTERROR = 46;
    private static final int LAYOUT_VIEWFRIENDPRESENCELISTITEM = 47;
    private static final int LAYOUT_VIEWFRIENDPRESENCELISTNOFRIEND = 48;
    private static final int LAYOUT_VIEWFRIENDPRESENCELISTNOOFFLINEFRIEND = 49;
    private static final int LAYOUT_VIEWFRIENDPRESENCELISTNOONLINEFRIEND = 50;
    private static final int LAYOUT_VIEWFRIENDPRESENCELISTOFFLINEHEADER = 51;
    private static final int LAYOUT_VIEWFRIENDPRESENCELISTONLINEHEADER = 52;
    private static final int LAYOUT_VIEWFRIENDREQUESTHISTORYITEM = 53;
    private static final int LAYOUT_VIEWHOMEONLINEFRIENDLISTITEM = 54;
    private static final int LAYOUT_VIEWONLINEPRESENCESETTINGERROR = 55;
    private static final int LAYOUT_VIEWREPORTMENUITEM = 56;
    private static final int LAYOUT_VIEWVOICECHATLISTEVENTINGAMEITEM = 57;
    private static final int LAYOUT_VIEWVOICECHATSCREENERRORMESSAGEMULTIPLELOGIN = 58;
    private static final int LAYOUT_VIEWVOICECHATSCREENERRORMESSAGENETWORK = 59;
    private static final int LAYOUT_VIEWVOICECHATSCREENWAITINGMICPERMISSION = 60;
    /**
     * 61 is the highest index and also the number of entries; it matches the initial capacity
     * given to layoutIds. That capacity is only a sizing hint, so growing the list past 61 still
     * works, at the cost of a resize.
     */
    private static final int LAYOUT_VIEWVOICECHATUSERLISTITEM = 61;

    // Maps layout resource ids to the local indices used by getDataBinder.
    public static final SparseIntArray layoutIds = new SparseIntArray(61);
    static {
        // The put calls use bare numbers rather than the LAYOUT_ constants, so each literal must
        // be kept equal by hand to the constant whose case handles that layout. For example,
        // activity_feedback is put with 1, and LAYOUT_ACTIVITYFEEDBACK is 1. R.layout values are
        // resource ids, which are non-zero, so no key collides with the 0 meaning absence. If two
        // puts used the same R.layout key, the later value would replace the earlier one.
        layoutIds.put(R.layout.activity_feedback, 1);
        layoutIds.put(R.layout.activity_game_web, 2);
        layoutIds.put(R.layout.activity_report, 3);
        layoutIds.put(R.layout.fragment_about_friend_code, 4);
        layoutIds.put(R.layout.fragment_bluetooth_connect_permission_setting, 5);
        layoutIds.put(R.layout.fragment_dark_mode_setting, 6);
        layoutIds.put(R.layout.fragment_data_usage_detail_description, 7);
        layoutIds.put(R.layout.fragment_data_usage_setting, 8);
        layoutIds.put(R.layout.fragment_feedback_confirm, 9);
        layoutIds.put(R.layout.fragment_feedback_input, 10);
        layoutIds.put(R.layout.fragment_feedback_menu, 11);
        layoutIds.put(R.layout.fragment_friend_presence_detail_dialog, 12);
        layoutIds.put(R.layout.fragment_friend_presence_list, 13);
        layoutIds.put(R.layout.fragment_friend_request, 14);
        layoutIds.put(R.layout.fragment_friend_request_sending_succeeded_dialog, 15);
        layoutIds.put(R.layout.fragment_home, 16);
        layoutIds.put(R.layout.fragment_how_to_start_voice_chat, 17);
        layoutIds.put(R.layout.fragment_na_info, 18);
        layoutIds.put(R.layout.fragment_notification_setting, 19);
        layoutIds.put(R.layout.fragment_nsa_icon, 20);
        layoutIds.put(R.layout.fragment_online_presence_setting, 21);
        layoutIds.put(R.layout.fragment_power_saving_setting, 22);
        layoutIds.put(R.layout.fragment_qr_code_scanner, 23);
        layoutIds.put(R.layout.fragment_report_confirm, 24);
        layoutIds.put(R.layout.fragment_report_input, 25);
        layoutIds.put(R.layout.fragment_report_menu, 26);
        layoutIds.put(R.layout.fragment_reset_data_usage_setting, 27);
        layoutIds.put(R.layout.fragment_setting, 28);
        layoutIds.put(R.layout.fragment_voice_chat_bar, 29);
        layoutIds.put(R.layout.fragment_voice_chat_dialog, 30);
        layoutIds.put(R.layout.fragment_voice_chat_mute_dialog, 31);
        layoutIds.put(R.layout.fragment_voice_chat_screen, 32);
        layoutIds.put(R.layout.fragment_voice_chat_setting, 33);
        layoutIds.put(R.layout.fragment_walkthrough, 34);
        layoutIds.put(R.layout.fragment_walkthrough_second, 35);
        layoutIds.put(R.layout.fragment_welcome, 36);
        layoutIds.put(R.layout.view_custom_coral_edit_text, 37);
        layoutIds.put(R.layout.view_custom_coral_navigation_bar, 38);
        layoutIds.put(R.layout.view_custom_game_icon, 39);
        layoutIds.put(R.layout.view_custom_row_cell, 40);
        layoutIds.put(R.layout.view_custom_user_icon, 41);
        layoutIds.put(R.layout.view_custom_voice_chat_cell, 42);
        layoutIds.put(R.layout.view_custom_voice_chat_cell_active, 43);
        layoutIds.put(R.layout.view_custom_voice_chat_cell_for_child, 44);
        layoutIds.put(R.layout.view_custom_voice_chat_cell_no_event, 45);
        layoutIds.put(R.layout.view_friend_presence_list_error, 46);
        layoutIds.put(R.layout.view_friend_presence_list_item, 47);
        layoutIds.put(R.layout.view_friend_presence_list_no_friend, 48);
        layoutIds.put(R.layout.view_friend_presence_list_no_offline_friend, 49);
        layoutIds.put(R.layout.view_friend_presence_list_no_online_friend, 50);
        layoutIds.put(R.layout.view_friend_presence_list_offline_header, 51);
        layoutIds.put(R.layout.view_friend_presence_list_online_header, 52);
        layoutIds.put(R.layout.view_friend_request_history_item, 53);
        layoutIds.put(R.layout.view_home_online_friend_list_item, 54);
        layoutIds.put(R.layout.view_online_presence_setting_error, 55);
        layoutIds.put(R.layout.view_report_menu_item, 56);
        layoutIds.put(R.layout.view_voice_chat_list_event_in_game_item, 57);
        layoutIds.put(R.layout.view_voice_chat_screen_error_message_multiple_login, 58);
        layoutIds.put(R.layout.view_voice_chat_screen_error_message_network, 59);
        layoutIds.put(R.layout.view_voice_chat_screen_waiting_mic_permission, 60);
        // The static block runs once, when the class is initialised, before any getDataBinder call
        // can read the table. After that the array is never written here, but it is public and
        // mutable, so its contents depend on no other code calling put or delete on it.
        layoutIds.put(R.layout.view_voice_chat_user_list_item, 61);
    }
    /**
     * Returns the extra mappers the framework should consult alongside this one. A new list and a
     * new mapper instance are built on every call, so nothing is shared or cached between calls.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The library's baseAdapters mapper is the only dependency. Layout ids that are absent
        // from layoutIds, and so make getDataBinder return null here, are left for mappers like
        // this one to handle.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
    /**
     * Resolves a single root view. The path is: layout id, then local index through layoutIds,
     * then tag check, then constructor. Three outcomes are possible: a new binding when the tag
     * matches; null when the layout id is unknown; or an exception when the id is known but the
     * view has no tag or a tag naming something else. The component argument is passed straight to
     * the binding constructor and is never checked here. view must not be null, because getTag is
     * called on it as soon as the layout id is found.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Worked example: for R.layout.fragment_home the table yields 16. For an id never put,
        // such as a layout outside this list, the lookup yields 0, the SparseIntArray default.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only positive indices enter the tag check, so an unknown layout id never touches the
        // view at all and falls straight through to the final null return.
        if(localizedLayoutId > 0) {
            // The root view's tag is the only evidence of which layout the view was actually
            // inflated from. It is read once and reused for both the null check and the string
            // comparison in the chosen case.
            final Object tag = view.getTag();
            // A null tag means the view does not carry the layout marker this mapper relies on.
            // That is treated as a hard error rather than a null return, so callers cannot mistake
            // a mis-inflated view for an unknown layout.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYFEEDBACK: {
                // The literal is on the left of equals, so the call works for any tag object. A
                // tag that is not a String, or a String naming another layout or another suffix,
                // fails the test and leads to the exception below instead of a ClassCastException.
                if ("layout/activity_feedback_0".equals(tag)) {
                    return new FrameLayoutBinding(component, view);
                }
                // The message puts the layout file name first and then the received tag, passed
                // through EventTypes.concat, so the log shows both what was expected and what the
                // view actually carried.
                throw new IllegalArgumentException(EventTypes.concat("The tag for activity_feedback is invalid. Received: ", tag));
            }
                case  LAYOUT_ACTIVITYGAMEWEB: {
                if ("layout/activity_game_web_0".equals(tag)) {
                    return new GameWebBindingImpl(component, view);
                }
                throw new IllegalArgumentException(EventTypes.concat("The tag for activity_game_web is invalid. Received: ", tag));
            }
                case  LAYOUT_ACTIVITYREPORT: {
                if ("layout/activity_report_0".equals(tag)) {
                    return new ActivityReportBindingImpl(component, view);
                }
                throw new IllegalArgumentException(EventTypes.concat("The tag for activity_report is invalid. Received: ", tag));
            }
                // The layout is fragment_about_friend_code, but the class built here is
                // AboutFriendCodeBinding, without the Fragment prefix. When searching for the
                // binding of a layout, go by the constructor in each case, not by the file name.
                case  LAYOUT_FRAGMENTABOUTFRIENDCODE: {
                if ("layout/fragment_about_friend_code_0".equals(tag)) {
                    return new FragmentAboutFriendCodeBindingImpl(component, view);
                }
                throw new IllegalArgumentException(EventTypes.concat("The tag for fragment_about_friend_code is invalid. Received: ", tag));
            }
                case  LAYOUT_FRAGMENTBLUETOOTHCONNECTPERMISSIONSETTING: {
                if ("layout/fragment_bluetooth_connect_permission_setting_0".equals(tag)) {
                    return new BluetoothConnectPermissionSettingBinding(component, view);
                }
                throw new IllegalArgumentException(EventTypes.concat("The tag for fragment_bluetooth_connect_permission_setting is invalid. Received: ", tag));
            }
                case  LAYOUT_FRAGMENTDARKMODESETTING: {
                if ("layout/fragment_dark_mode_setting_0".equals(tag)) {
                    return new DarkModeSettingBinding(component, view);
                }
                throw new IllegalArgumentException(EventTypes.concat("The tag for fragment_dark_mode_setting is invalid. Received: ", tag));
            }
                case  LAYOUT_FRAGMENTDATAUSAGEDETAILDESCRIPTION: {
                if ("layout/fragment_data_usage_detail_description_0".equals(tag)) {
                    return new DataUsageBinding(component, view);
                }
                throw new IllegalArgumentException(EventTypes.concat("The tag for fragment_data_usage_detail_description is invalid. Received: ", tag));
            }
                case  LAYOUT_FRAGMENTDATAUSAGESETTING: {
                if ("layout/fragment_data_usage_setting_0".equals(tag)) {
                    return new DataUsageSettingBinding(component, view);
                }
                throw new IllegalArgumentException(EventTypes.concat("The tag for fragment_data_usage_setting is invalid. Received: ", tag));
            }
                case  LAYOUT_FRAGMENTFEEDBACKCONFIRM: {
                if ("layout/fragment_feedback_confirm_0".equals(tag)) {
                    return new FeedbackBindingImpl(component, view);
                }
                throw new IllegalArgumentException(EventTypes.concat("The tag for fragment_feedback_confirm is invalid. Received: ", tag));
            }
                case  LAYOUT_FRAGMENTFEEDBACKINPUT: {
                if ("layout/fragment_feedback_input_0".equals(tag)) {
                    return new FragmentFeedbackInputBindingImpl(component, view);
                }
                throw new IllegalArgumentException(EventTypes.concat("The tag for fragment_feedback_input is invalid. Received: ", tag));
            }
                case  LAYOUT_FRAGMENTFEEDBACKMENU: {
                if ("layout/fragment_feedback_menu_0".equals(tag)) {
                    return new FragmentFeedbackMenuBindingImpl(component, view);
                }
                throw new IllegalArgumentException(EventTypes.concat("The tag for fragment_feedback_menu is invalid. Received: ", tag));
            }
                case  LAYOUT_FRAGMENTFRIENDPRESENCEDETAILDIALOG: {
                if ("layout/fragment_friend_presence_detail_dialog_0".equals(tag)) {
                    return new FriendDetailDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException(EventTypes.concat("The tag for fragment_friend_presence_detail_dialog is invalid. Received: ", tag));
            }
                case  LAYOUT_FRAGMENTFRIENDPRESENCELIST: {
                if ("layout/fragment_friend_presence_list_0".equals(tag)) {
                    return new TelreVioListBinding(component, view);
                }
                throw new IllegalArgumentException(EventTypes.concat("The tag for fragment_friend_presence_list is invalid. Received: ", tag));
            }
                case  LAYOUT_FRAGMENTFRIENDREQUEST: {
                if ("layout/fragment_friend_request_0".equals(tag)) {
                    // fragment_friend_request maps to FriendRequestBinding. The tag string and the
                    // error text still use the plain layout name.
                    return new FriendRequestBinding(component, view);
                }
                throw new IllegalArgumentException(EventTypes.concat("The tag for fragment_friend_request is invalid. Received: ", tag));
            }
                case  LAYOUT_FRAGMENTFRIENDREQUESTSENDINGSUCCEEDEDDIALOG: {
                if ("layout/fragment_friend_request_sending_succeeded_dialog_0".equals(tag)) {
                    return new UserSwitchBinding(component, view);
                }
                throw new IllegalArgumentException(EventTypes.concat("The tag for fragment_friend_request_sending_succeeded_dialog is invalid. Received: ", tag));
            }
                // Worked example: getDataBinder(component, view, R.layout.fragment_home) gets
                // index 16 from the table and lands here. If the view's tag equals
                // "layout/fragment_home_0", a new FragmentHomeBinding wraps that view. Any other
                // non-null tag throws IllegalArgumentException with a message that names
                // fragment_home.
                case  LAYOUT_FRAGMENTHOME: {
                if ("layout/fragment_home_0".equals(tag)) {
                    return new HomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException(EventTypes.concat("The tag for fragment_home is invalid. Received: ", tag));
            }
                case  LAYOUT_FRAGMENTHOWTOSTARTVOICECHAT: {
                if ("layout/fragment_how_to_start_voice_chat_0".equals(tag)) {
                    return new FriendCodeStepsBinding(component, view);
                }
                throw new IllegalArgumentException(EventTypes.concat("The tag for fragment_how_to_start_voice_chat is invalid. Received: ", tag));
            }
                case  LAYOUT_FRAGMENTNAINFO: {
                if ("layout/fragment_na_info_0".equals(tag)) {
                    return new NaInfoFragmentBinding(component, view);
                }
                throw new IllegalArgumentException(EventTypes.concat("The tag for fragment_na_info is invalid. Received: ", tag));
            }
                case  LAYOUT_FRAGMENTNOTIFICATIONSETTING: {
                if ("layout/fragment_notification_setting_0".equals(tag)) {
                    return new NotificationSettingBinding(component, view);
                }
                throw new IllegalArgumentException(EventTypes.concat("The tag for fragment_notification_setting is invalid. Received: ", tag));
            }
                case  LAYOUT_FRAGMENTNSAICON: {
                if ("layout/fragment_nsa_icon_0".equals(tag)) {
                    return new UserIconVoiceChatBinding(component, view);
                }
                throw new IllegalArgumentException(EventTypes.concat("The tag for fragment_nsa_icon is invalid. Received: ", tag));
            }
                case  LAYOUT_FRAGMENTONLINEPRESENCESETTING: {
                if ("layout/fragment_online_presence_setting_0".equals(tag)) {
                    return new SelsaZaSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException(EventTypes.concat("The tag for fragment_online_presence_setting is invalid. Received: ", tag));
            }
                case  LAYOUT_FRAGMENTPOWERSAVINGSETTING: {
                if ("layout/fragment_power_saving_setting_0".equals(tag)) {
                    return new PowerSavingSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException(EventTypes.concat("The tag for fragment_power_saving_setting is invalid. Received: ", tag));
            }
                case  LAYOUT_FRAGMENTQRCODESCANNER: {
                if ("layout/fragment_qr_code_scanner_0".equals(tag)) {
                    return new FragmentQrCodeScannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException(EventTypes.concat("The tag for fragment_qr_code_scanner is invalid. Received: ", tag));
            }
                case  LAYOUT_FRAGMENTREPORTCONFIRM: {
                if ("layout/fragment_report_confirm_0".equals(tag)) {
                    return new ReportBinding(component, view);
                }
                throw new IllegalArgumentException(EventTypes.concat("The tag for fragment_report_confirm is invalid. Received: ", tag));
            }
                case  LAYOUT_FRAGMENTREPORTINPUT: {
                if ("layout/fragment_report_input_0".equals(tag)) {
                    return new FragmentReportInputBindingImpl(component, view);
                }
                throw new IllegalArgumentException(EventTypes.concat("The tag for fragment_report_input is invalid. Received: ", tag));
            }
                case  LAYOUT_FRAGMENTREPORTMENU: {
                if ("layout/fragment_report_menu_0".equals(tag)) {
                    return new ReportFragmentBinding(component, view);
                }
                throw new IllegalArgumentException(EventTypes.concat("The tag for fragment_report_menu is invalid. Received: ", tag));
            }
                case  LAYOUT_FRAGMENTRESETDATAUSAGESETTING: {
                if ("layout/fragment_reset_data_usage_setting_0".equals(tag)) {
                    return new DataUsageBindingImpl(component, view);
                }
                throw new IllegalArgumentException(EventTypes.concat("The tag for fragment_reset_data_usage_setting is invalid. Received: ", tag));
            }
                // fragment_setting is built as SettingFragmentBinding, with the words in the
                // reverse order from the layout name and from this case's constant name.
                case  LAYOUT_FRAGMENTSETTING: {
                if ("layout/fragment_setting_0".equals(tag)) {
                    return new SettingFragmentBinding(component, view);
                }
                throw new IllegalArgumentException(EventTypes.concat("The tag for fragment_setting is invalid. Received: ", tag));
            }
                case  LAYOUT_FRAGMENTVOICECHATBAR: {
                if ("layout/fragment_voice_chat_bar_0".equals(tag)) {
                    return new FragmentVoiceChatBarBindingImpl(component, view);
                }
                throw new IllegalArgumentException(EventTypes.concat("The tag for fragment_voice_chat_bar is invalid. Received: ", tag));
            }
                case  LAYOUT_FRAGMENTVOICECHATDIALOG: {
                if ("layout/fragment_voice_chat_dialog_0".equals(tag)) {
                    return new VoipDiagBinding(component, view);
                }
                throw new IllegalArgumentException(EventTypes.concat("The tag for fragment_voice_chat_dialog is invalid. Received: ", tag));
            }
                case  LAYOUT_FRAGMENTVOICECHATMUTEDIALOG: {
                if ("layout/fragment_voice_chat_mute_dialog_0".equals(tag)) {
                    return new VoiceChatMuteBinding(component, view);
                }
                throw new IllegalArgumentException(EventTypes.concat("The tag for fragment_voice_chat_mute_dialog is invalid. Received: ", tag));
            }
                case  LAYOUT_FRAGMENTVOICECHATSCREEN: {
                if ("layout/fragment_voice_chat_screen_0".equals(tag)) {
                    return new VoiceChatScreenBinding(component, view);
                }
                throw new IllegalArgumentException(EventTypes.concat("The tag for fragment_voice_chat_screen is invalid. Received: ", tag));
            }
                case  LAYOUT_FRAGMENTVOICECHATSETTING: {
                if ("layout/fragment_voice_chat_setting_0".equals(tag)) {
                    return new VoiceChatSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException(EventTypes.concat("The tag for fragment_voice_chat_setting is invalid. Received: ", tag));
            }
                case  LAYOUT_FRAGMENTWALKTHROUGH: {
                if ("layout/fragment_walkthrough_0".equals(tag)) {
                    // The two walkthrough layouts map to OnboardingBindingImpl here and
                    // WalkthroughPage2Binding in the next case.
                    return new OnboardingBindingImpl(component, view);
                }
                throw new IllegalArgumentException(EventTypes.concat("The tag for fragment_walkthrough is invalid. Received: ", tag));
            }
                case  LAYOUT_FRAGMENTWALKTHROUGHSECOND: {
                if ("layout/fragment_walkthrough_second_0".equals(tag)) {
                    return new WalkthroughPage2Binding(component, view);
                }
                throw new IllegalArgumentException(EventTypes.concat("The tag for fragment_walkthrough_second is invalid. Received: ", tag));
            }
                case  LAYOUT_FRAGMENTWELCOME: {
                if ("layout/fragment_welcome_0".equals(tag)) {
                    return new WelcomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException(EventTypes.concat("The tag for fragment_welcome is invalid. Received: ", tag));
            }
                // From here on, every case handles a view_ layout. These checks run in the same
                // way for rows and widgets as for whole screens: the root of each inflated row or
                // widget must carry its own tag, or the lookup throws.
                case  LAYOUT_VIEWCUSTOMCORALEDITTEXT: {
                if ("layout/view_custom_coral_edit_text_0".equals(tag)) {
                    return new EditTextBinding(component, view);
                }
                throw new IllegalArgumentException(EventTypes.concat("The tag for view_custom_coral_edit_text is invalid. Received: ", tag));
            }
                case  LAYOUT_VIEWCUSTOMCORALNAVIGATIONBAR: {
                if ("layout/view_custom_coral_navigation_bar_0".equals(tag)) {
                    return new NavigationBarBinding(component, view);
                }
                throw new IllegalArgumentException(EventTypes.concat("The tag for view_custom_coral_navigation_bar is invalid. Received: ", tag));
            }
                case  LAYOUT_VIEWCUSTOMGAMEICON: {
                if ("layout/view_custom_game_icon_0".equals(tag)) {
                    return new GameIconBinding(component, view);
                }
                throw new IllegalArgumentException(EventTypes.concat("The tag for view_custom_game_icon is invalid. Received: ", tag));
            }
                case  LAYOUT_VIEWCUSTOMROWCELL: {
                if ("layout/view_custom_row_cell_0".equals(tag)) {
                    return new TextItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException(EventTypes.concat("The tag for view_custom_row_cell is invalid. Received: ", tag));
            }
                case  LAYOUT_VIEWCUSTOMUSERICON: {
                if ("layout/view_custom_user_icon_0".equals(tag)) {
                    return new UserIconGuidelineBinding(component, view);
                }
                throw new IllegalArgumentException(EventTypes.concat("The tag for view_custom_user_icon is invalid. Received: ", tag));
            }
                case  LAYOUT_VIEWCUSTOMVOICECHATCELL: {
                if ("layout/view_custom_voice_chat_cell_0".equals(tag)) {
                    return new VoiceChatCellsBinding(component, view);
                }
                throw new IllegalArgumentException(EventTypes.concat("The tag for view_custom_voice_chat_cell is invalid. Received: ", tag));
            }
                case  LAYOUT_VIEWCUSTOMVOICECHATCELLACTIVE: {
                if ("layout/view_custom_voice_chat_cell_active_0".equals(tag)) {
                    return new EventItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException(EventTypes.concat("The tag for view_custom_voice_chat_cell_active is invalid. Received: ", tag));
            }
                case  LAYOUT_VIEWCUSTOMVOICECHATCELLFORCHILD: {
                if ("layout/view_custom_voice_chat_cell_for_child_0".equals(tag)) {
                    return new SimpleConstraintBinding(component, view);
                }
                throw new IllegalArgumentException(EventTypes.concat("The tag for view_custom_voice_chat_cell_for_child is invalid. Received: ", tag));
            }
                case  LAYOUT_VIEWCUSTOMVOICECHATCELLNOEVENT: {
                if ("layout/view_custom_voice_chat_cell_no_event_0".equals(tag)) {
                    return new FrameLinkBinding(component, view);
                }
                throw new IllegalArgumentException(EventTypes.concat("The tag for view_custom_voice_chat_cell_no_event is invalid. Received: ", tag));
            }
                case  LAYOUT_VIEWFRIENDPRESENCELISTERROR: {
                if ("layout/view_friend_presence_list_error_0".equals(tag)) {
                    return new ViewFriendPresenceListErrorBindingImpl(component, view);
                }
                throw new IllegalArgumentException(EventTypes.concat("The tag for view_friend_presence_list_error is invalid. Received: ", tag));
            }
                case  LAYOUT_VIEWFRIENDPRESENCELISTITEM: {
                if ("layout/view_friend_presence_list_item_0".equals(tag)) {
                    return new UserInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException(EventTypes.concat("The tag for view_friend_presence_list_item is invalid. Received: ", tag));
            }
                case  LAYOUT_VIEWFRIENDPRESENCELISTNOFRIEND: {
                if ("layout/view_friend_presence_list_no_friend_0".equals(tag)) {
                    return new SingleTextViewBinding(component, view);
                }
                throw new IllegalArgumentException(EventTypes.concat("The tag for view_friend_presence_list_no_friend is invalid. Received: ", tag));
            }
                case  LAYOUT_VIEWFRIENDPRESENCELISTNOOFFLINEFRIEND: {
                if ("layout/view_friend_presence_list_no_offline_friend_0".equals(tag)) {
                    return new TelreVioErrorBinding(component, view);
                }
                throw new IllegalArgumentException(EventTypes.concat("The tag for view_friend_presence_list_no_offline_friend is invalid. Received: ", tag));
            }
                case  LAYOUT_VIEWFRIENDPRESENCELISTNOONLINEFRIEND: {
                if ("layout/view_friend_presence_list_no_online_friend_0".equals(tag)) {
                    return new ViewFriendPresenceListNoOnlineFriendBindingImpl(component, view);
                }
                throw new IllegalArgumentException(EventTypes.concat("The tag for view_friend_presence_list_no_online_friend is invalid. Received: ", tag));
            }
                case  LAYOUT_VIEWFRIENDPRESENCELISTOFFLINEHEADER: {
                if ("layout/view_friend_presence_list_offline_header_0".equals(tag)) {
                    return new TelreVioListBindingImpl(component, view);
                }
                throw new IllegalArgumentException(EventTypes.concat("The tag for view_friend_presence_list_offline_header is invalid. Received: ", tag));
            }
                case  LAYOUT_VIEWFRIENDPRESENCELISTONLINEHEADER: {
                if ("layout/view_friend_presence_list_online_header_0".equals(tag)) {
                    return new TelreVioItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException(EventTypes.concat("The tag for view_friend_presence_list_online_header is invalid. Received: ", tag));
            }
                case  LAYOUT_VIEWFRIENDREQUESTHISTORYITEM: {
                if ("layout/view_friend_request_history_item_0".equals(tag)) {
                    // view_friend_request_history_item resolves to HistoryItemBindingImpl.
                    return new HistoryItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException(EventTypes.concat("The tag for view_friend_request_history_item is invalid. Received: ", tag));
            }
                case  LAYOUT_VIEWHOMEONLINEFRIENDLISTITEM: {
                if ("layout/view_home_online_friend_list_item_0".equals(tag)) {
                    return new UserIconBinding(component, view);
                }
                throw new IllegalArgumentException(EventTypes.concat("The tag for view_home_online_friend_list_item is invalid. Received: ", tag));
            }
                case  LAYOUT_VIEWONLINEPRESENCESETTINGERROR: {
                if ("layout/view_online_presence_setting_error_0".equals(tag)) {
                    return new ViewOnlinePresenceSettingErrorBindingImpl(component, view);
                }
                throw new IllegalArgumentException(EventTypes.concat("The tag for view_online_presence_setting_error is invalid. Received: ", tag));
            }
                case  LAYOUT_VIEWREPORTMENUITEM: {
                if ("layout/view_report_menu_item_0".equals(tag)) {
                    return new LinearTextBinding(component, view);
                }
                throw new IllegalArgumentException(EventTypes.concat("The tag for view_report_menu_item is invalid. Received: ", tag));
            }
                case  LAYOUT_VIEWVOICECHATLISTEVENTINGAMEITEM: {
                if ("layout/view_voice_chat_list_event_in_game_item_0".equals(tag)) {
                    return new JoinRoomBinding(component, view);
                }
                throw new IllegalArgumentException(EventTypes.concat("The tag for view_voice_chat_list_event_in_game_item is invalid. Received: ", tag));
            }
                case  LAYOUT_VIEWVOICECHATSCREENERRORMESSAGEMULTIPLELOGIN: {
                if ("layout/view_voice_chat_screen_error_message_multiple_login_0".equals(tag)) {
                    return new HeadDescriptionBindingImpl(component, view);
                }
                throw new IllegalArgumentException(EventTypes.concat("The tag for view_voice_chat_screen_error_message_multiple_login is invalid. Received: ", tag));
            }
                case  LAYOUT_VIEWVOICECHATSCREENERRORMESSAGENETWORK: {
                if ("layout/view_voice_chat_screen_error_message_network_0".equals(tag)) {
                    return new VoiceChatScreenBindingImpl(component, view);
                }
                throw new IllegalArgumentException(EventTypes.concat("The tag for view_voice_chat_screen_error_message_network is invalid. Received: ", tag));
            }
                case  LAYOUT_VIEWVOICECHATSCREENWAITINGMICPERMISSION: {
                if ("layout/view_voice_chat_screen_waiting_mic_permission_0".equals(tag)) {
                    return new VoiceChatHeadBinding(component, view);
                }
                throw new IllegalArgumentException(EventTypes.concat("The tag for view_voice_chat_screen_waiting_mic_permission is invalid. Received: ", tag));
            }
                // Index 61 is the last case. A new layout would need its own case added after this
                // one, matching a new constant and put call.
                case  LAYOUT_VIEWVOICECHATUSERLISTITEM: {
                if ("layout/view_voice_chat_user_list_item_0".equals(tag)) {
                    return new VoiceChatAcceptableBinding(component, view);
                }
                throw new IllegalArgumentException(EventTypes.concat("The tag for view_voice_chat_user_list_item is invalid. Received: ", tag));
            }
            }
        }
        // Reached only when the layout id was not in layoutIds, because every known index either
        // returns or throws inside the switch. Null here tells the framework that this mapper does
        // not know the layout.
        return null;
    }

    /**
     * Overload for a layout whose inflation produced several root views, given as an array.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array returns null before the table lookup, so no element is read and no tag
        // check happens. A null array, by contrast, would throw on the length read.
        if(views.length == 0) {
            return null;
        }
        // The table lookup, and the rule that 0 means unknown, are the same as in the single-view
        // overload.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first element's tag is inspected. The other views in the array are not read
            // here.
            final Object tag = views[0].getTag();
            // As in the single-view method, a known layout whose first root has no tag is an
            // error, not a null result.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path through this overload that does not throw ends here, so it returns null for
        // known layouts as well as unknown ones. Callers that need a binding for a multi-root
        // layout do not get one from this mapper.
        return null;
    }

    /**
     * Root tags ("layout/<name>_0") of the layouts above, to their layout ids.
     */
    public static final java.util.HashMap<String, Integer> layoutIdsByTag = new java.util.HashMap<>(61);
    static {
        layoutIdsByTag.put("layout/activity_feedback_0", R.layout.activity_feedback);
        layoutIdsByTag.put("layout/activity_game_web_0", R.layout.activity_game_web);
        layoutIdsByTag.put("layout/activity_report_0", R.layout.activity_report);
        layoutIdsByTag.put("layout/fragment_about_friend_code_0", R.layout.fragment_about_friend_code);
        layoutIdsByTag.put("layout/fragment_bluetooth_connect_permission_setting_0", R.layout.fragment_bluetooth_connect_permission_setting);
        layoutIdsByTag.put("layout/fragment_dark_mode_setting_0", R.layout.fragment_dark_mode_setting);
        layoutIdsByTag.put("layout/fragment_data_usage_detail_description_0", R.layout.fragment_data_usage_detail_description);
        layoutIdsByTag.put("layout/fragment_data_usage_setting_0", R.layout.fragment_data_usage_setting);
        layoutIdsByTag.put("layout/fragment_feedback_confirm_0", R.layout.fragment_feedback_confirm);
        layoutIdsByTag.put("layout/fragment_feedback_input_0", R.layout.fragment_feedback_input);
        layoutIdsByTag.put("layout/fragment_feedback_menu_0", R.layout.fragment_feedback_menu);
        layoutIdsByTag.put("layout/fragment_friend_presence_detail_dialog_0", R.layout.fragment_friend_presence_detail_dialog);
        layoutIdsByTag.put("layout/fragment_friend_presence_list_0", R.layout.fragment_friend_presence_list);
        layoutIdsByTag.put("layout/fragment_friend_request_0", R.layout.fragment_friend_request);
        layoutIdsByTag.put("layout/fragment_friend_request_sending_succeeded_dialog_0", R.layout.fragment_friend_request_sending_succeeded_dialog);
        layoutIdsByTag.put("layout/fragment_home_0", R.layout.fragment_home);
        layoutIdsByTag.put("layout/fragment_how_to_start_voice_chat_0", R.layout.fragment_how_to_start_voice_chat);
        layoutIdsByTag.put("layout/fragment_na_info_0", R.layout.fragment_na_info);
        layoutIdsByTag.put("layout/fragment_notification_setting_0", R.layout.fragment_notification_setting);
        layoutIdsByTag.put("layout/fragment_nsa_icon_0", R.layout.fragment_nsa_icon);
        layoutIdsByTag.put("layout/fragment_online_presence_setting_0", R.layout.fragment_online_presence_setting);
        layoutIdsByTag.put("layout/fragment_power_saving_setting_0", R.layout.fragment_power_saving_setting);
        layoutIdsByTag.put("layout/fragment_qr_code_scanner_0", R.layout.fragment_qr_code_scanner);
        layoutIdsByTag.put("layout/fragment_report_confirm_0", R.layout.fragment_report_confirm);
        layoutIdsByTag.put("layout/fragment_report_input_0", R.layout.fragment_report_input);
        layoutIdsByTag.put("layout/fragment_report_menu_0", R.layout.fragment_report_menu);
        layoutIdsByTag.put("layout/fragment_reset_data_usage_setting_0", R.layout.fragment_reset_data_usage_setting);
        layoutIdsByTag.put("layout/fragment_setting_0", R.layout.fragment_setting);
        layoutIdsByTag.put("layout/fragment_voice_chat_bar_0", R.layout.fragment_voice_chat_bar);
        layoutIdsByTag.put("layout/fragment_voice_chat_dialog_0", R.layout.fragment_voice_chat_dialog);
        layoutIdsByTag.put("layout/fragment_voice_chat_mute_dialog_0", R.layout.fragment_voice_chat_mute_dialog);
        layoutIdsByTag.put("layout/fragment_voice_chat_screen_0", R.layout.fragment_voice_chat_screen);
        layoutIdsByTag.put("layout/fragment_voice_chat_setting_0", R.layout.fragment_voice_chat_setting);
        layoutIdsByTag.put("layout/fragment_walkthrough_0", R.layout.fragment_walkthrough);
        layoutIdsByTag.put("layout/fragment_walkthrough_second_0", R.layout.fragment_walkthrough_second);
        layoutIdsByTag.put("layout/fragment_welcome_0", R.layout.fragment_welcome);
        layoutIdsByTag.put("layout/view_custom_coral_edit_text_0", R.layout.view_custom_coral_edit_text);
        layoutIdsByTag.put("layout/view_custom_coral_navigation_bar_0", R.layout.view_custom_coral_navigation_bar);
        layoutIdsByTag.put("layout/view_custom_game_icon_0", R.layout.view_custom_game_icon);
        layoutIdsByTag.put("layout/view_custom_row_cell_0", R.layout.view_custom_row_cell);
        layoutIdsByTag.put("layout/view_custom_user_icon_0", R.layout.view_custom_user_icon);
        layoutIdsByTag.put("layout/view_custom_voice_chat_cell_0", R.layout.view_custom_voice_chat_cell);
        layoutIdsByTag.put("layout/view_custom_voice_chat_cell_active_0", R.layout.view_custom_voice_chat_cell_active);
        layoutIdsByTag.put("layout/view_custom_voice_chat_cell_for_child_0", R.layout.view_custom_voice_chat_cell_for_child);
        layoutIdsByTag.put("layout/view_custom_voice_chat_cell_no_event_0", R.layout.view_custom_voice_chat_cell_no_event);
        layoutIdsByTag.put("layout/view_friend_presence_list_error_0", R.layout.view_friend_presence_list_error);
        layoutIdsByTag.put("layout/view_friend_presence_list_item_0", R.layout.view_friend_presence_list_item);
        layoutIdsByTag.put("layout/view_friend_presence_list_no_friend_0", R.layout.view_friend_presence_list_no_friend);
        layoutIdsByTag.put("layout/view_friend_presence_list_no_offline_friend_0", R.layout.view_friend_presence_list_no_offline_friend);
        layoutIdsByTag.put("layout/view_friend_presence_list_no_online_friend_0", R.layout.view_friend_presence_list_no_online_friend);
        layoutIdsByTag.put("layout/view_friend_presence_list_offline_header_0", R.layout.view_friend_presence_list_offline_header);
        layoutIdsByTag.put("layout/view_friend_presence_list_online_header_0", R.layout.view_friend_presence_list_online_header);
        layoutIdsByTag.put("layout/view_friend_request_history_item_0", R.layout.view_friend_request_history_item);
        layoutIdsByTag.put("layout/view_home_online_friend_list_item_0", R.layout.view_home_online_friend_list_item);
        layoutIdsByTag.put("layout/view_online_presence_setting_error_0", R.layout.view_online_presence_setting_error);
        layoutIdsByTag.put("layout/view_report_menu_item_0", R.layout.view_report_menu_item);
        layoutIdsByTag.put("layout/view_voice_chat_list_event_in_game_item_0", R.layout.view_voice_chat_list_event_in_game_item);
        layoutIdsByTag.put("layout/view_voice_chat_screen_error_message_multiple_login_0", R.layout.view_voice_chat_screen_error_message_multiple_login);
        layoutIdsByTag.put("layout/view_voice_chat_screen_error_message_network_0", R.layout.view_voice_chat_screen_error_message_network);
        layoutIdsByTag.put("layout/view_voice_chat_screen_waiting_mic_permission_0", R.layout.view_voice_chat_screen_waiting_mic_permission);
        layoutIdsByTag.put("layout/view_voice_chat_user_list_item_0", R.layout.view_voice_chat_user_list_item);
    }

    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer layoutId = layoutIdsByTag.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    /**
     * The bindings report property changes by bare BR numbers and no BR table was kept, so no id
     * has a name.
     */
    @Override
    public final String convertBrIdToString(int id) {
        return null;
    }
}
