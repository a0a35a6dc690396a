/*
 * Runs XtPay orders against a local pay server while GameShadows.Misc answers nativeGetdd. An
 * order first asks the pay URL for an order id and key; whether it then counts as paid is set
 * through RequestSender.setPaid, and a paid order is confirmed at the notify URL. Each outcome
 * ends in its own toast text, and every request the server sees is kept in seen, in order.
 */
package com.renlaza.pay;

import static org.junit.Assert.assertEquals;

import com.belritia.teenpatti.services.GameShadows;
import com.belritia.teenpatti.services.SG;
import com.belritia.teenpatti.services.XtPay;
import com.sun.net.httpserver.HttpServer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import ses.fdkxxcr.udayjfrgxp.ojoyqmosj.dispatch.RequestSender;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = GameShadows.Misc.class)
public class PaymentTest {
    private final List<String> seen = new CopyOnWriteArrayList<>();
    private HttpServer server;

    @Before
    public void start() throws Exception {
        // An SG activity is set up before each test, so the pay flow has a running activity.
        Robolectric.buildActivity(SG.class).setup();
        // The pay server: payer 9 gets no order; the order id and key are made from the payer.
        server = GameShadows.serve(request -> {
            seen.add(request);
            // Takes the ext1 value, the payer id, out of the request text.
            String payer = request.replaceAll(".*ext1=([^&]*).*", "$1");
            if (request.startsWith("/notify")) {
                return new Object[] {200, "{\"result\":\"0\"}"};
            }
            return new Object[] {200, payer.equals("9") ? "{\"result\":\"1\"}"
                    : "{\"result\":\"0\",\"oid\":\"o" + payer + "\",\"key\":\"key" + payer + "\"}"};
        });
        // Both URLs end in ? so the order's query can be appended directly.
        RenlazaPay.getInstance().payUrl = GameShadows.base(server) + "/pay?";
        RenlazaPay.getInstance().notifyUrl = GameShadows.base(server) + "/notify?";
    }

    @After
    public void stop() {
        // The paid flag is held by a shared instance, so it is reset after each test.
        RequestSender.getInstance().setPaid(false);
        server.stop(0);
    }

    private static void pay(int payerId) {
        // The callbackinfo value 4_77 is sent as ext2, and the price 6.0 as ext3 with two
        // decimals.
        XtPay.requestPay("http://game/pay/n_4?callbackinfo=4_77", 6.0f, "Gold", "100 gold", payerId, "cmd", "sub", 1, 1, 0, "p1");
    }

    private static void awaitToast(String text) throws InterruptedException {
        GameShadows.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void paidOrderIsNotifiedAndShowsBuySuccess() throws Exception {
        RequestSender.getInstance().setPaid(true);
        pay(1234);
        awaitToast("Buy success");
        assertEquals("/pay?ext1=1234&ext2=4_77&ext3=6.00", seen.get(0));
        // nativeGetdd: key1234 has 7 characters, so the oid is sent as o1234x7
        assertEquals("/notify?oid=o1234x7&key=key1234&appId=com.belritia.teenpatti.services", seen.get(1));
    }

    @Test
    public void unpaidAnswerShowsItsMessage() throws Exception {
        pay(55);
        awaitToast("Payment not completed");
        // An unpaid order stops after the order request, so no notify is sent.
        assertEquals(1, seen.size());
    }

    @Test
    public void orderRefusedShowsOrderError() throws Exception {
        pay(9);
        // Payer 9 gets result 1, so no order id comes back.
        awaitToast("Get order id error");
    }

    @Test
    public void propsOrderAsksTheServerWithItsValues() throws Exception {
        XtPay.requestPayNew("http://game/props?callbackinfo=2_88", 12.5f, 4321, 3, 7, "Chips", 1);
        awaitToast("Payment not completed");
        // The price 12.5 is sent as 12.00, so this path drops the fraction before formatting.
        assertEquals("/pay?ext1=4321&ext2=2_88&ext3=12.00", seen.get(0));
    }
}
