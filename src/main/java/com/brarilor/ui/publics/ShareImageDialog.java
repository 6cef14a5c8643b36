/*
 * Bottom sheet with two buttons that share one image, given by URL, to WeChat. A tap picks the
 * scene, starts a Glide bitmap load and dismisses the sheet at once. When the bitmap arrives, a
 * WeChat image message with a 150x150 thumbnail is built and sent through a fresh API instance.
 */
package com.brarilor.ui.publics;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.brarilor.GlideApp;
import com.brarilor.R;
import com.brarilor.databinding.DialogShareImageBinding;
import com.brarilor.util.Constants;
import com.library.util.ImageFileUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Bottom sheet that shares one picture (a poster) to a WeChat friend or to WeChat Moments.
 */
public class ShareImageDialog extends BottomBaseDialog<ShareImageDialog> implements View.OnClickListener {

    /**
     * Image address, kept from construction and passed to each share.
     */
    private String mImageUrl;

    private DialogShareImageBinding mBinding;

    public ShareImageDialog(Context context, String imageUrl) {
        super(context);
        mImageUrl = imageUrl;
    }

    @Override
    public View onCreateView() {
        // The layout is inflated with no parent and handed to data binding, which receives this
        // dialog as its click listener.
        mBinding = DialogShareImageBinding.bind(View.inflate(mContext, R.layout.dialog_share_image, null));
        mBinding.setOnClickListener(this);
        return mBinding.getRoot();
    }

    @Override
    public void setUiBeforShow() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The scene is 0 (SendMessageToWX.Req.WXSceneSession) for a friend, 1 for Moments.
            case R.id.weChat_bt:
                onShare(mContext, mImageUrl, SendMessageToWX.Req.WXSceneSession);
                break;
            case R.id.weChat_circle_bt:
                onShare(mContext, mImageUrl, SendMessageToWX.Req.WXSceneTimeline);
                break;
            default:
                break;
        }
        // Runs for every click, including ids not handled above, so the sheet closes before the
        // image has loaded.
        dismiss();
    }

    /**
     * The picture is fetched through Glide first; the share goes out once the bitmap arrives.
     */
    private static void onShare(Context context, String imageUrl, int scene) {
        GlideApp.with(context)
                .asBitmap()
                .load(imageUrl)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(resource));
                        // The preview is the full image squashed to 150 by 150, ignoring its
                        // aspect ratio, then converted to a byte array.
                        msg.thumbData = ImageFileUtils.bmpToByteArray(Bitmap.createScaledBitmap(resource, 150, 150, true), true);
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        // The current time in milliseconds serves as the request's transaction
                        // tag.
                        req.transaction = String.valueOf(System.currentTimeMillis());
                        req.message = msg;
                        req.scene = scene;
                        // A new API object is created for each share with signature checking off;
                        // no response is read back here.
                        WXAPIFactory.createWXAPI(context, Constants.WX_APP_ID, false).sendReq(req);
                    }
                });
    }
}
