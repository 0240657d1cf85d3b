/*
 * Turns the outcome of a BiometricPrompt into a result for a React Native promise when verifying a
 * key signature. On success it signs the stored bytes and resolves with a Base64 signature and
 * details about how the user authenticated. It signs with the Signature from the prompt's crypto
 * object, or with the constructor-supplied one when that object is absent. Errors resolve with an
 * error result built by the shared impl, so the promise is resolved, never rejected, in the shown
 * code.
 */
package com.renrolio.reactnativebiometrics

import androidx.biometric.BiometricPrompt
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import java.security.Signature

/**
 * AuthenticationCallback wrapper for verifyKeySignature.
 *
 * On success: generates the signature using the authenticated Signature object,
 * falling back to the pre-initialized one when a device credential was used.
 */
class VerifyKeySignatureAuthCallback(
    private val impl: ReactNativeBiometricsSharedImpl,
    private val signature: Signature,
    private val dataBytes: ByteArray,
    private val authenticatorResult: BiometricUtils.BiometricAuthenticatorResult,
    private val promise: Promise
) : BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationSucceeded(authResult: BiometricPrompt.AuthenticationResult) {
        impl.debugLog("verifyKeySignature - Authentication succeeded, generating signature")
        try {
            val authenticatedSignature: Signature? = authResult.cryptoObject?.signature
            // A missing crypto signature is taken to mean a device credential was used, and this
            // flag then sets both fallbackUsed and biometricStrength.
            val deviceCredentialUsed = authenticatedSignature == null
            val activeSignature: Signature = authenticatedSignature ?: signature

            if (deviceCredentialUsed) {
                impl.debugLog("verifyKeySignature - Device credential used, signing with pre-initialized signature")
            }
            // Signature.sign() needs the data fed in through update() first, and signs only what
            // update() received.
            activeSignature.update(dataBytes)
            val signedBytes = activeSignature.sign()
            val signatureBase64 = BiometricUtils.encodeBase64(signedBytes)

            val resultMap = Arguments.createMap().apply {
                putBoolean("success", true)
                putString("signature", signatureBase64)
                putBoolean("fallbackUsed", deviceCredentialUsed)
                // For example, if the authenticated Signature is null, this is "device_credential"
                // whatever actualStrength holds.
                putString("biometricStrength", if (deviceCredentialUsed) "device_credential" else authenticatorResult.actualStrength)
                // The three known types are sent as their values; any other value is sent as 0.
                val authTypeValue: Int = when (authResult.authenticationType) {
                    BiometricPrompt.AUTHENTICATION_RESULT_TYPE_UNKNOWN -> -1
                    BiometricPrompt.AUTHENTICATION_RESULT_TYPE_DEVICE_CREDENTIAL -> 1
                    BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC -> 2
                    else -> 0
                }
                putInt("authType", authTypeValue)
            }
            impl.debugLog("verifyKeySignature completed successfully (deviceCredential=$deviceCredentialUsed)")
            promise.resolve(resultMap)
        } catch (e: Exception) {
            impl.debugLog("verifyKeySignature - Signature generation failed: ${e.message}")
            // A failure in update, sign or encoding still resolves the promise, with a null
            // message shown as "Unknown error".
            promise.resolve(impl.createSignatureErrorResult("Failed to generate signature: ${e.message ?: "Unknown error"}", "SIGNATURE_CREATION_FAILED"))
        }
    }

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        impl.debugLog("verifyKeySignature - Authentication error: $errorCode - $errString")
        // The shared impl turns the prompt's numeric error code into the error type string.
        val errorTypeStr = impl.mapBiometricPromptErrorCode(errorCode)
        promise.resolve(impl.createSignatureErrorResult("Authentication failed: $errString", errorTypeStr))
    }

    override fun onAuthenticationFailed() {
        // Nothing is resolved here, so the promise stays pending until a success or error callback
        // arrives.
        impl.debugLog("verifyKeySignature - Authentication failed - allowing retry")
    }
}
