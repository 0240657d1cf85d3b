package com.renrolio.reactnativebiometrics

import android.util.Base64

object BiometricUtils {

    /**
     * The authenticator that the prompt was set up with; actualStrength is the biometric class
     * reported to JS when a biometric unlocked the key.
     */
    data class BiometricAuthenticatorResult(val actualStrength: String)

    fun encodeBase64(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)
}
