/*
 * Shows a map file's preview in a fragment built in code, where a FrameLayout stacks the map view,
 * a progress bar and a hidden text view. The factory stores the file's path as the "file"
 * argument, and onViewCreated reads it back and calls preview. preview turns away a missing or
 * empty file before MapFiles.preview loads the file on an IO thread and reports through a
 * MultiHelper callback. MapFiles reads mapView's zoom level and may set layerInfo, so the view
 * must exist before preview runs.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.miberen.mapapp.ScreenTileMapView2;
import com.miberen.spain.R;

import java.io.File;

/** The preview of a map file ("file" argument) on a map view, or why there is none. */
public class MapPreviewFragment extends Fragment {
    public ScreenTileMapView2 mapView;
    /**
     * MapFiles.preview sets this only for a Mapsforge file; otherwise it keeps its old value.
     */
    public BaseTileCacheInfo layerInfo;
    public View progressContainer;
    public TextView tvText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(requireContext());
        mapView = new ScreenTileMapView2(requireContext());
        progressContainer = new ProgressBar(requireContext());
        tvText = new TextView(requireContext());
        tvText.setVisibility(View.GONE);
        root.addView(mapView);
        root.addView(progressContainer);
        // Added last, so the FrameLayout draws the text above the map and the progress bar.
        root.addView(tvText);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        String path = getArguments() != null ? getArguments().getString("file") : null;
        if (path != null) {
            preview(new File(path));
        }
    }

    /** A preview of the file. */
    public static MapPreviewFragment of(File file) {
        MapPreviewFragment fragment = new MapPreviewFragment();
        Bundle args = new Bundle();
        args.putString("file", file.getPath());
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Loads file in the background (MapFiles) and shows it through MultiHelper (kind 14): a missing,
     * empty or unreadable file gives the error text.
     */
    public void preview(File file) {
        PreviewRequest request = new PreviewRequest(file);
        PreviewCallback callback = new MultiHelper(this, file, (byte) 14);
        // A missing path or a directory fails isFile, so it gives NOT_FOUND before the length
        // check.
        if (!file.isFile()) {
            callback.showError(request, PreviewError.NOT_FOUND, getString(R.string.preview_not_found, file.getName()));
        } else if (file.length() == 0) {
            callback.showError(request, PreviewError.EMPTY, getString(R.string.preview_empty, file.getName()));
        } else {
            MapFiles.preview(this, request, callback);
        }
    }
}
