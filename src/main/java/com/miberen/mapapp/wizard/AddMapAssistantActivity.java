/*
 * Guides the import of one map file, which either comes as the launching intent's data Uri or is
 * picked through MapFilePicker when the intent carries a "pickMap" format id. openUri records the
 * Uri and its FileInfo in the AssistantState and starts DetectMapFileJob. importFile reads
 * state.uri, state.fileInfo and state.mapFormat to copy the file into app storage or to run the
 * Ozi import job. openWithFormat hands a file to the MBTiles or the local rendered map activity
 * and then finishes. The state is parcelled across recreation, and the static requestCount, reset
 * only on a fresh start, decides whether a target that already exists is copied again.
 */
package com.miberen.mapapp.wizard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miberen.mapapp.AddLocalRenderedMapActivity;
import com.miberen.mapapp.FreemiumMapAppSpecifics5;
import com.miberen.mapapp.util.FileBrowseActivity;
import com.miberen.spain.R;

import java.io.File;
import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import unnamed.ActivityWindowHelper;
import unnamed.AppLog;
import unnamed.AssistantState;
import unnamed.BaseActivity;
import unnamed.CopyFileDialogFragment;
import unnamed.CopyFilesAction;
import unnamed.DetectMapFileJob;
import unnamed.FileCopyTask;
import unnamed.FileInfo;
import unnamed.InsetsHelper;
import unnamed.MapFilePicker;
import unnamed.MapFormat;
import unnamed.MapFormatResolver;
import unnamed.OziMapImportJob;
import unnamed.SpecificsProvider;
import unnamed.StorageHelper;
import unnamed.UriHelper;

import kotlin.text.StringsKt;

public final class AddMapAssistantActivity extends BaseActivity {

    /** The current main state */
    public AssistantState state = new AssistantState();

    public RecyclerView recyclerView;
    public ViewSwitcher viewSwitcher;

    /**
     * tvError is shown by showError. The rest are only bound here and are not written by this
     * class.
     */
    public TextView tvPath, tvName, tvSize, tvMapFormat, tvFormatDetails, tvError;

    public View containerActionsRequired;

    /** The expected name of the picked file. */
    public String expectedFileName;

    /**
     * Keeps the pending request code, options and data of a pick, so onRequestPermissionsResult
     * can repeat the same pick once permission is granted.
     */
    public final MapFilePicker permissionHelper = new MapFilePicker();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_add_map_assistant);

        // requestCount is static and outlives the instance. It is reset only on a fresh start, so
        // a recreation keeps the count of imports already made.
        if (savedInstanceState == null) {
            requestCount = 0;
        }

        View tmpView = findViewById(R.id.viewswitcher);
        viewSwitcher = (ViewSwitcher) tmpView;

        if (InsetsHelper.enabled) {
            InsetsHelper.applyTo(viewSwitcher);
            ActivityWindowHelper.setup(this);
        }

        Intent intent = getIntent();

        tmpView = findViewById(R.id.tv_path);
        tvPath = (TextView) tmpView;
        tmpView = findViewById(R.id.tv_name);
        tvName = (TextView) tmpView;
        tmpView = findViewById(R.id.tv_size);
        tvSize = (TextView) tmpView;
        tmpView = findViewById(R.id.tv_map_format);
        tvMapFormat = (TextView) tmpView;
        tmpView = findViewById(R.id.tv_format_details);
        tvFormatDetails = (TextView) tmpView;
        tmpView = findViewById(R.id.tv_error);
        tvError = (TextView) tmpView;

        tmpView = findViewById(R.id.container_actions_required);
        containerActionsRequired = tmpView;
        containerActionsRequired.setVisibility(View.GONE);

        tmpView = findViewById(R.id.recyclerview);
        recyclerView = (RecyclerView) tmpView;
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        // A "pickMap" extra selects the pick flow. Its int is resolved to a MapFormat; an id that
        // resolves to UNKNOWN is logged, and onCreate returns without picking or opening anything.
        if (intent.hasExtra("pickMap")) {
            final int mapFormatId = intent.getIntExtra("pickMap", 0);
            final MapFormat mf = MapFormatResolver.byId(mapFormatId);
            if (mf == MapFormat.UNKNOWN) {
                AppLog.warn("Illegal map format");
                return;
            }

            // Child 1 is shown while picking. The result and restore paths switch back to child 0
            // before they open a file.
            viewSwitcher.setDisplayedChild(1);

            // After a recreation the picker is open already, or onRestoreInstanceState shows its file.
            if (savedInstanceState == null) {
                permissionHelper.pick(this, mapFormatId, null, null);
            }
            return;
        }

        // Without "pickMap", the intent's data Uri is the file to import. A missing Uri only shows
        // an error and leaves the activity open.
        final Uri importUri = intent.getData();

        if (importUri != null) {
            openUri(importUri);
        } else {
            showError("Uri is null !!");
        }
    }

    /**
     * Stores the Uri in state before reading its info, so state.uri is set even when the FileInfo
     * can't be read and only the error appears. Detection runs as a coroutine on the main
     * dispatcher, in a new scope that is not tied to the activity's lifecycle.
     */
    public final void openUri(final Uri uri) {
        state.uri = uri;

        Context ctx = getApplicationContext();
        FileInfo fileInfo = UriHelper.getFileInfo(ctx, uri);
        if (fileInfo == null) {
            showError("Can not read file info !!");
        } else {
            state.fileInfo = fileInfo;

            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DetectMapFileJob(this, fileInfo, ctx, uri, null, (byte) 0));
        }
    }

    /**
     * Makes the error view visible and replaces its text. A later call only overwrites the
     * message.
     */
    public final void showError(String msg) {
        tvError.setVisibility(View.VISIBLE);
        tvError.setText(msg);
    }

    /** Sets the text and hides the parent view when the text is null or blank. */
    public static void setTextOrHideParent(TextView tv, String text) {
        // The parent is cast to View, so the TextView must sit inside a View group. Examples: null
        // sets "" and hides the parent; "  " keeps the spaces as text but hides the parent; "Ozi"
        // shows it.
        View parent = (View) tv.getParent();
        tv.setText(text != null ? text : "");
        parent.setVisibility(text != null && !StringsKt.isBlank(text) ? View.VISIBLE : View.GONE);
    }

    public final void openWithFormat(MapFormat mapFormat, File file) {

        // MBTILES files go to AddMBTilesLayerFragmentActivity under the key "fPath", which that
        // activity passes on as its fragment's arguments. Every other format goes to
        // AddLocalRenderedMapActivity under the lower-case key "fpath".
        switch (mapFormat) {
            case MBTILES:
                // open with MBTiles fragment
                final Intent rIntent = new Intent(this, AddMBTilesLayerFragmentActivity.class);
                rIntent.putExtra("fPath", file.getAbsolutePath());
                startActivity(rIntent);
                break;
            default:
                final Intent rIntent2 = new Intent(this, AddLocalRenderedMapActivity.class);
                Context applicationContext = getApplicationContext();
                FreemiumMapAppSpecifics5 fms = SpecificsProvider.get(applicationContext);

                // tile cache class key by map format ordinal
                final Class tc_classname;
                // Ordinals 0 to 5 each have their own key, and any higher ordinal shares "tc.gdl".
                // Reordering the MapFormat constants therefore changes which tile cache class each
                // format gets.
                switch (mapFormat.ordinal()) {
                    case 0:
                        tc_classname = fms.getTileCacheClass("tc.ozi");
                        break;
                    case 1:
                        tc_classname = fms.getTileCacheClass("tc.mpsfrg");
                        break;
                    case 2:
                        tc_classname = fms.getTileCacheClass("tc.mbtiles");
                        break;
                    case 3:
                        tc_classname = fms.getTileCacheClass("tc.grmn");
                        break;
                    case 4:
                        tc_classname = fms.getTileCacheClass("tc.geopdf");
                        break;
                    case 5:
                        tc_classname = fms.getTileCacheClass("tc.geotiff");
                        break;
                    default:
                        tc_classname = fms.getTileCacheClass("tc.gdl");
                        break;
                }
                // If no class is found for the key, the "tc_classname" extra is left out and only
                // the path is sent.
                if (tc_classname != null) {
                    rIntent2.putExtra("tc_classname", tc_classname.getName());
                }
                rIntent2.putExtra("fpath", file.getAbsolutePath());
                startActivity(rIntent2);
                break;
        }

        // Finishes after starting either activity, so going back skips the assistant.
        AddMapAssistantActivity.this.finish();
    }

    /**
     * Copies the file behind state.uri into app storage, or imports an Ozi map, depending on
     * state.mapFormat. When the Uri or the FileInfo is missing it logs and returns before
     * requestCount changes.
     */
    public final void importFile() {
        final MapFormat mapFormat = state.mapFormat;
        final Uri uri = state.uri;
        if (uri == null) {
            AppLog.error("uri is null !!");
            return;
        }
        final FileInfo fileInfo = state.fileInfo;
        if (fileInfo == null) {
            AppLog.error("fileInfo is null !!");
            return;
        }
        final String fName = fileInfo.name;
        final CopyFilesAction copyAction = new CopyFilesAction(this, this, mapFormat, (byte) 2);

        final ArrayList copyList = new ArrayList();
        // Examples: "alps.map" gives "map", "alps." gives "", and "alps" gives null. Only the
        // ordinal 0 branch reads it.
        int occurrenceIdx = fName.lastIndexOf('.');
        String extension = null;

        if (occurrenceIdx != -1) {
            if (occurrenceIdx == fName.length() - 1) {
                extension = "";
            } else {
                extension = fName.substring(occurrenceIdx + 1);
            }
        }

        // Incremented before the switch, so the first import after a fresh start sees 1.
        requestCount++;

        File outDir;
        switch (state.mapFormat.ordinal()) {
            // Ordinal 0 targets <external files>/mapfiles and starts OziMapImportJob only when the
            // extension equals "map", compared case-sensitively. Any other name, including
            // "ALPS.MAP", copies and launches nothing here.
            case 0: {
                outDir = new File(getExternalFilesDir(null), "mapfiles");
                if (!outDir.exists()) {
                    outDir.mkdir();
                }

                if ("map".equals(extension)) {
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OziMapImportJob(this, outDir, copyList, copyAction, uri, fileInfo, null));
                }

                break;
            }
            // Ordinal 3 is not listed, so it falls to the default branch, which executes the
            // action with the still-empty list.
            case 1:
            case 2:
            case 4:
            case 5:
            case 6:
            case 7: {
                final File od;
                // MAPSFORGE files go to the app's "mapsforge" directory from StorageHelper, and
                // the other listed formats go to mapfiles.
                if (state.mapFormat == MapFormat.MAPSFORGE) {
                    od = StorageHelper.getAppDir(this, "mapsforge");
                } else {
                    od = new File(getExternalFilesDir(null), "mapfiles");

                    if (!od.exists()) {
                        od.mkdir();
                    }
                }

                final File fulPath = new File(od, fName);
                // The first import after a fresh start always copies. A later import copies only
                // when the target is missing; if a file of the same name is already present, it is
                // recorded as state.targetFile and the list stays empty.
                if (requestCount == 1 || !fulPath.exists()) {
                    copyList.add(new FileCopyTask(uri, fileInfo, od));
                } else {
                    this.state.targetFile = fulPath;
                }

                // Executed in both cases, with one task or with none, so the action runs whether
                // the file was copied or was already present.
                copyAction.execute(copyList);
                break;
            }
            default:
                copyAction.execute(copyList);
                break;
        }

    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // expectedFileName lives in a field, so it is copied into state first and the single
        // "storedData" parcel carries it.
        state.expectedFileName = expectedFileName;
        outState.putParcelable("storedData", state);
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // The restored state replaces the one built by the field initializer. A missing key or a
        // null parcel keeps that fresh state.
        if (savedInstanceState.containsKey("storedData")) {
            final AssistantState restored = (AssistantState) savedInstanceState.getParcelable("storedData");
            if (restored != null) {
                state = restored;
                expectedFileName = restored.expectedFileName;
                // The pick flow shows its picked file again; the data flow opened its Uri in onCreate.
                if (restored.uri != null && getIntent().getData() == null) {
                    viewSwitcher.setDisplayedChild(0);
                    openUri(restored.uri);
                }
            }
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        // Item 234 opens the file browser with the pick action and the default start directory. It
        // is started with startActivity, so no result comes back through onActivityResult.
        if (item.getItemId() == 234) {
            Intent in = new Intent(this, FileBrowseActivity.class);
            in.setAction("de.miberen.tilemapview.util.PICK_FILE");
            in.putExtra("start.dir", StorageHelper.getDefaultStartDir(getApplicationContext()));
            startActivity(in);
            return true;
        }

        // Any other item returns false without reaching the superclass.
        return false;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result other than OK finishes the assistant, whatever the request code.
        if (resultCode == Activity.RESULT_OK) {
            // Switched before the request code is examined, so even an unhandled code leaves child
            // 0 shown.
            viewSwitcher.setDisplayedChild(0);

            final android.net.Uri uri;
            // For request 1609 the picked name is compared with expectedFileName, ignoring case.
            // Expected "Spain.map" passes for "spain.MAP", but "alps.map" shows "Spain.map !=
            // alps.map" and stops. The check is skipped when no name is expected or the info can't
            // be read.
            if (requestCode == 1609) {
                uri = data != null ? data.getData() : null;
                if (uri != null) {
                    // verify that the picked file has the expected name
                    if (expectedFileName != null) {
                        FileInfo fileInfo = UriHelper.getFileInfo(this, uri);
                        if (fileInfo != null) {
                            String pickedFileName = fileInfo.name;
                            if (!expectedFileName.equalsIgnoreCase(pickedFileName)) {
                                StringBuilder sb = new StringBuilder(expectedFileName);
                                sb.append(" != ");
                                sb.append(pickedFileName);
                                showError(sb.toString());
                                return;
                            }
                        }
                    }

                    // target directory <ExternalFilesDir>/mapfiles
                    final File outDir = new File(getExternalFilesDir(null), "mapfiles");
                    if (!outDir.exists()) {
                        outDir.mkdir();
                    }

                    // The copy is handed to CopyFileDialogFragment, with the source under "inUri"
                    // and the target directory path under "outDir". It returns here, so openUri
                    // isn't called; a 1609 result without a Uri ends at the null check below and
                    // does nothing.
                    final CopyFileDialogFragment dlg = new CopyFileDialogFragment();
                    final Bundle args = new Bundle();
                    args.putParcelable("inUri", uri);
                    args.putString("outDir", outDir.getAbsolutePath());
                    dlg.setArguments(args);
                    dlg.show(getSupportFragmentManager(), "dialog");
                    return;
                }
            } else if (requestCode == 1 ||
                    requestCode == 5 ||
                    requestCode == 6 ||
                    requestCode == 3 ||
                    requestCode == 123 ||
                    requestCode == 2 ||
                    requestCode == 4) {
                uri = data != null ? data.getData() : null;
            } else return;

            if (uri != null) {
                openUri(uri);
            }
        } else {
            finish();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first grant result is read. An empty or denied result finishes the assistant
        // for any request code.
        if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            finish();
            return;
        }

        // When the grant matches the pending request, the pick is repeated with the saved options
        // and data. A grant for another code does nothing more.
        final int pendingRequest = permissionHelper.requestCode;
        if (requestCode == pendingRequest) {
            permissionHelper.pick(this, pendingRequest, permissionHelper.pendingOptions, permissionHelper.pendingData);
        }
    }

    /**
     * Shared by every instance in the process. It is read and incremented by importFile and reset
     * in onCreate.
     */
    public static int requestCount = 0;
}
