/*
 * A bottom-sheet dialog with four choices: take a photo, pick one from the gallery, reuse the
 * user's current photo, or delete. The camera and gallery buttons start PictureSelector from the
 * host fragment in single-image mode with request code CHOOSE_REQUEST, so the chosen image reaches
 * that fragment, not this dialog. The head and delete buttons report through ChoosePictureListener
 * instead. Call setUserBean and setShowDelete before showing the dialog, because setUiBeforShow
 * reads them to decide which buttons are visible. Every click that reaches onClick dismisses the
 * dialog afterwards.
 */
package com.brarilor.ui.publics;

import android.view.View;

import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.brarilor.R;
import com.brarilor.databinding.DialogChoosePictureBinding;
import com.library.base.CircularFragment;
import com.library.model.UserBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

public class ChoosePictureDialog extends BottomBaseDialog<ChoosePictureDialog> implements View.OnClickListener {
    private DialogChoosePictureBinding binding;
    private ChoosePictureListener mChoosePictureListener;
    /**
     * Null hides the head button; when set, its photo is what onHeadUrl receives.
     */
    private UserBean userBean;
    /**
     * Defaults to false, so the delete button stays hidden unless setShowDelete(true) is called
     * before show.
     */
    private boolean showDelete;
    /**
     * Only the two-argument constructor sets this; the one-argument form leaves cropping off.
     */
    private boolean enableCrop;

    /**
     * PictureSelector is created from this fragment, so the picker result is delivered to it.
     */
    private CircularFragment mCircularFragment;

    public ChoosePictureDialog(CircularFragment supportFragment, boolean isCrop) {
        super(supportFragment.getContext());
        this.enableCrop = isCrop;
        this.mCircularFragment = supportFragment;
    }

    public ChoosePictureDialog(CircularFragment supportFragment) {
        super(supportFragment.getContext());
        this.mCircularFragment = supportFragment;
    }

    @Override
    public View onCreateView() {
        // Makes the dialog 98% of the screen width.
        widthScale(0.98f);
        binding = DialogChoosePictureBinding.bind(View.inflate(mContext, R.layout.dialog_choose_picture, null));
        // The layout binds its buttons to this listener, which sends their taps to onClick.
        binding.setOnClickListener(this);
        return binding.getRoot();
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }

    public void setUserBean(UserBean userBean) {
        this.userBean = userBean;
    }

    @Override
    public void setUiBeforShow() {
        // The head option is offered only when a user is known, so onHeadUrl always has a user to
        // read.
        binding.headBt.setVisibility(userBean == null ? View.GONE : View.VISIBLE);
        binding.deleteBt.setVisibility(showDelete ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shooting_bt:
                // Opens the camera for a single image, cropped only when enableCrop is true. The
                // picked file comes back to mCircularFragment under CHOOSE_REQUEST.
                PictureSelector.create(mCircularFragment)
                        .openCamera(PictureMimeType.ofImage())
                        .enableCrop(enableCrop)
                        .theme(R.style.white_style)// 主题样式设置 具体参考 values/styles
                        .maxSelectNum(1)// 最大图片选择数量 int
                        .minSelectNum(1)// 最小选择数量 int
                        .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                        .previewImage(false)// 是否可预览图片 true or false
                        .isCamera(false)// 是否显示拍照按钮 true or false
                        .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .isGif(false)// 是否显示gif图片 true or false
                        .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) true or false
                        .minimumCompressSize(100)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.photo_bt:
                // Uses the same settings as the camera branch but opens the gallery.
                // isCamera(false) leaves the capture tile out of the grid.
                PictureSelector.create(mCircularFragment)
                        .openGallery(PictureMimeType.ofImage())
                        .enableCrop(enableCrop)
                        .theme(R.style.white_style)// 主题样式设置 具体参考 values/styles
                        .maxSelectNum(1)// 最大图片选择数量 int
                        .minSelectNum(1)// 最小选择数量 int
                        .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                        .previewImage(false)// 是否可预览图片 true or false
                        .isCamera(false)// 是否显示拍照按钮 true or false
                        .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .isGif(false)// 是否显示gif图片 true or false
                        .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) true or false
                        .minimumCompressSize(100)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.head_bt:
                // Needs a listener from setChoosePictureListener; it receives the user's photo
                // value unchanged.
                mChoosePictureListener.onHeadUrl(userBean.getPhoto());
                break;
            case R.id.delete_bt:
                mChoosePictureListener.onDelete();
                break;
            default:
                break;
        }
        // Runs after every branch, including default, so the sheet closes on any tap routed here.
        dismiss();
    }


    public void setChoosePictureListener(ChoosePictureListener choosePictureListener) {
        mChoosePictureListener = choosePictureListener;
    }

    /**
     * Only the head and delete choices are reported here; picked images arrive through the
     * fragment result.
     */
    public interface ChoosePictureListener {
        void onHeadUrl(String headUrl);

        void onDelete();
    }
}
