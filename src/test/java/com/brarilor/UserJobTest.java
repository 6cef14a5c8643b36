package com.brarilor;

import androidx.recyclerview.widget.RecyclerView;

import com.brarilor.ui.user.DataFragment;
import com.brarilor.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.robolectric.annotation.Config;

/**
 * Helpers of the account and my-data tests: My data and the WeChat app's answer to a login. The WeChat
 * SDK's classes (version 51 without stack map frames) load only once Robolectric has rewritten them.
 */
@Config(instrumentedPackages = "com.tencent.mm.opensdk")
public abstract class UserJobTest extends JobTest {

    /** My tab, grid cell "My data" (the first): the menu of the profile and settings screens. */
    protected DataFragment openMyData() {
        RecyclerView grid = myTab().requireView().findViewById(R.id.my_resources_rv);
        click(grid.getChildAt(0));
        return waitForTop(DataFragment.class);
    }

    /** What the WeChat app does after the user grants a login: opens WXEntryActivity with the auth code. */
    protected static void weChatGrants(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = code;
        resp.state = "none";
        weChatAnswers(WXEntryActivity.class, resp);
    }
}
