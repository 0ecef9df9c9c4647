/*
 * Looks up the bulk download whose id the "_id" extra carries and shows its name, its box as
 * north, west – south, east, and its zoom range in one text view. With no such download, the view
 * stays empty.
 */
package com.miberen.mapapp;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import unnamed.BulkDownloadInfo;
import unnamed.BulkDownloadManager;

/** Shows which area a bulk download ("_id") cached. */
public class CacheCoverageActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BulkDownloadManager manager = (BulkDownloadManager) BulkDownloadManager.holder.getInstance(this);
        BulkDownloadInfo info = manager.getInfo(getIntent().getLongExtra("_id", -1));
        TextView text = new TextView(this);
        // Both checks are needed because the text reads the box's fields. A download without a box
        // shows nothing.
        if (info != null && info.bbox != null) {
            text.setText(info.name + ": " + info.bbox.north + ", " + info.bbox.west + " – " + info.bbox.south + ", " + info.bbox.east
                    + " (" + info.zoomStart + "–" + info.zoomEnd + ")");
        }
        setContentView(text);
    }
}
