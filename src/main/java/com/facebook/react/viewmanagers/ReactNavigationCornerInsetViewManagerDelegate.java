/*
 * Dispatches prop updates and commands for a corner-inset view by name to the typed setters and
 * relayout method of a view manager. Unknown props fall through to the base delegate, so shared
 * view props still apply.
 */
package com.facebook.react.viewmanagers;

import android.view.View;

import androidx.annotation.Nullable;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.uimanager.BaseViewManager;
import com.facebook.react.uimanager.BaseViewManagerDelegate;
import com.facebook.react.uimanager.LayoutShadowNode;

public class ReactNavigationCornerInsetViewManagerDelegate<T extends View, U extends BaseViewManager<T, ? extends LayoutShadowNode> & ReactNavigationCornerInsetViewManagerInterface<T>> extends BaseViewManagerDelegate<T, U> {
  public ReactNavigationCornerInsetViewManagerDelegate(U viewManager) {
    super(viewManager);
  }
  @Override
  public void setProperty(T view, String propName, @Nullable Object value) {
    switch (propName) {
      case "adaptive":
        // A null value means the prop was cleared, so adaptive resets to true rather than false.
        mViewManager.setAdaptive(view, value == null ? true : (boolean) value);
        break;
      case "direction":
        mViewManager.setDirection(view, value == null ? null : (String) value);
        break;
      case "edge":
        mViewManager.setEdge(view, value == null ? null : (String) value);
        break;
      default:
        super.setProperty(view, propName, value);
    }
  }
  @Override
  public void receiveCommand(T view, String commandName, @Nullable ReadableArray args) {
    // Only relayout is handled; any other command name does nothing, and args are never read.
    switch (commandName) {
      case "relayout":
        mViewManager.relayout(view);
        break;
    }
  }
}
