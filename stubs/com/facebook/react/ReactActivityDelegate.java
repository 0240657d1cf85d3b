// Stand-in for React Native's ReactActivityDelegate (README: stubs/): starts the application's
// React host for its activity; the main component is kept, as no JS runs to render it.
package com.facebook.react;

import android.os.Bundle;

import androidx.annotation.Nullable;

public class ReactActivityDelegate {
  private final ReactActivity mActivity;
  private final @Nullable String mMainComponentName;

  public ReactActivityDelegate(ReactActivity activity, @Nullable String mainComponentName) {
    mActivity = activity;
    mMainComponentName = mainComponentName;
  }

  public @Nullable String getMainComponentName() {
    return mMainComponentName;
  }

  public ReactHost getReactHost() {
    return ((ReactApplication) mActivity.getApplication()).getReactHost();
  }

  protected void onCreate(@Nullable Bundle savedInstanceState) {
    getReactHost().start(mActivity);
  }
}
