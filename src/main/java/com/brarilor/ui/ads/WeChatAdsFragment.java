/*
 * Edits an ad made of a cover image, a QR code image, title, subtitle, a weChatNumber field and an
 * optional default header/tail placement. initData resets every field to empty, then onHttpData
 * asks the presenter for data, which comes back through showProductData and showAdd or showEdit.
 * Button clicks read the current field values and pass them to the presenter's upProduct (1 for
 * browse, 0 for save). Picked images return through onActivityResult and go to upImage with a tag
 * for their slot. When the fragment sits inside AddAdvertisingFragment, page navigation and the
 * final result go through that parent CircularFragment.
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
import com.brarilor.databinding.FragmentWeChatAdsBinding;
import com.brarilor.ui.ads.contract.WeChatAdsContent;
import com.brarilor.ui.ads.presenter.WeChatAdsPresenter;
import com.brarilor.ui.publics.ChoosePictureDialog;
import com.brarilor.ui.publics.DeleteDialog;
import com.brarilor.ui.web.AgentWebFragment;
import com.library.base.CircularFragment;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

public class WeChatAdsFragment extends BaseFragment<WeChatAdsPresenter> implements WeChatAdsContent.View, View.OnClickListener {

    private FragmentWeChatAdsBinding mBinding;

    @Override
    protected void initInject() {
        // Fills mPresenter through the fragment's dependency component. initData, onHttpData and
        // every click handler dereference mPresenter, so injection has to happen before any of
        // them runs.
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_we_chat_ads;
    }

    /**
     * Stores productId in the arguments Bundle under "productId", where initData reads it back.
     * Arguments are kept by the framework when the fragment is recreated.
     */
    public static WeChatAdsFragment getInstance(String productId) {
        WeChatAdsFragment weChatAdsFragment = new WeChatAdsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("productId", productId);
        weChatAdsFragment.setArguments(bundle);
        return weChatAdsFragment;
    }

    @Override
    protected void initView(View view) {
        mBinding = FragmentWeChatAdsBinding.bind(view);
        mBaseToolbar.setNavigation();
    }

    @Override
    protected void initData() {
        // The layout's data binding forwards clicks on its buttons and images to onClick below.
        mBinding.setOnClickListener(this);
        // getArguments() is non-null only when the fragment was built through getInstance.
        mPresenter.setProductId(getArguments().getString("productId"));
        // Clears both image URLs in the presenter and both image views, so the form starts blank
        // until showProductData fills it.
        mPresenter.setImageUrl(null);
        setImage(null);
        mPresenter.setQrCodeImageUrl(null);
        setQrCodeImage(null);
        mBinding.titleEt.getText().clear();
        mBinding.subtitleEt.getText().clear();
        mBinding.weChatNumberEt.getText().clear();
        mBinding.defaultS.setChecked(false);
        // Tab order matters: tab 0 is the header and tab 1 is the tail. onClick sends
        // getCurrentTab() == 0 as the header flag, and showProductData maps "top" to tab 0.
        mBinding.defaultStl.addTab(getString(R.string.default_header));
        mBinding.defaultStl.addTab(getString(R.string.default_tail));
        // The tab strip is shown only while the defaultS switch is on.
        mBinding.defaultS.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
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
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.browse_bt:
                // Browse sends 1 as the first argument; save sends 0. The last two arguments are
                // the switch state and whether the header tab is chosen. For example, with the
                // switch on and the tail tab selected they are (true, false). The presenter's
                // answer arrives through showBrowse.
                mPresenter.upProduct(1, mBinding.titleEt.getText().toString(), mBinding.subtitleEt.getText().toString(), mBinding.weChatNumberEt.getText().toString(), mBinding.defaultS.isChecked(), mBinding.defaultStl.getCurrentTab() == 0);
                break;
            case R.id.delete_bt:
                // The delete request is sent only after the user confirms in the dialog.
                new DeleteDialog(getContext(), new DeleteDialog.DeleteOnClickListener() {
                    @Override
                    public void onClick(DeleteDialog dialog, View v) {
                        mPresenter.onDelete();
                    }
                }).show();
                break;
            case R.id.help_tv:
                // As a child of AddAdvertisingFragment, the manual page is started from the parent
                // so it goes onto the parent's stack rather than inside this child.
                if (getParentFragment() instanceof AddAdvertisingFragment) {
                    ((CircularFragment) getParentFragment()).start(AgentWebFragment.getInstance(mPresenter.getAppModel().getManualUrl()));
                } else {
                    start(AgentWebFragment.getInstance(mPresenter.getAppModel().getManualUrl()));
                }
                break;
            case R.id.image_iv:
                ChoosePictureDialog choosePictureDialog = new ChoosePictureDialog(WeChatAdsFragment.this);
                choosePictureDialog.setUserBean(mPresenter.getUserInformation());
                // The dialog offers a delete option only when a cover URL is already set.
                choosePictureDialog.setShowDelete(!TextUtils.isEmpty(mPresenter.getImageUrl()));
                choosePictureDialog.setChoosePictureListener(new ChoosePictureDialog.ChoosePictureListener() {
                    @Override
                    public void onHeadUrl(String headUrl) {
                        // The image is redrawn from the value read back from the presenter, so the
                        // view matches what the presenter holds.
                        mPresenter.setImageUrl(headUrl);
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
            case R.id.qr_code_iv:
                // Opens the gallery for exactly one still image, with no camera and no GIFs.
                // Request code 1003 is how onActivityResult tells this QR code result apart from
                // the cover image result.
                PictureSelector.create(WeChatAdsFragment.this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.white_style)
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(false)
                        .isCamera(false)
                        .glideOverride(160, 160)
                        .isGif(false)
                        .previewEggs(true)
                        .minimumCompressSize(100)
                        .forResult(1003);
                break;
            case R.id.save_bt:
                mPresenter.upProduct(0, mBinding.titleEt.getText().toString(), mBinding.subtitleEt.getText().toString(), mBinding.weChatNumberEt.getText().toString(), mBinding.defaultS.isChecked(), mBinding.defaultStl.getCurrentTab() == 0);
                break;
        }
    }

    @Override
    public void showProductData(String imageUrl, String title, String subtitle, String weChatNumber, String qrCodeImageUrl, String defaultHeaderTail) {
        setImage(imageUrl);
        setQrCodeImage(qrCodeImageUrl);
        mBinding.titleEt.setText(title);
        mBinding.subtitleEt.setText(subtitle);
        mBinding.weChatNumberEt.setText(weChatNumber);
        // An empty or null value means no default placement: the switch is off, the tabs are
        // hidden and tab 0 is selected. "top" selects tab 0 and any other non-empty value selects
        // tab 1; for example, "bottom" turns the switch on with tab 1.
        if (!TextUtils.isEmpty(defaultHeaderTail)) {
            mBinding.defaultS.setChecked(true);
            mBinding.defaultStl.setVisibility(View.VISIBLE);
            mBinding.defaultStl.setCurrentTab(defaultHeaderTail.equals("top") ? 0 : 1);
        } else {
            mBinding.defaultS.setChecked(false);
            mBinding.defaultStl.setVisibility(View.GONE);
            mBinding.defaultStl.setCurrentTab(0);
        }
    }

    @Override
    public void showSave(boolean isDelete, String productId) {
        // The caller reads "isDelete" and "productId" from this bundle to tell a deletion from a
        // save.
        Bundle result = new Bundle();
        result.putBoolean("isDelete", isDelete);
        result.putString("productId", productId);
        // A nested instance reports through the parent, so the result reaches whoever started
        // AddAdvertisingFragment.
        if (getParentFragment() instanceof AddAdvertisingFragment) {
            ((CircularFragment) getParentFragment()).setFragmentResult(Activity.RESULT_OK, result);
        } else {
            setFragmentResult(Activity.RESULT_OK, result);
        }
        // Closes the screen only after the result has been set.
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
        // Add mode hides the toolbar and makes the delete button INVISIBLE rather than GONE, so
        // the button's space in the layout is kept.
        mBaseToolbar.getToolbar().setVisibility(View.GONE);
        mBinding.deleteBt.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showEdit() {
        mBaseToolbar.setTitle(R.string.weChat_edit);
        mBaseToolbar.getToolbar().setVisibility(View.VISIBLE);
        mBinding.deleteBt.setVisibility(View.VISIBLE);
    }

    @Override
    public void setQrCodeImage(String imageUrl) {
        // For an empty URL, clearing the Glide request first stops an earlier load from filling
        // the view later. setImageResource(0) then removes any drawable still shown.
        if (TextUtils.isEmpty(imageUrl)) {
            GlideApp.with(getContext()).clear(mBinding.qrCodeIv);
            mBinding.qrCodeIv.stopAnim();
            mBinding.qrCodeIv.setImageResource(0);
        } else {
            // The progress animation starts before loading and stops in both callbacks. Returning
            // false lets Glide still apply the loaded drawable or the error drawable.
            mBinding.qrCodeIv.startAnim();
            GlideApp.with(getContext())
                    .load(imageUrl)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            mBinding.qrCodeIv.stopAnim();
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            mBinding.qrCodeIv.stopAnim();
                            return false;
                        }
                    })
                    .apply(new RequestOptions().placeholder(R.drawable.bg_news_image).error(R.drawable.bg_news_image))
                    .into(mBinding.qrCodeIv);
        }
    }

    @Override
    public void setImage(String imageUrl) {
        // Same flow as setQrCodeImage, applied to the cover image view.
        if (TextUtils.isEmpty(imageUrl)) {
            GlideApp.with(getContext()).clear(mBinding.imageIv);
            mBinding.imageIv.stopAnim();
            mBinding.imageIv.setImageResource(0);
        } else {
            mBinding.imageIv.startAnim();
            GlideApp.with(getContext())
                    .load(imageUrl)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            mBinding.imageIv.stopAnim();
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            mBinding.imageIv.stopAnim();
                            return false;
                        }
                    })
                    .apply(new RequestOptions().placeholder(R.drawable.bg_news_image).error(R.drawable.bg_news_image))
                    .into(mBinding.imageIv);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // Takes the path of the first selected item and uploads it with a slot tag
                    // ("asset-cover" here, "asset-qrcode" for 1003). The request code is passed
                    // along so the presenter can tell which image to update.
                    mPresenter.upImage(PictureSelector.obtainMultipleResult(data).get(0).getPath(), "asset-cover", requestCode);
                    break;
                case 1003:
                    mPresenter.upImage(PictureSelector.obtainMultipleResult(data).get(0).getPath(), "asset-qrcode", requestCode);
                    break;
            }
        }
    }
}
