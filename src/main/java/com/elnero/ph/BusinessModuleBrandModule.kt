/*
 * Switches which launcher component the app shows on the home screen, so the visible entry matches
 * a chosen business module, and records that choice. setLauncherBrand normalizes the requested
 * name and rejects unknown ones. It then lets the build's dedicated module win if one is set, maps
 * the result to one of nine launcher class names, enables that component and disables the others.
 * On Android 13 and later every component state is written in one batch call, while older versions
 * first read each state and change only what differs. The final name is stored in private shared
 * preferences and returned through the promise, and getConstants exposes build identity values to
 * JavaScript.
 */
package com.elnero.ph

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

class BusinessModuleBrandModule(private val context: ReactApplicationContext) :
    ReactContextBaseJavaModule(context) {
    /**
     * Accepted input names; "business_modules" has no launcher of its own and is mapped to
     * "retail" before lookup.
     */
    private val supportedBrands = setOf(
        "business_modules",
        "retail",
        "cafe",
        "resto",
        "hardware",
        "fitness",
        "clinic",
        "laundry",
        "agrivet",
        "salon"
    )
    private val preferences = "business_module_brand"
    private val selectedBrandKey = "selected"
    /**
     * When non-blank this overrides any requested brand, so every valid call ends up selecting
     * the build's dedicated module ("laundry" in this build).
     */
    private val dedicatedModule = BuildConfig.DEDICATED_BUSINESS_MODULE
    private val dedicatedDeviceRole = BuildConfig.DEDICATED_DEVICE_ROLE
    private val launcherComponents = mapOf(
        "retail" to "com.elnero.ph.launcher.MyStoreLauncher",
        "cafe" to "com.elnero.ph.launcher.MyCafeLauncher",
        "resto" to "com.elnero.ph.launcher.MyRestoLauncher",
        "hardware" to "com.elnero.ph.launcher.MyHardwareLauncher",
        "fitness" to "com.elnero.ph.launcher.MyFitnessLauncher",
        "clinic" to "com.elnero.ph.launcher.MyClinicLauncher",
        "laundry" to "com.elnero.ph.launcher.MyLaundryLauncher",
        "agrivet" to "com.elnero.ph.launcher.MyAgrivetLauncher",
        "salon" to "com.elnero.ph.launcher.MySalonLauncher"
    )

    override fun getName() = "BusinessModuleBrand"

    override fun getConstants(): MutableMap<String, Any?> =
        mutableMapOf(
            "dedicatedModule" to dedicatedModule,
            "dedicatedDeviceRole" to dedicatedDeviceRole,
            "applicationId" to context.packageName,
            "versionName" to BuildConfig.VERSION_NAME,
            "versionCode" to BuildConfig.VERSION_CODE
        )

    @ReactMethod
    fun setLauncherBrand(rawBrand: String, promise: Promise) {
        // Trimming and lowercasing lets " Cafe " match "cafe", but the rejection message still
        // echoes the raw input.
        val brand = rawBrand.trim().lowercase()
        if (brand !in supportedBrands) {
            promise.reject("INVALID_BUSINESS_MODULE", "Unknown business module: $rawBrand")
            return
        }

        try {
            // ifBlank returns dedicatedModule when it has text; otherwise the requested brand is
            // used, e.g. blank dedicated plus "business_modules" gives "retail", and plus "cafe"
            // gives "cafe". Only the requested name is validated above, not the dedicated value.
            val fixedBrand = dedicatedModule.ifBlank {
                if (brand == "business_modules") "retail" else brand
            }
            // getValue throws if fixedBrand is not a key, for instance a dedicated value missing
            // from the map; the catch below turns that into a rejection.
            val selectedComponent = launcherComponents.getValue(fixedBrand)
            val packageManager = context.packageManager

            // The batch API writes all nine states in one call, one enabled and the rest disabled,
            // without checking their current state.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packageManager.setComponentEnabledSettings(
                    launcherComponents.values.map { className ->
                        PackageManager.ComponentEnabledSetting(
                            ComponentName(context, className),
                            if (className == selectedComponent) {
                                PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                            } else {
                                PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                            },
                            PackageManager.DONT_KILL_APP
                        )
                    }
                )
            } else {
                // Collects components that are effectively enabled now, so that only needed
                // changes are written below.
                val activeComponents = launcherComponents.values.filter { className ->
                    val state = packageManager.getComponentEnabledSetting(
                        ComponentName(context, className)
                    )
                    when (state) {
                        PackageManager.COMPONENT_ENABLED_STATE_ENABLED -> true
                        PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                        PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER,
                        PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED -> false
                        // A component in its default state counts as active only for the retail launcher
                        else -> className == launcherComponents.getValue("retail")
                    }
                }
                // Disables every active component except the target; SYNCHRONOUS makes each write
                // finish before the call returns.
                activeComponents
                    .filter { className -> className != selectedComponent }
                    .forEach { className ->
                        packageManager.setComponentEnabledSetting(
                            ComponentName(context, className),
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                            PackageManager.DONT_KILL_APP or PackageManager.SYNCHRONOUS
                        )
                    }
                // Writes the target only when it is not already active, e.g. retail still in its
                // default state counts as active, so selecting retail leaves it untouched.
                if (activeComponents.contains(selectedComponent).not()) {
                    packageManager.setComponentEnabledSetting(
                        ComponentName(context, selectedComponent),
                        PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                        PackageManager.DONT_KILL_APP or PackageManager.SYNCHRONOUS
                    )
                }
            }
            // Saved only after the component changes succeed; apply() commits to disk
            // asynchronously.
            context.getSharedPreferences(preferences, Context.MODE_PRIVATE)
                .edit()
                .putString(selectedBrandKey, fixedBrand)
                .apply()
            // Resolves with the brand actually applied, which can differ from the request when a
            // dedicated module is set.
            promise.resolve(fixedBrand)
        } catch (error: Exception) {
            promise.reject("BUSINESS_MODULE_BRAND_FAILED", error.message, error)
        }
    }
}
