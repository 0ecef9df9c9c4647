/*
 * Lists the bulk downloads by name in id order and lets a long press open an action bar for one of
 * them. Row positions map to download ids through listIds, which reload fills in the same order as
 * the names. The bar's menu, clicks and teardown are passed to a MultiHelper, while the selection,
 * manager, task helper and bar handle sit in public fields. A delete answer arrives as a fragment
 * result and either removes only the record or starts a background task that removes the files
 * too.
 */
package com.miberen.mapapp;

import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.miberen.spain.R;

import java.util.ArrayList;

import unnamed.ActionMenu;
import unnamed.ActionModeCallback;
import unnamed.ActionModeHandle;
import unnamed.BulkDeleteTask;
import unnamed.BulkDownloadEntry;
import unnamed.BulkDownloadInfo;
import unnamed.BulkDownloadManager;
import unnamed.ConfirmDialogFragment;
import unnamed.ListSelection;
import unnamed.LongTaskHelper;
import unnamed.MultiHelper;

/** The list of bulk downloads; a long press selects one and opens the action bar of MultiHelper (kind 5). */
public class CachedMapsListActivity extends FragmentActivity {
    public final ArrayList<Long> selectedIds = new ArrayList<>();
    public ListSelection selection = new ListSelection(selectedIds);
    public BulkDownloadManager bulkMan;
    public LongTaskHelper longTaskHelper;
    public ActionModeHandle actionMode;
    public ActionModeCallback actionModeCallback;
    /**
     * Download ids in row order: row i of the list view is listIds.get(i), since reload fills both
     * lists from one query.
     */
    private final ArrayList<Long> listIds = new ArrayList<>();
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bulkMan = (BulkDownloadManager) BulkDownloadManager.holder.getInstance(this);
        longTaskHelper = new LongTaskHelper();
        listView = new ListView(this);
        // The position indexes listIds, so it must come from the adapter built by the same reload.
        // Returning true consumes the long press.
        listView.setOnItemLongClickListener((parent, view, position, id) -> {
            select(listIds.get(position));
            return true;
        });
        setContentView(listView);
        // Bound to this activity's lifecycle, so dialog results are delivered only while it is at
        // least started.
        getSupportFragmentManager().setFragmentResultListener(ConfirmDialogFragment.RESULT, this, (key, result) -> onDeleteConfirmed(result));
        reload();
    }

    /** Lists the downloads by name. */
    public void reload() {
        listIds.clear();
        ArrayList<String> names = new ArrayList<>();
        // The try-with-resources block closes the cursor even if reading a row throws.
        try (Cursor c = bulkMan.getReadableDatabase().rawQuery("SELECT _id, name FROM bulk_downloads ORDER BY _id", null)) {
            while (c.moveToNext()) {
                listIds.add(c.getLong(0));
                names.add(c.getString(1));
            }
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }

    /** Selects one download and opens the action bar for it. */
    public void select(long id) {
        // Closing any current bar first keeps at most one open. It also reloads the list.
        finishActionMode();
        selectedIds.add(id);
        // A new MultiHelper is made for each selection. It is kept in actionModeCallback and is
        // also captured by the callback below.
        MultiHelper callback = new MultiHelper(this);
        actionModeCallback = callback;
        startActionMode(new android.view.ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(android.view.ActionMode mode, Menu menu) {
                // actionMode is set only when the platform creates the mode, so it stays null
                // until the first bar opens. The other callbacks pass on this same handle.
                actionMode = new ActionModeHandle(mode);
                return callback.onCreateMenuItems(actionMode, new ActionMenu(menu));
            }

            @Override
            public boolean onPrepareActionMode(android.view.ActionMode mode, Menu menu) {
                return callback.onPrepareMenu(actionMode, menu);
            }

            @Override
            public boolean onActionItemClicked(android.view.ActionMode mode, MenuItem item) {
                return callback.onCachedItemSelected(actionMode, item);
            }

            @Override
            public void onDestroyActionMode(android.view.ActionMode mode) {
                callback.onActionModeDestroyed(actionMode);
            }
        });
    }

    /** Closes the action bar, which clears the selection. */
    public void finishActionMode() {
        if (actionMode != null) {
            actionMode.finish();
        }
        // The list reloads whether or not a bar was open.
        reload();
    }

    public void showRestartedDownload(BulkDownloadInfo info) {
        Toast.makeText(this, getString(R.string.download_restarted, info.name), Toast.LENGTH_SHORT).show();
    }

    /**
     * The answer of the delete question: with "delete cached data" ticked the download's files go too, in the background,
     * and the list reloads when they are gone.
     */
    private void onDeleteConfirmed(Bundle result) {
        // Only action 1 goes on. Any other answer from the dialog leaves everything as it is.
        if (result.getInt("action") != 1) {
            return;
        }
        long id = result.getBundle("com.miberen.mapapp.ptbundle").getLong("com.miberen.mapapp.blkDlId");
        BulkDownloadEntry entry = bulkMan.getEntry(id);
        // Files are removed only when the box was ticked and the entry still exists with a folder.
        // Otherwise just the record is deleted by id, even when no entry is found.
        if (entry != null && result.getBoolean("res.cb.state") && entry.dirPath != null) {
            BulkDeleteTask task = new BulkDeleteTask(this, entry, null);
            // The list reloads again when the task ends, since the reload done right away may
            // still show the download while its files are being removed.
            task.onEnded = this::reload;
            longTaskHelper.run(this, getSupportFragmentManager(), task);
        } else {
            bulkMan.delete(id);
        }
        // Runs in both branches, closing the bar and reloading at once.
        finishActionMode();
    }
}
