/*
 * Drives VerifyKeySignatureAuthCallback with a real EC key pair, calling its BiometricPrompt
 * callbacks directly without showing a prompt. On success the resolved map must hold a Base64
 * signature of the challenge that verifies with the public key, together with how the user
 * authenticated. Failures must resolve a map with success false, and a failed try must settle
 * nothing.
 */
package com.renrolio.reactnativebiometrics

import android.util.Base64
import androidx.biometric.BiometricPrompt
import com.facebook.react.bridge.WritableNativeMap
import com.renvafen.RecordingPromise
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.security.KeyPairGenerator
import java.security.Signature

@RunWith(RobolectricTestRunner::class)
class VerifyKeySignatureAuthCallbackTest {
  /**
   * Each test instance gets a new software key pair, and signatures are checked against its public
   * half.
   */
  private val keys = KeyPairGenerator.getInstance("EC").genKeyPair()
  private val data = "challenge".toByteArray()

  /**
   * The result is ready to sign, unlike a bare Signature.getInstance, which cannot sign until
   * initSign is called.
   */
  private fun signer() = Signature.getInstance("SHA256withECDSA").apply { initSign(keys.private) }

  private fun callback(signature: Signature, promise: RecordingPromise) = VerifyKeySignatureAuthCallback(
    ReactNativeBiometricsSharedImpl(), signature, data, BiometricUtils.BiometricAuthenticatorResult("strong"), promise)

  // BiometricPrompt builds its result through a package-private constructor.
  private fun authResult(crypto: BiometricPrompt.CryptoObject?, type: Int) =
    BiometricPrompt.AuthenticationResult::class.java
      .getDeclaredConstructor(BiometricPrompt.CryptoObject::class.java, Int::class.javaPrimitiveType)
      .apply { isAccessible = true }
      .newInstance(crypto, type)

  /**
   * Decodes with NO_WRAP, the flag that BiometricUtils.encodeBase64 uses, and verifies over the
   * same data the callback was given.
   */
  private fun assertSigned(result: WritableNativeMap) {
    assertEquals(true, result["success"])
    val verifier = Signature.getInstance("SHA256withECDSA").apply { initVerify(keys.public); update(data) }
    assertTrue(verifier.verify(Base64.decode(result["signature"] as String, Base64.NO_WRAP)))
  }

  @Test
  fun signsWithTheAuthenticatedOrThePreInitialisedSignature() {
    // A biometric unlock hands back its crypto object; the constructor's signature is not ready to sign.
    val biometric = RecordingPromise()
    // Type 2 is AUTHENTICATION_RESULT_TYPE_BIOMETRIC: the prompt's crypto object carries the ready
    // signature, and the strength passed to the constructor is expected back.
    callback(Signature.getInstance("SHA256withECDSA"), biometric)
      .onAuthenticationSucceeded(authResult(BiometricPrompt.CryptoObject(signer()), 2))
    val biometricResult = biometric.resolved as WritableNativeMap
    assertSigned(biometricResult)
    assertEquals(false, biometricResult["fallbackUsed"])
    assertEquals("strong", biometricResult["biometricStrength"])
    assertEquals(2, biometricResult["authType"])

    val credential = RecordingPromise()
    // Type 1 is AUTHENTICATION_RESULT_TYPE_DEVICE_CREDENTIAL with no crypto object, so only the
    // constructor's ready signature can produce a valid signature.
    callback(signer(), credential).onAuthenticationSucceeded(authResult(null, 1))
    val credentialResult = credential.resolved as WritableNativeMap
    assertSigned(credentialResult)
    assertEquals(true, credentialResult["fallbackUsed"])
    assertEquals("device_credential", credentialResult["biometricStrength"])
    assertEquals(1, credentialResult["authType"])
  }

  @Test
  fun resolvesErrorResultsAndWaitsAfterAFailedTry() {
    val unsigned = RecordingPromise()
    // Neither signature is initialised here, so signing fails, and the test expects a resolved
    // error map rather than a rejection.
    callback(Signature.getInstance("SHA256withECDSA"), unsigned).onAuthenticationSucceeded(authResult(null, 1))
    assertEquals(false, (unsigned.resolved as WritableNativeMap)["success"])
    assertEquals("SIGNATURE_CREATION_FAILED", (unsigned.resolved as WritableNativeMap)["errorType"])

    val canceled = RecordingPromise()
    // The prompt's numeric error code must appear as its name in errorType.
    callback(signer(), canceled).onAuthenticationError(BiometricPrompt.ERROR_USER_CANCELED, "Cancelled")
    assertEquals(false, (canceled.resolved as WritableNativeMap)["success"])
    assertEquals("USER_CANCELED", (canceled.resolved as WritableNativeMap)["errorType"])

    val retry = RecordingPromise()
    // onAuthenticationFailed reports one unrecognised try while the prompt stays open, so the
    // promise must stay unsettled.
    callback(signer(), retry).onAuthenticationFailed()
    assertNull(retry.resolved)
    assertNull(retry.rejectedCode)
  }
}
