/* Native side of com.calratra.one.JniUtils. */
#include <jni.h>
#include <stdio.h>
#include <string.h>

JNIEXPORT void JNICALL Java_com_calratra_one_JniUtils_log(JNIEnv *env, jclass clazz, jstring tag, jstring message) {
    const char *t = (*env)->GetStringUTFChars(env, tag, NULL);
    const char *m = (*env)->GetStringUTFChars(env, message, NULL);
    fprintf(stderr, "%s: %s\n", t, m);
    (*env)->ReleaseStringUTFChars(env, message, m);
    (*env)->ReleaseStringUTFChars(env, tag, t);
}

/* Puts numFloats floats of src, from offset (both in floats), at the start of the direct buffer. */
JNIEXPORT void JNICALL Java_com_calratra_one_JniUtils_copy(JNIEnv *env, jclass clazz, jobject dst, jfloatArray src, jint offset, jint numFloats) {
    unsigned char *pDst = (unsigned char *) (*env)->GetDirectBufferAddress(env, dst);
    float *pSrc = (float *) (*env)->GetPrimitiveArrayCritical(env, src, 0);
    memcpy(pDst, pSrc + offset, numFloats << 2);
    (*env)->ReleasePrimitiveArrayCritical(env, src, pSrc, 0);
}
