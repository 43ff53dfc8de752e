/*
 * Keeps one current cache entry and reschedules it on an EntryScheduler after config.delay, but
 * only while the session is started and neither failed nor closed. flush, release and stop share
 * one private lock, and release can be called inside the others because JVM monitors are
 * reentrant.
 */
package unnamed

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Holds a cache entry together with its scheduling state, lifecycle flags and listeners.
 */
class SessionCache(
    val capacity: Int,
    val key: String,
    val config: CacheConfig,
    val source: Source,
) {
    private val lock = Any()
    // Lazy initialization of the scheduler ensures this is only created when needed
    val scheduler = lazy { EntryScheduler() }

    @Volatile var lastTouched = 0L
    val listeners = CopyOnWriteArrayList<Any>()
    val started = AtomicBoolean(false)
    val closed = AtomicBoolean(false)
    val failed = AtomicBoolean(false)
    var currentEntry: CacheEntry? = null

    val isActive: Boolean
        get() = started.get() && !failed.get() && !closed.get()

    /** Cancels the pending work for the current entry and, while active, schedules it again. */
    fun flush() {
        synchronized(lock) {
            release()
            // When inactive, the entry stays cancelled by the release above.
            if (!isActive) return@synchronized
            val entry = currentEntry ?: return@synchronized
            // Exceptions from cancel or schedule are caught and dropped, so flush does not throw
            // them.
            runCatching {
                scheduler.value.cancel(entry, false)
                scheduler.value.schedule(entry, config.delay)
            }
        }
    }

    fun release() {
        synchronized(lock) {
            currentEntry?.let { scheduler.value.cancel(it, true) }
        }
    }

    fun stop() = synchronized(lock) {
        started.set(false)
        release()
        // With the entry cleared, later flushes reschedule nothing until a new entry is set.
        currentEntry = null
    }
}
