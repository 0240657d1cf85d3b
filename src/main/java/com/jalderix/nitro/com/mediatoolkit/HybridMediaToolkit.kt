/*
 * Converts a string-keyed map into a MediaResult, defaulting missing or mistyped entries.
 */
package com.jalderix.nitro.com.mediatoolkit

@Suppress("unchecked_cast")
private fun Map<String, Any?>.toMediaResult(): MediaResult {
  return MediaResult(
    uri = this["uri"] as? String ?: "",
    size = (this["size"] as? Number)?.toDouble() ?: 0.0,
    width = (this["width"] as? Number)?.toDouble() ?: 0.0,
    height = (this["height"] as? Number)?.toDouble() ?: 0.0,
    duration = (this["duration"] as? Number)?.toDouble() ?: 0.0,
    mime = this["mime"] as? String ?: "",
  )
}
