/*
 * Renames the selected cached downloads with the name typed in a dialog, then ends the list's
 * selection mode.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.miberen.mapapp.CachedMapsListActivity;

/** Fragment results of the cached-maps list (kind 5: the new name of the selected downloads). */
public class ResultCallbacks implements FragmentResultListener {
    private final CachedMapsListActivity activity;
    private final byte kind;

    public ResultCallbacks(CachedMapsListActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        String name = result.getString("text");
        long[] ids = result.getLongArray("itemIds");
        // A missing or blank name, or no id array, leaves everything as it was.
        if (name == null || name.trim().isEmpty() || ids == null) {
            return;
        }
        // The name is trimmed first, so "  Coast " is stored as "Coast".
        activity.bulkMan.rename(ids, name.trim());
        activity.finishActionMode();
    }
}
