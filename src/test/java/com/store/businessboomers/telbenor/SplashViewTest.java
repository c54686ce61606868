/*
 * Starts the launcher screen against the stub host and waits for the screen it opens. It checks
 * that the launcher chose template four and its base activity, and left pop data, a refresh token
 * and exactly one minimum-order entry in the preferences.
 */
package com.store.businessboomers.telbenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.store.businessboomers.telbenor.comman.helpers.MyApplication;
import com.store.businessboomers.telbenor.comman.helpers.PreferenceHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubhost.AppHost;

@RunWith(RobolectricTestRunner.class)
public class SplashViewTest {

    @Before
    public void server() throws Exception {
        AppHost.start();
    }

    @Test
    public void launcherGetsAStoreTokenLoadsTheStoreIdentityAndOpensTheTemplateHome() throws Exception {
        Splash_View splash = Robolectric.buildActivity(Splash_View.class).setup().get();
        // awaitStarted gives the intent that the splash screen started. The next assertion turns a
        // missing one into the message "opened no screen".
        Intent home = AppHost.awaitStarted(splash);
        assertNotNull("Splash_View opened no screen", home);
        assertEquals(4, MyApplication.templateNumber);
        assertEquals("com.store.businessboomers.telbenor.template_four.Four_BaseActivity", home.getComponent().getClassName());
        assertNotNull(new PreferenceHelper(splash).getPopData());
        assertNotNull("no store token", new PreferenceHelper(splash).getRefresh_token());
        assertEquals(1, new PreferenceHelper(splash).getMinOrderModel().size());
    }
}
