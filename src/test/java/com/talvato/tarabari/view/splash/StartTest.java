package com.talvato.tarabari.view.splash;

import android.content.Intent;

import com.talvato.tarabari.AppTestBase;
import com.talvato.tarabari.view.verification.FirstVerificationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class StartTest extends AppTestBase {
    @Test
    public void firstStartReachesThePhoneNumberScreen() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = nextStarted();
        assertEquals(FirstVerificationActivity.class.getName(), next.getComponent().getClassName());
    }
}
