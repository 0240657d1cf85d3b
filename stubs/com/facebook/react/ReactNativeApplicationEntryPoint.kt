// Stand-in for React Native's ReactNativeApplicationEntryPoint (README: stubs/). The real one loads
// React Native's native libraries; here there are none, so it only marks React Native as loaded,
// which the host needs before it starts.
package com.facebook.react

import android.content.Context

object ReactNativeApplicationEntryPoint {
  var loaded = false
    private set

  fun loadReactNative(context: Context) {
    loaded = true
  }
}
