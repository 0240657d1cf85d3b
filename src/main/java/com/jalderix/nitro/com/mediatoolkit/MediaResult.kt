/*
 * Describes a media result (uri, size, dimensions, duration, MIME type) as non-null values. Native
 * code builds it through the kept static fromCpp factory.
 */
package com.jalderix.nitro.com.mediatoolkit

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

data class MediaResult(
  val uri: String,
  val size: Double,
  val width: Double,
  val height: Double,
  val duration: Double,
  val mime: String
) {
  @Suppress("unused")
  @DoNotStrip
  @Keep
  private companion object {
    /**
     * These annotations keep this factory from being stripped or renamed, so native code can call
     * it.
     */
    @DoNotStrip
    @Keep
    @JvmStatic
    private fun fromCpp(
      uri: String,
      size: Double,
      width: Double,
      height: Double,
      duration: Double,
      mime: String
    ): MediaResult {
      return MediaResult(uri, size, width, height, duration, mime)
    }
  }
}
