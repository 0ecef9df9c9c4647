/*
 * Stand-ins for the image engine's parts that DefaultImageEngine drives (a library that can't be
 * had here): its configuration, the memory cache, the requests, and the executor that loads them
 * on a thread pool and reports to the listener on the main thread.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.util.LruCache
import java.io.File
import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.FutureTask
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/** How many images the memory cache holds, the context and the listener told of each load. */
class ImageConfig(@JvmField val cacheSize: Int, context: Context, listener: ImageListener) {
    @JvmField
    val context: Any = context

    @JvmField
    val listener: Any = listener
}

/** An image to load: its cache key and the file it is read from. */
class ImageRequest(@JvmField val key: String, val path: String)

/** A loaded image. */
class CachedImage(val bitmap: Bitmap)

/** Told on the main thread when a load has finished. */
interface ImageListener {
    fun onImageLoaded(request: ImageRequest, image: CachedImage)

    fun onImageFailed(request: ImageRequest, error: Throwable)
}

/** The memory cache's map; it counts images. */
class ImageLruCache(maxSize: Int) : LruCache<String, Any>(maxSize)

/** Loads requests on a pool with a queue of [capacity]; one load per key at a time. */
class RequestExecutor(
    private val context: Context, private val config: ImageConfig, private val memoryCache: MemoryCache, capacity: Int,
) {
    /** The pending loads by key. */
    @JvmField
    val requests = LinkedHashMap<String, LoadTask>()

    @JvmField
    var pool: ThreadPoolExecutor? = ThreadPoolExecutor(2, 2, 30, TimeUnit.SECONDS, LinkedBlockingQueue(capacity))

    @JvmField
    var cancelling = false

    /** While set, loads wait before they start. */
    @Volatile
    @JvmField
    var paused = false

    private val main = Handler(Looper.getMainLooper())

    /** Starts loading [request] unless a load of its key is pending. */
    fun enqueue(listener: ImageListener, request: ImageRequest) {
        val pool = pool ?: throw IllegalStateException("The image engine is shut down")
        synchronized(requests) {
            if (requests.containsKey(request.key)) return
            val task = LoadTask(this, listener, request)
            requests[request.key] = task
            try {
                pool.execute(task)
            } catch (e: RuntimeException) {
                requests.remove(request.key)
                throw e
            }
        }
    }

    /** Reads the image, waiting while paused. */
    internal fun load(task: LoadTask): CachedImage {
        while (paused && !task.isCancelled) Thread.sleep(20)
        val bytes = File(task.request.path).readBytes()
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: throw IOException("Can't read image " + task.request.path)
        return CachedImage(bitmap)
    }

    /** Files a finished load: into the cache, out of the pending map, then to the listener. */
    internal fun finished(task: LoadTask) {
        val key = task.request.key
        val result = if (task.isCancelled) null else runCatching { task.get() }
        result?.getOrNull()?.let { image ->
            synchronized(memoryCache.cache) { (memoryCache.cache as ImageLruCache).put(key, image) }
        }
        synchronized(requests) { if (requests[key] === task) requests.remove(key) }
        if (result == null) return
        main.post {
            result.fold({ task.listener.onImageLoaded(task.request, it) },
                { task.listener.onImageFailed(task.request, it.cause ?: it) })
        }
    }
}

/** One load; the very runnable given to the pool, so the pool can drop it. */
class LoadTask private constructor(val listener: ImageListener, val request: ImageRequest, private val job: LoadJob) :
    FutureTask<CachedImage>(job) {
    constructor(executor: RequestExecutor, listener: ImageListener, request: ImageRequest) :
        this(listener, request, LoadJob(executor))

    init {
        job.task = this
    }

    override fun done() {
        job.executor.finished(this)
    }
}

/** The work of a LoadTask. */
class LoadJob(val executor: RequestExecutor) : Callable<CachedImage> {
    lateinit var task: LoadTask

    override fun call(): CachedImage = executor.load(task)
}

/** A leftover of the logger: a static that is only read. */
object PlantLogger {
    @JvmField
    var level = 0
}
