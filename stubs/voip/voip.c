/*
 * Stand-in for the native library "voip" (libvoip.so), which the app loads in MainApplication and
 * calls through com.jaldavan.coral.core.services.voip.LibvoipJni. The real library is a voice
 * engine (a device-side audio and network stack) that is not rebuilt here. This one:
 * - keeps every setting it is given (setConfig) and the last control record the app sends
 *   (sendCtrlDataRaw), writing them to the file named by STUBS_VOIP_STATE, if set;
 * - while started, answers the peers' control data (recvCtrlDataRaw) from the file named by
 *   STUBS_VOIP_PEERS, one peer a line: "<userId> <level 0-100> <muted 0|1>", as 16-byte records
 *   [0x08][userId int64][0x04][level int32][0x01][muted], little endian;
 * - reports a quiet microphone (getRecordLevel) and passes no audio;
 * - computes the request signature ("f", genAudioH/genAudioH2) as an FNV-1a digest of its inputs.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define FN(name) Java_com_jaldavan_coral_core_services_voip_LibvoipJni_##name
#define MAX_CONFIG 128
#define RECORD 16

static int running;
static char *keys[MAX_CONFIG];
static char *values[MAX_CONFIG];
static int config_count;
static unsigned char last_sent[RECORD];
static int sent_length;

static void save_state(void) {
    const char *path = getenv("STUBS_VOIP_STATE");
    if (path == NULL) return;
    FILE *f = fopen(path, "w");
    if (f == NULL) return;
    fprintf(f, "running=%d\n", running);
    for (int i = 0; i < config_count; i++) fprintf(f, "%s=%s\n", keys[i], values[i]);
    if (sent_length == RECORD) {
        long long id = 0;
        int level = 0;
        memcpy(&id, last_sent + 1, 8);
        memcpy(&level, last_sent + 10, 4);
        fprintf(f, "sent=%lld %d %d\n", id, level, last_sent[15]);
    }
    fclose(f);
}

JNIEXPORT void JNICALL FN(constructor)(JNIEnv *env, jclass cls) {
    running = 0;
    save_state();
}

JNIEXPORT void JNICALL FN(destructor)(JNIEnv *env, jclass cls) {
    running = 0;
    save_state();
}

JNIEXPORT void JNICALL FN(init)(JNIEnv *env, jclass cls, jobject context) {}

JNIEXPORT void JNICALL FN(start)(JNIEnv *env, jclass cls) {
    running = 1;
    save_state();
}

JNIEXPORT jdouble JNICALL FN(getRecordLevel)(JNIEnv *env, jclass cls) { return 0.0; }

JNIEXPORT void JNICALL FN(setConfig)(JNIEnv *env, jclass cls, jstring key, jstring value) {
    const char *k = (*env)->GetStringUTFChars(env, key, NULL);
    const char *v = value == NULL ? "" : (*env)->GetStringUTFChars(env, value, NULL);
    int i = 0;
    while (i < config_count && strcmp(keys[i], k) != 0) i++;
    if (i < MAX_CONFIG) {
        if (i == config_count) {
            keys[config_count++] = strdup(k);
        } else {
            free(values[i]);
        }
        values[i] = strdup(v);
    }
    (*env)->ReleaseStringUTFChars(env, key, k);
    if (value != NULL) (*env)->ReleaseStringUTFChars(env, value, v);
    save_state();
}

JNIEXPORT void JNICALL FN(sendCtrlDataRaw)(JNIEnv *env, jclass cls, jbyteArray data) {
    jsize n = data == NULL ? 0 : (*env)->GetArrayLength(env, data);
    if (n >= RECORD) {
        (*env)->GetByteArrayRegion(env, data, 0, RECORD, (jbyte *) last_sent);
        sent_length = RECORD;
        save_state();
    }
}

JNIEXPORT jbyteArray JNICALL FN(recvCtrlDataRaw)(JNIEnv *env, jclass cls) {
    unsigned char out[RECORD * 32];
    int n = 0;
    const char *path = getenv("STUBS_VOIP_PEERS");
    FILE *f = running && path != NULL ? fopen(path, "r") : NULL;
    if (f != NULL) {
        long long id;
        int level, muted;
        while (n < 32 && fscanf(f, "%lld %d %d", &id, &level, &muted) == 3) {
            unsigned char *r = out + n * RECORD;
            r[0] = 0x08;
            memcpy(r + 1, &id, 8);
            r[9] = 0x04;
            memcpy(r + 10, &level, 4);
            r[14] = 0x01;
            r[15] = (unsigned char) (muted ? 1 : 0);
            n++;
        }
        fclose(f);
    }
    jbyteArray result = (*env)->NewByteArray(env, n * RECORD);
    if (n > 0) (*env)->SetByteArrayRegion(env, result, 0, n * RECORD, (const jbyte *) out);
    return result;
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
