/*
 * Checks the discount-code list a signed-in user reaches. It shows two usable codes with their
 * code, amount and an expiry date. Tapping a code's copy icon puts that code on the clipboard
 * under a fixed label and shows a toast.
 */
package com.talvato.tarabari.view.discount;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.talvato.tarabari.AppTestBase;
import com.tarabari724.charter.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static com.talvato.tarabari.DrawerSteps.row;
import static com.talvato.tarabari.DrawerSteps.signedIn;
import static com.talvato.tarabari.DrawerSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class DiscountTest extends AppTestBase {
    @Test
    public void theUsableCodesShowAndACodeIsCopied() throws Exception {
        DiscountActivity activity = signedIn(DiscountActivity.class, R.id.container_discount);

        View gift = row(activity.binding.recycler, 1);
        View welcome = activity.binding.recycler.getChildAt(0);
        assertEquals(2, activity.adapter.getItemCount());
        assertEquals("WELCOME", text(welcome, R.id.tvDiscount));
        assertEquals("20", text(welcome, R.id.tvAmount));
        assertEquals("TARABARI", text(gift, R.id.tvDiscount));
        assertEquals("50,000", text(gift, R.id.tvAmount));
        // The expiry is matched only by pattern, so no exact date is pinned: a year starting with
        // 14, then a two-digit month and day.
        assertTrue(text(gift, R.id.tvExpire).matches("14\\d\\d/\\d\\d/\\d\\d"));

        // The copy icon is taken from row 1, not row 0, so the clipboard check below proves that
        // the tapped row's code is copied.
        click(gift.findViewById(R.id.ivCopy));
        ClipData clip = ((ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        // The clip's label is a fixed tag for every code, while its text is the code of the tapped
        // row.
        assertEquals("discountcode", clip.getDescription().getLabel().toString());
        assertEquals("TARABARI", clip.getItemAt(0).getText().toString());
        assertEquals("کپی شد", ShadowToast.getTextOfLatestToast());
    }
}
