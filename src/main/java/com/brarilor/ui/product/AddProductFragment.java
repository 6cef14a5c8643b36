/*
 * Form screen for adding or editing a product: image, name, original and discounted price, link
 * and summary. The product id arrives in the arguments and is handed to AddProductPresenter in
 * initData. The presenter drives the screen through the View callbacks, such as showAdd, showEdit,
 * showProductData, setImage, showSave and showBrowse. Save and browse both send the current field
 * text to upProduct, differing only in a mode of 0 or 1. The chosen image URL is kept in the
 * presenter, and the image view is redrawn from that stored value after each change.
 */
package com.brarilor.ui.product;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.brarilor.GlideApp;
import com.brarilor.R;
import com.brarilor.base.BaseFragment;
import com.brarilor.databinding.FragmentAddProductBinding;
import com.brarilor.ui.ads.AddAdvertisingFragment;
import com.brarilor.ui.product.contract.AddProductContent;
import com.brarilor.ui.product.presenter.AddProductPresenter;
import com.brarilor.ui.publics.ChoosePictureDialog;
import com.brarilor.ui.publics.CommonlyUseUrlFragment;
import com.brarilor.ui.publics.DeleteDialog;
import com.brarilor.ui.web.AgentWebFragment;
import com.library.base.CircularFragment;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class AddProductFragment extends BaseFragment<AddProductPresenter> implements AddProductContent.View, View.OnClickListener {

    private FragmentAddProductBinding mBinding;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * ProductFragment passes null from its add button and an item's id when an item is tapped; a
     * null id is stored in the Bundle as is.
     */
    public static AddProductFragment getInstance(String productId) {
        AddProductFragment addProductFragment = new AddProductFragment();
        Bundle bundle = new Bundle();
        bundle.putString("productId", productId);
        addProductFragment.setArguments(bundle);
        return addProductFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_product;
    }

    @Override
    protected void initView(View view) {
        mBinding = FragmentAddProductBinding.bind(view);
        mBaseToolbar.setNavigation();
    }

    @Override
    protected void initData() {
        mBinding.setOnClickListener(this);
        // getInstance always sets a Bundle, so getArguments is non-null here; getString returns
        // the null given for a new product.
        mPresenter.setProductId(getArguments().getString("productId"));
    }

    @Override
    protected void onHttpData() {
        super.onHttpData();
        mPresenter.getData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.save_bt:
                // Mode 0 comes from the save button and 1 from browse; both pass the raw text of
                // every field, including empty strings, with no checks here.
                mPresenter.upProduct(0, mBinding.nameEt.getText().toString(), mBinding.originalEt.getText().toString(), mBinding.nowEt.getText().toString(),
                        mBinding.urlEt.getText().toString(), mBinding.summaryEt.getText().toString());
                break;
            case R.id.browse_bt:
                mPresenter.upProduct(1, mBinding.nameEt.getText().toString(), mBinding.originalEt.getText().toString(), mBinding.nowEt.getText().toString(),
                        mBinding.urlEt.getText().toString(), mBinding.summaryEt.getText().toString());
                break;
            case R.id.delete_bt:
                // Deletion is deferred to the dialog's click callback, so nothing is deleted until
                // the dialog is confirmed.
                new DeleteDialog(getContext(), new DeleteDialog.DeleteOnClickListener() {
                    @Override
                    public void onClick(DeleteDialog dialog, View view) {
                        mPresenter.onDelete();
                    }
                }).show();
                break;
            case R.id.help_tv:
                start(AgentWebFragment.getInstance(mPresenter.getAppModel().getManualUrl()));
                break;
            case R.id.commonly_use_url_tv:
                // When this fragment sits inside AddAdvertisingFragment, the picker is started
                // from that parent, cast to CircularFragment; otherwise from this fragment. Both
                // use request code 1005, which onFragmentResult matches.
                if (getParentFragment() instanceof AddAdvertisingFragment) {
                    ((CircularFragment) getParentFragment()).startForResult(CommonlyUseUrlFragment.getInstance(), 1005);
                } else {
                    startForResult(CommonlyUseUrlFragment.getInstance(), 1005);
                }
                break;
            case R.id.image_iv:
                ChoosePictureDialog pictureDialog = new ChoosePictureDialog(AddProductFragment.this);
                pictureDialog.setUserBean(mPresenter.getUserInformation());
                // The dialog offers delete only when an image URL is already set.
                pictureDialog.setShowDelete(!TextUtils.isEmpty(mPresenter.getImageUrl()));
                pictureDialog.setChoosePictureListener(new ChoosePictureDialog.ChoosePictureListener() {
                    @Override
                    public void onHeadUrl(String headUrl) {
                        // The URL is stored in the presenter first and the image is redrawn from
                        // the stored value, so the view shows what the presenter holds.
                        mPresenter.setImageUrl(headUrl);
                        setImage(mPresenter.getImageUrl());
                    }

                    @Override
                    public void onDelete() {
                        // Null clears the stored URL, and setImage then takes its empty branch and
                        // clears the view.
                        mPresenter.setImageUrl(null);
                        setImage(mPresenter.getImageUrl());
                    }
                });
                pictureDialog.show();
                break;
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only a successful result with code 1005 is used; its Bundle carries the picked link
        // under the key url, which replaces the link field's text.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1005) {
                mBinding.urlEt.setText(data.getString("url"));
            }
        }
    }

    @Override
    public void showProductData(String productPic, String name, String originalPrice, String discountPrice, String url, String remark) {
        setImage(productPic);
        mBinding.nameEt.setText(name);
        mBinding.originalEt.setText(originalPrice);
        mBinding.nowEt.setText(discountPrice);
        mBinding.urlEt.setText(url);
        mBinding.summaryEt.setText(remark);
    }

    @Override
    public void showSave(boolean isDelete, String productId) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isDelete", isDelete);
        bundle.putString("productId", productId);
        // The Bundle returns to the fragment that opened this one; ProductFragment reads isDelete
        // and productId from it under its request 10001.
        setFragmentResult(RESULT_OK, bundle);
        // The result is set before going back so the opener receives it when this fragment closes.
        onBackPressed();
    }

    @Override
    public void showBrowse(String url) {
        start(AgentWebFragment.getInstance(url));
    }

    @Override
    public void showAdd() {
        mBaseToolbar.setTitle(R.string.product_add);
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift
        // between add and edit modes.
        mBinding.deleteBt.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showEdit() {
        mBaseToolbar.setTitle(R.string.product_edit);
        mBinding.deleteBt.setVisibility(View.VISIBLE);
    }

    @Override
    public void setImage(String url) {
        // Null or empty cancels a pending load and clears the image with resource 0, so no
        // animation is started.
        if (TextUtils.isEmpty(url)) {
            GlideApp.with(getContext()).clear(mBinding.imageIv);
            mBinding.imageIv.stopAnim();
            mBinding.imageIv.setImageResource(0);
        } else {
            // The animation stops in either listener callback; returning false lets Glide still
            // set the drawable or the error drawable, which is the same resource as the
            // placeholder.
            mBinding.imageIv.startAnim();
            GlideApp.with(getContext()).load(url).listener(new RequestListener<Drawable>() {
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
            }).apply(new RequestOptions().placeholder(R.drawable.bg_news_image).error(R.drawable.bg_news_image)).into(mBinding.imageIv);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                // The result for request 188 carries the picker's selection; only the first item's
                // local path is passed to upImage.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                mPresenter.upImage(selectList.get(0).getPath());
            }
        }
    }
}
