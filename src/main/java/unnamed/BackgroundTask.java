/*
 * Runs one of many short background jobs as coroutine bodies, and a numeric task id picks which
 * one. The jobs include inspecting backup archives, copying files, assets and content URIs,
 * downloading over HTTP into a file, verifying purchase signatures, calculating routes, storing
 * downloaded areas, and loading lists and layers. Each instance holds three untyped slots whose
 * meaning depends on the id. A constructor fills them, create() copies them into a fresh instance
 * bound to a new continuation, and invoke() calls create() and then invokeSuspend() with Unit.
 * invokeSuspend() switches on the id, casts the slots back to their types and runs the job
 * straight through. Some jobs report failure by returning null or by storing the exception in a
 * holder; anything left uncaught is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;

import com.miberen.mapapp.AddOfflineArchiveMapActivity;
import com.miberen.mapapp.FreemiumMapAppSpecifics5;
import com.miberen.mapapp.ManageLayersListFragment;
import com.miberen.mapapp.TrackingService;
import com.miberen.mapapp.backup.RestoreActivity;
import com.miberen.mapapp.wizard.ImportShapesActivity;
import com.miberen.mapapp.wizard.JPCImportMultipleShapesActivity;
import com.miberen.mapapp.wizard.JPCImportShapeActivity;
import com.miberen.spain.R;

import de.miberen.tilemapview.tcs.CustomTileCacheInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.ConstantsKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSink;
import okio.Okio;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each task id reads its three slots in a fixed order. The constructor that fills them, the
 * matching case in create() and the matching case in invokeSuspend() must all agree on which
 * object sits in first, second and third, or a ClassCastException follows.
 */
public final class BackgroundTask extends SuspendBody implements Function2<Object, Object, Object> {
    // Selects which of the bundled coroutine bodies this instance runs.
    public final byte taskId;
    /**
     * Meaning depends on the task id. For id 21 it holds the FlowSink, for id 25 the destination
     * File, and for id 1 the ArchiveMapInfo.
     */
    public final Object third;
    /**
     * This is the only slot that is not final, because create() for id 21 overwrites it after
     * construction with the value passed in, the coroutine scope. That scope is then read back in
     * invokeSuspend().
     */
    public Object first;
    /**
     * Like the other slots it is cast per task id. For id 25 it is the URL string and for id 6 the
     * asset name.
     */
    public final Object second;

    /**
     * This constructor is for the download task (id 25). The URL goes into second and the settings
     * into first, which is the order that create() case 25 and download() read them back.
     */
    public BackgroundTask(String url, DownloadSettings settings, File file, Continuation<Object> completion) {
        super(2, completion);
        this.taskId = 25;
        this.second = url;
        this.first = settings;
        this.third = file;
    }

    /**
     * Returns -1 only when the key is absent. A key that is present but holds something getInt
     * cannot convert, such as "abc", still throws JSONException. For example,
     * {"db_routes_version":3} gives 3 for that key and -1 for "db_tracks_version".
     */
    public static final int intOrMinusOne(String key, JSONObject object) throws JSONException {
        if (object.has(key)) {
            return object.getInt(key);
        }
        return -1;
    }

    /**
     * Handles task 18. The selected backup URI is stored on the model before the archive is
     * opened, so the model keeps the URI even when reading fails. On success it returns a filled
     * BackupInfo. On any failure it puts a user-facing message into the model's errorText and
     * returns null, so callers must treat null as "see errorText".
     */
    private final Object readBackupInfo(Object result) {
        Context context = (Context) third;
        ResultKt.throwOnFailure(result);
        BackupViewModel model = (BackupViewModel) first;
        Uri uri = model.backupUri = (Uri) second;
        BackupInfo info;
        ZipInputStream stream;
        try {
            info = new BackupInfo();
            // If opening the content stream throws, nothing has been read yet, and the method
            // returns null before entering the loop.
            stream = new ZipInputStream(context.getContentResolver().openInputStream(uri));
        } catch (Exception e) {
            model.errorText.setValue(AppHelper.errorMessage(e, context));
            int level = LogConfig.level;
            return null;
        }
        try {
            try {
                // Walks every zip entry once, in archive order. Known database names only set
                // presence flags and skip the photo check, and "shapes.db" is accepted but sets
                // nothing. Every other name, meta.inf aside, falls through to the photo prefix
                // test below.
                while (true) {
                    ZipEntry entry = stream.getNextEntry();
                    if (entry == null) {
                        break;
                    }
                    String name = entry.getName();
                    if (name != null) {
                        switch (name) {
                            case "shapes.db":
                                continue;
                            case "waypoints.db":
                                info.hasWaypoints = true;
                                continue;
                            case "meta.inf": {
                                // Reads meta.inf straight from the zip stream. The stream reports
                                // end of data at the end of the current entry, so only this
                                // entry's text is read. The reader is never closed, because
                                // closing it would close the zip stream and end the walk over the
                                // remaining entries.
                                Sequence<String> lines = TextStreamsKt.lineSequence(new BufferedReader(new InputStreamReader(stream)));
                                StringBuilder builder = new StringBuilder();
                                // Lines are appended without separators, so a meta.inf whose JSON
                                // is spread over several lines is parsed as one joined string.
                                // Line breaks inside a JSON string value would be lost.
                                for (Iterator iterator = lines.iterator(); iterator.hasNext();) {
                                    String line = (String) iterator.next();
                                    builder.append(line);
                                }
                                // A missing or mistyped required key (app_name, package,
                                // version_string, version_code, timestamp and the waypoint, track
                                // and route counts) throws JSONException. That exception reaches
                                // the outer catch, so the whole read fails with an error message
                                // rather than returning partial info.
                                JSONObject meta = new JSONObject(builder.toString());
                                info.appName = meta.getString("app_name");
                                info.packageName = meta.getString("package");
                                info.versionName = meta.getString("version_string");
                                info.versionCode = meta.getInt("version_code");
                                info.timestamp = meta.getLong("timestamp");
                                // The per-database schema versions are optional and become -1 when
                                // absent, so backups whose meta.inf lacks them still parse.
                                info.waypointsDbVersion = intOrMinusOne("db_waypoints_version", meta);
                                info.tracksDbVersion = intOrMinusOne("db_tracks_version", meta);
                                info.routesDbVersion = intOrMinusOne("db_routes_version", meta);
                                info.measurementsDbVersion = intOrMinusOne("db_measurements_version", meta);
                                info.shapesDbVersion = intOrMinusOne("db_shapes_version", meta);
                                info.waypointCount = meta.getInt("count_waypoints");
                                info.trackCount = meta.getInt("count_tracks");
                                info.routeCount = meta.getInt("count_routes");
                                // The measurement and shape counts go through JsonHelpers.optInt
                                // rather than getInt, so their absence does not fail the read the
                                // way a missing waypoint count does.
                                info.measurementCount = JsonHelpers.optInt("count_measurements", meta);
                                info.shapeCount = JsonHelpers.optInt("count_shapes", meta);
                                continue;
                            }
                            case "routes.db":
                                info.hasRoutes = true;
                                continue;
                            case "tracks.db":
                                info.hasTracks = true;
                                continue;
                            case "measurements.db":
                                info.hasMeasurements = true;
                                continue;
                            default:
                                break;
                        }
                    }
                    String entryName = entry.getName();
                    // The prefix test is case-sensitive. Directory entries set hasPhotos but are
                    // not counted. For example, "wp_photos/" and "wp_photos/a.jpg" give hasPhotos
                    // true and photoCount 1.
                    if (StringsKt.startsWith(entryName, "wp_photos", false)) {
                        info.hasPhotos = true;
                        if (!entry.isDirectory()) {
                            info.photoCount++;
                        }
                    }
                }
            } catch (Throwable t) {
                // Closes the zip stream, attaching any close failure to the original throwable as
                // suppressed, then rethrows so the outer catch turns it into an error message.
                CloseableKt.closeFinally(stream, t);
                throw t;
            }
            // On the normal path the stream is closed here, after the last entry. A failing close
            // still goes to the outer catch and yields null.
            stream.close();
            return info;
        } catch (Exception e) {
            model.errorText.setValue(AppHelper.errorMessage(e, context));
            int level = LogConfig.level;
            return null;
        }
    }

    /**
     * Handles task 25. It builds a new OkHttp client for each call, with an interceptor that adds
     * headers derived from the settings, then runs the GET synchronously. It streams the body into
     * the file and returns the number of bytes written as a Long. Every failure, whether network,
     * HTTP status or file, propagates to the caller as an exception.
     */
    private final Object download(Object result) throws IOException {
        try {
            ResultKt.throwOnFailure(result);
            DownloadHeaders headers = new DownloadHeaders((DownloadSettings) first);
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // The interceptor is added to the application interceptor list, so it runs once per
            // call, before any redirect or retry handling.
            HeaderInterceptor interceptor = new HeaderInterceptor(headers, (byte) 2);
            builder.interceptors().add(interceptor);
            OkHttpClient client = builder.build();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url((String) second);
            Request request = requestBuilder.build();
            Response response = client.newCall(request).execute();
            File file = (File) third;
            Long written;
            try {
                // A non-2xx status throws before the file is opened, so an existing file at that
                // path stays untouched. The response is still closed by the catch below.
                if (!response.isSuccessful()) {
                    throw new IOException("Unexpected code " + response);
                }
                ResponseBody body = response.body();
                if (body == null) {
                    throw new IOException("Empty response body");
                }
                // Opening with append set to false truncates the file. From here on, a failure
                // mid-transfer leaves a partly written file behind.
                FileOutputStream stream = new FileOutputStream(file, false);
                BufferedSink sink = Okio.buffer(Okio.sink(stream));
                long count;
                try {
                    // writeAll drains the body source completely and returns how many bytes it
                    // read, so the returned count equals the file size on success.
                    count = sink.writeAll(body.source());
                } catch (Throwable t) {
                    CloseableKt.closeFinally(sink, t);
                    throw t;
                }
                sink.close();
                written = Long.valueOf(count);
            } catch (Throwable t) {
                // Closes the response whatever went wrong, adding any close failure as suppressed,
                // then rethrows.
                CloseableKt.closeFinally(response, t);
                throw t;
            }
            response.close();
            return written;
        } catch (Throwable t) {
            // Rethrows IOException and any other throwable unchanged, without wrapping, so callers
            // see the original type.
            throw sneakyThrow(t);
        }
    }

    /**
     * Handles task 28. With a URI, it copies the picked image into the app's external pictures
     * folder and returns its content URI with the File. Failures store the exception in the holder
     * in third and return null. With a null URI, it returns the photo most recently recorded in
     * PhotoStore if both its URI and file are set, and null otherwise.
     */
    private final Object importPhoto(Object result) {
        Context context = (Context) second;
        ResultKt.throwOnFailure(result);
        Uri uri = (Uri) first;
        if (uri != null) {
            try {
                String fileName = UriNames.displayName(context, uri);
                if (fileName == null) {
                    // Used when the URI has no display name. The pattern gives eight date digits,
                    // an underscore and six time digits, so two imports in the same second get the
                    // same name and the later one overwrites the earlier.
                    fileName = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                }
                File externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                // Only the name's last part is used, so the copy stays in the pictures folder.
                File file = new File(externalFilesDir, new File(fileName).getName());
                // The file is recorded before any copying, so a later call with a null URI returns
                // this file even if the copy below failed.
                PhotoStore.lastFile = file;
                ContentResolver contentResolver = context.getApplicationContext().getContentResolver();
                InputStream openInputStream = contentResolver.openInputStream(uri);
                if (openInputStream != null) {
                    // The content is opened twice because building ExifData reads from the first
                    // stream. The image bytes are then written from a fresh second stream
                    // positioned at the start.
                    ExifData exifData = new ExifData(openInputStream);
                    InputStream openInputStream2 = contentResolver.openInputStream(uri);
                    if (openInputStream2 != null) {
                        PhotoStore.writeImage(exifData, openInputStream2, file);
                    }
                    // Asks the media scanner to index the new file so that gallery apps can find
                    // it.
                    Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    intent.setData(Uri.fromFile(file));
                    context.sendBroadcast(intent);
                }
                // The result is built even when the first stream was null. In that case nothing
                // was written and the returned File may not exist.
                return new UriFile(PhotoStore.contentUri(context, file), file);
            } catch (Exception e) {
                int level = LogConfig.level;
                ((ValueHolder) third).value = e;
                return null;
            }
        }
        // The null-URI path reads the values last stored in PhotoStore. Both must be non-null or
        // the method returns null.
        Uri lastUri = PhotoStore.lastUri;
        if (lastUri != null) {
            File lastFile = PhotoStore.lastFile;
            if (lastFile != null) {
                return new UriFile(lastUri, Objects.requireNonNull(lastFile));
            }
        }
        return null;
    }

    /**
     * Builds a new instance with the same task id and the same slot contents, bound to the given
     * continuation. That new instance is the one that runs. The specialized constructors for ids
     * 1, 6, 21 and 25 take their arguments in a different order, so the slots are passed to match
     * each constructor's assignments. The default branch builds id 29 for any id not listed.
     */
    @Override
    public final Continuation<Object> create(Continuation<Object> completion, Object value) {
        switch (taskId) {
            case 0:
                return new BackgroundTask((AddOfflineArchiveMapActivity) first, (String) second, (ArchiveMapInfo) third, completion, (byte) 0);
            case 1:
                return new BackgroundTask((ArchiveMapInfo) third, (GeoPoint) first, (ValueHolder) second, completion);
            case 2:
                return new BackgroundTask((Drawable) first, (Function0) second, (Function0) third, completion, (byte) 2);
            case 3:
                return new BackgroundTask((AreaDownloadModel) first, (Context) second, (AreaEntry) third, completion, (byte) 3);
            case 4:
                return new BackgroundTask((RouteRequestModel) first, (Context) second, (RouteListener) third, completion, (byte) 4);
            case 5:
                return new BackgroundTask((ArrayList) first, (CoordListModel) second, (Context) third, completion, (byte) 5);
            case 6:
                return new BackgroundTask((File) first, (TrackingService) third, (String) second, completion);
            case 7:
                return new BackgroundTask((FileStore) first, (String) second, (InputStream) third, completion, (byte) 7);
            case 8:
                return new BackgroundTask((TrackData) first, (MultiHelper) second, (TrackEditState) third, completion, (byte) 8);
            case 9:
                return new BackgroundTask((PurchaseManager) first, (Context) second, (ArrayList) third, completion, (byte) 9);
            case 10:
                return new BackgroundTask((PurchaseManager) first, (Set) second, (LicenseState) third, completion, (byte) 10);
            case 11:
                return new BackgroundTask((ShapeImporter) first, (ImportShapesActivity) second, (Uri) third, completion, (byte) 11);
            case 12:
                return new BackgroundTask((Context) first, (ImportFileInfo) second, (Uri) third, completion, (byte) 12);
            case 13:
                return new BackgroundTask((CustomTileCacheInfo) first, (CustomLayerModel) second, (LayerOptions) third, completion, (byte) 13);
            case 14:
                return new BackgroundTask((ExportModel) first, (Context) second, (ValueHolder) third, completion, (byte) 14);
            case 15:
                return new BackgroundTask((AreaListModel) first, (Long) second, (Context) third, completion, (byte) 15);
            case 16:
                return new BackgroundTask((File) first, (JPCImportMultipleShapesActivity) second, (Uri) third, completion, (byte) 16);
            case 17:
                return new BackgroundTask((ShapeImporter) first, (JPCImportShapeActivity) second, (Uri) third, completion, (byte) 17);
            case 18:
                return new BackgroundTask((BackupViewModel) first, (Uri) second, (Context) third, completion, (byte) 18);
            case 19:
                return new BackgroundTask((ShapesModel) first, (Context) second, (ValueHolder) third, completion, (byte) 19);
            case 20:
                return new BackgroundTask((ShapesModel) first, (Context) second, (ValueHolder) third, completion, (byte) 20);
            // Task 21 needs the value passed to create(), the coroutine scope. It is stored in
            // first after construction because its constructor leaves first unset.
            case 21: {
                BackgroundTask task = new BackgroundTask((FlowSource) second, (FlowSink) third, completion);
                task.first = value;
                return task;
            }
            case 22:
                return new BackgroundTask((File) first, (LayerDetailsController) second, (LayerKey) third, completion, (byte) 22);
            case 23:
                return new BackgroundTask((ManageLayersListFragment) first, (String) second, (String[]) third, completion, (byte) 23);
            case 24:
                return new BackgroundTask((LayerListModel) first, (Context) second, (LayoutInflater) third, completion, (byte) 24);
            case 25:
                return new BackgroundTask((String) second, (DownloadSettings) first, (File) third, completion);
            case 26:
                return new BackgroundTask((ListLoadState) first, (List) second, (ListLoadListener) third, completion, (byte) 26);
            case 27:
                return new BackgroundTask((ListLoadState) first, (ArrayList) second, (TrackListListener) third, completion, (byte) 27);
            case 28:
                return new BackgroundTask((Uri) first, (Context) second, (ValueHolder) third, completion, (byte) 28);
            default:
                return new BackgroundTask((RestoreActivity) first, (Uri) second, (ValueHolder) third, completion, (byte) 29);
        }
    }

    /**
     * Entry point when this object is called as a two-argument function with a scope and a
     * continuation. Each call works on a fresh copy from create(), so the slot values here are
     * shared by every run. For ids 2, 9, 10, 22, 26 and 27 the body's return value is discarded
     * and Unit is returned. Every other id returns the body's result as is.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope taskScope = (CoroutineScope) scope;
        Continuation<Object> resumable = (Continuation<Object>) completion;
        switch (taskId) {
            case 0:
                return ((BackgroundTask) create(resumable, taskScope)).invokeSuspend(unit);
            case 1:
                return ((BackgroundTask) create(resumable, taskScope)).invokeSuspend(unit);
            case 2:
                ((BackgroundTask) create(resumable, taskScope)).invokeSuspend(unit);
                return unit;
            case 3:
                return ((BackgroundTask) create(resumable, taskScope)).invokeSuspend(unit);
            case 4:
                return ((BackgroundTask) create(resumable, taskScope)).invokeSuspend(unit);
            case 5:
                return ((BackgroundTask) create(resumable, taskScope)).invokeSuspend(unit);
            case 6:
                return ((BackgroundTask) create(resumable, taskScope)).invokeSuspend(unit);
            case 7:
                return ((BackgroundTask) create(resumable, taskScope)).invokeSuspend(unit);
            case 8:
                return ((BackgroundTask) create(resumable, taskScope)).invokeSuspend(unit);
            case 9:
                ((BackgroundTask) create(resumable, taskScope)).invokeSuspend(unit);
                return unit;
            case 10:
                ((BackgroundTask) create(resumable, taskScope)).invokeSuspend(unit);
                return unit;
            case 11:
                return ((BackgroundTask) create(resumable, taskScope)).invokeSuspend(unit);
            case 12:
                return ((BackgroundTask) create(resumable, taskScope)).invokeSuspend(unit);
            case 13:
                return ((BackgroundTask) create(resumable, taskScope)).invokeSuspend(unit);
            case 14:
                return ((BackgroundTask) create(resumable, taskScope)).invokeSuspend(unit);
            case 15:
                return ((BackgroundTask) create(resumable, taskScope)).invokeSuspend(unit);
            case 16:
                return ((BackgroundTask) create(resumable, taskScope)).invokeSuspend(unit);
            case 17:
                return ((BackgroundTask) create(resumable, taskScope)).invokeSuspend(unit);
            case 18:
                return ((BackgroundTask) create(resumable, taskScope)).invokeSuspend(unit);
            case 19:
                return ((BackgroundTask) create(resumable, taskScope)).invokeSuspend(unit);
            case 20:
                return ((BackgroundTask) create(resumable, taskScope)).invokeSuspend(unit);
            case 21:
                return ((BackgroundTask) create(resumable, taskScope)).invokeSuspend(unit);
            case 22:
                ((BackgroundTask) create(resumable, taskScope)).invokeSuspend(unit);
                return unit;
            case 23:
                return ((BackgroundTask) create(resumable, taskScope)).invokeSuspend(unit);
            case 24:
                return ((BackgroundTask) create(resumable, taskScope)).invokeSuspend(unit);
            case 25:
                return ((BackgroundTask) create(resumable, taskScope)).invokeSuspend(unit);
            case 26:
                ((BackgroundTask) create(resumable, taskScope)).invokeSuspend(unit);
                return unit;
            case 27:
                ((BackgroundTask) create(resumable, taskScope)).invokeSuspend(unit);
                return unit;
            case 28:
                return ((BackgroundTask) create(resumable, taskScope)).invokeSuspend(unit);
            default:
                return ((BackgroundTask) create(resumable, taskScope)).invokeSuspend(unit);
        }
    }

    /**
     * Runs the job selected by taskId. Nearly every branch first calls throwOnFailure, so a failed
     * resume result is rethrown before any slot is used. The outer try sends every throwable,
     * checked ones included, through sneakyThrow unchanged.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (taskId) {
                case 0: {
                    ResultKt.throwOnFailure(result);
                    AddOfflineArchiveMapActivity activity = (AddOfflineArchiveMapActivity) first;
                    Context applicationContext = activity.getApplicationContext();
                    // The helper is initialized with the application context before the layer
                    // manager is looked up, so the lookup below runs after that initialization.
                    AppHelper.ensureInitialized(applicationContext);
                    LayerManager layerManager = FreemiumMapAppSpecifics5.getLayerManager(applicationContext);
                    ArchiveReader archiveReader = activity.archiveReader;
                    File archiveFile = activity.archiveFile;
                    String name = (String) second;
                    ArchiveMapInfo mapInfo = (ArchiveMapInfo) third;
                    BoundingBox bounds = mapInfo.getBounds();
                    int minZoom = mapInfo.getMinZoom();
                    int maxZoom = mapInfo.getMaxZoom();
                    // The archive reader and file come from the activity's own fields, while the
                    // display name and the bounds and zoom range come from the slots. The layer
                    // manager's return value is passed straight back to the caller.
                    return ((DefaultLayerManager) layerManager).addOfflineArchive(archiveReader, archiveFile, name, bounds, minZoom, maxZoom);
                }
                case 1: {
                    ResultKt.throwOnFailure(result);
                    BoundingBox bounds;
                    try {
                        // If the archive reports no bounds, a copy of BoundingBox.DEFAULT is
                        // extended instead, so the shared default object itself is never changed
                        // by extend.
                        bounds = ((ArchiveMapInfo) third).getBounds();
                        if (bounds == null) {
                            bounds = BoundingBox.DEFAULT.copy();
                        }
                        bounds.extend((GeoPoint) first);
                    } catch (Exception e) {
                        ((ValueHolder) second).value = e;
                        bounds = null;
                    }
                    return bounds;
                }
                case 2: {
                    ResultKt.throwOnFailure(result);
                    // The cast assumes an AnimatedImageDrawable. Any other Drawable type in first
                    // ends this task with ClassCastException.
                    AnimatedImageDrawable drawable = (AnimatedImageDrawable) (Drawable) first;
                    Function0 onStart = (Function0) second;
                    Function0 onEnd = (Function0) third;
                    // The two functions are handed to AnimationEndCallback, which the drawable
                    // will call as its animation runs.
                    drawable.registerAnimationCallback(new AnimationEndCallback(onStart, onEnd));
                    return Unit.INSTANCE;
                }
                case 3: {
                    String areaName = null;
                    ResultKt.throwOnFailure(result);
                    AreaDownloadModel model = (AreaDownloadModel) first;
                    Context context = (Context) second;
                    AreaEntry entry = (AreaEntry) third;
                    // A null entry type is treated as "bbox". Any other type string matches none
                    // of the branches below, so nothing is inserted.
                    AreaStore store = (AreaStore) AreaStore.INSTANCES.get(context);
                    String type = entry.type;
                    if (type == null) {
                        type = "bbox";
                    }
                    TileCacheInfo cacheInfo = AreaStore.tileCacheInfoFor(context, entry);
                    // The id stays -1 when no tile cache info is found, the entry has no bounds,
                    // the type is unknown, or the referenced track or route no longer exists. The
                    // lookup below then runs with -1.
                    long id = -1L;
                    if (cacheInfo != null) {
                        // The model's cache info is set here before insertion, and set again below
                        // from the saved row if one is found.
                        model.tileCacheInfo = cacheInfo;
                        BoundingBox bounds = entry.bounds;
                        if (bounds != null) {
                            if (type.equals("track")) {
                                NamedRecord track = ((TrackStore) TrackStore.INSTANCES.get(context)).getTrack(entry.itemId);
                                if (track != null) {
                                    id = AreaStore.insert(store, context, "track", track.name, cacheInfo, bounds,
                                            entry.minZoom, entry.maxZoom, entry.tileCount, entry.itemId, 31744);
                                }
                            } else if (type.equals("route")) {
                                NamedRecord route = ((RouteStore) RouteStore.INSTANCES.get(context)).getRoute(entry.itemId);
                                if (route != null) {
                                    id = AreaStore.insert(store, context, "route", route.name, cacheInfo, bounds,
                                            entry.minZoom, entry.maxZoom, entry.tileCount, entry.itemId, 31744);
                                }
                            } else if (type.equals("bbox")) {
                                GeoPoint center = BoundingBox.center(bounds);
                                try {
                                    // For a plain area the name comes from reverse geocoding the
                                    // box centre. The keys county, state, country and continent
                                    // are passed in that order to pick a name from the returned
                                    // address object.
                                    String url = new GeocodeUrlBuilder(context, (byte) 19).reverseUrl(center.lat, center.lon);
                                    String response = HttpFetcher.fetch(model.httpClient, url, 0, 14).body;
                                    if (response != null) {
                                        JSONObject address = new JSONObject(response).getJSONObject("address");
                                        areaName = JsonFields.firstOf(address, "county", "state", "country", "continent");
                                    }
                                } catch (Exception e) {
                                    // Geocoding failures are swallowed so the area is still saved,
                                    // named by the formatted centre coordinates in the user's
                                    // chosen format.
                                    int level = LogConfig.level;
                                }
                                id = AreaStore.insert(store, context, "bbox",
                                        areaName == null ? CoordFormat.format(CoordPrefs.formatFor(context), center) : areaName,
                                        cacheInfo, bounds, entry.minZoom, entry.maxZoom, entry.tileCount, 0L, 32256);
                            }
                        }
                    }
                    // Reads the stored entry back by id and refreshes the model's cache info from
                    // that saved row. The caller receives the saved entry, or null if nothing was
                    // stored.
                    AreaEntry saved = ((AreaStore) AreaStore.INSTANCES.get(context)).findById(id);
                    if (saved != null) {
                        model.tileCacheInfo = AreaStore.tileCacheInfoFor(context, saved);
                    }
                    return saved;
                }
                case 4: {
                    ResultKt.throwOnFailure(result);
                    RouteRequestModel model = (RouteRequestModel) first;
                    GeoPoint endPoint = model.endPoint;
                    Context context = (Context) second;
                    RouteListener listener = (RouteListener) third;
                    RouteResult routeResult;
                    // With an end point set, a route is calculated from start to end. The start
                    // point is required on both paths; if it is unset, an uninitialized-property
                    // error is thrown.
                    if (endPoint != null) {
                        GeoPoint startPoint = model.startPoint;
                        if (startPoint == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("startPoint");
                            throw null;
                        }
                        List points = CollectionsKt.listOf(startPoint, endPoint);
                        RouteProvider provider = model.routeProvider;
                        if (provider == null) {
                            // A missing provider is reported as a RouteResult carrying that
                            // message rather than as an exception.
                            routeResult = new RouteResult("No route provider");
                        } else {
                            // The profile and the three resource flags for instructions, surface
                            // details and road-class details are passed to the provider with the
                            // two points.
                            int profile = RoutingPrefs.routingProfile(context, provider, points);
                            boolean withInstructions = context.getResources().getBoolean(R.bool.supports_route_instructions);
                            boolean withSurface = context.getResources().getBoolean(R.bool.route_surface_details);
                            boolean withRoadClass = context.getResources().getBoolean(R.bool.route_roadclass_details);
                            Context applicationContext = context.getApplicationContext();
                            routeResult = provider.calculateRoute(applicationContext, listener, points, profile,
                                    withInstructions, withSurface, withRoadClass);
                        }
                    } else {
                        GeoPoint startPoint = model.startPoint;
                        if (startPoint == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("startPoint");
                            throw null;
                        }
                        RouteProvider provider = model.routeProvider;
                        if (provider == null) {
                            routeResult = new RouteResult("No route provider");
                        } else {
                            context.getResources().getBoolean(R.bool.supports_route_instructions);
                            Context applicationContext = context.getApplicationContext();
                            // Without an end point, only the start point is passed to
                            // calculateFromPoint. This branch returns null rather than a
                            // RouteResult.
                            provider.calculateFromPoint(applicationContext, listener, CollectionsKt.listOf(startPoint));
                            routeResult = null;
                        }
                    }
                    return routeResult;
                }
                case 5: {
                    Context context = (Context) third;
                    ResultKt.throwOnFailure(result);
                    ArrayList entries = (ArrayList) first;
                    // Formats each entry in place with the model's current format and precision,
                    // then wraps the same list in an adapter. The formatter is checked per entry,
                    // so an empty list never triggers the uninitialized-property error.
                    Iterator iterator = entries.iterator();
                    while (iterator.hasNext()) {
                        CoordEntry entry = (CoordEntry) iterator.next();
                        CoordListModel model = (CoordListModel) second;
                        CoordFormatUtils formatUtils = model.coordFormatUtils;
                        if (formatUtils == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("coordFormatUtils");
                            throw null;
                        }
                        entry.formatted = formatUtils.formatEntry(context, entry, model.format, model.precision);
                    }
                    return new CoordListAdapter(context, Objects.requireNonNull(LayoutInflater.from(context)), entries, (byte) 1);
                }
                case 6: {
                    ResultKt.throwOnFailure(result);
                    // The output file is opened, and so created or truncated, before the asset is
                    // opened. A missing asset therefore still leaves an empty file.
                    FileOutputStream stream = new FileOutputStream((File) first);
                    Context service = (TrackingService) third;
                    String assetName = (String) second;
                    Long copied;
                    try {
                        try (InputStream input = service.getAssets().open(assetName)) {
                            // The input is closed by try-with-resources and the output by
                            // closeFinally or close. The returned Long is the number of bytes
                            // copied.
                            copied = Long.valueOf(ByteStreamsKt.copyTo(input, stream, ConstantsKt.DEFAULT_BUFFER_SIZE));
                        }
                    } catch (Throwable t) {
                        CloseableKt.closeFinally(stream, t);
                        throw t;
                    }
                    stream.close();
                    return copied;
                }
                case 7: {
                    ResultKt.throwOnFailure(result);
                    try {
                        // The target name is resolved inside the store's directory, and an
                        // existing file of that name is overwritten.
                        File file = new File(((FileStore) first).directory, (String) second);
                        InputStream input = (InputStream) third;
                        try {
                            FileOutputStream stream = new FileOutputStream(file);
                            try {
                                ByteStreamsKt.copyTo(input, stream, ConstantsKt.DEFAULT_BUFFER_SIZE);
                            } catch (Throwable t) {
                                CloseableKt.closeFinally(stream, t);
                                throw t;
                            }
                            stream.close();
                        } catch (Throwable t) {
                            // This task owns the passed input stream and closes it on every path,
                            // even when the output could not be opened.
                            CloseableKt.closeFinally(input, t);
                            throw t;
                        }
                        input.close();
                        return new FileResult(file);
                    } catch (Exception e) {
                        int level = LogConfig.level;
                        // Any failure yields a FileResult with no file instead of throwing. A
                        // partly written file is not removed.
                        return new FileResult(null);
                    }
                }
                case 8: {
                    ResultKt.throwOnFailure(result);
                    // Only the first segment is simplified, and a track with no segments throws
                    // NoSuchElementException here. The tolerance is read from the settings'
                    // current value at run time.
                    ArrayList points = ((TrackSegment) CollectionsKt.first(((TrackData) first).segments)).points;
                    MultiHelper helper = (MultiHelper) second;
                    TrackEditState state = (TrackEditState) third;
                    ArrayList processed = helper.simplifyPath(((SimplifySettings) state.settings.getValue()).tolerance, points);
                    TrackData track = new TrackData();
                    TrackSegment segment = new TrackSegment();
                    // The result is a new single-segment track, so the source track is not
                    // modified.
                    segment.addPoints(processed);
                    track.segments.add(segment);
                    TrackOverlay overlay = state.overlay;
                    // The overlay is cleared and redrawn with the simplified track only when one
                    // is attached. The color argument is passed as is.
                    if (overlay != null) {
                        overlay.clear();
                        overlay.setTrack(track, -65536, null);
                    }
                    return new TrackHolder(track);
                }
                case 9: {
                    ResultChecks.throwOnFailure(result);
                    PurchaseCache cache = (PurchaseCache) ((PurchaseManager) first).purchaseCache;
                    ArrayList products = (ArrayList) third;
                    // Replaces all cached product timestamps in one step while holding the map's
                    // lock, and saves inside the lock so no other holder of that lock sees a
                    // half-updated map. For example, products "a" and "b" both get the same
                    // current time, and entries for any other products are dropped.
                    synchronized (cache.timestamps) {
                        long currentTimeMillis = System.currentTimeMillis();
                        cache.timestamps.clear();
                        for (String product : (ArrayList<String>) products) {
                            cache.timestamps.put(product, currentTimeMillis);
                        }
                        cache.save();
                    }
                    return UnitResult.INSTANCE;
                }
                case 10: {
                    ResultChecks.throwOnFailure(result);
                    // Handles purchase updates. It verifies each purchase's signature, records
                    // verified products, launches a follow-up task with the non-pending ones,
                    // acknowledges every purchase in the input set, and then either reports to the
                    // given callback or updates the stored license state. Key setup failures
                    // return null and skip everything after them.
                    PurchaseManager manager = (PurchaseManager) first;
                    HashMap purchasesByProduct = (HashMap) manager.purchasesByProduct;
                    HashSet ownedProducts = (HashSet) manager.ownedProducts;
                    Context applicationContext = ((Application) manager.application).getApplicationContext();
                    int logLevel = LogConfig.level;
                    Set purchases = (Set) second;
                    purchases.toString();
                    ArrayList verifiedProducts = new ArrayList<>();
                    ArrayList acceptedPurchases = new ArrayList<>();
                    Iterable iterable = (Iterable) purchases;
                    for (Purchase purchase : (Iterable<Purchase>) iterable) {
                        // A purchaseState of 4 in the purchase JSON marks it pending. When the
                        // field is absent, 1 is used, which counts as not pending.
                        boolean pending = purchase.json.optInt("purchaseState", 1) == 4;
                        String publicKey = (String) manager.publicKey;
                        String originalJson = purchase.originalJson;
                        String signature = purchase.signature;
                        // A purchase missing its JSON text, the public key or the signature is
                        // skipped without being recorded.
                        if (!TextUtils.isEmpty(originalJson) && !TextUtils.isEmpty(publicKey) && !TextUtils.isEmpty(signature)) {
                            // Verifies the purchase signature against the configured public key.
                            PublicKey key;
                            try {
                                // The key is decoded from Base64 as an X.509-encoded RSA public
                                // key. It is rebuilt for every purchase in the loop.
                                byte[] keyBytes = Base64.decode(publicKey, 0);
                                key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
                            } catch (NoSuchAlgorithmException e) {
                                // A missing algorithm, or an invalid key below, aborts the whole
                                // update with null. No products are launched, acknowledged or
                                // applied to the license state.
                                PurchaseCallbacks.reportMissingAlgorithm(e);
                                return null;
                            } catch (InvalidKeySpecException e) {
                                String message = "Invalid key specification: " + e;
                                int level = LogConfig.level;
                                PurchaseCallbacks.reportInvalidKey(message);
                                return null;
                            }
                            byte[] signatureBytes;
                            try {
                                // A signature that is not valid Base64 skips only this purchase.
                                // Later purchases are still checked.
                                signatureBytes = Base64.decode(signature, 0);
                            } catch (IllegalArgumentException e) {
                                int level = LogConfig.level;
                                continue;
                            }
                            try {
                                Signature verifier = Signature.getInstance("SHA1withRSA");
                                verifier.initVerify(key);
                                // The signature is checked over the UTF-8 bytes of the original
                                // JSON text exactly as received. Any change to that text makes
                                // verification fail.
                                byte[] bytes = originalJson.getBytes(TextCharsets.UTF_8);
                                verifier.update(bytes);
                                if (!verifier.verify(signatureBytes)) {
                                    int level = LogConfig.level;
                                    continue;
                                }
                            } catch (NoSuchAlgorithmException e) {
                                PurchaseCallbacks.reportMissingAlgorithm(e);
                                return null;
                            } catch (InvalidKeyException e) {
                                int level = LogConfig.level;
                                continue;
                            } catch (SignatureException e) {
                                int level = LogConfig.level;
                                continue;
                            }
                            // Verified products are added to the owned set and mapped to their
                            // purchase. When two purchases list the same product, the later one in
                            // iteration order replaces the earlier in the map.
                            for (String product : (ArrayList<String>) purchase.getProducts()) {
                                ownedProducts.add(product);
                                purchasesByProduct.put(product, purchase);
                            }
                            // Accepted purchases include pending ones. The license flag merge
                            // below uses this list, while the launched task gets only
                            // verifiedProducts.
                            acceptedPurchases.add(purchase);
                            if (pending) {
                                // Pending purchases are recorded but not reported as verified products.
                                int level = LogConfig.level;
                                purchase.getProducts().toString();
                                continue;
                            }
                            for (String product : (ArrayList<String>) purchase.getProducts()) {
                                verifiedProducts.add(product);
                            }
                            continue;
                        }
                        int level = LogConfig.level;
                    }
                    Dispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
                    // The follow-up task runs on the main dispatcher and receives only the
                    // products of verified, non-pending purchases, possibly an empty list.
                    Coroutines.launch(Scopes.scopeOf(MainDispatcher.instance), null, null,
                            new CoroutineTask(manager, applicationContext, verifiedProducts, null, (byte) 18), 3);
                    // Acknowledgement walks the original input set, not only the accepted
                    // purchases, so skipped and pending purchases are acknowledged too.
                    Iterator iterator = CollectionHelpers.toList(iterable).iterator();
                    while (iterator.hasNext()) {
                        JSONObject json = ((Purchase) iterator.next()).json;
                        // The token is read from "token", falling back to "purchaseToken" when
                        // "token" is absent.
                        String token = json.optString("token", json.optString("purchaseToken"));
                        if (token == null) {
                            Failures.illegalArgument("Purchase token must be set");
                            return null;
                        }
                        ParamsHolder params = new ParamsHolder((byte) 4);
                        params.token = token;
                        ((BillingConnection) manager.billingClient).acknowledge(params, new PurchaseCallbacks());
                    }
                    // When a callback was supplied it only receives an OK status, and the stored
                    // license state is left unchanged.
                    LicenseState callback = (LicenseState) third;
                    if (callback != null) {
                        callback.onResult(new MultiHelper(BillingStatus.OK, null, (byte) 11));
                    } else {
                        LicenseState licenseState = (LicenseState) manager.licenseState;
                        int level = LogConfig.level;
                        purchases.size();
                        // The flags are captured before merging so that a newly set bit can be
                        // detected afterwards.
                        int previousFlags = licenseState.flags;
                        Iterator purchaseIterator = acceptedPurchases.iterator();
                        while (purchaseIterator.hasNext()) {
                            for (String product : (ArrayList<String>) ((Purchase) purchaseIterator.next()).getProducts()) {
                                // Each accepted product's flag is OR-ed in, so flags are only ever
                                // added here, never cleared.
                                int flags = licenseState.flags;
                                licenseState.flags = licenseState.flagFor(product) | flags;
                            }
                        }
                        // Re-applies the current state value after the flags have been merged.
                        licenseState.applyState(licenseState.state);
                        for (FeatureObserver observer : (ArrayList<FeatureObserver>) licenseState.observers) {
                            int flags = licenseState.flags;
                            // Observers are told only when bit 0x100 went from clear to set during
                            // this merge. For example, previous 0x001 and new 0x101 notify each
                            // observer, while previous 0x101 notifies none.
                            if ((previousFlags & 0x100) > 0 || (flags & 0x100) <= 0) {
                                continue;
                            }
                            observer.unlocked = true;
                            // Posting lets the observer's live value be updated from this
                            // background thread.
                            observer.unlockedLive.post(Boolean.TRUE);
                        }
                    }
                    return UnitResult.INSTANCE;
                }
                case 11:
                    ResultKt.throwOnFailure(result);
                    // Shape import for ImportShapesActivity is delegated entirely to
                    // ShapeImporter, and its result is returned as is.
                    return ShapeImporter.importShapes((ShapeImporter) first, (ImportShapesActivity) second, (Uri) third);
                case 12: {
                    ResultKt.throwOnFailure(result);
                    Context context = (Context) first;
                    File cacheDir = context.getCacheDir();
                    // The "cache" subfolder is created if missing, and the result of mkdir is not
                    // checked. A failure to create it shows up later as a failed copy that returns
                    // null.
                    File dir = new File(cacheDir, "cache");
                    if (!dir.exists()) {
                        dir.mkdir();
                    }
                    // The file name comes from the import info, and an existing file with that
                    // name is overwritten.
                    File target = new File(dir, ((ImportFileInfo) second).fileName);
                    InputStream input;
                    try {
                        input = context.getContentResolver().openInputStream((Uri) third);
                        // A provider that returns no stream yields null, the same as an open
                        // failure.
                        if (input == null) {
                            return null;
                        }
                    } catch (Exception e) {
                        int level = LogConfig.level;
                        return null;
                    }
                    try {
                        try {
                            FileOutputStream stream = new FileOutputStream(target);
                            try {
                                ByteStreamsKt.copyTo(input, stream, ConstantsKt.DEFAULT_BUFFER_SIZE);
                            } catch (Throwable t) {
                                CloseableKt.closeFinally(stream, t);
                                throw t;
                            }
                            stream.close();
                        } catch (Throwable t) {
                            CloseableKt.closeFinally(input, t);
                            throw t;
                        }
                        input.close();
                        // Returns the copied file only after both streams are closed. Any copy or
                        // close failure returns null instead.
                        return target;
                    } catch (Exception e) {
                        int level = LogConfig.level;
                        return null;
                    }
                }
                case 13: {
                    ResultKt.throwOnFailure(result);
                    TileCacheInfo cacheInfo = (CustomTileCacheInfo) first;
                    CustomLayerModel model = (CustomLayerModel) second;
                    // The layer name typed by the user is copied into the cache info before the
                    // layer is added, so the new layer carries that name.
                    String value = (String) model.layerName.getValue();
                    cacheInfo.name = value;
                    Context applicationContext = model.application.getApplicationContext();
                    InstanceHolder holder = DefaultLayerManager.INSTANCES;
                    // The layer manager instance for the application context adds the custom
                    // layer. The overlay setting comes from the layer options, and the two literal
                    // flags are passed as is.
                    return ((DefaultLayerManager) holder.get(applicationContext))
                            .addCustomLayer(applicationContext, (CustomTileCacheInfo) first, true, false, ((LayerOptions) third).overlay);
                }
                case 14:
                    ResultKt.throwOnFailure(result);
                    // Export is delegated, passing whatever value the holder currently contains.
                    return ((ExportModel) first).exporter.export((Context) second, ((ValueHolder) third).value);
                case 15: {
                    ResultKt.throwOnFailure(result);
                    ArrayList items = new ArrayList<>();
                    AreaListModel model = (AreaListModel) first;
                    // Every stored area is listed except the one whose id equals the Long in
                    // second. A null Long excludes nothing, and a null query result gives an empty
                    // list.
                    ArrayList areas = AreaStore.query(model.areaStore, null, null, 7);
                    if (areas != null) {
                        Long excludedId = (Long) second;
                        Context context = (Context) third;
                        for (AreaEntry area : (ArrayList<AreaEntry>) areas) {
                            long id = area.id;
                            if (excludedId == null || id != excludedId.longValue()) {
                                LayerKey layerKey = LayerKeyCreator.create(area.layerType, area.layerId);
                                LayerInfo layerInfo = ((DefaultLayerManager) model.layerManager).getLayerInfo(layerKey);
                                // Areas whose layer is no longer known to the layer manager are
                                // left out of the list.
                                if (layerInfo != null) {
                                    // Only overlay layers get a label, the localized "overlay"
                                    // string. Other items get null.
                                    String label = layerInfo.overlay ? context.getString(R.string.overlay) : null;
                                    items.add(new AreaListItem(area, layerInfo, label));
                                }
                            }
                        }
                    }
                    return items;
                }
                case 16: {
                    ResultKt.throwOnFailure(result);
                    // The target file is created or truncated before the URI is opened, so a null
                    // stream leaves an empty file and returns null.
                    FileOutputStream stream = new FileOutputStream((File) first);
                    Context activity = (JPCImportMultipleShapesActivity) second;
                    Uri uri = (Uri) third;
                    Long copied;
                    try {
                        InputStream input = activity.getContentResolver().openInputStream(uri);
                        if (input == null) {
                            copied = null;
                        } else {
                            try {
                                copied = Long.valueOf(ByteStreamsKt.copyTo(input, stream, ConstantsKt.DEFAULT_BUFFER_SIZE));
                            } catch (Throwable t) {
                                CloseableKt.closeFinally(input, t);
                                throw t;
                            }
                        }
                        // closeFinally on a null input does nothing, so this line is harmless on
                        // the null-stream path.
                        CloseableKt.closeFinally(input, null);
                    } catch (Throwable t) {
                        CloseableKt.closeFinally(stream, t);
                        throw t;
                    }
                    stream.close();
                    return copied;
                }
                case 17:
                    ResultKt.throwOnFailure(result);
                    // The same delegation as task 11, for the single-shape import activity.
                    return ShapeImporter.importShapes((ShapeImporter) first, (JPCImportShapeActivity) second, (Uri) third);
                case 18:
                    return readBackupInfo(result);
                case 19: {
                    ResultKt.throwOnFailure(result);
                    ShapeStore store = ((ShapesModel) first).store;
                    // Inserts a shape built from the holder's string, then loads it back by the
                    // returned id. The result is null if that lookup finds nothing.
                    return CollectionsKt.firstOrNull(
                            store.getByIds(new long[]{store.insert((Context) second, (String) ((ValueHolder) third).value)}));
                }
                case 20:
                    ResultKt.throwOnFailure(result);
                    // Exports the shapes named by the holder's value with the model's store.
                    return ((ShapesModel) first).store.export((Context) second, ((ValueHolder) third).value);
                case 21: {
                    ResultKt.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) first;
                    CoroutineStart mode = CoroutineStart.UNDISPATCHED;
                    FlowSource source = (FlowSource) second;
                    FlowSink sink = (FlowSink) third;
                    // Starts two bridging jobs in the captured scope. UNDISPATCHED makes each
                    // start running at once in the current thread until its first suspension, so
                    // the first job reaches that point before the second is launched.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, mode, new FlowBridgeTask(source, sink, null, (byte) 1));
                    // Only the second job is returned; the first job's handle is not kept.
                    return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, mode, new FlowBridgeTask(source, sink, null, (byte) 2));
                }
                case 22: {
                    ResultKt.throwOnFailure(result);
                    File file = (File) first;
                    if (file != null) {
                        // The file is deleted before the layer is removed. The delete result is
                        // ignored, so a file that could not be deleted does not stop the removal.
                        file.delete();
                    }
                    LayerManager layerManager = ((LayerDetailsController) second).layerManager;
                    if (layerManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("layerManager");
                        throw null;
                    }
                    LayerKey layerKey = (LayerKey) third;
                    ((DefaultLayerManager) layerManager).removeLayer(layerKey);
                    return Unit.INSTANCE;
                }
                case 23: {
                    ResultKt.throwOnFailure(result);
                    DefaultLayerManager layerManager = ((ManageLayersListFragment) first).layerManager;
                    if (layerManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("layerManager");
                        throw null;
                    }
                    // Selection and arguments are passed through unchanged, and the order is
                    // fixed: by user_defined, then by _id, both ascending.
                    return layerManager.queryLayers((String) second, (String[]) third, "user_defined ASC, _id ASC");
                }
                case 24:
                    ResultKt.throwOnFailure(result);
                    return ((LayerListModel) first).createAdapter((Context) second, (LayoutInflater) third);
                case 25:
                    return download(result);
                case 26: {
                    ResultKt.throwOnFailure(result);
                    ListLoadState state = (ListLoadState) first;
                    // The shared item list is replaced in place rather than swapped, so anything
                    // holding a reference to it sees the new contents.
                    ArrayList items = state.items;
                    items.clear();
                    items.addAll((List) second);
                    state.publish(items);
                    // The loading flags are updated before the listener is called, so the listener
                    // sees the finished state.
                    state.loading = false;
                    state.loaded = true;
                    ((ListLoadListener) third).onLoaded(state);
                    return Unit.INSTANCE;
                }
                case 27: {
                    ResultKt.throwOnFailure(result);
                    ListLoadState state = (ListLoadState) first;
                    ArrayList items = state.items;
                    items.clear();
                    Iterator iterator = ((ArrayList) second).iterator();
                    while (iterator.hasNext()) {
                        Object entry = iterator.next();
                        // Each track entry is converted to a list item while being copied in, in
                        // the same order as the input.
                        items.add(((TrackEntry) entry).toListItem());
                    }
                    state.publish(items);
                    state.loading = false;
                    state.loaded = true;
                    ((TrackListListener) third).onLoaded(state);
                    return Unit.INSTANCE;
                }
                case 28:
                    return importPhoto(result);
                // Handles task 29, a backup inspection for RestoreActivity. Unlike readBackupInfo,
                // failures go into the holder in third rather than to a model's error text. This
                // variant recognizes only the waypoint, route and track databases, so
                // measurements.db and shapes.db fall through to the photo prefix test.
                default: {
                    ResultKt.throwOnFailure(result);
                    RestoreActivity activity = (RestoreActivity) first;
                    // The URI is stored on the activity before opening, so it stays set even when
                    // the read fails.
                    Uri uri = activity.backupUri = (Uri) second;
                    BackupInfo info;
                    ZipInputStream stream;
                    try {
                        info = new BackupInfo();
                        stream = new ZipInputStream(activity.getContentResolver().openInputStream(uri));
                    } catch (Exception e) {
                        ((ValueHolder) third).value = e;
                        int level = LogConfig.level;
                        return null;
                    }
                    try {
                        try {
                            while (true) {
                                ZipEntry entry = stream.getNextEntry();
                                if (entry == null) {
                                    break;
                                }
                                String name = entry.getName();
                                if (name != null) {
                                    switch (name) {
                                        case "waypoints.db":
                                            info.hasWaypoints = true;
                                            continue;
                                        case "meta.inf": {
                                            Sequence<String> lines = TextStreamsKt.lineSequence(new BufferedReader(new InputStreamReader(stream)));
                                            StringBuilder builder = new StringBuilder();
                                            for (Iterator iterator = lines.iterator(); iterator.hasNext();) {
                                                String line = (String) iterator.next();
                                                builder.append(line);
                                            }
                                            JSONObject meta = new JSONObject(builder.toString());
                                            info.appName = meta.getString("app_name");
                                            info.packageName = meta.getString("package");
                                            info.versionName = meta.getString("version_string");
                                            info.versionCode = meta.getInt("version_code");
                                            info.timestamp = meta.getLong("timestamp");
                                            // These three version fields follow the same rule as
                                            // intOrMinusOne: -1 when absent, and an error when
                                            // present but not an integer.
                                            boolean hasWaypointsVersion = meta.has("db_waypoints_version");
                                            int routesVersion = -1;
                                            info.waypointsDbVersion = hasWaypointsVersion ? meta.getInt("db_waypoints_version") : -1;
                                            info.tracksDbVersion = meta.has("db_tracks_version")
                                                    ? meta.getInt("db_tracks_version") : -1;
                                            if (meta.has("db_routes_version")) {
                                                routesVersion = meta.getInt("db_routes_version");
                                            }
                                            info.routesDbVersion = routesVersion;
                                            // The counts are required here. A missing one fails
                                            // the read with the exception stored in the holder.
                                            info.waypointCount = meta.getInt("count_waypoints");
                                            info.trackCount = meta.getInt("count_tracks");
                                            info.routeCount = meta.getInt("count_routes");
                                            continue;
                                        }
                                        case "routes.db":
                                            info.hasRoutes = true;
                                            continue;
                                        case "tracks.db":
                                            info.hasTracks = true;
                                            continue;
                                        default:
                                            break;
                                    }
                                }
                                String entryName = entry.getName();
                                if (StringsKt.startsWith(entryName, "wp_photos", false)) {
                                    info.hasPhotos = true;
                                    // As in readBackupInfo, directory entries under the prefix set
                                    // hasPhotos without adding to photoCount.
                                    if (!entry.isDirectory()) info.photoCount++;
                                }
                            }
                        } catch (Throwable t) {
                            CloseableKt.closeFinally(stream, t);
                            throw t;
                        }
                        stream.close();
                        return info;
                    } catch (Exception e) {
                        ((ValueHolder) third).value = e;
                        int level = LogConfig.level;
                        return null;
                    }
                }
            }
        } catch (Throwable t) {
            // Every throwable from any branch leaves through here unchanged.
            throw sneakyThrow(t);
        }
    }

    /**
     * This constructor is for task 21. first is left null here, and create() fills it with the
     * scope before the body runs.
     */
    public BackgroundTask(FlowSource source, FlowSink sink, Continuation<Object> completion) {
        super(2, completion);
        this.taskId = 21;
        this.second = source;
        this.third = sink;
    }

    /**
     * This constructor is for task 6. The asset name goes into second and the service into third,
     * matching the casts in create() case 6 and invokeSuspend() case 6.
     */
    public BackgroundTask(File file, TrackingService service, String assetName, Continuation<Object> completion) {
        super(2, completion);
        this.taskId = 6;
        this.first = file;
        this.third = service;
        this.second = assetName;
    }

    /**
     * General constructor used by most task ids. The slots are stored in the given order and the
     * caller's id selects the body.
     */
    public BackgroundTask(Object first, Object second, Object third, Continuation<Object> completion, byte taskId) {
        super(2, completion);
        this.taskId = taskId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * This constructor is for task 1. The point goes into first, the error holder into second and
     * the map info into third, matching the casts in invokeSuspend() case 1.
     */
    public BackgroundTask(ArchiveMapInfo mapInfo, GeoPoint point, ValueHolder errorHolder, Continuation<Object> completion) {
        super(2, completion);
        this.taskId = 1;
        this.third = mapInfo;
        this.first = point;
        this.second = errorHolder;
    }

    /**
     * The cast to T has no effect at run time, so the original throwable is thrown unchanged even
     * when it is checked. The declared RuntimeException return type only lets callers write "throw
     * sneakyThrow(t)" so the compiler knows that path ends; the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
