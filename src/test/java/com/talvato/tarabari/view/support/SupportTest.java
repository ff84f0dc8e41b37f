/*
 * Walks the support category tree and the ticket form. The top level shows three categories, and
 * an arrow icon marks only those with children. Tapping one replaces the list with its children,
 * and back returns to the top without closing the screen. A leaf opens SupportSubmitActivity with
 * its category id. There a too-short text is refused with a toast and stores no ticket, while a
 * longer text stores one at the backend stub and closes the screen.
 */
package com.talvato.tarabari.view.support;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.talvato.tarabari.AppTestBase;
import com.tarabari724.charter.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.talvato.tarabari.DrawerSteps.row;
import static com.talvato.tarabari.DrawerSteps.signedIn;
import static com.talvato.tarabari.DrawerSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SupportTest extends AppTestBase {
    @Test
    public void theTreeIsWalkedDownAndBackAndALeafTicketReachesTheBackendButAShortOneIsRefused() throws Exception {
        SupportActivity activity = signedIn(SupportActivity.class, R.id.container_support);
        View suggestions = row(activity.binding.itemsList, 2);
        View trips = activity.binding.itemsList.getChildAt(0);
        assertEquals(3, activity.adapter.getItemCount());
        assertEquals("سفر", text(trips, R.id.tv_title));
        // top-level categories have no parent
        assertEquals(-1, activity.getViewModel().allItems.get(0).getParentId());
        // The arrow shows on the first category but not the third, so it marks only items that
        // have children.
        assertEquals(View.VISIBLE, trips.findViewById(R.id.iv_child).getVisibility());
        assertEquals(View.GONE, suggestions.findViewById(R.id.iv_child).getVisibility());

        click(trips);
        waitFor(() -> text(row(activity.binding.itemsList, 0), R.id.tv_title).equals("مشکل در پرداخت"));
        // The child level also has three items, so the changed first title, not the count, shows
        // the level changed.
        assertEquals(3, activity.adapter.getItemCount());
        activity.onBackPressed();
        waitFor(() -> text(row(activity.binding.itemsList, 0), R.id.tv_title).equals("سفر"));
        assertEquals(3, activity.adapter.getItemCount());
        // Back moves up one level instead of finishing the screen.
        assertFalse(activity.isFinishing());

        click(row(activity.binding.itemsList, 0));
        waitFor(() -> text(row(activity.binding.itemsList, 1), R.id.tv_title).equals("رفتار راننده"));
        click(row(activity.binding.itemsList, 1));
        Intent ticket = nextStarted();
        assertEquals(SupportSubmitActivity.class.getName(), ticket.getComponent().getClassName());
        // Category 12 is the second child under the first category, and its id travels to the form
        // in the "id" extra.
        assertEquals(12, ticket.getIntExtra("id", 0));

        SupportSubmitActivity submit = Robolectric.buildActivity(SupportSubmitActivity.class, ticket).setup().get();
        // The count before submitting lets the refusal be checked by number of tickets.
        int before = server.tickets().size();
        ((EditText) submit.findViewById(R.id.et_content)).setText("بد");
        click(submit.findViewById(R.id.card_submit));
        waitFor(() -> "لطفا توضیحات بیشتری ارائه دهید".equals(ShadowToast.getTextOfLatestToast()));
        // settle lets any request still in flight finish, so an unchanged count really means
        // nothing was stored.
        settle();
        assertEquals(before, server.tickets().size());
        assertFalse(submit.isFinishing());

        ((EditText) submit.findViewById(R.id.et_content)).setText("راننده دیر رسید و تماس را پاسخ نداد");
        click(submit.findViewById(R.id.card_submit));
        waitFor(submit::isFinishing);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("با تشکر از شما"));
        List<JsonObject> tickets = server.tickets();
        // The newest ticket is last in the list, so it must be the one just sent.
        JsonObject last = tickets.get(tickets.size() - 1);
        assertEquals(12, last.get("category_id").getAsInt());
        assertEquals("راننده دیر رسید و تماس را پاسخ نداد", last.get("content").getAsString());
    }
}
