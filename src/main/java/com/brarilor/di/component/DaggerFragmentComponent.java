/*
 * Wires presenters into the app's fragments through Dagger. Each fragment screen gets one chain of
 * three parts: a presenter provider, a BaseFragment members injector fed by that provider, and a
 * fragment injector that only forwards to the BaseFragment one. Every presenter provider draws its
 * DataManager from a single shared provider, which calls the parent AppComponent on each request.
 * The constructor fills every chain once, in three passes, and the pass that sets the DataManager
 * provider must run first. After that, each inject call walks fragment injector, base injector,
 * presenter provider and DataManager provider, and instances come only from the Builder, which
 * refuses to build without both a FragmentModule and an AppComponent.
 */
package com.brarilor.di.component;

import com.brarilor.base.BaseFragment;
import com.brarilor.base.BaseFragment_MembersInjector;
import com.brarilor.di.module.FragmentModule;
import com.brarilor.model.DataManager;
import com.brarilor.ui.ads.AdvertisingMainFragment;
import com.brarilor.ui.ads.CardAdsFragment;
import com.brarilor.ui.ads.GoodAdsFragment;
import com.brarilor.ui.ads.ImageAdsFragment;
import com.brarilor.ui.ads.LinkAdsFragment;
import com.brarilor.ui.ads.PhoneAdsFragment;
import com.brarilor.ui.ads.WeChatAdsFragment;
import com.brarilor.ui.ads.presenter.AdvertisingMainPresenter;
import com.brarilor.ui.ads.presenter.AdvertisingMainPresenter_Factory;
import com.brarilor.ui.ads.presenter.CardAdsPresenter;
import com.brarilor.ui.ads.presenter.CardAdsPresenter_Factory;
import com.brarilor.ui.ads.presenter.GoodAdsPresenter;
import com.brarilor.ui.ads.presenter.GoodAdsPresenter_Factory;
import com.brarilor.ui.ads.presenter.ImageAdsPresenter;
import com.brarilor.ui.ads.presenter.ImageAdsPresenter_Factory;
import com.brarilor.ui.ads.presenter.LinkAdsPresenter;
import com.brarilor.ui.ads.presenter.LinkAdsPresenter_Factory;
import com.brarilor.ui.ads.presenter.PhoneAdsPresenter;
import com.brarilor.ui.ads.presenter.PhoneAdsPresenter_Factory;
import com.brarilor.ui.ads.presenter.WeChatAdsPresenter;
import com.brarilor.ui.ads.presenter.WeChatAdsPresenter_Factory;
import com.brarilor.ui.article.AddArticleFragment;
import com.brarilor.ui.article.ArticleFragment;
import com.brarilor.ui.article.presenter.AddArticlePresenter;
import com.brarilor.ui.article.presenter.AddArticlePresenter_Factory;
import com.brarilor.ui.customer.CustomerDataFragment;
import com.brarilor.ui.customer.CustomerMainFragment;
import com.brarilor.ui.customer.DynamicFragment;
import com.brarilor.ui.customer.FollowDataFragment;
import com.brarilor.ui.customer.presenter.CustomerDataPresenter;
import com.brarilor.ui.customer.presenter.CustomerDataPresenter_Factory;
import com.brarilor.ui.customer.presenter.CustomerMainPresenter;
import com.brarilor.ui.customer.presenter.CustomerMainPresenter_Factory;
import com.brarilor.ui.customer.presenter.DynamicPresenter;
import com.brarilor.ui.customer.presenter.DynamicPresenter_Factory;
import com.brarilor.ui.customer.presenter.FollowDataPresenter;
import com.brarilor.ui.customer.presenter.FollowDataPresenter_Factory;
import com.brarilor.ui.extend.ExtendFragment;
import com.brarilor.ui.extend.presenter.ExtendPresenter;
import com.brarilor.ui.extend.presenter.ExtendPresenter_Factory;
import com.brarilor.ui.home.HomeFragment;
import com.brarilor.ui.home.NewsTypeFragment;
import com.brarilor.ui.home.SearchFragment;
import com.brarilor.ui.home.SortingFragment;
import com.brarilor.ui.home.presenter.HomePresenter;
import com.brarilor.ui.home.presenter.HomePresenter_Factory;
import com.brarilor.ui.home.presenter.NewsTypePresenter;
import com.brarilor.ui.home.presenter.NewsTypePresenter_Factory;
import com.brarilor.ui.home.presenter.SearchPresenter;
import com.brarilor.ui.home.presenter.SearchPresenter_Factory;
import com.brarilor.ui.home.presenter.SortingPresenter;
import com.brarilor.ui.home.presenter.SortingPresenter_Factory;
import com.brarilor.ui.main.WelcomeFragment;
import com.brarilor.ui.main.presenter.WelcomePresenter;
import com.brarilor.ui.main.presenter.WelcomePresenter_Factory;
import com.brarilor.ui.my.FriendsFragment;
import com.brarilor.ui.my.InvitationFragment;
import com.brarilor.ui.my.MessageFragment;
import com.brarilor.ui.my.MyFragment;
import com.brarilor.ui.my.presenter.FriendsPresenter;
import com.brarilor.ui.my.presenter.FriendsPresenter_Factory;
import com.brarilor.ui.my.presenter.InvitationPresenter;
import com.brarilor.ui.my.presenter.InvitationPresenter_Factory;
import com.brarilor.ui.my.presenter.MessagePresenter;
import com.brarilor.ui.my.presenter.MessagePresenter_Factory;
import com.brarilor.ui.my.presenter.MyPresenter;
import com.brarilor.ui.my.presenter.MyPresenter_Factory;
import com.brarilor.ui.posters.PostersFragment;
import com.brarilor.ui.posters.presenter.PostersPresenter;
import com.brarilor.ui.posters.presenter.PostersPresenter_Factory;
import com.brarilor.ui.product.AddProductFragment;
import com.brarilor.ui.product.ProductFragment;
import com.brarilor.ui.product.presenter.AddProductPresenter;
import com.brarilor.ui.product.presenter.AddProductPresenter_Factory;
import com.brarilor.ui.product.presenter.ProductPresenter;
import com.brarilor.ui.product.presenter.ProductPresenter_Factory;
import com.brarilor.ui.publics.CommonlyUseUrlFragment;
import com.brarilor.ui.publics.presenter.CommonlyUseUrlPresenter;
import com.brarilor.ui.publics.presenter.CommonlyUseUrlPresenter_Factory;
import com.brarilor.ui.reward.RewardFragment;
import com.brarilor.ui.reward.WithdrawalFragment;
import com.brarilor.ui.reward.presenter.RewardPresenter;
import com.brarilor.ui.reward.presenter.RewardPresenter_Factory;
import com.brarilor.ui.reward.presenter.WithdrawalPresenter;
import com.brarilor.ui.reward.presenter.WithdrawalPresenter_Factory;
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
import com.brarilor.ui.user.presenter.BindingPhonePresenter;
import com.brarilor.ui.user.presenter.BindingPhonePresenter_Factory;
import com.brarilor.ui.user.presenter.BindingWeChatPresenter;
import com.brarilor.ui.user.presenter.BindingWeChatPresenter_Factory;
import com.brarilor.ui.user.presenter.CompanyDataPresenter;
import com.brarilor.ui.user.presenter.CompanyDataPresenter_Factory;
import com.brarilor.ui.user.presenter.LoginPresenter;
import com.brarilor.ui.user.presenter.LoginPresenter_Factory;
import com.brarilor.ui.user.presenter.NoticeSetPresenter;
import com.brarilor.ui.user.presenter.NoticeSetPresenter_Factory;
import com.brarilor.ui.user.presenter.PayDataPresenter;
import com.brarilor.ui.user.presenter.PayDataPresenter_Factory;
import com.brarilor.ui.user.presenter.PersonalDataPresenter;
import com.brarilor.ui.user.presenter.PersonalDataPresenter_Factory;
import com.brarilor.ui.user.presenter.RegisteredPresenter;
import com.brarilor.ui.user.presenter.RegisteredPresenter_Factory;
import com.brarilor.ui.user.presenter.RegisteredWeChatPresenter;
import com.brarilor.ui.user.presenter.RegisteredWeChatPresenter_Factory;
import com.brarilor.ui.user.presenter.ReplacePhonePresenter;
import com.brarilor.ui.user.presenter.ReplacePhonePresenter_Factory;
import com.brarilor.ui.visitors.VisitorsArticleFragment;
import com.brarilor.ui.visitors.VisitorsFragment;
import com.brarilor.ui.visitors.presenter.ArticlePresenter;
import com.brarilor.ui.visitors.presenter.ArticlePresenter_Factory;
import com.brarilor.ui.visitors.presenter.VisitorsPresenter;
import com.brarilor.ui.visitors.presenter.VisitorsPresenter_Factory;
import com.brarilor.ui.web.AgentWebFragment;
import com.brarilor.ui.web.ArticleWebFragment;
import com.brarilor.ui.web.WebFragment;
import com.brarilor.ui.web.presenter.AgentWebPresenter;
import com.brarilor.ui.web.presenter.AgentWebPresenter_Factory;
import com.brarilor.ui.web.presenter.ArticleWebPresenter;
import com.brarilor.ui.web.presenter.ArticleWebPresenter_Factory;
import com.brarilor.ui.web.presenter.WebPresenter;
import com.brarilor.ui.web.presenter.WebPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Implements FragmentComponent with one inject overload per fragment type. Java picks the overload
 * from the argument's static type, so callers must pass the concrete fragment type for its own
 * chain to be chosen. All fields are assigned in the constructor and never reassigned, so every
 * later inject call reuses the same providers and injectors.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * One provider shared by every presenter factory in this component. It must be assigned before
   * any factory is created, because each factory is handed the field's value at that moment.
   */
  private Provider<DataManager> getDataManagerProvider;

  /**
   * Filled in the first pass and handed only to welcomeBaseFragmentMembersInjector. Nothing else
   * in this class reads it after construction.
   */
  private Provider<WelcomePresenter> welcomePresenterProvider;

  /**
   * Injects BaseFragment's presenter-typed members for the welcome screen. The type argument pins
   * it to WelcomePresenter, so no other presenter type can be supplied through it.
   */
  private MembersInjector<BaseFragment<WelcomePresenter>> welcomeBaseFragmentMembersInjector;

  /**
   * Target of inject(WelcomeFragment). It forwards to the BaseFragment injector above because the
   * concrete fragment adds no injected members of its own.
   */
  private MembersInjector<WelcomeFragment> welcomeFragmentMembersInjector;

  /**
   * Login presenter source, built in the first pass from the shared DataManager provider.
   */
  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<BaseFragment<LoginPresenter>> loginBaseFragmentMembersInjector;

  private MembersInjector<LoginFragment> loginFragmentMembersInjector;

  /**
   * The BaseFragment injector and fragment injector below follow the same provider, base injector,
   * forwarder pattern as the welcome screen.
   */
  private Provider<CommonlyUseUrlPresenter> commonlyUseUrlPresenterProvider;

  private MembersInjector<BaseFragment<CommonlyUseUrlPresenter>>
      commonlyUseUrlBaseFragmentMembersInjector;

  private MembersInjector<CommonlyUseUrlFragment> commonlyUseUrlFragmentMembersInjector;

  /**
   * Source of the HomePresenter that inject(HomeFragment) places into the fragment; the trace
   * where it is assigned shows the full path.
   */
  private Provider<HomePresenter> homePresenterProvider;

  private MembersInjector<BaseFragment<HomePresenter>> homeBaseFragmentMembersInjector;

  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  /**
   * Each registration screen gets a presenter provider of its own. No provider in this class is
   * shared between two chains; only the DataManager provider is common.
   */
  private Provider<RegisteredPresenter> registeredPresenterProvider;

  private MembersInjector<BaseFragment<RegisteredPresenter>>
      registeredBaseFragmentMembersInjector;

  private MembersInjector<RegisteredFragment> registeredFragmentMembersInjector;

  /**
   * The WeChat registration chain is kept separate from the plain registration chain above, even
   * though both draw on the same DataManager provider.
   */
  private Provider<RegisteredWeChatPresenter> registeredWeChatPresenterProvider;

  private MembersInjector<BaseFragment<RegisteredWeChatPresenter>>
      registeredWeChatBaseFragmentMembersInjector;

  private MembersInjector<RegisteredWeChatFragment> registeredWeChatFragmentMembersInjector;

  /**
   * Presenter provider for the WeChat binding screen, set in the first pass next to the phone
   * binding chain.
   */
  private Provider<BindingWeChatPresenter> bindingWeChatPresenterProvider;

  private MembersInjector<BaseFragment<BindingWeChatPresenter>>
      bindingWeChatBaseFragmentMembersInjector;

  private MembersInjector<BindingWeChatFragment> bindingWeChatFragmentMembersInjector;

  private Provider<BindingPhonePresenter> bindingPhonePresenterProvider;

  private MembersInjector<BaseFragment<BindingPhonePresenter>>
      bindingPhoneBaseFragmentMembersInjector;

  private MembersInjector<BindingPhoneFragment> bindingPhoneFragmentMembersInjector;

  /**
   * The search, sorting and news-type chains are all assigned in the first pass, ahead of the
   * visitors chains.
   */
  private Provider<SearchPresenter> searchPresenterProvider;

  private MembersInjector<BaseFragment<SearchPresenter>> searchBaseFragmentMembersInjector;

  private MembersInjector<SearchFragment> searchFragmentMembersInjector;

  private Provider<SortingPresenter> sortingPresenterProvider;

  private MembersInjector<BaseFragment<SortingPresenter>> sortingBaseFragmentMembersInjector;

  private MembersInjector<SortingFragment> sortingFragmentMembersInjector;

  private Provider<NewsTypePresenter> newsTypePresenterProvider;

  private MembersInjector<BaseFragment<NewsTypePresenter>> newsTypeBaseFragmentMembersInjector;

  private MembersInjector<NewsTypeFragment> newsTypeFragmentMembersInjector;

  /**
   * Presenter provider for the visitors list screen; the visitors article screen below has a
   * separate chain.
   */
  private Provider<VisitorsPresenter> visitorsPresenterProvider;

  private MembersInjector<BaseFragment<VisitorsPresenter>> visitorsBaseFragmentMembersInjector;

  private MembersInjector<VisitorsFragment> visitorsFragmentMembersInjector;

  /**
   * Holds the visitors-package ArticlePresenter. Its article-package namesake has its own
   * provider, articlePresenterProvider, further down, and the two field types keep them apart.
   */
  private Provider<ArticlePresenter> visitorsArticlePresenterProvider;

  private MembersInjector<BaseFragment<ArticlePresenter>>
      visitorsArticleBaseFragmentMembersInjector;

  private MembersInjector<VisitorsArticleFragment> visitorsArticleFragmentMembersInjector;

  /**
   * Start of the chains for the "my" screens (my, friends, invitation, message), all set in the
   * first pass.
   */
  private Provider<MyPresenter> myPresenterProvider;

  private MembersInjector<BaseFragment<MyPresenter>> myBaseFragmentMembersInjector;

  private MembersInjector<MyFragment> myFragmentMembersInjector;

  private Provider<FriendsPresenter> friendsPresenterProvider;

  private MembersInjector<BaseFragment<FriendsPresenter>> friendsBaseFragmentMembersInjector;

  private MembersInjector<FriendsFragment> friendsFragmentMembersInjector;

  private Provider<InvitationPresenter> invitationPresenterProvider;

  private MembersInjector<BaseFragment<InvitationPresenter>>
      invitationBaseFragmentMembersInjector;

  private MembersInjector<InvitationFragment> invitationFragmentMembersInjector;

  private Provider<MessagePresenter> messagePresenterProvider;

  private MembersInjector<BaseFragment<MessagePresenter>> messageBaseFragmentMembersInjector;

  private MembersInjector<MessageFragment> messageFragmentMembersInjector;

  /**
   * Posters chain, set in the first pass just before the advertising main chain.
   */
  private Provider<PostersPresenter> postersPresenterProvider;

  private MembersInjector<BaseFragment<PostersPresenter>> postersBaseFragmentMembersInjector;

  private MembersInjector<PostersFragment> postersFragmentMembersInjector;

  /**
   * Last presenter provider assigned in the first pass. Everything declared after it is set in
   * initialize1 or initialize2.
   */
  private Provider<AdvertisingMainPresenter> advertisingMainPresenterProvider;

  private MembersInjector<BaseFragment<AdvertisingMainPresenter>>
      advertisingMainBaseFragmentMembersInjector;

  private MembersInjector<AdvertisingMainFragment> advertisingMainFragmentMembersInjector;

  /**
   * First provider set in the second pass, initialize1. The advertising screens after it share no
   * presenter with the advertising main screen.
   */
  private Provider<ImageAdsPresenter> imageAdsPresenterProvider;

  private MembersInjector<BaseFragment<ImageAdsPresenter>> imageAdsBaseFragmentMembersInjector;

  private MembersInjector<ImageAdsFragment> imageAdsFragmentMembersInjector;

  private Provider<WeChatAdsPresenter> weChatAdsPresenterProvider;

  private MembersInjector<BaseFragment<WeChatAdsPresenter>>
      weChatAdsBaseFragmentMembersInjector;

  private MembersInjector<WeChatAdsFragment> weChatAdsFragmentMembersInjector;

  private Provider<PhoneAdsPresenter> phoneAdsPresenterProvider;

  private MembersInjector<BaseFragment<PhoneAdsPresenter>>
      phoneAdsBaseFragmentMembersInjector;

  private MembersInjector<PhoneAdsFragment> phoneAdsFragmentMembersInjector;

  /**
   * Card ads presenter provider, one of the per-ad-type chains that follow the same three-part
   * pattern.
   */
  private Provider<CardAdsPresenter> cardAdsPresenterProvider;

  private MembersInjector<BaseFragment<CardAdsPresenter>> cardAdsBaseFragmentMembersInjector;

  private MembersInjector<CardAdsFragment> cardAdsFragmentMembersInjector;

  private Provider<LinkAdsPresenter> linkAdsPresenterProvider;

  private MembersInjector<BaseFragment<LinkAdsPresenter>>
      linkAdsBaseFragmentMembersInjector;

  private MembersInjector<LinkAdsFragment> linkAdsFragmentMembersInjector;

  private Provider<GoodAdsPresenter> goodAdsPresenterProvider;

  private MembersInjector<BaseFragment<GoodAdsPresenter>> goodAdsBaseFragmentMembersInjector;

  private MembersInjector<GoodAdsFragment> goodAdsFragmentMembersInjector;

  /**
   * Customer chains begin here (main, dynamic, follow data, customer data), all set in
   * initialize1.
   */
  private Provider<CustomerMainPresenter> customerMainPresenterProvider;

  private MembersInjector<BaseFragment<CustomerMainPresenter>>
      customerMainBaseFragmentMembersInjector;

  private MembersInjector<CustomerMainFragment> customerMainFragmentMembersInjector;

  private Provider<DynamicPresenter> dynamicPresenterProvider;

  private MembersInjector<BaseFragment<DynamicPresenter>> dynamicBaseFragmentMembersInjector;

  private MembersInjector<DynamicFragment> dynamicFragmentMembersInjector;

  private Provider<FollowDataPresenter> followDataPresenterProvider;

  private MembersInjector<BaseFragment<FollowDataPresenter>>
      followDataBaseFragmentMembersInjector;

  private MembersInjector<FollowDataFragment> followDataFragmentMembersInjector;

  private Provider<CustomerDataPresenter> customerDataPresenterProvider;

  private MembersInjector<BaseFragment<CustomerDataPresenter>>
      customerDataBaseFragmentMembersInjector;

  private MembersInjector<CustomerDataFragment> customerDataFragmentMembersInjector;

  /**
   * Product list and add-product screens get separate presenter types and separate chains.
   */
  private Provider<ProductPresenter> productPresenterProvider;

  private MembersInjector<BaseFragment<ProductPresenter>> productBaseFragmentMembersInjector;

  private MembersInjector<ProductFragment> productFragmentMembersInjector;

  private Provider<AddProductPresenter> addProductPresenterProvider;

  private MembersInjector<BaseFragment<AddProductPresenter>>
      addProductBaseFragmentMembersInjector;

  private MembersInjector<AddProductFragment> addProductFragmentMembersInjector;

  /**
   * Typed with the fully qualified article-package ArticlePresenter, because the simple name
   * ArticlePresenter in this file already refers to the visitors-package class.
   */
  private Provider<com.brarilor.ui.article.presenter.ArticlePresenter> articlePresenterProvider;

  /**
   * BaseFragment injector for the article screen, parameterised with the article-package presenter
   * so it cannot be fed the visitors one.
   */
  private MembersInjector<BaseFragment<com.brarilor.ui.article.presenter.ArticlePresenter>>
      articleBaseFragmentMembersInjector;

  private MembersInjector<ArticleFragment> articleFragmentMembersInjector;

  private Provider<AddArticlePresenter> addArticlePresenterProvider;

  private MembersInjector<BaseFragment<AddArticlePresenter>>
      addArticleBaseFragmentMembersInjector;

  private MembersInjector<AddArticleFragment> addArticleFragmentMembersInjector;

  /**
   * Reward and withdrawal chains, set in initialize1 after the article chains.
   */
  private Provider<RewardPresenter> rewardPresenterProvider;

  private MembersInjector<BaseFragment<RewardPresenter>> rewardBaseFragmentMembersInjector;

  private MembersInjector<RewardFragment> rewardFragmentMembersInjector;

  private Provider<WithdrawalPresenter> withdrawalPresenterProvider;

  private MembersInjector<BaseFragment<WithdrawalPresenter>>
      withdrawalBaseFragmentMembersInjector;

  private MembersInjector<WithdrawalFragment> withdrawalFragmentMembersInjector;

  /**
   * The user settings chains (notice settings, personal, company and pay data) follow, also set in
   * initialize1.
   */
  private Provider<NoticeSetPresenter> noticeSetPresenterProvider;

  private MembersInjector<BaseFragment<NoticeSetPresenter>>
      noticeSetBaseFragmentMembersInjector;

  private MembersInjector<NoticeSetFragment> noticeSetFragmentMembersInjector;

  private Provider<PersonalDataPresenter> personalDataPresenterProvider;

  private MembersInjector<BaseFragment<PersonalDataPresenter>>
      personalDataBaseFragmentMembersInjector;

  private MembersInjector<PersonalDataFragment> personalDataFragmentMembersInjector;

  private Provider<CompanyDataPresenter> companyDataPresenterProvider;

  private MembersInjector<BaseFragment<CompanyDataPresenter>>
      companyDataBaseFragmentMembersInjector;

  private MembersInjector<CompanyDataFragment> companyDataFragmentMembersInjector;

  /**
   * Last presenter provider set in initialize1.
   */
  private Provider<PayDataPresenter> payDataPresenterProvider;

  private MembersInjector<BaseFragment<PayDataPresenter>>
      payDataBaseFragmentMembersInjector;

  private MembersInjector<PayDataFragment> payDataFragmentMembersInjector;

  /**
   * First provider set in the third pass, initialize2.
   */
  private Provider<ReplacePhonePresenter> replacePhonePresenterProvider;

  private MembersInjector<BaseFragment<ReplacePhonePresenter>>
      replacePhoneBaseFragmentMembersInjector;

  private MembersInjector<ReplacePhoneFragment> replacePhoneFragmentMembersInjector;

  /**
   * The three web screens each have their own presenter type and chain; none reuses another's
   * provider.
   */
  private Provider<WebPresenter> webPresenterProvider;

  private MembersInjector<BaseFragment<WebPresenter>> webBaseFragmentMembersInjector;

  private MembersInjector<WebFragment> webFragmentMembersInjector;

  private Provider<AgentWebPresenter> agentWebPresenterProvider;

  private MembersInjector<BaseFragment<AgentWebPresenter>>
      agentWebBaseFragmentMembersInjector;

  private MembersInjector<AgentWebFragment> agentWebFragmentMembersInjector;

  private Provider<ArticleWebPresenter> articleWebPresenterProvider;

  private MembersInjector<BaseFragment<ArticleWebPresenter>>
      articleWebBaseFragmentMembersInjector;

  private MembersInjector<ArticleWebFragment> articleWebFragmentMembersInjector;

  /**
   * Last chain set in the constructor; inject(ExtendFragment) is the only method that reaches it.
   */
  private Provider<ExtendPresenter> extendPresenterProvider;

  private MembersInjector<BaseFragment<ExtendPresenter>> extendBaseFragmentMembersInjector;

  private MembersInjector<ExtendFragment> extendFragmentMembersInjector;

  /**
   * Runs the three passes in order. initialize must come first because it assigns
   * getDataManagerProvider, which the other two pass to every presenter factory; running them out
   * of order would hand those factories a null provider.
   */
  private DaggerFragmentComponent(Builder builder) {
    initialize(builder);
    initialize1(builder);
    initialize2(builder);
  }

  /**
   * Only public way to obtain a Builder; each call returns a new, empty one with both inputs
   * unset.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * First pass: creates the DataManager provider, then the chains from the welcome screen through
   * the advertising main screen. Inside each chain the order is fixed: presenter provider, base
   * injector built from it, then the forwarding fragment injector.
   */
  private void initialize(final Builder builder) {

    // Adapts AppComponent.getDataManager() to a Provider without caching. Each get() calls the
    // AppComponent again, so whether presenters share one DataManager depends on what AppComponent
    // returns.
    this.getDataManagerProvider =
        new Factory<DataManager>() {
          // Captures builder.appComponent once, when this provider is created. Setting a different
          // AppComponent on the same Builder afterwards does not reach this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DataManager get() {
            // Called on every presenter request, not once at build time.
            DataManager returnValue = appComponent.getDataManager();
            // A null DataManager fails here, at injection time rather than at build time. For
            // example, inject(HomeFragment) would throw this NullPointerException while the home
            // presenter is being obtained.
            if (returnValue == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return returnValue;
          }
        };

    // MembersInjectors.noOp() means nothing is injected into the presenter after it is
    // constructed. Its only dependency supplied here is the shared DataManager provider.
    this.welcomePresenterProvider =
        WelcomePresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    // The noOp() argument stands for BaseFragment's supertypes, so the presenter provider is this
    // injector's only input. This must follow the assignment above, because the field's current
    // value is passed in.
    this.welcomeBaseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), welcomePresenterProvider);

    // WelcomeFragment has no injected members of its own, so its injector just forwards to the
    // BaseFragment injector. Assigning it before the base injector is set would make it forward to
    // null.
    this.welcomeFragmentMembersInjector =
        MembersInjectors.<WelcomeFragment>delegatingTo(welcomeBaseFragmentMembersInjector);

    // Login chain, same three-step order as the welcome chain.
    this.loginPresenterProvider =
        LoginPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.loginBaseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), loginPresenterProvider);

    this.loginFragmentMembersInjector =
        MembersInjectors.<LoginFragment>delegatingTo(loginBaseFragmentMembersInjector);

    // CommonlyUseUrlPresenter receives the same DataManager provider reference as every other
    // presenter factory.
    this.commonlyUseUrlPresenterProvider =
        CommonlyUseUrlPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.commonlyUseUrlBaseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), commonlyUseUrlPresenterProvider);

    // The explicit type witness makes the forwarder a MembersInjector<CommonlyUseUrlFragment>,
    // matching its field, while the delegate is typed for BaseFragment<CommonlyUseUrlPresenter>.
    this.commonlyUseUrlFragmentMembersInjector =
        MembersInjectors.<CommonlyUseUrlFragment>delegatingTo(
            commonlyUseUrlBaseFragmentMembersInjector);

    // Trace for inject(HomeFragment f): homeFragmentMembersInjector forwards f to
    // homeBaseFragmentMembersInjector, which takes a HomePresenter from this provider. That
    // factory was given getDataManagerProvider, which calls appComponent.getDataManager().
    this.homePresenterProvider =
        HomePresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.homeBaseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), homePresenterProvider);

    this.homeFragmentMembersInjector =
        MembersInjectors.<HomeFragment>delegatingTo(homeBaseFragmentMembersInjector);

    // Registration chain; the WeChat registration chain right after it is built the same way but
    // with its own presenter.
    this.registeredPresenterProvider =
        RegisteredPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.registeredBaseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), registeredPresenterProvider);

    this.registeredFragmentMembersInjector =
        MembersInjectors.<RegisteredFragment>delegatingTo(registeredBaseFragmentMembersInjector);

    this.registeredWeChatPresenterProvider =
        RegisteredWeChatPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.registeredWeChatBaseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), registeredWeChatPresenterProvider);

    this.registeredWeChatFragmentMembersInjector =
        MembersInjectors.<RegisteredWeChatFragment>delegatingTo(
            registeredWeChatBaseFragmentMembersInjector);

    // Binding chains for WeChat and phone follow; each base injector is created only after its own
    // presenter provider.
    this.bindingWeChatPresenterProvider =
        BindingWeChatPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.bindingWeChatBaseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), bindingWeChatPresenterProvider);

    this.bindingWeChatFragmentMembersInjector =
        MembersInjectors.<BindingWeChatFragment>delegatingTo(
            bindingWeChatBaseFragmentMembersInjector);

    this.bindingPhonePresenterProvider =
        BindingPhonePresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.bindingPhoneBaseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), bindingPhonePresenterProvider);

    this.bindingPhoneFragmentMembersInjector =
        MembersInjectors.<BindingPhoneFragment>delegatingTo(bindingPhoneBaseFragmentMembersInjector);

    // Search chain. Its presenter factory, like all others, is not wrapped in any caching provider
    // here, so each injection asks the factory again.
    this.searchPresenterProvider =
        SearchPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.searchBaseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), searchPresenterProvider);

    this.searchFragmentMembersInjector =
        MembersInjectors.<SearchFragment>delegatingTo(searchBaseFragmentMembersInjector);

    this.sortingPresenterProvider =
        SortingPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.sortingBaseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), sortingPresenterProvider);

    this.sortingFragmentMembersInjector =
        MembersInjectors.<SortingFragment>delegatingTo(sortingBaseFragmentMembersInjector);

    this.newsTypePresenterProvider =
        NewsTypePresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.newsTypeBaseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), newsTypePresenterProvider);

    this.newsTypeFragmentMembersInjector =
        MembersInjectors.<NewsTypeFragment>delegatingTo(newsTypeBaseFragmentMembersInjector);

    // Visitors list chain; the visitors article chain after it uses the visitors-package
    // ArticlePresenter.
    this.visitorsPresenterProvider =
        VisitorsPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.visitorsBaseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), visitorsPresenterProvider);

    this.visitorsFragmentMembersInjector =
        MembersInjectors.<VisitorsFragment>delegatingTo(visitorsBaseFragmentMembersInjector);

    // ArticlePresenter_Factory here is the visitors-package one, imported by simple name. The
    // article-package factory further down is written fully qualified, and the field types would
    // reject a swap.
    this.visitorsArticlePresenterProvider =
        ArticlePresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.visitorsArticleBaseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), visitorsArticlePresenterProvider);

    this.visitorsArticleFragmentMembersInjector =
        MembersInjectors.<VisitorsArticleFragment>delegatingTo(
            visitorsArticleBaseFragmentMembersInjector);

    // Chains for the "my" screens start here and run through the message screen.
    this.myPresenterProvider =
        MyPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.myBaseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), myPresenterProvider);

    this.myFragmentMembersInjector =
        MembersInjectors.<MyFragment>delegatingTo(myBaseFragmentMembersInjector);

    this.friendsPresenterProvider =
        FriendsPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.friendsBaseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), friendsPresenterProvider);

    this.friendsFragmentMembersInjector =
        MembersInjectors.<FriendsFragment>delegatingTo(friendsBaseFragmentMembersInjector);

    this.invitationPresenterProvider =
        InvitationPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.invitationBaseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), invitationPresenterProvider);

    this.invitationFragmentMembersInjector =
        MembersInjectors.<InvitationFragment>delegatingTo(invitationBaseFragmentMembersInjector);

    this.messagePresenterProvider =
        MessagePresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.messageBaseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), messagePresenterProvider);

    this.messageFragmentMembersInjector =
        MembersInjectors.<MessageFragment>delegatingTo(messageBaseFragmentMembersInjector);

    // Posters chain, second to last in the first pass.
    this.postersPresenterProvider =
        PostersPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.postersBaseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), postersPresenterProvider);

    this.postersFragmentMembersInjector =
        MembersInjectors.<PostersFragment>delegatingTo(postersBaseFragmentMembersInjector);

    this.advertisingMainPresenterProvider =
        AdvertisingMainPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.advertisingMainBaseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), advertisingMainPresenterProvider);

    // Last chain of the first pass; the image ads chain continues in initialize1.
    this.advertisingMainFragmentMembersInjector =
        MembersInjectors.<AdvertisingMainFragment>delegatingTo(
            advertisingMainBaseFragmentMembersInjector);
  }

  /**
   * Second pass: the ad-type, customer, product, article, reward and user-data chains. It relies
   * on getDataManagerProvider already being set by initialize.
   */
  @SuppressWarnings("unchecked")
  private void initialize1(final Builder builder) {

    // Image ads chain. As in the first pass, each presenter provider must be assigned before the
    // base injector that receives it.
    this.imageAdsPresenterProvider =
        ImageAdsPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.imageAdsBaseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), imageAdsPresenterProvider);

    this.imageAdsFragmentMembersInjector =
        MembersInjectors.<ImageAdsFragment>delegatingTo(imageAdsBaseFragmentMembersInjector);

    this.weChatAdsPresenterProvider =
        WeChatAdsPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.weChatAdsBaseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), weChatAdsPresenterProvider);

    this.weChatAdsFragmentMembersInjector =
        MembersInjectors.<WeChatAdsFragment>delegatingTo(weChatAdsBaseFragmentMembersInjector);

    this.phoneAdsPresenterProvider =
        PhoneAdsPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.phoneAdsBaseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), phoneAdsPresenterProvider);

    this.phoneAdsFragmentMembersInjector =
        MembersInjectors.<PhoneAdsFragment>delegatingTo(phoneAdsBaseFragmentMembersInjector);

    // Card ads chain, built in the same order as the other ad-type chains.
    this.cardAdsPresenterProvider =
        CardAdsPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.cardAdsBaseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), cardAdsPresenterProvider);

    this.cardAdsFragmentMembersInjector =
        MembersInjectors.<CardAdsFragment>delegatingTo(cardAdsBaseFragmentMembersInjector);

    this.linkAdsPresenterProvider =
        LinkAdsPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.linkAdsBaseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), linkAdsPresenterProvider);

    this.linkAdsFragmentMembersInjector =
        MembersInjectors.<LinkAdsFragment>delegatingTo(linkAdsBaseFragmentMembersInjector);

    this.goodAdsPresenterProvider =
        GoodAdsPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.goodAdsBaseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), goodAdsPresenterProvider);

    this.goodAdsFragmentMembersInjector =
        MembersInjectors.<GoodAdsFragment>delegatingTo(goodAdsBaseFragmentMembersInjector);

    // Customer main chain, the first of the customer screens set in this pass.
    this.customerMainPresenterProvider =
        CustomerMainPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.customerMainBaseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), customerMainPresenterProvider);

    this.customerMainFragmentMembersInjector =
        MembersInjectors.<CustomerMainFragment>delegatingTo(customerMainBaseFragmentMembersInjector);

    this.dynamicPresenterProvider =
        DynamicPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.dynamicBaseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), dynamicPresenterProvider);

    this.dynamicFragmentMembersInjector =
        MembersInjectors.<DynamicFragment>delegatingTo(dynamicBaseFragmentMembersInjector);

    this.followDataPresenterProvider =
        FollowDataPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.followDataBaseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), followDataPresenterProvider);

    this.followDataFragmentMembersInjector =
        MembersInjectors.<FollowDataFragment>delegatingTo(followDataBaseFragmentMembersInjector);

    this.customerDataPresenterProvider =
        CustomerDataPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.customerDataBaseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), customerDataPresenterProvider);

    this.customerDataFragmentMembersInjector =
        MembersInjectors.<CustomerDataFragment>delegatingTo(customerDataBaseFragmentMembersInjector);

    // Product list chain; the add-product chain after it has its own presenter type.
    this.productPresenterProvider =
        ProductPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.productBaseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), productPresenterProvider);

    this.productFragmentMembersInjector =
        MembersInjectors.<ProductFragment>delegatingTo(productBaseFragmentMembersInjector);

    this.addProductPresenterProvider =
        AddProductPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.addProductBaseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), addProductPresenterProvider);

    this.addProductFragmentMembersInjector =
        MembersInjectors.<AddProductFragment>delegatingTo(addProductBaseFragmentMembersInjector);

    // Fully qualified to pick the article-package factory, since ArticlePresenter_Factory by
    // simple name is the visitors-package one.
    this.articlePresenterProvider =
        com.brarilor.ui.article.presenter.ArticlePresenter_Factory.create(
            MembersInjectors.noOp(), getDataManagerProvider);

    // The base injector is typed for BaseFragment of the article-package presenter, matching the
    // provider just assigned.
    this.articleBaseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), articlePresenterProvider);

    this.articleFragmentMembersInjector =
        MembersInjectors.<ArticleFragment>delegatingTo(articleBaseFragmentMembersInjector);

    this.addArticlePresenterProvider =
        AddArticlePresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.addArticleBaseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), addArticlePresenterProvider);

    this.addArticleFragmentMembersInjector =
        MembersInjectors.<AddArticleFragment>delegatingTo(addArticleBaseFragmentMembersInjector);

    // Reward chain, followed by the withdrawal chain.
    this.rewardPresenterProvider =
        RewardPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.rewardBaseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), rewardPresenterProvider);

    this.rewardFragmentMembersInjector =
        MembersInjectors.<RewardFragment>delegatingTo(rewardBaseFragmentMembersInjector);

    this.withdrawalPresenterProvider =
        WithdrawalPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.withdrawalBaseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), withdrawalPresenterProvider);

    this.withdrawalFragmentMembersInjector =
        MembersInjectors.<WithdrawalFragment>delegatingTo(withdrawalBaseFragmentMembersInjector);

    // Notice settings chain; the personal, company and pay data chains follow in the same pattern.
    this.noticeSetPresenterProvider =
        NoticeSetPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.noticeSetBaseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), noticeSetPresenterProvider);

    this.noticeSetFragmentMembersInjector =
        MembersInjectors.<NoticeSetFragment>delegatingTo(noticeSetBaseFragmentMembersInjector);

    this.personalDataPresenterProvider =
        PersonalDataPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.personalDataBaseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), personalDataPresenterProvider);

    this.personalDataFragmentMembersInjector =
        MembersInjectors.<PersonalDataFragment>delegatingTo(personalDataBaseFragmentMembersInjector);

    this.companyDataPresenterProvider =
        CompanyDataPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.companyDataBaseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), companyDataPresenterProvider);

    this.companyDataFragmentMembersInjector =
        MembersInjectors.<CompanyDataFragment>delegatingTo(companyDataBaseFragmentMembersInjector);

    this.payDataPresenterProvider =
        PayDataPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.payDataBaseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), payDataPresenterProvider);

    // Last assignment of the second pass.
    this.payDataFragmentMembersInjector =
        MembersInjectors.<PayDataFragment>delegatingTo(payDataBaseFragmentMembersInjector);
  }

  /**
   * Third pass: the replace-phone, web, agent web, article web and extend chains, again using the
   * DataManager provider set in initialize.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {

    // Replace-phone chain, first in this pass.
    this.replacePhonePresenterProvider =
        ReplacePhonePresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.replacePhoneBaseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), replacePhonePresenterProvider);

    this.replacePhoneFragmentMembersInjector =
        MembersInjectors.<ReplacePhoneFragment>delegatingTo(replacePhoneBaseFragmentMembersInjector);

    // Web chain; the agent web and article web chains after it are independent of it.
    this.webPresenterProvider =
        WebPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.webBaseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), webPresenterProvider);

    this.webFragmentMembersInjector =
        MembersInjectors.<WebFragment>delegatingTo(webBaseFragmentMembersInjector);

    this.agentWebPresenterProvider =
        AgentWebPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.agentWebBaseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), agentWebPresenterProvider);

    this.agentWebFragmentMembersInjector =
        MembersInjectors.<AgentWebFragment>delegatingTo(agentWebBaseFragmentMembersInjector);

    this.articleWebPresenterProvider =
        ArticleWebPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.articleWebBaseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), articleWebPresenterProvider);

    this.articleWebFragmentMembersInjector =
        MembersInjectors.<ArticleWebFragment>delegatingTo(articleWebBaseFragmentMembersInjector);

    // Extend chain, the last one the constructor builds.
    this.extendPresenterProvider =
        ExtendPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);

    this.extendBaseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), extendPresenterProvider);

    this.extendFragmentMembersInjector =
        MembersInjectors.<ExtendFragment>delegatingTo(extendBaseFragmentMembersInjector);
  }

  /**
   * Fills the welcome fragment's BaseFragment presenter member. Each call asks the presenter
   * provider again, so injecting the same fragment twice sets whatever the factory returns the
   * second time.
   */
  @Override
  public void inject(WelcomeFragment fragment) {
    welcomeFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Login fragment: forwarder, then BaseFragment injector, then LoginPresenter provider.
   */
  @Override
  public void inject(LoginFragment fragment) {
    loginFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Commonly-used-URL fragment, injected through the chain built in the first pass.
   */
  @Override
  public void inject(CommonlyUseUrlFragment fragment) {
    commonlyUseUrlFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Runs the home trace shown where homePresenterProvider is assigned.
   */
  @Override
  public void inject(HomeFragment fragment) {
    homeFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Registration fragment; distinct from the WeChat registration overload below.
   */
  @Override
  public void inject(RegisteredFragment fragment) {
    registeredFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * WeChat registration fragment, with its own presenter chain.
   */
  @Override
  public void inject(RegisteredWeChatFragment fragment) {
    registeredWeChatFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * WeChat binding fragment.
   */
  @Override
  public void inject(BindingWeChatFragment fragment) {
    bindingWeChatFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Phone binding fragment.
   */
  @Override
  public void inject(BindingPhoneFragment fragment) {
    bindingPhoneFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Search fragment, first-pass chain.
   */
  @Override
  public void inject(SearchFragment fragment) {
    searchFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Sorting fragment, first-pass chain.
   */
  @Override
  public void inject(SortingFragment fragment) {
    sortingFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * News-type fragment, first-pass chain.
   */
  @Override
  public void inject(NewsTypeFragment fragment) {
    newsTypeFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Visitors list fragment.
   */
  @Override
  public void inject(VisitorsFragment fragment) {
    visitorsFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Visitors article fragment; receives the visitors-package ArticlePresenter.
   */
  @Override
  public void inject(VisitorsArticleFragment fragment) {
    visitorsArticleFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * "My" fragment, first-pass chain.
   */
  @Override
  public void inject(MyFragment fragment) {
    myFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Friends fragment.
   */
  @Override
  public void inject(FriendsFragment fragment) {
    friendsFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Invitation fragment.
   */
  @Override
  public void inject(InvitationFragment fragment) {
    invitationFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Message fragment.
   */
  @Override
  public void inject(MessageFragment fragment) {
    messageFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Posters fragment.
   */
  @Override
  public void inject(PostersFragment fragment) {
    postersFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Advertising main fragment; last overload whose chain comes from the first pass.
   */
  @Override
  public void inject(AdvertisingMainFragment fragment) {
    advertisingMainFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Image ads fragment; its chain was built in initialize1.
   */
  @Override
  public void inject(ImageAdsFragment fragment) {
    imageAdsFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * WeChat ads fragment.
   */
  @Override
  public void inject(WeChatAdsFragment fragment) {
    weChatAdsFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Phone ads fragment.
   */
  @Override
  public void inject(PhoneAdsFragment fragment) {
    phoneAdsFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Card ads fragment.
   */
  @Override
  public void inject(CardAdsFragment fragment) {
    cardAdsFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Link ads fragment.
   */
  @Override
  public void inject(LinkAdsFragment fragment) {
    linkAdsFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Good ads fragment.
   */
  @Override
  public void inject(GoodAdsFragment fragment) {
    goodAdsFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Customer main fragment.
   */
  @Override
  public void inject(CustomerMainFragment fragment) {
    customerMainFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Dynamic fragment, customer screens.
   */
  @Override
  public void inject(DynamicFragment fragment) {
    dynamicFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Follow data fragment.
   */
  @Override
  public void inject(FollowDataFragment fragment) {
    followDataFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Customer data fragment.
   */
  @Override
  public void inject(CustomerDataFragment fragment) {
    customerDataFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Product list fragment.
   */
  @Override
  public void inject(ProductFragment fragment) {
    productFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Add-product fragment, separate presenter from the product list.
   */
  @Override
  public void inject(AddProductFragment fragment) {
    addProductFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Article fragment; receives the article-package ArticlePresenter, not the visitors one.
   */
  @Override
  public void inject(ArticleFragment fragment) {
    articleFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Add-article fragment.
   */
  @Override
  public void inject(AddArticleFragment fragment) {
    addArticleFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Reward fragment.
   */
  @Override
  public void inject(RewardFragment fragment) {
    rewardFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Withdrawal fragment.
   */
  @Override
  public void inject(WithdrawalFragment fragment) {
    withdrawalFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Notice settings fragment.
   */
  @Override
  public void inject(NoticeSetFragment fragment) {
    noticeSetFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Personal data fragment.
   */
  @Override
  public void inject(PersonalDataFragment fragment) {
    personalDataFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Company data fragment.
   */
  @Override
  public void inject(CompanyDataFragment fragment) {
    companyDataFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Pay data fragment; last overload backed by initialize1.
   */
  @Override
  public void inject(PayDataFragment fragment) {
    payDataFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Replace-phone fragment, chain from initialize2.
   */
  @Override
  public void inject(ReplacePhoneFragment fragment) {
    replacePhoneFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Web fragment.
   */
  @Override
  public void inject(WebFragment fragment) {
    webFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Agent web fragment.
   */
  @Override
  public void inject(AgentWebFragment fragment) {
    agentWebFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Article web fragment, separate from the article fragment's chain.
   */
  @Override
  public void inject(ArticleWebFragment fragment) {
    articleWebFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Extend fragment; the last overload.
   */
  @Override
  public void inject(ExtendFragment fragment) {
    extendFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects the two inputs the component needs. Each setter rejects null at once, and build()
   * rejects a missing input, so a component is never constructed with either field null.
   */
  public static final class Builder {
    /**
     * Required by build(); set through fragmentModule(...).
     */
    private FragmentModule fragmentModule;

    /**
     * Read once, by the DataManager provider, while the component is being constructed. Replacing
     * it on this Builder after build() leaves components already built unchanged.
     */
    private AppComponent appComponent;

    /**
     * Private so that builder() is the only way to get one.
     */
    private Builder() {}

    /**
     * Validates, then constructs; the same Builder may be built again, and each call yields a
     * separate component with its own providers.
     */
    public FragmentComponent build() {
      // Checked here as well as in the setter, because a setter that was never called leaves the
      // field null.
      if (fragmentModule == null) {
        throw new IllegalStateException("fragmentModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      // The constructor runs all three passes before returning, so the component is fully wired
      // once build() returns.
      return new DaggerFragmentComponent(this);
    }

    /**
     * A null module is rejected immediately with the parameter name as the message; calling again
     * replaces the earlier module.
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      if (fragmentModule == null) {
        throw new NullPointerException("fragmentModule");
      }
      this.fragmentModule = fragmentModule;
      // Returns this for chaining, e.g. builder().appComponent(a).fragmentModule(m).build().
      return this;
    }

    /**
     * A null AppComponent is rejected immediately; otherwise the last value set before build() is
     * the one the component captures.
     */
    public Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
