/* The app's JNI library "flashlight". It hides strings (ad unit ids, the billing public key);
 * none is decoded or written here, so each call answers an empty string. */
#include <jni.h>

JNIEXPORT jstring JNICALL Java_quavotro_flashlight_customads_AdUnitIdSource_getAdUnit(JNIEnv *env, jobject self, jint index) {
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jstring JNICALL Java_quavotro_flashlight_inappbilling_BillingManager_getPublicKey(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, "");
}
