// Host stand-in for the start command: there is no Android device here, so the launcher runs in
// Robolectric against the stand-in API server, and what its screen shows is printed.
package stubs

import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.velvolia.activity.CheckDevice

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class KioskStart {
    @Test
    fun start() {
        val server = KioskServer()
        System.setProperty("kiosk.api.url", server.start())
        // The host device's id, which a real device has from its first boot.
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
        val activity = Robolectric.buildActivity(CheckDevice::class.java).setup().get()
        println("Screen: ${activity.javaClass.simpleName}")
        printTexts(activity.window.decorView)
        server.shutdown()
    }

    private fun printTexts(view: View) {
        if (view is TextView && view.isShown) println("  ${view.text}")
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
