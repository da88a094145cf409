/*
 * Maps this module's layout resource ids and root-view tags to the binding classes that wrap those
 * layouts, for the data binding library. Two static tables agree on the same 43 layouts:
 * layoutIdToIndex turns a layout id into a small index for the switch in getDataBinder, and
 * LayoutTagLookup turns a root tag string back into a layout id for getLayoutId. The single-view
 * getDataBinder first resolves the index, then requires the view's tag to equal that layout's
 * exact tag string before building the binding. collectDependencies hands back the mappers of five
 * other modules so their layouts can be resolved alongside these, and convertBrIdToString names
 * the variable ids this module uses.
 */
package com.dalvetro.funchat;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heyo.joyme.R;

import app.databinding.AgeRowBinding;
import app.databinding.AgreementDialogBinding;
import app.databinding.AnchorAuditBinding2;
import app.databinding.AnchorAuditItemBinding;
import app.databinding.AnchorAuditItemBinding2;
import app.databinding.AnchorHotBindingImpl;
import app.databinding.AudioChatBindingImpl;
import app.databinding.AuditDetailBindingImpl;
import app.databinding.AuditEditBindingImpl;
import app.databinding.BannerVideoBinding;
import app.databinding.BindCodeBindingImpl;
import app.databinding.CallingViewBinding;
import app.databinding.CheckItemBinding;
import app.databinding.CountrySelectedBinding;
import app.databinding.DialogLanguageBinding;
import app.databinding.FaceUnitySettingBinding2;
import app.databinding.FrameBinding;
import app.databinding.GenderLayoutBinding;
import app.databinding.HomeFragmentBinding;
import app.databinding.ItemTagBindingImpl;
import app.databinding.LoginBinding;
import app.databinding.MatchBindingImpl;
import app.databinding.MatchMainBinding;
import app.databinding.MatchPanelBindingImpl;
import app.databinding.PayItemBinding;
import app.databinding.PlayerPreviewBindingImpl;
import app.databinding.RechargeBindingImpl;
import app.databinding.RecommendBinding;
import app.databinding.RegisterInformationBinding2;
import app.databinding.SelectItemBinding;
import app.databinding.SelectMessageBindingImpl;
import app.databinding.SendMessageFragmentBinding;
import app.databinding.ShareDialogBinding;
import app.databinding.SimpleLayoutBinding;
import app.databinding.SplashLogoBinding;
import app.databinding.UserHotFragmentBinding;
import app.databinding.UserInfoAuditBinding;
import app.databinding.VideoChatBindingImpl;
import app.databinding.VideoMatchBindingImpl;
import app.databinding.VideoRecordBindingImpl;
import app.databinding.VideoWindowBindingImpl;
import app.databinding.VipPromptBinding;
import app.databinding.WebViewActivityBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every lookup reads the two static tables, so one instance can serve any
 * number of calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Layout id to case index, 1 through 43; the initial capacity of 43 equals the number of
   * entries, so filling it never grows the backing arrays.
   */
  private static final SparseIntArray layoutIdToIndex = new SparseIntArray(43);

  static {
    // Indices start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
    // treats 0 as "not one of this module's layouts".
    layoutIdToIndex.put(R.layout.activity_bind_inviter, 1);
    layoutIdToIndex.put(R.layout.activity_chat, 2);
    layoutIdToIndex.put(R.layout.activity_country_selected, 3);
    layoutIdToIndex.put(R.layout.activity_face_unity_setting, 4);
    layoutIdToIndex.put(R.layout.activity_greet, 5);
    layoutIdToIndex.put(R.layout.activity_login, 6);
    layoutIdToIndex.put(R.layout.activity_main, 7);
    layoutIdToIndex.put(R.layout.activity_match, 8);
    layoutIdToIndex.put(R.layout.activity_recharge, 9);
    layoutIdToIndex.put(R.layout.activity_register_information, 10);
    layoutIdToIndex.put(R.layout.activity_splash, 11);
    layoutIdToIndex.put(R.layout.activity_teenage_mode, 12);
    layoutIdToIndex.put(R.layout.activity_video_preview, 13);
    layoutIdToIndex.put(R.layout.activity_video_record, 14);
    layoutIdToIndex.put(R.layout.activity_webview, 15);
    layoutIdToIndex.put(R.layout.dialog_become_vip, 16);
    layoutIdToIndex.put(R.layout.dialog_free_chat_tips, 17);
    layoutIdToIndex.put(R.layout.dialog_language, 18);
    layoutIdToIndex.put(R.layout.dialog_pay_type, 19);
    layoutIdToIndex.put(R.layout.dialog_share_url, 20);
    layoutIdToIndex.put(R.layout.fragment_agreement, 21);
    layoutIdToIndex.put(R.layout.fragment_anchor_hot, 22);
    layoutIdToIndex.put(R.layout.fragment_audio_chat, 23);
    layoutIdToIndex.put(R.layout.fragment_calling, 24);
    layoutIdToIndex.put(R.layout.fragment_home, 25);
    layoutIdToIndex.put(R.layout.fragment_match, 26);
    layoutIdToIndex.put(R.layout.fragment_select_message, 27);
    layoutIdToIndex.put(R.layout.fragment_send_message, 28);
    layoutIdToIndex.put(R.layout.fragment_user_hot, 29);
    layoutIdToIndex.put(R.layout.fragment_video_chat, 30);
    layoutIdToIndex.put(R.layout.include_chat_toolbar, 31);
    layoutIdToIndex.put(R.layout.include_login_common, 32);
    layoutIdToIndex.put(R.layout.layout_register_age, 33);
    layoutIdToIndex.put(R.layout.layout_register_avatar, 34);
    layoutIdToIndex.put(R.layout.layout_register_country, 35);
    layoutIdToIndex.put(R.layout.layout_register_gender, 36);
    layoutIdToIndex.put(R.layout.layout_register_invitation_code, 37);
    layoutIdToIndex.put(R.layout.layout_register_inviter, 38);
    layoutIdToIndex.put(R.layout.layout_register_nick, 39);
    layoutIdToIndex.put(R.layout.layout_register_photo, 40);
    layoutIdToIndex.put(R.layout.layout_register_uid, 41);
    layoutIdToIndex.put(R.layout.layout_reject, 42);
    // 43 is the highest index and matches the last switch case in getDataBinder; adding a layout
    // means a new index here, a matching case there, and a tag entry in LayoutTagLookup, or the
    // lookups disagree.
    layoutIdToIndex.put(R.layout.layout_video_window, 43);
  }

  /**
   * Builds a new list of five new mapper instances on every call, so callers get their own list
   * and their own mapper objects each time.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dalvetro.foundation.DataBinderMapperImpl());
    result.add(new com.dalvetro.service.DataBinderMapperImpl());
    result.add(new com.dalvetro.uikit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Wraps an inflated root view in its binding, using the layout id to pick the class and the
   * view's tag to confirm the view really came from that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For a layout id not registered above this is 0, which skips straight to the final return of
    // null.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be ours, so views from other modules'
      // layouts are never required to carry a tag here.
      final Object tag = view.getTag();
      // A registered layout whose root has no tag cannot be checked against the expected string,
      // so this fails hard instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every index from 1 to 43 has a case, and each case either returns a binding or throws, so
      // control leaves the switch only by one of those two paths.
      switch(localizedLayoutId) {
        case  1: {
          // The tag must match exactly; for example layoutId R.layout.activity_bind_inviter gives
          // index 1, and only a tag equal to this string yields a BindCodeBindingImpl.
          if ("layout/activity_bind_inviter_0".equals(tag)) {
            return new BindCodeBindingImpl(bindingComponent, view);
          }
          // Any other non-null tag, including the tag of a different registered layout, ends here
          // with the received tag in the message.
          throw new IllegalArgumentException("The tag for activity_bind_inviter is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_chat_0".equals(tag)) {
            return new BannerVideoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_country_selected_0".equals(tag)) {
            return new CountrySelectedBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_country_selected is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_face_unity_setting_0".equals(tag)) {
            return new FaceUnitySettingBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_face_unity_setting is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_greet_0".equals(tag)) {
            return new FrameBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_greet is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MatchMainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_match_0".equals(tag)) {
            return new MatchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_match is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_recharge_0".equals(tag)) {
            return new RechargeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_register_information_0".equals(tag)) {
            return new RegisterInformationBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_information is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new SplashLogoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_teenage_mode_0".equals(tag)) {
            return new SimpleLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_teenage_mode is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_video_preview_0".equals(tag)) {
            return new PlayerPreviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_preview is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_video_record_0".equals(tag)) {
            return new VideoRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_record is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new WebViewActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/dialog_become_vip_0".equals(tag)) {
            return new VipPromptBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_become_vip is invalid. Received: " + tag);
        }
        // Each case pairs one layout with one binding class; the class name need not echo the
        // layout name, so check the pairing here rather than guessing it from names.
        case  17: {
          if ("layout/dialog_free_chat_tips_0".equals(tag)) {
            return new VideoMatchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_free_chat_tips is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/dialog_language_0".equals(tag)) {
            return new DialogLanguageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_language is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/dialog_pay_type_0".equals(tag)) {
            return new RecommendBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pay_type is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/dialog_share_url_0".equals(tag)) {
            return new ShareDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_url is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/fragment_agreement_0".equals(tag)) {
            return new AgreementDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_agreement is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/fragment_anchor_hot_0".equals(tag)) {
            return new AnchorHotBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_anchor_hot is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/fragment_audio_chat_0".equals(tag)) {
            return new AudioChatBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio_chat is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/fragment_calling_0".equals(tag)) {
            return new CallingViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calling is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new HomeFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/fragment_match_0".equals(tag)) {
            return new MatchPanelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_match is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/fragment_select_message_0".equals(tag)) {
            return new SelectMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_message is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/fragment_send_message_0".equals(tag)) {
            return new SendMessageFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_message is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/fragment_user_hot_0".equals(tag)) {
            return new UserHotFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_hot is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/fragment_video_chat_0".equals(tag)) {
            return new VideoChatBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_chat is invalid. Received: " + tag);
        }
        // Include layouts are resolved through the same tag check as activity and fragment roots.
        case  31: {
          if ("layout/include_chat_toolbar_0".equals(tag)) {
            return new PayItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_chat_toolbar is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/include_login_common_0".equals(tag)) {
            return new CheckItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_login_common is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/layout_register_age_0".equals(tag)) {
            return new AgeRowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_register_age is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/layout_register_avatar_0".equals(tag)) {
            return new AnchorAuditItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_register_avatar is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/layout_register_country_0".equals(tag)) {
            return new ItemTagBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_register_country is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/layout_register_gender_0".equals(tag)) {
            return new GenderLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_register_gender is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/layout_register_invitation_code_0".equals(tag)) {
            return new AnchorAuditBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_register_invitation_code is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/layout_register_inviter_0".equals(tag)) {
            return new UserInfoAuditBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_register_inviter is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/layout_register_nick_0".equals(tag)) {
            return new AuditEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_register_nick is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/layout_register_photo_0".equals(tag)) {
            return new AuditDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_register_photo is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/layout_register_uid_0".equals(tag)) {
            return new SelectItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_register_uid is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/layout_reject_0".equals(tag)) {
            return new AnchorAuditItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_reject is invalid. Received: " + tag);
        }
        // The last case; its index 43 is the largest value stored in layoutIdToIndex.
        case  43: {
          if ("layout/layout_video_window_0".equals(tag)) {
            return new VideoWindowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_video_window is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the index was 0, that is, for layout ids this module does not register.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views; it checks only the first view's tag and
   * never builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, which is what makes the views[0] access
    // below in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: 0 means the layout is not registered here.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view is examined; tags on the remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view method, a registered layout whose first root lacks a tag throws
        // rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // For every input that does not throw, including a tagged view of a registered layout, the
    // result is null.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to the layout id, returning 0 when the tag is null or not
   * one of the 43 known strings.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check runs first, so a null tag never reaches LayoutTagLookup and never triggers
    // its static initialisation.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed ids, so a missing key comes back as null rather than as 0.
    Integer tmpVal = LayoutTagLookup.tagToLayoutId.get(tag);
    // The conditional unboxes tmpVal only on the non-null branch, so an unknown tag yields 0
    // instead of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a data-binding variable id; null for an id this module's bindings do not use.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Checks 0 first, then the two ids from res.BR; for example localId 0 returns "_all", localId
    // equal to res.BR.model returns "model", and any other id returns null.
    return localId == 0 ? "_all" : localId == res.BR.item ? "item" : localId == res.BR.model ? "model" : null;
  }

  /**
   * A nested holder class whose static map is built the first time getLayoutId reads
   * tagToLayoutId, not when DataBinderMapperImpl itself loads.
   */
  private static class LayoutTagLookup {
    /**
     * HashMap rounds a capacity of 43 up to 64, giving a resize threshold of 48 at the default
     * load factor, so the 43 entries below fit without rehashing.
     */
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(43);

    static {
      // Each key is the exact string compared against the view tag in getDataBinder, and each
      // value is the layout id registered in layoutIdToIndex; the two tables must name the same
      // layouts.
      tagToLayoutId.put("layout/activity_bind_inviter_0", R.layout.activity_bind_inviter);
      tagToLayoutId.put("layout/activity_chat_0", R.layout.activity_chat);
      tagToLayoutId.put("layout/activity_country_selected_0", R.layout.activity_country_selected);
      tagToLayoutId.put("layout/activity_face_unity_setting_0", R.layout.activity_face_unity_setting);
      tagToLayoutId.put("layout/activity_greet_0", R.layout.activity_greet);
      tagToLayoutId.put("layout/activity_login_0", R.layout.activity_login);
      tagToLayoutId.put("layout/activity_main_0", R.layout.activity_main);
      tagToLayoutId.put("layout/activity_match_0", R.layout.activity_match);
      tagToLayoutId.put("layout/activity_recharge_0", R.layout.activity_recharge);
      tagToLayoutId.put("layout/activity_register_information_0", R.layout.activity_register_information);
      tagToLayoutId.put("layout/activity_splash_0", R.layout.activity_splash);
      tagToLayoutId.put("layout/activity_teenage_mode_0", R.layout.activity_teenage_mode);
      tagToLayoutId.put("layout/activity_video_preview_0", R.layout.activity_video_preview);
      tagToLayoutId.put("layout/activity_video_record_0", R.layout.activity_video_record);
      tagToLayoutId.put("layout/activity_webview_0", R.layout.activity_webview);
      tagToLayoutId.put("layout/dialog_become_vip_0", R.layout.dialog_become_vip);
      tagToLayoutId.put("layout/dialog_free_chat_tips_0", R.layout.dialog_free_chat_tips);
      tagToLayoutId.put("layout/dialog_language_0", R.layout.dialog_language);
      tagToLayoutId.put("layout/dialog_pay_type_0", R.layout.dialog_pay_type);
      tagToLayoutId.put("layout/dialog_share_url_0", R.layout.dialog_share_url);
      tagToLayoutId.put("layout/fragment_agreement_0", R.layout.fragment_agreement);
      tagToLayoutId.put("layout/fragment_anchor_hot_0", R.layout.fragment_anchor_hot);
      tagToLayoutId.put("layout/fragment_audio_chat_0", R.layout.fragment_audio_chat);
      tagToLayoutId.put("layout/fragment_calling_0", R.layout.fragment_calling);
      tagToLayoutId.put("layout/fragment_home_0", R.layout.fragment_home);
      tagToLayoutId.put("layout/fragment_match_0", R.layout.fragment_match);
      tagToLayoutId.put("layout/fragment_select_message_0", R.layout.fragment_select_message);
      tagToLayoutId.put("layout/fragment_send_message_0", R.layout.fragment_send_message);
      tagToLayoutId.put("layout/fragment_user_hot_0", R.layout.fragment_user_hot);
      tagToLayoutId.put("layout/fragment_video_chat_0", R.layout.fragment_video_chat);
      tagToLayoutId.put("layout/include_chat_toolbar_0", R.layout.include_chat_toolbar);
      tagToLayoutId.put("layout/include_login_common_0", R.layout.include_login_common);
      tagToLayoutId.put("layout/layout_register_age_0", R.layout.layout_register_age);
      tagToLayoutId.put("layout/layout_register_avatar_0", R.layout.layout_register_avatar);
      tagToLayoutId.put("layout/layout_register_country_0", R.layout.layout_register_country);
      tagToLayoutId.put("layout/layout_register_gender_0", R.layout.layout_register_gender);
      tagToLayoutId.put("layout/layout_register_invitation_code_0", R.layout.layout_register_invitation_code);
      tagToLayoutId.put("layout/layout_register_inviter_0", R.layout.layout_register_inviter);
      tagToLayoutId.put("layout/layout_register_nick_0", R.layout.layout_register_nick);
      tagToLayoutId.put("layout/layout_register_photo_0", R.layout.layout_register_photo);
      tagToLayoutId.put("layout/layout_register_uid_0", R.layout.layout_register_uid);
      tagToLayoutId.put("layout/layout_reject_0", R.layout.layout_reject);
      // The 43rd and last entry, matching index 43 in layoutIdToIndex and the final switch case.
      tagToLayoutId.put("layout/layout_video_window_0", R.layout.layout_video_window);
    }
  }
}
