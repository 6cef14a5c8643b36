/*
 * Edits a link advertisement for the product whose id arrives in the fragment arguments: a
 * picture, a title, a subtitle, a target URL and an optional header-or-tail position. initData
 * resets the form, and showProductData later fills it. showAdd and showEdit switch the layout
 * between creating and editing. Clicks collect the form fields into presenter calls. The view
 * callbacks either report a saved or deleted product upward through showSave or open a preview
 * address through showBrowse. Pages and results go through the parent fragment when it is an
 * AddAdvertisingFragment, and through this fragment otherwise.
 */
package com.brarilor.ui.ads;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.brarilor.GlideApp;
import com.brarilor.R;
import com.brarilor.base.BaseFragment;
import com.brarilor.databinding.FragmentLinkAdsBinding;
import com.brarilor.ui.ads.contract.LinkAdsContent;
import com.brarilor.ui.ads.presenter.LinkAdsPresenter;
import com.brarilor.ui.publics.ChoosePictureDialog;
import com.brarilor.ui.publics.CommonlyUseUrlFragment;
import com.brarilor.ui.publics.DeleteDialog;
import com.brarilor.ui.web.AgentWebFragment;
import com.library.base.CircularFragment;
import com.luck.picture.lib.PictureSelector;

/**
 * 链接广告
 */

public class LinkAdsFragment extends BaseFragment<LinkAdsPresenter> implements LinkAdsContent.View, View.OnClickListener {

    /**
     * Stores the product id under the "productId" argument key, which initData reads back and
     * passes to the presenter.
     */
    public static LinkAdsFragment getInstance(final String productId) {
        final LinkAdsFragment linkAdsFragment = new LinkAdsFragment();
        final Bundle bundle = new Bundle();
        bundle.putString("productId", productId);
        linkAdsFragment.setArguments(bundle);
        return linkAdsFragment;
    }

    /**
     * Bound from the inflated view in initView; every other method reads the form and the image
     * view through it.
     */
    private FragmentLinkAdsBinding mBinding;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_link_ads;
    }

    @Override
    protected void initView(View view) {
        mBinding = FragmentLinkAdsBinding.bind(view);
        // 初始化ToolBar
        mBaseToolbar.setNavigation();
    }

    /**
     * Clears the presenter's image URL and every input, so the screen starts blank before
     * showProductData supplies saved values.
     */
    @Override
    protected void initData() {
        mBinding.setOnClickListener(this);
        // 获取初始化所需数据
        mPresenter.setProductId(getArguments().getString("productId"));
        mPresenter.setImageUrl(null);
        setImage(null);
        mBinding.titleEt.getText().clear();
        mBinding.subtitleEt.getText().clear();
        mBinding.urlEt.getText().clear();
        // The switch is unchecked before the listener below is attached, so this reset does not go
        // through that callback.
        mBinding.defaultS.setChecked(false);
        // The header tab is added first, so tab index 0 means header and index 1 means tail in
        // every check of getCurrentTab in this class.
        mBinding.defaultStl.addTab(getString(R.string.default_header));
        mBinding.defaultStl.addTab(getString(R.string.default_tail));
        // 位置选择事件
        mBinding.defaultS.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                // The position tabs are shown only while the switch is on, and GONE removes their
                // space from the layout when it is off.
                mBinding.defaultStl.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    protected void onHttpData() {
        super.onHttpData();
        mPresenter.getData();
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            // 点击图片
            case R.id.image_iv:
                final ChoosePictureDialog choosePictureDialog = new ChoosePictureDialog(this);
                choosePictureDialog.setUserBean(mPresenter.getUserInformation());
                // The dialog offers deletion only when the presenter already holds a non-empty
                // image URL.
                choosePictureDialog.setShowDelete(!TextUtils.isEmpty(mPresenter.getImageUrl()));
                choosePictureDialog.setChoosePictureListener(new ChoosePictureDialog.ChoosePictureListener() {
                    @Override
                    public void onHeadUrl(final String url) {
                        // 更新图片
                        mPresenter.setImageUrl(url);
                        // The image is drawn from the value read back from the presenter, so the
                        // view shows exactly what the presenter stored.
                        setImage(mPresenter.getImageUrl());
                    }

                    @Override
                    public void onDelete() {
                        // 删除图片
                        mPresenter.setImageUrl(null);
                        setImage(mPresenter.getImageUrl());
                    }
                });
                choosePictureDialog.show();
                break;
            // 点击选择常用网址
            case R.id.commonly_use_url_tv:
                // When nested in an AddAdvertisingFragment, the URL list is started from the
                // parent's stack. Both branches use request code 1005, the code onFragmentResult
                // checks.
                if (getParentFragment() instanceof AddAdvertisingFragment) {
                    ((CircularFragment) getParentFragment()).startForResult(CommonlyUseUrlFragment.getInstance(), 1005);
                } else {
                    startForResult(CommonlyUseUrlFragment.getInstance(), 1005);
                }
                break;
            // 点击显示帮助页面
            case R.id.help_tv:
                // Opens the app model's manual address in a web page, started from the parent when
                // nested.
                if (getParentFragment() instanceof AddAdvertisingFragment) {
                    ((CircularFragment) getParentFragment()).start(AgentWebFragment.getInstance(mPresenter.getAppModel().getManualUrl()));
                } else {
                    start(AgentWebFragment.getInstance(mPresenter.getAppModel().getManualUrl()));
                }
                break;
            // 点击浏览广告内容
            case R.id.browse_bt:
                // Preview sends the same form values as save, with a leading 1 instead of 0. The
                // last argument is true only for the header tab: with the switch on and the tail
                // tab selected, the call gets true and false.
                mPresenter.upProduct(1, mBinding.titleEt.getText().toString(), mBinding.subtitleEt.getText().toString(), mBinding.urlEt.getText().toString(), mBinding.defaultS.isChecked(), mBinding.defaultStl.getCurrentTab() == 0);
                break;
            // 删除广告
            case R.id.delete_bt:
                // The presenter's delete runs only after the user confirms in the DeleteDialog.
                new DeleteDialog(getContext(), new DeleteDialog.DeleteOnClickListener() {
                    @Override
                    public void onClick(final DeleteDialog deleteDialog, final View view) {
                        mPresenter.onDelete();
                    }
                }).show();
                break;
            // 点击保存
            case R.id.save_bt:
                mPresenter.upProduct(0, mBinding.titleEt.getText().toString(), mBinding.subtitleEt.getText().toString(), mBinding.urlEt.getText().toString(), mBinding.defaultS.isChecked(), mBinding.defaultStl.getCurrentTab() == 0);
                break;
        }
    }

    @Override
    public void onFragmentResult(final int requestCode, final int resultCode, final Bundle bundle) {
        super.onFragmentResult(requestCode, resultCode, bundle);
        // Only an OK result for request code 1005 fills the URL field, from the "url" key of the
        // returned bundle.
        if (resultCode == Activity.RESULT_OK && requestCode == 1005) {
            // 获取选中的常用网址
            mBinding.urlEt.setText(bundle.getString("url"));
        }
    }

    @Override
    public void showProductData(final String image, final String title, final String subtitle, final String url, final String position) {
        // Fills the form from saved values. The position string decides both the switch and the
        // tab.
        setImage(image);
        mBinding.titleEt.setText(title);
        mBinding.subtitleEt.setText(subtitle);
        mBinding.urlEt.setText(url);
        // TextUtils.isEmpty also covers null, so position.equals is reached only with a non-empty
        // value. "top" selects tab 0, and any other non-empty value, for example "bottom", selects
        // tab 1.
        if (!TextUtils.isEmpty(position)) {
            // 展开位置选择
            mBinding.defaultS.setChecked(true);
            mBinding.defaultStl.setVisibility(View.VISIBLE);
            mBinding.defaultStl.setCurrentTab(position.equals("top") ? 0 : 1);
        } else {
            // With no position, the switch turns off, the tabs hide, and the tab resets to 0, so
            // turning the switch on later starts at the header.
            mBinding.defaultS.setChecked(false);
            mBinding.defaultStl.setVisibility(View.GONE);
            mBinding.defaultStl.setCurrentTab(0);
        }
    }

    @Override
    public void showSave(final boolean isDelete, final String productId) {
        // The result bundle carries the isDelete flag and the product id. It is set before
        // onBackPressed, so the result is in place when this screen closes.
        final Bundle bundle = new Bundle();
        bundle.putBoolean("isDelete", isDelete);
        bundle.putString("productId", productId);
        if (getParentFragment() instanceof AddAdvertisingFragment) {
            ((CircularFragment) getParentFragment()).setFragmentResult(Activity.RESULT_OK, bundle);
        } else {
            setFragmentResult(Activity.RESULT_OK, bundle);
        }
        onBackPressed();
    }

    @Override
    public void showBrowse(final String url) {
        // Opens the given address in a web page, started from the parent when nested in an
        // AddAdvertisingFragment.
        if (getParentFragment() instanceof AddAdvertisingFragment) {
            ((CircularFragment) getParentFragment()).start(AgentWebFragment.getInstance(url));
        } else {
            start(AgentWebFragment.getInstance(url));
        }
    }

    @Override
    public void showAdd() {
        // In add mode the toolbar is hidden. The delete button uses INVISIBLE rather than GONE, so
        // it keeps its space and the other buttons do not move.
        mBaseToolbar.getToolbar().setVisibility(View.GONE);
        mBinding.deleteBt.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showEdit() {
        // Edit mode shows the toolbar with the link edit title and makes delete available.
        mBaseToolbar.setTitle(R.string.link_edit);
        mBaseToolbar.getToolbar().setVisibility(View.VISIBLE);
        mBinding.deleteBt.setVisibility(View.VISIBLE);
    }

    @Override
    public void setImage(final String url) {
        // A null or empty URL cancels any pending Glide request for the view, stops the animation
        // and removes the drawable, since resource id 0 sets no image.
        if (TextUtils.isEmpty(url)) {
            GlideApp.with(getContext()).clear(mBinding.imageIv);
            mBinding.imageIv.stopAnim();
            mBinding.imageIv.setImageResource(0);
        } else {
            // 开始动画
            mBinding.imageIv.startAnim();
            // The loading animation runs until either listener callback fires. Both callbacks
            // return false, so Glide still puts the loaded image or the shared error drawable into
            // the view. The same bg_news_image serves as placeholder and error image.
            GlideApp.with(getContext()).load(url).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable final GlideException e, final Object model, final Target<Drawable> target, final boolean isFirstResource) {
                    mBinding.imageIv.stopAnim();
                    return false;
                }

                @Override
                public boolean onResourceReady(final Drawable resource, final Object model, final Target<Drawable> target, final DataSource dataSource, final boolean isFirstResource) {
                    mBinding.imageIv.stopAnim();
                    return false;
                }
            }).apply(new RequestOptions().placeholder(R.drawable.bg_news_image).error(R.drawable.bg_news_image)).into(mBinding.imageIv);
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for code 188 triggers an upload. Just the path of the first entry in
        // the selection list reaches the presenter's upImage, and any further entries are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            mPresenter.upImage(PictureSelector.obtainMultipleResult(data).get(0).getPath());
        }
    }
}
