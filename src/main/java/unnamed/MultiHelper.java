/*
 * Serves as a single multi-role helper: each constructor picks a role, records it in kind, and
 * stores that role's working objects in target and holder. The methods then cast those two fields
 * to what their role needs. The roles cover several areas: back-stack transitions, writing
 * protobuf extension fields in field-number order, map preview and download callbacks, and a
 * WorkManager tag query. They also cover string-to-id interning, shape-upload responses, the
 * cached-maps action mode, and URL assembly from character-shifted tables. The rest are route
 * requests with an in-memory cache, two-pass path simplification, rounded seek-bar drawables, and
 * a "Name{a=1, b=2}" style toString. State lives only in target and holder, so a method called on
 * an instance built for a different role fails with a ClassCastException or NullPointerException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Bundle;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Choreographer;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsSeekBar;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.work.impl.WorkDatabase_Impl;

import com.miberen.mapapp.CacheCoverageActivity;
import com.miberen.mapapp.CachedMapDetailsActivity;
import com.miberen.mapapp.CachedMapsListActivity;
import com.miberen.mapapp.ScreenTileMapView2;
import com.miberen.mapapp.wizard.JPCImportMultipleShapesActivity;
import com.miberen.routing.MediatorRoute;
import com.miberen.routing.MediatorRouteResult;
import com.miberen.spain.R;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Only the action mode callbacks and toString branch on kind. Every other method trusts its casts
 * of target and holder, so the caller must pick the constructor that matches the method it will
 * call.
 */
public class MultiHelper implements ActionModeCallback, BackNavigationHandler, RouteProvider, NavigationTransition, HttpCallback, DownloadCallback, PreviewCallback, ValueChangeListener {

	/**
	 * The order is read by position: applyDrawables treats index 0 as the indeterminate drawable
	 * and index 1 as the progress drawable.
	 */
	public static final int[] PROGRESS_ATTRS = {android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};

	/**
	 * Set by every constructor and never changed, so an instance keeps one role for its whole
	 * life.
	 */
	public final byte kind;

	/**
	 * Holds the role's main object, such as the view, back-stack manager, database, id map,
	 * parameter list or URL prefix.
	 */
	public Object target;

	/**
	 * Holds the role's secondary object. Unlike kind it is reassigned after construction: writeTo
	 * advances it, setHandler replaces it, fetchInputMethodManager caches into it, and
	 * roundDrawable fills it once.
	 */
	public Object holder;

	/**
	 * With kind 0, holder is a Kotlin Lazy created with LazyThreadSafetyMode.NONE. It has no
	 * synchronization, so inputMethodManager() should be called from one thread only.
	 */
	public MultiHelper(final View view) {
		kind = 0;
		target = view;
		DeferredInit initializer = new DeferredInit(this, (byte) 28);
		holder = LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
	}

	/**
	 * Used by roles whose two objects are both supplied by the caller, such as the back-stack,
	 * preview, download, upload and alpha-listener roles.
	 */
	public MultiHelper(final Object target, final Object holder, final byte kind) {
		this.kind = kind;
		this.target = target;
		this.holder = holder;
	}

	/**
	 * Leaves holder null. That suits roles that fill holder lazily, as fetchInputMethodManager
	 * does, or fill it on the first bitmap, as roundDrawable does.
	 */
	public MultiHelper(final Object target, final byte kind) {
		this.kind = kind;
		this.target = target;
	}

	/**
	 * Kinds 13 and 27 keep holder null. Kind 13 also leaves target null.
	 */
	public MultiHelper(final byte kind) {
		this.kind = kind;
		switch (kind) {
		default:
			// Choreographer.getInstance() throws IllegalStateException on a thread without a
			// Looper, so this default role must be built on a looper thread.
			target = Choreographer.getInstance();
			holder = Looper.myLooper();
			break;
		case 13:
			break;
		// The route-provider role. target carries the response cache that requestRoute reads
		// through its own target, and holder carries the option list that listItems returns.
		case 18:
			target = new MultiTypeHolder((byte) 23);
			RouteOption[] undoControllerOptions = new RouteOption[5];
			(undoControllerOptions[0] = new RouteOption(RouteMode.FootWalking, "foot")).setIcon(R.drawable.ic_bt_routetype_walk);
			(undoControllerOptions[1] = new RouteOption(RouteMode.FootHiking, "hike")).setIcon(R.drawable.ic_bt_routetype_hike);
			(undoControllerOptions[2] = new RouteOption(RouteMode.CyclingRegular, "bike")).setIcon(R.drawable.ic_bt_routetype_bike_state);
			(undoControllerOptions[3] = new RouteOption(RouteMode.CyclingMountain, "mtb")).setIcon(R.drawable.ic_bt_routetype_bike_mtb_state);
			(undoControllerOptions[4] = new RouteOption(RouteMode.DrivingCar, "car")).setIcon(R.drawable.ic_bt_routetype_car_state);
			// The list keeps this array order, which is the order callers of listItems see.
			holder = CollectionsKt.listOf(undoControllerOptions);
			break;
		case 19:
			target = new ComponentRegistry();
			new VariantHolder((byte) 16);
			holder = new DefaultState();
			break;
		// Kind 22 uses unordered maps. Kind 23 uses LinkedHashMap, so iteration follows insertion
		// order.
		case 22:
			target = new HashMap<>();
			holder = new HashMap<>();
			break;
		case 23:
			target = new LinkedHashMap<>();
			holder = new LinkedHashMap<>();
			break;
		// State for getOrCreateId: the string-to-id map plus a counter, which makes the first id
		// handed out 0.
		case 26:
			target = new ConcurrentHashMap<>();
			holder = new AtomicInteger(0);
			break;
		// The object only serves as a distinct monitor. setHandler, for example, locks on whatever
		// target holds.
		case 27:
			target = new Object();
			break;
		}
	}

	/**
	 * Kind 20 collects "name=value" entries in target through addParam. toString prints them after
	 * holder's simple class name.
	 */
	public MultiHelper(Object holder) {
		kind = 20;
		this.holder = holder;
		target = new ArrayList<>();
	}

	/**
	 * Kind 29 keeps the database in target for queryTags.
	 */
	public MultiHelper(WorkDatabase_Impl database) {
		kind = 29;
		target = database;
		holder = new EntityAdapter(database, (byte) 6);
	}

	/**
	 * Kind 4 builds a table for buildUrl. target is a shared prefix, and the map holds per-index
	 * strings, both still character-shifted. An argument of 3 selects the alternative prefix, and
	 * any argument of 3 or more overwrites keys 0, 1 and 5.
	 */
	public MultiHelper(int i) {
		kind = 4;
		Integer key5 = 5;
		Integer key1 = 1;
		Integer key0 = 0;
		target = i == 3 ? "9EEADi^^E4a]2E=@8:D]4@>^" : "9EEADi^^E4]2E=@8:D]4@>igccb^2E=@8:D0H63^";
		HashMap map = new HashMap<>();
		holder = map;
		map.put(key0, ";D@?^v6Ew6:89E");
		map.put(key1, ";D@?^v6Ep=EDu@C!@:?ED");
		map.put(2, "2A:^%C24<&A=@25]24E:@?");
		map.put(3, "2A:^p55(2JA@:?E]24E:@?");
		map.put(4, "");
		map.put(key5, ";D@?^8ED");
		// These puts replace existing keys, so the map still has exactly 13 entries (keys 0 to
		// 12). buildUrl's range check relies on that count.
		if (i >= 3) {
			map.put(key0, "DCE>^86Ew6:89E");
			map.put(key1, "DCE>^86Et=6G2E:@?s2E2u@C!@:?ED");
			map.put(key5, "=5D^8ED");
		}
		map.put(6, "2E=_8`D");
		map.put(7, "9EEADi^^C@FE6D]2E=@8:D]4@>^C@FE6n");
		map.put(8, "9EEADi^^E4a]2E=@8:D]4@>^=49<^4964<{2J6Cn");
		map.put(9, "9EEADi^^E4a]2E=@8:D]4@>^852=H>ED^86E(2CA65%:=6");
		map.put(10, "9EEADi^^E4a]2E=@8:D]4@>^:?5:46D^E:=6D6CG6CD];D@?");
		map.put(11, "9EEADi^^E4a]2E=@8:D]4@>^:?5:46D^:?56I024E:G60@?=J];D@?");
		map.put(12, "9EEADi^^E4a]2E=@8:D]4@>^DCE>^86Et=6G2E:@?!C@7:=6");
	}

	/**
	 * Both maps are copied into new HashMaps, so later puts and removes here do not touch the
	 * MapState. The copies are shallow.
	 */
	public MultiHelper(MapState state) {
		kind = 22;
		target = new HashMap<>(state.primary);
		holder = new HashMap<>(state.secondary);
	}

	/**
	 * Kind 10 attaches a text watcher and installs one process-wide editable factory on the
	 * EditText.
	 */
	public MultiHelper(EditText editText) {
		this.kind = 10;
		this.target = editText;
		EditTextWatcher watcher = new EditTextWatcher(editText);
		holder = watcher;
		editText.addTextChangedListener(watcher);
		// This is double-checked creation. The outer test skips locking once the factory exists,
		// and the inner test under LOCK keeps two racing threads from each creating one.
		if (WatcherEditableFactory.instance == null) {
			Object lock = WatcherEditableFactory.LOCK;
			synchronized (lock) {
				if (WatcherEditableFactory.instance == null) {
					WatcherEditableFactory factory = new WatcherEditableFactory();
					try {
						// initialize=false loads the class without running its static
						// initializers.
						WatcherEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
								WatcherEditableFactory.class.getClassLoader());
					} catch (Throwable e) {
						// the change watcher class is optional
					}
					// The factory is published even when the lookup above failed, so watcherClass
					// may stay unset.
					WatcherEditableFactory.instance = factory;
				}
			}
		}
		editText.setEditableFactory(WatcherEditableFactory.instance);
	}

	/**
	 * Kind 12 primes holder with the first extension entry, or leaves it null when there are none.
	 * writeTo expects this primed entry and consumes from the same iterator.
	 */
	public MultiHelper(ExtendableMessage message) {
		this.kind = 12;
		FieldSet extensions = message.extensions;
		Iterator iterator = ((EntrySet) extensions.fields.entrySet()).iterator();
		target = iterator;
		if (iterator.hasNext()) {
			this.holder = (Map.Entry) iterator.next();
		}
	}

	public MultiHelper(CachedMapsListActivity activity) {
		kind = 5;
		this.holder = activity;
		// The selected ids are copied into a new array here, so later selection changes do not
		// reach this helper.
		target = CollectionsKt.toLongArray(activity.selectedIds);
	}

	/**
	 * Kind 3 wraps another action mode callback and forwards to it. It also does the delegate's
	 * own bookkeeping around each call.
	 */
	public MultiHelper(CompatDelegate delegate, ActionModeCallback callback) {
		kind = 3;
		this.holder = delegate;
		this.target = callback;
	}

	/**
	 * Returns the current entry's completion state. When holder has no entry or the entry has no
	 * callback, it reports true.
	 */
	@Override
	public boolean isUiVisible() {
		BackStackEntry entry = findCurrentEntry();
		if (entry != null) {
			BackCallback callback = entry.callback;
			if (callback != null) {
				return callback.isComplete();
			}
		}
		return true;
	}

	public void onStop() {
	}

	/**
	 * Any current entry for holder is finished before commit runs. When no entry is registered,
	 * only the commit happens.
	 */
	@Override
	public TransitionResult apply() {
		BackStackManager manager = (BackStackManager) target;
		BackStackEntry entry = findCurrentEntry();
		if (entry != null) {
			manager.finish(entry, false);
		}
		return manager.commit(holder);
	}

	/**
	 * A two-step lookup: holder maps to a key through keyLookup, and the key maps to an entry. It
	 * returns null if either step finds nothing.
	 */
	public BackStackEntry findCurrentEntry() {
		BackStackManager manager = (BackStackManager) target;
		EntryKey key = (EntryKey) manager.keyLookup.get(holder);
		if (key != null) {
			return (BackStackEntry) manager.entries.get(key);
		}
		return null;
	}

	/**
	 * target must be non-null, or synchronized throws NullPointerException. Code that reads holder
	 * should lock the same object to see the new handler.
	 */
	public void setHandler(EventHandler handler) {
		synchronized (target) {
			holder = handler;
		}
	}

	/**
	 * Writes the pending extension entries whose field number is below end, then stops at the first
	 * entry at or above end and leaves it in holder for the next call. Entries later in the
	 * iteration are written in the right place only if numbers ascend in iteration order.
	 */
	public void writeTo(int end, ProtoWriter writer) {
		// Worked example: with pending field numbers 3, 7 and 12, writeTo(10) writes 3 and 7 and
		// leaves 12 in holder. A later writeTo(20) writes 12 and sets holder to null.
		Iterator it = (Iterator) target;
		while (true) {
			Map.Entry entry = (Map.Entry) holder;
			// A null holder means the iterator is exhausted, so every later call returns at once.
			if (entry == null || ((FieldKey) entry.getKey()).number >= end) {
				return;
			}
			FieldKey key = (FieldKey) entry.getKey();
			Object value = entry.getValue();
			FieldSet emptySet = FieldSet.EMPTY;
			WireType wireType = key.type;
			short s = key.number;
			if (!key.repeated) {
				// A group field is framed by a start-group tag (wire type 3) and an end-group tag
				// (wire type 4) around the nested message, not written with a length.
				if (wireType == WireType.GROUP) {
					GeneratedMessageLite message = (GeneratedMessageLite) value;
					writer.writeTag(s, 3);
					message.writeTo(writer);
					writer.writeTag(s, 4);
				} else {
					writer.writeTag(s, wireType.tagType);
					FieldSet.writeValue(writer, wireType, value);
				}
			} else {
				// Each element of a repeated field gets its own tag, so the list is written
				// unpacked. An empty list writes nothing.
				for (Object firstElement : (List) value) {
					if (wireType != WireType.GROUP) {
						writer.writeTag(s, wireType.tagType);
						FieldSet.writeValue(writer, wireType, firstElement);
					} else {
						GeneratedMessageLite message2 = (GeneratedMessageLite) firstElement;
						writer.writeTag(s, 3);
						message2.writeTo(writer);
						writer.writeTag(s, 4);
					}
				}
			}
			// Advancing happens only after the entry is fully written, so an exception while
			// writing leaves that entry pending in holder.
			if (it.hasNext()) {
				holder = (Map.Entry) it.next();
			} else {
				holder = null;
			}
		}
	}

	@Override
	public void showMap(PreviewRequest request, String title) {
		// The preview loads only while the host activity is alive. The progress container is
		// hidden in every case, including when the activity is gone. An unset mapView or
		// progressContainer throws, following Kotlin lateinit semantics.
		MapPreviewFragment fragment = (MapPreviewFragment) target;
		Activity activity = fragment.getActivity();
		if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
			ScreenTileMapView2 screenTileMapView = fragment.mapView;
			if (screenTileMapView != null) {
				screenTileMapView.loadPreview(activity, (File) holder, request, fragment.layerInfo, 1.0, 1.0, 2);
			} else {
				Intrinsics.throwUninitializedPropertyAccessException("mapView");
				throw null;
			}
		}
		View view3 = fragment.progressContainer;
		if (view3 != null) {
			view3.setVisibility(View.GONE);
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("progressContainer");
			throw null;
		}
	}

	/**
	 * Returns each distinct tag for the given work spec id, or an empty list when none match. A
	 * null id is bound as SQL NULL.
	 */
	public ArrayList<String> queryTags(String str) {
		WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) target;
		SqlQuery statement = SqlQuery.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
		if (str == null) {
			statement.bindNull(1);
		} else {
			statement.bindString(1, str);
		}
		// The check fails if the database is inside a suspending transaction, before any query
		// runs.
		workDatabase_Impl.assertNotSuspendingTransaction();
		Cursor query = workDatabase_Impl.query(statement, null);
		try {
			ArrayList arrayList = new ArrayList(query.getCount());
			while (query.moveToNext()) {
				arrayList.add(query.getString(0));
			}
			return arrayList;
		} finally {
			query.close();
			statement.release();
		}
	}

	/**
	 * A lock-free read serves known strings. Unknown strings are checked again under the map's
	 * lock, so two threads asking for the same new string get the same id. Example: "a" gets 0,
	 * "b" gets 1, and "a" again gets 0. A null string throws NullPointerException because
	 * ConcurrentHashMap rejects null keys.
	 */
	public int getOrCreateId(String str) {
		ConcurrentHashMap<String, Integer> concurrentHashMap = (ConcurrentHashMap) target;
		Integer num = concurrentHashMap.get(str);
		if (num != null) {
			return num;
		}
		synchronized (concurrentHashMap) {
			Integer num2 = concurrentHashMap.get(str);
			if (num2 != null) {
				return num2;
			}
			int andIncrement = ((AtomicInteger) holder).getAndIncrement();
			concurrentHashMap.putIfAbsent(str, andIncrement);
			return andIncrement;
		}
	}

	/**
	 * Success continues on the main dispatcher with the request from holder. Any other status
	 * shows a short toast with the result's message, or a generic error text when the message is
	 * null.
	 */
	@Override
	public void onDownloadFinished(DownloadResult result) {
		androidx.fragment.app.Fragment fragment = (DownloadFragment) target;
		if (result.status == DownloadStatus.OK) {
			BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MapActionCoroutine(fragment, (DownloadRequest) holder, result, null, (byte) 5));
		} else
			Toast.makeText(fragment.getContext(), result.errorMessage != null ? result.errorMessage : fragment.getString(R.string.error_occurred), Toast.LENGTH_SHORT).show();
	}

	@Override
	public void loadOptions(Context context, Callback callback) {
		// The work runs on the IO dispatcher, and this helper is passed in so the coroutine can
		// read its state.
		BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MapActionCoroutine(context, this, callback, null, (byte) 2));
	}

	/**
	 * The service is fetched once from the view's context and cached in holder for later calls.
	 */
	public InputMethodManager fetchInputMethodManager() {
		InputMethodManager inputMethodManager = (InputMethodManager) holder;
		if (inputMethodManager == null) {
			inputMethodManager = (InputMethodManager) ((View) target).getContext().getSystemService("input_method");
			holder = inputMethodManager;
		}
		return inputMethodManager;
	}

	/**
	 * A 200 response with a body hands the body stream to an import task launched in the helper's
	 * scope, stamped with the current time. The catches only cover the launch itself. A 200 with
	 * no body does nothing, and any other code shows the response message followed by the code.
	 */
	@Override
	public void onUploadResponse(Call call, Response response) {
		JPCImportMultipleShapesActivity this_showImportSummaryDialog = (JPCImportMultipleShapesActivity) holder;
		ShapeImportHelper importHelper = (ShapeImportHelper) target;
		int code = response.code();
		System.out.println(NumberText.withPrefix(code, "Response: "));
		if (code == 200) {
			ResponseBody body = response.body();
			if (body != null) {
				InputStream stream = body.source().inputStream();
				try {
					long startTime = System.currentTimeMillis();
					BuildersKt.launch(importHelper.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImportShapesTask(importHelper, this_showImportSummaryDialog, stream, startTime, null));
					return;
				} catch (Exception ex) {
					int tag = LogTags.tag;
					importHelper.showError(this_showImportSummaryDialog, AppUtils.errorMessage(ex, this_showImportSummaryDialog));
					return;
				} catch (OutOfMemoryError out) {
					int tl = LogTags.tag;
					String localizedMessage = out.getLocalizedMessage();
					// The error text falls back from the localized message to the plain message to
					// the generic error string.
					if (localizedMessage == null) {
						localizedMessage = out.getMessage();
						if (localizedMessage == null) {
							localizedMessage = this_showImportSummaryDialog.getString(R.string.error_occurred);
						}
					}
					importHelper.showError(this_showImportSummaryDialog, localizedMessage);
					return;
				}
			}
			return;
		}
		String obj = response.toString();
		int logTag = LogTags.tag;
		importHelper.showError(this_showImportSummaryDialog, response.message() + " " + code);
	}

	/**
	 * The IOException is turned into a user-facing message on the import activity.
	 */
	@Override
	public void onUploadFailed(Call call, IOException e) {
		System.out.println(TextConcat.join("Upload failed: ", e.getMessage()));
		int logTag = LogTags.tag;
		ShapeImportHelper importHelper = (ShapeImportHelper) target;
		JPCImportMultipleShapesActivity activity = (JPCImportMultipleShapesActivity) holder;
		importHelper.showError(activity, AppUtils.errorMessage(e, activity));
	}

	/**
	 * Kind 3 forwards. Otherwise the menu item id picks the action for the selected cached maps.
	 * Most actions use only the first selected id. An empty selection or an unknown id returns
	 * false. Any matched id returns true, even when its action ends up doing nothing.
	 */
	@Override
	public boolean onCachedItemSelected(ActionModeHandle actionMode, MenuItem menuItem) {
		switch (kind) {
			case 3:
				return ((ActionModeCallback) target).onCachedItemSelected(actionMode, menuItem);

			default:
				CachedMapsListActivity activity = (CachedMapsListActivity) holder;
				int length = ((long[]) target).length;
				boolean handled = false;
				if (length != 0) {
					CachedLayer noLayer = null;
					switch (menuItem.getItemId()) {
						case 1: {
							long mapLayerId = ArrayHelpers.first((long[]) target);
							BulkDownloadManager bulkMan = activity.bulkMan;
							if (bulkMan == null) {
								Intrinsics.throwUninitializedPropertyAccessException("bulkMan");
								throw null;
							}
							// With cached files present, deletion waits for a confirm dialog whose
							// "delete cached data" checkbox starts checked, and the action mode
							// stays open. Otherwise the entry is deleted at once and the action
							// mode ends.
							if (bulkMan.hasCachedFiles(mapLayerId)) {
								ConfirmDialogFragment dialog = new ConfirmDialogFragment();
								Bundle dlgArgs = new Bundle();
								dlgArgs.putString("msg", activity.getString(R.string.dlg_delete_confirm_msg));
								dlgArgs.putString("bt.pos.txt", activity.getString(R.string.delete));
								dlgArgs.putString("cb.text", activity.getString(R.string.delete_cached_data));
								dlgArgs.putBoolean("res.cb.state", true);
								Bundle ptBundle = new Bundle();
								ptBundle.putLong("com.miberen.mapapp.blkDlId", mapLayerId);
								dlgArgs.putParcelable("com.miberen.mapapp.ptbundle", ptBundle);
								dlgArgs.putInt("action", 1);
								dialog.setArguments(dlgArgs);
								DialogHelper.show(activity.getSupportFragmentManager(), dialog, false, "dialog");
								break;
							}
							BulkDownloadManager bulkMan2 = activity.bulkMan;
							if (bulkMan2 == null) {
								Intrinsics.throwUninitializedPropertyAccessException("bulkMan");
								throw null;
							}
							bulkMan2.delete(mapLayerId);
							activity.finishActionMode();
							break;
						}
						case 2: {
							Intent coverageIntent = new Intent(activity, CacheCoverageActivity.class);
							coverageIntent.putExtra("_id", ((long[]) target)[0]);
							activity.startActivity(coverageIntent);
							activity.finishActionMode();
							break;
						}
						case 3: {
							BulkDownloadManager bulkMan3 = activity.bulkMan;
							if (bulkMan3 == null) {
								Intrinsics.throwUninitializedPropertyAccessException("bulkMan");
								throw null;
							}
							BulkDownloadInfo bulkDownloadInfo = bulkMan3.getInfo(ArrayHelpers.first((long[]) target));
							EditTextDialogFragment dialog2 = new EditTextDialogFragment();
							Bundle dlgArgs2 = new Bundle();
							dlgArgs2.putString("requestKey", "rename");
							dlgArgs2.putString("name.sug", bulkDownloadInfo.name);
							dlgArgs2.putString("name.hint", activity.getString(R.string.name));
							// Unlike the other actions, rename passes the whole selected id array
							// to the dialog. Its result comes back through the "rename" listener
							// registered below.
							dlgArgs2.putLongArray("itemIds", (long[]) target);
							dlgArgs2.putInt("action", 3);
							dialog2.setArguments(dlgArgs2);
							FragmentManager mgrDlg = activity.getSupportFragmentManager();
							// The listener is registered before the dialog is shown, so a result
							// delivered right away is not missed.
							mgrDlg.setFragmentResultListener("rename", activity, new ResultCallbacks(activity, (byte) 5));
							DialogHelper.show(mgrDlg, dialog2, true, "dialog");
							break;
						}
						case 4: {
							BulkDownloadManager bulkMan4 = activity.bulkMan;
							if (bulkMan4 == null) {
								Intrinsics.throwUninitializedPropertyAccessException("bulkMan");
								throw null;
							}
							BulkDownloadInfo bulkDownloadInfo2 = bulkMan4.getInfo(((long[]) target)[0]);
							// A restart is attempted only if the download still exists and the
							// activity is alive. The action mode ends only when the restart
							// reports success.
							if (bulkDownloadInfo2 != null && !activity.isFinishing() && !activity.isDestroyed()) {
								int flags = DownloadFlags.current;
								if (DownloadRestarter.restart(activity, bulkDownloadInfo2.id, 4)) {
									activity.finishActionMode();
									activity.showRestartedDownload(bulkDownloadInfo2);
								}
							}
							break;
						}
						case 5: {
							BulkDownloadManager bulkMan5 = activity.bulkMan;
							if (bulkMan5 == null) {
								Intrinsics.throwUninitializedPropertyAccessException("bulkMan");
								throw null;
							}
							BulkDownloadInfo bulkDownloadInfo3 = bulkMan5.getInfo(((long[]) target)[0]);
							// Opens the map only for a download that has a cached layer.
							// SINGLE_TOP reuses the map activity if it is already on top.
							if ((bulkDownloadInfo3 != null ? bulkDownloadInfo3.cachedLayer : noLayer) != null) {
								Class mapClass = AppUtils.getAppConfig(activity).getMapActivityClass();
								Intent showMapIntent = new Intent(activity, mapClass);
								showMapIntent.setAction("android.intent.action.VIEW");
								showMapIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
								showMapIntent.putExtra("com.miberen.view.what", "com.miberen.cached_layer");
								showMapIntent.putExtra("blkDlId", bulkDownloadInfo3.id);
								activity.startActivity(showMapIntent);
								activity.finishActionMode();
							}
							break;
						}
						case 6: {
							Intent detailsIntent = new Intent(activity, CachedMapDetailsActivity.class);
							detailsIntent.putExtra("blk_id", ArrayHelpers.first((long[]) target));
							activity.startActivity(detailsIntent);
							activity.finishActionMode();
							break;
						}
						case 7: {
							LongTaskHelper helper_task = activity.longTaskHelper;
							if (helper_task == null) {
								Intrinsics.throwUninitializedPropertyAccessException("longTaskHelper");
								throw null;
							}
							FragmentManager mgrDlg2 = activity.getSupportFragmentManager();
							// A one-element array, so only the first selected download is deleted
							// even when several are selected.
							long[] ids = {((long[]) target)[0]};
							helper_task.run(activity, mgrDlg2, new BulkDeleteTask(activity, ids));
							break;
						}
						default:
							return handled;
					}
					handled = true;
				}
				return handled;
		}
	}

	@Override
	public void onActionModeDestroyed(ActionModeHandle actionMode) {
		// Kind 3 first forwards to the wrapped callback. It then cancels any pending popup show,
		// fades out the action mode view, and reports the finished mode before clearing it.
		// Finally it re-requests insets and refreshes the back callback, which now sees no action
		// mode.
		switch (kind) {
			case 3:
				((ActionModeCallback) target).onActionModeDestroyed(actionMode);
				CompatDelegate act = (CompatDelegate) holder;
				if (act.actionModePopup != null) {
					act.window.getDecorView().removeCallbacks(act.showActionModePopup);
				}
				if (act.actionModeView != null) {
					ViewFadeAnimator fadeAnim = act.fadeAnim;
					if (fadeAnim != null) {
						fadeAnim.cancel();
					}
					// A running fade is cancelled before the new fade-out starts, so the two alpha
					// animations do not overlap.
					ViewFadeAnimator animator = ViewHelpers.animate(act.actionModeView);
					animator.alpha(0.0f);
					act.fadeAnim = animator;
					animator.setListener(new FadeOutListener(this, (byte) 2));
				}
				act.appCompatCallback.onSupportActionModeFinished(act.actionMode);
				act.actionMode = null;
				View view2 = act.subDecor;
				WeakHashMap weakHashMap = ViewHelpers.animatorMap;
				view2.requestApplyInsets();
				act.updateBackCallback();
				return;
			default:
				// Clears the selection and drops the activity's references, so a new action mode
				// can start fresh.
				CachedMapsListActivity actMap = (CachedMapsListActivity) holder;
				ListSelection selection = actMap.selection;
				if (selection != null) {
					selection.clear();
				}
				actMap.actionMode = null;
				actMap.actionModeCallback = null;
				break;
		}
	}

	@Override
	public void notifyRouteStart(Context context, RouteOption routeOption, List list) {
	}

	/**
	 * Valid indexes run from 0 to the map size minus 1, so the keys must be contiguous from 0.
	 * Indexes 0 to 5 get the shifted prefix in front. Example: with the 13-entry table, index 7
	 * returns only entry 7 unshifted, index 2 returns prefix plus entry 2, and index 13 is
	 * reported and returns null.
	 */
	public String buildUrl(int index) {
		HashMap<Integer, String> hashMap = (HashMap) holder;
		int size = hashMap.size();
		if (index < 0 || index >= size) {
			ErrorReporter.report("Invalid atl url");
			return null;
		}
		StringBuilder sb = new StringBuilder();
		String str = hashMap.get(Integer.valueOf(index));
		if (str == null) {
			return sb.toString();
		}
		if (index <= 5) {
			sb.append(shiftChars((String) target));
			sb.append(shiftChars(str));
			return sb.toString();
		}
		sb.append(shiftChars(str));
		return sb.toString();
	}

	// ROT47 over the printable ASCII range
	public static char[] shiftChars(String str) {
		// Worked example: '!' (33) minus 47 is below 33, so it becomes 33 + 47, which is 'P' (80).
		// 'P' minus 47 gives back '!'. Applying the function twice restores the input. Characters
		// outside 33 to 126, such as a space, pass through unchanged.
		int length = str.length();
		char[] chars = new char[length];
		for (int i = 0; i < length; i++) {
			char charAt = str.charAt(i);
			if ('!' <= charAt && charAt < '\u007f') {
				int shifted = charAt - 47;
				if (shifted < 33) {
					shifted = charAt + 47;
				}
				chars[i] = (char) shifted;
			} else {
				chars[i] = charAt;
			}
		}
		return chars;
	}

	/**
	 * Empty input shares the EMPTY instance rather than allocating a new list.
	 */
	public static ValueList of(List list) {
		if (list.isEmpty()) {
			return ValueList.EMPTY;
		}
		return new ValueList(list);
	}

	/**
	 * An unsuccessful flag gives an error result. Each returned route is converted against the
	 * original points and option. Any exception during parsing or conversion becomes an error
	 * result instead of propagating.
	 */
	public static RouteResult parseRouteResponse(String json, List points, RouteOption routeOption) {
		try {
			MediatorRouteResult result = new Gson().fromJson(json, MediatorRouteResult.class);
			if (!result.getSuccess()) {
				return new RouteResult("Route request was not successful");
			}
			RouteResult routeResult = new RouteResult();
			Iterator<? extends Object> iterator = ((Iterable) result.getRoutes()).iterator();
			while (iterator.hasNext()) {
				MediatorRoute route = (MediatorRoute) iterator.next();
				routeResult.routes.add(RouteConverter.convert(route, points, routeOption));
			}
			return routeResult;
		} catch (Exception e) {
			int logTag = LogTags.tag;
			return new RouteResult(AppUtils.errorText("", e));
		}
	}

	// Douglas-Peucker simplification; f is the distance tolerance
	public ArrayList simplifyPath(float f, List list) {
		// A null list gives a new empty list. A list of fewer than 2 points is returned as the
		// same object, so the caller must pass an ArrayList.
		if (list == null) {
			return new ArrayList<>();
		}
		if (list.size() < 2) {
			return (ArrayList) list;
		}
		int size = list.size();
		float f2 = f * f;
		ArrayList arrayList = new ArrayList(size);
		// Pre-filled with holder as a placeholder, so the set calls below can write by index.
		for (int i4 = 0; i4 < size; i4++) {
			arrayList.add((GeoPoint) holder);
		}
		int[] iArr = new int[size];
		ArrayList arrayList2 = new ArrayList();
		for (int i5 = 0; i5 < size; i5++) {
			iArr[i5] = 0;
		}
		arrayList.set(0, list.get(0));
		int i6 = size - 1;
		int i7 = 1;
		int i8 = 0;
		// First pass, a radial filter: a point is kept only if it lies at least f from the last
		// kept point. Squared distances are compared to avoid square roots.
		for (int i9 = 1; i9 < size; i9++) {
			if (!(((VectorOps) target).distanceSquared(list.get(i9), list.get(i8)) < f2)) {
				arrayList.set(i7, list.get(i9));
				i7++;
				i8 = i9;
			}
		}
		// The final input point is appended if the filter dropped it, so the result keeps both
		// endpoints.
		if (i8 < i6) {
			arrayList.set(i7, list.get(i6));
			i7++;
		}
		int i10 = i7 - 1;
		// Endpoints are marked as kept before the recursive pass marks interior points. Example
		// with f=1 and points on a line at x=0, 0.5, 3 and 3.2: the filter keeps 0 and 3 and
		// appends 3.2. The recursion finds point 3 at distance 0 from the line from 0 to 3.2, so
		// the result is [0, 3.2].
		iArr[i10] = 1;
		iArr[0] = 1;
		simplifySegment(f, arrayList, 0, i10, iArr);
		for (int i11 = 0; i11 < i7; i11++) {
			if (iArr[i11] == 1) {
				arrayList2.add(arrayList.get(i11));
			}
		}
		return arrayList2;
	}

	/**
	 * Finds the interior point farthest from the segment between indexes i and i2. If its distance
	 * is above f, that point is kept and both halves are recursed into. Recursion depth can reach
	 * the number of points.
	 */
	public void simplifySegment(float f, ArrayList arrayList, int i, int i2, int[] iArr) {
		double distance;
		VectorOps ops = (VectorOps) target;
		int i4 = i + 1;
		// With no interior points between the two endpoints, there is nothing to test.
		if (i2 <= i4) {
			return;
		}
		Object direction = ops.subtract(arrayList.get(i2), arrayList.get(i));
		double H = ops.dot(direction, direction);
		double d = 0.0d;
		int i5 = i;
		for (int i6 = i4; i6 < i2; i6++) {
			double projection = ops.dot(ops.subtract(arrayList.get(i6), arrayList.get(i)), direction);
			// The projection clamps the distance to the segment. Points behind the start measure
			// to the start, points past the end measure to the end, and the rest measure to the
			// foot point start plus (projection / H) times direction.
			if (projection <= 0.0d) {
				distance = ops.distanceSquared(arrayList.get(i6), arrayList.get(i));
			} else if (H <= projection) {
				distance = ops.distanceSquared(arrayList.get(i6), arrayList.get(i2));
			} else {
				Object foot = ops.subtract(arrayList.get(i), ops.scale(direction, -(projection / H)));
				distance = ops.distanceSquared(arrayList.get(i6), foot);
			}
			// Ties keep the earlier index. A NaN distance also passes this test and becomes the
			// new maximum.
			if (!(distance <= d)) {
				i5 = i6;
				d = distance;
			}
		}
		if (d > f * f) {
			iArr[i5] = 1;
			simplifySegment(f, arrayList, i, i5, iArr);
			simplifySegment(f, arrayList, i5, i2, iArr);
		}
	}

	/**
	 * String.valueOf turns a null value into "null". The builder is sized to the exact length of
	 * "name=value".
	 */
	public void addParam(String str, Object value) {
		int length = str.length();
		String valueText = String.valueOf(value);
		int length1 = valueText.length();
		String entry = BuilderText.appendAll(new StringBuilder(length + 1 + length1), str, "=", valueText);
		((ArrayList) this.target).add(entry);
	}

	/**
	 * Triggers the kind 0 Lazy on first use. Later calls return the same manager.
	 */
	public InputMethodManager inputMethodManager() {
		return (InputMethodManager) ((Lazy) holder).getValue();
	}

	/**
	 * Both arguments are ignored. The kind 18 option list is returned every time.
	 */
	@Override
	public List listItems(Context context, String text) {
		return (List) holder;
	}

	/**
	 * Needs at least two points. Points are written as "lat,lon" joined by ";" with no trailing
	 * separator. The ordinals 0 to 4 of the route mode pick the profile, and any other ordinal
	 * throws. Example tail for two points, walking mode and alternatives 1:
	 * "...lat1,lon1;lat2,lon2&profile=FootWalking&instructions=true&lang=en&alternatives=1&provider=all",
	 * where lang follows the default locale.
	 */
	@Override
	public RouteResult requestRoute(Context context, RouteOption routeOption, List list, int alternatives, boolean instructions, boolean surfaceDetails, boolean roadClasses) {
		MultiTypeHolder multiTypeHolder = (MultiTypeHolder) target;
		if (list.size() < 2) {
			return new RouteResult("At least 2 points must be given!");
		}
		String baseUrl = CoreUtils.decode("GhsbAhxVXUAdHRobFxxBExsDHQgGAUEMHQJAEx0CXQkKBgwHIAAaBgpQHgABPg4bAVI=", "root");
		StringBuilder sb = new StringBuilder(baseUrl);
		StringBuilder points = new StringBuilder();
		Iterator iterator = list.iterator();
		int index = 0;
		while (iterator.hasNext()) {
			int nextIndex = index + 1;
			GeoPoint point = (GeoPoint) iterator.next();
			CoordConverter converter = CoordUtils.INSTANCE;
			points.append(CoordFormat.format(point.getLatitude()));
			points.append(",");
			points.append(CoordFormat.format(point.getLongitude()));
			if (index < list.size() - 1) {
				points.append(";");
			}
			index = nextIndex;
		}
		sb.append(points.toString());
		int ordinal2 = routeOption.mode.ordinal();
		String profile;
		if (ordinal2 != 0) {
			if (ordinal2 != 1) {
				if (ordinal2 != 2) {
					if (ordinal2 != 3) {
						if (ordinal2 != 4) {
							throw new NoWhenBranchMatchedException();
						}
						profile = "DrivingCar";
					} else {
						profile = "CyclingMountain";
					}
				} else {
					profile = "CyclingRegular";
				}
			} else {
				profile = "FootHiking";
			}
		} else {
			profile = "FootWalking";
		}
		sb.append("&profile=".concat(profile));
		sb.append("&instructions=" + instructions);
		sb.append("&lang=" + Locale.getDefault().getLanguage());
		sb.append("&alternatives=" + alternatives);
		sb.append("&provider=all");
		if (surfaceDetails) {
			sb.append("&surfaceDetails=true");
		}
		if (roadClasses) {
			sb.append("&roadClasses=true");
		}
		String str = sb.toString();
		int logTag = LogTags.tag;
		"mediator request: ".concat(str);
		// The full URL is the cache key, so any change in points, mode or flags misses the cache.
		RouteResult cached = (RouteResult) ((MemoryCache) multiTypeHolder.target).get(str);
		if (cached != null) {
			return cached;
		}
		try {
			HttpResult result = HttpFetcher.fetch(new OkHttpClient(), str, 0, 14);
			String body = result.body;
			if (body != null) {
				RouteResult routeResult = parseRouteResponse(body, list, routeOption);
				// Only successful results are cached. Failures are requested again on the next
				// call.
				if (routeResult.success) {
					((MemoryCache) multiTypeHolder.target).put(str, routeResult);
				}
				return routeResult;
			}
			Throwable error = result.error;
			String message;
			// Falls back to the generic error string when the fetch gave no error or the error has
			// no message.
			if (error == null || (message = error.getMessage()) == null) {
				message = context.getString(R.string.error_occurred);
			}
			return new RouteResult(message);
		} catch (Exception e) {
			int logTag2 = LogTags.tag;
			return new RouteResult(AppUtils.errorMessage(e, context));
		}
	}

	/**
	 * An incomplete callback on the current entry decides the result through handle. Otherwise
	 * leaving is allowed.
	 */
	@Override
	public boolean isSafeToLeave(BackEvent event) {
		BackStackEntry entry = findCurrentEntry();
		Callback observer = null;
		BackCallback callback;
		if (entry != null) {
			callback = entry.callback;
		} else {
			callback = null;
		}
		if (callback != null && !callback.isComplete()) {
			StateSnapshot snapshot = SnapshotScope.current();
			if (snapshot != null) {
				observer = snapshot.readObserver();
			}
			// handle runs with the snapshot made current. The previous snapshot and read observer
			// are restored in finally, even if handle throws.
			StateSnapshot previous = SnapshotScope.makeCurrent(snapshot);
			boolean handled;
			try {
				handled = callback.handle(event);
			} finally {
				SnapshotScope.restore(snapshot, previous, observer);
			}
			return handled;
		}
		return true;
	}

	/**
	 * Aborts the pending transition only when the current entry has a callback.
	 */
	@Override
	public void cancel() {
		BackStackEntry entry = findCurrentEntry();
		if ((entry != null ? entry.callback : null) != null) {
			((BackStackManager) target).abort(holder);
		}
	}

	@Override
	public int getPriority() {
		return 3;
	}

	/**
	 * Kind 3 forwards. Otherwise six items are added, with ids 1 to 6 matching the switch in
	 * onCachedItemSelected. The add order sets the display order, and the ids are separate from
	 * it.
	 */
	@Override
	public boolean onCreateMenuItems(ActionModeHandle actionMode, ActionMenu menu) {
		switch (kind) {
			case 3:
				return ((ActionModeCallback) target).onCreateMenuItems(actionMode, menu);
			default:
				ActionMenuItem item;
				item = (ActionMenuItem) menu.add(0, 5, 0, R.string.show_on_map);
				item.setShowAsAction(1);
				item = (ActionMenuItem) menu.add(0, 2, 0, R.string.cache_coverage);
				item.setShowAsAction(1);
				item = (ActionMenuItem) menu.add(0, 6, 0, R.string.show_details);
				item.setShowAsAction(1);
				item = (ActionMenuItem) menu.add(0, 1, 0, R.string.delete);
				item.setShowAsAction(1);
				item = (ActionMenuItem) menu.add(0, 4, 0, R.string.restart);
				item.setShowAsAction(1);
				item = (ActionMenuItem) menu.add(0, 3, 0, R.string.edit_name);
				item.setShowAsAction(1);
				return true;
		}
	}

	@Override
	public int getOrder() {
		return 2;
	}

	@Override
	public int getDefaultIndex() {
		return -1;
	}

	/**
	 * Replaces the seek bar's two drawables with rounded copies. Each frame of an animated
	 * indeterminate drawable is rounded and clipped, and frames and animation are set to level
	 * 10000, the maximum Drawable level, so clipped frames show at full width.
	 */
	public void applyDrawables(AttributeSet attrs, int defStyleAttr) {
		AbsSeekBar absSeekBar = (AbsSeekBar) target;
		StyledAttributes styledAttributes = StyledAttributes.obtain(absSeekBar.getContext(), attrs, PROGRESS_ATTRS, defStyleAttr);

		// Retrieve IndeterminateDrawable
		Drawable indeterminateDrawable = styledAttributes.getDrawable(0);
		if (indeterminateDrawable != null) {
			Drawable convertedDrawable = indeterminateDrawable;
			if (indeterminateDrawable instanceof AnimationDrawable) {
				AnimationDrawable animation = (AnimationDrawable) indeterminateDrawable;
				int frameCount = animation.getNumberOfFrames();
				AnimationDrawable newAnimation = new AnimationDrawable();
				newAnimation.setOneShot(animation.isOneShot());

				for (int i = 0; i < frameCount; i++) {
					Drawable frame = animation.getFrame(i);
					frame = roundDrawable(frame, true);
					frame.setLevel(10000);
					newAnimation.addFrame(frame, animation.getDuration(i));
				}
				newAnimation.setLevel(10000);
				convertedDrawable = newAnimation;
			}
			absSeekBar.setIndeterminateDrawable(convertedDrawable);
		}

		// Retrieve ProgressDrawable
		Drawable progressDrawable = styledAttributes.getDrawable(1);
		if (progressDrawable != null) {
			Drawable convertedDrawable = roundDrawable(progressDrawable, false);
			absSeekBar.setProgressDrawable(convertedDrawable);
		}

		// Recycle the TypedArray
		styledAttributes.recycle();
	}

	/**
	 * Rebuilds layer lists recursively and marks only the progress and secondaryProgress layers
	 * for clipping. Each bitmap becomes a shape with 5 px corner radii, horizontally repeated and
	 * vertically clamped. The first bitmap met is stored in holder. Any other drawable type is
	 * returned unchanged.
	 */
	public Drawable roundDrawable(Drawable drawable, boolean isProgressBar) {
		if (drawable instanceof LayerDrawable) {
			LayerDrawable toTransform = (LayerDrawable) drawable;
			int numberOfLayers = toTransform.getNumberOfLayers();
			Drawable[] drawableList = new Drawable[numberOfLayers];

			for (int i = 0; i < numberOfLayers; i++) {
				int id = toTransform.getId(i);
				boolean isProgressBarLayer = (id == android.R.id.progress || id == android.R.id.secondaryProgress);
				drawableList[i] = roundDrawable(toTransform.getDrawable(i), isProgressBarLayer);
			}

			// Ids, gravity, size and insets are copied per layer, so the rebuilt list lays out
			// like the original and keeps layer lookup by id working.
			LayerDrawable newLayerDrawable = new LayerDrawable(drawableList);
			for (int idx = 0; idx < numberOfLayers; idx++) {
				newLayerDrawable.setId(idx, toTransform.getId(idx));
				newLayerDrawable.setLayerGravity(idx, toTransform.getLayerGravity(idx));
				newLayerDrawable.setLayerWidth(idx, toTransform.getLayerWidth(idx));
				newLayerDrawable.setLayerHeight(idx, toTransform.getLayerHeight(idx));
				newLayerDrawable.setLayerInsetLeft(idx, toTransform.getLayerInsetLeft(idx));
				newLayerDrawable.setLayerInsetRight(idx, toTransform.getLayerInsetRight(idx));
				newLayerDrawable.setLayerInsetTop(idx, toTransform.getLayerInsetTop(idx));
				newLayerDrawable.setLayerInsetBottom(idx, toTransform.getLayerInsetBottom(idx));
				newLayerDrawable.setLayerInsetStart(idx, toTransform.getLayerInsetStart(idx));
				newLayerDrawable.setLayerInsetEnd(idx, toTransform.getLayerInsetEnd(idx));
			}

			return newLayerDrawable;
		} else if (drawable instanceof BitmapDrawable) {
			BitmapDrawable toTransform = (BitmapDrawable) drawable;
			Bitmap bitmap = toTransform.getBitmap();
			if (holder == null) {
				holder = bitmap;
			}

			// Apply rounded corners to the bitmap
			float[] outerR = new float[]{5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f};
			RoundRectShape r = new RoundRectShape(outerR, null, null);
			ShapeDrawable shapeDrawable = new ShapeDrawable(r);
			BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
			shapeDrawable.getPaint().setShader(shader);

			// Apply color filters inherited from the original BitmapDrawable
			shapeDrawable.getPaint().setColorFilter(toTransform.getPaint().getColorFilter());

			// Handle progress bars
			if (isProgressBar) {
				// The ClipDrawable reveals the shape from the left in proportion to its level,
				// which is how progress width is shown.
				return new ClipDrawable(shapeDrawable, Gravity.LEFT, ClipDrawable.HORIZONTAL);
			} else {
				return shapeDrawable;
			}
		} else {
			return drawable;
		}
	}

	@Override
	public void setAlphaValue(Object value, boolean bl) {
		// The value is treated as a fraction of full opacity. Example: 0.5 gives (int) 127.5,
		// which is 127. The redraw happens even when the paint is null.
		float alpha = ((Number) value).floatValue();

		Paint paint = ((FillLayer) target).state.paint;
		if (paint != null) {
			paint.setAlpha((int) (alpha * 255.0F));
		}

		((RedrawTarget) holder).redraw();
	}

	@Override
	public boolean onPrepareMenu(ActionModeHandle actionMode, Menu menu) {
		// Kind 3 requests new insets before forwarding the prepare call. Other kinds just report
		// true.
		switch (kind) {
			case 3:
				View view2 = ((CompatDelegate) holder).subDecor;
				WeakHashMap weakHashMap = ViewHelpers.animatorMap;
				view2.requestApplyInsets();
				return ((ActionModeCallback) target).onPrepareMenu(actionMode, menu);
			default:
				return true;
		}
	}

	@Override
	public void showError(PreviewRequest request, PreviewError error, String message) {
		// Hides the progress indicator, then shows the message. An unset progressContainer or
		// tvText throws.
		MapPreviewFragment fragment = (MapPreviewFragment) target;
		View view2 = fragment.progressContainer;
		if (view2 != null) {
			view2.setVisibility(View.GONE);
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("progressContainer");
			throw null;
		}
		TextView textView = fragment.tvText;
		if (textView == null) {
			Intrinsics.throwUninitializedPropertyAccessException("tvText");
			throw null;
		}
		textView.setText(message);
		View textView2 = fragment.tvText;
		if (textView2 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("tvText");
			throw null;
		}
		textView2.setVisibility(View.VISIBLE);
	}

	@Override
	public String toString() {
		// Kind 20 prints holder's simple class name and the addParam entries. Example: "Foo{a=1,
		// b=null}". Other kinds use Object's default.
		switch (kind) {
			case 20: {
				StringBuilder builder = new StringBuilder(100);
				builder.append(holder.getClass().getSimpleName());
				builder.append('{');
				ArrayList params = (ArrayList) target;
				int size = params.size();
				for (int i = 0; i < size; i++) {
					builder.append((String) params.get(i));
					if (i < size - 1) {
						builder.append(", ");
					}
				}
				return builder.append('}').toString();
			}
			default:
				return super.toString();
		}
	}

}
