// Stand-in for React Native's ReactApplicationContext: the application context that the React
// host creates when it starts, holding the current activity, the activity-result listeners and
// the native modules by name.
package com.facebook.react.bridge

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent

class ReactApplicationContext(base: Context) : ContextWrapper(base.applicationContext) {
  var currentActivity: Activity? = null
    internal set
  var nativeModules: Map<String, NativeModule> = emptyMap()
    internal set
  private val activityEventListeners = mutableListOf<BaseActivityEventListener>()

  fun addActivityEventListener(listener: BaseActivityEventListener) {
    activityEventListeners.add(listener)
  }

  fun getNativeModule(moduleName: String): NativeModule? = nativeModules[moduleName]

  internal fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
    activityEventListeners.toList().forEach { it.onActivityResult(activity, requestCode, resultCode, data) }
  }
}
