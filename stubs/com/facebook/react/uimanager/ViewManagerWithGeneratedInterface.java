// Stand-in for React Native's ViewManagerWithGeneratedInterface (README: stubs/).
package com.facebook.react.uimanager;

public interface ViewManagerWithGeneratedInterface {
}
