package com.norbelia.watermark

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.norbelia.total.utils.AGVipUtils
import com.norbelia.watermark.activity.SplashActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.StudioViewModel

/** Starts the app as the launcher does: SplashActivity, then the MainActivity it starts. */
fun launchMain(): ActivityScenario<MainActivity> {
    freshViewModelFactory()
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    val next = shadowOf(splash).nextStartedActivity
    assertEquals(MainActivity::class.java.name, next.component?.className)
    return ActivityScenario.launch(next)
}

/** The activity's own view model (same store and factory as the screen uses). */
fun ActivityScenario<MainActivity>.viewModel(): StudioViewModel {
    var vm: StudioViewModel? = null
    onActivity { vm = ViewModelProvider(it)[StudioViewModel::class.java] }
    return vm!!
}

/** A JPEG the test makes itself: a solid colour with a darker square in the middle. */
fun makePhoto(name: String, color: Int = Color.rgb(40, 120, 200), width: Int = 640, height: Int = 480): Uri {
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    Canvas(bitmap).apply {
        drawColor(color)
        drawRect(width / 3f, height / 3f, width * 2 / 3f, height * 2 / 3f, Paint().apply { setColor(Color.DKGRAY) })
    }
    val file = File(ApplicationProvider.getApplicationContext<android.content.Context>().cacheDir, name)
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
    return Uri.fromFile(file)
}

/**
 * The JVM keeps one AndroidViewModelFactory for all tests, holding the Application of the first test
 * that made a view model; StudioViewModel would then read and write that test's preferences and files.
 * Dropping it lets each test's view model get the test's own Application, as on a device.
 */
fun freshViewModelFactory() {
    ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
}

/** Sets the VIP stand-in to paid or back to unpaid: only test code does this. */
fun setPaid(paid: Boolean) {
    AGVipUtils::class.java.getDeclaredField("vip").apply { isAccessible = true }.setBoolean(null, paid)
}

/** Waits for the view model's background work: compose's waitUntil does not run the main looper here. */
fun ComposeTestRule.waitFor(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        waitForIdle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}
