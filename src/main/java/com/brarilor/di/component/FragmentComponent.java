/*
 * Declares one members-injection method per screen fragment, 44 overloads in all. Each takes a
 * concrete fragment class and returns nothing, so the implementation fills that fragment's
 * injected fields in place. Java picks the overload by the argument's static type at compile time,
 * so a caller must pass a reference typed as one of these classes. Injection has to run before the
 * fragment first reads an injected field; otherwise that field still holds its default null.
 */
package com.brarilor.di.component;

import com.brarilor.ui.ads.AdvertisingMainFragment;
import com.brarilor.ui.ads.CardAdsFragment;
import com.brarilor.ui.ads.GoodAdsFragment;
import com.brarilor.ui.ads.ImageAdsFragment;
import com.brarilor.ui.ads.LinkAdsFragment;
import com.brarilor.ui.ads.PhoneAdsFragment;
import com.brarilor.ui.ads.WeChatAdsFragment;
import com.brarilor.ui.article.AddArticleFragment;
import com.brarilor.ui.article.ArticleFragment;
import com.brarilor.ui.customer.CustomerDataFragment;
import com.brarilor.ui.customer.CustomerMainFragment;
import com.brarilor.ui.customer.DynamicFragment;
import com.brarilor.ui.customer.FollowDataFragment;
import com.brarilor.ui.extend.ExtendFragment;
import com.brarilor.ui.home.HomeFragment;
import com.brarilor.ui.home.NewsTypeFragment;
import com.brarilor.ui.home.SearchFragment;
import com.brarilor.ui.home.SortingFragment;
import com.brarilor.ui.main.WelcomeFragment;
import com.brarilor.ui.my.FriendsFragment;
import com.brarilor.ui.my.InvitationFragment;
import com.brarilor.ui.my.MessageFragment;
import com.brarilor.ui.my.MyFragment;
import com.brarilor.ui.posters.PostersFragment;
import com.brarilor.ui.product.AddProductFragment;
import com.brarilor.ui.product.ProductFragment;
import com.brarilor.ui.publics.CommonlyUseUrlFragment;
import com.brarilor.ui.reward.RewardFragment;
import com.brarilor.ui.reward.WithdrawalFragment;
import com.brarilor.ui.user.BindingPhoneFragment;
import com.brarilor.ui.user.BindingWeChatFragment;
import com.brarilor.ui.user.CompanyDataFragment;
import com.brarilor.ui.user.LoginFragment;
import com.brarilor.ui.user.NoticeSetFragment;
import com.brarilor.ui.user.PayDataFragment;
import com.brarilor.ui.user.PersonalDataFragment;
import com.brarilor.ui.user.RegisteredFragment;
import com.brarilor.ui.user.RegisteredWeChatFragment;
import com.brarilor.ui.user.ReplacePhoneFragment;
import com.brarilor.ui.visitors.VisitorsArticleFragment;
import com.brarilor.ui.visitors.VisitorsFragment;
import com.brarilor.ui.web.AgentWebFragment;
import com.brarilor.ui.web.ArticleWebFragment;
import com.brarilor.ui.web.WebFragment;

/**
 * Fills the presenter of each screen; DaggerFragmentComponent implements it.
 */
public interface FragmentComponent {

    /**
     * Each overload matches its argument type exactly, so passing a WelcomeFragment held in a
     * variable of type Fragment does not compile against this interface.
     */
    void inject(WelcomeFragment fragment);

    void inject(LoginFragment fragment);

    void inject(CommonlyUseUrlFragment fragment);

    void inject(HomeFragment fragment);

    void inject(RegisteredFragment fragment);

    void inject(RegisteredWeChatFragment fragment);

    void inject(BindingWeChatFragment fragment);

    void inject(BindingPhoneFragment fragment);

    void inject(SearchFragment fragment);

    void inject(SortingFragment fragment);

    void inject(NewsTypeFragment fragment);

    /**
     * The two visitor screens each need their own overload; one covers the other only if one class
     * extends the other.
     */
    void inject(VisitorsFragment fragment);

    void inject(VisitorsArticleFragment fragment);

    void inject(MyFragment fragment);

    void inject(FriendsFragment fragment);

    void inject(InvitationFragment fragment);

    void inject(MessageFragment fragment);

    void inject(PostersFragment fragment);

    void inject(AdvertisingMainFragment fragment);

    void inject(ImageAdsFragment fragment);

    void inject(WeChatAdsFragment fragment);

    void inject(PhoneAdsFragment fragment);

    void inject(CardAdsFragment fragment);

    void inject(LinkAdsFragment fragment);

    void inject(GoodAdsFragment fragment);

    void inject(CustomerMainFragment fragment);

    void inject(DynamicFragment fragment);

    void inject(FollowDataFragment fragment);

    void inject(CustomerDataFragment fragment);

    void inject(ProductFragment fragment);

    void inject(AddProductFragment fragment);

    void inject(ArticleFragment fragment);

    void inject(AddArticleFragment fragment);

    void inject(RewardFragment fragment);

    void inject(WithdrawalFragment fragment);

    void inject(NoticeSetFragment fragment);

    void inject(PersonalDataFragment fragment);

    void inject(CompanyDataFragment fragment);

    void inject(PayDataFragment fragment);

    void inject(ReplacePhoneFragment fragment);

    /**
     * If one of these web fragments extends another, the overload chosen is the one for the
     * variable's declared class, not the object's runtime class.
     */
    void inject(WebFragment fragment);

    void inject(AgentWebFragment fragment);

    void inject(ArticleWebFragment fragment);

    /**
     * Another screen that needs injection gets a further overload for its exact class; the order
     * of declaration does not affect which overload is called.
     */
    void inject(ExtendFragment fragment);
}
