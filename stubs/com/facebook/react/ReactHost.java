// Stand-in for React Native's ReactHost (README: stubs/): no JS engine; started, it creates the
// React context and the native modules of every package, reachable by name as JS reaches them.
package com.facebook.react;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReactHost {
  private final Context mContext;
  private final List<ReactPackage> mPackages;
  private final @Nullable String mJsBundleFilePath;
  private final Map<String, NativeModule> mNativeModules = new HashMap<>();
  private @Nullable ReactApplicationContext mReactContext;

  public ReactHost(Context context, List<ReactPackage> packages, @Nullable String jsBundleFilePath) {
    mContext = context;
    mPackages = packages;
    mJsBundleFilePath = jsBundleFilePath;
  }

  /** Creates the React context and the native modules once, and makes the activity current. */
  public void start(Activity activity) {
    if (!ReactNativeApplicationEntryPoint.INSTANCE.getLoaded()) {
      throw new IllegalStateException("React Native is not loaded: call loadReactNative first");
    }
    if (mReactContext == null) {
      mReactContext = new ReactApplicationContext(mContext);
      for (ReactPackage reactPackage : mPackages) {
        for (NativeModule module : reactPackage.createNativeModules(mReactContext)) {
          mNativeModules.put(module.getName(), module);
        }
      }
    }
    mReactContext.onHostResume(activity);
  }

  public @Nullable ReactApplicationContext getCurrentReactContext() {
    return mReactContext;
  }

  public @Nullable NativeModule getNativeModule(String name) {
    return mNativeModules.get(name);
  }

  public @Nullable String getJsBundleFilePath() {
    return mJsBundleFilePath;
  }
}
