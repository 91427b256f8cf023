/*
 * Builds lists of ReflectiveCall implementations, either by naming classes directly or by reading
 * provider resource files. loadProviders tries two fixed class names when the fast path is
 * enabled. Otherwise, or on any failure other than a missing class, it uses loadWithFallback. That
 * reads every matching provider resource, parses class names, checks them against the contract and
 * instantiates them, and drops to ServiceLoader if that throws. Jar-hosted resources are read by
 * opening the archive directly; other URLs are streamed.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
package app.core

import java.io.BufferedReader
import java.io.InputStreamReader
import java.lang.reflect.InvocationTargetException
import java.net.URL
import java.util.Collections
import java.util.ServiceLoader
import java.util.jar.JarFile
import java.util.zip.ZipEntry

// Loads implementations listed in provider resource files, falling back to ServiceLoader.
object ProviderLoader {

    val tag = PairKeyDecoder.decode("", (KeySeed.value() xor 0x7031).toShort(), (KeySeed.value() xor 0x198a).toShort())

    /**
     * A ClassNotFoundException only skips that candidate, so the result may hold zero, one or two
     * instances with no fallback. Any other exception thrown inside runCatching, such as a failed
     * cast or a missing no-arg constructor, discards the partial list and takes the fallback path.
     */
    fun loadProviders(): List<ReflectiveCall> {
        if (!LoaderFlags.isFastPathEnabled()) return loadWithFallback(ReflectiveCall::class.java, ReflectiveCall::class.java.classLoader)
        return runCatching {
            val out = ArrayList<ReflectiveCall>(2)

            val firstKeyBase = (KeyMask.value() xor 0xffffb771.toInt()).toShort()
            val firstKeyStep = (KeyMask.value() xor 0xffffc0f1.toInt()).toShort()
            // Each shift takes a KeyTable key chosen cyclically by index modulo the table size,
            // XORed with index times the step plus the base.
            val firstName = decodeText("") { value, index ->
                value - (KeyTable.keys[index % KeyTable.keys.size].toInt() xor index * firstKeyStep + firstKeyBase)
            }
            val first = try {
                ReflectiveCall::class.java.cast(
                    Class.forName(firstName, true, ReflectiveCall::class.java.classLoader).getDeclaredConstructor().newInstance()
                )
            } catch (e: ClassNotFoundException) {
                null
            }
            if (first != null) out += first

            val secondName = ShortKeyDecoder.decode("", (KeySalt.value() xor 0x4464).toShort())
            val second = try {
                ReflectiveCall::class.java.cast(
                    Class.forName(secondName, true, ReflectiveCall::class.java.classLoader).getDeclaredConstructor().newInstance()
                )
            } catch (e: ClassNotFoundException) {
                null
            }
            if (second != null) out += second
            out
        }.getOrElse {
            return loadWithFallback(ReflectiveCall::class.java, ReflectiveCall::class.java.classLoader)
        }
    }

    /**
     * Returns null only when the class is absent; a wrong type or constructor failure still
     * throws.
     */
    private fun loadInstance(contract: Class<ReflectiveCall>, implementationName: String): ReflectiveCall? {
        return try {
            contract.cast(Class.forName(implementationName, true, contract.classLoader).getDeclaredConstructor().newInstance())
        } catch (e: ClassNotFoundException) {
            null
        }
    }

    /**
     * Any failure in loadAll, including an empty name set or a null class loader hitting the !! in
     * loadAll, falls back to ServiceLoader.
     */
    private fun <S : Any> loadWithFallback(contract: Class<S>, classLoader: ClassLoader?): List<S> {
        return runCatching { loadAll(contract, classLoader) }
            .getOrElse { ServiceLoader.load(contract, classLoader).toList() }
    }

    fun <S : Any> loadAll(configType: Class<S>, classLoader: ClassLoader?): List<S> {
        val keyBase = (KeySeed.value() xor 0x242e).toShort()
        val keyStep = (KeySeed.value() xor 0x7dc1).toShort()
        val resourcePrefix = decodeText("") { value, index -> value - (index * keyStep xor keyBase.toInt()) }
        // Every resource of that path on the loader is read. toSet drops names repeated across
        // files and keeps the first-seen order.
        return Collections.list(classLoader!!.getResources(resourcePrefix + configType.name)).flatMap { url: URL ->
            readProviderNames(url)
        }.toSet().also { names ->
            require(names.isNotEmpty()) { KeyTable.decodeMessage("", (KeySalt.value() xor 0x1959).toShort()) }
        }.map { implementationName ->
            loadImplementation(implementationName, classLoader, configType)
        }
    }

    private fun <S : Any> loadImplementation(implementationName: String, classLoader: ClassLoader?, configType: Class<S>): S {
        // The class is loaded without initialising, so its static initialiser runs only once
        // newInstance is reached.
        val implementationClass = Class.forName(implementationName, false, classLoader)
        // Checking assignability before instantiating avoids running a constructor of a class that
        // cannot be cast to the contract.
        return if (configType.isAssignableFrom(implementationClass)) {
            configType.cast(implementationClass.getDeclaredConstructor().newInstance())
        } else {
            val prefix = KeyTable.decodeLabel("", (KeyMask.value() xor 0xffff8247.toInt()).toShort())
            val keyBase = (KeyShift.value() xor 0x1ff0).toShort()
            val keyStep = (KeyShift.value() xor 0x7f8a).toShort()
            throw IllegalArgumentException(prefix +
                    configType + decodeText("") { value, index -> keyBase + index + value + keyStep } +
                    implementationClass)
        }
    }

    private fun readProviderNames(url: URL): List<String> {
        val urlString = url.toString()
        val prefixKey = (KeySeed.value() xor 0x30b).toShort()
        val jarPrefix = decodeText("") { value, index -> prefixKey + prefixKey + prefixKey + index + value }
        return if (urlString.startsWith(jarPrefix)) {
            // The archive path is the text after the decoded prefix and before the first '!'.
            val jarPath = urlString.substringAfter(UrlPartDecoder.decode("", (KeyMask.value() xor 0xffffa611.toInt()).toShort())).substringBefore('!')
            val separatorBase = (KeyBias.value() xor 0xffff8f56.toInt()).toShort()
            val separatorStep = (KeyBias.value() xor 0xffff98b4.toInt()).toShort()
            val entryPath = urlString.substringAfter(decodeText("") { value, index -> value - (separatorBase + index) - separatorStep })
            // The archive is opened with verification disabled; useJar closes it whether parsing
            // succeeds or fails.
            useJar(JarFile(jarPath, false)) { jarFile ->
                // The entry is created reflectively from its path inside the archive.
                val entryTypeKey = (KeyMask.value() xor 0xffff99e0.toInt()).toShort()
                // Both the entry class and its single constructor parameter type are resolved by
                // name at runtime, and the constructor is then invoked with entryPath.
                val entryType = Class.forName(decodeText("") { value, index -> value - (entryTypeKey.toInt() xor index) })
                val parameterBase = (KeyShift.value() xor 0x77b0).toShort()
                val parameterStep = (KeyShift.value() xor 0x20d).toShort()
                val entryConstructor = entryType.getConstructor(
                    Class.forName(decodeText("") { value, index -> (index * parameterStep xor parameterBase.toInt()) + value })
                )
                val entry = try {
                    entryConstructor.isAccessible = true
                    entryConstructor.newInstance(entryPath)
                } catch (e: InvocationTargetException) {
                    // Unwrapping rethrows the constructor's own exception rather than the
                    // reflective wrapper; the !! throws instead if there is no cause.
                    throw e.cause!!
                }
                // The entry must be a ZipEntry for getInputStream, and the charset is given
                // explicitly here.
                BufferedReader(InputStreamReader(jarFile.getInputStream(entry as ZipEntry), TokenDecoder.decodeCharset("", (KeySeed.value() xor 0x23d0).toShort()))).use { reader ->
                    parseProviderLines(reader)
                }
            }
        } else {
            // Non-jar URLs are read with the platform default charset.
            BufferedReader(InputStreamReader(url.openStream())).use { reader ->
                parseProviderLines(reader)
            }
        }
    }

    // Closes the jar after the operation; a failure while closing is attached to the original error.
    private inline fun <T> useJar(jarFile: JarFile, crossinline operation: (JarFile) -> T): T {
        // On success the jar is closed after the result is computed, and a close failure then
        // propagates on its own.
        val result = try {
            operation(jarFile)
        } catch (e: Throwable) {
            try {
                jarFile.close()
            } catch (closeError: Throwable) {
                e.addSuppressed(closeError)
            }
            throw e
        }
        jarFile.close()
        return result
    }

    /**
     * Text from the decoded marker onward is cut and the rest trimmed. A line containing any
     * character that is neither a Java identifier part nor '.' throws. For example, "a.b.C" is
     * kept, "a-b" throws, and a blank line is skipped. Repeats within one reader are dropped in
     * first-seen order.
     */
    private fun parseProviderLines(reader: BufferedReader): List<String> {
        val entries = LinkedHashSet<String>()
        while (true) {
            // End of input returns everything collected so far.
            val rawLine = reader.readLine() ?: return entries.toList()
            val line = rawLine.substringBefore(TokenDecoder.decodeMarker("", (KeyShift.value() xor 0x748c).toShort())).trim()
            if (line.any { !it.isJavaIdentifierPart() && it != '.' }) {
                val errorBase = (KeyOffset.value() xor 0x5eb0).toShort()
                val errorStep = (KeyOffset.value() xor 0x26e8).toShort()
                throw IllegalArgumentException(decodeText("") { value, index -> errorBase + index + value - errorStep } + line)
            } else if (line.isNotEmpty()) {
                entries += line
            }
        }
    }

    // Rebuilds a string code point by code point, shifting each value by the given rule.
    private inline fun decodeText(encoded: String, shift: (value: Int, index: Int) -> Int): String {
        // The UTF-16 length bounds the code point count, so writes stay in range, and the string
        // uses only the index slots filled.
        val codePoints = IntArray(encoded.length)
        val cursor = CodePointCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = GlyphCodec.of(codePoint)
            codePoints[index] = codec.fromValue(shift(codec.toValue(codePoint), index))
            index++
        }
        return String(codePoints, 0, index)
    }
}
