/*
 * Drives MainActivity under Robolectric and checks what LorlalinApplication logs under the tag
 * "lorlalin". The tests check the order of lifecycle callbacks and the native messages between
 * them. They also check that result, new-intent and permission events arrive with their arguments,
 * and that queueGLViewEvent runs work on the main thread.
 */
package lorlalin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LorlalinActivityTest {
    /**
     * Keeps only the message text, in the order the messages were logged, so a test can compare
     * the whole sequence.
     */
    private static List<String> log() {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("lorlalin")) {
            lines.add(item.msg);
        }
        return lines;
    }

    @Test
    public void lifecycleReachesEngineAndApplicationInOrder() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        MainActivity activity = controller.get();
        // Robolectric creates the application before the test body runs, and onCreate has already
        // stored it.
        assertSame(RuntimeEnvironment.getApplication(), LorlalinApplication.getApp());

        // After the restart the log shows onActivityRestart and then onActivityStart. The second
        // stop has no pause before it because the activity was never resumed again.
        controller.setup().pause().stop().restart().stop().destroy();

        List<String> expected = new ArrayList<>();
        for (String step : new String[] {"onActivityCreate", "onActivityStart", "native resume", "onActivityResume",
                "onActivityPause", "native pause", "onActivityStop", "onActivityRestart", "onActivityStart",
                "onActivityStop", "onActivityDestroy"}) {
            // Application lines end in a space and the activity's toString. Native lines carry no
            // activity.
            expected.add(step.startsWith("native") ? step : step + " " + activity);
        }
        assertEquals(expected, log());
    }

    @Test
    public void resultsIntentsAndPermissionsReachTheApplication() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        Intent request = new Intent("lorlalin.PICK");
        Intent data = new Intent("lorlalin.PICKED");
        activity.startActivityForResult(request, 7);
        // Reports the result for the request started with code 7, so the expected line contains 7,
        // RESULT_OK and data.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, data);
        Intent next = new Intent("lorlalin.NEXT");
        controller.newIntent(next);
        // Called directly. The expected text uses Arrays.toString, giving
        // "[android.permission.CAMERA] [0]".
        activity.onRequestPermissionsResult(3, new String[] {"android.permission.CAMERA"}, new int[] {0});

        List<String> log = log();
        assertTrue(log.contains("onActivityResult " + activity + " 7 " + Activity.RESULT_OK + " " + data));
        assertTrue(log.contains("onActivityNewIntent " + activity + " " + next));
        assertTrue(log.contains("onActivityRequestPermissionsResult 3 [android.permission.CAMERA] [0]"));
    }

    @Test
    public void queuedEventsRunOnTheUiThread() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<Thread> ran = new ArrayList<>();
        activity.queueGLViewEvent(() -> ran.add(Thread.currentThread()));
        // A call made on the main thread runs at once.
        assertEquals(1, ran.size());

        Thread other = new Thread(() -> activity.queueGLViewEvent(() -> ran.add(Thread.currentThread())));
        other.start();
        other.join();
        // The event from the other thread was only posted, so it has not run yet.
        assertEquals(1, ran.size());
        // Draining the main looper runs the posted event on the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ran.size());
        assertSame(Looper.getMainLooper().getThread(), ran.get(1));
    }
}
