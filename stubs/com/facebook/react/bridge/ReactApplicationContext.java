// Stand-in for React Native's ReactApplicationContext (README: stubs/): the application context
// that native modules get, with the activity in the foreground.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.annotation.Nullable;

public class ReactApplicationContext extends ContextWrapper {
  private @Nullable Activity mCurrentActivity;

  public ReactApplicationContext(Context context) {
    super(context.getApplicationContext());
  }

  public void onHostResume(@Nullable Activity activity) {
    mCurrentActivity = activity;
  }

  public @Nullable Activity getCurrentActivity() {
    return mCurrentActivity;
  }
}
