/*
 * Loads the native library "lorlalin" when the process starts and keeps the running instance in a
 * static field that other code reaches through getApp. The remaining methods are activity event
 * hooks that only log their arguments under the tag "lorlalin". The tests read these log lines
 * back and compare them with expected text, so changing a message format breaks them.
 */
package lorlalin;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Log;

import java.util.Arrays;

public class LorlalinApplication extends Application {
    /**
     * The tests filter the log by this exact tag.
     */
    private static final String TAG = "lorlalin";
    /**
     * Null until onCreate has run.
     */
    private static LorlalinApplication app;

    public static LorlalinApplication getApp() {
        return app;
    }

    public void onCreate() {
        super.onCreate();
        // Runs before app is assigned, so if loading throws, getApp keeps returning null.
        System.loadLibrary("lorlalin");
        app = this;
    }

    public void onActivityCreate(Activity activity) {
        Log.d(TAG, "onActivityCreate " + activity);
    }
    public void onActivityStart(Activity activity) {
        Log.d(TAG, "onActivityStart " + activity);
    }
    public void onActivityRestart(Activity activity) {
        Log.d(TAG, "onActivityRestart " + activity);
    }
    public void onActivityResume(Activity activity) {
        Log.d(TAG, "onActivityResume " + activity);
    }
    public void onActivityPause(Activity activity) {
        Log.d(TAG, "onActivityPause " + activity);
    }
    public void onActivityStop(Activity activity) {
        Log.d(TAG, "onActivityStop " + activity);
    }
    public void onActivityDestroy(Activity activity) {
        Log.d(TAG, "onActivityDestroy " + activity);
    }
    public void onActivityNewIntent(Activity activity, Intent intent) {
        Log.d(TAG, "onActivityNewIntent " + activity + " " + intent);
    }
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult " + activity + " " + requestCode + " " + resultCode + " " + data);
    }
    public void onActivityRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.d(TAG, "onActivityRequestPermissionsResult " + requestCode + " "
                + Arrays.toString(permissions) + " " + Arrays.toString(grantResults));
    }
}
