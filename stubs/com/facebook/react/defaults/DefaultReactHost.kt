// Stand-in for React Native's DefaultReactHost (README: stubs/).
package com.facebook.react.defaults

import android.content.Context
import com.facebook.react.ReactHost
import com.facebook.react.ReactPackage

/**
 * Each call builds a new host in this stub, unlike React Native, which keeps the first host it
 * builds and returns it on later calls.
 */
object DefaultReactHost {
  fun getDefaultReactHost(
    context: Context,
    packageList: List<ReactPackage>,
    jsBundleFilePath: String? = null,
  ): ReactHost = ReactHost(context, packageList, jsBundleFilePath)
}
