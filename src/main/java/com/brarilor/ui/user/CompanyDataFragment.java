/*
 * Edits the company profile: name, introduction, website, telephone, address and one image.
 * onHttpData asks the presenter for the stored profile, and the presenter's showData call fills
 * the fields and reveals the save button. The image is chosen through ChoosePictureDialog. A
 * picked file comes back in onActivityResult and its path goes to presenter.upImage. Deleting the
 * image clears the presenter's URL and redraws the view. Saving sends the five text fields to the
 * presenter, and showSave then pops this screen.
 */
package com.brarilor.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import com.brarilor.databinding.FragmentCompanyDataBinding;
import com.brarilor.ui.publics.ChoosePictureDialog;
import com.brarilor.ui.user.contract.CompanyDataContent;
import com.brarilor.ui.user.presenter.CompanyDataPresenter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class CompanyDataFragment extends BaseFragment<CompanyDataPresenter> implements CompanyDataContent.View, View.OnClickListener {

    private FragmentCompanyDataBinding mBinding;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView(View view) {
        mBinding = FragmentCompanyDataBinding.bind(view);
        mBaseToolbar.setTitle(R.string.company_data);
        mBaseToolbar.setNavigation();
    }

    @Override
    protected void initData() {
        mBinding.setOnClickListener(this);
    }

    @Override
    protected void onHttpData() {
        // The base class handles its own work first, then the presenter starts loading the profile
        // data.
        super.onHttpData();
        mPresenter.getHttpData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_company_data;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.save_tv:
                // The image is not passed here; the presenter keeps it through setImageUrl and
                // upImage.
                mPresenter.onSave(
                        mBinding.companyNameEt.getText().toString(),
                        mBinding.introductionEt.getText().toString(),
                        mBinding.webEt.getText().toString(),
                        mBinding.telephoneEt.getText().toString(),
                        mBinding.addressEt.getText().toString()
                );
                break;
            case R.id.image_iv:
                // The dialog receives this fragment, so a picked image returns through this
                // fragment's onActivityResult.
                ChoosePictureDialog dialog = new ChoosePictureDialog(this);
                // The delete option is offered only when the presenter currently holds a non-empty
                // image URL.
                dialog.setShowDelete(!TextUtils.isEmpty(mPresenter.getImageUrl()));
                dialog.setChoosePictureListener(new ChoosePictureDialog.ChoosePictureListener() {
                    @Override
                    public void onHeadUrl(String headUrl) {

                    }

                    @Override
                    public void onDelete() {
                        // Clearing the URL and then redrawing with it (now null) sends setImage
                        // into its empty branch, which blanks the view.
                        mPresenter.setImageUrl(null);
                        setImage(mPresenter.getImageUrl());
                    }

                });
                dialog.show();
                break;
        }
    }

    @Override
    public void showSave() {
        onBackPressed();
    }

    @Override
    public void showData(String image, String companyName, String introduction, String web, String telephone, String address) {
        // Save becomes visible only once data has been delivered.
        mBinding.saveTv.setVisibility(View.VISIBLE);
        setImage(image);
        mBinding.companyNameEt.setText(companyName);
        mBinding.introductionEt.setText(introduction);
        mBinding.webEt.setText(web);
        mBinding.telephoneEt.setText(telephone);
        mBinding.addressEt.setText(address);
    }

    @Override
    public void setImage(String image) {
        // Null or empty URL: cancels any pending Glide request on the view, stops the loading
        // animation and removes the drawable by setting resource 0. Otherwise the animation runs
        // until one of the listener callbacks stops it.
        if (TextUtils.isEmpty(image)) {
            GlideApp.with(getContext()).clear(mBinding.imageIv);
            mBinding.imageIv.stopAnim();
            mBinding.imageIv.setImageResource(0);
        } else {
            mBinding.imageIv.startAnim();
            GlideApp.with(getContext())
                    .load(image)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false lets Glide continue and show the error drawable on
                            // the view.
                            mBinding.imageIv.stopAnim();
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Returning false lets Glide place the loaded drawable itself.
                            mBinding.imageIv.stopAnim();
                            return false;
                        }
                    })
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.bg_news_image)
                            .error(R.drawable.bg_news_image))
                    .into(mBinding.imageIv);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188: picture selector request code
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            // Only the first selected item's path is uploaded.
            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
            mPresenter.upImage(localMedia.get(0).getPath());
        }
    }

    public static CompanyDataFragment getInstance() {
        return new CompanyDataFragment();
    }
}
