/*
 * Holds the optional settings for one video compression request, with every field nullable. Native
 * code builds instances through the kept static fromCpp factory.
 */
package com.jalderix.nitro.com.mediatoolkit

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

data class CompressVideoOptions(
  val targetSizeInMB: Double?,
  val minResolution: Double?,
  val quality: String?,
  val bitrate: Double?,
  val width: Double?,
  val muteAudio: Boolean?,
  val outputPath: String?
) {
  @Suppress("unused")
  @DoNotStrip
  @Keep
  private companion object {
    /**
     * These annotations stop the factory from being stripped, so native code can find it. It
     * passes each argument straight through in the declared order.
     */
    @DoNotStrip
    @Keep
    @JvmStatic
    private fun fromCpp(
      targetSizeInMB: Double?,
      minResolution: Double?,
      quality: String?,
      bitrate: Double?,
      width: Double?,
      muteAudio: Boolean?,
      outputPath: String?
    ): CompressVideoOptions {
      return CompressVideoOptions(targetSizeInMB, minResolution, quality, bitrate, width, muteAudio, outputPath)
    }
  }
}
