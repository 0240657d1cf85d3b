// Stand-in for React Native's ReactApplication (README: stubs/): the application that owns the React host.
package com.facebook.react

interface ReactApplication {
  val reactHost: ReactHost
}
