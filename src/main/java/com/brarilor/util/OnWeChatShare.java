/*
 * Sends a web-page share to WeChat through the open SDK, with an optional thumbnail loaded from an
 * image URL. The constructor decides whether a Glide bitmap load is needed, and every path ends in
 * onShare. onShare builds a webpage message, attaches a 150×150 thumbnail when a bitmap exists,
 * and sends the request using the configured app id. The scene argument goes straight into the
 * request, so the caller picks where the share lands.
 */
package com.brarilor.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brarilor.GlideApp;
import com.library.util.ImageFileUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class OnWeChatShare {

  /**
   * The share is sent from the constructor. With a non-empty url it goes out from
   * onResourceReady after Glide delivers the bitmap, or from onLoadFailed without a
   * thumbnail, so it is asynchronous.
   */
  public OnWeChatShare(Context context,String url,
      String title,
      String content,String shareUrl,int scene) {
    // TextUtils.isEmpty treats both null and "" as empty, so either one skips the image load and
    // sends with no thumbnail.
    if (!TextUtils.isEmpty(url)){
      GlideApp.with(context)
          .asBitmap()
          .load(url)
          .into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource,
                @Nullable Transition<? super Bitmap> transition) {
              onShare(context,resource,title,content,shareUrl,scene);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
              // A failed image load still sends the share, only without thumbData.
              onShare(context,null,title,content,shareUrl,scene);
            }
          });
    }else {
      onShare(context,null,title,content,shareUrl,scene);
    }
  }
  private void onShare(Context context,Bitmap bitmap,
      String title,
      String content,String shareUrl,int scene){
    WXWebpageObject webPage = new WXWebpageObject();
    webPage.webpageUrl = shareUrl;
    WXMediaMessage msg = new WXMediaMessage(webPage);
    msg.title = title;
    msg.description = content;
    if (null != bitmap){
      // The image is scaled to exactly 150×150 without keeping its aspect ratio, so a 600×300
      // image is squeezed; passing true applies filtering while scaling.
      Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
      msg.thumbData = ImageFileUtils.bmpToByteArray(thumb, true);
    }
    SendMessageToWX.Req req = new SendMessageToWX.Req();
    // Every request carries the same transaction string "1".
    req.transaction = String.valueOf(1);
    req.message = msg;
    req.scene = scene;
    // A new API handle is created for each share, and false turns off signature checking.
    IWXAPI wxApi = WXAPIFactory.createWXAPI(context, Constants.WX_APP_ID, false);
    wxApi.sendReq(req);
  }

}
