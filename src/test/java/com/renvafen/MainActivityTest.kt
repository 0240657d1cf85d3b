/*
 * Launches MainActivity under Robolectric and checks that its creation wires the application, the
 * React component name, the screens fragment factory and the Health Connect permission activity.
 * It also checks the React host's bundle path, current activity and calendar module. A second test
 * checks that a raised system font scale does not reach the app's resources.
 */
package com.renvafen

import android.util.TypedValue
import com.facebook.react.ReactApplication
import com.swmansion.rnscreens.fragment.restoration.RNScreensFragmentFactory
import dev.matinzd.healthconnect.permissions.HealthConnectPermissionDelegate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

  @Test
  fun startsWithTheReactHostJoined() {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    val application = activity.application
    assertTrue(application is MainApplication)
    assertEquals("Renvafen", activity.reactActivityDelegate.mainComponentName)
    assertTrue(activity.supportFragmentManager.fragmentFactory is RNScreensFragmentFactory)
    assertSame(activity, HealthConnectPermissionDelegate.activity)

    val host = (application as ReactApplication).reactHost
    // The stub CodePush gives this assets path, so the host must have been built from CodePush's
    // bundle file.
    assertEquals("assets://index.android.bundle", host.jsBundleFilePath)
    assertSame(activity, host.currentReactContext!!.currentActivity)
    assertTrue(host.getNativeModule("CalendarEventModule") is CalendarEventModule)
  }

  @Test
  @Config(qualifiers = "xhdpi", fontScale = 1.3f)
  fun pinsTheFontScale() {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    // Both sets of resources are checked, because the activity and the application each hold their
    // own configuration.
    for (resources in listOf(activity.resources, RuntimeEnvironment.getApplication().resources)) {
      assertEquals(1.0f, resources.configuration.fontScale)
      assertEquals(32f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics))
    }
  }
}
