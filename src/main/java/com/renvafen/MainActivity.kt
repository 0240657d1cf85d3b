package com.renvafen

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle

import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint.fabricEnabled
import com.facebook.react.defaults.DefaultReactActivityDelegate
import com.swmansion.rnscreens.fragment.restoration.RNScreensFragmentFactory

import dev.matinzd.healthconnect.permissions.HealthConnectPermissionDelegate

class MainActivity : ReactActivity() {

  /**
   * Returns the name of the main component registered from JavaScript. This is used to schedule
   * rendering of the component.
   */
  override fun getMainComponentName(): String = "Renvafen"

  override fun onCreate(savedInstanceState: Bundle?) {
    // Lets react-native-screens handle fragment restoration
    supportFragmentManager.fragmentFactory = RNScreensFragmentFactory()
    // The fragment factory must be set before super.onCreate, because that call restores saved
    // fragments and would create them without it.
    super.onCreate(savedInstanceState)

    // This runs on every creation, including recreation after a configuration change, so each new
    // activity instance registers itself.
    HealthConnectPermissionDelegate.setPermissionDelegate(this)
  }

  // Ignore the system font scale
  override fun attachBaseContext(newBase: Context) {
    // Copy the configuration so the incoming context's own configuration is left unchanged.
    // Example: at system scale 1.3, 16sp text at density 2 renders as 32px instead of 41.6px.
    val newConfig = Configuration(newBase.resources.configuration)
    newConfig.fontScale = 1.0f
    super.attachBaseContext(newBase.createConfigurationContext(newConfig))
  }

  override fun getResources(): Resources {
    val resources = super.getResources()
    // This is a fallback for resources that still carry the system scale. The check skips the
    // update when the scale is already 1.0.
    if (resources.configuration.fontScale != 1.0f) {
      val newConfig = Configuration(resources.configuration)
      newConfig.fontScale = 1.0f
      // This changes the shared Resources object in place, so later callers also see fontScale
      // 1.0.
      resources.updateConfiguration(newConfig, resources.displayMetrics)
    }

    return resources
  }

  /**
   * Returns the instance of the [ReactActivityDelegate]. We use [DefaultReactActivityDelegate]
   * which allows you to enable New Architecture with a single boolean flags [fabricEnabled]
   */
  override fun createReactActivityDelegate(): ReactActivityDelegate =
      DefaultReactActivityDelegate(this, mainComponentName, fabricEnabled)
}
