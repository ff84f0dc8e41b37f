/*
 * Checks that the messages screen, opened from the drawer for a signed-in user, lists the two
 * admin messages in order with a formatted date and time and hides the no-result panel.
 */
package com.talvato.tarabari.view.messages;

import android.view.View;

import com.talvato.tarabari.AppTestBase;
import com.tarabari724.charter.R;

import org.junit.Test;

import static com.talvato.tarabari.DrawerSteps.row;
import static com.talvato.tarabari.DrawerSteps.signedIn;
import static com.talvato.tarabari.DrawerSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MassegeTest extends AppTestBase {
    @Test
    public void theAdminsMessagesShow() throws Exception {
        MassegeActivity activity = signedIn(MassegeActivity.class, R.id.container_massege);

        View second = row(activity.binding.recycler, 1);
        View first = activity.binding.recycler.getChildAt(0);
        // Exactly two items, so the stub's admin messages show with nothing added or dropped.
        assertEquals(2, activity.adapter.getItemCount());
        assertEquals("با کد WELCOME روی سفر خود ۲۰ درصد تخفیف بگیرید.", text(first, R.id.tvContent));
        assertEquals("پشتیبانی هر روز از ساعت ۸ تا ۲۲ پاسخگوی شماست.", text(second, R.id.tvContent));
        // The date must be a year in the 1400s with two-digit month and day, as the Persian
        // calendar writes it, and the time must be two-digit hours and minutes.
        assertTrue(text(first, R.id.tvDate).matches("14\\d\\d/\\d\\d/\\d\\d"));
        assertTrue(text(first, R.id.tvTime).matches("\\d\\d:\\d\\d"));
        // The no-result panel stays hidden once the list has items.
        assertEquals(View.GONE, activity.binding.lnNoResult.getVisibility());
    }
}
