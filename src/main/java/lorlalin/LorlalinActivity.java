/*
 * Abstract activity base that forwards every lifecycle, activity-result, new-intent and permission
 * callback to the application object returned by LorlalinApplication.getApp(), and pauses or
 * resumes native code through two static native methods. Subclasses inherit this forwarding;
 * because onPause and onResume call the overridable GL hooks, overriding those hooks changes when
 * native pause and resume happen.
 */
package lorlalin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public abstract class LorlalinActivity extends Activity {
    private static native void nativeOnPause();
    private static native void nativeOnResume();

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LorlalinApplication.getApp().onActivityResult(this,requestCode,resultCode,data);
    }
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LorlalinApplication.getApp().onActivityCreate(this);
    }
    protected void onDestroy() {
        // The application is notified before super.onDestroy, so it sees the activity before the
        // framework finishes tearing it down.
        LorlalinApplication.getApp().onActivityDestroy(this);
        super.onDestroy();
    }
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LorlalinApplication.getApp().onActivityNewIntent(this,intent);
    }
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults){
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LorlalinApplication.getApp().onActivityRequestPermissionsResult(requestCode,permissions,grantResults);
    }
    protected void onPause() {
        // Pausing runs in reverse of onResume: the application is told first, then native code
        // pauses, and super runs last.
        LorlalinApplication.getApp().onActivityPause(this);
        onGLViewPause();
        super.onPause();
    }
    protected void onRestart() {
        super.onRestart();
        LorlalinApplication.getApp().onActivityRestart(this);
    }
    protected void onResume() {
        super.onResume();
        onGLViewResume();
        LorlalinApplication.getApp().onActivityResume(this);
    }
    protected void onStart() {
        super.onStart();
        LorlalinApplication.getApp().onActivityStart(this);
    }
    protected void onStop() {
        LorlalinApplication.getApp().onActivityStop(this);
        super.onStop();
    }
    public void onGLViewPause() {
        nativeOnPause();
    }
    public void onGLViewResume() {
        nativeOnResume();
    }
    /**
     * Despite the GL name, the runnable goes to the UI thread; if already on that thread,
     * Activity.runOnUiThread runs it immediately.
     */
    public void queueGLViewEvent(Runnable runnable) {
        runOnUiThread(runnable);
    }
}
