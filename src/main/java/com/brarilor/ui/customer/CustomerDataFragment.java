/*
 * Edits one customer record in a form. `getInstance` puts the visitor and customer ids into the
 * arguments, `initData` hands them to the presenter, and `onHttpData` asks it for data. Results
 * come back through the contract's view methods: `showProductData` fills the fields, `showAdd` or
 * `showEdit` sets the mode, `showCities` opens the region wheel, and `showSave` returns a result
 * and closes the screen. Picker fields write their choice into the matching text field, while the
 * region and the image are handed to the presenter instead. Save collects every field and rating
 * into one `upProduct` call.
 */
package com.brarilor.ui.customer;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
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
import com.brarilor.databinding.FragmentCustomerDataBinding;
import com.brarilor.ui.customer.contract.CustomerDataContent;
import com.brarilor.ui.customer.presenter.CustomerDataPresenter;
import com.brarilor.ui.publics.ChoosePictureDialog;
import com.brarilor.ui.publics.CitiesTimeWheelDialog;
import com.brarilor.ui.publics.DeleteDialog;
import com.brarilor.ui.publics.bean.CitiesBean;
import com.library.dialog.DateTimeWheelDialog;
import com.library.dialog.NormalListDialog;
import com.library.util.DateUtils;
import com.luck.picture.lib.PictureSelector;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Implements the contract's view so the presenter can push data and mode changes back, and handles
 * every click of the bound layout in one `onClick` switch.
 */
public class CustomerDataFragment extends BaseFragment<CustomerDataPresenter> implements CustomerDataContent.View, View.OnClickListener {
    private FragmentCustomerDataBinding mBinding;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * Both ids travel under the keys that `initData` reads back. `CustomerMainFragment` passes
     * null for both when it opens this screen to add a new customer.
     */
    public static CustomerDataFragment getInstance(String visitorId, String customerId) {
        Bundle args = new Bundle();
        args.putString("visitorId", visitorId);
        args.putString("customerId", customerId);
        CustomerDataFragment fragment = new CustomerDataFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_customer_data;
    }

    @Override
    protected void initView(View view) {
        // Binds to the view already inflated from the layout that `getLayoutId` names. Every later
        // method uses `mBinding`, so nothing may touch it before this call.
        mBinding = FragmentCustomerDataBinding.bind(view);
        mBaseToolbar.setNavigation();
    }

    @Override
    protected void initData() {
        mBinding.setOnClickListener(this);
        // Assumes the fragment was built through `getInstance`. Without arguments,
        // `getArguments()` returns null and this line throws.
        mPresenter.setCustomerId(getArguments().getString("customerId"));
        mPresenter.setVisitorId(getArguments().getString("visitorId"));
    }

    @Override
    protected void onHttpData() {
        super.onHttpData();
        // The presenter load started here is what eventually calls `showProductData` and `showAdd`
        // or `showEdit`.
        mPresenter.getData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The picture and its caption share one handler.
            case R.id.image_iv:
            case R.id.image_tv:
                ChoosePictureDialog choosePictureDialog = new ChoosePictureDialog(this);
                // The delete entry is offered only while the presenter holds a non-empty image
                // URL.
                choosePictureDialog.setShowDelete(!TextUtils.isEmpty(mPresenter.getImageUrl()));
                choosePictureDialog.setChoosePictureListener(new ChoosePictureDialog.ChoosePictureListener() {
                    @Override
                    public void onDelete() {
                        // Clears the URL in the presenter first, so `setImage` then receives an
                        // empty value and blanks the view.
                        mPresenter.setImageUrl(null);
                        setImage(mPresenter.getImageUrl());
                    }

                    @Override
                    public void onHeadUrl(String url) {

                    }
                });
                choosePictureDialog.show();
                break;
            case R.id.delete_bt:
                new DeleteDialog(getContext(), new DeleteDialog.DeleteOnClickListener() {
                    @Override
                    public void onClick(DeleteDialog deleteDialog, View v) {
                        // Deletion is delegated to the presenter; this screen closes later in
                        // `showSave`, not here.
                        mPresenter.onDelete();
                    }
                }).show();
                break;
            case R.id.date_et:
                // 选择出生日期
                Calendar startDate = Calendar.getInstance();
                // The pick range starts at 00:00 on 1 January, 100 years before the current year,
                // and ends one year after now. If the current year is Y, that is Y-100 to the same
                // moment in Y+1.
                startDate.set(Calendar.YEAR, startDate.get(Calendar.YEAR) - 100);
                startDate.set(Calendar.MONTH, 0);
                startDate.set(Calendar.DATE, 1);
                startDate.set(Calendar.HOUR_OF_DAY, 0);
                startDate.set(Calendar.MINUTE, 0);
                Calendar endDate = Calendar.getInstance();
                endDate.set(Calendar.YEAR, endDate.get(Calendar.YEAR) + 1);
                DateTimeWheelDialog dialog = new DateTimeWheelDialog(getContext());
                dialog.show();
                dialog.configShowUI(2);
                dialog.setDateArea(startDate.getTime(), endDate.getTime(), true);
                // The wheel opens with today preselected, whatever the field currently shows.
                dialog.updateSelectedDate(new Date());
                dialog.setOKButton(new DateTimeWheelDialog.OnClickCallBack() {
                    @Override
                    public void callBack(@NonNull Date date) {
                        // Written as yyyy-MM-dd, which is the text later read from `dateEt` on
                        // save.
                        mBinding.dateEt.setText(DateUtils.getDateString("yyyy-MM-dd", date.getTime()));
                    }
                });
                dialog.show();
                break;
            case R.id.gender_et:
                // The options run unknown, male, female, and the clicked position indexes this
                // same array. The field therefore receives the localized label, which save passes
                // on as plain text.
                String[] gender = new String[]{getString(R.string.unknown), getString(R.string.male), getString(R.string.female)};
                new NormalListDialog(getContext(), gender, new NormalListDialog.OnNormalItemClickListener() {
                    @Override
                    public void onItemClick(BaseDialog baseDialog, int position) {
                        mBinding.genderEt.setText(gender[position]);
                        baseDialog.dismiss();
                    }
                });
                break;
            case R.id.region_et:
                // The region picker needs city data from the presenter; the dialog itself opens
                // later in `showCities`.
                mPresenter.getCities();
                break;
            case R.id.schooling_et:
                List<String> education = mPresenter.getEducation();
                // The list is copied into an array for the dialog, while clicks look up the
                // original list. Both keep the same order, so position n in the dialog is entry n
                // of `education`.
                new NormalListDialog(getContext(), getString(R.string.input_schooling), education.toArray(new String[education.size()]),
                        new NormalListDialog.OnNormalItemClickListener() {
                            @Override
                            public void onItemClick(BaseDialog baseDialog, int position) {
                                mBinding.schoolingEt.setText(education.get(position));
                                baseDialog.dismiss();
                            }
                        }
                );
                break;
            case R.id.save_tv:
                // Region and image are not among these arguments. The region reaches the presenter
                // through `setProvince` and `setCity` in `showCities`, and the image through
                // `setImageUrl` or `upImage`. The three ratings are passed as the floats the
                // rating bars report.
                mPresenter.upProduct(
                        mBinding.nameEt.getText().toString(),
                        mBinding.genderEt.getText().toString(),
                        mBinding.phoneEt.getText().toString(),
                        mBinding.weChatEt.getText().toString(),
                        mBinding.dateEt.getText().toString(),
                        mBinding.professionalEt.getText().toString(),
                        mBinding.schoolingEt.getText().toString(),
                        mBinding.serialNumberEt.getText().toString(),
                        mBinding.intimacyRb.getRating(),
                        mBinding.importantRb.getRating(),
                        mBinding.influenceRb.getRating(),
                        mBinding.noteEt.getText().toString(),
                        mBinding.labelEt.getText().toString()
                );
                break;
        }
    }

    /**
     * 显示产品数据
     */
    @Override
    public void showProductData(String name, String image, String gender, String region, String phone, String weChat, String date,
                                String professional, String schooling, String serialNumber, float intimacy, float important, float influence,
                                String note, String label) {
        // The image is set first and the customer name doubles as the toolbar title.
        setImage(image);
        mBaseToolbar.setTitle(name);
        mBinding.nameEt.setText(name);
        mBinding.genderEt.setText(gender);
        mBinding.regionEt.setText(region);
        mBinding.phoneEt.setText(phone);
        mBinding.weChatEt.setText(weChat);
        mBinding.dateEt.setText(date);
        mBinding.professionalEt.setText(professional);
        mBinding.schoolingEt.setText(schooling);
        mBinding.serialNumberEt.setText(serialNumber);
        mBinding.intimacyRb.setRating(intimacy);
        mBinding.importantRb.setRating(important);
        mBinding.influenceRb.setRating(influence);
        mBinding.noteEt.setText(note);
        mBinding.labelEt.setText(label);
    }

    /**
     * 显示产品保存数据
     */
    @Override
    public void showSave(boolean isDelete, String customerId, String visitorId) {
        // These keys are the ones `CustomerMainFragment` reads for request 10003. With `isDelete`
        // true, that screen removes the row matching `customerId` instead of reloading.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isDelete", isDelete);
        bundle.putString("customerId", customerId);
        bundle.putString("visitorId", visitorId);
        // -1 is the value of `Activity.RESULT_OK`, the code the receiving fragments test for.
        setFragmentResult(-1, bundle);
        onBackPressed();
    }

    /**
     * 显示城市数据
     */
    @Override
    public void showCities(CitiesBean bean) {
        // The two callback values are stored in the presenter as province and city, and shown
        // joined by a dash. For example, "A" and "B" display as "A-B".
        new CitiesTimeWheelDialog(getContext(), bean, new CitiesTimeWheelDialog.OnClickCallBack() {
            @Override
            public void callBack(String s, String s2) {
                mPresenter.setProvince(s);
                mPresenter.setCity(s2);
                mBinding.regionEt.setText(s + "-" + s2);
            }
        }).show();
    }

    /**
     * 添加模式
     */
    @Override
    public void showAdd() {
        mBaseToolbar.setTitle(R.string.customer_add);
        // `INVISIBLE` hides the delete button but keeps its layout space, so the form does not
        // shift between add and edit modes.
        mBinding.deleteBt.setVisibility(View.INVISIBLE);
    }

    /**
     * 编辑模式
     */
    @Override
    public void showEdit() {
        mBinding.deleteBt.setVisibility(View.VISIBLE);
    }

    @Override
    public void setImage(String url) {
        if (TextUtils.isEmpty(url)) {
            // Clearing the Glide request stops an earlier, still-running load from painting over
            // the now-empty view. Resource id 0 leaves the view without a drawable.
            GlideApp.with(getContext()).clear(mBinding.imageIv);
            mBinding.imageIv.stopAnim();
            mBinding.imageIv.setImageResource(0);
        } else {
            // The loading animation starts before the request, and the listener stops it on both
            // failure and success. Returning false from either callback lets Glide still apply the
            // error drawable or the loaded image to the target.
            mBinding.imageIv.startAnim();
            GlideApp.with(getContext())
                    .load(url)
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
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.bg_news_image)
                            .error(R.drawable.bg_news_image))
                    .into(mBinding.imageIv);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result -1 with request code 188 is handled. Just the first selected item's path is
        // handed to the presenter for upload.
        if (resultCode == -1 && requestCode == 188) {
            mPresenter.upImage(PictureSelector.obtainMultipleResult(data).get(0).getPath());
        }
    }

}
