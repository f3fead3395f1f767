/*
 * Checks the WeChat entry points against the real app. CountingApp wraps the application's
 * generated component in a proxy that logs each injector call. Launching an entry activity
 * therefore shows which injector it called, and how often, before it finishes. The receiver check
 * first reads the manifest for whoever takes the refresh action, then sends that action as an
 * ordered broadcast and reads the result that the last receiver is handed.
 */
package com.norbelia.watermark

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.norbelia.watermark.wxapi.AppRegister
import com.norbelia.watermark.wxapi.WXEntryActivity
import com.norbelia.watermark.wxapi.WXPayEntryActivity
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.BaseApplication

/** The WeChat callback activities inject through the application's component once and close; the receiver takes its broadcast. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeChatEntryTest.CountingApp::class)
class WeChatEntryTest {
    /** The app's own component, with every injector call it receives written down. */
    class CountingApp : BaseApplication() {
        val injections = mutableListOf<String>()

        /**
         * The proxy implements every interface the real component does, records the method name
         * with its first argument's class, and forwards the call, so injection still takes place.
         */
        override fun generatedComponent(): Any {
            val real = super.generatedComponent()
            return Proxy.newProxyInstance(javaClass.classLoader, real.javaClass.interfaces) { _, method, args ->
                injections += "${method.name}(${args[0].javaClass.simpleName})"
                method.invoke(real, *args)
            }
        }
    }

    private val app get() = ApplicationProvider.getApplicationContext<CountingApp>()

    private fun <A : Activity> startsInjectsOnceAndFinishes(type: Class<A>, injector: String) {
        app.injections.clear()
        // The entry activity finishes on its own, so by the time launch returns the scenario is
        // already destroyed.
        ActivityScenario.launch<A>(Intent(app, type)).use { scenario ->
            assertEquals(Lifecycle.State.DESTROYED, scenario.state)
        }
        // Exactly one entry: a second injection, or one through another injector, fails here.
        assertEquals(listOf("$injector(${type.simpleName})"), app.injections)
    }

    @Test
    fun entryActivitiesInjectOnceAndFinish() {
        startsInjectsOnceAndFinishes(WXEntryActivity::class.java, "injectWXEntryActivity")
        startsInjectsOnceAndFinishes(WXPayEntryActivity::class.java, "injectWXPayEntryActivity")
    }

    @Test
    fun registerReceiverTakesTheRefreshBroadcast() {
        val refresh = Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP").setPackage(app.packageName)
        val declared = app.packageManager.queryBroadcastReceivers(refresh, 0).map { it.activityInfo.name }
        assertEquals(listOf(AppRegister::class.java.name), declared)

        // Ordered, so the last receiver sees what AppRegister left: the broadcast went through untouched.
        var result: Pair<Int, String?>? = null
        val last = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                result = resultCode to resultData
            }
        }
        // Starts with code RESULT_OK and data "registered"; last runs after every other receiver.
        app.sendOrderedBroadcast(refresh, null, last, null, Activity.RESULT_OK, "registered", null)
        // The broadcast is delivered on the main looper, which runs only when idled.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Activity.RESULT_OK to "registered", result)
    }
}
