/*
 * Every helper works on the main looper and ShadowLog, so tests must idle before they read what
 * posted ad answers logged.
 */
package org.cocos2dx.cpp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Runs the game as Android would, and reads what it logged. */
final class Game {
    static ActivityController<AppActivity> launch() {
        // setup takes the activity through create, start and resume; the idle then delivers the ad
        // answers posted during them.
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        idle();
        return controller;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Advances the looper clock and runs the timed tasks that fall due, such as a video's
     * completion after 5000 ms.
     */
    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** The ad events that reached the game's listener in AresPlatformIter. */
    static long adEvents(String adType, String callbackType) {
        // The trailing comma makes the match whole: adEvents("VIDEO", "READY_AD") counts lines
        // holding "adType=VIDEO,adCallbackType=READY_AD,".
        return logs(AresPlatformIter.TAG).stream()
                .filter(m -> m.contains("adType=" + adType + ",adCallbackType=" + callbackType + ",")).count();
    }
}
