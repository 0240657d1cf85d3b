// Stand-in for React Native's DefaultNewArchitectureEntryPoint (README: stubs/): the new
// architecture is on, as loadReactNative turns it on.
package com.facebook.react.defaults

object DefaultNewArchitectureEntryPoint {
  val fabricEnabled: Boolean = true
}
