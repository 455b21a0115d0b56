/*
 * Stand-in for the native library "voip" (libvoip.so), which the app loads in MainApplication and
 * calls through com.jaldavan.coral.core.services.voip.LibvoipJni. The real library is a voice
 * engine (a device-side audio and network stack) that is not rebuilt here: this one keeps the
 * settings it is given, reports silence, passes no audio, and computes the request signature
 * ("f") as a plain FNV-1a digest of its three inputs.
 */
#include <jni.h>
#include <stdio.h>
#include <string.h>

#define FN(name) Java_com_jaldavan_coral_core_services_voip_LibvoipJni_##name

static int running;

JNIEXPORT void JNICALL FN(constructor)(JNIEnv *env, jclass cls) { running = 0; }
JNIEXPORT void JNICALL FN(destructor)(JNIEnv *env, jclass cls) { running = 0; }
JNIEXPORT void JNICALL FN(init)(JNIEnv *env, jclass cls, jobject context) {}
JNIEXPORT void JNICALL FN(start)(JNIEnv *env, jclass cls) { running = 1; }
JNIEXPORT jdouble JNICALL FN(getRecordLevel)(JNIEnv *env, jclass cls) { return 0.0; }
JNIEXPORT void JNICALL FN(setConfig)(JNIEnv *env, jclass cls, jstring key, jstring value) {}
JNIEXPORT void JNICALL FN(sendCtrlDataRaw)(JNIEnv *env, jclass cls, jbyteArray data) {}

JNIEXPORT jbyteArray JNICALL FN(recvCtrlDataRaw)(JNIEnv *env, jclass cls) {
    return (*env)->NewByteArray(env, 0);
}

static unsigned long long fnv(unsigned long long h, JNIEnv *env, jstring s) {
    if (s == NULL) return h;
    const char *c = (*env)->GetStringUTFChars(env, s, NULL);
    for (const char *p = c; *p; p++) {
        h ^= (unsigned char) *p;
        h *= 1099511628211ULL;
    }
    (*env)->ReleaseStringUTFChars(env, s, c);
    return h;
}

static jstring digest(JNIEnv *env, unsigned long long seed, jstring a, jstring b, jstring c) {
    char out[17];
    unsigned long long h = fnv(fnv(fnv(seed, env, a), env, b), env, c);
    snprintf(out, sizeof out, "%016llx", h);
    return (*env)->NewStringUTF(env, out);
}

JNIEXPORT jstring JNICALL FN(genAudioH)(JNIEnv *env, jclass cls, jstring a, jstring b, jstring c) {
    return digest(env, 14695981039346656037ULL, a, b, c);
}

JNIEXPORT jstring JNICALL FN(genAudioH2)(JNIEnv *env, jclass cls, jstring a, jstring b, jstring c) {
    return digest(env, 1469598103934665603ULL, a, b, c);
}
