/*
 * Shows and edits a user profile; onHttpData starts the load, and showData fills every field and
 * is the only place that reveals the save button. onClick routes each field by view id. The avatar
 * opens a picture dialog, the QR code opens a one-image gallery pick, region asks the presenter
 * for cities that come back through showCities, and gender offers a fixed list. Picked images
 * return in onActivityResult and go to the presenter for upload with a tag naming which image it
 * is. The save button passes every field's text to the presenter, and showSave closes the page.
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
import com.flyco.dialog.widget.base.BaseDialog;
import com.brarilor.GlideApp;
import com.brarilor.R;
import com.brarilor.base.BaseFragment;
import com.brarilor.databinding.FragmentPersonalDataBinding;
import com.brarilor.ui.publics.ChoosePictureDialog;
import com.brarilor.ui.publics.CitiesTimeWheelDialog;
import com.brarilor.ui.publics.bean.CitiesBean;
import com.brarilor.ui.user.contract.PersonalDataContent;
import com.brarilor.ui.user.presenter.PersonalDataPresenter;
import com.library.dialog.NormalListDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 个人资料
 */
public class PersonalDataFragment extends BaseFragment<PersonalDataPresenter> implements PersonalDataContent.View, View.OnClickListener {

    public static PersonalDataFragment getInstance() {
        return new PersonalDataFragment();
    }

    /**
     * Bound in initView; every later callback reads views through it, so none of them may run
     * before initView.
     */
    private FragmentPersonalDataBinding mBinding;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView(View view) {
        mBinding = FragmentPersonalDataBinding.bind(view);

        mBaseToolbar.setTitle(R.string.personal_data);
        mBaseToolbar.setNavigation();
    }

    @Override
    protected void initData() {
        // One listener serves the whole layout; onClick tells views apart by id, so a new
        // clickable view also needs its own case there.
        mBinding.setOnClickListener(this);
    }

    @Override
    protected void onHttpData() {
        super.onHttpData();
        // Starts the profile load; saveTv is made visible only in showData, so saving is offered
        // only after the fields hold loaded values.
        mPresenter.getHttpData();
    }

    @Override
    public void showCities(CitiesBean citiesBean) {
        CitiesTimeWheelDialog dialog = new CitiesTimeWheelDialog(getContext(), citiesBean, new CitiesTimeWheelDialog.OnClickCallBack() {
            @Override
            public void callBack(String province, String citie) {
                // Joins the pair with a hyphen, e.g. province Guangdong and city Shenzhen show as
                // Guangdong-Shenzhen; the text is display only, and the presenter keeps the two
                // parts separately for saving.
                mBinding.regionEt.setText(province + "-" + citie);

                mPresenter.setProvince(province);
                mPresenter.setCity(citie);
            }
        });
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_iv: {
                ChoosePictureDialog dialog = new ChoosePictureDialog(this);
                // Delete is offered only when the presenter holds a non-empty image URL; null and
                // empty both hide it.
                dialog.setShowDelete(!TextUtils.isEmpty(mPresenter.getImageUrl()));
                dialog.setChoosePictureListener(new ChoosePictureDialog.ChoosePictureListener() {
                    @Override
                    public void onHeadUrl(String url) {

                    }

                    @Override
                    public void onDelete() {
                        // Clearing the URL and passing it to setImage takes the empty branch,
                        // which cancels any Glide load and blanks the avatar view.
                        mPresenter.setImageUrl(null);
                        setImage(mPresenter.getImageUrl());
                    }
                });
                dialog.show();
                break;
            }
            case R.id.qr_code_iv:
                // A single-image gallery pick with no camera button and no GIFs; its result
                // returns in onActivityResult under request code 1003, which routes it to the QR
                // code upload.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.white_style)
                        .maxSelectNum(1)// 最大图片选择数量 int
                        .minSelectNum(1)// 最小选择数量 int
                        .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                        .previewImage(false)// 是否可预览图片 true or false
                        .isCamera(false)// 是否显示拍照按钮 true or false
                        .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .isGif(false)// 是否显示gif图片 true or false
                        .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) true or false
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .forResult(1003);
                break;
            case R.id.region_et:
                // The cities are shown through showCities, which opens the wheel dialog once the
                // presenter supplies the data.
                mPresenter.getCities();
                break;
            case R.id.gender_et:
                final String[] gender = {getString(R.string.unknown), getString(R.string.male), getString(R.string.female)};

                NormalListDialog normalListDialog = new NormalListDialog(getContext(), gender, new NormalListDialog.OnNormalItemClickListener() {
                    @Override
                    public void onItemClick(BaseDialog dialog, int position) {
                        // position indexes the same array the dialog lists, so 0 is unknown, 1
                        // male and 2 female; only the label text is kept, and saving sends that
                        // text.
                        mBinding.genderEt.setText(gender[position]);
                        dialog.dismiss();
                    }
                });

                break;
            case R.id.save_tv:
                // Sends the visible text of each field, including gender, rather than indices or
                // ids; the region goes as the presenter's province and city.
                mPresenter.onSave(mBinding.phoneEt.getText().toString(), mBinding.nicknameEt.getText().toString(),
                        mBinding.genderEt.getText().toString(), mBinding.instagamEt.getText().toString(),
                        mBinding.nameEt.getText().toString(), mBinding.weiBoEt.getText().toString(),
                        mBinding.twitterEt.getText().toString(), mBinding.weChatEt.getText().toString(),
                        mBinding.introduceEt.getText().toString());
                break;
        }
    }

    @Override
    public void showSave() {
        // Called after a successful save; leaves the profile page.
        onBackPressed();
    }

    @Override
    public void showData(String imageUrl, String name, String nickname, int genderRes,
                         String regionStr, String phone, String introduce, String weChat,
                         String weiBo, String twitter, String instagam, String qrCodeUrl) {
        mBinding.saveTv.setVisibility(View.VISIBLE);

        setImage(imageUrl);
        setQrCodeImage(qrCodeUrl);
        mBinding.nameEt.setText(name);
        mBinding.nicknameEt.setText(nickname);
        // genderRes is a string resource id, so setText(int) shows the localized label that onSave
        // later sends back as text.
        mBinding.genderEt.setText(genderRes);
        mBinding.regionEt.setText(regionStr);
        mBinding.phoneEt.setText(phone);
        mBinding.introduceEt.setText(introduce);
        mBinding.weChatEt.setText(weChat);
        mBinding.weiBoEt.setText(weiBo);
        mBinding.twitterEt.setText(twitter);
        mBinding.instagamEt.setText(instagam);
    }

    @Override
    public void setQrCodeImage(String imageUrl) {
        // Null or empty clears the view; cancelling the Glide request first keeps an earlier,
        // slower load from filling the view after it was blanked.
        if (TextUtils.isEmpty(imageUrl)) {
            GlideApp.with(getContext()).clear(mBinding.qrCodeIv);
            mBinding.qrCodeIv.stopAnim();
            mBinding.qrCodeIv.setImageResource(0);
        } else {
            // The loading animation runs until one of the two listener callbacks stops it, on
            // success or on failure.
            mBinding.qrCodeIv.startAnim();

            GlideApp.with(getContext())
                    .load(imageUrl)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            mBinding.qrCodeIv.stopAnim();
                            // Returning false leaves Glide to its default handling, so the error
                            // drawable is still shown.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            mBinding.qrCodeIv.stopAnim();
                            // Returning false lets Glide set the loaded drawable on the view as
                            // usual.
                            return false;
                        }
                    })
                    .apply(new RequestOptions().placeholder(R.drawable.bg_news_image).error(R.drawable.bg_news_image))
                    .into(mBinding.qrCodeIv);
        }
    }

    @Override
    public void setImage(String imageUrl) {
        // Same flow as setQrCodeImage, applied to the avatar view.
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
        // Cancelled picks are ignored and leave both images untouched.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST: {
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Only the first selected item is uploaded; the tag tells the presenter this
                    // is the avatar, and the request code is passed along with it.
                    mPresenter.upImage(selectList.get(0).getPath(), "profile-avatar", requestCode);
                    break;
                }
                case 1003: {
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // 1003 is the code the QR code gallery pick in onClick uses, so this upload is
                    // tagged as the QR code.
                    mPresenter.upImage(selectList.get(0).getPath(), "profile-qrcode", requestCode);
                    break;
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal_data;
    }
}
