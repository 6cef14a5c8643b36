/*
 * Binds a card's sections into one RecyclerView list, where each CardBean's item type picks one of
 * eight row layouts and one bind method. convert dispatches on that type, and most bind methods
 * fill text and images directly. The product and news rows instead host nested lists backed by two
 * adapter instances held in fields and refilled on every bind. Taps on child views go through the
 * base adapter's child-click mechanism, while taps inside the nested lists open screens through
 * the host by product or news-type id. setHost, and setUserId for news taps, must be called before
 * those taps happen.
 */
package com.brarilor.ui.card.adapter;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarilor.GlideRequestProvider;
import com.brarilor.R;
import com.brarilor.base.BaseHost;
import com.brarilor.ui.card.bean.CardBasicBean;
import com.brarilor.ui.card.bean.CardBean;
import com.brarilor.ui.card.bean.CardBrandPublicityBean;
import com.brarilor.ui.card.bean.CardButtonBean;
import com.brarilor.ui.card.bean.CardCompanyBean;
import com.brarilor.ui.card.bean.CardFunctionBean;
import com.brarilor.ui.card.bean.CardIntroduceBean;
import com.brarilor.ui.home.adapter.NewsTypeAdapter;
import com.brarilor.ui.home.bean.NewsTypeBean;
import com.brarilor.ui.product.bean.ProductBean;
import com.library.view.image.ProgressImageView;

import java.util.List;

public class CardAdapter extends BaseMultiItemQuickAdapter<CardBean, BaseViewHolder> {

    /**
     * Passed along with the news-type id when a news type is tapped; it stays null if setUserId
     * was never called.
     */
    String userId;
    /**
     * Supplies the intent helper that opens product and news screens; it is read only at tap time,
     * so it must be set before a nested item is clicked.
     */
    BaseHost host;

    /**
     * One nested adapter instance serves every news-type row and one serves every product row;
     * each bind replaces its data with the current row's list, so each adapter holds whatever list
     * was bound last.
     */
    NewsTypeAdapter newsTypeAdapter = new NewsTypeAdapter();
    ProductAdapter productAdapter = new ProductAdapter();

    /**
     * Registers each item type number with its layout; the numbers must match the cases in
     * convert, and super(null) starts the adapter with no data.
     */
    public CardAdapter() {
        super(null);
        addItemType(0, R.layout.item_card_basic);
        addItemType(-1, R.layout.item_card_button);
        addItemType(-2, R.layout.item_card_function);
        addItemType(-3, R.layout.item_card_company);
        addItemType(-4, R.layout.item_card_introduce);
        addItemType(-5, R.layout.item_card_brand_publicity);
        addItemType(-6, R.layout.item_card_product_list);
        addItemType(-7, R.layout.item_card_news_type_list);
    }

    /**
     * The nested adapters' item clicks are wired here, so product and news-type taps work only
     * after this method has been called. The lambdas look up the tapped bean by position in the
     * nested adapter's current data.
     */
    @Override
    public void setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener listener) {
        super.setOnItemChildClickListener(listener);
        productAdapter.setOnItemClickListener((adapter, view, position) -> {
            host.getIntent().startProductPreview(productAdapter.getData().get(position).getId());
        });

        newsTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            host.getIntent().startCardNews(newsTypeAdapter.getData().get(position).getId(), userId);
        });

    }

    /**
     * Shows the row's products in a horizontal list; beans must not be null, since its size is
     * read before any check. An empty list clears the shared adapter and hides the list, while the
     * more button still gets its click listener.
     */
    private void bindProductList(BaseViewHolder helper, List<ProductBean> beans) {

        helper.addOnClickListener(R.id.card_product_more);

        RecyclerView recyclerView = helper.getView(R.id.recycler_view);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(productAdapter);
        // Reset to visible first because a recycled holder may carry GONE from an earlier empty
        // bind; without this, a non-empty list would stay hidden.
        recyclerView.setVisibility(View.VISIBLE);

        if (beans.size() == 0) {
            // Passing null empties the shared adapter instead of leaving another row's products in
            // it.
            productAdapter.setNewData(null);
            recyclerView.setVisibility(View.GONE);
        } else {
            productAdapter.setNewData(beans);
        }
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setHost(BaseHost host) {
        this.host = host;
    }

    /**
     * Picks the bind method by item type; a type with no case binds nothing, so a new type needs
     * both a registered layout and a case here. Each case reads a different bean from the item, so
     * the item must carry the bean that matches its type.
     */
    @Override
    protected void convert(BaseViewHolder helper, CardBean item) {

        switch (item.getItemType()) {

            case 0:
                bindBasic(helper, item.getCardBasicBean());
                break;

            case -1:
                bindButtons(helper, item.getCardButtonBean());
                break;

            case -2:
                bindFunctions(helper, item.getCardFunctionBean());
                break;

            case -3:
                bindCompany(helper, item.getCardCompanyBean());
                break;

            case -4:
                bindIntroduce(helper, item.getCardIntroduceBean());
                break;

            case -5:
                bindBrandPublicity(helper, item.getCardBrandPublicityBean());
                break;

            case -6:
                bindProductList(helper, item.getProductBean());
                break;

            case -7:
                bindNewsTypes(helper, item.getArticleBean());
                break;
        }
    }

    /**
     * Lays out news types with NewsTypeLayoutManager; beans must not be null. When the list is
     * empty, the adapter is cleared and a freshly inflated empty view is set on every bind, so the
     * row shows that placeholder instead of items.
     */
    private void bindNewsTypes(BaseViewHolder helper, List<NewsTypeBean> beans) {

        helper.addOnClickListener(R.id.card_news_type_more);

        RecyclerView recyclerView = helper.getView(R.id.recycler_view);

        recyclerView.setLayoutManager(new NewsTypeLayoutManager(this, mContext));
        recyclerView.setAdapter(newsTypeAdapter);

        if (beans.size() == 0) {
            newsTypeAdapter.setNewData(null);
            // Inflated with a null parent, so the layout parameters of the empty view's root are
            // not applied by this call.
            View view = LayoutInflater.from(mContext).inflate(R.layout.view_empty_news_type, null);
            newsTypeAdapter.setEmptyView(view);
        } else {
            newsTypeAdapter.setNewData(beans);
        }
    }

    /**
     * Binds the brand image, the content text and the web link; the link view only has its
     * visibility toggled here, and its text is not set.
     */
    private void bindBrandPublicity(BaseViewHolder helper, CardBrandPublicityBean bean) {

        helper.addOnClickListener(R.id.card_brand_publicity_web);

        ProgressImageView brandImage = helper.getView(R.id.image);
        // The progress indicator starts before loading and is stopped by whichever listener
        // callback fires, success or failure. Both callbacks return false, so Glide still places
        // the drawable, or the error image, into the view.
        brandImage.start();
        GlideRequestProvider.with(mContext).load(bean.getIcon()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                brandImage.stop();
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                brandImage.stop();
                return false;
            }
        }).apply(new RequestOptions().placeholder(R.drawable.ic_head_defalut_2).error(R.drawable.ic_head_defalut_2)).into(brandImage);

        TextView content = helper.getView(R.id.content);
        TextView web = helper.getView(R.id.card_brand_publicity_web);

        content.setText(bean.getContent());
        // A missing or empty URL hides the link; the else branch matters because a recycled view
        // hidden for an earlier card must show again.
        if (TextUtils.isEmpty(bean.getBrandPublicityWeb())) {
            web.setVisibility(View.GONE);
        } else {
            web.setVisibility(View.VISIBLE);
        }
    }

    private void bindIntroduce(BaseViewHolder helper, CardIntroduceBean bean) {
        helper.setText(R.id.content, bean.getContent());
        helper.setText(R.id.card_introduce_tag_hometown, bean.getHometown());
        helper.setText(R.id.card_introduce_tag_hobby, bean.getHobby());
        helper.setText(R.id.card_introduce_tag_school, bean.getSchool());
    }

    /**
     * Binds company details and registers address, web and phone as child-click targets, so the
     * caller can act on those taps by view id.
     */
    private void bindCompany(BaseViewHolder helper, CardCompanyBean bean) {

        helper.addOnClickListener(R.id.card_company_address);
        helper.addOnClickListener(R.id.card_company_web);
        helper.addOnClickListener(R.id.card_company_phone);

        ProgressImageView companyImage = helper.getView(R.id.image);
        // Same load pattern as the brand row, with the company icon as both placeholder and error
        // image.
        companyImage.start();
        GlideRequestProvider.with(mContext).load(bean.getIcon()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                companyImage.stop();
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                companyImage.stop();
                return false;
            }
        }).apply(new RequestOptions().placeholder(R.drawable.ic_company).error(R.drawable.ic_company)).into(companyImage);

        TextView name = helper.getView(R.id.name_text);
        TextView content = helper.getView(R.id.content);
        TextView address = helper.getView(R.id.card_company_address);
        TextView web = helper.getView(R.id.card_company_web);
        TextView phone = helper.getView(R.id.card_company_phone);
        TextView mail = helper.getView(R.id.mail_text);

        name.setText(bean.getName());
        content.setText(bean.getContent());
        address.setText(bean.getAddress());
        // Text and underline are applied only when a web address exists, and cleared otherwise.
        // The underline flag is added to the existing paint flags.
        if (!TextUtils.isEmpty(bean.getWeb())) {
            web.setText(bean.getWeb());
            web.setPaintFlags(web.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        } else {
            // Both text and flag are reset because a recycled holder may still carry the previous
            // card's link text and underline.
            web.setText(null);
            web.setPaintFlags(web.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
        }
        phone.setText(bean.getPhone());
        mail.setText(bean.getMail());
    }

    /**
     * Each contact row registers four views (container, icon, title and value), so a tap anywhere
     * on the row reaches the child-click listener; the caller must handle all four ids for each
     * row.
     */
    private void bindFunctions(BaseViewHolder helper, CardFunctionBean bean) {

        helper.addOnClickListener(R.id.card_function_phone_layout);
        helper.addOnClickListener(R.id.card_function_phone_icon);
        helper.addOnClickListener(R.id.card_function_phone_title);
        helper.addOnClickListener(R.id.phone_text);

        helper.addOnClickListener(R.id.card_function_weChat_layout);
        helper.addOnClickListener(R.id.card_function_weChat_icon);
        helper.addOnClickListener(R.id.card_function_weChat_title);
        helper.addOnClickListener(R.id.card_function_weChat);

        helper.addOnClickListener(R.id.card_function_mail_layout);
        helper.addOnClickListener(R.id.card_function_mail_icon);
        helper.addOnClickListener(R.id.card_function_mail_title);
        helper.addOnClickListener(R.id.mail_text);

        helper.addOnClickListener(R.id.card_function_contacts_layout);
        helper.addOnClickListener(R.id.card_function_contacts_icon);
        helper.addOnClickListener(R.id.card_function_contacts_title);
        helper.addOnClickListener(R.id.card_function_contacts);

        helper.addOnClickListener(R.id.card_function_address_layout);
        helper.addOnClickListener(R.id.card_function_address_icon);
        helper.addOnClickListener(R.id.card_function_address_title);
        helper.addOnClickListener(R.id.card_function_address);

        helper.setText(R.id.phone_text, bean.getPhone());
        helper.setText(R.id.card_function_weChat, bean.getWeChat());
        helper.setText(R.id.mail_text, bean.getMail());
        // The contacts row shows a fixed string only when a phone number exists; an empty phone
        // leaves it blank.
        helper.setText(R.id.card_function_contacts, TextUtils.isEmpty(bean.getPhone()) ? null : mContext.getString(R.string.tip_address_one));
        helper.setText(R.id.card_function_address, bean.getAddress());
    }

    /**
     * Registers six button ids, then chooses which of the collect, bond and bond-cancel groups to
     * show based on the bean's two flags.
     */
    private void bindButtons(BaseViewHolder helper, CardButtonBean bean) {

        helper.addOnClickListener(R.id.card_function_collect);
        helper.addOnClickListener(R.id.card_function_bond_cancel);
        helper.addOnClickListener(R.id.card_function_bond);
        helper.addOnClickListener(R.id.card_function_follow);
        helper.addOnClickListener(R.id.card_function_share_cancel);
        helper.addOnClickListener(R.id.card_function_share);

        TextView followText = helper.getView(R.id.card_function_follow);
        ImageView followImage = helper.getView(R.id.card_function_follow_image);

        TextView collectText = helper.getView(R.id.card_function_collect);
        ImageView collectImage = helper.getView(R.id.card_function_collect_image);

        TextView bondText = helper.getView(R.id.card_function_bond);
        ImageView bondImage = helper.getView(R.id.card_function_bond_image);

        TextView bondCancelText = helper.getView(R.id.card_function_bond_cancel);
        ImageView bondCancelImage = helper.getView(R.id.card_function_bond_image_cancel);

        TextView shareText = helper.getView(R.id.card_function_share);
        ImageView shareImage = helper.getView(R.id.card_function_share_image);

        TextView shareCancelText = helper.getView(R.id.card_function_share_cancel);
        ImageView shareCancelImage = helper.getView(R.id.card_function_share_image_cancel);

        // Follow is shown for every card, whatever the flags.
        followText.setVisibility(View.VISIBLE);
        followImage.setVisibility(View.VISIBLE);

        // Exactly one of the collect, bond and bond-cancel groups is visible. isMy true shows
        // collect; isMy false with isCollect true shows bond; both false shows bond-cancel. The
        // bond-cancel image uses the De Morgan form of its text's condition, so the two always
        // agree.
        collectText.setVisibility(bean.isMy() ? View.VISIBLE : View.GONE);
        collectImage.setVisibility(bean.isMy() ? View.VISIBLE : View.GONE);

        bondText.setVisibility(bean.isMy() || !bean.isCollect() ? View.GONE : View.VISIBLE);
        bondImage.setVisibility(bean.isMy() || !bean.isCollect() ? View.GONE : View.VISIBLE);

        bondCancelText.setVisibility(bean.isMy() || bean.isCollect() ? View.GONE : View.VISIBLE);
        bondCancelImage.setVisibility(!bean.isMy() && !bean.isCollect() ? View.VISIBLE : View.GONE);
    }

    /**
     * Fills the header row; the avatar uses the same start/stop progress pattern as the other
     * image rows.
     */
    private void bindBasic(BaseViewHolder helper, CardBasicBean bean) {

        ProgressImageView headImage = helper.getView(R.id.card_basic_head);
        headImage.start();
        GlideRequestProvider.with(mContext).load(bean.getIcon()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                headImage.stop();
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                headImage.stop();
                return false;
            }
        }).apply(new RequestOptions().placeholder(R.drawable.ic_head_defalut_2).error(R.drawable.ic_head_defalut_2)).into(headImage);
        // The VIP badge swaps between two drawables rather than hiding, so the badge slot is
        // always filled.
        helper.setImageResource(R.id.card_basic_vip, bean.isVip() ? R.drawable.ic_base_vip_yes : R.drawable.ic_base_vip_no);
        helper.setText(R.id.card_basic_name, bean.getName());
        helper.setText(R.id.card_basic_position, bean.getPosition());

        TextView introduction = helper.getView(R.id.introduction);
        // INVISIBLE rather than GONE keeps the introduction's space when it is empty, so the
        // surrounding layout does not shift between cards.
        introduction.setVisibility(TextUtils.isEmpty(bean.getIntroduction()) ? View.INVISIBLE : View.VISIBLE);
        introduction.setText(bean.getIntroduction());

        helper.setText(R.id.card_basic_company, bean.getCompany());
        helper.setText(R.id.card_basic_phone, bean.getPhone());
        helper.setText(R.id.card_basic_share_number, bean.getSeeNumber());
        helper.setText(R.id.card_basic_eyes_number, bean.getEyesNumber());
    }
}
