// Stand-in for React Native's ReadableArray (README: stubs/): a JS array handed to native code.
package com.facebook.react.bridge;

public interface ReadableArray {
}
