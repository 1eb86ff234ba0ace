/*
 * Checks the BusinessModuleBrand native module of a launched MainActivity by calling
 * setLauncherBrand with a RecordingPromise and then reading its effects: the resolved or rejected
 * promise, the enabled launcher aliases and the brand stored in shared preferences. Each test
 * builds its own activity from these initializers, so no switch carries over between tests.
 */
package com.elnero.ph

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BusinessModuleBrandModuleTest {
  private val activity = launchMainActivity().get()
  private val module = activity.reactContext.getNativeModule("BusinessModuleBrand") as BusinessModuleBrandModule

  /**
   * Null while no brand has been stored, which the rejection test relies on.
   */
  private val storedBrand: String?
    get() = activity.getSharedPreferences("business_module_brand", Context.MODE_PRIVATE)
      .getString("selected", null)

  private fun setLauncherBrand(brand: String) = RecordingPromise().also { module.setLauncherBrand(brand, it) }

  @Test
  fun switchesToTheDedicatedBrandAndStoresIt() {
    // Several inputs resolve to "laundry" across these tests: "cafe", "  Business_Modules " and
    // "salon".
    assertEquals("laundry", setLauncherBrand("cafe").value)
    assertEquals(listOf("MyLaundryLauncher"), activity.enabledLaunchers())
    assertEquals("laundry", storedBrand)
    assertEquals(
      mapOf(
        "dedicatedModule" to "laundry",
        "dedicatedDeviceRole" to "",
        "applicationId" to BuildConfig.APPLICATION_ID,
        "versionName" to BuildConfig.VERSION_NAME,
        "versionCode" to BuildConfig.VERSION_CODE
      ),
      module.getConstants()
    )
  }

  @Test
  fun acceptsSpacesAndCapitals() {
    assertEquals("laundry", setLauncherBrand("  Business_Modules ").value)
  }

  @Test
  fun rejectsAnUnknownBrandAndChangesNothing() {
    val promise = setLauncherBrand("bakery")
    assertEquals("INVALID_BUSINESS_MODULE", promise.rejectedCode)
    // Left untouched, only MyStoreLauncher is enabled, and enabledLaunchers counts it through the
    // manifest's default state.
    assertEquals(listOf("MyStoreLauncher"), activity.enabledLaunchers())
    assertNull(storedBrand)
  }

  @Test
  fun beforeApi33LeavesOneLauncherCountingTheDefaultRetailOne() {
    // Only the call runs at API 32; the launcher check after it runs at the real level again.
    withSdkInt(32) { assertEquals("laundry", setLauncherBrand("salon").value) }
    assertEquals(listOf("MyLaundryLauncher"), activity.enabledLaunchers())
  }
}
