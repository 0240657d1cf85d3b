/*
 * Exposes a React Native method that opens the system calendar's new-event screen, filled in from
 * a JavaScript options map. Missing times reject the promise. Otherwise an insert intent is
 * launched from the current activity or from the application context.
 */
package com.renvafen

import android.content.Intent
import android.provider.CalendarContract
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableNativeMap

class CalendarEventModule(reactContext: ReactApplicationContext) :
  ReactContextBaseJavaModule(reactContext) {

  override fun getName() = "CalendarEventModule"

  @ReactMethod
  fun presentEventCreatingDialog(options: ReadableMap, promise: Promise) {
    try {
      // JavaScript numbers arrive as doubles, so fractional milliseconds are cut off; for example,
      // 1500.7 becomes 1500.
      val startMs = if (options.hasKey("startMs")) options.getDouble("startMs").toLong() else 0L
      val endMs = if (options.hasKey("endMs")) options.getDouble("endMs").toLong() else 0L
      // A missing key and an explicit 0 are treated the same, so a time of exactly zero cannot be
      // passed.
      if (startMs == 0L || endMs == 0L) {
        promise.reject("invalid_dates", "startMs / endMs are required")
        return
      }

      val intent = Intent(Intent.ACTION_INSERT).apply {
        data = CalendarContract.Events.CONTENT_URI
        putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startMs)
        putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endMs)
        if (options.hasKey("title")) putExtra(CalendarContract.Events.TITLE, options.getString("title"))
        if (options.hasKey("location")) putExtra(CalendarContract.Events.EVENT_LOCATION, options.getString("location"))
        if (options.hasKey("notes")) putExtra(CalendarContract.Events.DESCRIPTION, options.getString("notes"))
        // This flag is needed when the fallback launches from the application context, which has
        // no task of its own.
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      }

      val activity = reactApplicationContext.currentActivity
      if (activity != null) {
        activity.startActivity(intent)
      } else {
        reactApplicationContext.startActivity(intent)
      }

      // The promise resolves as soon as the screen is started. Whether the user saves the event is
      // never reported.
      val map = WritableNativeMap().apply { putString("action", "PRESENTED") }
      promise.resolve(map)
    } catch (e: Exception) {
      promise.reject("present_failed", e.localizedMessage, e)
    }
  }
}
