// Stand-in for React Native's LayoutShadowNode (README: stubs/): no layout runs here.
package com.facebook.react.uimanager;

public class LayoutShadowNode {
}
