package com.velrovan.zuluenglishbible

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.IOException
import java.net.Socket

/** Gives Robolectric's active network the internet, which it lacks by default. */
fun goOnline(context: Context) {
    val manager = context.getSystemService(ConnectivityManager::class.java)!!
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
}

/** Starts stubs/backend.py on the app's backend port unless it already answers there. */
object StubBackend {
    fun ensureRunning() {
        if (up()) return
        val process = ProcessBuilder("python3", "stubs/backend.py").inheritIO().start()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        repeat(100) { if (up()) return; Thread.sleep(100) }
        error("the stub backend did not start")
    }

    private fun up() = try { Socket("127.0.0.1", 8765).close(); true } catch (e: IOException) { false }
}
