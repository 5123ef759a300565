/*
 * Runs MainActivity through a full lifecycle under Robolectric so that its log can be read when
 * the test is run by hand.
 */
package lorlalin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Starts the app in Robolectric and prints its log: `mvn -B -q test -Dtest=Launch`. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() {
        // Sends Robolectric's captured log to standard output so that the lifecycle lines appear
        // on the console.
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
    }
}
