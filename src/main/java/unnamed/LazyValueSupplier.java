/*
 * Wraps many small deferred computations behind one no-argument function. The tag fixed at
 * construction selects which case invoke runs, and each case casts the shared source object to the
 * type it needs. Most cases return a computed value, or Unit after a side effect. Tags 27 and 28
 * break out of the switch and return the source, which tag 28 first replaces. Any Throwable raised
 * by a case, checked or not, is rethrown through sneakyThrow, so callers of invoke see reflection,
 * URI and class loading failures without a declared checked exception.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.view.inputmethod.BaseInputConnection;

import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModelKt;

import com.miberen.mapapp.ScreenTileMapView2;
import com.miberen.mapapp.backup.JPCBackupActivity;
import com.miberen.mapapp.messages.MessageListActivity;
import com.miberen.mapapp.wizard.JPCAddCustomMapAsMBTilesActivity;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import okio.Path;

public final class LazyValueSupplier implements Function0<Object> {
    /**
     * Selects the case in invoke; every value not listed, negatives included, runs the default
     * brush case.
     */
    public final byte tag;
    /**
     * Every tag except 27 casts this object, so its runtime type must match the tag or invoke
     * throws ClassCastException.
     */
    public final Object source;

    public LazyValueSupplier(Object obj, byte tag) {
        this.tag = tag;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        try {
            byte tag = this.tag;
            boolean matches = false;
            Unit unit = Unit.INSTANCE;
            InsetBounds bounds = null;
            Object obj = null;
            Object source = this.source;
            switch (tag) {
                case 0: {
                    PercentSetting setting = (PercentSetting) source;
                    int stability = JPCAddCustomMapAsMBTilesActivity.stability;
                    // Converts a percentage to a fraction, e.g. 75 becomes 0.75F.
                    return setting.percent / 100.0F;
                }
                case 1:
                    return (int) ((CountedValue) source).count;
                case 2:
                    return (int) ((TallyValue) source).count;
                case 3: {
                    Ratio ratio = (Ratio) source;
                    int stability = JPCBackupActivity.stability;
                    // Casting the numerator first forces floating division, e.g. 3 and 4 give 0.75
                    // rather than 0; a zero denominator yields Infinity or NaN instead of an
                    // exception.
                    return (float) ratio.numerator / ratio.denominator;
                }
                case 4: {
                    HandleOwner owner = (HandleOwner) source;
                    Job handle = owner.handle;
                    // With no handle the case does nothing but return Unit.
                    if (handle != null) {
                        handle.cancel(null);
                    }
                    return unit;
                }
                case 5:
                    return ((StateOwner) source).currentState().value;
                case 6: {
                    InputTarget target = (InputTarget) source;
                    // The false argument requests a minimal connection rather than a full editor.
                    return new BaseInputConnection(target.view, false);
                }
                case 7: {
                    EditorSource editorSource = (EditorSource) source;
                    return new EditorAdapter(editorSource);
                }
                case 8: {
                    MessageListActivity activity = (MessageListActivity) source;
                    int stability = MessageListActivity.stability;
                    MessageListModel model = activity.getModel();
                    ActivityAction action = new ActivityAction(activity, (byte)29);
                    Context applicationContext = model.application.getApplicationContext();
                    CoroutineScope scope = ViewModelKt.getViewModelScope(model);
                    // The coroutine is only launched here, so invoke returns Unit before it runs;
                    // it is cancelled together with the view model's scope.
                    BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new MapActionCoroutine(model, applicationContext, action, null,(byte)4));
                    return unit;
                }
                case 9: {
                    PendingResult pending = (PendingResult) source;
                    Object result = pending.poll();
                    // A FailureMarker maps to null; any other result is cast to ResultValue, so an
                    // unexpected type throws ClassCastException.
                    if (!(result instanceof FailureMarker)) {
                        obj = result;
                    }
                    return (ResultValue) obj;
                }
                case 10: {
                    RouteModel route = (RouteModel) source;
                    // Uses an empty provider name and the first route point; CollectionsKt.first
                    // throws NoSuchElementException when the route has no points.
                    Location location = new Location("");
                    List points = route.points;
                    location.setLatitude(((GeoPoint) CollectionsKt.first(points)).latitude);
                    location.setLongitude(((GeoPoint) CollectionsKt.first(points)).longitude);
                    return location;
                }
                case 11: {
                    SettingsHolder holder = (SettingsHolder) source;
                    return (SettingsState) holder.settings.state.getValue();
                }
                case 12: {
                    ItemSource itemSource = (ItemSource) source;
                    return new ItemProvider(itemSource);
                }
                case 13: {
                    LayoutOwner owner = (LayoutOwner) source;
                    LayoutInfo info = owner.host.obtainLayout();
                    LayoutBinding binding = new LayoutBinding(info, owner);
                    return new BindingWrapper(binding);
                }
                case 14: {
                    ProgressSource progress = (ProgressSource) source;
                    // Progress at or above 1.0 maps to 1.0 and anything lower maps to 0.3, e.g.
                    // 0.99 gives 0.3.
                    if (progress.getProgress() >= 1.0f) {
                        return Float.valueOf(1.0f);
                    }
                    return Float.valueOf(0.3f);
                }
                case 15: {
                    // collects file system roots for plain class path directories and for jar archives
                    ClassPathRoots roots = (ClassPathRoots) source;
                    ClassLoader classLoader = roots.classLoader;
                    FileStore fileStore = roots.fileStore;
                    // An empty resource name makes the loader return the roots of its class path
                    // directories.
                    Enumeration<URL> res = classLoader.getResources("");
                    // Each getClass call on a fresh value serves only as a null check, throwing
                    // NullPointerException on null.
                    res.getClass();
                    List<URL> urls = Collections.list(res);
                    urls.getClass();
                    List<Pair<FileStore, Path>> directories = new ArrayList<>();
                    for (URL url : urls) {
                        url.getClass();
                        Pair<FileStore, Path> pair;
                        // Only file URLs become directory roots paired with the given file store;
                        // other protocols are dropped, and a malformed URL throws from toURI.
                        if (!Intrinsics.areEqual(url.getProtocol(), "file")) {
                            pair = null;
                        } else {
                            Path path = Path.get(new File(url.toURI()));
                            pair = new Pair<>(fileStore, path);
                        }
                        if (pair != null) {
                            directories.add(pair);
                        }
                    }
                    Enumeration<URL> res1 = classLoader.getResources("META-INF/MANIFEST.MF");
                    res1.getClass();
                    urls = Collections.list(res1);
                    urls.getClass();
                    List<Pair<FileStore, Path>> archives = new ArrayList<>();
                    for (URL url : urls) {
                        url.getClass();
                        String s = url.toString();
                        s.getClass();
                        Pair<FileStore, Path> pair;
                        // Manifest URLs that do not start with jar:file: or that lack a '!'
                        // separator are skipped.
                        if (!StringsKt.startsWith(s, "jar:file:", false)) {
                            pair = null;
                        } else {
                            int separatorIndex = StringsKt.indexOf(s, "!", 0, false);
                            if (separatorIndex == -1) {
                                pair = null;
                            } else {
                                // For jar:file:/a/b.jar!/META-INF/MANIFEST.MF, the substring from
                                // index 4 up to the '!' is file:/a/b.jar, which is opened as a zip
                                // store and paired with ClassPathRoots.ROOT.
                                URI create = URI.create(s.substring(4, separatorIndex));
                                Path archivePath = Path.get(new File(create));
                                EntryFilter filter = new EntryFilter((byte)5);
                                ZipFileStore zipStore = ZipFiles.open(archivePath, fileStore, filter);
                                Path root = ClassPathRoots.ROOT;
                                pair = new Pair<>(zipStore, root);
                            }
                        }
                        if (pair != null) {
                            archives.add(pair);
                        }
                    }
                    // Directory roots come before archive roots in the returned list.
                    return CollectionsKt.plus(directories, archives);
                }
                case 16: {
                    LoaderHolder holder = (LoaderHolder) source;
                    ClassLoader loader = (ClassLoader) holder.loader;
                    // A missing class or method throws and leaves through sneakyThrow rather than
                    // producing false.
                    Class<?> c = loader.loadClass("androidx.window.extensions.WindowExtensionsProvider");
                    c.getClass();
                    Method declaredMethod = c.getDeclaredMethod("getWindowExtensions", new Class[0]);
                    Class cl = loader.loadClass("androidx.window.extensions.WindowExtensions");
                    cl.getClass();
                    declaredMethod.getClass();
                    Class returnType = declaredMethod.getReturnType();
                    // True only when getWindowExtensions is public and is declared to return
                    // exactly the WindowExtensions class loaded by the same loader.
                    if (returnType.equals(cl) && Modifier.isPublic(declaredMethod.getModifiers())) {
                        matches = true;
                    }
                    return matches;
                }
                case 17: {
                    DismissibleView view = (DismissibleView) source;
                    view.dismiss();
                    return unit;
                }
                case 18: {
                    BoundValue bound = (BoundValue) source;
                    ValueBinder binder = bound.binder;
                    Object value = bound.value;
                    if (value != null) {
                        // A null value throws IllegalStateException and never reaches the binder.
                        obj = binder.bind(bound, value);
                    } else {
                        throw new IllegalStateException("Value should be initialized");
                    }
                    return obj;
                }
                case 19: {
                    SavedStateEntry entry = (SavedStateEntry) source;
                    StateSaver saver = entry.saver;
                    // Returns null when there is no saver or the saver writes nothing, so only
                    // non-empty bundles come back.
                    if (saver != null) {
                        Bundle bundle = BundleKt.bundleOf();
                        saver.save(bundle);
                        if (!bundle.isEmpty()) {
                            obj = bundle;
                        }
                    }
                    return obj;
                }
                case 20:
                    // getCompleted throws IllegalStateException while the deferred is still
                    // active, and rethrows its exception if it failed.
                    return ((Deferred<?>) source).getCompleted();
                case 21: {
                    LifecycleHost host = (LifecycleComponent) source;
                    // Each invoke registers a new watcher instance on the host's lifecycle.
                    host.getLifecycle().addObserver(new LifecycleWatcher(host, (byte) 0));
                    return unit;
                }
                case 22: {
                    ScreenTileMapView2 view = (ScreenTileMapView2) source;
                    return view.getMapRotation();
                }
                case 23: {
                    InsetsNode node = (InsetsNode) source;
                    // Both node fields are rewritten on every call; when no insets are found,
                    // bounds becomes null and any earlier value is cleared.
                    InsetValues values = (InsetValues) NodeLocals.read(node, InsetsKeys.INSETS);
                    node.insets = values;
                    if (values != null) {
                        bounds = new InsetBounds(values.left, values.top, values.right, values.bottom);
                    }
                    node.bounds = bounds;
                    return unit;
                }
                case 24: {
                    LocationFix fix = (LocationFix) source;
                    Location location = new Location(fix.provider);
                    location.setLatitude(fix.latitude);
                    location.setLongitude(fix.longitude);
                    return location;
                }
                case 25: {
                    TimeTracker tracker = (TimeTracker) source;
                    TimeSource timeSource = tracker.source;
                    // Without a time source, lastValue resets to 0.
                    tracker.lastValue = timeSource != null ? ((Number) timeSource.timeState.getValue()).longValue() : 0;
                    return unit;
                }
                case 26: {
                    SortableScreen screen = (SortableScreen) source;
                    SortModel model = screen.getModel();
                    MutableValue order = model.sortOrder;
                    Object value = order.getValue();
                    // Toggles the order: Alpha becomes Natural, and every other value, Natural
                    // included, becomes Alpha; the new order is stored before the sort task
                    // launches.
                    SortOrder next = SortOrder.Alpha;
                    if (value == next) {
                        next = SortOrder.Natural;
                    }
                    order.setValue(next);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SortTask(model, null, (byte) 9));
                    return unit;
                }
                case 27:
                    // Tag 27 returns the source unchanged.
                    break;
                case 28: {
                    KeyedEntry entry = (KeyedEntry) source;
                    // Replaces source with the lookup result, which the return after the switch
                    // hands back.
                    source = StateLookup.find(entry, entry.key);
                    break;
                }
                default: {
                    BrushState brush = (BrushState) source;
                    MutableValue size = brush.size;
                    // skips the unspecified size marker and empty sizes
                    if (((SizeValue) size.getValue()).packed != 9205357640488583168L && !SizeValue.isEmpty(((SizeValue) size.getValue()).packed)) {
                        ShaderSource shaderSource = brush.source;
                        long packed = ((SizeValue) size.getValue()).packed;
                        return shaderSource.shader;
                    }
                    // An unspecified or empty size yields null.
                    return obj;
                }
            }
            return source;
        } catch (Throwable thrown) {
            // Checked and unchecked throwables alike propagate unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
        // return type only lets callers write throw sneakyThrow(...), so the compiler treats that
        // path as ending.
        throw (T) thrown;
    }
}
