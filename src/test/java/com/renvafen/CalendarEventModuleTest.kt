/*
 * Calls CalendarEventModule's presentEventCreatingDialog with option maps shaped as JS sends them,
 * then reads the calendar insert Intent that Robolectric records instead of starting it. One test
 * goes through MainActivity and the stub React host. The other builds the module on a bare
 * application context to reach the date checks, the launch with no current activity and a launch
 * that no app can handle.
 */
package com.renvafen

import android.content.Intent
import android.provider.CalendarContract
import com.facebook.react.ReactApplication
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.WritableNativeMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CalendarEventModuleTest {

  /**
   * Numbers are given as Double, as they arrive from JS.
   */
  private fun options(vararg entries: Pair<String, Any>) = WritableNativeMap().apply { putAll(entries) }

  @Test
  fun presentsTheInsertDialogFromTheActivity() {
    // setup() takes the activity through creation and resume, which starts the stub host and
    // builds its native modules.
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val module = (activity.application as ReactApplication).reactHost.getNativeModule("CalendarEventModule") as CalendarEventModule
    val promise = RecordingPromise()

    // The fraction on startMs is expected to be dropped, leaving 1_700_000_000_000. With no
    // description given, no DESCRIPTION extra may appear.
    module.presentEventCreatingDialog(
      options("startMs" to 1_700_000_000_000.9, "endMs" to 1_700_003_600_000.0, "title" to "Checkup", "location" to "Clinic"),
      promise,
    )

    val intent = shadowOf(activity).nextStartedActivity
    assertEquals(Intent.ACTION_INSERT, intent.action)
    assertEquals(CalendarContract.Events.CONTENT_URI, intent.data)
    assertEquals(1_700_000_000_000L, intent.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0))
    assertEquals(1_700_003_600_000L, intent.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0))
    assertEquals("Checkup", intent.getStringExtra(CalendarContract.Events.TITLE))
    assertEquals("Clinic", intent.getStringExtra(CalendarContract.Events.EVENT_LOCATION))
    assertFalse(intent.hasExtra(CalendarContract.Events.DESCRIPTION))
    assertEquals("PRESENTED", (promise.resolved as WritableNativeMap)["action"])
  }

  @Test
  fun rejectsMissingDatesAndFailedLaunches() {
    val application = RuntimeEnvironment.getApplication()
    val module = CalendarEventModule(ReactApplicationContext(application))

    // A missing startMs and an end before the start must both reject with invalid_dates before
    // anything is launched, as the null check after the loop confirms.
    for (dates in listOf(options("endMs" to 2.0), options("startMs" to 1.0, "endMs" to 0.0))) {
      val promise = RecordingPromise()
      module.presentEventCreatingDialog(dates, promise)
      assertEquals("invalid_dates", promise.rejectedCode)
    }
    assertNull(shadowOf(application).nextStartedActivity)

    // With no current activity, the application context starts the dialog in a new task.
    module.presentEventCreatingDialog(options("startMs" to 1.0, "endMs" to 2.0), RecordingPromise())
    // nextStartedActivity also removes the intent from Robolectric's queue, so later checks see
    // only new launches.
    assertTrue(shadowOf(application).nextStartedActivity.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

    // No calendar app is installed to handle the insert.
    shadowOf(application).checkActivities(true)
    val promise = RecordingPromise()
    module.presentEventCreatingDialog(options("startMs" to 1.0, "endMs" to 2.0), promise)
    // checkActivities(true) makes an intent that no app can handle throw
    // ActivityNotFoundException, which the module must turn into a present_failed rejection.
    assertEquals("present_failed", promise.rejectedCode)
  }
}
