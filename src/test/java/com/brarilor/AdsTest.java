/*
 * Drives the ad screens through the UI and checks what the server then holds. Tests log in, seed
 * ads by posting to asset/save, then reach the Extend tab and tap its icons: 200 opens the six-tab
 * create screen and 201 opens the ad list. After a tap, each step waits for the expected fragment
 * to reach the top before it types or clicks. Results are read back from toasts, list rows, the
 * web engine's last loaded url and server.records(phone, "asset"). Tab positions 0 to 5 hold the
 * card, phone, link, image, WeChat and goods editors, in the order
 * eachEditorFirstChecksItsFirstField lists them.
 */
package com.brarilor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brarilor.ui.ads.AddAdvertisingFragment;
import com.brarilor.ui.ads.AdvertisingMainFragment;
import com.brarilor.ui.ads.CardAdsFragment;
import com.brarilor.ui.ads.GoodAdsFragment;
import com.brarilor.ui.ads.ImageAdsFragment;
import com.brarilor.ui.ads.LinkAdsFragment;
import com.brarilor.ui.ads.PhoneAdsFragment;
import com.brarilor.ui.ads.WeChatAdsFragment;
import com.brarilor.ui.extend.ExtendFragment;
import com.brarilor.ui.main.MainFragment;
import com.brarilor.ui.product.ProductFragment;
import com.brarilor.ui.publics.CommonlyUseUrlFragment;
import com.brarilor.ui.publics.NotVipDialog;
import com.brarilor.ui.web.WebFragment;
import com.library.base.SupportFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** Jobs 51 to 59: my ads, creating one of six kinds, editing, previewing and deleting it, commonly used links. */
public class AdsTest extends ExtendJobTest {

    /** The editor on this tab of "create an ad", reached from the Extend tab's icon 200. */
    private <T extends SupportFragment> T editor(String phone, int tab, Class<T> type) {
        // The 1 passed with the phone matters: adsNeedVipToCreateOrEdit logs in with 0, and icon
        // 200 then shows NotVipDialog instead of the create screen.
        tapIcon(openExtend(phone, 1), 200);
        AddAdvertisingFragment add = waitForTop(AddAdvertisingFragment.class);
        // The tab strip's child at index tab selects the editor, which findChildFragment then
        // finds by class. The isHidden check proves the click actually brought it forward.
        click(((ViewGroup) add.requireView().findViewById(R.id.tab)).getChildAt(tab));
        T editor = add.findChildFragment(type);
        assertFalse(editor.isHidden());
        return editor;
    }

    /**
     * Blocks until the list is on top and shows count rows. With 21 seeded ads,
     * aFailedNextPageOfAdsLoadsOnRetry waits for 20, the first page only.
     */
    private AdvertisingMainFragment adList(ExtendFragment extend, int count) {
        tapIcon(extend, 201);
        AdvertisingMainFragment list = waitForTop(AdvertisingMainFragment.class);
        waitForRows(list, count);
        return list;
    }

    /**
     * Uses the stored login's token, so logIn must come first. It answers assetData.id, which
     * phoneAdIsEditedFromTheListAndTheListReloads compares with the saved record to show that an
     * edit updates the ad in place rather than adding one.
     */
    private String seedAd(Object... keyValues) {
        return post(data().getUserInformation().getToken(), "asset/save", json(keyValues)).getAsJsonObject("assetData").get("id").getAsString();
    }

    /**
     * Fails unless exactly one asset record exists for the phone, so a save that writes twice, or
     * not at all, is caught.
     */
    private Map<String, Object> onlyAd(String phone) {
        List<Map<String, Object>> ads = server.records(phone, "asset");
        assertEquals(1, ads.size());
        return ads.get(0);
    }

    @Test
    public void adListShowsMyAdsAndOpensTheEditorOfEachKind() {
        String phone = "13800000051";
        logIn(phone, 1);
        seedAd("catalog", res(R.string.image_ads_), "title", "Sale", "cover", "c");
        // The WeChat ad is seeded second and appears as row 0, so rows run newest first. Its
        // default "top" shows the default header there, while the image ad, seeded without
        // default, keeps default_tv hidden.
        seedAd("catalog", res(R.string.weChat_ads_), "title", "Add me", "subTitle", "On WeChat", "default", "top");
        AdvertisingMainFragment list = adList(openExtend(), 2);
        RecyclerView rv = list.requireView().findViewById(R.id.rv);
        View first = row(rv, 0);
        assertTrue(shows(first, "Add me"));
        assertTrue(shows(first, "On WeChat"));
        assertTrue(shows(first, string(R.string.weChat_ads_)));
        assertTrue(shows(first, string(R.string.default_header)));
        assertFalse(row(rv, 1).findViewById(R.id.default_tv).isShown());

        // Each row opens the editor for its catalog, and back returns to the same list, so the
        // later rows are still reachable through rv.
        click(row(rv, 0));
        waitForTop(WeChatAdsFragment.class);
        activity.onBackPressed();
        click(row(rv, 1));
        waitForTop(ImageAdsFragment.class);
        activity.onBackPressed();
        click(list, R.id.add_tv);
        AddAdvertisingFragment add = waitForTop(AddAdvertisingFragment.class);
        // Tab 3 is the image editor. Saving from the create screen lands back on the list here
        // because it was opened from the list's add_tv.
        click(((ViewGroup) add.requireView().findViewById(R.id.tab)).getChildAt(3));
        ImageAdsFragment image = add.findChildFragment(ImageAdsFragment.class);
        pickPicture(image.requireView().findViewById(R.id.image_iv), true);
        type(image, R.id.title_et, "New poster");
        click(image, R.id.save_bt);
        waitForTop(AdvertisingMainFragment.class);
        // The list captured before the save reloads to three rows, and the new poster becomes row
        // 0.
        waitForRows(list, 3);
        assertTrue(shows(row(rv, 0), "New poster"));
    }

    @Test
    public void aFailedNextPageOfAdsLoadsOnRetry() {
        logIn("13800005100", 1);
        // The loop runs for i from 0 through 20, giving 21 ads: one more than the 20 the first
        // page shows, so a second page has to be fetched.
        for (int i = 0; i <= 20; i++) {
            seedAd("catalog", res(R.string.phone_ads_), "title", "Call " + i);
        }
        aFailedNextPageLoadsOnRetry("asset/list", () -> adList(openExtend(), 20).requireView().findViewById(R.id.rv));
    }

    @Test
    public void adsNeedVipToCreateOrEdit() {
        String phone = "13800000151";
        logIn(phone, 0);
        seedAd("catalog", res(R.string.phone_ads_), "title", "Call");
        ExtendFragment extend = openExtend();
        tapIcon(extend, 200);
        // At VIP level 0, icon 200 opens NotVipDialog instead of the create screen. It is
        // dismissed so that the list, which can still be opened, is tested next.
        assertTrue(ShadowDialog.getLatestDialog() instanceof NotVipDialog);
        ShadowDialog.getLatestDialog().dismiss();
        AdvertisingMainFragment list = adList(extend, 1);
        // Opening an existing ad is gated too. The dialog's recharge button leads to a web page
        // whose url ends in /web/payment.
        click(row(list.requireView().findViewById(R.id.rv), 0));
        NotVipDialog dialog = (NotVipDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.recharge_vip_bt));
        assertTrue(waitForTop(WebFragment.class).getArguments().getString("url").endsWith("/web/payment"));
    }

    @Test
    public void createAdOffersSixEditorsInAddModeAndItsHelp() {
        CardAdsFragment card = editor("13800000052", 0, CardAdsFragment.class);
        AddAdvertisingFragment add = (AddAdvertisingFragment) card.getParentFragment();
        // The create screen always offers exactly six editor tabs. Switching to tab 3 hides the
        // card editor rather than removing it.
        assertEquals(6, ((ViewGroup) add.requireView().findViewById(R.id.tab)).getChildCount());
        click(((ViewGroup) add.requireView().findViewById(R.id.tab)).getChildAt(3));
        assertTrue(card.isHidden());
        ImageAdsFragment image = add.findChildFragment(ImageAdsFragment.class);
        assertFalse(image.isHidden());
        // In add mode the editor's own toolbar is GONE and delete_bt is INVISIBLE, which hides the
        // button but still keeps its space in the layout.
        assertEquals(View.GONE, image.requireView().findViewById(R.id.toolbar).getVisibility());
        assertEquals(View.INVISIBLE, image.requireView().findViewById(R.id.delete_bt).getVisibility());
        click(add, R.id.help_tv);
        assertTrue(waitForTop(WebFragment.class).getArguments().getString("url").endsWith("/web/manual"));
    }

    @Test
    public void eachEditorFirstChecksItsFirstField() {
        CardAdsFragment card = editor("13800000150", 0, CardAdsFragment.class);
        AddAdvertisingFragment add = (AddAdvertisingFragment) card.getParentFragment();
        // The list order must match the tab order, because the loop clicks tab i and then looks up
        // editors.get(i).
        List<Class<? extends SupportFragment>> editors = Arrays.asList(CardAdsFragment.class, PhoneAdsFragment.class,
                LinkAdsFragment.class, ImageAdsFragment.class, WeChatAdsFragment.class, GoodAdsFragment.class);
        for (int tab = 0; tab < editors.size(); tab++) {
            click(((ViewGroup) add.requireView().findViewById(R.id.tab)).getChildAt(tab));
            click(add.findChildFragment(editors.get(tab)), R.id.save_bt);
            assertEquals(editors.get(tab).getSimpleName(),
                    string(tab == 5 ? R.string.input_title_is_null : R.string.up_cover_image), toast());
        }
        assertTrue(server.records("13800000150", "asset").isEmpty());
    }

    @Test
    public void cardAdIsPreviewedSavedThenEditedAndDeletedFromTheList() {
        String phone = "13800000053";
        CardAdsFragment card = editor(phone, 0, CardAdsFragment.class);
        pickPicture(card.requireView().findViewById(R.id.image_iv), true);
        type(card, R.id.title_et, "Call me");
        type(card, R.id.subtitle_et, "Any time");
        type(card, R.id.phone_et, "13900000000");
        // Switching default_s on and then choosing child 1 of default_stl produces default=bottom,
        // both in the preview query and in the saved record.
        click(card, R.id.default_s);
        click(((ViewGroup) card.requireView().findViewById(R.id.default_stl)).getChildAt(1));
        click(card, R.id.browse_bt);
        // The preview url comes from the web engine's last loaded url; the space in the title is
        // form-encoded as "+".
        String preview = engine(waitForTop(WebFragment.class)).getLastLoadedUrl();
        assertTrue(preview, preview.startsWith("http://www.app-host.example/v1/asset/preview?title=Call+me&catalog="));
        assertTrue(preview, preview.contains("&default=bottom&"));
        // Going back returns to the same editor with its inputs still filled, so the save that
        // follows posts them.
        activity.onBackPressed();
        click(card, R.id.save_bt);
        // Saving a new ad from the create screen lands on MainFragment with a save_success toast.
        // The stored cover ends in -asset-cover, which shows the picked picture was uploaded.
        MainFragment main = waitForTop(MainFragment.class);
        assertEquals(string(R.string.save_success), toast());
        Map<String, Object> ad = onlyAd(phone);
        assertEquals(string(R.string.card_ads_), ad.get("catalog"));
        assertEquals("bottom", ad.get("default"));
        assertEquals("13900000000", ad.get("phone"));
        assertTrue(((String) ad.get("cover")).endsWith("-asset-cover"));

        // extendOf(main) reaches the Extend tab again so the list can open the ad in edit mode.
        AdvertisingMainFragment list = adList(extendOf(main), 1);
        click(row(list.requireView().findViewById(R.id.rv), 0));
        CardAdsFragment edit = waitForTop(CardAdsFragment.class);
        // The editor fills its fields after it opens, so the test waits for the title before
        // reading subtitle_et.
        waitFor("ad loaded", () -> text(edit, R.id.title_et).equals("Call me"));
        assertEquals("Any time", text(edit, R.id.subtitle_et));
        confirmDelete(edit.requireView().findViewById(R.id.delete_bt));
        waitForTop(AdvertisingMainFragment.class);
        assertEquals(string(R.string.delete_success), toast());
        // After the delete is confirmed, the app returns to the list and the same list object
        // reloads to zero rows, matching the empty server records.
        assertEquals(0, rows(list(list, R.id.rv)));
        assertTrue(server.records(phone, "asset").isEmpty());
    }

    @Test
    public void phoneAdIsEditedFromTheListAndTheListReloads() {
        String phone = "13800000054";
        logIn(phone, 1);
        String id = seedAd("catalog", res(R.string.phone_ads_), "title", "Call", "subTitle", "Now",
                "phone", "13900000001", "cover", "http://www.app-host.example/img/a.png", "default", "bottom");
        AdvertisingMainFragment list = adList(openExtend(), 1);
        click(row(list.requireView().findViewById(R.id.rv), 0));
        PhoneAdsFragment edit = waitForTop(PhoneAdsFragment.class);
        waitFor("ad loaded", () -> text(edit, R.id.phone_et).equals("13900000001"));
        assertEquals(View.VISIBLE, edit.requireView().findViewById(R.id.delete_bt).getVisibility());
        // For an existing ad, the editor shows delete_bt and the default strip as VISIBLE, unlike
        // add mode.
        assertEquals(View.VISIBLE, edit.requireView().findViewById(R.id.default_stl).getVisibility());
        type(edit, R.id.title_et, "Call us");
        click(edit, R.id.save_bt);
        waitForTop(AdvertisingMainFragment.class);
        // The list reloads after the save. Both the row count and the new title are polled,
        // because the old row can still be on screen for a moment.
        waitFor("list reloaded", () -> rows(list(list, R.id.rv)) == 1 && shows(row(list.requireView().findViewById(R.id.rv), 0), "Call us"));
        Map<String, Object> ad = onlyAd(phone);
        assertEquals(id, ad.get("id"));
        assertEquals("Call us", ad.get("title"));
        // The edit only changed the title, yet default stays "bottom": fields the user leaves
        // untouched keep their stored values.
        assertEquals("bottom", ad.get("default"));
    }

    @Test
    public void linkAdNeedsAnHttpLink() {
        String phone = "13800000055";
        LinkAdsFragment link = editor(phone, 2, LinkAdsFragment.class);
        pickPicture(link.requireView().findViewById(R.id.image_iv), true);
        type(link, R.id.title_et, "Our shop");
        type(link, R.id.subtitle_et, "Open daily");
        type(link, R.id.url_et, "ftp://shop.example");
        click(link, R.id.save_bt);
        assertEquals(string(R.string.input_http_url), toast());
        type(link, R.id.url_et, "https://shop.example/");
        click(link, R.id.save_bt);
        waitForTop(MainFragment.class);
        Map<String, Object> ad = onlyAd(phone);
        assertEquals(string(R.string.link_ads_), ad.get("catalog"));
        assertEquals("https://shop.example/", ad.get("url"));
        assertEquals("Open daily", ad.get("subTitle"));
    }

    @Test
    public void imageAdTakesAnOptionalHttpLink() {
        String phone = "13800000056";
        ImageAdsFragment image = editor(phone, 3, ImageAdsFragment.class);
        pickPicture(image.requireView().findViewById(R.id.image_iv), true);
        type(image, R.id.title_et, "Poster");
        // A link without a scheme is refused when previewing, too. Clearing the field makes the
        // link optional, and the preview then has no url= parameter.
        type(image, R.id.url_et, "www.shop.example");
        click(image, R.id.browse_bt);
        assertEquals(string(R.string.input_http_url), toast());
        type(image, R.id.url_et, "");
        click(image, R.id.browse_bt);
        String preview = engine(waitForTop(WebFragment.class)).getLastLoadedUrl();
        assertTrue(preview, preview.startsWith("http://www.app-host.example/v1/asset/preview?title=Poster&"));
        assertFalse(preview, preview.contains("url="));
        activity.onBackPressed();
        click(image, R.id.save_bt);
        waitForTop(MainFragment.class);
        Map<String, Object> ad = onlyAd(phone);
        assertEquals(string(R.string.image_ads_), ad.get("catalog"));
        assertEquals("Poster", ad.get("title"));
        // Image ads store no default key at all, unlike card and phone ads.
        assertFalse(ad.containsKey("default"));
    }

    @Test
    public void weChatAdNeedsItsQrCode() {
        String phone = "13800000057";
        WeChatAdsFragment weChat = editor(phone, 4, WeChatAdsFragment.class);
        pickPicture(weChat.requireView().findViewById(R.id.image_iv), true);
        type(weChat, R.id.title_et, "Add me");
        type(weChat, R.id.subtitle_et, "On WeChat");
        // The WeChat editor checks its fields in order: once cover and title are set, it asks for
        // the WeChat number, then the QR code.
        click(weChat, R.id.save_bt);
        assertEquals(string(R.string.input_we_chat_is_null), toast());
        type(weChat, R.id.we_chat_number_et, "wx_sales");
        click(weChat, R.id.save_bt);
        assertEquals(string(R.string.input_qr_code), toast());
        // The QR picture is picked with false where covers use true. It is stored as qrImage
        // ending in -asset-qrcode, separate from the cover.
        pickPicture(weChat.requireView().findViewById(R.id.qr_code_iv), false);
        click(weChat, R.id.save_bt);
        waitForTop(MainFragment.class);
        Map<String, Object> ad = onlyAd(phone);
        assertEquals("wx_sales", ad.get("webchat"));
        assertTrue(((String) ad.get("qrImage")).endsWith("-asset-qrcode"));
        assertTrue(((String) ad.get("cover")).endsWith("-asset-cover"));
    }

    @Test
    public void goodsAdOffersAddingOnlyBelowFiveProducts() {
        String phone = "13800000059";
        logIn(phone, 1);
        List<String> products = new ArrayList<>();
        // Five products are seeded and all of them are put in one goods ad, to reach the limit.
        for (int i = 1; i <= 5; i++) {
            products.add(seedProduct("Product " + i, 10, 5));
        }
        seedAd("catalog", res(R.string.good_ads_), "title", "Five", "product", products);
        AdvertisingMainFragment list = adList(openExtend(), 1);
        click(row(list.requireView().findViewById(R.id.rv), 0));
        GoodAdsFragment edit = waitForTop(GoodAdsFragment.class);
        waitForRows(edit, 5);
        // With five products add_tv is INVISIBLE; deleting one makes it VISIBLE again, so the
        // limit is five.
        assertEquals(View.INVISIBLE, edit.requireView().findViewById(R.id.add_tv).getVisibility());
        click(row(edit.requireView().findViewById(R.id.rv), 0).findViewById(R.id.delete_tv));
        assertEquals(View.VISIBLE, edit.requireView().findViewById(R.id.add_tv).getVisibility());
    }

    @Test
    public void goodsAdTakesDistinctProductsFromTheProductList() {
        String phone = "13800000058";
        logIn(phone, 1);
        String tea = seedProduct("Tea", 30, 20);
        seedProduct("Cup", 15, 9.5);
        GoodAdsFragment goods = editor(phone, 5, GoodAdsFragment.class);
        type(goods, R.id.title_et, "Gifts");
        click(goods, R.id.save_bt);
        // A goods ad with a title but no products is refused with good_please_select.
        assertEquals(string(R.string.good_please_select), toast());
        // Picks chooser rows 0, 0 and then 1. The second pick of row 0 is refused with repeat_add,
        // so the editor holds two distinct products. Each pick waits for the create screen to come
        // back before the next add_tv click.
        for (int pick : new int[]{0, 0, 1}) {
            click(goods, R.id.add_tv);
            ProductFragment chooser = waitForTop(ProductFragment.class);
            waitForRows(chooser, 2);
            click(row(chooser.requireView().findViewById(R.id.rv), pick));
            waitForTop(AddAdvertisingFragment.class);
        }
        assertEquals(string(R.string.repeat_add), toast());
        assertEquals(2, rows(list(goods, R.id.rv)));
        // Deleting row 0 leaves one product, and the save stores only Tea, so row 0 held Cup.
        click(row(goods.requireView().findViewById(R.id.rv), 0).findViewById(R.id.delete_tv));
        assertEquals(1, rows(list(goods, R.id.rv)));
        click(goods, R.id.save_bt);
        waitForTop(MainFragment.class);
        Map<String, Object> ad = onlyAd(phone);
        assertEquals(string(R.string.good_ads_), ad.get("catalog"));
        assertEquals(Arrays.asList(tea), ad.get("product"));

        // Reopening the saved ad from the list loads both its title and its single product row.
        AdvertisingMainFragment list = adList(extendOf(waitForTop(MainFragment.class)), 1);
        click(row(list.requireView().findViewById(R.id.rv), 0));
        GoodAdsFragment edit = waitForTop(GoodAdsFragment.class);
        waitForRows(edit, 1);
        assertEquals("Gifts", text(edit, R.id.title_et));
        assertTrue(shows(row(edit.requireView().findViewById(R.id.rv), 0), "Tea"));
    }

    @Test
    public void commonlyUsedLinkFillsTheLinkField() {
        LinkAdsFragment link = editor("13800000059", 2, LinkAdsFragment.class);
        click(link, R.id.commonly_use_url_tv);
        CommonlyUseUrlFragment links = waitForTop(CommonlyUseUrlFragment.class);
        // Commonly used links appear in base_load_v; the test waits for both rows to load.
        waitFor("links", () -> rows(list(links, R.id.base_load_v)) == 2);
        RecyclerView rv = links.requireView().findViewById(R.id.base_load_v);
        assertTrue(shows(row(rv, 1), "Exchange rates"));
        // Tapping a link closes the list and fills url_et in the link editor, which is still alive
        // under the create screen.
        click(row(rv, 1));
        waitForTop(AddAdvertisingFragment.class);
        assertTrue(text(link, R.id.url_et).endsWith("/web/tool-rates"));
    }
}
