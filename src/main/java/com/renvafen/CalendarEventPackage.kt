package com.renvafen

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext

// Hands CalendarEventModule to the React host; it has no view managers.
class CalendarEventPackage : ReactPackage {
  override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> =
    listOf(CalendarEventModule(reactContext))
}
