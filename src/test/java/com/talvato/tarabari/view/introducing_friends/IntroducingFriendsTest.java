/*
 * Checks the invite-friends screen. It waits until the screen shows the invite code the backend
 * stored for a newly signed-in user. Then it opens the code card's dialog twice, once to copy the
 * code to the clipboard and once to share the invite text through a chooser.
 */
package com.talvato.tarabari.view.introducing_friends;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.talvato.tarabari.AppTestBase;
import com.tarabari724.charter.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static com.talvato.tarabari.DrawerSteps.open;
import static com.talvato.tarabari.DrawerSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class IntroducingFriendsTest extends AppTestBase {
    @Test
    public void theInviteCodeIsCopiedAndTheInviteTextShared() throws Exception {
        String mobile = newMobile();
        signIn(mobile, "کاربر آزمون");
        // The expected code is read from the backend's user record, not from the screen.
        String code = server.user(mobile).get("inviteCode").getAsString();
        IntroducingFriendsActivity activity = open(IntroducingFriendsActivity.class, R.id.container_friendIntrodaction).get();

        // The code reaches the screen asynchronously, so the test waits for it before reading the
        // invite text that embeds it.
        waitFor(() -> text(activity.binding.rootLayout, R.id.txtIntrducingCode).equals(code));
        String invite = text(activity.binding.rootLayout, R.id.txt_intrducingFriendsDesc);
        assertTrue(invite.contains(code));

        click(activity.findViewById(R.id.cvIdentifierCode));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.lnCopy));
        ClipData clip = ((ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        assertEquals("inviteCode", clip.getDescription().getLabel().toString());
        assertEquals(code, clip.getItemAt(0).getText().toString());

        // A fresh dialog is opened for sharing, and getLatestDialog() then returns that one rather
        // than the first.
        click(activity.findViewById(R.id.cvIdentifierCode));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.lnShare));
        Intent chooser = nextStarted();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The shared text is the on-screen invite, a newline and the download link. startsWith
        // allows more text after that.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(invite + "\nhttps://rides.example/download/tarabari.apk"));
    }
}
