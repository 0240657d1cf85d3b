/*
 * Builds the app's React Native host from the autolinked packages plus the calendar package, with
 * the JavaScript bundle path taken from CodePush. Two overrides keep resource lookups at font
 * scale 1.0.
 */
package com.renvafen

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import com.facebook.react.PackageList
import com.facebook.react.ReactApplication
import com.facebook.react.ReactHost
import com.facebook.react.ReactNativeApplicationEntryPoint.loadReactNative
import com.facebook.react.defaults.DefaultReactHost.getDefaultReactHost
import com.microsoft.codepush.react.CodePush

class MainApplication : Application(), ReactApplication {

  /**
   * The host is created lazily on first access, so the package list and bundle path are only
   * resolved then.
   */
  override val reactHost: ReactHost by lazy {
    getDefaultReactHost(
      context = applicationContext,
      packageList =
        PackageList(this).packages.apply {
          add(CalendarEventPackage())
        },
      jsBundleFilePath = CodePush.getJSBundleFile(),
    )
  }

  override fun onCreate() {
    super.onCreate()
    loadReactNative(this)
  }

  // Pin the font scale to 1.0 so the system font size setting doesn't affect layout
  override fun attachBaseContext(base: Context) {
    val config = Configuration(base.resources.configuration)
    config.fontScale = 1.0f
    super.attachBaseContext(base.createConfigurationContext(config))
  }

  override fun getResources(): Resources {
    val resources = super.getResources()
    // This is a second guard. If the returned Resources still report another scale, their
    // configuration is changed in place, so callers see 1.0.
    if (resources.configuration.fontScale != 1.0f) {
      val config = Configuration(resources.configuration)
      config.fontScale = 1.0f
      resources.updateConfiguration(config, resources.displayMetrics)
    }
    return resources
  }

}
