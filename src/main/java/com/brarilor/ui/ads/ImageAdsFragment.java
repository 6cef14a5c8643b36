/*
 * Edits an image ad made of an image, a title, a link url and an optional pin position;
 * ImageAdsPresenter holds the product id and the image url and performs loads, uploads, saves,
 * previews and deletes. The image changes through ChoosePictureDialog's callbacks, or through a
 * picker result in onActivityResult whose file path goes to upImage. The url can be typed in, or
 * filled from CommonlyUseUrlFragment through onFragmentResult with request code 1005. Preview and
 * save send the form to upProduct. When embedded in AddAdvertisingFragment, page starts and
 * results go through that parent.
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
import com.brarilor.databinding.FragmentImageAdsBinding;
import com.brarilor.ui.ads.contract.ImageAdsContent;
import com.brarilor.ui.ads.presenter.ImageAdsPresenter;
import com.brarilor.ui.publics.ChoosePictureDialog;
import com.brarilor.ui.publics.CommonlyUseUrlFragment;
import com.brarilor.ui.publics.DeleteDialog;
import com.brarilor.ui.web.AgentWebFragment;
import com.library.base.CircularFragment;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class ImageAdsFragment extends BaseFragment<ImageAdsPresenter> implements ImageAdsContent.View, View.OnClickListener {
    /**
     * Assigned in initView; the handlers and callbacks below assume the view is already bound.
     */
    private FragmentImageAdsBinding mBinding;


    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * 新建设置参数页面
     */
    public static ImageAdsFragment getInstance(String id) {
        // "productId" is the key that initData reads back to give the presenter its id.
        ImageAdsFragment imageAdsFragment = new ImageAdsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("productId", id);
        imageAdsFragment.setArguments(bundle);
        return imageAdsFragment;
    }

    @Override
    protected void initView(View view) {
        mBinding = FragmentImageAdsBinding.bind(view);
        mBaseToolbar.setNavigation();
    }

    @Override
    protected void initData() {
        mBinding.setOnClickListener(this);
        mPresenter.setProductId(getArguments().getString("productId"));

        //默认值
        mPresenter.setImageUrl(null);
        setImage(null);
        mBinding.titleEt.getText().clear();
        mBinding.urlEt.getText().clear();
        mBinding.defaultS.setChecked(false);
        // Tab 0 is the header position and tab 1 the tail, the order that getCurrentTab() == 0 and
        // the "top" mapping in showProductData rely on.
        mBinding.defaultStl.addTab(getString(R.string.default_header));
        mBinding.defaultStl.addTab(getString(R.string.default_tail));
        // The tab strip is visible only while pinning is switched on.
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
            // The first argument is 1 for a preview and 0 for a save. The rest are the title, the
            // url text, the pin switch state and whether the header tab is selected.
            case R.id.browse_bt:
                //预览
                mPresenter.upProduct(1, mBinding.titleEt.getText().toString(), mBinding.urlEt.getText().toString(), mBinding.defaultS.isChecked(), mBinding.defaultStl.getCurrentTab() == 0);
                break;
            case R.id.save_bt:
                //保存
                mPresenter.upProduct(0, mBinding.titleEt.getText().toString(), mBinding.urlEt.getText().toString(), mBinding.defaultS.isChecked(), mBinding.defaultStl.getCurrentTab() == 0);

                break;
            // The delete request waits for confirmation in the dialog.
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
                // When hosted in AddAdvertisingFragment, the help page opens from that parent
                // rather than from this child.
                if (getParentFragment() instanceof AddAdvertisingFragment) {
                    ((CircularFragment) getParentFragment()).start(AgentWebFragment.getInstance(mPresenter.getAppModel().getManualUrl()));
                } else {
                    start(AgentWebFragment.getInstance(mPresenter.getAppModel().getManualUrl()));
                }
                break;
            case R.id.commonly_use_url_tv:
                // Request code 1005 must match the check in onFragmentResult, which writes the
                // returned url into the url field.
                if (getParentFragment() instanceof AddAdvertisingFragment) {
                    ((CircularFragment) getParentFragment()).startForResult(CommonlyUseUrlFragment.getInstance(), 1005);
                } else {
                    startForResult(CommonlyUseUrlFragment.getInstance(), 1005);
                }
                break;
            case R.id.image_iv:
                // The delete option is offered only when the presenter already has a non-empty
                // image url. Each callback stores the new value in the presenter and then redraws
                // from it, so the preview and the value sent on save agree.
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
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        //常用链接返回的对象
        if (resultCode == Activity.RESULT_OK && requestCode == 1005) {
            // Only a RESULT_OK reply to request 1005 gets here; the string under "url" overwrites
            // whatever url was typed.
            mBinding.urlEt.setText(data.getString("url"));
        }
    }


    @Override
    public void showProductData(String imageUrl, String title, String url, String topping) {
        // A non-empty topping turns the pin on, with tab 0 only for exactly "top" and tab 1
        // otherwise, e.g. "bottom". A null or empty topping turns the pin off, hides the strip and
        // resets the tab to 0.
        setImage(imageUrl);

        mBinding.titleEt.setText(title);
        mBinding.urlEt.setText(url);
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
    public void showSave(boolean b, String props) {
        // The second argument, though named props, is stored under "productId". The result goes to
        // AddAdvertisingFragment when embedded, otherwise to this page, and then the page goes
        // back.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isDelete", b);
        bundle.putString("productId", props);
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
        // Add mode hides the toolbar and leaves the delete button INVISIBLE, so it keeps its
        // space. showEdit shows both and sets the title.
        mBaseToolbar.getToolbar().setVisibility(View.GONE);
        mBinding.deleteBt.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showEdit() {
        mBaseToolbar.setTitle(R.string.image_edit);
        mBaseToolbar.getToolbar().setVisibility(View.VISIBLE);
        mBinding.deleteBt.setVisibility(View.VISIBLE);
    }

    @Override
    public void setImage(String url) {
        // A null or empty url cancels any pending Glide load into the view, stops the loading
        // animation and clears the drawable with resource id 0.
        if (TextUtils.isEmpty(url)) {
            GlideApp.with(getContext()).clear(mBinding.imageIv);
            mBinding.imageIv.stopAnim();
            mBinding.imageIv.setImageResource(0);
            return;
        }
        // The animation runs until a listener fires on success or failure. Returning false lets
        // Glide still set the image or the shared error drawable.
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
        // Only successful picker results are handled; the path of the first selected item is
        // uploaded through the presenter.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                mPresenter.upImage(selectList.get(0).getPath());
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_image_ads;
    }
}
