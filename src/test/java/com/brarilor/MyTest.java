/*
 * Drives the My tab and the screens it opens against the test server. Accounts, messages,
 * earnings, visits and payout details are set up on the server first, either directly or through
 * post to its API. Then the app is launched and used by taps. openMyAs is the usual start: it
 * stores a prior run and a login, sets the VIP status on the server, launches and waits until
 * my/info has been shown, which it judges by the invitation code appearing. Local helpers find
 * list rows, read a web page's url argument and the clipboard, and go back to the main screen. The
 * checks cover what the screens show, what is stored locally and what the server recorded.
 */
package com.brarilor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brarilor.ui.main.MainFragment;
import com.brarilor.ui.my.FriendsFragment;
import com.brarilor.ui.my.InvitationFragment;
import com.brarilor.ui.my.MessageFragment;
import com.brarilor.ui.my.MyFragment;
import com.brarilor.ui.posters.PostersFragment;
import com.brarilor.ui.publics.NotVipDialog;
import com.brarilor.ui.publics.ShareImageDialog;
import com.brarilor.ui.reward.RewardFragment;
import com.brarilor.ui.reward.WithdrawalFragment;
import com.brarilor.ui.user.LoginFragment;
import com.brarilor.ui.user.PayDataFragment;
import com.brarilor.ui.web.WebFragment;
import com.brarilor.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import server.Vip;

/** Jobs 63 to 74: the My tab, from the start against the server stand-in. */
public class MyTest extends JobTest {

    // ------------------------------------------------------------------ helpers

    /** A logged-in VIP or plain user on the My tab, its my/info shown. */
    private MyFragment openMyAs(String phone, int vip) {
        // VIP status is set on the server before launch, so the first my/info reply already
        // carries it.
        startedBefore();
        loggedInAs(phone);
        Vip.set(server, phone, vip);
        launch();
        MyFragment my = myTab();
        // The invitation code comes only from the server's user record, so seeing it in the view
        // shows that my/info has been applied.
        waitFor("my/info", () -> text(my, R.id.my_inviter_code_tv).contains(inviteCode(phone)));
        return my;
    }

    private static String inviteCode(String phone) {
        // Codes are read from the server's user record each time, so no test hard-codes one.
        return (String) server.user(phone).get("inviteCode");
    }

    /** Registers a user as the app does (SMS code, then WeChat and phone), with an invitation code. */
    private static void register(String phone, String invite) {
        // Asking for a register code first makes the server issue the SMS code that lastSms then
        // hands to the registration call.
        post(null, "auth/coder", json("phone", phone, "catalog", "register", "channel", "sms"));
        // The WeChat data puts the phone into openid and unionid, so every registered user gets
        // distinct WeChat ids; an empty invite registers without an inviter.
        post(null, "auth/register-wechat-phone", json("phone", phone, "code", server.lastSms(phone), "invite", invite,
                "wechatData", "{\"access_token\":\"t\",\"openid\":\"o" + phone + "\",\"unionid\":\"u" + phone + "\"}",
                "platform", "android", "device", "test", "versionCode", 8));
    }

    /** Saves payout details as the payout settings screen does. */
    private static void payoutDetails(String phone, String aliPay) {
        // Signs in for a fresh token on each call and always sends the same ID card details; an
        // empty aliPay leaves no payout account, which the missing-details test relies on.
        post(server.signIn(phone), "setting/payment-update", json("aliPay", aliPay, "wechatPay", "", "bankName", "", "bankNumber", "",
                "idCard", "110101199001011234", "idCardRealName", "Li Lei"));
    }

    /** The row at this position of a list, once the list shows it. */
    private View row(Fragment fragment, int listId, int position) {
        // list() is null while a load view stands in the list's place, so that is checked before
        // asking for the holder; list() also lays the list out on each call, which binds the row.
        waitFor("row " + position, () -> list(fragment, listId) != null
                && list(fragment, listId).findViewHolderForAdapterPosition(position) != null);
        return list(fragment, listId).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps an item of the My tab's grid (0 my data, 1 friends, 2 invitation, 3 agent). */
    private void grid(MyFragment my, int position) {
        // Grid items are rows of a RecyclerView, so the row helper waits for the item and lays it
        // out before the tap.
        click(row(my, R.id.my_resources_rv, position));
    }

    private String url(WebFragment web) {
        // Web pages receive their address as the url argument, so the test checks which page was
        // asked for without relying on the web view.
        return web.requireArguments().getString("url");
    }

    private String clipboard() {
        ClipboardManager clip = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip as text, which is where the copy actions put
        // it.
        return clip.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** Closes the page on top and waits for the main screen. */
    private void back() {
        // onBackPressed closes only the page on top; waitForTop fails if the main screen is not
        // back within ten seconds.
        activity.onBackPressed();
        waitForTop(MainFragment.class);
    }

    // ------------------------------------------------------------------ 63 account summary

    @Test
    public void job63AccountSummaryShowsMyInfoAndKeepsIt() {
        // Registering 6301 with the code of 6300 makes 6300 its inviter, whose name the summary
        // then shows.
        register("13800006300", "");
        register("13800006301", inviteCode("13800006300"));
        // The avatar address points at the server's own base URL, so the image can be fetched over
        // the loopback port.
        String avatar = server.baseUrl() + "/img/avatar-6301.png";
        post(server.signIn("13800006301"), "setting/userinfo-update", json("name", "Han Mei", "avatar", avatar));
        // An earning of 12.5 is expected as the withdrawable amount, formatted with two decimals
        // as 12.50.
        server.addEarning("13800006301", 12.5, "Reward for an invitation");
        server.addMessage("13800006301", "Welcome", null);
        MyFragment my = openMyAs("13800006301", 1);
        View root = my.requireView();
        assertEquals("Han Mei", text(my, R.id.name_tv));
        android.widget.ImageView head = root.findViewById(R.id.head_iv);
        // The head view starts with the default head resource; the wait ends once a bitmap not
        // made from that resource is in place, so the avatar has arrived.
        waitFor("avatar", () -> head.getDrawable() instanceof android.graphics.drawable.BitmapDrawable
                && shadowOf(head.getDrawable()).getCreatedFromResId() != R.mipmap.ic_head_green);
        assertEquals(avatar, data().getUserInformation().getPhoto());
        assertEquals("12.50", text(my, R.id.can_reflect_tv));
        assertEquals("0.00", text(my, R.id.have_withdrawal_tv));
        assertEquals(string(R.string.my_inviter_name, "User 6300"), text(my, R.id.inviter_name_tv));
        assertEquals(string(R.string.my_inviter_code, inviteCode("13800006301")), text(my, R.id.my_inviter_code_tv));
        // With VIP 1 the members line reads VIP until followed by a date, and the VIP icon is
        // shown.
        assertTrue(text(my, R.id.members_tv).startsWith("VIP until "));
        assertEquals(R.mipmap.ic_vip, shadowOf(((android.widget.ImageView) root.findViewById(R.id.vip_iv)).getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, root.findViewById(R.id.bell_bbv).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.out_tv).getVisibility());
        // my/info is also stored locally: the VIP level, the balance as the formatted string 12.50
        // and the invitation code.
        assertEquals(1, data().getUserInformation().getVip());
        assertEquals("12.50", data().getUserInformation().getBalance());
        assertEquals(inviteCode("13800006301"), data().getUserInformation().getInviteCode());
    }

    @Test
    public void loggedOutShowsNotLoggedInAndItsGatesOpenLogin() {
        // There is no loggedInAs here, so the app starts with no stored user.
        startedBefore();
        launch();
        MyFragment my = myTab();
        View root = my.requireView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.not_logged_tv).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.not_logged_bt).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.name_tv).getVisibility());
        // The logout button is INVISIBLE, not GONE, so it keeps its place in the layout.
        assertEquals(View.INVISIBLE, root.findViewById(R.id.out_tv).getVisibility());
        // The invitation help needs no login (job 67); the bell does.
        click(my, R.id.instructions_tv);
        assertEquals(server.baseUrl() + "/web/invite-help", url(waitForTop(WebFragment.class)));
        back();
        // The bell needs a login, so it leads to the login page instead of the messages.
        click(my, R.id.bell_iv);
        waitForTop(LoginFragment.class);
        // Going back from login returns to the main screen before the next gate is tried.
        activity.onBackPressed();
        waitForTop(MainFragment.class);
        click(my, R.id.not_logged_bt);
        waitForTop(LoginFragment.class);
    }

    // ------------------------------------------------------------------ 64 messages

    @Test
    public void job64ReadMessagesOpenOneAndClearThem() {
        String phone = "13800006400";
        // The message added last is expected at row 0, so the list runs newest first, and only the
        // newer message carries a link.
        server.addMessage(phone, "Your article was read 10 times", null);
        server.addMessage(phone, "New feature", server.baseUrl() + "/web/news");
        MyFragment my = openMyAs(phone, 0);
        click(my, R.id.bell_iv);
        MessageFragment messages = waitForTop(MessageFragment.class);
        View first = row(messages, R.id.rv, 0);
        assertTrue(shows(first, "New feature"));
        // findViewById takes the first time view under the root, which belongs to the first row;
        // it must read as yyyy-MM-dd HH:mm.
        assertTrue(text(messages, R.id.time_tv).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        assertTrue(shows(row(messages, R.id.rv, 1), "Your article was read 10 times"));
        // A message with a link opens that address in a web page.
        click(first);
        assertEquals(server.baseUrl() + "/web/news", url(waitForTop(WebFragment.class)));
        activity.onBackPressed();
        waitForTop(MessageFragment.class);
        // Clearing asks for confirmation first; only the positive button sends message/cleanup,
        // after which the server holds no messages and the list shows its empty text.
        click(messages, R.id.empty_tv);
        assertTrue(shows(dialog().findViewById(android.R.id.content), string(R.string.msg_empty_content)));
        tapInDialog(R.id.dialog_positive_bt);
        waitFor("message/cleanup", () -> server.records(phone, "message").isEmpty());
        waitFor("empty view", () -> shows(messages.requireView(), string(R.string.message_not)));
    }

    @Test
    public void job64AFailedNextPageOfMessagesLoadsOnRetry() {
        String phone = "13800006401";
        // Messages 0 to 20 make 21, one more than the first page's 20 rows, so exactly one row is
        // on the second page.
        for (int i = 0; i <= 20; i++) {
            server.addMessage(phone, "Message " + i, null);
        }
        // The list is opened inside the callback, so the helper's failing interceptor is already
        // installed when the pages are requested.
        aFailedNextPageLoadsOnRetry("message/list", () -> {
            click(openMyAs(phone, 0), R.id.bell_iv);
            MessageFragment messages = waitForTop(MessageFragment.class);
            // Returns only once the first page is in, so the helper then sees the second page fail
            // and be retried.
            waitFor("the first page", () -> rows(list(messages, R.id.rv)) == 20);
            return list(messages, R.id.rv);
        });
    }

    // ------------------------------------------------------------------ 65 friends, 66 invitations

    @Test
    public void job65FriendsListsWhoRegisteredWithMyCodeAndOpensTheirPage() {
        String me = "13800006500";
        // 6501 registers with my code and is made a VIP, so the friends list should hold just that
        // one row, with the VIP icon.
        register(me, "");
        register("13800006501", inviteCode(me));
        Vip.set(server, "13800006501", 1);
        MyFragment my = openMyAs(me, 0);
        grid(my, 1);
        FriendsFragment friends = waitForTop(FriendsFragment.class);
        View first = row(friends, R.id.rv, 0);
        assertTrue(shows(first, "User 6501"));
        assertTrue(shows(first, string(R.string.phone_, "13800006501")));
        assertTrue(shows(first, string(R.string.inviter_, "User 6500")));
        assertEquals(R.mipmap.ic_vip, shadowOf(((android.widget.ImageView) first.findViewById(R.id.vip_iv)).getDrawable()).getCreatedFromResId());
        assertEquals(1, rows(list(friends, R.id.rv)));
        click(first);
        // A friend's row opens that friend's profile page, addressed by the server's user id.
        assertEquals(server.baseUrl() + "/web/profile/" + server.user("13800006501").get("id"), url(waitForTop(WebFragment.class)));
    }

    @Test
    public void job66InvitationsListTheVisitorsOfMyArticles() {
        String me = "13800006600";
        // One article and one recorded visit to it by Wang Fang make one row on the invitations
        // screen.
        long article = server.addArticle(me, "My story", "tech", 1);
        server.recordVisit(me, article, "Wang Fang", "wf", "", 30);
        MyFragment my = openMyAs(me, 0);
        grid(my, 2);
        InvitationFragment invitations = waitForTop(InvitationFragment.class);
        View first = row(invitations, R.id.rv, 0);
        assertTrue(shows(first, "Wang Fang"));
        // The invitations screen also leads to the withdrawal screen.
        click(invitations, R.id.withdrawal_tv);
        waitForTop(WithdrawalFragment.class);
    }

    // ------------------------------------------------------------------ 67 invite, 68 profile pages, 69 agent

    @Test
    public void job67InviteCopiesCodeAndSmsAndOpensThePromotionPage() {
        String phone = "13800006700";
        MyFragment my = openMyAs(phone, 0);
        // Tapping the code copies the bare code and shows the copy toast; tapping the text link
        // copies a message that contains the code.
        click(my, R.id.my_inviter_code_tv);
        assertEquals(inviteCode(phone), clipboard());
        assertEquals(string(R.string.copy_successful), toast());
        click(my, R.id.text_tv);
        assertTrue(clipboard().contains("invitation code " + inviteCode(phone)));
        // The promotion page's address ends with the user's own invitation code.
        click(my, R.id.promote_tv);
        assertEquals(server.baseUrl() + "/web/invite/" + inviteCode(phone), url(waitForTop(WebFragment.class)));
    }

    @Test
    public void job68HeadOpensMyProfilePageAndInviterNameMyInvitersPage() {
        String inviter = "13800006800", me = "13800006801";
        register(inviter, "");
        register(me, inviteCode(inviter));
        MyFragment my = openMyAs(me, 0);
        // The head opens my own profile page and the inviter name opens the inviter's, each
        // addressed by the server's user id.
        click(my, R.id.head_iv);
        assertEquals(server.baseUrl() + "/web/profile/" + server.user(me).get("id"), url(waitForTop(WebFragment.class)));
        back();
        click(my, R.id.inviter_name_tv);
        assertEquals(server.baseUrl() + "/web/profile/" + server.user(inviter).get("id"), url(waitForTop(WebFragment.class)));
    }

    @Test
    public void job69AgentGridOpensTheAgentPageOnlyForAgents() {
        String phone = "13800006900";
        MyFragment my = openMyAs(phone, 0);
        // Without agent status, the agent item only shows a notice dialog; its negative button
        // closes it and leaves the main screen on top.
        grid(my, 3);
        assertTrue(shows(dialog().findViewById(android.R.id.content), string(R.string.not_agent)));
        tapInDialog(R.id.dialog_negative_bt);
        assertFalse(dialog().isShowing());
        assertTrue(top() instanceof MainFragment);

        // Setting agent status on the server is not enough: the test leaves the My tab and comes
        // back so my/info is fetched and stored again, which isAgent then reflects.
        server.setAgent(phone, true);
        ViewGroup bar = ((MainFragment) top()).requireView().findViewById(R.id.main_bottom);
        click(bar.getChildAt(0));
        click(bar.getChildAt(3));
        waitFor("my/info again", () -> data().getUserInformation().isAgent());
        // my is still the same fragment; this time the grid item opens the agent page.
        grid(my, 3);
        assertEquals(server.baseUrl() + "/web/agent", url(waitForTop(WebFragment.class)));
    }

    // ------------------------------------------------------------------ 70, 71 rewards and withdrawal

    @Test
    public void job70RewardsAndWithdrawalRecords() {
        String phone = "13800007000";
        // An earning of 20, payout details and a withdrawal of 5 by Alipay give one row on each of
        // the reward screen's two tabs.
        server.addEarning(phone, 20, "Reward for inviting User 7001");
        payoutDetails(phone, "li@example.com");
        post(server.signIn(phone), "cashout/apply", json("channel", "alipay", "money", 5));
        MyFragment my = openMyAs(phone, 0);
        click(my, R.id.reward_v);
        RewardFragment reward = waitForTop(RewardFragment.class);
        View earning = row(reward, R.id.rv, 0);
        assertTrue(shows(earning, "Reward for inviting User 7001"));
        assertTrue(shows(earning, string(R.string.reward_, "20.00")));
        // Tab 1 lists withdrawals; the wait below covers its cashout/list request.
        ViewGroup tabs = reward.requireView().findViewById(R.id.tab);
        click(tabs.getChildAt(1));
        waitFor("cashout/list", () -> shows(row(reward, R.id.rv, 0), "Withdraw 5.00 to alipay"));
        // A fresh withdrawal is shown as still being in application.
        assertTrue(shows(row(reward, R.id.rv, 0), string(R.string.in_the_application)));
    }

    /** Opens the withdrawal screen from the rewards screen and waits for cashout/amount. */
    private WithdrawalFragment openWithdrawal(String phone, int vip) {
        MyFragment my = openMyAs(phone, vip);
        click(my, R.id.reward_v);
        RewardFragment reward = waitForTop(RewardFragment.class);
        click(reward, R.id.withdrawal_tv);
        WithdrawalFragment withdrawal = waitForTop(WithdrawalFragment.class);
        // summary_tv stays empty until cashout/amount answers, so non-empty text marks the screen
        // as ready for input.
        waitFor("cashout/amount", () -> !text(withdrawal, R.id.summary_tv).isEmpty());
        return withdrawal;
    }

    @Test
    public void job71WithdrawToTheAllowedChannel() {
        String phone = "13800007100";
        // A balance of 100 with only Alipay filled in: only the Alipay choice is visible, and it
        // is already checked.
        server.addEarning(phone, 100, "Rewards");
        payoutDetails(phone, "li@example.com");
        WithdrawalFragment withdrawal = openWithdrawal(phone, 1);
        View root = withdrawal.requireView();
        assertEquals(string(R.string.can_withdrawal_, "100"), text(withdrawal, R.id.can_withdrawal_tv));
        assertTrue(((RadioButton) root.findViewById(R.id.ali_pay_rb)).isChecked());
        assertEquals(View.GONE, root.findViewById(R.id.we_chat_pay_rb).getVisibility());
        assertFalse(((RadioButton) root.findViewById(R.id.we_chat_pay_rb)).isChecked());
        assertEquals(View.GONE, root.findViewById(R.id.bank_pay_rb).getVisibility());
        // Replacing characters 0 to 2 of the typed 20 with 30 edits the existing text in place, as
        // typing over a selection would, leaving 30.
        type(withdrawal, R.id.amount_et, "20");
        // The amount typed is selected and typed over.
        ((EditText) root.findViewById(R.id.amount_et)).getText().replace(0, 2, "30");
        click(withdrawal, R.id.withdrawal_bt);
        RewardFragment reward = waitForTop(RewardFragment.class);
        assertEquals(string(R.string.withdrawal_successful), toast());
        Map<String, Object> cashout = server.records(phone, "cashout").get(0);
        // 30 is recorded as a Long on the Alipay channel, and the balance drops from 100 to 70.
        assertEquals(30L, cashout.get("money"));
        assertEquals("alipay", cashout.get("channel"));
        assertEquals(70.0, ((Number) server.user(phone).get("balance")).doubleValue(), 1e-9);
        waitFor("withdrawal records", () -> shows(row(reward, R.id.rv, 0), "Withdraw 30.00 to alipay"));
    }

    @Test
    public void withdrawalChecksVipFirstThenAmountThenChannel() {
        String phone = "13800007110";
        server.addEarning(phone, 50, "Rewards");
        WithdrawalFragment withdrawal = openWithdrawal(phone, 0);
        // A non-VIP is stopped before any amount check: the not-VIP dialog shows and no toast is
        // raised.
        click(withdrawal, R.id.withdrawal_bt);
        assertTrue(dialog() instanceof NotVipDialog && dialog().isShowing());
        assertNull(toast());
        tapInDialog(R.id.recharge_vip_bt);
        assertEquals(server.baseUrl() + "/web/payment", url(waitForTop(WebFragment.class)));
        activity.onBackPressed();
        waitForTop(WithdrawalFragment.class);

        // Made a VIP, the user comes back through the My tab, which reloads my/info.
        Vip.set(server, phone, 1);
        // The two backs leave the withdrawal screen and then the reward screen; returning to the
        // My tab makes it reload my/info, which stores VIP 1.
        activity.onBackPressed();
        activity.onBackPressed();
        // findChildFragment takes the My tab out of the main screen that holds it.
        MyFragment my = ((MainFragment) waitForTop(MainFragment.class)).findChildFragment(MyFragment.class);
        waitFor("my/info", () -> data().getUserInformation().getVip() == 1);
        click(my, R.id.reward_v);
        click(waitForTop(RewardFragment.class), R.id.withdrawal_tv);
        WithdrawalFragment again = waitForTop(WithdrawalFragment.class);
        waitFor("cashout/amount", () -> !text(again, R.id.summary_tv).isEmpty());
        // Now that the user is a VIP, an empty amount is refused first, then an amount of 10 for
        // lack of payout details; neither reaches the server.
        click(again, R.id.withdrawal_bt);
        assertEquals(string(R.string.input_withdrawal_amount), toast());
        type(again, R.id.amount_et, "10");
        click(again, R.id.withdrawal_bt);
        assertEquals(string(R.string.pay_is_not), toast());
        assertTrue(server.records(phone, "cashout").isEmpty());
    }

    @Test
    public void withdrawalAmountIsCappedAtTheBalanceAndTwoDecimals() {
        String phone = "13800007120";
        server.addEarning(phone, 50, "Rewards");
        payoutDetails(phone, "li@example.com");
        WithdrawalFragment withdrawal = openWithdrawal(phone, 1);
        EditText amount = withdrawal.requireView().findViewById(R.id.amount_et);
        // Characters are appended one at a time so the field's filter sees each keystroke: with a
        // balance of 50, 6 is kept, but 60 is over it, so the 0 is dropped and a toast shows.
        for (char c : "60".toCharArray()) amount.getText().append(c);
        assertEquals("6", amount.getText().toString());
        assertEquals(string(R.string.input_amount_too_large), toast());
        amount.setText("");
        // 12.345 keeps only two decimals: the 5 is dropped, leaving 12.34.
        for (char c : "12.345".toCharArray()) amount.getText().append(c);
        assertEquals("12.34", amount.getText().toString());
        amount.setText("");
        // A leading point gets a 0 put before it, so .0 becomes 0.0.
        for (char c : ".0".toCharArray()) amount.getText().append(c);
        assertEquals("0.0", amount.getText().toString());
        // An amount of 0 is silently ignored.
        int toasts = ShadowToast.shownToastCount();
        click(withdrawal, R.id.withdrawal_bt);
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertFalse(dialog().isShowing());
        assertTrue(server.records(phone, "cashout").isEmpty());
    }

    @Test
    public void withdrawalWithoutPayoutDetailsOffersToFillThemIn() {
        String phone = "13800007130";
        server.addEarning(phone, 50, "Rewards");
        // The details are filled before opening, so the screen offers Alipay, then emptied on the
        // server, so only the withdrawal request finds them missing.
        payoutDetails(phone, "li@example.com");
        WithdrawalFragment withdrawal = openWithdrawal(phone, 1);
        payoutDetails(phone, "");
        type(withdrawal, R.id.amount_et, "10");
        click(withdrawal, R.id.withdrawal_bt);
        // The server's refusal appears as a dialog carrying its message; the positive button leads
        // to the payout settings screen.
        waitFor("reply 206", () -> dialog() != null && dialog().isShowing()
                && shows(dialog().findViewById(android.R.id.content), "Please fill in your alipay account first"));
        tapInDialog(R.id.dialog_positive_bt);
        waitForTop(PayDataFragment.class);
        assertTrue(server.records(phone, "cashout").isEmpty());
    }

    // ------------------------------------------------------------------ 72 posters

    @Test
    public void job72SharesTheCurrentPoster() {
        String phone = "13800007200";
        MyFragment my = openMyAs(phone, 0);
        click(my, R.id.posters_tv);
        PostersFragment posters = waitForTop(PostersFragment.class);
        ViewPager pager = posters.requireView().findViewById(R.id.image_vp);
        // The pager is filled by my/showbill, and three posters are expected.
        waitFor("my/showbill", () -> pager.getAdapter().getCount() == 3);
        // The middle poster is chosen and the looper idled, so the pager has settled before share
        // reads the current item.
        pager.setCurrentItem(1);
        idle();
        click(posters, R.id.share_bt);
        Dialog share = dialog();
        assertTrue(share instanceof ShareImageDialog);
        assertTrue(share.isShowing());
        // The WeChat button closes the share dialog; with WeChat absent, the request is rebuilt as
        // a SendMessageToWX.Req from the extras of the intent the SDK started.
        tapInDialog(R.id.weChat_bt);
        assertFalse(share.isShowing());
        SendMessageToWX.Req req = new SendMessageToWX.Req(waitForWeChat().getExtras());
        // The poster goes to a chat (the session scene) as an image.
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertTrue(req.message.mediaObject instanceof WXImageObject);
    }

    // ------------------------------------------------------------------ 73 VIP purchase

    /** Opens the payment page from the My tab's VIP line. */
    private WebFragment openPayment(String phone) {
        MyFragment my = openMyAs(phone, 0);
        // The members line opens the payment web page, even for a non-VIP.
        click(my, R.id.members_tv);
        WebFragment web = waitForTop(WebFragment.class);
        assertEquals(server.baseUrl() + "/web/payment", url(web));
        return web;
    }

    /** WeChat's answer to a payment, as WeChat hands it to WXPayEntryActivity. */
    private void wechatPayResult(int errCode) {
        // Only errCode is set; weChatAnswers packs the reply as WeChat would and starts the entry
        // activity with it.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        weChatAnswers(WXPayEntryActivity.class, resp);
    }

    @Test
    public void job73BuyVipWithWeChatPay() {
        String phone = "13800007300";
        // payment is a static field of the entry activity and outlives a test, so it is cleared
        // first; otherwise the wait below could pass on an earlier test's value.
        WXPayEntryActivity.payment = null;
        WebFragment web = openPayment(phone);
        // The page's WeChat pay entry is called directly with a product id, and the server records
        // one order for it.
        web.openWeChatPay("vip-year");
        waitFor("payment/orderApplyByWechat", () -> server.records(phone, "order").size() == 1);
        // The PayReq stops at the SDK (WeChat is absent); the order's callback waits for WeChat's answer.
        waitFor("PaymentBack", () -> WXPayEntryActivity.payment != null);
        assertEquals("vip-year", server.records(phone, "order").get(0).get("product"));
        // A cancel answer shows the cancel toast and leaves the stored VIP level at 0.
        wechatPayResult(BaseResp.ErrCode.ERR_USER_CANCEL);
        assertEquals(string(R.string.pay_cancel), toast());
        assertEquals(0, data().getUserInformation().getVip());
        // WeChat reports success, but the payment service has not seen the order paid: the server refuses it.
        wechatPayResult(BaseResp.ErrCode.ERR_OK);
        waitFor("refused", () -> "The order has not been paid".equals(toast()));
        assertEquals(0, data().getUserInformation().getVip());
        assertTrue(top() instanceof WebFragment);
        // Once it is paid, the server confirms the order and the user is a VIP.
        Vip.pay(server, phone);
        // After Vip.pay marks the order paid, the same ERR_OK answer is confirmed by the callback,
        // and the app returns to the main screen with VIP 1 stored.
        wechatPayResult(BaseResp.ErrCode.ERR_OK);
        waitFor("payment/wechat/callback-android", () -> string(R.string.recharge_vip_successful).equals(toast()));
        waitForTop(MainFragment.class);
        assertEquals(1, data().getUserInformation().getVip());
    }

    @Test
    public void job73AlipayOrderThatIsNotPaidLeavesVipAsItIs() {
        String phone = "13800007310";
        WebFragment web = openPayment(phone);
        web.openAliPay("vip-year");
        waitFor("payment/orderApplyByAlipay", () -> server.records(phone, "order").size() == 1);
        // Either the failure toast or the cancel toast is accepted as the Alipay result.
        waitFor("Alipay result", () -> string(R.string.pay_failure).equals(toast()) || string(R.string.pay_cancel).equals(toast()));
        assertEquals("alipay", server.records(phone, "order").get(0).get("channel"));
        // The server's vip is the Long 0 and the local one the int 0: the order exists, but no
        // upgrade was made.
        assertEquals(0L, server.user(phone).get("vip"));
        assertEquals(0, data().getUserInformation().getVip());
        assertTrue(top() instanceof WebFragment);
    }

    // ------------------------------------------------------------------ 74 customer service

    @Test
    public void job74CallCustomerServiceOpensTheDialer() {
        // Calling customer service needs no login.
        startedBefore();
        launch();
        MyFragment my = myTab();
        click(my, R.id.my_customer_service_tv);
        assertTrue(shows(dialog().findViewById(android.R.id.content), string(R.string.my_call_customer_service)));
        tapInDialog(R.id.dialog_positive_bt);
        // The positive button starts a dial intent whose data string must equal the customer
        // service telephone string exactly.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(string(R.string.my_customer_service_telephone), dial.getDataString());
    }
}
