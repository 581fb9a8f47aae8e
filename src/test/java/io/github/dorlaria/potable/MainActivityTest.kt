package io.github.dorlaria.potable

import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.CommuneTarget
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    @Test
    fun opensOnTheSearchScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val texts = ScreenTexts.of(activity.window.decorView)
        // The search screen: the app's name in its top bar, then the search field.
        assertTrue(texts.toString(), "Potable" in texts)
        assertTrue(texts.toString(), "Commune ou code postal" in texts)
    }

    @Test
    fun theIntentsTargetReachesTheRoot() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("io.github.example.potable.extra.COMMUNE", "38185")
            .putExtra("io.github.example.potable.extra.UDI", "038000153")
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        idle()
        assertEquals(CommuneTarget("38185", "038000153"), activity.intentState.value)
    }
}
