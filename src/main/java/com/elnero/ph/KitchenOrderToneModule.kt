/*
 * Lets JavaScript pick and preview the kitchen's new-order alert tone. chooseTone opens the system
 * ringtone picker and parks its promise in pickerPromise. The activity listener, registered when
 * the module is built, matches the request code, clears that field and resolves with the picked
 * uri and title, or with null when the user cancels or picks nothing. play stops any sound already
 * playing, falls back to the default notification sound, plays with notification audio attributes
 * and keeps the Ringtone so stop can halt it later.
 */
package com.elnero.ph

import android.app.Activity
import android.content.Intent
import android.media.AudioAttributes
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.BaseActivityEventListener
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

class KitchenOrderToneModule(private val context: ReactApplicationContext) :
    ReactContextBaseJavaModule(context) {
    /**
     * Request code used to tell the picker's result apart from other activity results reaching the
     * listener.
     */
    private val pickerRequest = 7413
    /**
     * Non-null only while a picker is open; chooseTone rejects a second call during that time.
     */
    private var pickerPromise: Promise? = null
    private var activeRingtone: Ringtone? = null

    private val activityListener = object : BaseActivityEventListener() {
        override fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
            if (requestCode != pickerRequest) return
            // A result with no pending promise is ignored.
            val promise = pickerPromise ?: return
            // Cleared before resolving so a later chooseTone can open the picker again.
            pickerPromise = null
            if (resultCode != Activity.RESULT_OK) {
                promise.resolve(null)
                return
            }
            val pickedUri = data?.getParcelableExtra<Uri>(RingtoneManager.EXTRA_RINGTONE_PICKED_URI)
            if (pickedUri == null) {
                promise.resolve(null)
                return
            }
            val result = Arguments.createMap()
            result.putString("uri", pickedUri.toString())
            val ringtone = RingtoneManager.getRingtone(context, pickedUri)
            // Falls back to a fixed title when no Ringtone can be built for the uri.
            result.putString("title", ringtone?.getTitle(context) ?: "Selected tone")
            promise.resolve(result)
        }
    }

    /**
     * Registered once at construction so the listener is present before chooseTone starts any
     * picker.
     */
    init {
        context.addActivityEventListener(activityListener)
    }

    override fun getName() = "KitchenOrderTone"

    @ReactMethod
    fun chooseTone(currentUri: String?, promise: Promise) {
        val activity = context.currentActivity
        if (activity == null) {
            promise.reject("NO_ACTIVITY", "Open the kitchen display before choosing a ringtone.")
            return
        }
        if (pickerPromise != null) {
            promise.reject("PICKER_OPEN", "The ringtone picker is already open.")
            return
        }
        // Stored before starting the activity so the listener can find it when the result arrives.
        pickerPromise = promise
        val intent = Intent(RingtoneManager.ACTION_RINGTONE_PICKER).apply {
            putExtra(
                RingtoneManager.EXTRA_RINGTONE_TYPE,
                RingtoneManager.TYPE_RINGTONE or RingtoneManager.TYPE_NOTIFICATION
            )
            putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Kitchen new order tone")
            // The default entry is offered and the silent entry hidden.
            putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true)
            putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false)
            // A null or blank currentUri passes a null extra, so nothing is preselected.
            putExtra(
                RingtoneManager.EXTRA_RINGTONE_EXISTING_URI,
                currentUri?.takeIf { it.isNotBlank() }?.let(Uri::parse)
            )
        }
        activity.startActivityForResult(intent, pickerRequest)
    }

    @ReactMethod
    fun play(uriValue: String?, promise: Promise) {
        try {
            // Stops the previous tone first so repeated previews do not overlap.
            activeRingtone?.stop()
            // A null or blank value falls back to the default notification sound.
            val soundUri = uriValue?.takeIf { it.isNotBlank() }?.let(Uri::parse)
                ?: RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val ringtone = RingtoneManager.getRingtone(context, soundUri)?.also {
                it.audioAttributes = AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()
                it.play()
            }
            activeRingtone = ringtone
            // Resolves false, and leaves activeRingtone null, when no Ringtone could be created
            // for the uri.
            promise.resolve(ringtone != null)
        } catch (error: Exception) {
            promise.reject("TONE_PLAY_FAILED", error.message, error)
        }
    }

    @ReactMethod
    fun stop() {
        // Safe to call when nothing is playing; clearing the field makes later calls do nothing.
        activeRingtone?.stop()
        activeRingtone = null
    }
}
