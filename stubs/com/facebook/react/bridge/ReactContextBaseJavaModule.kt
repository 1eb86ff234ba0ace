// Stand-in for React Native's ReactContextBaseJavaModule: a native module bound to the
// ReactApplicationContext that created it.
package com.facebook.react.bridge

abstract class ReactContextBaseJavaModule(
  protected val reactApplicationContext: ReactApplicationContext
) : NativeModule {
  /** Values handed to JavaScript once, when the module is first read; null when it has none. */
  open fun getConstants(): Map<String, Any?>? = null
}
