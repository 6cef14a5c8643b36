/*
 * Connects Android layout resources to their data binding classes so that the data binding library
 * can build a binding object for an inflated view. A lookup from a layout resource id goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a dense internal number from 1 to 63. The code then checks that the
 * root view carries a tag and picks one of two switch methods by blocks of 50 numbers. Each switch
 * case compares the tag with its expected "layout/<name>_0" string before it constructs the
 * matching binding class. getLayoutId runs the other way, from tag string to resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString names bindable property ids through InnerBrLookup.
 * All tables are static, filled once in static initializers and only read afterwards, so every
 * instance shares them.
 */
package com.brarilor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarilor.databinding.DialogChoosePictureBindingImpl;
import com.brarilor.databinding.DialogCitiesBindingImpl;
import com.brarilor.databinding.DialogDeleteBindingImpl;
import com.brarilor.databinding.DialogNotVipBindingImpl;
import com.brarilor.databinding.DialogSaveSuccessBindingImpl;
import com.brarilor.databinding.DialogScreeningBindingImpl;
import com.brarilor.databinding.DialogShareImageBindingImpl;
import com.brarilor.databinding.DialogShareWebBindingImpl;
import com.brarilor.databinding.FragmentAddAdsBindingImpl;
import com.brarilor.databinding.FragmentAddArticleBindingImpl;
import com.brarilor.databinding.FragmentAddProductBindingImpl;
import com.brarilor.databinding.FragmentAdsMainBindingImpl;
import com.brarilor.databinding.FragmentArticleBindingImpl;
import com.brarilor.databinding.FragmentArticleWebBindingImpl;
import com.brarilor.databinding.FragmentBindingPhoneBindingImpl;
import com.brarilor.databinding.FragmentBindingWeChatBindingImpl;
import com.brarilor.databinding.FragmentCommonlyUseUrlBindingImpl;
import com.brarilor.databinding.FragmentCompanyDataBindingImpl;
import com.brarilor.databinding.FragmentCustomerDataBindingImpl;
import com.brarilor.databinding.FragmentCustomerDynamicBindingImpl;
import com.brarilor.databinding.FragmentCustomerMainBindingImpl;
import com.brarilor.databinding.FragmentCustomerSortingBindingImpl;
import com.brarilor.databinding.FragmentDataBindingImpl;
import com.brarilor.databinding.FragmentExtendBindingImpl;
import com.brarilor.databinding.FragmentExtendMainBindingImpl;
import com.brarilor.databinding.FragmentFollowDataBindingImpl;
import com.brarilor.databinding.FragmentFriendsBindingImpl;
import com.brarilor.databinding.FragmentGoodAdsBindingImpl;
import com.brarilor.databinding.FragmentGuideBindingImpl;
import com.brarilor.databinding.FragmentHomeBindingImpl;
import com.brarilor.databinding.FragmentHomePagerBindingImpl;
import com.brarilor.databinding.FragmentImageAdsBindingImpl;
import com.brarilor.databinding.FragmentImageBindingImpl;
import com.brarilor.databinding.FragmentInvitationBindingImpl;
import com.brarilor.databinding.FragmentLinkAdsBindingImpl;
import com.brarilor.databinding.FragmentLoginBindingImpl;
import com.brarilor.databinding.FragmentMainBindingImpl;
import com.brarilor.databinding.FragmentMassageBindingImpl;
import com.brarilor.databinding.FragmentMyBindingImpl;
import com.brarilor.databinding.FragmentNewsTypeBindingImpl;
import com.brarilor.databinding.FragmentNoticeSetBindingImpl;
import com.brarilor.databinding.FragmentPayDataBindingImpl;
import com.brarilor.databinding.FragmentPersonalDataBindingImpl;
import com.brarilor.databinding.FragmentPhoneAdsBindingImpl;
import com.brarilor.databinding.FragmentPostersBindingImpl;
import com.brarilor.databinding.FragmentProductBindingImpl;
import com.brarilor.databinding.FragmentRegisteredBindingImpl;
import com.brarilor.databinding.FragmentReplacePhoneBindingImpl;
import com.brarilor.databinding.FragmentRewardBindingImpl;
import com.brarilor.databinding.FragmentSearchBindingImpl;
import com.brarilor.databinding.FragmentShowColumnBindingImpl;
import com.brarilor.databinding.FragmentSortingBindingImpl;
import com.brarilor.databinding.FragmentVisitorsArticleBindingImpl;
import com.brarilor.databinding.FragmentVisitorsBindingImpl;
import com.brarilor.databinding.FragmentWeChatAdsBindingImpl;
import com.brarilor.databinding.FragmentWebAgentBindingImpl;
import com.brarilor.databinding.FragmentWebBindingImpl;
import com.brarilor.databinding.FragmentWelcomeBindingImpl;
import com.brarilor.databinding.FragmentWithdrawalBindingImpl;
import com.brarilor.databinding.LayoutNotCustomerBindingImpl;
import com.brarilor.databinding.LayoutRecommendedBindingImpl;
import com.brarilor.databinding.LayoutVisitorsBindingImpl;
import com.brarilor.databinding.LayoutVisitorsNotLoginBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for this module's layouts. The library calls getDataBinder with a layout resource id and
 * a root view, and collectDependencies returns two further mappers for layouts not listed here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers run from 1 to 63 with no gaps. Zero is never used, because SparseIntArray.get
   * returns 0 for a missing key and getDataBinder reads 0 as "not one of ours". The numbering also
   * drives dispatch: 1 to 50 go to internalGetViewDataBinding0 and 51 to 63 go to
   * internalGetViewDataBinding1. Renumbering or inserting a constant therefore means moving its
   * case to the right switch method.
   */
  private static final int LAYOUT_DIALOGCHOOSEPICTURE = 1;

  private static final int LAYOUT_DIALOGCITIES = 2;

  private static final int LAYOUT_DIALOGDELETE = 3;

  private static final int LAYOUT_DIALOGNOTVIP = 4;

  private static final int LAYOUT_DIALOGSAVESUCCESS = 5;

  private static final int LAYOUT_DIALOGSCREENING = 6;

  private static final int LAYOUT_DIALOGSHAREIMAGE = 7;

  private static final int LAYOUT_DIALOGSHAREWEB = 8;

  private static final int LAYOUT_FRAGMENTADDADS = 9;

  private static final int LAYOUT_FRAGMENTADDARTICLE = 10;

  private static final int LAYOUT_FRAGMENTADDPRODUCT = 11;

  private static final int LAYOUT_FRAGMENTADSMAIN = 12;

  private static final int LAYOUT_FRAGMENTARTICLE = 13;

  private static final int LAYOUT_FRAGMENTARTICLEWEB = 14;

  private static final int LAYOUT_FRAGMENTBINDINGPHONE = 15;

  private static final int LAYOUT_FRAGMENTBINDINGWECHAT = 16;

  private static final int LAYOUT_FRAGMENTCOMMONLYUSEURL = 17;

  private static final int LAYOUT_FRAGMENTCOMPANYDATA = 18;

  private static final int LAYOUT_FRAGMENTCUSTOMERDATA = 19;

  private static final int LAYOUT_FRAGMENTCUSTOMERDYNAMIC = 20;

  private static final int LAYOUT_FRAGMENTCUSTOMERMAIN = 21;

  private static final int LAYOUT_FRAGMENTCUSTOMERSORTING = 22;

  /**
   * Twenty-three is the internal number for this layout. (23 - 1) / 50 = 0, so the first switch
   * method builds it.
   */
  private static final int LAYOUT_FRAGMENTDATA = 23;

  private static final int LAYOUT_FRAGMENTEXTEND = 24;

  private static final int LAYOUT_FRAGMENTEXTENDMAIN = 25;

  private static final int LAYOUT_FRAGMENTFOLLOWDATA = 26;

  private static final int LAYOUT_FRAGMENTFRIENDS = 27;

  private static final int LAYOUT_FRAGMENTGOODADS = 28;

  private static final int LAYOUT_FRAGMENTGUIDE = 29;

  private static final int LAYOUT_FRAGMENTHOME = 30;

  private static final int LAYOUT_FRAGMENTHOMEPAGER = 31;

  private static final int LAYOUT_FRAGMENTIMAGE = 32;

  private static final int LAYOUT_FRAGMENTIMAGEADS = 33;

  private static final int LAYOUT_FRAGMENTINVITATION = 34;

  private static final int LAYOUT_FRAGMENTLINKADS = 35;

  private static final int LAYOUT_FRAGMENTLOGIN = 36;

  private static final int LAYOUT_FRAGMENTMAIN = 37;

  private static final int LAYOUT_FRAGMENTMASSAGE = 38;

  private static final int LAYOUT_FRAGMENTMY = 39;

  private static final int LAYOUT_FRAGMENTNEWSTYPE = 40;

  private static final int LAYOUT_FRAGMENTNOTICESET = 41;

  private static final int LAYOUT_FRAGMENTPAYDATA = 42;

  private static final int LAYOUT_FRAGMENTPERSONALDATA = 43;

  private static final int LAYOUT_FRAGMENTPHONEADS = 44;

  private static final int LAYOUT_FRAGMENTPOSTERS = 45;

  private static final int LAYOUT_FRAGMENTPRODUCT = 46;

  private static final int LAYOUT_FRAGMENTREGISTERED = 47;

  private static final int LAYOUT_FRAGMENTREPLACEPHONE = 48;

  private static final int LAYOUT_FRAGMENTREWARD = 49;

  /**
   * Fifty is the last number handled by internalGetViewDataBinding0, since (50 - 1) / 50 = 0. The
   * next constant, 51, is the first one routed to the second method.
   */
  private static final int LAYOUT_FRAGMENTSEARCH = 50;

  /**
   * Fifty-one is the first number in the second dispatch block: (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTSHOWCOLUMN = 51;

  private static final int LAYOUT_FRAGMENTSORTING = 52;

  private static final int LAYOUT_FRAGMENTVISITORS = 53;

  private static final int LAYOUT_FRAGMENTVISITORSARTICLE = 54;

  private static final int LAYOUT_FRAGMENTWECHATADS = 55;

  private static final int LAYOUT_FRAGMENTWEB = 56;

  private static final int LAYOUT_FRAGMENTWEBAGENT = 57;

  private static final int LAYOUT_FRAGMENTWELCOME = 58;

  private static final int LAYOUT_FRAGMENTWITHDRAWAL = 59;

  private static final int LAYOUT_LAYOUTNOTCUSTOMER = 60;

  private static final int LAYOUT_LAYOUTRECOMMENDED = 61;

  private static final int LAYOUT_LAYOUTVISITORS = 62;

  /**
   * Sixty-three is the highest internal number and equals the count of layouts registered below.
   * It gives method index (63 - 1) / 50 = 1, so no third switch method is needed.
   */
  private static final int LAYOUT_LAYOUTVISITORSNOTLOGIN = 63;

  /**
   * Keys are R.layout resource ids and values are the internal numbers above. The initial capacity
   * of 63 matches the number of entries put in the static block, so filling the array does not
   * make it grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(63);

  static {
    // Each put pairs a resource id with its internal number. A layout absent from this block gets
    // 0 from get, and getDataBinder then returns null for it instead of building a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_picture, LAYOUT_DIALOGCHOOSEPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cities, LAYOUT_DIALOGCITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_not_vip, LAYOUT_DIALOGNOTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_save_success, LAYOUT_DIALOGSAVESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_screening, LAYOUT_DIALOGSCREENING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_image, LAYOUT_DIALOGSHAREIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_web, LAYOUT_DIALOGSHAREWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_ads, LAYOUT_FRAGMENTADDADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_article, LAYOUT_FRAGMENTADDARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_product, LAYOUT_FRAGMENTADDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ads_main, LAYOUT_FRAGMENTADSMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article, LAYOUT_FRAGMENTARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article_web, LAYOUT_FRAGMENTARTICLEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_binding_phone, LAYOUT_FRAGMENTBINDINGPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_binding_we_chat, LAYOUT_FRAGMENTBINDINGWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_commonly_use_url, LAYOUT_FRAGMENTCOMMONLYUSEURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_company_data, LAYOUT_FRAGMENTCOMPANYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_data, LAYOUT_FRAGMENTCUSTOMERDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_dynamic, LAYOUT_FRAGMENTCUSTOMERDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_main, LAYOUT_FRAGMENTCUSTOMERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_sorting, LAYOUT_FRAGMENTCUSTOMERSORTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_data, LAYOUT_FRAGMENTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_extend, LAYOUT_FRAGMENTEXTEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_extend_main, LAYOUT_FRAGMENTEXTENDMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow_data, LAYOUT_FRAGMENTFOLLOWDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friends, LAYOUT_FRAGMENTFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_good_ads, LAYOUT_FRAGMENTGOODADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide, LAYOUT_FRAGMENTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_pager, LAYOUT_FRAGMENTHOMEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image, LAYOUT_FRAGMENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_ads, LAYOUT_FRAGMENTIMAGEADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invitation, LAYOUT_FRAGMENTINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_link_ads, LAYOUT_FRAGMENTLINKADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_massage, LAYOUT_FRAGMENTMASSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_type, LAYOUT_FRAGMENTNEWSTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notice_set, LAYOUT_FRAGMENTNOTICESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_data, LAYOUT_FRAGMENTPAYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_data, LAYOUT_FRAGMENTPERSONALDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone_ads, LAYOUT_FRAGMENTPHONEADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_posters, LAYOUT_FRAGMENTPOSTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product, LAYOUT_FRAGMENTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registered, LAYOUT_FRAGMENTREGISTERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_replace_phone, LAYOUT_FRAGMENTREPLACEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reward, LAYOUT_FRAGMENTREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_show_column, LAYOUT_FRAGMENTSHOWCOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sorting, LAYOUT_FRAGMENTSORTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visitors, LAYOUT_FRAGMENTVISITORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visitors_article, LAYOUT_FRAGMENTVISITORSARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_we_chat_ads, LAYOUT_FRAGMENTWECHATADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_agent, LAYOUT_FRAGMENTWEBAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome, LAYOUT_FRAGMENTWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdrawal, LAYOUT_FRAGMENTWITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_not_customer, LAYOUT_LAYOUTNOTCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recommended, LAYOUT_LAYOUTRECOMMENDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_visitors, LAYOUT_LAYOUTVISITORS);
    // This is the last registration, and it maps to internal number 63. Every constant declared
    // above has exactly one put here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_visitors_not_login, LAYOUT_LAYOUTVISITORSNOTLOGIN);
  }

  /**
   * Handles internal numbers 1 to 50. Each case accepts only the tag string that its layout's root
   * view is expected to carry, and throws if the tag differs. This catches a view that was
   * inflated from a different layout than the id given to getDataBinder. Every case in this method
   * follows the same check-then-construct shape.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Dispatch is on the internal number, not on the resource id, so the case labels are the small
    // constants rather than R.layout values.
    switch(internalId) {
      // Example: a view inflated from dialog_choose_picture has internal number 1 and must carry
      // the tag "layout/dialog_choose_picture_0". Any other tag, including a tag belonging to a
      // different layout, ends in the IllegalArgumentException below.
      case  LAYOUT_DIALOGCHOOSEPICTURE: {
        // The literal is the receiver of equals, so a non-String or null tag just compares false.
        // getDataBinder has already rejected a null tag before this point.
        if ("layout/dialog_choose_picture_0".equals(tag)) {
          return new DialogChoosePictureBindingImpl(component, view);
        }
        // The message includes the received tag, which shows which layout the view actually came
        // from when the ids and views are mismatched.
        throw new IllegalArgumentException("The tag for dialog_choose_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCITIES: {
        if ("layout/dialog_cities_0".equals(tag)) {
          return new DialogCitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cities is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDELETE: {
        if ("layout/dialog_delete_0".equals(tag)) {
          return new DialogDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNOTVIP: {
        if ("layout/dialog_not_vip_0".equals(tag)) {
          return new DialogNotVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_not_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSAVESUCCESS: {
        if ("layout/dialog_save_success_0".equals(tag)) {
          return new DialogSaveSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_save_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSCREENING: {
        if ("layout/dialog_screening_0".equals(tag)) {
          return new DialogScreeningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_screening is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHAREIMAGE: {
        if ("layout/dialog_share_image_0".equals(tag)) {
          return new DialogShareImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_image is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHAREWEB: {
        if ("layout/dialog_share_web_0".equals(tag)) {
          return new DialogShareWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_web is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDADS: {
        if ("layout/fragment_add_ads_0".equals(tag)) {
          return new FragmentAddAdsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_ads is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDARTICLE: {
        if ("layout/fragment_add_article_0".equals(tag)) {
          return new FragmentAddArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_article is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDPRODUCT: {
        if ("layout/fragment_add_product_0".equals(tag)) {
          return new FragmentAddProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_product is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADSMAIN: {
        if ("layout/fragment_ads_main_0".equals(tag)) {
          return new FragmentAdsMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ads_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTARTICLE: {
        if ("layout/fragment_article_0".equals(tag)) {
          return new FragmentArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_article is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTARTICLEWEB: {
        if ("layout/fragment_article_web_0".equals(tag)) {
          return new FragmentArticleWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_article_web is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBINDINGPHONE: {
        if ("layout/fragment_binding_phone_0".equals(tag)) {
          return new FragmentBindingPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_binding_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBINDINGWECHAT: {
        if ("layout/fragment_binding_we_chat_0".equals(tag)) {
          return new FragmentBindingWeChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_binding_we_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMONLYUSEURL: {
        if ("layout/fragment_commonly_use_url_0".equals(tag)) {
          return new FragmentCommonlyUseUrlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_commonly_use_url is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPANYDATA: {
        if ("layout/fragment_company_data_0".equals(tag)) {
          return new FragmentCompanyDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_company_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMERDATA: {
        if ("layout/fragment_customer_data_0".equals(tag)) {
          return new FragmentCustomerDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMERDYNAMIC: {
        if ("layout/fragment_customer_dynamic_0".equals(tag)) {
          return new FragmentCustomerDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMERMAIN: {
        if ("layout/fragment_customer_main_0".equals(tag)) {
          return new FragmentCustomerMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMERSORTING: {
        if ("layout/fragment_customer_sorting_0".equals(tag)) {
          return new FragmentCustomerSortingBindingImpl(component, view);
        }
        // The exception names the layout whose tag check failed. Here that is internal number 22,
        // customer sorting, not to be confused with fragment_sorting, which is number 52 in the
        // second method.
        throw new IllegalArgumentException("The tag for fragment_customer_sorting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDATA: {
        if ("layout/fragment_data_0".equals(tag)) {
          return new FragmentDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXTEND: {
        if ("layout/fragment_extend_0".equals(tag)) {
          return new FragmentExtendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_extend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXTENDMAIN: {
        if ("layout/fragment_extend_main_0".equals(tag)) {
          return new FragmentExtendMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_extend_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOLLOWDATA: {
        if ("layout/fragment_follow_data_0".equals(tag)) {
          return new FragmentFollowDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRIENDS: {
        if ("layout/fragment_friends_0".equals(tag)) {
          return new FragmentFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGOODADS: {
        if ("layout/fragment_good_ads_0".equals(tag)) {
          return new FragmentGoodAdsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_good_ads is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUIDE: {
        if ("layout/fragment_guide_0".equals(tag)) {
          return new FragmentGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEPAGER: {
        if ("layout/fragment_home_pager_0".equals(tag)) {
          return new FragmentHomePagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMAGE: {
        if ("layout/fragment_image_0".equals(tag)) {
          return new FragmentImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMAGEADS: {
        if ("layout/fragment_image_ads_0".equals(tag)) {
          return new FragmentImageAdsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_ads is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVITATION: {
        if ("layout/fragment_invitation_0".equals(tag)) {
          return new FragmentInvitationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invitation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLINKADS: {
        if ("layout/fragment_link_ads_0".equals(tag)) {
          return new FragmentLinkAdsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_link_ads is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      // The name is used exactly as it appears in the layout file name and the tag string.
      // Changing the spelling in one place only would make the equals check fail for this layout.
      case  LAYOUT_FRAGMENTMASSAGE: {
        if ("layout/fragment_massage_0".equals(tag)) {
          return new FragmentMassageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_massage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMY: {
        if ("layout/fragment_my_0".equals(tag)) {
          return new FragmentMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSTYPE: {
        if ("layout/fragment_news_type_0".equals(tag)) {
          return new FragmentNewsTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTICESET: {
        if ("layout/fragment_notice_set_0".equals(tag)) {
          return new FragmentNoticeSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notice_set is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYDATA: {
        if ("layout/fragment_pay_data_0".equals(tag)) {
          return new FragmentPayDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONALDATA: {
        if ("layout/fragment_personal_data_0".equals(tag)) {
          return new FragmentPersonalDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHONEADS: {
        if ("layout/fragment_phone_ads_0".equals(tag)) {
          return new FragmentPhoneAdsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone_ads is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOSTERS: {
        if ("layout/fragment_posters_0".equals(tag)) {
          return new FragmentPostersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_posters is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCT: {
        if ("layout/fragment_product_0".equals(tag)) {
          return new FragmentProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTERED: {
        if ("layout/fragment_registered_0".equals(tag)) {
          return new FragmentRegisteredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registered is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPLACEPHONE: {
        if ("layout/fragment_replace_phone_0".equals(tag)) {
          return new FragmentReplacePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_replace_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREWARD: {
        if ("layout/fragment_reward_0".equals(tag)) {
          return new FragmentRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reward is invalid. Received: " + tag);
      }
      // This is the last case of the first block: internal number 50.
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
    }
    // Null is reached only for an internal number outside 1 to 50. getDataBinder's division by 50
    // keeps table values in this range from reaching here.
    return null;
  }

  /**
   * Handles internal numbers 51 to 63 with the same tag check and construction as the first
   * method. A new layout numbered above 63 would need a case here, and past 100 a third method
   * plus a new branch in getDataBinder.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Example: show column has internal number 51, and (51 - 1) / 50 = 1 sends it here.
      case  LAYOUT_FRAGMENTSHOWCOLUMN: {
        if ("layout/fragment_show_column_0".equals(tag)) {
          return new FragmentShowColumnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_show_column is invalid. Received: " + tag);
      }
      // Fragment_sorting, number 52, is a different layout from fragment_customer_sorting, number
      // 22. Their tag strings differ, so a view from one cannot pass as the other.
      case  LAYOUT_FRAGMENTSORTING: {
        if ("layout/fragment_sorting_0".equals(tag)) {
          return new FragmentSortingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sorting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVISITORS: {
        if ("layout/fragment_visitors_0".equals(tag)) {
          return new FragmentVisitorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_visitors is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVISITORSARTICLE: {
        if ("layout/fragment_visitors_article_0".equals(tag)) {
          return new FragmentVisitorsArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_visitors_article is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWECHATADS: {
        if ("layout/fragment_we_chat_ads_0".equals(tag)) {
          return new FragmentWeChatAdsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_we_chat_ads is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEB: {
        if ("layout/fragment_web_0".equals(tag)) {
          return new FragmentWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBAGENT: {
        if ("layout/fragment_web_agent_0".equals(tag)) {
          return new FragmentWebAgentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_agent is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWELCOME: {
        if ("layout/fragment_welcome_0".equals(tag)) {
          return new FragmentWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWITHDRAWAL: {
        if ("layout/fragment_withdrawal_0".equals(tag)) {
          return new FragmentWithdrawalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdrawal is invalid. Received: " + tag);
      }
      // Numbers 60 to 63 belong to layouts whose file names start with "layout_". Their tags
      // therefore read "layout/layout_..._0".
      case  LAYOUT_LAYOUTNOTCUSTOMER: {
        if ("layout/layout_not_customer_0".equals(tag)) {
          return new LayoutNotCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_not_customer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRECOMMENDED: {
        if ("layout/layout_recommended_0".equals(tag)) {
          return new LayoutRecommendedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recommended is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVISITORS: {
        if ("layout/layout_visitors_0".equals(tag)) {
          return new LayoutVisitorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_visitors is invalid. Received: " + tag);
      }
      // Sixty-three is the highest number and the last case in the second block.
      case  LAYOUT_LAYOUTVISITORSNOTLOGIN: {
        if ("layout/layout_visitors_not_login_0".equals(tag)) {
          return new LayoutVisitorsNotLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_visitors_not_login is invalid. Received: " + tag);
      }
    }
    // Null is returned for any number outside 51 to 63. From getDataBinder only 51 to 63 arrive
    // here.
    return null;
  }

  /**
   * Builds the binding for one inflated root view. The call first converts the resource id, then
   * requires a tag, then routes by block of 50 to the switch methods. A null result means this
   * mapper does not know the layout, and the library can then ask the dependency mappers from
   * collectDependencies.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId is not a key, which is why the internal numbers
    // start at 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip the tag check entirely, so a view from another module's layout never
    // triggers the "view must have a tag" error here.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed on, so both switch methods compare against the same value.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to a binding, so this fails
      // loudly instead of returning null. Returning null would look the same as "unknown layout".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division picks the switch method. For example, 1 gives 0 / 50 = 0, 50 gives 49 /
      // 50 = 0, 51 gives 50 / 50 = 1, and 63 gives 62 / 50 = 1. Subtracting 1 first keeps 50 in
      // the first block.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Only indexes 0 and 1 occur for numbers 1 to 63. Any other index falls through to the final
      // return null.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null is returned for layouts not registered in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Overload for a layout whose root is given as several views, as used for merge-rooted layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same resource-id-to-internal-number conversion as the single-view overload,
    // including 0 for unknown layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and only for layouts this mapper knows. A missing
      // tag there throws the same RuntimeException as the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its layout resource id. It returns 0 both for
   * a null tag and for a tag this module does not register.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes first because HashMap.get(null) would look up the null key, not fail.
    // Returning 0 matches the "not found" convention of the forward table.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here is the first use of that nested class, so its static
    // table is built on the first call to getLayoutId.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary avoids unboxing a null Integer, which would throw NullPointerException for an
    // unknown tag. For example, "layout/fragment_home_0" yields R.layout.fragment_home, while
    // "layout/unknown_0" yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Converts a bindable property id to its name through InnerBrLookup. Ids 0 and 1 give "_all" and
   * "onClickListener", and SparseArray.get returns null for any other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call to this method triggers the static initializer of InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns two mappers: the library's base adapters mapper and the mapper from com.library. The
   * data binding library consults these for layouts and property ids that this class does not
   * register. A new list is built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Fully qualified names are needed because both dependency classes share this class's simple
    // name, DataBinderMapperImpl.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of the bindable property ids. As a static nested class it is initialized only
   * when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 names "_all". The id numbers must agree with the property ids that the bindings use,
      // or convertBrIdToString reports the wrong name.
      sKeys.put(0, "_all");
    sKeys.put(1, "onClickListener");
    }
  }

  /**
   * Maps tag strings back to layout resource ids for getLayoutId. The keys must be exactly the
   * strings tested in the two switch methods. Then a tag that getLayoutId resolves leads, through
   * INTERNAL_LAYOUT_ID_LOOKUP, to a case whose equals check passes.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 63 matches one entry per registered layout, the same count as
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(63);

    static {
      sKeys.put("layout/dialog_choose_picture_0", com.brarilor.R.layout.dialog_choose_picture);
      sKeys.put("layout/dialog_cities_0", com.brarilor.R.layout.dialog_cities);
      sKeys.put("layout/dialog_delete_0", com.brarilor.R.layout.dialog_delete);
      sKeys.put("layout/dialog_not_vip_0", com.brarilor.R.layout.dialog_not_vip);
      sKeys.put("layout/dialog_save_success_0", com.brarilor.R.layout.dialog_save_success);
      sKeys.put("layout/dialog_screening_0", com.brarilor.R.layout.dialog_screening);
      sKeys.put("layout/dialog_share_image_0", com.brarilor.R.layout.dialog_share_image);
      sKeys.put("layout/dialog_share_web_0", com.brarilor.R.layout.dialog_share_web);
      sKeys.put("layout/fragment_add_ads_0", com.brarilor.R.layout.fragment_add_ads);
      sKeys.put("layout/fragment_add_article_0", com.brarilor.R.layout.fragment_add_article);
      sKeys.put("layout/fragment_add_product_0", com.brarilor.R.layout.fragment_add_product);
      sKeys.put("layout/fragment_ads_main_0", com.brarilor.R.layout.fragment_ads_main);
      sKeys.put("layout/fragment_article_0", com.brarilor.R.layout.fragment_article);
      sKeys.put("layout/fragment_article_web_0", com.brarilor.R.layout.fragment_article_web);
      sKeys.put("layout/fragment_binding_phone_0", com.brarilor.R.layout.fragment_binding_phone);
      sKeys.put("layout/fragment_binding_we_chat_0", com.brarilor.R.layout.fragment_binding_we_chat);
      sKeys.put("layout/fragment_commonly_use_url_0", com.brarilor.R.layout.fragment_commonly_use_url);
      sKeys.put("layout/fragment_company_data_0", com.brarilor.R.layout.fragment_company_data);
      sKeys.put("layout/fragment_customer_data_0", com.brarilor.R.layout.fragment_customer_data);
      sKeys.put("layout/fragment_customer_dynamic_0", com.brarilor.R.layout.fragment_customer_dynamic);
      sKeys.put("layout/fragment_customer_main_0", com.brarilor.R.layout.fragment_customer_main);
      sKeys.put("layout/fragment_customer_sorting_0", com.brarilor.R.layout.fragment_customer_sorting);
      sKeys.put("layout/fragment_data_0", com.brarilor.R.layout.fragment_data);
      sKeys.put("layout/fragment_extend_0", com.brarilor.R.layout.fragment_extend);
      sKeys.put("layout/fragment_extend_main_0", com.brarilor.R.layout.fragment_extend_main);
      sKeys.put("layout/fragment_follow_data_0", com.brarilor.R.layout.fragment_follow_data);
      sKeys.put("layout/fragment_friends_0", com.brarilor.R.layout.fragment_friends);
      sKeys.put("layout/fragment_good_ads_0", com.brarilor.R.layout.fragment_good_ads);
      sKeys.put("layout/fragment_guide_0", com.brarilor.R.layout.fragment_guide);
      sKeys.put("layout/fragment_home_0", com.brarilor.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_pager_0", com.brarilor.R.layout.fragment_home_pager);
      sKeys.put("layout/fragment_image_0", com.brarilor.R.layout.fragment_image);
      sKeys.put("layout/fragment_image_ads_0", com.brarilor.R.layout.fragment_image_ads);
      sKeys.put("layout/fragment_invitation_0", com.brarilor.R.layout.fragment_invitation);
      sKeys.put("layout/fragment_link_ads_0", com.brarilor.R.layout.fragment_link_ads);
      sKeys.put("layout/fragment_login_0", com.brarilor.R.layout.fragment_login);
      sKeys.put("layout/fragment_main_0", com.brarilor.R.layout.fragment_main);
      sKeys.put("layout/fragment_massage_0", com.brarilor.R.layout.fragment_massage);
      sKeys.put("layout/fragment_my_0", com.brarilor.R.layout.fragment_my);
      sKeys.put("layout/fragment_news_type_0", com.brarilor.R.layout.fragment_news_type);
      sKeys.put("layout/fragment_notice_set_0", com.brarilor.R.layout.fragment_notice_set);
      sKeys.put("layout/fragment_pay_data_0", com.brarilor.R.layout.fragment_pay_data);
      sKeys.put("layout/fragment_personal_data_0", com.brarilor.R.layout.fragment_personal_data);
      sKeys.put("layout/fragment_phone_ads_0", com.brarilor.R.layout.fragment_phone_ads);
      sKeys.put("layout/fragment_posters_0", com.brarilor.R.layout.fragment_posters);
      sKeys.put("layout/fragment_product_0", com.brarilor.R.layout.fragment_product);
      sKeys.put("layout/fragment_registered_0", com.brarilor.R.layout.fragment_registered);
      sKeys.put("layout/fragment_replace_phone_0", com.brarilor.R.layout.fragment_replace_phone);
      sKeys.put("layout/fragment_reward_0", com.brarilor.R.layout.fragment_reward);
      sKeys.put("layout/fragment_search_0", com.brarilor.R.layout.fragment_search);
      // From here on the entries correspond to layouts numbered 51 and up, which getDataBinder
      // routes to internalGetViewDataBinding1. This HashMap itself has no notion of blocks.
      sKeys.put("layout/fragment_show_column_0", com.brarilor.R.layout.fragment_show_column);
      sKeys.put("layout/fragment_sorting_0", com.brarilor.R.layout.fragment_sorting);
      sKeys.put("layout/fragment_visitors_0", com.brarilor.R.layout.fragment_visitors);
      sKeys.put("layout/fragment_visitors_article_0", com.brarilor.R.layout.fragment_visitors_article);
      sKeys.put("layout/fragment_we_chat_ads_0", com.brarilor.R.layout.fragment_we_chat_ads);
      sKeys.put("layout/fragment_web_0", com.brarilor.R.layout.fragment_web);
      sKeys.put("layout/fragment_web_agent_0", com.brarilor.R.layout.fragment_web_agent);
      sKeys.put("layout/fragment_welcome_0", com.brarilor.R.layout.fragment_welcome);
      sKeys.put("layout/fragment_withdrawal_0", com.brarilor.R.layout.fragment_withdrawal);
      sKeys.put("layout/layout_not_customer_0", com.brarilor.R.layout.layout_not_customer);
      sKeys.put("layout/layout_recommended_0", com.brarilor.R.layout.layout_recommended);
      sKeys.put("layout/layout_visitors_0", com.brarilor.R.layout.layout_visitors);
      // This is the last entry, for internal number 63. Adding a layout means adding it here, to
      // the forward table, as a constant, and as a switch case, all with the same tag string.
      sKeys.put("layout/layout_visitors_not_login_0", com.brarilor.R.layout.layout_visitors_not_login);
    }
  }
}
