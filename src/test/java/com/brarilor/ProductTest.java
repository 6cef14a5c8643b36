/*
 * Robolectric tests that drive the product screens opened from the extend page: the product list,
 * the add form with its web preview, editing and deleting a saved product, and the order in which
 * the form checks its fields. Each test signs in with its own phone number. The server's "product"
 * records for that number are read to tell whether a save or delete reached it. Rows, toasts and
 * dialogs are checked on screen alongside those records.
 */
package com.brarilor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.brarilor.ui.extend.ExtendFragment;
import com.brarilor.ui.main.MainFragment;
import com.brarilor.ui.product.AddProductFragment;
import com.brarilor.ui.product.ProductFragment;
import com.brarilor.ui.publics.NotVipDialog;
import com.brarilor.ui.web.WebFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** Jobs 60 and 61: my products, and adding, previewing, editing and deleting one. */
public class ProductTest extends ExtendJobTest {

    /**
     * Opens the product list from icon 302 on the extend page and waits until the list has exactly
     * count rows, so callers get a list that has finished loading.
     */
    private ProductFragment productList(ExtendFragment extend, int count) {
        tapIcon(extend, 302);
        ProductFragment list = waitForTop(ProductFragment.class);
        waitForRows(list, count);
        return list;
    }

    @Test
    public void productListShowsMyProductsWithBothPrices() {
        String phone = "13800000060";
        ExtendFragment extend = openExtend(phone, 0);
        // Opened before any product is seeded, so a count of 0 can show the product_not empty
        // view.
        ProductFragment empty = productList(extend, 0);
        waitFor("empty view", () -> shows(empty.requireView(), string(R.string.product_not)));
        // Leaving the list lets the next productList call open it afresh and load the two seeded
        // products.
        activity.onBackPressed();
        seedProduct("Tea", 30, 20);
        seedProduct("Cup", 15, 9.5);
        ProductFragment list = productList(extend, 2);
        // Cup was seeded last, yet the assertions expect it at position 0 of the list.
        View cup = row(list.requireView().findViewById(R.id.rv), 0);
        assertTrue(shows(cup, "Cup"));
        assertTrue(shows(cup, "9.5"));
        TextView original = cup.findViewById(R.id.original_tv);
        // The typed whole number comes back as a double, so 15 is shown as "15.0", with the
        // strike-through paint flag set on it.
        assertEquals("15.0", original.getText().toString());
        assertTrue((original.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);

        // This test opens the extend page with 0 where the next test passes 1; here a row tap
        // shows NotVipDialog instead of the edit form.
        click(cup);
        assertTrue(ShadowDialog.getLatestDialog() instanceof NotVipDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void productIsAddedPreviewedThenEditedAndDeleted() {
        String phone = "13800000061";
        ExtendFragment extend = openExtend(phone, 1);
        tapIcon(extend, 301);
        AddProductFragment add = waitForTop(AddProductFragment.class);
        // A new product has nothing to delete, so the delete button starts hidden.
        assertEquals(View.INVISIBLE, add.requireView().findViewById(R.id.delete_bt).getVisibility());
        pickPicture(add.requireView().findViewById(R.id.image_iv), true);
        type(add, R.id.name_et, "Tea");
        type(add, R.id.original_et, "30");
        type(add, R.id.now_et, "19.9");
        type(add, R.id.url_et, "https://shop.example/tea");
        type(add, R.id.summary_et, "Green tea");
        click(add, R.id.browse_bt);
        // Browse only previews the product; the form values travel in the query string of the page
        // loaded in WebFragment.
        String preview = engine(waitForTop(WebFragment.class)).getLastLoadedUrl();
        assertTrue(preview, preview.startsWith("http://www.app-host.example/v1/product/preview?title=Tea&cover="));
        // Price "30" is sent as priceBefore=30.0, the link is percent-encoded and the space in the
        // summary becomes "+".
        assertTrue(preview, preview.contains("&priceBefore=30.0&price=19.9&buyUrl=https%3A%2F%2Fshop.example%2Ftea&summary=Green+tea"));
        activity.onBackPressed();
        // Coming back from the preview leaves the server with no product, so only save stores one.
        assertTrue(server.records(phone, "product").isEmpty());
        click(add, R.id.save_bt);
        waitForTop(MainFragment.class);
        assertEquals(string(R.string.save_success), toast());
        Map<String, Object> product = server.records(phone, "product").get(0);
        assertEquals("Tea", product.get("title"));
        assertEquals(19.9, ((Number) product.get("price")).doubleValue(), 0);
        assertEquals("Green tea", product.get("summary"));
        // The stored cover value ends in "-product-cover", which shows the picked picture was
        // uploaded before the product was saved.
        assertTrue(((String) product.get("cover")).endsWith("-product-cover"));

        ProductFragment list = productList(extend, 1);
        click(row(list.requireView().findViewById(R.id.rv), 0));
        AddProductFragment edit = waitForTop(AddProductFragment.class);
        // The edit form fills in after the product loads, so this waits for the name before
        // reading the other fields.
        waitFor("product loaded", () -> edit.requireView().findViewById(R.id.name_et) != null && text(edit, R.id.name_et).equals("Tea"));
        assertEquals("30.0", text(edit, R.id.original_et));
        assertEquals("https://shop.example/tea", text(edit, R.id.url_et));
        confirmDelete(edit.requireView().findViewById(R.id.delete_bt));
        waitForTop(ProductFragment.class);
        assertEquals(string(R.string.delete_success), toast());
        // After the delete the list is shown again with no rows, and the record is gone from the
        // server too.
        assertEquals(0, rows(list(list, R.id.rv)));
        assertTrue(server.records(phone, "product").isEmpty());
    }

    @Test
    public void productFormChecksCoverNamePricesAndLinkInOrder() {
        String phone = "13800000161";
        tapIcon(openExtend(phone, 1), 301);
        AddProductFragment add = waitForTop(AddProductFragment.class);
        click(add, R.id.save_bt);
        assertEquals(string(R.string.up_cover_image), toast());
        pickPicture(add.requireView().findViewById(R.id.image_iv), true);
        // Each pair is a field and the toast shown while it is the first empty one. The loop
        // saves, expects that toast, then fills the field, so the fields are checked name,
        // original price, then current price.
        int[][] steps = {{R.id.name_et, R.string.input_product_name_isnull}, {R.id.original_et, R.string.input_product_original},
                {R.id.now_et, R.string.input_product_now}};
        String[] values = {"Tea", "30", "20"};
        for (int i = 0; i < steps.length; i++) {
            click(add, R.id.save_bt);
            assertEquals(string(steps[i][1]), toast());
            type(add, steps[i][0], values[i]);
        }
        // A link without an http scheme is rejected with input_http_url.
        type(add, R.id.url_et, "shop.example");
        click(add, R.id.save_bt);
        assertEquals(string(R.string.input_http_url), toast());
        type(add, R.id.url_et, "");
        // A lone "." counts as no original price, so save stops at input_product_original again.
        type(add, R.id.original_et, ".");
        click(add, R.id.save_bt);
        assertEquals(string(R.string.input_product_original), toast());
        // None of the rejected saves stored anything.
        assertTrue(server.records(phone, "product").isEmpty());
    }
}
