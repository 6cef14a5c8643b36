package com.brarilor.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.brarilor.util.Constants;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Opened by WeChat after a login request (SendAuth.Req). A granted authorization hands its code to
 * the listener the requesting screen set, then this activity closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private static WXEntryListener sWXEntryListener;

    private IWXAPI api;

    public static void setWXEntryListener(WXEntryListener wxEntryListener) {
        sWXEntryListener = wxEntryListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, Constants.WX_APP_ID, false);
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp instanceof SendAuth.Resp && baseResp.errCode == BaseResp.ErrCode.ERR_OK
                && sWXEntryListener != null) {
            sWXEntryListener.getAccessToken(((SendAuth.Resp) baseResp).code);
        }
        finish();
    }

    public interface WXEntryListener {
        /**
         * @param code WeChat's authorization code, exchanged for an access token by the caller
         */
        void getAccessToken(String code);
    }
}
