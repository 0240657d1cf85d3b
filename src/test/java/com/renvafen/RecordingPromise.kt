package com.renvafen

import com.facebook.react.bridge.Promise

// Plays JS's side of a module call: keeps how the promise was settled.
class RecordingPromise : Promise {
  var resolved: Any? = null
  var rejectedCode: String? = null

  override fun resolve(value: Any?) {
    resolved = value
  }

  override fun reject(code: String, message: String?) {
    rejectedCode = code
  }

  override fun reject(code: String, message: String?, throwable: Throwable?) {
    rejectedCode = code
  }
}
