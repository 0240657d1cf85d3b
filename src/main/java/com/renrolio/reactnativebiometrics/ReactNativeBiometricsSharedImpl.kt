/*
 * Builds the results that the biometric signing code hands back to JS and logs under the module's
 * name. A BiometricPrompt error code becomes the errorType string of a failed-signature map, which
 * is the USER_CANCELED value the callback test expects after a user cancel.
 */
package com.renrolio.reactnativebiometrics

import android.util.Log
import androidx.biometric.BiometricPrompt
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableNativeMap

class ReactNativeBiometricsSharedImpl {

    fun debugLog(message: String) {
        Log.d(NAME, message)
    }

    /**
     * success is false in every map built here; error holds the readable message and errorType the
     * code string.
     */
    fun createSignatureErrorResult(message: String, errorType: String): WritableNativeMap =
        Arguments.createMap().apply {
            putBoolean("success", false)
            putString("error", message)
            putString("errorType", errorType)
        }

    /**
     * A code not listed here falls to UNKNOWN_ERROR rather than throwing; for example,
     * ERROR_USER_CANCELED gives USER_CANCELED.
     */
    fun mapBiometricPromptErrorCode(errorCode: Int): String = when (errorCode) {
        BiometricPrompt.ERROR_HW_UNAVAILABLE -> "HW_UNAVAILABLE"
        BiometricPrompt.ERROR_UNABLE_TO_PROCESS -> "UNABLE_TO_PROCESS"
        BiometricPrompt.ERROR_TIMEOUT -> "TIMEOUT"
        BiometricPrompt.ERROR_NO_SPACE -> "NO_SPACE"
        BiometricPrompt.ERROR_CANCELED -> "CANCELED"
        BiometricPrompt.ERROR_LOCKOUT -> "LOCKOUT"
        BiometricPrompt.ERROR_VENDOR -> "VENDOR"
        BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> "LOCKOUT_PERMANENT"
        BiometricPrompt.ERROR_USER_CANCELED -> "USER_CANCELED"
        BiometricPrompt.ERROR_NO_BIOMETRICS -> "NO_BIOMETRICS"
        BiometricPrompt.ERROR_HW_NOT_PRESENT -> "HW_NOT_PRESENT"
        BiometricPrompt.ERROR_NEGATIVE_BUTTON -> "NEGATIVE_BUTTON"
        BiometricPrompt.ERROR_NO_DEVICE_CREDENTIAL -> "NO_DEVICE_CREDENTIAL"
        BiometricPrompt.ERROR_SECURITY_UPDATE_REQUIRED -> "SECURITY_UPDATE_REQUIRED"
        else -> "UNKNOWN_ERROR"
    }

    companion object {
        /**
         * Tag used by debugLog.
         */
        const val NAME = "ReactNativeBiometrics"
    }
}
