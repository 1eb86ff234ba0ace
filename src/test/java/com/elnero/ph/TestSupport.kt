package com.elnero.ph

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import com.facebook.react.ReactApplication
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers

/** Records what a native module hands back to JavaScript. */
class RecordingPromise : Promise {
  var resolved = false
  var value: Any? = null
  /**
   * Only the code is kept; message and throwable are dropped.
   */
  var rejectedCode: String? = null

  override fun resolve(value: Any?) {
    // resolved separates a resolve with null from no resolve at all.
    resolved = true
    this.value = value
  }

  override fun reject(code: String, message: String?) {
    rejectedCode = code
  }

  override fun reject(code: String, message: String?, throwable: Throwable?) {
    rejectedCode = code
  }
}

/** Launches MainActivity as Android does: created, started and resumed. */
fun launchMainActivity(): ActivityController<MainActivity> =
  Robolectric.buildActivity(MainActivity::class.java).setup()

/** The context that the React host built by MainApplication created when it started. */
val Context.reactContext: ReactApplicationContext
  get() = (applicationContext as ReactApplication).reactHost.currentReactContext!!

/** The launcher aliases that are enabled now, by set state or by the manifest's default. */
fun Context.enabledLaunchers(): List<String> {
  val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(packageName)
  // MATCH_DISABLED_COMPONENTS lists aliases even when disabled, so the filter below decides from
  // their state.
  return packageManager.queryIntentActivities(launcher, PackageManager.MATCH_DISABLED_COMPONENTS)
    .map { it.activityInfo }
    .filter {
      when (packageManager.getComponentEnabledSetting(ComponentName(this, it.name))) {
        PackageManager.COMPONENT_ENABLED_STATE_ENABLED -> true
        // No state set at runtime, so the manifest's enabled flag decides.
        PackageManager.COMPONENT_ENABLED_STATE_DEFAULT -> it.enabled
        else -> false
      }
    }
    .map { it.name.substringAfterLast('.') }
}

/** Runs [block] as on a device of API level [sdkInt], then restores the level. */
fun withSdkInt(sdkInt: Int, block: () -> Unit) {
  val actual = Build.VERSION.SDK_INT
  // SDK_INT is static final; ReflectionHelpers writes it anyway, and finally restores it even if
  // block throws.
  ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdkInt)
  try {
    block()
  } finally {
    ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", actual)
  }
}
