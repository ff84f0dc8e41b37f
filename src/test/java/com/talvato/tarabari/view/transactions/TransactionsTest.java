/*
 * Checks the transactions list. For a trip with a chosen driver, the test marks that trip's orders
 * paid at the backend stub and expects one formatted row. With no transactions the no-result
 * footer shows and the list hides. An answer without the list must still end loading with an empty
 * adapter.
 */
package com.talvato.tarabari.view.transactions;

import android.view.View;
import android.widget.TextView;

import com.talvato.tarabari.AppTestBase;
import com.tarabari724.charter.R;

import org.junit.Test;

import stubs.backend.BackendServer;

import static com.talvato.tarabari.DrawerSteps.driverSelected;
import static com.talvato.tarabari.DrawerSteps.open;
import static com.talvato.tarabari.DrawerSteps.row;
import static com.talvato.tarabari.DrawerSteps.signedIn;
import static com.talvato.tarabari.DrawerSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class TransactionsTest extends AppTestBase {
    @Test
    public void aPaidTripShowsAsATransaction() throws Exception {
        // driverSelected returns the id of the trip it set up for this user.
        int trip = driverSelected(signIn(newMobile(), "کاربر آزمون"));
        // The server is shared, so only orders whose tripId matches this trip are marked paid.
        for (BackendServer.Order order : server.orders()) {
            if (order.tripId == trip) {
                server.markPaid(order.orderId);
            }
        }
        TransactionsActivity activity = open(TransactionsActivity.class, R.id.container_transactions).get();

        View row = row(activity.binding.itemList, 0);
        assertEquals(1, activity.adapter.getItemCount());
        // The amount shows with a thousands comma and the currency word, and the reason names the
        // trip id.
        assertEquals("300,000 ریال", text(row, R.id.txtAmount));
        assertEquals("پرداخت سفر " + trip, text(row, R.id.txtReason));
        assertEquals("پرداخت هزینه سفر", text(row, R.id.txtState));
        assertEquals(activity.getResources().getColor(R.color.colorPrimary),
                ((TextView) row.findViewById(R.id.txtAmount)).getCurrentTextColor());
        assertTrue(text(row, R.id.txtDate).matches("14\\d\\d/\\d\\d/\\d\\d"));
        assertTrue(text(row, R.id.txtTime).matches("\\d\\d:\\d\\d"));
        // The footer stays hidden once rows are shown.
        assertEquals(View.GONE, activity.binding.footer.getVisibility());
    }

    @Test
    public void noTransactionsShowTheNoResultPanel() throws Exception {
        TransactionsActivity activity = signedIn(TransactionsActivity.class, R.id.container_transactions);
        waitFor(() -> activity.binding.footer.getVisibility() == View.VISIBLE);
        // With no transactions the list is hidden while the footer shows.
        assertEquals(View.GONE, activity.binding.itemList.getVisibility());
    }

    @Test
    public void anAnswerWithoutTheListEndsTheLoading() throws Exception {
        // Called before the screen opens, so the stub answers the screen's first request on this
        // path without its data.
        server.nextWithoutData("/api/user/transactions");
        TransactionsActivity activity = signedIn(TransactionsActivity.class, R.id.container_transactions);
        waitFor(() -> activity.findViewById(R.id.loading).getVisibility() == View.GONE);
        // Settling after loading ends makes sure no late answer fills the adapter.
        settle();
        assertEquals(0, activity.adapter.getItemCount());
    }
}
