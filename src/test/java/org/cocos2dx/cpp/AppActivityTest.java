/*
 * Checks the real launch path: the manifest's launcher intent resolves to AppActivity, and
 * starting it logs the platform's onCreate, a successful ad init and one splash show.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: Android launches the manifest's launcher activity, which starts the platform and the ads. */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    @Test
    public void launcherStartsPlatformAndAds() {
        Application app = RuntimeEnvironment.getApplication();
        // Pins the package, so the intent below comes from this app's manifest.
        assertEquals("com.jalsara.datemakeup.free", app.getPackageName());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(AppActivity.class.getName(), launch.getComponent().getClassName());

        Robolectric.buildActivity(AppActivity.class, launch).setup();
        // Ad answers are posted to the main looper, so they arrive only on this idle.
        Game.idle();

        assertTrue(Game.logs("AresSDK").contains("onCreate"));
        assertTrue(Game.logs("MainActivity").contains("init result.code:1;msg:init success"));
        assertEquals(1, Game.adEvents("SPLASH", "SHOW_AD"));
    }
}
