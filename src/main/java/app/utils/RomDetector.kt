/*
 * Tells which vendor system the device runs by reading vendor-specific system properties, each
 * through a getprop subprocess. The helper returns the command's first output line, or null on an
 * I/O error.
 */
package app.utils

import android.text.TextUtils
import app.rom.DefaultRom
import app.rom.EmuiRom
import app.rom.MiuiRom
import app.rom.RomInfo
import app.rom.VivoRom
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

// Reads a system property through the getprop command.
private fun get(name: String): String? {
    var reader: BufferedReader? = null
    return try {
        val process = Runtime.getRuntime().exec("getprop $name")
        reader = BufferedReader(InputStreamReader(process.inputStream), 1024)
        val line = reader.readLine()
        reader.close()
        line
    } catch (e: IOException) {
        e.printStackTrace()
        null
    } finally {
        try {
            reader?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}

fun detectRom(): RomInfo {
    // Checks run in this order and the first non-empty property wins; null and empty values both
    // count as absent.
    return when {
        !TextUtils.isEmpty(get("ro.miui.ui.version.name")) -> MiuiRom()
        !TextUtils.isEmpty(get("ro.build.version.emui")) -> EmuiRom()
        !TextUtils.isEmpty(get("ro.vivo.os.version")) -> VivoRom()
        else -> DefaultRom()
    }
}
