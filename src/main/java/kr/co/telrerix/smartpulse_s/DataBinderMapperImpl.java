package kr.co.telrerix.smartpulse_s;

import android.databinding.DataBinderMapper;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kr.co.telrerix.smartpulse_s.databinding.ActivityAccountBindingImpl;
import kr.co.telrerix.smartpulse_s.databinding.ActivityBreathBindingImpl;
import kr.co.telrerix.smartpulse_s.databinding.ActivityHistoryChartBindingImpl;
import kr.co.telrerix.smartpulse_s.databinding.ActivityMainBindingImpl;
import kr.co.telrerix.smartpulse_s.databinding.ActivityManualBindingImpl;
import kr.co.telrerix.smartpulse_s.databinding.ActivityMeasurementBindingImpl;
import kr.co.telrerix.smartpulse_s.databinding.ActivityMeditationBindingImpl;
import kr.co.telrerix.smartpulse_s.databinding.ActivityOverallHealthAnalysisBindingImpl;
import kr.co.telrerix.smartpulse_s.databinding.ActivityResultBindingImpl;
import kr.co.telrerix.smartpulse_s.databinding.ActivityResultRsaBindingImpl;
import kr.co.telrerix.smartpulse_s.databinding.ActivityVersionBindingImpl;
import kr.co.telrerix.smartpulse_s.databinding.ActivityYoutubeBindingImpl;
import kr.co.telrerix.smartpulse_s.databinding.DialogBirthdayBindingImpl;
import kr.co.telrerix.smartpulse_s.databinding.DialogPickerBindingImpl;
import kr.co.telrerix.smartpulse_s.databinding.FragmentAccountTypeBindingImpl;
import kr.co.telrerix.smartpulse_s.databinding.FragmentCheckBindingImpl;
import kr.co.telrerix.smartpulse_s.databinding.FragmentDashboardBindingImpl;
import kr.co.telrerix.smartpulse_s.databinding.FragmentMeasurementArterialHealthBindingImpl;
import kr.co.telrerix.smartpulse_s.databinding.FragmentMeasurementBindingImpl;
import kr.co.telrerix.smartpulse_s.databinding.FragmentMeasurementStressBindingImpl;
import kr.co.telrerix.smartpulse_s.databinding.FragmentMemberJoinBindingImpl;
import kr.co.telrerix.smartpulse_s.databinding.FragmentMemberLoginBindingImpl;
import kr.co.telrerix.smartpulse_s.databinding.FragmentPrivacyBindingImpl;
import kr.co.telrerix.smartpulse_s.databinding.FragmentPrivacyCnBindingImpl;
import kr.co.telrerix.smartpulse_s.databinding.FragmentResultBindingImpl;
import kr.co.telrerix.smartpulse_s.databinding.FragmentSettingBindingImpl;
import kr.co.telrerix.smartpulse_s.databinding.FragmentTermsBindingImpl;
import kr.co.telrerix.smartpulse_s.databinding.FragmentTrainningBindingImpl;
import kr.co.telrerix.smartpulse_s.databinding.FragmentTrainningBreathBindingImpl;
import kr.co.telrerix.smartpulse_s.databinding.FragmentTrainningMeditationBindingImpl;
import kr.co.telrerix.smartpulse_s.databinding.FragmentUserAddBindingImpl;
import kr.co.telrerix.smartpulse_s.databinding.FragmentUserSelectBindingImpl;
import kr.co.telrerix.smartpulse_s.databinding.LayoutAddRequiredBindingImpl;
import kr.co.telrerix.smartpulse_s.databinding.LayoutHistoryChartBindingImpl;
import kr.co.telrerix.smartpulse_s.databinding.LayoutJoinAdditionalBindingImpl;
import kr.co.telrerix.smartpulse_s.databinding.LayoutJoinRequiredBindingImpl;
import kr.co.telrerix.smartpulse_s.databinding.LayoutResultAccountBindingImpl;
import kr.co.telrerix.smartpulse_s.databinding.LayoutResultArterialHealthBindingImpl;
import kr.co.telrerix.smartpulse_s.databinding.LayoutResultBreathAnalysisBindingImpl;
import kr.co.telrerix.smartpulse_s.databinding.LayoutResultBreathGraphBindingImpl;
import kr.co.telrerix.smartpulse_s.databinding.LayoutResultBreathScoreBindingImpl;
import kr.co.telrerix.smartpulse_s.databinding.LayoutResultHeartRateBindingImpl;
import kr.co.telrerix.smartpulse_s.databinding.LayoutResultRecommendationBindingImpl;
import kr.co.telrerix.smartpulse_s.databinding.LayoutResultStressBindingImpl;
import kr.co.telrerix.smartpulse_s.databinding.LayoutUserLisetBindingImpl;

/**
 * Maps layout resource ids and view tag strings to binding classes for the 45 layouts listed here.
 * Adding a layout takes five matching edits: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder, an entry in InnerLayoutIdLookup, and the
 * import of its binding class. Missing any one of them makes that layout fail at run time.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1, not 0, on purpose. SparseIntArray.get returns 0 for a key it does
   * not hold, and getDataBinder treats 0 as "not a layout of this mapper". If an index were 0, its
   * layout could not be told apart from an unknown one and would always produce null.
   */
  private static final int LAYOUT_ACTIVITYACCOUNT = 1;

  private static final int LAYOUT_ACTIVITYBREATH = 2;

  private static final int LAYOUT_ACTIVITYHISTORYCHART = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYMANUAL = 5;

  private static final int LAYOUT_ACTIVITYMEASUREMENT = 6;

  private static final int LAYOUT_ACTIVITYMEDITATION = 7;

  private static final int LAYOUT_ACTIVITYOVERALLHEALTHANALYSIS = 8;

  private static final int LAYOUT_ACTIVITYRESULT = 9;

  private static final int LAYOUT_ACTIVITYRESULTRSA = 10;

  private static final int LAYOUT_ACTIVITYVERSION = 11;

  private static final int LAYOUT_ACTIVITYYOUTUBE = 12;

  private static final int LAYOUT_DIALOGBIRTHDAY = 13;

  private static final int LAYOUT_DIALOGPICKER = 14;

  private static final int LAYOUT_FRAGMENTACCOUNTTYPE = 15;

  private static final int LAYOUT_FRAGMENTCHECK = 16;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 17;

  private static final int LAYOUT_FRAGMENTMEASUREMENT = 18;

  private static final int LAYOUT_FRAGMENTMEASUREMENTARTERIALHEALTH = 19;

  private static final int LAYOUT_FRAGMENTMEASUREMENTSTRESS = 20;

  private static final int LAYOUT_FRAGMENTMEMBERJOIN = 21;

  private static final int LAYOUT_FRAGMENTMEMBERLOGIN = 22;

  private static final int LAYOUT_FRAGMENTPRIVACY = 23;

  private static final int LAYOUT_FRAGMENTPRIVACYCN = 24;

  private static final int LAYOUT_FRAGMENTRESULT = 25;

  private static final int LAYOUT_FRAGMENTSETTING = 26;

  private static final int LAYOUT_FRAGMENTTERMS = 27;

  private static final int LAYOUT_FRAGMENTTRAINNING = 28;

  private static final int LAYOUT_FRAGMENTTRAINNINGBREATH = 29;

  private static final int LAYOUT_FRAGMENTTRAINNINGMEDITATION = 30;

  private static final int LAYOUT_FRAGMENTUSERADD = 31;

  private static final int LAYOUT_FRAGMENTUSERSELECT = 32;

  private static final int LAYOUT_LAYOUTADDREQUIRED = 33;

  private static final int LAYOUT_LAYOUTHISTORYCHART = 34;

  private static final int LAYOUT_LAYOUTJOINADDITIONAL = 35;

  private static final int LAYOUT_LAYOUTJOINREQUIRED = 36;

  private static final int LAYOUT_LAYOUTRESULTACCOUNT = 37;

  private static final int LAYOUT_LAYOUTRESULTARTERIALHEALTH = 38;

  private static final int LAYOUT_LAYOUTRESULTBREATHANALYSIS = 39;

  private static final int LAYOUT_LAYOUTRESULTBREATHGRAPH = 40;

  private static final int LAYOUT_LAYOUTRESULTBREATHSCORE = 41;

  private static final int LAYOUT_LAYOUTRESULTHEARTRATE = 42;

  private static final int LAYOUT_LAYOUTRESULTRECOMMENDATION = 43;

  private static final int LAYOUT_LAYOUTRESULTSTRESS = 44;

  /**
   * This is the highest index. It equals the number of layouts, and both lookup tables are sized
   * 45 to match. A new layout takes 46 here, and the capacities should grow with it so the tables
   * do not need to resize.
   */
  private static final int LAYOUT_LAYOUTUSERLISET = 45;

  // Maps resource layout ids to the local indexes used in getDataBinder
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // The keys are resource ids and the values are local indexes. Each resource id must appear
    // only once, because a second put with the same id silently replaces the first index. Each
    // index must also have a matching case in getDataBinder; an index with no case falls out of
    // the switch and returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.telrerix.smartpulse_s.R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.telrerix.smartpulse_s.R.layout.activity_breath, LAYOUT_ACTIVITYBREATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.telrerix.smartpulse_s.R.layout.activity_history_chart, LAYOUT_ACTIVITYHISTORYCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.telrerix.smartpulse_s.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.telrerix.smartpulse_s.R.layout.activity_manual, LAYOUT_ACTIVITYMANUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.telrerix.smartpulse_s.R.layout.activity_measurement, LAYOUT_ACTIVITYMEASUREMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.telrerix.smartpulse_s.R.layout.activity_meditation, LAYOUT_ACTIVITYMEDITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.telrerix.smartpulse_s.R.layout.activity_overall_health_analysis, LAYOUT_ACTIVITYOVERALLHEALTHANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.telrerix.smartpulse_s.R.layout.activity_result, LAYOUT_ACTIVITYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.telrerix.smartpulse_s.R.layout.activity_result_rsa, LAYOUT_ACTIVITYRESULTRSA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.telrerix.smartpulse_s.R.layout.activity_version, LAYOUT_ACTIVITYVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.telrerix.smartpulse_s.R.layout.activity_youtube, LAYOUT_ACTIVITYYOUTUBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.telrerix.smartpulse_s.R.layout.dialog_birthday, LAYOUT_DIALOGBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.telrerix.smartpulse_s.R.layout.dialog_picker, LAYOUT_DIALOGPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.telrerix.smartpulse_s.R.layout.fragment_account_type, LAYOUT_FRAGMENTACCOUNTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.telrerix.smartpulse_s.R.layout.fragment_check, LAYOUT_FRAGMENTCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.telrerix.smartpulse_s.R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.telrerix.smartpulse_s.R.layout.fragment_measurement, LAYOUT_FRAGMENTMEASUREMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.telrerix.smartpulse_s.R.layout.fragment_measurement_arterial_health, LAYOUT_FRAGMENTMEASUREMENTARTERIALHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.telrerix.smartpulse_s.R.layout.fragment_measurement_stress, LAYOUT_FRAGMENTMEASUREMENTSTRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.telrerix.smartpulse_s.R.layout.fragment_member_join, LAYOUT_FRAGMENTMEMBERJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.telrerix.smartpulse_s.R.layout.fragment_member_login, LAYOUT_FRAGMENTMEMBERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.telrerix.smartpulse_s.R.layout.fragment_privacy, LAYOUT_FRAGMENTPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.telrerix.smartpulse_s.R.layout.fragment_privacy_cn, LAYOUT_FRAGMENTPRIVACYCN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.telrerix.smartpulse_s.R.layout.fragment_result, LAYOUT_FRAGMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.telrerix.smartpulse_s.R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.telrerix.smartpulse_s.R.layout.fragment_terms, LAYOUT_FRAGMENTTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.telrerix.smartpulse_s.R.layout.fragment_trainning, LAYOUT_FRAGMENTTRAINNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.telrerix.smartpulse_s.R.layout.fragment_trainning_breath, LAYOUT_FRAGMENTTRAINNINGBREATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.telrerix.smartpulse_s.R.layout.fragment_trainning_meditation, LAYOUT_FRAGMENTTRAINNINGMEDITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.telrerix.smartpulse_s.R.layout.fragment_user_add, LAYOUT_FRAGMENTUSERADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.telrerix.smartpulse_s.R.layout.fragment_user_select, LAYOUT_FRAGMENTUSERSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.telrerix.smartpulse_s.R.layout.layout_add_required, LAYOUT_LAYOUTADDREQUIRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.telrerix.smartpulse_s.R.layout.layout_history_chart, LAYOUT_LAYOUTHISTORYCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.telrerix.smartpulse_s.R.layout.layout_join_additional, LAYOUT_LAYOUTJOINADDITIONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.telrerix.smartpulse_s.R.layout.layout_join_required, LAYOUT_LAYOUTJOINREQUIRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.telrerix.smartpulse_s.R.layout.layout_result_account, LAYOUT_LAYOUTRESULTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.telrerix.smartpulse_s.R.layout.layout_result_arterial_health, LAYOUT_LAYOUTRESULTARTERIALHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.telrerix.smartpulse_s.R.layout.layout_result_breath_analysis, LAYOUT_LAYOUTRESULTBREATHANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.telrerix.smartpulse_s.R.layout.layout_result_breath_graph, LAYOUT_LAYOUTRESULTBREATHGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.telrerix.smartpulse_s.R.layout.layout_result_breath_score, LAYOUT_LAYOUTRESULTBREATHSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.telrerix.smartpulse_s.R.layout.layout_result_heart_rate, LAYOUT_LAYOUTRESULTHEARTRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.telrerix.smartpulse_s.R.layout.layout_result_recommendation, LAYOUT_LAYOUTRESULTRECOMMENDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.telrerix.smartpulse_s.R.layout.layout_result_stress, LAYOUT_LAYOUTRESULTSTRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.co.telrerix.smartpulse_s.R.layout.layout_user_liset, LAYOUT_LAYOUTUSERLISET);
  }

  /**
   * Builds the binding for a single root view. A layout id not listed here gives null. A listed id
   * whose view has a missing or wrong tag throws instead. For example, R.layout.activity_main
   * looks up to 4, so case LAYOUT_ACTIVITYMAIN runs; with the tag "layout/activity_main_0" it
   * returns an ActivityMainBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(android.databinding.DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table comes back as 0, so no separate contains check is needed.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts this mapper knows go past this point. Any other id skips the tag checks
    // entirely and reaches the final return null.
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout file. The binding is chosen by comparing this tag,
      // not by trusting layoutId alone.
      final Object tag = view.getTag();
      // A known layout with an untagged root is an error, not a miss. It throws here rather than
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws. No case falls through to the next one.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNT: {
          // Comparing with equals on the literal keeps a null tag or a non-String tag from
          // matching. The literal must match the key for the same layout in InnerLayoutIdLookup
          // character for character.
          if ("layout/activity_account_0".equals(tag)) {
            return new ActivityAccountBindingImpl(component, view);
          }
          // A tagged view whose tag names a different layout, or a different variant suffix than
          // _0, ends up here. The exception message includes the tag that was actually received.
          throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBREATH: {
          if ("layout/activity_breath_0".equals(tag)) {
            return new ActivityBreathBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_breath is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORYCHART: {
          if ("layout/activity_history_chart_0".equals(tag)) {
            return new ActivityHistoryChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANUAL: {
          if ("layout/activity_manual_0".equals(tag)) {
            return new ActivityManualBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manual is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEASUREMENT: {
          if ("layout/activity_measurement_0".equals(tag)) {
            return new ActivityMeasurementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_measurement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDITATION: {
          if ("layout/activity_meditation_0".equals(tag)) {
            return new ActivityMeditationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_meditation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOVERALLHEALTHANALYSIS: {
          if ("layout/activity_overall_health_analysis_0".equals(tag)) {
            return new ActivityOverallHealthAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_overall_health_analysis is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESULT: {
          if ("layout/activity_result_0".equals(tag)) {
            return new ActivityResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESULTRSA: {
          if ("layout/activity_result_rsa_0".equals(tag)) {
            return new ActivityResultRsaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_result_rsa is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERSION: {
          if ("layout/activity_version_0".equals(tag)) {
            return new ActivityVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_version is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYOUTUBE: {
          if ("layout/activity_youtube_0".equals(tag)) {
            return new ActivityYoutubeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_youtube is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBIRTHDAY: {
          if ("layout/dialog_birthday_0".equals(tag)) {
            return new DialogBirthdayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_birthday is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPICKER: {
          if ("layout/dialog_picker_0".equals(tag)) {
            return new DialogPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTTYPE: {
          if ("layout/fragment_account_type_0".equals(tag)) {
            return new FragmentAccountTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECK: {
          if ("layout/fragment_check_0".equals(tag)) {
            return new FragmentCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEASUREMENT: {
          if ("layout/fragment_measurement_0".equals(tag)) {
            return new FragmentMeasurementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_measurement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEASUREMENTARTERIALHEALTH: {
          if ("layout/fragment_measurement_arterial_health_0".equals(tag)) {
            return new FragmentMeasurementArterialHealthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_measurement_arterial_health is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEASUREMENTSTRESS: {
          if ("layout/fragment_measurement_stress_0".equals(tag)) {
            return new FragmentMeasurementStressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_measurement_stress is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBERJOIN: {
          if ("layout/fragment_member_join_0".equals(tag)) {
            return new FragmentMemberJoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_member_join is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBERLOGIN: {
          if ("layout/fragment_member_login_0".equals(tag)) {
            return new FragmentMemberLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_member_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACY: {
          if ("layout/fragment_privacy_0".equals(tag)) {
            return new FragmentPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACYCN: {
          if ("layout/fragment_privacy_cn_0".equals(tag)) {
            return new FragmentPrivacyCnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_cn is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESULT: {
          if ("layout/fragment_result_0".equals(tag)) {
            return new FragmentResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTERMS: {
          if ("layout/fragment_terms_0".equals(tag)) {
            return new FragmentTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAINNING: {
          if ("layout/fragment_trainning_0".equals(tag)) {
            return new FragmentTrainningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trainning is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAINNINGBREATH: {
          if ("layout/fragment_trainning_breath_0".equals(tag)) {
            return new FragmentTrainningBreathBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trainning_breath is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAINNINGMEDITATION: {
          if ("layout/fragment_trainning_meditation_0".equals(tag)) {
            return new FragmentTrainningMeditationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trainning_meditation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERADD: {
          if ("layout/fragment_user_add_0".equals(tag)) {
            return new FragmentUserAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_add is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERSELECT: {
          if ("layout/fragment_user_select_0".equals(tag)) {
            return new FragmentUserSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_select is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADDREQUIRED: {
          if ("layout/layout_add_required_0".equals(tag)) {
            return new LayoutAddRequiredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_add_required is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHISTORYCHART: {
          if ("layout/layout_history_chart_0".equals(tag)) {
            return new LayoutHistoryChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_history_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTJOINADDITIONAL: {
          if ("layout/layout_join_additional_0".equals(tag)) {
            return new LayoutJoinAdditionalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_join_additional is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTJOINREQUIRED: {
          if ("layout/layout_join_required_0".equals(tag)) {
            return new LayoutJoinRequiredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_join_required is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRESULTACCOUNT: {
          if ("layout/layout_result_account_0".equals(tag)) {
            return new LayoutResultAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_result_account is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRESULTARTERIALHEALTH: {
          if ("layout/layout_result_arterial_health_0".equals(tag)) {
            return new LayoutResultArterialHealthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_result_arterial_health is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRESULTBREATHANALYSIS: {
          if ("layout/layout_result_breath_analysis_0".equals(tag)) {
            return new LayoutResultBreathAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_result_breath_analysis is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRESULTBREATHGRAPH: {
          if ("layout/layout_result_breath_graph_0".equals(tag)) {
            return new LayoutResultBreathGraphBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_result_breath_graph is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRESULTBREATHSCORE: {
          if ("layout/layout_result_breath_score_0".equals(tag)) {
            return new LayoutResultBreathScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_result_breath_score is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRESULTHEARTRATE: {
          if ("layout/layout_result_heart_rate_0".equals(tag)) {
            return new LayoutResultHeartRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_result_heart_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRESULTRECOMMENDATION: {
          if ("layout/layout_result_recommendation_0".equals(tag)) {
            return new LayoutResultRecommendationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_result_recommendation is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRESULTSTRESS: {
          if ("layout/layout_result_stress_0".equals(tag)) {
            return new LayoutResultStressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_result_stress is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUSERLISET: {
          if ("layout/layout_user_liset_0".equals(tag)) {
            return new LayoutUserLisetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_user_liset is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of the 45 listed in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * The multi-view form of getDataBinder. It returns null in every case. For a
   * known layout, it first throws if the first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(android.databinding.DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read. Without this check, views[0]
    // below would throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view form: 0 means the id is not in this mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown ids and also for known ids whose first view is tagged.
    return null;
  }

  /**
   * Turns a tag string back into a layout resource id. It is the inverse of the tag check in
   * getDataBinder. The result 0 means "no layout", for both a null tag and an unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 here instead of being passed to HashMap.get.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key. The check below keeps the unboxing to int from
    // throwing NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a BR id, or null for any id not in InnerBrLookup. Only id 0 is
   * present, so every other id yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key; that null is passed on to the caller as it
    // is.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one relies on. The list holds exactly one entry, the base
   * adapters mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized 1 because exactly one mapper is added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on every call; this method keeps no cache.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the BR id names. As a static nested class, it is initialized by the JVM on first access
   * to sKeys, not when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity is 2, but the static block below adds only one entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 maps to "_all". This is the only id convertBrIdToString can resolve.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-layout-id table for getLayoutId. Like InnerBrLookup, it is initialized on
   * first access to sKeys, so callers that never use getLayoutId do not build it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized 45, one slot per layout, the same count as INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(45);

    static {
      // Each key has the form "layout/<layout file name>_0". It must be spelled exactly like the
      // tag literal in the matching getDataBinder case, or getLayoutId and getDataBinder will
      // disagree about which layout a tag names. A duplicate key would overwrite the earlier
      // layout id without any error.
      sKeys.put("layout/activity_account_0", kr.co.telrerix.smartpulse_s.R.layout.activity_account);
      sKeys.put("layout/activity_breath_0", kr.co.telrerix.smartpulse_s.R.layout.activity_breath);
      sKeys.put("layout/activity_history_chart_0", kr.co.telrerix.smartpulse_s.R.layout.activity_history_chart);
      sKeys.put("layout/activity_main_0", kr.co.telrerix.smartpulse_s.R.layout.activity_main);
      sKeys.put("layout/activity_manual_0", kr.co.telrerix.smartpulse_s.R.layout.activity_manual);
      sKeys.put("layout/activity_measurement_0", kr.co.telrerix.smartpulse_s.R.layout.activity_measurement);
      sKeys.put("layout/activity_meditation_0", kr.co.telrerix.smartpulse_s.R.layout.activity_meditation);
      sKeys.put("layout/activity_overall_health_analysis_0", kr.co.telrerix.smartpulse_s.R.layout.activity_overall_health_analysis);
      sKeys.put("layout/activity_result_0", kr.co.telrerix.smartpulse_s.R.layout.activity_result);
      sKeys.put("layout/activity_result_rsa_0", kr.co.telrerix.smartpulse_s.R.layout.activity_result_rsa);
      sKeys.put("layout/activity_version_0", kr.co.telrerix.smartpulse_s.R.layout.activity_version);
      sKeys.put("layout/activity_youtube_0", kr.co.telrerix.smartpulse_s.R.layout.activity_youtube);
      sKeys.put("layout/dialog_birthday_0", kr.co.telrerix.smartpulse_s.R.layout.dialog_birthday);
      sKeys.put("layout/dialog_picker_0", kr.co.telrerix.smartpulse_s.R.layout.dialog_picker);
      sKeys.put("layout/fragment_account_type_0", kr.co.telrerix.smartpulse_s.R.layout.fragment_account_type);
      sKeys.put("layout/fragment_check_0", kr.co.telrerix.smartpulse_s.R.layout.fragment_check);
      sKeys.put("layout/fragment_dashboard_0", kr.co.telrerix.smartpulse_s.R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_measurement_0", kr.co.telrerix.smartpulse_s.R.layout.fragment_measurement);
      sKeys.put("layout/fragment_measurement_arterial_health_0", kr.co.telrerix.smartpulse_s.R.layout.fragment_measurement_arterial_health);
      sKeys.put("layout/fragment_measurement_stress_0", kr.co.telrerix.smartpulse_s.R.layout.fragment_measurement_stress);
      sKeys.put("layout/fragment_member_join_0", kr.co.telrerix.smartpulse_s.R.layout.fragment_member_join);
      sKeys.put("layout/fragment_member_login_0", kr.co.telrerix.smartpulse_s.R.layout.fragment_member_login);
      sKeys.put("layout/fragment_privacy_0", kr.co.telrerix.smartpulse_s.R.layout.fragment_privacy);
      sKeys.put("layout/fragment_privacy_cn_0", kr.co.telrerix.smartpulse_s.R.layout.fragment_privacy_cn);
      sKeys.put("layout/fragment_result_0", kr.co.telrerix.smartpulse_s.R.layout.fragment_result);
      sKeys.put("layout/fragment_setting_0", kr.co.telrerix.smartpulse_s.R.layout.fragment_setting);
      sKeys.put("layout/fragment_terms_0", kr.co.telrerix.smartpulse_s.R.layout.fragment_terms);
      sKeys.put("layout/fragment_trainning_0", kr.co.telrerix.smartpulse_s.R.layout.fragment_trainning);
      sKeys.put("layout/fragment_trainning_breath_0", kr.co.telrerix.smartpulse_s.R.layout.fragment_trainning_breath);
      sKeys.put("layout/fragment_trainning_meditation_0", kr.co.telrerix.smartpulse_s.R.layout.fragment_trainning_meditation);
      sKeys.put("layout/fragment_user_add_0", kr.co.telrerix.smartpulse_s.R.layout.fragment_user_add);
      sKeys.put("layout/fragment_user_select_0", kr.co.telrerix.smartpulse_s.R.layout.fragment_user_select);
      sKeys.put("layout/layout_add_required_0", kr.co.telrerix.smartpulse_s.R.layout.layout_add_required);
      sKeys.put("layout/layout_history_chart_0", kr.co.telrerix.smartpulse_s.R.layout.layout_history_chart);
      sKeys.put("layout/layout_join_additional_0", kr.co.telrerix.smartpulse_s.R.layout.layout_join_additional);
      sKeys.put("layout/layout_join_required_0", kr.co.telrerix.smartpulse_s.R.layout.layout_join_required);
      sKeys.put("layout/layout_result_account_0", kr.co.telrerix.smartpulse_s.R.layout.layout_result_account);
      sKeys.put("layout/layout_result_arterial_health_0", kr.co.telrerix.smartpulse_s.R.layout.layout_result_arterial_health);
      sKeys.put("layout/layout_result_breath_analysis_0", kr.co.telrerix.smartpulse_s.R.layout.layout_result_breath_analysis);
      sKeys.put("layout/layout_result_breath_graph_0", kr.co.telrerix.smartpulse_s.R.layout.layout_result_breath_graph);
      sKeys.put("layout/layout_result_breath_score_0", kr.co.telrerix.smartpulse_s.R.layout.layout_result_breath_score);
      sKeys.put("layout/layout_result_heart_rate_0", kr.co.telrerix.smartpulse_s.R.layout.layout_result_heart_rate);
      sKeys.put("layout/layout_result_recommendation_0", kr.co.telrerix.smartpulse_s.R.layout.layout_result_recommendation);
      sKeys.put("layout/layout_result_stress_0", kr.co.telrerix.smartpulse_s.R.layout.layout_result_stress);
      sKeys.put("layout/layout_user_liset_0", kr.co.telrerix.smartpulse_s.R.layout.layout_user_liset);
    }
  }
}
