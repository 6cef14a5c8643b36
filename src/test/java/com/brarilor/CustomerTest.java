package com.brarilor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.brarilor.ui.customer.CustomerDataFragment;
import com.brarilor.ui.customer.CustomerSortingFragment;
import com.brarilor.ui.customer.DynamicFragment;
import com.brarilor.ui.customer.FollowDataFragment;
import com.brarilor.ui.main.MainFragment;
import com.brarilor.ui.user.LoginFragment;
import com.library.util.DateUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/** Jobs 41 to 49: the customer list, its order and filter, a customer's data and follow-ups. */
public class CustomerTest extends CustJobTest {

    /**
     * Order matters: the start state and the VIP login must exist before launch. customerTab hands
     * back the RecyclerView, and the test then polls, because rows arrive after loading; a rows
     * value of 0 suits an empty list.
     */
    private RecyclerView customers(String phone, int rows) {
        startedBefore();
        loggedInAsVip(phone);
        launch();
        RecyclerView list = customerTab();
        waitFor(rows + " customers", () -> rows(list) == rows);
        return list;
    }

    private static String name(RecyclerView list, int position) {
        return ((android.widget.TextView) row(list, position).findViewById(R.id.title_tv)).getText().toString();
    }

    /** Opens the customer's timeline from the list. */
    private DynamicFragment timeline(RecyclerView list, int position) {
        // The name is read before the click so the timeline header can be matched once it has
        // loaded.
        String name = name(list, position);
        click(row(list, position));
        DynamicFragment timeline = waitForTop(DynamicFragment.class);
        waitFor("the header", () -> name.equals(text(timeline, R.id.name_tv)));
        return timeline;
    }

    private void tabOf(DynamicFragment timeline, int index) {
        click(((ViewGroup) timeline.requireView().findViewById(R.id.tab)).getChildAt(index));
    }

    /**
     * Waits for MainFragment to be on top before looking up the id. The customer tab's add,
     * sorting and filter buttons are found through that fragment's view.
     */
    private View customerView(int id) {
        return waitForTop(MainFragment.class).requireView().findViewById(id);
    }

    @Test
    public void theListShowsMyCustomersWithTheirLatestFollowUp() {
        String phone = "13800000041";
        // Dora gets star1 4 and a follow-up; Evan gets star1 2 and none.
        String dora = addCustomer(phone, "name", "Dora", "star1", 4);
        addCustomer(phone, "name", "Evan", "star1", 2);
        post(server.signIn(phone), "todo/save", json("customerId", dora, "visitorId", "", "catalog", "Call", "finishDate", "2024-05-01 10:00",
                "content", "Asked for a quote"));
        RecyclerView list = customers(phone, 2);
        // Evan, added last, is row 0 and shows follow_up_records_not. Dora's row shows her
        // follow-up content and a rating of 4 taken from star1.
        assertEquals("Evan", name(list, 0));
        assertTrue(shows(row(list, 0), string(R.string.follow_up_records_not)));
        assertTrue(shows(row(list, 1), "Asked for a quote"));
        assertEquals(4f, ((RatingBar) row(list, 1).findViewById(R.id.ratingBar)).getRating(), 0f);
    }

    @Test
    public void aFailedNextPageOfCustomersLoadsOnRetry() {
        String phone = "13800004100";
        // The loop runs for i from 0 through 20, giving 21 customers, one more than the first page
        // of 20.
        for (int i = 0; i <= 20; i++) {
            addCustomer(phone, "name", "Customer " + i);
        }
        aFailedNextPageLoadsOnRetry("customer/list", () -> customers(phone, 20));
    }

    @Test
    public void loggedOutTheListIsEmptyAndItsButtonsOpenLogin() {
        startedBefore();
        launch();
        customerTab();
        // When logged out, the tab shows customer_no in place of rows, and its add button opens
        // LoginFragment.
        waitFor("the empty list", () -> shows(activity.getWindow().getDecorView(), string(R.string.customer_no)));
        click(customerView(R.id.add_tv));
        waitForTop(LoginFragment.class);
    }

    @Test
    public void sortingReordersTheList() {
        String phone = "13800000042";
        addCustomer(phone, "name", "Ann", "star1", 2);
        addCustomer(phone, "name", "Ben", "star1", 5);
        addCustomer(phone, "name", "Cid", "star1", 3);
        RecyclerView list = customers(phone, 3);
        // By default the list runs newest first, so Cid, added last, leads. "Oldest" puts Ann
        // first. "Important" sorts by star1 from high to low: Ben 5, Cid 3, Ann 2.
        assertEquals("Cid", name(list, 0));
        click(customerView(R.id.sorting_tv));
        tapInDialog(R.id.oldest_bt);
        waitFor("oldest first", () -> rows(list) == 3 && "Ann".equals(name(list, 0)));
        click(customerView(R.id.sorting_tv));
        tapInDialog(R.id.important_bt);
        waitFor("most important first", () -> rows(list) == 3 && "Ben".equals(name(list, 0)) && "Cid".equals(name(list, 1)));
    }

    @Test
    public void filteringByStarGenderAndTagKeepsTheChoice() {
        String phone = "13800000043";
        addCustomer(phone, "name", "Fay", "gender", "female", "star1", 3, "tag", "golf");
        addCustomer(phone, "name", "Gus", "gender", "male", "star1", 3, "tag", "golf");
        addCustomer(phone, "name", "Hal", "gender", "female", "star1", 5, "tag", "golf");
        // Only Fay passes the filter below. Gus differs by gender, Hal by star1 (5) and Ivy by her
        // empty tag, so the two row picks and the tag together must rule out each of them.
        addCustomer(phone, "name", "Ivy", "gender", "female", "star1", 3, "tag", "");
        RecyclerView list = customers(phone, 4);
        click(customerView(R.id.screening_tv));
        CustomerSortingFragment filter = waitForTop(CustomerSortingFragment.class);
        click(row(filter.requireView().findViewById(R.id.rv), 3));
        click(row(filter.requireView().findViewById(R.id.rv2), 2));
        type(filter, R.id.content_et, "golf");
        click(filter, R.id.determine_tv);
        waitForTop(MainFragment.class);
        waitFor("Fay alone", () -> rows(list) == 1 && "Fay".equals(name(list, 0)));

        // Reopening the filter shows selected_iv on the rows picked earlier and keeps the tag
        // text, so the choice survives a round trip.
        click(customerView(R.id.screening_tv));
        CustomerSortingFragment again = waitForTop(CustomerSortingFragment.class);
        assertEquals(View.VISIBLE, row(again.requireView().findViewById(R.id.rv), 3).findViewById(R.id.selected_iv).getVisibility());
        assertEquals(View.VISIBLE, row(again.requireView().findViewById(R.id.rv2), 2).findViewById(R.id.selected_iv).getVisibility());
        assertEquals("golf", text(again, R.id.content_et));
    }

    @Test
    public void addingACustomerSavesWhatWasFilledIn() {
        String phone = "13800000044";
        RecyclerView list = customers(phone, 0);
        click(customerView(R.id.add_tv));
        CustomerDataFragment form = waitForTop(CustomerDataFragment.class);
        pickPicture(form.requireView().findViewById(R.id.image_iv), true);
        type(form, R.id.name_et, "Jack");
        click(form, R.id.gender_et);
        // Dialog options are picked by their visible text.
        tapText(dialog().getWindow().getDecorView(), string(R.string.female));
        click(form, R.id.region_et);
        // The region wheel is filled only after it opens, so the test waits for its OK button
        // before picking a province and a city.
        waitFor("the region wheel", () -> ShadowDialog.getLatestDialog().findViewById(R.id.wheel_id_title_bar_ok) != null);
        tapText(dialog().getWindow().getDecorView(), "浙江省");
        tapText(dialog().getWindow().getDecorView(), "宁波市");
        tapInDialog(R.id.wheel_id_title_bar_ok);
        click(form, R.id.date_et);
        // Confirming the date wheel without moving it keeps its starting value, which the birthday
        // check below expects to be today.
        tapInDialog(R.id.wheel_id_title_bar_ok);
        click(form, R.id.schooling_et);
        tapText(dialog().getWindow().getDecorView(), "Master");
        ((RatingBar) form.requireView().findViewById(R.id.intimacy_rb)).setRating(3);
        ((RatingBar) form.requireView().findViewById(R.id.important_rb)).setRating(4);
        ((RatingBar) form.requireView().findViewById(R.id.influence_rb)).setRating(2);
        // Form fields map to record keys: the three ratings to star0, star1 and star2, we_chat to
        // wechat, professional to job, serial_number to number, note to remark and label to tag.
        type(form, R.id.phone_et, "13900000044");
        type(form, R.id.we_chat_et, "jack_wx");
        type(form, R.id.professional_et, "Baker");
        type(form, R.id.serial_number_et, "A-7");
        type(form, R.id.note_et, "Likes rye");
        type(form, R.id.label_et, "bread");
        click(form, R.id.save_tv);
        waitForTop(MainFragment.class);
        assertEquals(string(R.string.save_success), toast());
        // The list captured before the form opened reloads to one row.
        waitFor("Jack in the list", () -> rows(list) == 1 && "Jack".equals(name(list, 0)));
        Map<String, Object> jack = server.records(phone, "customer").get(0);
        assertEquals("female", jack.get("gender"));
        assertEquals("浙江省", jack.get("province"));
        assertEquals("宁波市", jack.get("city"));
        assertEquals(DateUtils.getDateString("yyyy-MM-dd", System.currentTimeMillis()), jack.get("birthday"));
        assertEquals("Master", jack.get("education"));
        assertEquals(3L, jack.get("star0"));
        assertEquals(4L, jack.get("star1"));
        assertEquals(2L, jack.get("star2"));
        assertEquals("13900000044", jack.get("phone"));
        assertEquals("jack_wx", jack.get("wechat"));
        assertEquals("Baker", jack.get("job"));
        assertEquals("A-7", jack.get("number"));
        assertEquals("Likes rye", jack.get("remark"));
        assertEquals("bread", jack.get("tag"));
        assertTrue(String.valueOf(jack.get("avatar")).contains("customer-avatar"));
    }

    @Test
    public void aCustomerWithoutANameIsNotSaved() {
        String phone = "13800000052";
        customers(phone, 0);
        click(customerView(R.id.add_tv));
        CustomerDataFragment form = waitForTop(CustomerDataFragment.class);
        // A phone number alone is not enough: saving without a name shows input_name, keeps the
        // form on top and stores nothing.
        type(form, R.id.phone_et, "13900000052");
        click(form, R.id.save_tv);
        assertEquals(string(R.string.input_name), toast());
        assertTrue(top() instanceof CustomerDataFragment);
        assertTrue(server.records(phone, "customer").isEmpty());
    }

    @Test
    public void aCustomersDetailsAreShownAndSavedFromTheTimeline() {
        String phone = "13800000045";
        addCustomer(phone, "name", "Kim", "gender", "male", "province", "江苏省", "city", "苏州市", "job", "Nurse", "star0", 2);
        DynamicFragment timeline = timeline(customers(phone, 1), 0);
        tabOf(timeline, 2);
        CustomerDataFragment form = waitForTop(CustomerDataFragment.class);
        waitFor("Kim's data", () -> shows(form.requireView(), "Kim"));
        // The stored "male" is shown as the localized male string. Province and city are joined as
        // "province-city", and an existing customer gets a visible delete_bt.
        assertEquals(string(R.string.male), text(form, R.id.gender_et));
        assertEquals("江苏省-苏州市", text(form, R.id.region_et));
        assertEquals(View.VISIBLE, form.requireView().findViewById(R.id.delete_bt).getVisibility());
        type(form, R.id.professional_et, "Surgeon");
        // Saving from the timeline returns to DynamicFragment. Only job changes; gender and city
        // keep their values, and still only one record exists.
        click(form, R.id.save_tv);
        waitForTop(DynamicFragment.class);
        assertEquals(string(R.string.save_success), toast());
        List<Map<String, Object>> saved = server.records(phone, "customer");
        assertEquals(1, saved.size());
        assertEquals("Surgeon", saved.get(0).get("job"));
        assertEquals("male", saved.get(0).get("gender"));
        assertEquals("苏州市", saved.get(0).get("city"));
    }

    @Test
    public void deletingACustomerClosesTheTimelineAndDropsTheRow() {
        String phone = "13800000046";
        addCustomer(phone, "name", "Lou");
        addCustomer(phone, "name", "Max");
        RecyclerView list = customers(phone, 2);
        // Max, added last, is row 0, so position 1 opens Lou.
        DynamicFragment timeline = timeline(list, 1);
        tabOf(timeline, 2);
        CustomerDataFragment form = waitForTop(CustomerDataFragment.class);
        waitFor("Lou's data", () -> shows(form.requireView(), "Lou"));
        click(form, R.id.delete_bt);
        tapInDialog(R.id.dialog_positive_bt);
        // Deleting closes both the form and the timeline and returns to MainFragment. The same
        // list drops Lou's row and leaves Max.
        waitForTop(MainFragment.class);
        assertEquals(string(R.string.delete_success), toast());
        assertEquals(1, rows(list));
        assertEquals("Max", name(list, 0));
        assertEquals(1, server.records(phone, "customer").size());
    }

    @Test
    public void theFollowUpTabListsTheRecords() {
        String phone = "13800000047";
        String nia = addCustomer(phone, "name", "Nia");
        post(server.signIn(phone), "todo/save", json("customerId", nia, "visitorId", "", "catalog", "Visit", "finishDate", "2024-06-02 09:30",
                "content", "Showed the new range"));
        DynamicFragment timeline = timeline(customers(phone, 1), 0);
        tabOf(timeline, 1);
        waitFor("the follow-up", () -> rows(list(timeline, R.id.rv)) == 1);
        // A follow-up row shows "[catalog]content" and its finishDate as stored.
        assertTrue(shows(row(list(timeline, R.id.rv), 0), "[Visit]Showed the new range"));
        assertTrue(shows(row(list(timeline, R.id.rv), 0), "2024-06-02 09:30"));
    }

    @Test
    public void addingAFollowUpPutsItFirst() {
        String phone = "13800000048";
        addCustomer(phone, "name", "Oli");
        DynamicFragment timeline = timeline(customers(phone, 1), 0);
        tabOf(timeline, 1);
        // With no follow-ups, the tab shows follow_up_not; the new record then becomes row 0.
        waitFor("no follow-ups", () -> shows(timeline.requireView(), string(R.string.follow_up_not)));
        click(timeline, R.id.follow_v);
        FollowDataFragment form = waitForTop(FollowDataFragment.class);
        click(form, R.id.type_et);
        tapText(dialog().getWindow().getDecorView(), "Meeting");
        click(form, R.id.date_et);
        tapInDialog(R.id.wheel_id_title_bar_ok);
        type(form, R.id.follow_et, "Signed the order");
        click(form, R.id.save_bt);
        waitForTop(DynamicFragment.class);
        assertEquals(string(R.string.save_success), toast());
        assertTrue(shows(row(list(timeline, R.id.rv), 0), "[Meeting]Signed the order"));
        Map<String, Object> todo = server.records(phone, "todo").get(0);
        assertEquals("Meeting", todo.get("catalog"));
        // Only the yyyy-MM-dd part of finishDate is compared, because the wheel's starting time is
        // the current moment and its minutes can differ from the test's clock.
        assertEquals(DateUtils.getDateString("yyyy-MM-dd HH:mm", System.currentTimeMillis()).substring(0, 10),
                String.valueOf(todo.get("finishDate")).substring(0, 10));
    }

    @Test
    public void aFollowUpNeedsACategoryContentAndDate() {
        String phone = "13800000053";
        addCustomer(phone, "name", "Pia");
        DynamicFragment timeline = timeline(customers(phone, 1), 0);
        click(timeline, R.id.follow_v);
        FollowDataFragment form = waitForTop(FollowDataFragment.class);
        click(form, R.id.save_bt);
        assertEquals(string(R.string.input_type), toast());
        click(form, R.id.type_et);
        tapText(dialog().getWindow().getDecorView(), "Call");
        click(form, R.id.save_bt);
        assertEquals(string(R.string.input_follow_isnull), toast());
        type(form, R.id.follow_et, "Call back");
        click(form, R.id.save_bt);
        assertEquals(string(R.string.input_date), toast());
        assertTrue(top() instanceof FollowDataFragment);
        assertTrue(server.records(phone, "todo").isEmpty());
    }

    @Test
    public void aFollowUpIsEditedThenDeleted() {
        String phone = "13800000049";
        String quin = addCustomer(phone, "name", "Quin");
        post(server.signIn(phone), "todo/save", json("customerId", quin, "visitorId", "", "catalog", "Call", "finishDate", "2024-07-01 08:00",
                "content", "Left a message"));
        DynamicFragment timeline = timeline(customers(phone, 1), 0);
        tabOf(timeline, 1);
        waitFor("the follow-up", () -> rows(list(timeline, R.id.rv)) == 1);
        click(row(list(timeline, R.id.rv), 0));
        FollowDataFragment form = waitForTop(FollowDataFragment.class);
        assertEquals("Left a message", text(form, R.id.follow_et));
        type(form, R.id.follow_et, "Talked for an hour");
        click(form, R.id.save_bt);
        waitForTop(DynamicFragment.class);
        assertEquals(1, rows(list(timeline, R.id.rv)));
        assertTrue(shows(row(list(timeline, R.id.rv), 0), "[Call]Talked for an hour"));
        assertEquals("Talked for an hour", server.records(phone, "todo").get(0).get("content"));

        click(row(list(timeline, R.id.rv), 0));
        FollowDataFragment again = waitForTop(FollowDataFragment.class);
        // Deleting from the reopened form needs confirmation, returns to the timeline and empties
        // both the list and the server records.
        click(again, R.id.delete_bt);
        tapInDialog(R.id.dialog_positive_bt);
        waitForTop(DynamicFragment.class);
        assertEquals(string(R.string.delete_success), toast());
        assertEquals(0, rows(list(timeline, R.id.rv)));
        assertTrue(server.records(phone, "todo").isEmpty());
    }
}
