/*
 * Drives the My data menu's four editing screens end to end against the test server. Each test
 * stores a prior start and a login for its own phone number, launches the app and opens My data.
 * It then fills one form through its views and taps save. The open helper waits for the menu, taps
 * an entry and returns the screen only once that screen's save button shows, which marks its
 * stored values as loaded. The saved helper reads back what the server recorded. The checks cover
 * the toast, the server's record field by field and, where the app keeps a copy, the locally
 * stored user.
 */
package com.brarilor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.brarilor.ui.user.CompanyDataFragment;
import com.brarilor.ui.user.DataFragment;
import com.brarilor.ui.user.NoticeSetFragment;
import com.brarilor.ui.user.PayDataFragment;
import com.brarilor.ui.user.PersonalDataFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.Map;

import androidx.fragment.app.Fragment;

/** Jobs 15 to 18: My tab → My data → the profile, company, payout and notification screens. */
public class MyDataTest extends UserJobTest {

    /** Opens a screen of the My data menu once its data has loaded (its save button shows). */
    private <T extends Fragment> T open(int menuItem, Class<T> type, int saveButton) {
        // The menu must be on top before the tap; waitForTop keeps idling the main looper, so the
        // menu's views exist by the time click looks them up.
        DataFragment menu = waitForTop(DataFragment.class);
        click(menu, menuItem);
        T screen = waitForTop(type);
        // A screen on top is not yet ready: its save button shows only once the loaded data is in,
        // and waitFor idles the main looper until then or fails after ten seconds.
        waitFor("the loaded data", () -> screen.requireView().findViewById(saveButton).getVisibility() == View.VISIBLE);
        return screen;
    }

    /**
     * The first record of that kind the server keeps for the phone; when nothing was saved, get(0)
     * fails here rather than at a later field check.
     */
    private Map<String, Object> saved(String phone, String kind) {
        return server.records(phone, kind).get(0);
    }

    @Test
    public void job15_editThePersonalProfile() throws IOException {
        // Each test uses its own phone number, so records written by the other tests of this
        // class, which share one server, do not mix into its checks.
        String phone = "13800000015";
        // Order matters: startedBefore and loggedInAs write the stored data before launch, so the
        // app starts past the guide and already logged in.
        startedBefore();
        loggedInAs(phone);
        launch();
        openMyData();
        PersonalDataFragment form = open(R.id.personal_data_tv, PersonalDataFragment.class, R.id.save_tv);
        // The avatar is picked through the chooser dialog (true), the QR code straight through the
        // picker (false); each pickPicture returns only after its upload dialog has closed.
        pickPicture(form.requireView().findViewById(R.id.image_iv), true);
        pickPicture(form.requireView().findViewById(R.id.qr_code_iv), false);
        click(form, R.id.gender_et);
        // The gender choice appears as a dialog; tapText searches its decor view for the localized
        // male label and taps the view or list row holding it.
        tapText(dialog().getWindow().getDecorView(), string(R.string.male));
        click(form, R.id.region_et);
        // The region picker's dialog is built after the tap, so the test waits for its province
        // view before taking the latest dialog.
        waitFor("the cities", () -> ShadowDialog.getLatestDialog().findViewById(R.id.province_view) != null);
        Dialog cities = ShadowDialog.getLatestDialog();
        // A province is chosen first, then a city under it, and the title bar's OK button confirms
        // both into the region field.
        tapText(cities.findViewById(R.id.province_view), "浙江省");
        tapText(cities.findViewById(R.id.city_view), "宁波市");
        click(cities.findViewById(R.id.wheel_id_title_bar_ok));
        // Text is set straight on the fields, without focus or key events; save reads whatever the
        // views hold.
        type(form, R.id.name_et, "Wang Fang");
        type(form, R.id.nickname_et, "Fang");
        type(form, R.id.phone_et, "0571-1234567");
        type(form, R.id.introduce_et, "Sells insurance");
        type(form, R.id.we_chat_et, "fang_wx");
        type(form, R.id.wei_bo_et, "fang_wb");
        type(form, R.id.twitter_et, "fang_tw");
        type(form, R.id.instagam_et, "fang_ig");
        click(form, R.id.save_tv);
        // Returning to the menu marks a finished save; the toast is read only after that wait.
        waitForTop(DataFragment.class);
        assertEquals(string(R.string.save_success), toast());
        Map<String, Object> info = saved(phone, "userinfo");
        assertEquals("Wang Fang", info.get("realName"));
        assertEquals("Fang", info.get("name"));
        assertEquals("0571-1234567", info.get("phone"));
        assertEquals("Sells insurance", info.get("intro"));
        assertEquals("fang_wx", info.get("wechat"));
        assertEquals("fang_wb", info.get("weibo"));
        assertEquals("fang_tw", info.get("twitter"));
        assertEquals("fang_ig", info.get("instagram"));
        assertEquals("male", info.get("gender"));
        assertEquals("浙江省", info.get("province"));
        assertEquals("宁波市", info.get("city"));
        // Uploaded picture addresses end with a suffix naming the slot they were picked for, which
        // tells the avatar apart from the QR code.
        assertTrue(((String) info.get("avatar")).endsWith("-profile-avatar"));
        assertTrue(((String) info.get("wechatQrcode")).endsWith("-profile-qrcode"));
        // The saved nickname and avatar are also copied into the locally stored user, not only
        // sent to the server.
        assertEquals("Fang", data().getUserInformation().getUserName());
        assertEquals(info.get("avatar"), data().getUserInformation().getPhoto());

        // Reopening shows what the server now returns: the region comes back as province and city
        // joined by a hyphen.
        PersonalDataFragment again = open(R.id.personal_data_tv, PersonalDataFragment.class, R.id.save_tv);
        assertEquals("Wang Fang", text(again, R.id.name_et));
        assertEquals("Fang", text(again, R.id.nickname_et));
        assertEquals(string(R.string.male), text(again, R.id.gender_et));
        assertEquals("浙江省-宁波市", text(again, R.id.region_et));
        assertEquals("Sells insurance", text(again, R.id.introduce_et));
    }

    @Test
    public void job16_editTheCompanyProfileWithAnHttpWebsite() throws IOException {
        String phone = "13800000016";
        startedBefore();
        loggedInAs(phone);
        launch();
        openMyData();
        CompanyDataFragment form = open(R.id.company_tv, CompanyDataFragment.class, R.id.save_tv);
        pickPicture(form.requireView().findViewById(R.id.image_iv), true);
        type(form, R.id.company_name_et, "Fang Insurance");
        type(form, R.id.introduction_et, "Family policies");
        // A website without a scheme is refused on save with a toast, before any request.
        type(form, R.id.web_et, "www.fang.example");
        type(form, R.id.telephone_et, "0571-7654321");
        type(form, R.id.address_et, "1 Lake Road");
        click(form, R.id.save_tv);
        assertEquals(string(R.string.input_http_url), toast());
        // No company record shows that the refusal happened in the app, not on the server.
        assertTrue(server.records(phone, "company").isEmpty());
        type(form, R.id.web_et, "https://www.fang.example");
        click(form, R.id.save_tv);
        waitForTop(DataFragment.class);
        assertEquals(string(R.string.save_success), toast());
        Map<String, Object> company = saved(phone, "company");
        assertEquals("Fang Insurance", company.get("name"));
        assertEquals("Family policies", company.get("intro"));
        assertEquals("https://www.fang.example", company.get("website"));
        assertEquals("0571-7654321", company.get("telephone"));
        assertEquals("1 Lake Road", company.get("address"));
        // The single picked picture is the company logo, which the server stores under cover.
        assertTrue(((String) company.get("cover")).endsWith("-company-logo"));
    }

    @Test
    public void job17_editPayoutDetailsABankCardNeedsNameAndId() {
        String phone = "13800000017";
        startedBefore();
        loggedInAs(phone);
        launch();
        openMyData();
        PayDataFragment form = open(R.id.pay_data_tv, PayDataFragment.class, R.id.save_tv);
        type(form, R.id.zhi_fu_bao_et, "fang@alipay.example");
        type(form, R.id.we_chat_et, "fang_wx");
        // With a bank card given, saving demands a real name and then an ID number, one toast per
        // attempt, in that order.
        type(form, R.id.bank_card_et, "6222020200112233445");
        type(form, R.id.bank_address_et, "ICBC Hangzhou");
        click(form, R.id.save_tv);
        assertEquals(string(R.string.input_real_name), toast());
        type(form, R.id.name_et, "Wang Fang");
        click(form, R.id.save_tv);
        assertEquals(string(R.string.input_id_number), toast());
        // Two refused saves have sent nothing to the server.
        assertTrue(server.records(phone, "payment").isEmpty());
        type(form, R.id.id_number_et, "330102199001011234");
        click(form, R.id.save_tv);
        waitForTop(DataFragment.class);
        assertEquals(string(R.string.save_success), toast());
        Map<String, Object> payment = saved(phone, "payment");
        assertEquals("fang@alipay.example", payment.get("aliPay"));
        assertEquals("fang_wx", payment.get("wechatPay"));
        assertEquals("6222020200112233445", payment.get("bankNumber"));
        assertEquals("ICBC Hangzhou", payment.get("bankName"));
        assertEquals("Wang Fang", payment.get("idCardRealName"));
        assertEquals("330102199001011234", payment.get("idCard"));
    }

    @Test
    public void job18_setNotificationPreferences() {
        String phone = "13800000018";
        startedBefore();
        loggedInAs(phone);
        launch();
        openMyData();
        NoticeSetFragment form = open(R.id.notice_set_tv, NoticeSetFragment.class, R.id.determine_tv);
        // The first tap turns notifications off, which hides the interval list; the second turns
        // them back on so an interval can be tapped.
        click(form, R.id.open_notice_s);
        assertEquals(View.GONE, form.requireView().findViewById(R.id.rv).getVisibility());
        click(form, R.id.open_notice_s);
        // The interval is tapped by its shown text; the server stores it by its id, 3 for this
        // row.
        tapText(form.requireView().findViewById(R.id.rv), "Every hour");
        // Switching disturb_s on is what the server records as mute true.
        click(form, R.id.disturb_s);
        click(form, R.id.determine_tv);
        waitForTop(DataFragment.class);
        assertEquals(string(R.string.modify_success), toast());
        Map<String, Object> notify = saved(phone, "notify");
        assertEquals(true, notify.get("status"));
        assertEquals(true, notify.get("mute"));
        // The expected id is a Long, matching how the server's record holds whole numbers.
        assertEquals(3L, notify.get("intervalId"));
    }
}
