package com.brarilor;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brarilor.ui.customer.CustomerMainFragment;
import com.brarilor.ui.extend.ExtendMainFragment;
import com.library.model.UserBean;

import server.Vip;

/** Helpers of the Dynamic tab and customer tests: a VIP login, seeded customers, the customer tab. */
public abstract class CustJobTest extends JobTest {

    /** A stored login as the login screen leaves it for a user whose VIP level the stand-in holds. */
    protected void loggedInAsVip(String phone) {
        Vip.set(server, phone, 1);
        loggedInAs(phone);
        UserBean user = data().getUserInformation();
        user.setVip(1);
        data().saveUserInformation(user);
    }

    /** A customer the user saved (customer/save); answers its id. */
    protected static String addCustomer(String phone, Object... keyValues) {
        return post(server.signIn(phone), "customer/save", json(keyValues)).getAsJsonObject("customerData").get("id").getAsString();
    }

    /** Main → Extend tab → its customer tab: the rows of the customer list (taken before the load
     *  view stands in its place). */
    protected RecyclerView customerTab() {
        ExtendMainFragment extend = tab(2).findChildFragment(ExtendMainFragment.class);
        RecyclerView list = extend.findChildFragment(CustomerMainFragment.class).requireView().findViewById(R.id.rv);
        click(((ViewGroup) extend.requireView().findViewById(R.id.tab)).getChildAt(1));
        return list;
    }
}
