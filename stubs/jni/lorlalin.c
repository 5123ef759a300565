/*
 * Stand-in for the native engine: the engine itself is not part of this project. Each entry point
 * only reports itself through android.util.Log.d, tag "lorlalin", so the engine's steps stand in the
 * same log as the application's hooks.
 */
#include <jni.h>

static void report(JNIEnv *env, const char *message) {
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID d = (*env)->GetStaticMethodID(env, log, "d", "(Ljava/lang/String;Ljava/lang/String;)I");
    (*env)->CallStaticIntMethod(env, log, d, (*env)->NewStringUTF(env, "lorlalin"),
                                (*env)->NewStringUTF(env, message));
}

JNIEXPORT void JNICALL Java_lorlalin_LorlalinActivity_nativeOnPause(JNIEnv *env, jclass cls) {
    report(env, "native pause");
}

JNIEXPORT void JNICALL Java_lorlalin_LorlalinActivity_nativeOnResume(JNIEnv *env, jclass cls) {
    report(env, "native resume");
}
