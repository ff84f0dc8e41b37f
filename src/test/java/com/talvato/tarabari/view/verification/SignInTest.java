/*
 * Drives sign-in from the splash screen against the stub backend: mobile entry, the one-time code,
 * sign-up for a new user and sign-in for a returning one. The helpers chain in that order:
 * phoneScreen, then codeScreen, then confirm. Each test reads the code the server issued through
 * server.codeFor. Messages are checked through the latest toast, and the session is read back from
 * the SessionStore resolved through koin.
 */
package com.talvato.tarabari.view.verification;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talvato.tarabari.AppTestBase;
import com.talvato.tarabari.view.main.MainActivity;
import com.talvato.tarabari.view.splash.SplashActivity;
import com.tarabari724.charter.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import app.prefs.SessionStore;

import static com.talvato.tarabari.SignInSteps.koin;
import static com.talvato.tarabari.SignInSteps.opened;
import static com.talvato.tarabari.SignInSteps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SignInTest extends AppTestBase {
    @Test
    public void aMobileNumberGetsACodeAndTheCodeScreen() {
        // A four-digit number is refused on the client with a toast and no screen opens. A fresh
        // valid number then reaches the code screen, which receives it as the "mobile" extra.
        FirstVerificationActivity phone = phoneScreen();
        type(phone, R.id.et_mobile, "0912");
        click(phone.findViewById(R.id.card_sendCode));
        waitFor(() -> "شماره موبایل وارد شده صحیح نیست".equals(toast()));
        assertNull(shadowOf(app()).getNextStartedActivity());

        String mobile = newMobile();
        GetCodVerificationActivity code = codeScreen(phone, mobile);
        assertEquals("کد تایید برای شما ارسال شد", toast());
        assertEquals(mobile, code.getIntent().getStringExtra("mobile"));
        // The code the server issued for that number has five characters.
        assertEquals(5, server.codeFor(mobile).length());
    }

    @Test
    public void aWrongCodeIsRefusedAndTheRightOneSignsANewUserUp() {
        String mobile = newMobile();
        GetCodVerificationActivity code = codeScreen(phoneScreen(), mobile);
        // Prefixing the real code with x gives a code the server must refuse. settle lets any
        // pending start happen before the check that none did.
        confirm(code, "x" + server.codeFor(mobile));
        waitFor(() -> "کد وارد شده صحیح نیست".equals(toast()));
        settle();
        assertNull(shadowOf(app()).getNextStartedActivity());

        confirm(code, server.codeFor(mobile));
        // A mobile with no account lands on the sign-up screen, and the session user starts with
        // an empty full name.
        SecendVerifictionActivity signUp = opened(SecendVerifictionActivity.class);
        SessionStore session = koin(SessionStore.class, null);
        assertEquals("", session.getUser().getFullName());
        // The terms link is tapped only after the view model has loaded its terms text.
        waitFor(() -> !signUp.getViewModel().termsText.isEmpty());
        click(signUp.findViewById(R.id.tv_terms));
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString()
                .startsWith("استفاده از ترابری"));

        // Sign-up checks run in this order, each stopping at its own toast: blank name, too short
        // a name, terms not accepted, malformed email.
        type(signUp, R.id.tv_fullname, "  ");
        assertEquals("نام و نام خانوادگی اجباریست", signUp(signUp));
        type(signUp, R.id.tv_fullname, "مر");
        assertEquals("نام و نام خانوادگی را کامل وارد کنید ", signUp(signUp));
        type(signUp, R.id.tv_fullname, "مریم احمدی");
        assertEquals("شما باید قوانین و مقررات را قبول کنید", signUp(signUp));
        click(signUp.findViewById(R.id.img_checkBox));
        type(signUp, R.id.tv_email, "maryam@");
        assertEquals("فرمت ایمیل صحیح نمی باشد", signUp(signUp));
        settle();
        assertNull(shadowOf(app()).getNextStartedActivity());
        type(signUp, R.id.tv_email, "maryam@example.com");
        // With every field valid, sign-up opens the main screen with NEW_TASK and CLEAR_TASK, so
        // the sign-in screens leave the back stack. The name and email reach both the server and
        // the session.
        signUp(signUp);
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, main.getFlags());
        assertEquals("مریم احمدی", server.user(mobile).get("fullName").getAsString());
        assertEquals("maryam@example.com", server.user(mobile).get("email").getAsString());
        assertEquals("مریم احمدی", session.getUser().getFullName());
    }

    @Test
    public void aReturningUserGoesFromTheCodeStraightToTheMainScreen() throws Exception {
        String mobile = newMobile();
        signIn(mobile, "حسن کاظمی");
        // Clearing the app_pref preferences drops the session that signIn stored, so the app faces
        // a known number with nothing saved.
        app().getSharedPreferences("app_pref", 0).edit().clear().commit();
        GetCodVerificationActivity code = codeScreen(phoneScreen(), mobile);
        confirm(code, server.codeFor(mobile));
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        SessionStore session = koin(SessionStore.class, null);
        assertEquals("حسن کاظمی", session.getUser().getFullName());
        // The code alone restores the stored name, the access token and the refresh token.
        assertNotEquals("", session.getToken());
        assertNotEquals("", session.prefs.getString("refresh_token"));
    }

    @Test
    public void theResendCardAppearsAfterTwoMinutesAndSendsANewCode() {
        String mobile = newMobile();
        GetCodVerificationActivity code = codeScreen(phoneScreen(), mobile);
        View resend = code.findViewById(R.id.card_resend_code);
        // The resend card is hidden at 119 seconds and shown by 121, which brackets a two-minute
        // timer.
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(119));
        assertEquals(View.GONE, resend.getVisibility());
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, resend.getVisibility());
        String first = server.codeFor(mobile);
        // Tapping it hides the card again and asks for a new code; the wait ends once the server's
        // code differs from the first.
        click(resend);
        assertEquals(View.GONE, resend.getVisibility());
        waitFor(() -> !first.equals(server.codeFor(mobile)));
    }

    private static FirstVerificationActivity phoneScreen() {
        // Setting up the splash screen is expected to start the phone screen, which opened then
        // returns.
        Robolectric.buildActivity(SplashActivity.class).setup();
        return opened(FirstVerificationActivity.class);
    }

    private static GetCodVerificationActivity codeScreen(FirstVerificationActivity phone, String mobile) {
        type(phone, R.id.et_mobile, mobile);
        click(phone.findViewById(R.id.card_sendCode));
        return opened(GetCodVerificationActivity.class);
    }

    private static void confirm(GetCodVerificationActivity code, String otp) {
        type(code, R.id.et_otp, otp);
        click(code.findViewById(R.id.card_confirm_code));
    }

    /** Taps sign-up; the toast it shows, if any. */
    private static String signUp(SecendVerifictionActivity signUp) {
        click(signUp.findViewById(R.id.card_signUp));
        // String.valueOf turns a missing toast into the text "null", so a step that shows no toast
        // fails the comparison instead of throwing.
        return String.valueOf(toast());
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }
}
