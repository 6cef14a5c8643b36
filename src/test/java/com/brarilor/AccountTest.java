/*
 * Robolectric tests for the account flows. Each one calls startedBefore and launch, drives screens
 * by view id, and then checks which fragment is on top, the toast text, the server's record for a
 * phone number and the user data the app saved. Most flows reach the login screen through the My
 * tab's not-logged button. typeLoginFromMyTab fills the login form with the SMS code the test
 * server recorded. weChatBoundTo prepares an account already linked to a WeChat auth code, so a
 * later WeChat login finds it.
 */
package com.brarilor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.brarilor.ui.main.MainFragment;
import com.brarilor.ui.my.MyFragment;
import com.brarilor.ui.user.BindingPhoneFragment;
import com.brarilor.ui.user.BindingWeChatFragment;
import com.brarilor.ui.user.DataFragment;
import com.brarilor.ui.user.LoginFragment;
import com.brarilor.ui.user.RegisteredFragment;
import com.brarilor.ui.user.RegisteredWeChatFragment;
import com.brarilor.ui.user.ReplacePhoneFragment;
import com.brarilor.ui.web.WebFragment;
import com.google.gson.JsonParser;
import com.library.model.UserBean;

import org.junit.Test;

import java.io.IOException;
import java.time.Duration;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Jobs 7 to 14: log in, register, bind WeChat or a phone, read the agreement, log out, change the phone. */
public class AccountTest extends UserJobTest {

    /** From the My tab: type the phone, ask for the code and type the SMS code once the countdown runs. */
    private LoginFragment typeLoginFromMyTab(String phone) {
        click(myTab().requireView().findViewById(R.id.not_logged_bt));
        LoginFragment login = waitForTop(LoginFragment.class);
        type(login, R.id.login_number_et, phone);
        click(login, R.id.obtain_code_tv);
        // The code button turns unclickable once its countdown starts after the code request, and
        // the test waits for that before the next line reads the SMS the server recorded.
        waitFor("the countdown", () -> !login.requireView().findViewById(R.id.obtain_code_tv).isClickable());
        type(login, R.id.code_et, server.lastSms(phone));
        return login;
    }

    /** The WeChat account behind an auth code, bound to this phone's account as job 11 leaves it. */
    private static void weChatBoundTo(String phone, String code) throws IOException {
        // Fetches the WeChat account JSON that the test server returns for this auth code, then
        // binds it to the phone's account while signed in as that phone.
        String weChat = new OkHttpClient().newCall(new Request.Builder()
                .url(server.baseUrl() + "/sns/oauth2/access_token?code=" + code).build()).execute().body().string();
        post(server.signIn(phone), "auth/bind-wechat", JsonParser.parseString(weChat).getAsJsonObject());
    }

    @Test
    public void job7_logInWithPhoneAndSmsCode() {
        startedBefore();
        launch();
        LoginFragment login = typeLoginFromMyTab("13800000007");
        // Right after the request the button shows the countdown at 59 and cannot be tapped.
        assertEquals(string(R.string.login_obtain_code_time, 59), text(login, R.id.obtain_code_tv));
        assertFalse(login.requireView().findViewById(R.id.obtain_code_tv).isClickable());
        // Idling the main looper past the countdown makes the button read and work as before.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(string(R.string.login_obtain_code), text(login, R.id.obtain_code_tv));
        assertTrue(login.requireView().findViewById(R.id.obtain_code_tv).isClickable());
        click(login, R.id.login_bt);
        // A new account has no WeChat yet: the login ends on the WeChat binding screen (job 11).
        waitForTop(BindingWeChatFragment.class);
        assertEquals("13800000007", data().getUserInformation().getPhone());
        // The server has issued exactly one token for this login.
        assertEquals(1L, server.user("13800000007").get("tokens"));
        // The catalog flag from the server record is copied into the app's model at login.
        assertEquals(server.user("13800000007").get("catalog"), data().getAppModel().getShowCatalog());
    }

    @Test
    public void loginChecksPhoneThenCodeAndSendsNothingWithout() {
        startedBefore();
        launch();
        click(myTab().requireView().findViewById(R.id.not_logged_bt));
        LoginFragment login = waitForTop(LoginFragment.class);
        click(login, R.id.obtain_code_tv);
        // With no phone typed, both buttons only toast the phone prompt.
        assertEquals(string(R.string.login_number), toast());
        click(login, R.id.login_bt);
        assertEquals(string(R.string.login_number), toast());
        type(login, R.id.login_number_et, "13800000070");
        click(login, R.id.login_bt);
        assertEquals(string(R.string.login_code), toast());
        // Checking stops before any request: the server has no record for the number, and the code
        // button never started its countdown.
        assertNull(server.user("13800000070"));
        assertEquals(string(R.string.login_obtain_code), text(login, R.id.obtain_code_tv));
    }

    @Test
    public void job8_logInWithWeChat() throws IOException {
        // The account and its WeChat link exist on the server before the app starts, so the WeChat
        // login goes straight to the main screen.
        weChatBoundTo("13800000008", "wx-code-8");
        startedBefore();
        launch();
        click(myTab().requireView().findViewById(R.id.not_logged_bt));
        click(waitForTop(LoginFragment.class), R.id.WeChat_login_bt);
        weChatGrants("wx-code-8");
        waitForTop(MainFragment.class);
        assertEquals("13800000008", data().getUserInformation().getPhone());
        assertEquals(server.user("13800000008").get("wechatUid"), data().getUserInformation().getWeChat());
    }

    @Test
    public void job9_firstWeChatLoginBindsAPhone() {
        // Creates the inviter account whose invite code the new user enters below.
        server.signIn("13800000090");
        String invite = (String) server.user("13800000090").get("inviteCode");
        startedBefore();
        launch();
        click(myTab().requireView().findViewById(R.id.not_logged_bt));
        click(waitForTop(LoginFragment.class), R.id.WeChat_login_bt);
        weChatGrants("wx-code-9");
        // WeChat account unknown to the server (code 201): a phone is bound to register it.
        BindingPhoneFragment binding = waitForTop(BindingPhoneFragment.class);
        click(binding, R.id.obtain_code_tv);
        assertEquals(string(R.string.login_number), toast());
        type(binding, R.id.login_number_et, "13800000009");
        click(binding, R.id.binding_bt);
        assertEquals(string(R.string.login_code), toast());
        click(binding, R.id.obtain_code_tv);
        // The code is sent in the background, so the test waits for the server to record it before
        // typing it.
        waitFor("the SMS code", () -> server.lastSms("13800000009") != null);
        type(binding, R.id.code_et, server.lastSms("13800000009"));
        type(binding, R.id.invitation_number_et, invite);
        click(binding, R.id.binding_bt);
        waitForTop(MainFragment.class);
        assertEquals("Registered, welcome", toast());
        Map<String, Object> user = server.user("13800000009");
        // The invite code links the new account to the inviter's id.
        assertEquals(server.user("13800000090").get("id"), user.get("inviterId"));
        assertFalse(((String) user.get("wechatUid")).isEmpty());
        assertEquals("13800000009", data().getUserInformation().getPhone());
    }

    @Test
    public void job10_registerWithPhoneThenWeChat() {
        startedBefore();
        launch();
        click(myTab().requireView().findViewById(R.id.not_logged_bt));
        click(waitForTop(LoginFragment.class), R.id.registered_tv);
        RegisteredFragment register = waitForTop(RegisteredFragment.class);
        click(register, R.id.registered_bt);
        assertEquals(string(R.string.login_number), toast());
        type(register, R.id.login_number_et, "13800000010");
        click(register, R.id.registered_bt);
        assertEquals(string(R.string.login_code), toast());
        click(register, R.id.obtain_code_tv);
        waitFor("the SMS code", () -> server.lastSms("13800000010") != null);
        type(register, R.id.code_et, server.lastSms("13800000010"));
        click(register, R.id.registered_bt);
        RegisteredWeChatFragment weChat = waitForTop(RegisteredWeChatFragment.class);
        // Nothing is stored after the phone step; the record appears only once WeChat is granted.
        assertNull(server.user("13800000010"));
        click(weChat, R.id.binding_bt);
        weChatGrants("wx-code-10");
        waitForTop(MainFragment.class);
        assertEquals("Registered, welcome", toast());
        assertFalse(((String) server.user("13800000010").get("wechatUid")).isEmpty());
        assertEquals("13800000010", data().getUserInformation().getPhone());
    }

    @Test
    public void job11_bindWeChatRightAfterLogin() {
        startedBefore();
        launch();
        click(typeLoginFromMyTab("13800000011"), R.id.login_bt);
        BindingWeChatFragment binding = waitForTop(BindingWeChatFragment.class);
        click(binding, R.id.binding_bt);
        weChatGrants("wx-code-11");
        waitForTop(MainFragment.class);
        assertEquals(string(R.string.binding_bind_successful), toast());
        assertFalse(((String) server.user("13800000011").get("wechatUid")).isEmpty());
        // The saved WeChat field holds text containing access_token.
        assertTrue(data().getUserInformation().getWeChat().contains("access_token"));
    }

    @Test
    public void job12_readTheUserAgreement() {
        startedBefore();
        launch();
        click(myTab().requireView().findViewById(R.id.not_logged_bt));
        click(waitForTop(LoginFragment.class), R.id.agreement_tv);
        WebFragment web = waitForTop(WebFragment.class);
        // The agreement opens in WebFragment, with a URL on the test server passed as its
        // argument.
        assertEquals(server.baseUrl() + "/web/agreement", web.requireArguments().getString("url"));
    }

    @Test
    public void job13_logOut() {
        startedBefore();
        loggedInAs("13800000013");
        launch();
        MyFragment my = myTab();
        String inviteCode = string(R.string.my_inviter_code, server.user("13800000013").get("inviteCode"));
        // Waits until the My tab shows the invite code, so the user info has loaded before logging
        // out.
        waitFor("my info", () -> inviteCode.equals(text(my, R.id.my_inviter_code_tv)));
        click(my, R.id.out_tv);
        // The My tab switches to its logged-out state straight after the tap, before the login
        // screen comes on top.
        assertEquals(View.VISIBLE, my.requireView().findViewById(R.id.not_logged_bt).getVisibility());
        waitForTop(LoginFragment.class);
        // After logout the server holds no token for the account, and the locally saved token is
        // empty.
        assertEquals(0L, server.user("13800000013").get("tokens"));
        assertTrue(TextUtils.isEmpty(data().getUserInformation().getToken()));
    }

    @Test
    public void job14_changeTheAccountPhone() {
        startedBefore();
        loggedInAs("13800000014");
        launch();
        click(openMyData(), R.id.phone_tv);
        ReplacePhoneFragment replace = waitForTop(ReplacePhoneFragment.class);
        // The current phone is masked, keeping only its first three and last four digits.
        assertEquals(string(R.string.current_phone, "138****0014"), text(replace, R.id.current_phone_tv));
        click(replace, R.id.obtain_code_tv);
        assertEquals(string(R.string.login_number), toast());
        type(replace, R.id.login_number_et, "13900000014");
        click(replace, R.id.binding_bt);
        assertEquals(string(R.string.login_code), toast());
        click(replace, R.id.obtain_code_tv);
        waitFor("the SMS code", () -> server.lastSms("13900000014") != null);
        type(replace, R.id.code_et, server.lastSms("13900000014"));
        click(replace, R.id.binding_bt);
        waitForTop(DataFragment.class);
        assertEquals(string(R.string.replace_phone_successful), toast());
        // No record remains under the old number, and the record under the new number carries the
        // new phone.
        assertNull(server.user("13800000014"));
        assertEquals("13900000014", server.user("13900000014").get("phone"));
        assertEquals("13900000014", data().getUserInformation().getPhone());
    }

    @Test
    public void expiredTokenFromAnyScreenOpensLogin() {
        startedBefore();
        // A stored login whose token the server no longer knows: it answers code 9.
        data().saveUserInformation(new UserBean("", "", "", "", "13800000009", "", "", "expired", 0, ""));
        launch();
        DataFragment menu = openMyData();
        click(menu, R.id.personal_data_tv);
        LoginFragment login = waitForTop(LoginFragment.class);
        // The login form is filled in with the phone from the stored login.
        assertEquals("13800000009", text(login, R.id.login_number_et));
        // The screen whose request met the expired token is removed rather than left under the
        // login screen.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(DataFragment.class.getName()));
    }
}
