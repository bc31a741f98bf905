/*
 * Stand-in for the app's own native library "native-lib" (its source is not in the project, and
 * the values it holds are hidden on purpose: none is decoded or written here). Each method returns
 * a placeholder naming the method it stands for. The backup archive then uses
 * "placeholder-stringSystemFile" as its password in both directions.
 *
 * Build: gcc -shared -fPIC -I$JAVA_HOME/include -I$JAVA_HOME/include/linux \
 *            -o libnative-lib.so native-lib.c
 */
#include <jni.h>

#define PLACEHOLDER(cls, name) \
    JNIEXPORT jstring JNICALL Java_com_galdator_workshift_##cls##_##name(JNIEnv *env, jclass clazz) { \
        return (*env)->NewStringUTF(env, "placeholder-" #name); \
    }

/* com.galdator.workshift.utils.AdConstant: ad unit and publisher ids */
PLACEHOLDER(utils_AdConstant, strADBANNER)
PLACEHOLDER(utils_AdConstant, strADFULL)
PLACEHOLDER(utils_AdConstant, strADNATIVE)
PLACEHOLDER(utils_AdConstant, strADREWARD)
PLACEHOLDER(utils_AdConstant, strAdAppOpen)
PLACEHOLDER(utils_AdConstant, strPUBLISHERID)

/* com.galdator.workshift.backupRestore.ZipUnZipAsync: the backup archive password */
PLACEHOLDER(backupRestore_ZipUnZipAsync, stringSystemFile)
