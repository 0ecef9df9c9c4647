/*
 * Looks up the bulk download named by the "blk_id" extra and shows its name, folder path and zoom
 * range on three lines of one text view. An unknown id leaves the view empty.
 */
package com.miberen.mapapp;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import unnamed.BulkDownloadInfo;
import unnamed.BulkDownloadManager;

/** Shows the details of a bulk download ("blk_id"). */
public class CachedMapDetailsActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BulkDownloadManager manager = (BulkDownloadManager) BulkDownloadManager.holder.getInstance(this);
        // When the extra is absent, the id passed to getInfo is -1.
        BulkDownloadInfo info = manager.getInfo(getIntent().getLongExtra("blk_id", -1));
        TextView text = new TextView(this);
        if (info != null) {
            text.setText(info.name + "\n" + info.dirPath + "\n" + info.zoomStart + "–" + info.zoomEnd);
        }
        setContentView(text);
    }
}
