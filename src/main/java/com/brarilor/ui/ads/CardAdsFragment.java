/*
 * Edits a card-style ad made of an image, a title, a subtitle, a phone number and an optional pin
 * position. Every user action goes to CardAdsPresenter, and the presenter's replies are drawn
 * through the CardAdsContent.View callbacks. The product id arrives in the arguments and is handed
 * to the presenter in initData; onHttpData asks the presenter to load data, which comes back
 * through showProductData. Preview and save both send the current form values to upProduct and
 * differ only in the first argument. When this page sits inside AddAdvertisingFragment, page
 * starts and results go through that parent instead of this fragment.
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
import com.brarilor.databinding.FragmentPhoneAdsBinding;
import com.brarilor.ui.ads.contract.CardAdsContent;
import com.brarilor.ui.ads.presenter.CardAdsPresenter;
import com.brarilor.ui.publics.ChoosePictureDialog;
import com.brarilor.ui.publics.DeleteDialog;
import com.brarilor.ui.web.AgentWebFragment;
import com.library.base.CircularFragment;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class CardAdsFragment extends BaseFragment<CardAdsPresenter> implements CardAdsContent.View, View.OnClickListener {
    /**
     * Assigned in initView; every handler below reads it, so each one assumes the view is already
     * bound.
     */
    private FragmentPhoneAdsBinding mBinding;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * 新建设置参数页面
     */
    public static CardAdsFragment getInstance(String id) {
        // The id is stored under "productId", the same key initData reads back to give the
        // presenter its id.
        CardAdsFragment cardAdsFragment = new CardAdsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("productId", id);
        cardAdsFragment.setArguments(bundle);
        return cardAdsFragment;
    }

    @Override
    protected void initView(View view) {
        mBinding = FragmentPhoneAdsBinding.bind(view);
        mBaseToolbar.setNavigation();
    }

    @Override
    protected void initData() {
        mBinding.setOnClickListener(this);
        // These are blank defaults: the presenter's image url is cleared, the preview is emptied,
        // the text fields are emptied and the pin switch is turned off. showProductData replaces
        // them when data arrives.
        mPresenter.setProductId(getArguments().getString("productId"));
        //默认值
        mPresenter.setImageUrl(null);
        setImage(null);
        mBinding.titleEt.getText().clear();
        mBinding.subtitleEt.getText().clear();
        mBinding.phoneEt.getText().clear();
        mBinding.defaultS.setChecked(false);
        // Tab order matters: index 0 is the header tab and index 1 the tail tab. getCurrentTab()
        // == 0 and the "top" mapping in showProductData both rely on this order.
        mBinding.defaultStl.addTab(getString(R.string.default_header));
        mBinding.defaultStl.addTab(getString(R.string.default_tail));
        // The tab strip is shown only while the pin switch is on.
        mBinding.defaultS.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                mBinding.defaultStl.setVisibility(b ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    protected void onHttpData() {
        super.onHttpData();
        mPresenter.getData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The first argument is 1 for a preview and 0 for a save (see the save case). The last
            // two arguments are whether the ad is pinned and whether tab 0, the header position,
            // is selected, so the tab flag is sent even when the switch is off.
            case R.id.browse_bt:
                //预览
                mPresenter.upProduct(1, mBinding.titleEt.getText().toString(), mBinding.subtitleEt.getText().toString(), mBinding.phoneEt.getText().toString(), mBinding.defaultS.isChecked(), mBinding.defaultStl.getCurrentTab() == 0);
                break;
            case R.id.save_bt:
                //保存
                mPresenter.upProduct(0, mBinding.titleEt.getText().toString(), mBinding.subtitleEt.getText().toString(), mBinding.phoneEt.getText().toString(), mBinding.defaultS.isChecked(), mBinding.defaultStl.getCurrentTab() == 0);
                break;
            // The delete request reaches the presenter only after the user confirms in the dialog.
            case R.id.delete_bt:
                //删除
                new DeleteDialog(getContext(), new DeleteDialog.DeleteOnClickListener() {
                    @Override
                    public void onClick(DeleteDialog dialog, View view) {
                        mPresenter.onDelete();
                    }
                }).show();
                break;
            case R.id.help_tv:
                // When hosted inside AddAdvertisingFragment, the help page is started from that
                // parent rather than from this child fragment.
                if (getParentFragment() instanceof AddAdvertisingFragment) {
                    ((CircularFragment) getParentFragment()).start(AgentWebFragment.getInstance(mPresenter.getAppModel().getManualUrl()));
                } else {
                    start(AgentWebFragment.getInstance(mPresenter.getAppModel().getManualUrl()));
                }
                break;
            case R.id.image_iv:
                // The delete option appears only if the presenter holds a non-empty image url.
                // Both callbacks first update the presenter and then redraw from its value, so the
                // preview matches what would be sent on save.
                ChoosePictureDialog choosePictureDialog = new ChoosePictureDialog(this);
                choosePictureDialog.setUserBean(mPresenter.getUserInformation());
                choosePictureDialog.setShowDelete(!TextUtils.isEmpty(mPresenter.getImageUrl()));
                choosePictureDialog.setChoosePictureListener(new ChoosePictureDialog.ChoosePictureListener() {
                    @Override
                    public void onHeadUrl(String info) {
                        mPresenter.setImageUrl(info);
                        setImage(mPresenter.getImageUrl());
                    }

                    @Override
                    public void onDelete() {
                        mPresenter.setImageUrl(null);
                        setImage(mPresenter.getImageUrl());
                    }
                });
                choosePictureDialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void showProductData(String imageUrl, String title, String subtitle, String phone, String topping) {
        setImage(imageUrl);
        mBinding.titleEt.setText(title);
        mBinding.subtitleEt.setText(subtitle);
        mBinding.phoneEt.setText(phone);
        if (!TextUtils.isEmpty(topping)) {
            mBinding.defaultS.setChecked(true);
            mBinding.defaultStl.setVisibility(View.VISIBLE);
            mBinding.defaultStl.setCurrentTab(topping.equals("top") ? 0 : 1);
        } else {
            mBinding.defaultS.setChecked(false);
            mBinding.defaultStl.setVisibility(View.GONE);
            mBinding.defaultStl.setCurrentTab(0);
        }
    }

    @Override
    public void showSave(boolean b, String productId) {
        // The result bundle carries the delete flag and the product id. When embedded, it is set
        // on the enclosing AddAdvertisingFragment instead of this child, and then this page goes
        // back.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isDelete", b);
        bundle.putString("productId", productId);
        if (getParentFragment() instanceof AddAdvertisingFragment) {
            ((CircularFragment) getParentFragment()).setFragmentResult(Activity.RESULT_OK, bundle);
        } else {
            setFragmentResult(Activity.RESULT_OK, bundle);
        }
        onBackPressed();
    }

    @Override
    public void showBrowse(String url) {
        if (getParentFragment() instanceof AddAdvertisingFragment) {
            ((CircularFragment) getParentFragment()).start(AgentWebFragment.getInstance(url));
        } else {
            start(AgentWebFragment.getInstance(url));
        }
    }

    @Override
    public void showAdd() {
        // Add mode hides the toolbar and makes the delete button INVISIBLE, so it keeps its layout
        // space. showEdit reverses both and sets the title.
        mBaseToolbar.getToolbar().setVisibility(View.GONE);
        mBinding.deleteBt.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showEdit() {
        mBaseToolbar.setTitle(getString(R.string.card_edit));
        mBaseToolbar.getToolbar().setVisibility(View.VISIBLE);
        mBinding.deleteBt.setVisibility(View.VISIBLE);
    }

    @Override
    public void setImage(String url) {
        // For a null or empty url, any pending Glide request on the view is cancelled, the loading
        // animation stops and the drawable is removed with resource id 0.
        if (TextUtils.isEmpty(url)) {
            GlideApp.with(getContext()).clear(mBinding.imageIv);
            mBinding.imageIv.stopAnim();
            mBinding.imageIv.setImageResource(0);
            return;
        }
        // The animation runs until Glide reports success or failure. Both listeners return false,
        // so Glide still places the loaded image or the error drawable itself.
        mBinding.imageIv.startAnim();
        GlideApp.with(getContext()).load(url).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                mBinding.imageIv.stopAnim();
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                mBinding.imageIv.stopAnim();
                return false;
            }
        }).apply(new RequestOptions().placeholder(R.drawable.bg_news_image).error(R.drawable.bg_news_image)).into(mBinding.imageIv);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results with RESULT_OK are handled. The local path of the first selected
        // file is passed to the presenter's upImage.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                mPresenter.upImage(selectList.get(0).getPath());
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_phone_ads;
    }
}
