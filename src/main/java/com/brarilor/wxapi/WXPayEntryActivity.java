package com.brarilor.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.brarilor.util.Constants;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Opened by WeChat after a payment (PayReq). The result goes to the callback the paying screen
 * stored in {@link #payment}, then this activity closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Set by the web presenter before each WeChat payment; the latest order replaces it.
     */
    public static PaymentBack payment;

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, Constants.WX_APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // errCode 0 is paid, -2 is cancelled by the user, anything else failed.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && payment != null) {
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                payment.Success();
            } else if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                payment.Cancel();
            } else {
                payment.Fail();
            }
        }
        finish();
    }
}
