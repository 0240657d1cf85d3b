// Stand-in for react-native-code-push's CodePush (README: stubs/): with no update server, no update
// is ever downloaded, so the bundle is the one shipped in the app's assets.
package com.microsoft.codepush.react;

public class CodePush {
  private static final String ASSETS_BUNDLE_PREFIX = "assets://";
  private static final String DEFAULT_JS_BUNDLE_NAME = "index.android.bundle";

  public static String getJSBundleFile() {
    return ASSETS_BUNDLE_PREFIX + DEFAULT_JS_BUNDLE_NAME;
  }
}
