/*
 * Resolves the app's data-binding classes from layout resource ids and view tags. getDataBinder
 * turns a layout resource id into a small local key through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * switches on that key, checks the root view's tag string and constructs the matching BindingImpl.
 * getLayoutId goes the other way, from a tag string back to the resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString names binding variable ids through InnerBrLookup.
 * All tables are static, filled once in static initializers and only read afterwards, so every
 * layout must appear consistently in the keys, the id table, the switch and the tag table.
 */
package com.midetec;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.midetec.databinding.ActivityAboutBindingImpl;
import com.midetec.databinding.ActivityCollabRequestBindingImpl;
import com.midetec.databinding.ActivityCreateWelcomeMessageBindingImpl;
import com.midetec.databinding.ActivityDeleteAccountBindingImpl;
import com.midetec.databinding.ActivityEarningPotentialBindingImpl;
import com.midetec.databinding.ActivityEarningsBindingImpl;
import com.midetec.databinding.ActivityEarningsChartBindingImpl;
import com.midetec.databinding.ActivityEditProfileAudioBindingImpl;
import com.midetec.databinding.ActivityEditProfileInfoBindingImpl;
import com.midetec.databinding.ActivityEditProfilePhotoBindingImpl;
import com.midetec.databinding.ActivityFansListBindingImpl;
import com.midetec.databinding.ActivityFreeOpentokCallBindingImpl;
import com.midetec.databinding.ActivityHelpBindingImpl;
import com.midetec.databinding.ActivityIncomingCallBindingImpl;
import com.midetec.databinding.ActivityLoginBindingImpl;
import com.midetec.databinding.ActivityMediaViewerBindingImpl;
import com.midetec.databinding.ActivityMessagesHostBindingImpl;
import com.midetec.databinding.ActivityMessagesThreadBindingImpl;
import com.midetec.databinding.ActivityNavigationBindingImpl;
import com.midetec.databinding.ActivityOpentokCallBindingImpl;
import com.midetec.databinding.ActivityPaymentDetailsBindingImpl;
import com.midetec.databinding.ActivityPostDetailsBindingImpl;
import com.midetec.databinding.ActivityProfileBindingImpl;
import com.midetec.databinding.ActivityProfileCompletionHostBindingImpl;
import com.midetec.databinding.ActivityRegistrationBindingImpl;
import com.midetec.databinding.ActivityRegistrationCreatePageBindingImpl;
import com.midetec.databinding.ActivityRegistrationSuccessBindingImpl;
import com.midetec.databinding.ActivityRegistrationVerificationBindingImpl;
import com.midetec.databinding.ActivitySettingsAccountBindingImpl;
import com.midetec.databinding.ActivitySettingsContentPriceBindingImpl;
import com.midetec.databinding.ActivitySettingsNotificationBindingImpl;
import com.midetec.databinding.ActivitySettingsRatesBindingImpl;
import com.midetec.databinding.ActivitySettingsServicesBindingImpl;
import com.midetec.databinding.ActivitySettingsVideoPriceBindingImpl;
import com.midetec.databinding.ActivityMidetecSettingsBindingImpl;
import com.midetec.databinding.ActivitySplashBindingImpl;
import com.midetec.databinding.ActivitySubscribersListBindingImpl;
import com.midetec.databinding.ActivityUserListBindingImpl;
import com.midetec.databinding.ActivityVoipCallSetupBindingImpl;
import com.midetec.databinding.ActivityWebviewBindingImpl;
import com.midetec.databinding.ActivityWelcomeBindingImpl;
import com.midetec.databinding.FragmentAddPostBindingImpl;
import com.midetec.databinding.FragmentCallStatusBindingImpl;
import com.midetec.databinding.FragmentCreateBioBindingImpl;
import com.midetec.databinding.FragmentCreateBundleBindingImpl;
import com.midetec.databinding.FragmentCreateCategoryBindingImpl;
import com.midetec.databinding.FragmentCreatePageBioBindingImpl;
import com.midetec.databinding.FragmentCreatePageCategoryBindingImpl;
import com.midetec.databinding.FragmentCreatePageEarnBindingImpl;
import com.midetec.databinding.FragmentCreatePageNameBindingImpl;
import com.midetec.databinding.FragmentCreatePageSocialsBindingImpl;
import com.midetec.databinding.FragmentCreateSocialsBindingImpl;
import com.midetec.databinding.FragmentEarningsBindingImpl;
import com.midetec.databinding.FragmentEditProfileAudioBindingImpl;
import com.midetec.databinding.FragmentHomeBindingImpl;
import com.midetec.databinding.FragmentMessagesBindingImpl;
import com.midetec.databinding.FragmentNotificationsBindingImpl;
import com.midetec.databinding.FragmentPostCreatedBindingImpl;
import com.midetec.databinding.FragmentPostsBindingImpl;
import com.midetec.databinding.FragmentPostsListBindingImpl;
import com.midetec.databinding.FragmentPromotePageBindingImpl;
import com.midetec.databinding.FragmentRatesBundleBindingImpl;
import com.midetec.databinding.FragmentRatesCallBindingImpl;
import com.midetec.databinding.FragmentSubscribersBindingImpl;
import com.midetec.databinding.FragmentVerifyIdBindingImpl;
import com.midetec.databinding.RowSettingsDividerBindingImpl;
import com.midetec.databinding.ViewCollabRequestBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no state of their own, since every method reads only the shared static tables, so
 * any two instances behave the same. The methods return null or 0 when a layout or tag is simply
 * unknown. They throw only when a known layout arrives with a missing or wrong tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout keys run from 1 to 67 without gaps. They must stay above 0, because
   * INTERNAL_LAYOUT_ID_LOOKUP.get yields 0 for any resource id it does not hold, and getDataBinder
   * treats 0 as an unknown layout; a key of 0 would make its layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  /**
   * Keys must be distinct: two equal constants used as case labels in the getDataBinder switch
   * would not compile, and two layouts sharing a key would land in the same case.
   */
  private static final int LAYOUT_ACTIVITYCOLLABREQUEST = 2;

  private static final int LAYOUT_ACTIVITYCREATEWELCOMEMESSAGE = 3;

  private static final int LAYOUT_ACTIVITYDELETEACCOUNT = 4;

  private static final int LAYOUT_ACTIVITYEARNINGPOTENTIAL = 5;

  private static final int LAYOUT_ACTIVITYEARNINGS = 6;

  private static final int LAYOUT_ACTIVITYEARNINGSCHART = 7;

  private static final int LAYOUT_ACTIVITYEDITPROFILEAUDIO = 8;

  private static final int LAYOUT_ACTIVITYEDITPROFILEINFO = 9;

  private static final int LAYOUT_ACTIVITYEDITPROFILEPHOTO = 10;

  private static final int LAYOUT_ACTIVITYFANSLIST = 11;

  private static final int LAYOUT_ACTIVITYFREEOPENTOKCALL = 12;

  private static final int LAYOUT_ACTIVITYHELP = 13;

  private static final int LAYOUT_ACTIVITYINCOMINGCALL = 14;

  private static final int LAYOUT_ACTIVITYLOGIN = 15;

  private static final int LAYOUT_ACTIVITYMEDIAVIEWER = 16;

  private static final int LAYOUT_ACTIVITYMESSAGESHOST = 17;

  private static final int LAYOUT_ACTIVITYMESSAGESTHREAD = 18;

  private static final int LAYOUT_ACTIVITYNAVIGATION = 19;

  private static final int LAYOUT_ACTIVITYOPENTOKCALL = 20;

  private static final int LAYOUT_ACTIVITYPAYMENTDETAILS = 21;

  private static final int LAYOUT_ACTIVITYPOSTDETAILS = 22;

  private static final int LAYOUT_ACTIVITYPROFILE = 23;

  private static final int LAYOUT_ACTIVITYPROFILECOMPLETIONHOST = 24;

  private static final int LAYOUT_ACTIVITYREGISTRATION = 25;

  private static final int LAYOUT_ACTIVITYREGISTRATIONCREATEPAGE = 26;

  private static final int LAYOUT_ACTIVITYREGISTRATIONSUCCESS = 27;

  private static final int LAYOUT_ACTIVITYREGISTRATIONVERIFICATION = 28;

  private static final int LAYOUT_ACTIVITYSETTINGSACCOUNT = 29;

  private static final int LAYOUT_ACTIVITYSETTINGSCONTENTPRICE = 30;

  private static final int LAYOUT_ACTIVITYSETTINGSNOTIFICATION = 31;

  private static final int LAYOUT_ACTIVITYSETTINGSRATES = 32;

  private static final int LAYOUT_ACTIVITYSETTINGSSERVICES = 33;

  private static final int LAYOUT_ACTIVITYSETTINGSVIDEOPRICE = 34;

  /**
   * Paired with R.layout.activity_midetec_settings in the lookup table and the switch, and with
   * the tag layout/activity_midetec_settings_0. Unlike the other keys, its name does not spell out
   * its layout name, so trace it by value or by layout.
   */
  private static final int LAYOUT_ACTIVITYSOSPOILTSETTINGS = 35;

  private static final int LAYOUT_ACTIVITYSPLASH = 36;

  private static final int LAYOUT_ACTIVITYSUBSCRIBERSLIST = 37;

  private static final int LAYOUT_ACTIVITYUSERLIST = 38;

  private static final int LAYOUT_ACTIVITYVOIPCALLSETUP = 39;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 40;

  private static final int LAYOUT_ACTIVITYWELCOME = 41;

  /**
   * Fragment keys continue the same sequence after the 41 activity keys, starting at 42. The
   * switch treats activities and fragments alike.
   */
  private static final int LAYOUT_FRAGMENTADDPOST = 42;

  private static final int LAYOUT_FRAGMENTCALLSTATUS = 43;

  private static final int LAYOUT_FRAGMENTCREATEBIO = 44;

  private static final int LAYOUT_FRAGMENTCREATEBUNDLE = 45;

  private static final int LAYOUT_FRAGMENTCREATECATEGORY = 46;

  private static final int LAYOUT_FRAGMENTCREATEPAGEBIO = 47;

  private static final int LAYOUT_FRAGMENTCREATEPAGECATEGORY = 48;

  private static final int LAYOUT_FRAGMENTCREATEPAGEEARN = 49;

  private static final int LAYOUT_FRAGMENTCREATEPAGENAME = 50;

  private static final int LAYOUT_FRAGMENTCREATEPAGESOCIALS = 51;

  private static final int LAYOUT_FRAGMENTCREATESOCIALS = 52;

  private static final int LAYOUT_FRAGMENTEARNINGS = 53;

  private static final int LAYOUT_FRAGMENTEDITPROFILEAUDIO = 54;

  private static final int LAYOUT_FRAGMENTHOME = 55;

  private static final int LAYOUT_FRAGMENTMESSAGES = 56;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 57;

  private static final int LAYOUT_FRAGMENTPOSTCREATED = 58;

  private static final int LAYOUT_FRAGMENTPOSTS = 59;

  private static final int LAYOUT_FRAGMENTPOSTSLIST = 60;

  private static final int LAYOUT_FRAGMENTPROMOTEPAGE = 61;

  private static final int LAYOUT_FRAGMENTRATESBUNDLE = 62;

  private static final int LAYOUT_FRAGMENTRATESCALL = 63;

  private static final int LAYOUT_FRAGMENTSUBSCRIBERS = 64;

  private static final int LAYOUT_FRAGMENTVERIFYID = 65;

  private static final int LAYOUT_ROWSETTINGSDIVIDER = 66;

  /**
   * The highest key, 67, equals the number of layouts and the capacity hints given to both lookup
   * tables. A new layout would take 68; the tables would still grow on demand, so only the hints
   * would be off.
   */
  private static final int LAYOUT_VIEWCOLLABREQUEST = 67;

  /**
   * Maps R.layout resource ids, which are large ints, to the compact keys above so the switch can
   * use small contiguous case values. SparseIntArray keeps its keys sorted, finds them by binary
   * search and returns 0 for a missing key, which is why 0 is reserved. The capacity of 67 holds
   * every entry without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(67);

  static {
    // Runs once during class initialisation, before any method of this class can execute, and the
    // private table is written nowhere else. Class initialisation makes the finished table visible
    // to every thread. Example: R.layout.activity_login is stored with key 15, so getDataBinder
    // for that layout reaches the LAYOUT_ACTIVITYLOGIN case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collab_request, LAYOUT_ACTIVITYCOLLABREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_welcome_message, LAYOUT_ACTIVITYCREATEWELCOMEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delete_account, LAYOUT_ACTIVITYDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_earning_potential, LAYOUT_ACTIVITYEARNINGPOTENTIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_earnings, LAYOUT_ACTIVITYEARNINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_earnings_chart, LAYOUT_ACTIVITYEARNINGSCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile_audio, LAYOUT_ACTIVITYEDITPROFILEAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile_info, LAYOUT_ACTIVITYEDITPROFILEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile_photo, LAYOUT_ACTIVITYEDITPROFILEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fans_list, LAYOUT_ACTIVITYFANSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_free_opentok_call, LAYOUT_ACTIVITYFREEOPENTOKCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_incoming_call, LAYOUT_ACTIVITYINCOMINGCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_media_viewer, LAYOUT_ACTIVITYMEDIAVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_messages_host, LAYOUT_ACTIVITYMESSAGESHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_messages_thread, LAYOUT_ACTIVITYMESSAGESTHREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_navigation, LAYOUT_ACTIVITYNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_opentok_call, LAYOUT_ACTIVITYOPENTOKCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_details, LAYOUT_ACTIVITYPAYMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_details, LAYOUT_ACTIVITYPOSTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_completion_host, LAYOUT_ACTIVITYPROFILECOMPLETIONHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration, LAYOUT_ACTIVITYREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration_create_page, LAYOUT_ACTIVITYREGISTRATIONCREATEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration_success, LAYOUT_ACTIVITYREGISTRATIONSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration_verification, LAYOUT_ACTIVITYREGISTRATIONVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_account, LAYOUT_ACTIVITYSETTINGSACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_content_price, LAYOUT_ACTIVITYSETTINGSCONTENTPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_notification, LAYOUT_ACTIVITYSETTINGSNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_rates, LAYOUT_ACTIVITYSETTINGSRATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_services, LAYOUT_ACTIVITYSETTINGSSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_video_price, LAYOUT_ACTIVITYSETTINGSVIDEOPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_midetec_settings, LAYOUT_ACTIVITYSOSPOILTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscribers_list, LAYOUT_ACTIVITYSUBSCRIBERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_list, LAYOUT_ACTIVITYUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voip_call_setup, LAYOUT_ACTIVITYVOIPCALLSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    // Insertion order here has no effect on lookups, since SparseIntArray orders entries by
    // resource id, not by the order of put calls.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_post, LAYOUT_FRAGMENTADDPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call_status, LAYOUT_FRAGMENTCALLSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_bio, LAYOUT_FRAGMENTCREATEBIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_bundle, LAYOUT_FRAGMENTCREATEBUNDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_category, LAYOUT_FRAGMENTCREATECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_page_bio, LAYOUT_FRAGMENTCREATEPAGEBIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_page_category, LAYOUT_FRAGMENTCREATEPAGECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_page_earn, LAYOUT_FRAGMENTCREATEPAGEEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_page_name, LAYOUT_FRAGMENTCREATEPAGENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_page_socials, LAYOUT_FRAGMENTCREATEPAGESOCIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_socials, LAYOUT_FRAGMENTCREATESOCIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_earnings, LAYOUT_FRAGMENTEARNINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile_audio, LAYOUT_FRAGMENTEDITPROFILEAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messages, LAYOUT_FRAGMENTMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_post_created, LAYOUT_FRAGMENTPOSTCREATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_posts, LAYOUT_FRAGMENTPOSTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_posts_list, LAYOUT_FRAGMENTPOSTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promote_page, LAYOUT_FRAGMENTPROMOTEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rates_bundle, LAYOUT_FRAGMENTRATESBUNDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rates_call, LAYOUT_FRAGMENTRATESCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscribers, LAYOUT_FRAGMENTSUBSCRIBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_id, LAYOUT_FRAGMENTVERIFYID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_settings_divider, LAYOUT_ROWSETTINGSDIVIDER);
    // After this block the table holds 67 pairs, one per key, and no layout is listed twice, so
    // each layout resolves to exactly one key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_collab_request, LAYOUT_VIEWCOLLABREQUEST);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. A missing layout id yields
   * key 0, and the method then returns null without touching the view. For a known layout, the
   * root view's tag must be exactly layout/<layout name>_0, and the matching BindingImpl is
   * constructed with the given component and view. A null tag raises RuntimeException; any other
   * wrong tag raises IllegalArgumentException naming the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id that the static block did not put into the table yields 0 here, which skips the whole
    // tag check and switch.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Keys start at 1, so this test separates known layouts from the 0 that SparseIntArray returns
    // for a miss.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to this mapper, so views of unknown layouts
      // may carry any tag or none.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding class. The call
      // therefore fails here instead of returning null, which would look the same as an unknown
      // layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Keys 1 to 67 each have a case, and every case either returns or throws, so the final null
      // is reached only for unknown layouts. Each case calls equals on the string literal rather
      // than on the tag. A tag that is not a String therefore just fails the comparison and
      // reaches the IllegalArgumentException, without any cast error.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // The _0 suffix is part of the required tag, so a tag of layout/activity_about without
          // it fails this comparison.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // Thrown for a known layout with the wrong tag. For example, a view inflated from
          // activity_about but tagged layout/activity_help_0 ends here, and the message quotes the
          // received tag.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLABREQUEST: {
          if ("layout/activity_collab_request_0".equals(tag)) {
            return new ActivityCollabRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collab_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEWELCOMEMESSAGE: {
          if ("layout/activity_create_welcome_message_0".equals(tag)) {
            return new ActivityCreateWelcomeMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_welcome_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELETEACCOUNT: {
          if ("layout/activity_delete_account_0".equals(tag)) {
            return new ActivityDeleteAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delete_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEARNINGPOTENTIAL: {
          if ("layout/activity_earning_potential_0".equals(tag)) {
            return new ActivityEarningPotentialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_earning_potential is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEARNINGS: {
          if ("layout/activity_earnings_0".equals(tag)) {
            return new ActivityEarningsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_earnings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEARNINGSCHART: {
          if ("layout/activity_earnings_chart_0".equals(tag)) {
            return new ActivityEarningsChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_earnings_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILEAUDIO: {
          if ("layout/activity_edit_profile_audio_0".equals(tag)) {
            return new ActivityEditProfileAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILEINFO: {
          if ("layout/activity_edit_profile_info_0".equals(tag)) {
            return new ActivityEditProfileInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILEPHOTO: {
          if ("layout/activity_edit_profile_photo_0".equals(tag)) {
            return new ActivityEditProfilePhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFANSLIST: {
          if ("layout/activity_fans_list_0".equals(tag)) {
            return new ActivityFansListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fans_list is invalid. Received: " + tag);
        }
        // activity_free_opentok_call and activity_opentok_call (key 20) are separate layouts with
        // their own keys, tags and binding classes. Their tags differ only by free_, which the
        // exact comparison tells apart.
        case  LAYOUT_ACTIVITYFREEOPENTOKCALL: {
          if ("layout/activity_free_opentok_call_0".equals(tag)) {
            return new ActivityFreeOpentokCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_free_opentok_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELP: {
          if ("layout/activity_help_0".equals(tag)) {
            return new ActivityHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINCOMINGCALL: {
          if ("layout/activity_incoming_call_0".equals(tag)) {
            return new ActivityIncomingCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_incoming_call is invalid. Received: " + tag);
        }
        // Trace: getDataBinder(component, view, R.layout.activity_login) finds key 15 and reaches
        // this case. With tag layout/activity_login_0 it returns a new ActivityLoginBindingImpl;
        // the same view tagged layout/activity_login_1 would throw.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDIAVIEWER: {
          if ("layout/activity_media_viewer_0".equals(tag)) {
            return new ActivityMediaViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_media_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGESHOST: {
          if ("layout/activity_messages_host_0".equals(tag)) {
            return new ActivityMessagesHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_messages_host is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGESTHREAD: {
          if ("layout/activity_messages_thread_0".equals(tag)) {
            return new ActivityMessagesThreadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_messages_thread is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNAVIGATION: {
          if ("layout/activity_navigation_0".equals(tag)) {
            return new ActivityNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENTOKCALL: {
          if ("layout/activity_opentok_call_0".equals(tag)) {
            return new ActivityOpentokCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_opentok_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTDETAILS: {
          if ("layout/activity_payment_details_0".equals(tag)) {
            return new ActivityPaymentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTDETAILS: {
          if ("layout/activity_post_details_0".equals(tag)) {
            return new ActivityPostDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILECOMPLETIONHOST: {
          if ("layout/activity_profile_completion_host_0".equals(tag)) {
            return new ActivityProfileCompletionHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_completion_host is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTRATION: {
          if ("layout/activity_registration_0".equals(tag)) {
            return new ActivityRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTRATIONCREATEPAGE: {
          if ("layout/activity_registration_create_page_0".equals(tag)) {
            return new ActivityRegistrationCreatePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration_create_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTRATIONSUCCESS: {
          if ("layout/activity_registration_success_0".equals(tag)) {
            return new ActivityRegistrationSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTRATIONVERIFICATION: {
          if ("layout/activity_registration_verification_0".equals(tag)) {
            return new ActivityRegistrationVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSACCOUNT: {
          if ("layout/activity_settings_account_0".equals(tag)) {
            return new ActivitySettingsAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSCONTENTPRICE: {
          if ("layout/activity_settings_content_price_0".equals(tag)) {
            return new ActivitySettingsContentPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_content_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSNOTIFICATION: {
          if ("layout/activity_settings_notification_0".equals(tag)) {
            return new ActivitySettingsNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSRATES: {
          if ("layout/activity_settings_rates_0".equals(tag)) {
            return new ActivitySettingsRatesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_rates is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSSERVICES: {
          if ("layout/activity_settings_services_0".equals(tag)) {
            return new ActivitySettingsServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_services is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSVIDEOPRICE: {
          if ("layout/activity_settings_video_price_0".equals(tag)) {
            return new ActivitySettingsVideoPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_video_price is invalid. Received: " + tag);
        }
        // This key handles activity_midetec_settings. The tag and the binding class checked here
        // follow the layout name, not the key name.
        case  LAYOUT_ACTIVITYSOSPOILTSETTINGS: {
          if ("layout/activity_midetec_settings_0".equals(tag)) {
            return new ActivityMidetecSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_midetec_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSCRIBERSLIST: {
          if ("layout/activity_subscribers_list_0".equals(tag)) {
            return new ActivitySubscribersListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscribers_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERLIST: {
          if ("layout/activity_user_list_0".equals(tag)) {
            return new ActivityUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOIPCALLSETUP: {
          if ("layout/activity_voip_call_setup_0".equals(tag)) {
            return new ActivityVoipCallSetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_voip_call_setup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        // Fragment layouts are checked exactly like activity layouts. The tag prefix is layout/
        // for both, and only the layout name changes.
        case  LAYOUT_FRAGMENTADDPOST: {
          if ("layout/fragment_add_post_0".equals(tag)) {
            return new FragmentAddPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_post is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALLSTATUS: {
          if ("layout/fragment_call_status_0".equals(tag)) {
            return new FragmentCallStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_call_status is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEBIO: {
          if ("layout/fragment_create_bio_0".equals(tag)) {
            return new FragmentCreateBioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_bio is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEBUNDLE: {
          if ("layout/fragment_create_bundle_0".equals(tag)) {
            return new FragmentCreateBundleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_bundle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATECATEGORY: {
          if ("layout/fragment_create_category_0".equals(tag)) {
            return new FragmentCreateCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEPAGEBIO: {
          if ("layout/fragment_create_page_bio_0".equals(tag)) {
            return new FragmentCreatePageBioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_page_bio is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEPAGECATEGORY: {
          if ("layout/fragment_create_page_category_0".equals(tag)) {
            return new FragmentCreatePageCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_page_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEPAGEEARN: {
          if ("layout/fragment_create_page_earn_0".equals(tag)) {
            return new FragmentCreatePageEarnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_page_earn is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEPAGENAME: {
          if ("layout/fragment_create_page_name_0".equals(tag)) {
            return new FragmentCreatePageNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_page_name is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEPAGESOCIALS: {
          if ("layout/fragment_create_page_socials_0".equals(tag)) {
            return new FragmentCreatePageSocialsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_page_socials is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATESOCIALS: {
          if ("layout/fragment_create_socials_0".equals(tag)) {
            return new FragmentCreateSocialsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_socials is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEARNINGS: {
          if ("layout/fragment_earnings_0".equals(tag)) {
            return new FragmentEarningsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_earnings is invalid. Received: " + tag);
        }
        // Distinct from the activity_edit_profile_audio case (key 8): the words are the same, but
        // the fragment_ prefix gives this layout a different tag, key and binding class.
        case  LAYOUT_FRAGMENTEDITPROFILEAUDIO: {
          if ("layout/fragment_edit_profile_audio_0".equals(tag)) {
            return new FragmentEditProfileAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_profile_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGES: {
          if ("layout/fragment_messages_0".equals(tag)) {
            return new FragmentMessagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_messages is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONS: {
          if ("layout/fragment_notifications_0".equals(tag)) {
            return new FragmentNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOSTCREATED: {
          if ("layout/fragment_post_created_0".equals(tag)) {
            return new FragmentPostCreatedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_post_created is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOSTS: {
          if ("layout/fragment_posts_0".equals(tag)) {
            return new FragmentPostsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_posts is invalid. Received: " + tag);
        }
        // fragment_posts (key 59) and fragment_posts_list are different layouts. A root tagged for
        // one is rejected by the other's case.
        case  LAYOUT_FRAGMENTPOSTSLIST: {
          if ("layout/fragment_posts_list_0".equals(tag)) {
            return new FragmentPostsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_posts_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROMOTEPAGE: {
          if ("layout/fragment_promote_page_0".equals(tag)) {
            return new FragmentPromotePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_promote_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRATESBUNDLE: {
          if ("layout/fragment_rates_bundle_0".equals(tag)) {
            return new FragmentRatesBundleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rates_bundle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRATESCALL: {
          if ("layout/fragment_rates_call_0".equals(tag)) {
            return new FragmentRatesCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rates_call is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBSCRIBERS: {
          if ("layout/fragment_subscribers_0".equals(tag)) {
            return new FragmentSubscribersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscribers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYID: {
          if ("layout/fragment_verify_id_0".equals(tag)) {
            return new FragmentVerifyIdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_id is invalid. Received: " + tag);
        }
        // A row layout is handled like the screens. Its root needs the tag
        // layout/row_settings_divider_0, so an untagged root inflated through this mapper throws.
        case  LAYOUT_ROWSETTINGSDIVIDER: {
          if ("layout/row_settings_divider_0".equals(tag)) {
            return new RowSettingsDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_settings_divider is invalid. Received: " + tag);
        }
        // Last case. A new layout needs a key above, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a case
        // with its tag here, an entry in InnerLayoutIdLookup and an import. Without the key or the
        // table entry, getDataBinder returns null for that layout; without the tag entry,
        // getLayoutId returns 0.
        case  LAYOUT_VIEWCOLLABREQUEST: {
          if ("layout/view_collab_request_0".equals(tag)) {
            return new ViewCollabRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_collab_request is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for layoutId. No exception is raised in that case,
    // which leaves the decision to the caller.
    return null;
  }

  /**
   * Overload for a binding that spans several root views. It returns null for a null or empty
   * array and for unknown layouts. For a known layout it only checks that the first view carries a
   * tag, throwing RuntimeException if not, and then returns null as well; no layout here builds a
   * binding from several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below never indexes an empty array or dereferences a null
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same rule that 0 means unknown as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, whatever the layout and tag.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id, using InnerLayoutIdLookup. A null
   * tag and a tag missing from the map both give 0, so a caller cannot tell them apart. Example:
   * layout/fragment_home_0 gives R.layout.fragment_home, which getDataBinder then maps to key 55.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here, before InnerLayoutIdLookup is touched, means a null tag never causes that
    // nested class to be initialised.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static block and builds the map once; later
    // calls only read it. Tags must match exactly, including case and the _0 suffix.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a miss is turned into 0
    // explicitly.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable id: 0 gives _all, 1 gives listener and 2 gives viewModel. Any other
   * id, including negative ones, makes SparseArray.get return null, and this method passes that
   * null on unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initialises InnerBrLookup and fills its three entries; no other method of
    // this class reads that table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding one new base adapters mapper, so the layouts and ids
   * that mapper knows are offered alongside this one's. The capacity of 1 fits exactly that
   * element, and changes a caller makes to the list do not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The class name is fully qualified because its simple name equals this class's own name,
    // which an import could not bring in without a clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: Java initialises a nested class only on its first active use, so this table is
   * built the first time convertBrIdToString runs. Class initialisation then makes the table
   * visible to all threads.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the binding variable ids 0 to 2, and the capacity of 3 holds them without growth.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "listener");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Holds the tag-to-resource map used only by getLayoutId; like InnerBrLookup, it is built on
   * first use. Its 67 tags must be the same strings that getDataBinder compares against. Otherwise
   * a tag resolved by getLayoutId would then be rejected by getDataBinder for the same layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, a requested capacity of 67 becomes a table of
     * 128 buckets with a resize threshold of 96, so all 67 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(67);

    static {
      // Each tag is layout/ plus the layout name plus _0, mapped to that layout's resource id. For
      // example, layout/activity_about_0 maps to R.layout.activity_about, whose key in
      // INTERNAL_LAYOUT_ID_LOOKUP is 1.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_collab_request_0", R.layout.activity_collab_request);
      sKeys.put("layout/activity_create_welcome_message_0", R.layout.activity_create_welcome_message);
      sKeys.put("layout/activity_delete_account_0", R.layout.activity_delete_account);
      sKeys.put("layout/activity_earning_potential_0", R.layout.activity_earning_potential);
      sKeys.put("layout/activity_earnings_0", R.layout.activity_earnings);
      sKeys.put("layout/activity_earnings_chart_0", R.layout.activity_earnings_chart);
      sKeys.put("layout/activity_edit_profile_audio_0", R.layout.activity_edit_profile_audio);
      sKeys.put("layout/activity_edit_profile_info_0", R.layout.activity_edit_profile_info);
      sKeys.put("layout/activity_edit_profile_photo_0", R.layout.activity_edit_profile_photo);
      sKeys.put("layout/activity_fans_list_0", R.layout.activity_fans_list);
      sKeys.put("layout/activity_free_opentok_call_0", R.layout.activity_free_opentok_call);
      sKeys.put("layout/activity_help_0", R.layout.activity_help);
      sKeys.put("layout/activity_incoming_call_0", R.layout.activity_incoming_call);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_media_viewer_0", R.layout.activity_media_viewer);
      sKeys.put("layout/activity_messages_host_0", R.layout.activity_messages_host);
      sKeys.put("layout/activity_messages_thread_0", R.layout.activity_messages_thread);
      sKeys.put("layout/activity_navigation_0", R.layout.activity_navigation);
      sKeys.put("layout/activity_opentok_call_0", R.layout.activity_opentok_call);
      sKeys.put("layout/activity_payment_details_0", R.layout.activity_payment_details);
      sKeys.put("layout/activity_post_details_0", R.layout.activity_post_details);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_profile_completion_host_0", R.layout.activity_profile_completion_host);
      sKeys.put("layout/activity_registration_0", R.layout.activity_registration);
      sKeys.put("layout/activity_registration_create_page_0", R.layout.activity_registration_create_page);
      sKeys.put("layout/activity_registration_success_0", R.layout.activity_registration_success);
      sKeys.put("layout/activity_registration_verification_0", R.layout.activity_registration_verification);
      sKeys.put("layout/activity_settings_account_0", R.layout.activity_settings_account);
      sKeys.put("layout/activity_settings_content_price_0", R.layout.activity_settings_content_price);
      sKeys.put("layout/activity_settings_notification_0", R.layout.activity_settings_notification);
      sKeys.put("layout/activity_settings_rates_0", R.layout.activity_settings_rates);
      sKeys.put("layout/activity_settings_services_0", R.layout.activity_settings_services);
      sKeys.put("layout/activity_settings_video_price_0", R.layout.activity_settings_video_price);
      // Tag for activity_midetec_settings; it is the same string checked in the
      // LAYOUT_ACTIVITYSOSPOILTSETTINGS case of getDataBinder.
      sKeys.put("layout/activity_midetec_settings_0", R.layout.activity_midetec_settings);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_subscribers_list_0", R.layout.activity_subscribers_list);
      sKeys.put("layout/activity_user_list_0", R.layout.activity_user_list);
      sKeys.put("layout/activity_voip_call_setup_0", R.layout.activity_voip_call_setup);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/fragment_add_post_0", R.layout.fragment_add_post);
      sKeys.put("layout/fragment_call_status_0", R.layout.fragment_call_status);
      sKeys.put("layout/fragment_create_bio_0", R.layout.fragment_create_bio);
      sKeys.put("layout/fragment_create_bundle_0", R.layout.fragment_create_bundle);
      sKeys.put("layout/fragment_create_category_0", R.layout.fragment_create_category);
      sKeys.put("layout/fragment_create_page_bio_0", R.layout.fragment_create_page_bio);
      sKeys.put("layout/fragment_create_page_category_0", R.layout.fragment_create_page_category);
      sKeys.put("layout/fragment_create_page_earn_0", R.layout.fragment_create_page_earn);
      sKeys.put("layout/fragment_create_page_name_0", R.layout.fragment_create_page_name);
      sKeys.put("layout/fragment_create_page_socials_0", R.layout.fragment_create_page_socials);
      sKeys.put("layout/fragment_create_socials_0", R.layout.fragment_create_socials);
      sKeys.put("layout/fragment_earnings_0", R.layout.fragment_earnings);
      sKeys.put("layout/fragment_edit_profile_audio_0", R.layout.fragment_edit_profile_audio);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_messages_0", R.layout.fragment_messages);
      sKeys.put("layout/fragment_notifications_0", R.layout.fragment_notifications);
      sKeys.put("layout/fragment_post_created_0", R.layout.fragment_post_created);
      sKeys.put("layout/fragment_posts_0", R.layout.fragment_posts);
      sKeys.put("layout/fragment_posts_list_0", R.layout.fragment_posts_list);
      sKeys.put("layout/fragment_promote_page_0", R.layout.fragment_promote_page);
      sKeys.put("layout/fragment_rates_bundle_0", R.layout.fragment_rates_bundle);
      sKeys.put("layout/fragment_rates_call_0", R.layout.fragment_rates_call);
      sKeys.put("layout/fragment_subscribers_0", R.layout.fragment_subscribers);
      sKeys.put("layout/fragment_verify_id_0", R.layout.fragment_verify_id);
      sKeys.put("layout/row_settings_divider_0", R.layout.row_settings_divider);
      // Last tag, leaving one entry per layout. A later put with an existing tag would silently
      // replace the earlier id, so tags must stay unique.
      sKeys.put("layout/view_collab_request_0", R.layout.view_collab_request);
    }
  }
}
