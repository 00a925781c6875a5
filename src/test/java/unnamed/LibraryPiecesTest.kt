/*
 * Checks small library-facing helpers one at a time under Robolectric, each test building its own
 * inputs from fakes such as object expressions, dynamic Proxy instances and a hand-written EGL10,
 * so the tests share nothing but the application context. Many assertions gather several reads
 * into one listOf, and Kotlin evaluates those arguments left to right, so the order inside a list
 * is also the order of the calls and their side effects.
 */
package unnamed

import android.animation.ValueAnimator
import android.opengl.GLSurfaceView
import android.os.Looper
import android.util.Size
import android.view.View
import androidx.camera.core.CameraInfo
import androidx.camera.core.impl.*
import androidx.camera.core.impl.Config.OptionPriority.OPTIONAL
import androidx.camera.core.impl.ImageOutputConfig.*
import androidx.camera.core.internal.ThreadConfig
import androidx.sqlite.db.*
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.amap.api.col._3nsl.ay
import com.autonavi.base.amap.api.mapcore.IGLSurfaceView
import com.github.mikephil.charting.data.BarEntry
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationsImpl
import kotlinx.coroutines.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ImageOutputConfigExtensions.*
import unnamed.ReadableConfigExtensions.*
import unnamed.ThreadConfigExtensions.*
import java.lang.reflect.Proxy
import java.util.concurrent.Executor
import javax.microedition.khronos.egl.*

@RunWith(RobolectricTestRunner::class)
class LibraryPiecesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun blockCoroutineIsLazyAndResumeIsUndispatched() {
        var scope: Any? = null
        val block: suspend CoroutineScope.() -> Unit = { scope = this; NoOpFlowCollector().emit("v") }
        // The cast hands the suspend lambda over as the plain two-argument function type
        // BlockCoroutine takes; the recorded scope shows whether and when the block ran.
        val job = BlockCoroutine(Dispatchers.Unconfined, block as (CoroutineScope, Continuation<Unit>) -> Any?)
        assertNull(scope)
        // On Unconfined, start runs the block on this thread: it returns true, the block's
        // receiver is the job itself, and the job is complete before start returns.
        assertEquals(listOf(true, job, true), listOf(job.start(), scope, job.isCompleted))

        // Dispatching here drops the task, so anything that still runs later was not resumed
        // through dispatch.
        val loop = object : CoroutineDispatcher() {
            override fun dispatch(context: CoroutineContext, block: Runnable) {}
        }
        var waiting: CancellableContinuation<Unit>? = null
        var resumed = false
        // UNDISPATCHED runs the body at once up to its first suspension, which stores the
        // continuation in waiting before launch returns.
        GlobalScope.launch(loop, CoroutineStart.UNDISPATCHED) {
            suspendCancellableCoroutine<Unit> { waiting = it }
            resumed = true
        }
        // Since loop never runs what it receives, resumed becoming true shows that
        // DispatchedResume resumes the continuation on the current thread.
        DispatchedResume(loop, waiting!!).run()
        assertTrue(resumed)
    }

    @Test
    fun dispatcherBaseCountsUsesAndRunsOneTaskPerCall() {
        var shutdowns = 0
        val d = object : DispatcherBase() {
            override fun dispatch(context: CoroutineContext, block: Runnable) {}
            override fun shutdown() { shutdowns++ }
        }
        d.incrementUseCount(true)
        // An unconfined use is counted in the upper 32 bits, so one such use makes useCount 1 shl
        // 32 and marks the unconfined loop active.
        assertEquals(listOf(1L shl 32, true), listOf(d.useCount, d.isUnconfinedLoopActive))
        d.decrementUseCount(true)
        assertEquals(0, shutdowns)
        d.incrementUseCount(false)
        assertFalse(d.isUnconfinedLoopActive)
        d.decrementUseCount(false)
        // Releasing the unconfined use gave no shutdown, but releasing the last ordinary use calls
        // shutdown once.
        assertEquals(1, shutdowns)

        val ran = ArrayList<Int>()
        assertEquals(Long.MAX_VALUE, d.nextEventTime)
        d.enqueueTask(QueuedTask<Unit> { ran += 1 })
        d.enqueueTask(QueuedTask<Unit> { ran += 2 })
        // Each processNextEvent runs only the head task; it returns 0 after running one and
        // Long.MAX_VALUE once nothing is left, as the next line shows.
        assertEquals(listOf(0L, 0L), listOf(d.nextEventTime, d.processNextEvent()))
        assertEquals(listOf(1), ran)
        assertEquals(listOf(0L, Long.MAX_VALUE, listOf(1, 2)), listOf(d.processNextEvent(), d.processNextEvent(), ran))
    }

    @Test
    fun joinerReplacesNullsOnlyWhenTold() {
        assertEquals("a, 1, b", Joiner.on(", ").join(listOf("a", 1, "b")))
        val dash = Joiner.on('|').useForNull("-")
        assertEquals("-|x|-", dash.join(arrayOf(null, "x", null)))
        // A Joiner that already has a null replacement refuses a second one, and one without a
        // replacement throws on a null part.
        assertThrows(UnsupportedOperationException::class.java) { dash.useForNull("?") }
        assertThrows(NullPointerException::class.java) { Joiner.on(',').join(listOf("a", null)) }
    }

    @Test
    fun mergeGivesTheNonEmptySideOrAComposite() {
        // The descriptor is a Proxy that answers every call with null, enough to make this
        // annotation list non-empty.
        val x = AnnotationsImpl(listOf(
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnnotationDescriptor::class.java)) { _, _, _ -> null } as AnnotationDescriptor))
        val none = AnnotationsImpl(emptyList())
        // Merging with an empty side returns the other argument itself, in either order; two
        // non-empty sides are combined, so x with itself yields 2.
        assertSame(x, AnnotationsKt.merge(none, x))
        assertSame(x, AnnotationsKt.merge(x, none))
        assertEquals(2, AnnotationsKt.merge(x, x).count())
    }

    class Transform : AbstractTransformFuture<String, Int>() {
        fun done(value: Int) = set(value)
        fun fail(t: Throwable) = setException(t)
    }

    @Test
    fun transformFutureCompletesOnceOrFails() {
        val f = Transform()
        // The first set returns true and fixes the value; the second returns false and get still
        // yields 3.
        assertEquals(listOf(true, false, 3), listOf(f.done(3), f.done(4), f.get()))
        val g = Transform()
        val cause = Error()
        g.fail(cause)
        // get throws with the stored failure as its cause.
        assertSame(cause, runCatching { g.get() }.exceptionOrNull()?.cause)
    }

    @Test
    fun cameraOptionsAreReadWithAndWithoutDefaults() {
        // One bundle backs all three configs, so each option inserted below is seen through every
        // reader.
        val bundle = MutableOptionsBundle.create()
        val out = ImageOutputConfig { bundle }
        val thread = ThreadConfig { bundle }
        val camera = object : CameraConfig {
            override fun getConfig() = bundle
            override fun getCompatibilityId() = Identifier.create(0)
        }
        val none = Size(1, 1)
        val run = Executor {}
        // On an empty bundle the filter reads as CameraFilters.ANY, the OrDefault readers return
        // the given default, and no aspect ratio is set.
        assertEquals(listOf(CameraFilters.ANY, none, 2, false), listOf(CameraConfigExtensions.getCameraFilter(camera),
            retrieveOptionOrDefault(out, OPTION_MAX_RESOLUTION, none), getTargetRotationOrDefault(out, 2), hasTargetAspectRatio(out)))
        assertThrows(IllegalArgumentException::class.java) { getTargetResolution(out) }

        val (target, byDefault, max) = listOf(Size(2, 2), Size(3, 3), Size(4, 4))
        with(bundle) {
            insertOption(CameraConfigExtensions.OPTION_CAMERA_FILTER, NoOpCameraFilter.INSTANCE)
            insertOption(ThreadConfig.OPTION_BACKGROUND_EXECUTOR, run)
            insertOption(OPTION_TARGET_RESOLUTION, target)
            insertOption(OPTION_DEFAULT_RESOLUTION, byDefault)
            insertOption(OPTION_MAX_RESOLUTION, max)
            insertOption(OPTION_TARGET_ROTATION, 1)
            insertOption(OPTION_TARGET_ASPECT_RATIO, 0)
            insertOption(OPTION_SUPPORTED_RESOLUTIONS, emptyList())
        }
        val cameras = listOf<CameraInfo>()
        assertSame(cameras, CameraConfigExtensions.getCameraFilter(camera).filter(cameras))
        // Once set, every reader returns the stored value whether or not it takes a default;
        // cameras is empty, so it equals the inserted empty list.
        assertEquals(listOf(run, run, target, target, byDefault, byDefault, max, max, 1, 1, true, 0, cameras, cameras),
            listOf(getBackgroundExecutor(thread), getBackgroundExecutorOrDefault(thread, null),
                getTargetResolution(out), getTargetResolutionOrDefault(out, none),
                getDefaultResolution(out), getDefaultResolutionOrDefault(out, none),
                getMaxResolution(out), getMaxResolutionOrDefault(out, none),
                getTargetRotation(out), getTargetRotationOrDefault(out, 2), hasTargetAspectRatio(out),
                getTargetAspectRatio(out), getSupportedResolutions(out), getSupportedResolutions(out, null)))
        val rotation = OPTION_TARGET_ROTATION
        val found = ArrayList<Any>()
        findOptions(out, "camerax.core.imageOutput.") { found += it; true }
        // insertOption stores at OPTIONAL priority. Eight options are stored and six start with
        // the image output prefix, since the camera filter and background executor lie outside it;
        // the callback returns true to keep the search going.
        assertEquals(listOf(1, true, OPTIONAL, setOf(OPTIONAL), 1, 8, 6),
            listOf(retrieveOption(out, rotation), containsOption(out, rotation), getOptionPriority(out, rotation),
                getPriorities(out, rotation), retrieveOptionWithPriority(out, rotation, OPTIONAL),
                listOptions(out).size, found.size))
    }

    @Test
    fun sqlFunctionsRunSqlAndSetTheVersion() {
        // No database name is set, so the helper opens an in-memory database whose callbacks do
        // nothing.
        val config = SupportSQLiteOpenHelper.Configuration.builder(app)
            .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                override fun onCreate(db: SupportSQLiteDatabase) {}
                override fun onUpgrade(db: SupportSQLiteDatabase, old: Int, new: Int) {}
            }).build()
        FrameworkSQLiteOpenHelperFactory().create(config).writableDatabase.use { db ->
            ExecSqlFunction("CREATE TABLE t(a)").apply(db)
            ExecSqlFunction("INSERT INTO t VALUES (7)").apply(db)
            SetVersionFunction(5).apply(db)
            assertEquals(5, db.version)
            // Reading back the earlier insert shows every function ran against the same database.
            db.query("SELECT a FROM t").use { assertTrue(it.moveToFirst()); assertEquals(7, it.getInt(0)) }
        }
    }

    /** depth, stencil, red, green, blue; alpha 0 */
    class Cfg(vararg val sizes: Int) : EGLConfig()

    // The cast to an erased T is unchecked, so this returns null typed as any interface.
    private fun <T> nothing() = null as T

    /** The chooser's two calls; a Proxy would initialize EGL10, which needs native EGL. */
    private fun egl(vararg configs: Cfg) = object : EGL10 by nothing<EGL10>() {
        // Fills out only when the caller passes an array, and always reports how many configs
        // exist in count.
        override fun eglChooseConfig(d: EGLDisplay?, spec: IntArray, out: Array<EGLConfig?>?, size: Int, count: IntArray): Boolean {
            out?.let { configs.copyInto(it) }
            count[0] = configs.size
            return true
        }
        override fun eglGetConfigAttrib(d: EGLDisplay?, config: EGLConfig, attribute: Int, value: IntArray): Boolean {
            // The attribute's position in this list picks the matching entry of sizes, in the
            // order Cfg documents; an attribute not listed reads 0. EGL10 is delegated to null, so
            // any other method throws.
            value[0] = (config as Cfg).sizes.getOrElse(listOf(12325, 12326, 12324, 12323, 12322).indexOf(attribute)) { 0 }
            return true
        }
    }

    @Test
    fun eglChooserTakesTheFirstExactConfigOrFallsBackTo888() {
        val rgb565 = Cfg(16, 8, 5, 6, 5)
        val rgb888 = Cfg(24, 8, 8, 8, 8)
        // Before rgb565, one config has stencil 0 and one has depth 8, and both are passed over;
        // the 24-bit-depth 565 config at the end also fits but comes after rgb565.
        val gl = egl(Cfg(24, 0, 5, 6, 5), Cfg(8, 8, 5, 6, 5), rgb565, rgb888, Cfg(24, 8, 5, 6, 5))
        val given = ArrayList<Any>()
        // Records the first argument of each call on the surface, in call order: a ContextFactory,
        // then the chooser.
        val surface = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IGLSurfaceView::class.java)) { _, _, a -> given += a[0] }
        EglConfigurator.configureSurface(surface as IGLSurfaceView, 5, 6, 5)
        assertTrue(given[0] is EglConfigurator.ContextFactory)
        assertSame(rgb565, (given[1] as GLSurfaceView.EGLConfigChooser).chooseConfig(gl, null))
        // No config has exactly 4, 4, 4, so the chooser falls back to the 888 one; with no configs
        // at all it returns null.
        assertSame(rgb888, EglConfigurator.ConfigChooser(4, 4, 4).chooseConfig(gl, null))
        assertNull(EglConfigurator.ConfigChooser(5, 6, 5).chooseConfig(egl(), null))
    }

    @Test
    fun scaleCircleOffsetsFollowTheirAnimators() {
        val indicator = ScaleCircleIndicator()
        indicator.setTarget(View(app).apply { layout(0, 0, 38, 30) })
        val animators = indicator.createAnimation().map { it as ValueAnimator }
        assertEquals(listOf(70L, 140L, 210L), animators.map { it.startDelay })
        animators.forEach { assertEquals(600L, it.duration); assertEquals(ValueAnimator.INFINITE, shadowOf(it).actualRepeatCount) }
        animators[1].setCurrentFraction(0.5f)
        animators[2].setCurrentFraction(0f)
        // Only the second and third animators are moved; the first keeps offset 0, and fractions
        // 0.5 and 0 give 5 and 15 for a 38 by 30 view.
        assertArrayEquals(floatArrayOf(0f, 5f, 15f), indicator.offsets, 0.01f)
    }

    @Test
    fun stackedBarRangesComeFromValuesAndStackSums() {
        val set = StackedBarDataSet(listOf(BarEntry(1f, 1f), BarEntry(2f, floatArrayOf(4f, -2f, 1f)),
            BarEntry(0f, 6f), BarEntry(9f, Float.NaN)), "s")
        // The stacked entry's values 4, -2 and 1 count separately, so four entries give six values
        // and a largest stack of 3.
        assertEquals(listOf(3, 6, true), listOf(set.maxStackSize, set.valueCount, set.isStacked))
        // yMin is -2 from the stack's negative sum and yMax is 6 from the plain entry, above the
        // stack's positive sum of 5; the NaN entry at x 9 is left out of every range, so xMax is
        // 2.
        assertEquals(listOf(-2f, 6f, 0f, 2f), listOf(set.yMin, set.yMax, set.xMin, set.xMax))
        assertFalse(StackedBarDataSet(listOf(BarEntry(0f, 2f)), "p").isStacked)
    }

    @Test
    fun serviceOpsSetAndClearFlagBits() {
        val h = FlagHolder()
        ServiceOps.setFlagZero(h, 1)
        ServiceOps.setFlagTwo(h, 7)
        ServiceOps.setFlagThree(h)
        // Any non-zero argument sets the flag, 7 included: bits 0, 2 and 3 give 1 + 4 + 8 = 13.
        assertEquals(0b1101, ServiceOps.getValue(h))
        ServiceOps.setFlagTwo(h, 0)
        ServiceOps.setFlagOne(h, 1)
        // A zero argument clears bit 2 and bit 1 is set, giving 1 + 2 + 8 = 11.
        assertEquals(0b1011, ServiceOps.getValue(h))
    }

    @Test
    fun tipsReachTheListenerUntilDestroyed() {
        val got = ArrayList<String>()
        for (city in listOf("", "上海")) {
            // Each listener records the result code and the number of tips, in the order results
            // arrive.
            TipSearchWrapper(app, TipSearchOptions("站", city)).requestTips { tips, code -> got += "$code ${tips.size}" }
        }
        val gone = TipSearchWrapper(app, TipSearchOptions("西湖", ""))
        gone.requestTips { _, _ -> got += "destroyed" }
        gone.destroy()
        TipSearchWrapper(app, null).requestTips { _, _ -> got += "no options" }
        // Idling the main looper runs what the searches posted to it; only the two live searches
        // report, while the destroyed wrapper and the one without options stay silent.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("1000 6", "1000 2"), got)
    }

    @Test
    fun completeStepMovesTheOfflineItem() {
        val manager = ay.Manager()
        val item = ay(manager)
        val step = CompleteStep(item)
        step.onCompleted()
        assertEquals(listOf(0, false), listOf(item.completeCode, item.downloading))
        step.onSuccess()
        assertSame(item.oOO00ooO, item.state)
        step.onError(3)
        assertSame(item.oo0OoOOO, item.state)
        // Two of the step's calls above went through the manager's save.
        assertEquals(2, manager.saves)
        val cancelled = ay(manager)
        CompleteStep(cancelled).onCancelled()
        assertEquals(listOf(false, null), listOf(cancelled.downloading, cancelled.state))
        assertEquals("mAdcode='110000'", UpdateItemDownloadInfo.formatAdcode("110000"))
    }
}
