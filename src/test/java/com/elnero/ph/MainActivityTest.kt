/*
 * Launches MainActivity under Robolectric and checks what it sets up: its theme and its place as
 * the React context's current activity. It checks that the navigation bar is hidden, that a swipe
 * shows it briefly, and that it is hidden again on resume and on regaining focus. It also checks
 * the three native modules by name, the DevicePerformance profile, and back press on either side
 * of API 30.
 */
package com.elnero.ph

import android.app.ActivityManager
import android.os.Looper
import android.view.WindowInsets
import android.view.WindowInsetsController
import com.facebook.react.bridge.WritableMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
  private val controller = launchMainActivity()
  private val activity = controller.get()

  private fun navigationBarVisible(): Boolean {
    // Idles the main looper first so that posted insets changes have applied when rootWindowInsets
    // is read.
    shadowOf(Looper.getMainLooper()).idle()
    return activity.window.decorView.rootWindowInsets.isVisible(WindowInsets.Type.navigationBars())
  }

  private fun showNavigationBar() {
    // Asserting the bar visible here means each later false reading proves that the activity hid
    // it again.
    activity.window.insetsController!!.show(WindowInsets.Type.navigationBars())
    assertTrue(navigationBarVisible())
  }

  @Test
  fun opensWithThemeAsCurrentActivityAndHidesNavigationBar() {
    assertEquals(R.style.AppTheme, activity.themeResId)
    assertSame(activity, activity.reactContext.currentActivity)
    assertFalse(navigationBarVisible())
    assertEquals(
      WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE,
      activity.window.insetsController!!.systemBarsBehavior
    )
  }

  @Test
  fun hidesNavigationBarAgainOnResumeAndOnFocusRegained() {
    showNavigationBar()
    controller.pause().resume()
    assertFalse(navigationBarVisible())
    showNavigationBar()
    // Losing focus leaves the bar shown; only regaining focus hides it.
    activity.onWindowFocusChanged(false)
    assertTrue(navigationBarVisible())
    activity.onWindowFocusChanged(true)
    assertFalse(navigationBarVisible())
  }

  @Test
  fun registersTheNativeModulesByName() {
    val context = activity.reactContext
    assertTrue(context.getNativeModule("BusinessModuleBrand") is BusinessModuleBrandModule)
    assertTrue(context.getNativeModule("DevicePerformance") is DevicePerformanceModule)
    assertTrue(context.getNativeModule("KitchenOrderTone") is KitchenOrderToneModule)
  }

  @Test
  fun deviceProfileFollowsMemoryAndStorage() {
    val activityManager = activity.getSystemService(ActivityManager::class.java)!!
    shadowOf(activityManager).setMemoryInfo(ActivityManager.MemoryInfo().apply {
      totalMem = 8_000_000_000
      availMem = 3_000_000_000
      lowMemory = true
    })
    shadowOf(activityManager).setIsLowRamDevice(true)
    shadowOf(activityManager).setMemoryClass(192)
    // Registers 1000 blocks, 600 free and 500 available. Because the expected value is 500 times
    // BLOCK_SIZE, freeStorageBytes counts available blocks, not free ones.
    ShadowStatFs.registerStats(activity.filesDir, 1000, 600, 500)
    val module = activity.reactContext.getNativeModule("DevicePerformance") as DevicePerformanceModule
    val promise = RecordingPromise()
    module.getProfile(promise)
    // The numbers are expected as Doubles: 8_000_000_000 becomes 8e9, and a memory class of 192
    // becomes 192.0.
    val expected = mapOf(
      "totalMemoryBytes" to 8e9,
      "availableMemoryBytes" to 3e9,
      "freeStorageBytes" to 500.0 * ShadowStatFs.BLOCK_SIZE,
      "systemLowMemory" to true,
      "isLowRamDevice" to true,
      "memoryClassMb" to 192.0
    )
    assertEquals(expected, (promise.value as WritableMap).toHashMap())
    // getConstants is expected to report the same map as the promise.
    assertEquals(expected, module.getConstants())
  }

  @Test
  fun backPressFinishesAfterApi30() {
    activity.onBackPressed()
    assertTrue(activity.isFinishing)
  }

  @Test
  fun backPressMovesTaskToBackUpToApi30() {
    // At API 30 a back press moves the task to the back instead of finishing the activity.
    withSdkInt(30) { activity.onBackPressed() }
    assertTrue(shadowOf(activity).isTaskMovedToBack)
    assertFalse(activity.isFinishing)
  }
}
