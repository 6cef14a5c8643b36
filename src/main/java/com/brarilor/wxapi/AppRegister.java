/*
 * Broadcast receiver that, on any intent it gets, creates a WeChat API handle with no app id and
 * then registers WX_APP_ID with WeChat.
 */
package com.brarilor.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brarilor.util.Constants;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver {
	
	@Override
	public void onReceive(Context context, Intent intent) {
		
		final IWXAPI api = WXAPIFactory.createWXAPI(context, null, false);

		// 将该app注册到微信
		api.registerApp(Constants.WX_APP_ID);
	}
}
