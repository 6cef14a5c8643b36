package server;

import com.google.gson.JsonObject;

import java.time.LocalDate;

/** Test code alone makes a user a VIP or an order paid: the stand-in's payment service never reports a payment. */
public final class Vip {

    private Vip() {
    }

    /** Sets a user's VIP level (0 = none); the expiry date is a year from today. */
    public static void set(Server server, String phone, int vip) {
        synchronized (server.st) {
            Store.User u = server.user(phone, true);
            u.vip = vip;
            u.vipExpire = vip > 0 ? LocalDate.now().plusYears(1).toString() : "";
        }
    }

    /** What the payment service and the server do once the user has paid: the orders are paid, the user a VIP. */
    public static void pay(Server server, String phone) {
        set(server, phone, 1);
        synchronized (server.st) {
            for (JsonObject order : server.st.list("order", server.user(phone, true))) order.addProperty("status", "paid");
        }
    }
}
