/* Stand-in for the game's native library libcocos2dcpp, not rebuilt: each call ttbj makes into the
 * game is reported through android.util.Log, tag cocos2dcpp. */
#include <jni.h>
#include <stdio.h>

static void report(JNIEnv *env, const char *call, const jint *arg) {
	char text[64];
	snprintf(text, sizeof text, arg ? "%s %d" : "%s", call, arg ? *arg : 0);
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, "cocos2dcpp"), (*env)->NewStringUTF(env, text));
}

JNIEXPORT void JNICALL Java_hg_game_cbswz_ttbj_onPaySuccess(JNIEnv *env, jclass c, jint propindex) {
	report(env, "onPaySuccess", &propindex);
}

JNIEXPORT void JNICALL Java_hg_game_cbswz_ttbj_getDiamondsFromADS(JNIEnv *env, jclass c) {
	report(env, "getDiamondsFromADS", NULL);
}

JNIEXPORT void JNICALL Java_hg_game_cbswz_ttbj_onPayFails(JNIEnv *env, jclass c, jint propindex) {
	report(env, "onPayFails", &propindex);
}

JNIEXPORT void JNICALL Java_hg_game_cbswz_ttbj_OnPayCancel(JNIEnv *env, jclass c, jint propindex) {
	report(env, "OnPayCancel", &propindex);
}

JNIEXPORT void JNICALL Java_hg_game_cbswz_ttbj_OnPayError(JNIEnv *env, jclass c) {
	report(env, "OnPayError", NULL);
}
