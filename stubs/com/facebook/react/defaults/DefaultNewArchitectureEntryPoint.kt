// Stand-in for React Native's DefaultNewArchitectureEntryPoint (README: stubs/): the app runs with
// the new architecture on.
package com.facebook.react.defaults

object DefaultNewArchitectureEntryPoint {
  val fabricEnabled: Boolean = true
}
