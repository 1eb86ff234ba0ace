/*
 * Checks the KitchenOrderTone native module in two parts. chooseTone opens the system ringtone
 * picker for a result and settles its promise when that result comes back through the activity.
 * play and stop drive a MediaPlayer that Robolectric's ShadowMediaPlayer emulates. Every player
 * that is created is collected, so tests can read its source and state.
 */
package com.elnero.ph

import android.app.Activity
import android.content.Intent
import android.media.AudioManager
import android.media.RingtoneManager
import android.net.Uri
import android.provider.Settings
import com.facebook.react.bridge.WritableMap
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class KitchenOrderToneModuleTest {
  private val controller = launchMainActivity()
  private val activity = controller.get()
  private val module = activity.reactContext.getNativeModule("KitchenOrderTone") as KitchenOrderToneModule
  private val tone = Uri.parse("content://media/internal/audio/media/12")
  /**
   * Filled in creation order by the create listener, so players.last() is the newest player.
   */
  private val players = mutableListOf<ShadowMediaPlayer>()

  @Before
  fun giveTheDeviceMedia() {
    // Gives every data source a 1000 ms duration and no preparation delay.
    ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    ShadowMediaPlayer.setCreateListener { _, player -> players += player }
    activity.getSystemService(AudioManager::class.java)!!
      .setStreamVolume(AudioManager.STREAM_NOTIFICATION, 5, 0)
  }

  /** Calls chooseTone and returns its promise with the intent that it started for a result. */
  private fun chooseTone(): Pair<RecordingPromise, Intent> {
    val promise = RecordingPromise()
    module.chooseTone(null, promise)
    // The started intent is kept because receiveResult delivers a result only to the request it
    // was started with.
    return promise to shadowOf(activity).nextStartedActivityForResult.intent
  }

  private fun pickResult(uri: Uri?) = Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, uri)

  @Test
  fun pickedToneComesBackWithUriAndTitle() {
    val (promise, picker) = chooseTone()
    assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.action)
    shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, pickResult(tone))
    // The expected title is the uri's last segment, 12.
    assertEquals(mapOf("uri" to tone.toString(), "title" to "12"), (promise.value as WritableMap).toHashMap())
  }

  @Test
  fun rejectsWithoutActivityAndWhileThePickerIsOpen() {
    // Pausing clears the context's current activity, so chooseTone rejects with NO_ACTIVITY. After
    // resuming, one open picker makes a second call reject with PICKER_OPEN.
    controller.pause()
    assertEquals("NO_ACTIVITY", chooseToneRejection())
    controller.resume()
    chooseTone()
    assertEquals("PICKER_OPEN", chooseToneRejection())
  }

  private fun chooseToneRejection() = RecordingPromise().also { module.chooseTone("", it) }.rejectedCode

  @Test
  fun cancelledOrEmptyPickResolvesNullAndOtherResultsAreIgnored() {
    val (cancelled, picker) = chooseTone()
    shadowOf(activity).receiveResult(picker, Activity.RESULT_CANCELED, null)
    assertTrue(cancelled.resolved)
    assertNull(cancelled.value)

    val (empty, secondPicker) = chooseTone()
    // A result for a different request, code 1, must leave the pending promise unresolved.
    val other = Intent(Intent.ACTION_PICK)
    activity.startActivityForResult(other, 1)
    shadowOf(activity).receiveResult(other, Activity.RESULT_OK, pickResult(tone))
    assertFalse(empty.resolved)
    // An OK result with no picked uri resolves null, the same as a cancel.
    shadowOf(activity).receiveResult(secondPicker, Activity.RESULT_OK, pickResult(null))
    assertTrue(empty.resolved)
    assertNull(empty.value)
  }

  @Test
  fun playsOneToneAtATimeUntilStopped() {
    val promise = RecordingPromise()
    module.play(tone.toString(), promise)
    assertEquals(true, promise.value)
    val first = players.last()
    assertEquals(tone, first.sourceUri)
    assertEquals(ShadowMediaPlayer.State.STARTED, first.state)
    // A second play leaves the first player no longer started.
    module.play(tone.toString(), RecordingPromise())
    assertFalse(first.state == ShadowMediaPlayer.State.STARTED)
    module.stop()
    assertFalse(players.last().state == ShadowMediaPlayer.State.STARTED)
  }

  @Test
  fun blankUriPlaysTheDefaultNotificationTone() {
    module.play(" ", RecordingPromise())
    assertEquals(Settings.System.DEFAULT_NOTIFICATION_URI, players.last().sourceUri)
  }

  @Test
  fun resolvesFalseWhenNoRingtoneCanBeMade() {
    // Makes this tone's data source fail with an IOException; play is expected to resolve false
    // rather than reject.
    ShadowMediaPlayer.addException(DataSource.toDataSource(activity, tone), IOException("no such tone"))
    val promise = RecordingPromise()
    module.play(tone.toString(), promise)
    assertEquals(false, promise.value)
  }
}
