// Stand-in for React Native's React host. Its JavaScript engine cannot run on a JVM; what it does
// here is the host's native part: starting creates one ReactApplicationContext and the native
// modules of every package, and the activity's lifecycle and results are handed on to them.
package com.facebook.react

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.facebook.react.bridge.ReactApplicationContext

/**
 * A concrete class here; React Native's ReactHost is an interface.
 */
class ReactHost(private val context: Context, private val packages: List<ReactPackage>) {
  var currentReactContext: ReactApplicationContext? = null
    private set

  fun start() {
    if (currentReactContext != null) return
    val reactContext = ReactApplicationContext(context)
    reactContext.nativeModules =
      packages.flatMap { it.createNativeModules(reactContext) }.associateBy { it.getName() }
    currentReactContext = reactContext
  }

  fun onHostResume(activity: Activity) {
    currentReactContext?.currentActivity = activity
  }

  fun onHostPause(activity: Activity) = releaseActivity(activity)

  fun onHostDestroy(activity: Activity) = releaseActivity(activity)

  private fun releaseActivity(activity: Activity) {
    currentReactContext?.takeIf { it.currentActivity === activity }?.currentActivity = null
  }

  fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
    currentReactContext?.onActivityResult(activity, requestCode, resultCode, data)
  }

  /**
   * True when JavaScript takes the back press. No JavaScript runs on a JVM, so none is taken and
   * the activity's default handling applies.
   */
  fun onBackPressed(): Boolean = false
}
