package io.github.dorlaria.potable

import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.room.util.performSuspending
import io.github.dorlaria.potable.data.local.PotableDatabase
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.OkHttpClient
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.HubEauStandIn
import unnamed.FollowedNetwork
import unnamed.PotableApi
import java.io.File
import java.time.Duration
import kotlin.system.exitProcess

/**
 * Starts the app as a user would, on this machine: the real PotableApplication and MainActivity
 * under Robolectric in its native graphics mode, against the Hub'Eau stand-in of stubs/. It prints
 * the texts the screen shows and writes a PNG of the window. It is no test and asserts nothing;
 * surefire's default includes (Test*, *Test, *Tests, *TestCase) leave it out of the test run, and
 * its main runs it (README: "Start").
 *
 * Arguments: [commune network] [png file]. A commune (INSEE code) and network (UDI code) are first
 * followed, as the user would have done, then sent as the launch intent's extras, as a
 * notification of the app would send them.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "fr-rFR-w360dp-h780dp-xhdpi")
class PotableStart {
    @Test
    fun start() {
        val intent = Intent(Intent.ACTION_MAIN)
            .addCategory(Intent.CATEGORY_LAUNCHER)
            .setComponent(ComponentName(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        val commune = System.getProperty(COMMUNE)
        val network = System.getProperty(NETWORK)
        if (commune != null && network != null) {
            follow(commune, network)
            intent.putExtra("io.github.example.potable.extra.COMMUNE", commune)
            intent.putExtra("io.github.example.potable.extra.UDI", network)
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val decor = activity.window.decorView
        val texts = settle { ScreenTexts.of(decor) }
        println("Potable shows:")
        texts.forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val png = File(System.getProperty(PNG))
        png.absoluteFile.parentFile.mkdirs()
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("The window (${bitmap.width}x${bitmap.height} px) is in ${png.absolutePath}")
    }

    /** Follows commune and network with the names Hub'Eau gives them (table suivi), as the app does. */
    private fun follow(commune: String, network: String) = runBlocking {
        val row = PotableApi(OkHttpClient()).fetchCommunesUdi(commune).firstOrNull { it.marker == network }
            ?: error("Hub'Eau knows no network $network in commune $commune")
        val communeName = row.fields["nom_commune"]?.jsonPrimitive?.content ?: commune
        val followed = FollowedNetwork(0, commune, communeName, network, row.displayName ?: network, 0, true)
        val db = (RuntimeEnvironment.getApplication() as PotableApplication).container.database.value as PotableDatabase
        performSuspending(db, false, true) { connection -> db.getMeasurementDao().insertAdapter.insert(connection, followed) }
    }

    /** Runs the main looper until read gives the same answer for a second, or 20 s at most. */
    private fun <T> settle(read: () -> T): T {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.nanoTime() + Duration.ofSeconds(20).toNanos()
        var last = read()
        var stableSince = System.nanoTime()
        while (System.nanoTime() < end && System.nanoTime() - stableSince < Duration.ofSeconds(1).toNanos()) {
            looper.idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
            val now = read()
            if (now != last) {
                last = now
                stableSince = System.nanoTime()
            }
        }
        return last
    }

    companion object {
        private const val COMMUNE = "potable.start.commune"
        private const val NETWORK = "potable.start.network"
        private const val PNG = "potable.start.png"

        @JvmStatic
        fun main(args: Array<String>) {
            if (args.size == 1 || args.size > 3) {
                System.err.println("usage: PotableStart [commune network] [png file]")
                exitProcess(2)
            }
            if (args.size >= 2) {
                System.setProperty(COMMUNE, args[0])
                System.setProperty(NETWORK, args[1])
            }
            System.setProperty(PNG, if (args.size == 3) args[2] else "target/potable-start.png")
            val hubEau = HubEauStandIn().apply { start() }
            // PotableApi reads its base URL from this property.
            System.setProperty("potable.hubeau.baseUrl", hubEau.baseUrl)
            println("Hub'Eau stand-in at ${hubEau.baseUrl}")
            val result = try {
                JUnitCore().run(PotableStart::class.java)
            } finally {
                hubEau.stop()
            }
            result.failures.forEach { System.err.println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
