/*
 * Hosts the tiled online layer wizard fragment and admits the screen only when feature id 1 is
 * available; otherwise it finishes without a message. When admitted, it fixes the orientation and
 * sets orientationLocked, which onDestroy reads to release it. A preset selection with id 1 copies
 * the chosen preset into the view model of the wizard's current page, provided that page is a
 * TileLayerUrlFragment, and sets that page's zoom seekbar to the preset range. Back requests go to
 * the wizard first, and the activity finishes only when the wizard can't step back.
 */
package com.miberen.mapapp.wizard;

import android.app.Application;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import com.miberen.mapapp.FreemiumMapAppSpecifics5;
import com.miberen.mapapp.view.SegmentsSeekbar;
import com.miberen.mapapp.view.SegmentsSeekbarTouchIndicatorView;
import com.miberen.spain.R;

import java.util.ArrayList;
import java.util.Objects;

import unnamed.ActivityWindowHelper;
import unnamed.AddTiledOnlineLayerFragment;
import unnamed.ArrayHelpers;
import unnamed.FragmentHostActivity;
import unnamed.InsetsHelper;
import unnamed.PresetSelectionListener;
import unnamed.SpecificsProvider;
import unnamed.TileLayerPreset;
import unnamed.TileLayerUrlFragment;
import unnamed.TileLayerViewModel;
import unnamed.WizardFragment;
import unnamed.WizardPage;

import kotlin.text.StringsKt;

public final class AddTiledOnlineLayerFragmentActivity2 extends FragmentHostActivity implements PresetSelectionListener {

    /**
     * Created on first launch or found again by the tag "fragATOL" after a recreation.
     * onPresetSelected and onBackRequested both dereference it.
     */
    public AddTiledOnlineLayerFragment fragment;
    public boolean orientationLocked;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Set on the window before super.onCreate and setContentView, so the window pans to keep a
        // focused field visible when the keyboard opens instead of being resized.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_with_fragment);

        if (InsetsHelper.enabled) {
            int idRoot = R.id.rootView;
            LinearLayout rootView = findViewById(idRoot);
            InsetsHelper.applyTo(rootView);
            ActivityWindowHelper.setup(this);
        }

        final FragmentManager fragMgr = getSupportFragmentManager();
        if (savedInstanceState == null) {
            fragment = new AddTiledOnlineLayerFragment();
            fragMgr.beginTransaction().add(R.id.rootView, fragment, "fragATOL").commit();
        } else {
            fragment = (AddTiledOnlineLayerFragment) fragMgr.findFragmentByTag("fragATOL");
        }

        FreemiumMapAppSpecifics5 fms = SpecificsProvider.get(this);
        Application application = getApplication();
        // Feature id 1 gates the screen. The fragment is already committed, so a missing feature
        // ends the screen through finish().
        if (fms.getFeatureManager(application).isFeatureAvailable(this, 1)) {
            if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                    || getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_BEHIND
                    || getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_USER) {
                final int rotation = getResources().getConfiguration().orientation;

                switch (rotation) {
                    case Configuration.ORIENTATION_PORTRAIT:
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        break;
                    case Configuration.ORIENTATION_LANDSCAPE:
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        break;
                    case Configuration.ORIENTATION_SQUARE:
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                        break;
                    default: break;
                }
            } else {
                // An orientation that is already fixed is requested again unchanged before the
                // flag is set.
                setRequestedOrientation(getRequestedOrientation());
            }

            orientationLocked = true;
        } else {
            finish();
        }
    }

    @Override
    public final void onPresetSelected(int presetId, int pos) {
        // Only presetId 1 is handled. Any other id, or a current page that is not a
        // TileLayerUrlFragment, leaves everything unchanged.
        if (presetId == 1) {
            WizardFragment frag = fragment;

            int currentFragmentPos = frag.getViewPager().getCurrentItem();
            WizardPage tmpFragment = frag.getPagerAdapter().getPage(currentFragmentPos);
            if (tmpFragment != null && tmpFragment instanceof TileLayerUrlFragment) {
                final TileLayerViewModel viewModel = ((TileLayerUrlFragment) tmpFragment).getViewModel();
                final ArrayList<TileLayerPreset> presets = viewModel.presets;
                if (presets != null) {
                    // pos indexes the view model's presets list directly, so it must lie within
                    // that list's size.
                    final TileLayerPreset tlPreset = presets.get(pos);
                    // A null url, attribution or layer name becomes an empty string rather than
                    // keeping the previous value.
                    viewModel.setUrl(tlPreset.url != null ? tlPreset.url : "");
                    viewModel.setAttribution(tlPreset.attribution != null ? tlPreset.attribution : "");

                    // Notification 11 is sent only when the tile size actually changes.
                    if (viewModel.tileSize != tlPreset.tileSize) {
                        viewModel.tileSize = tlPreset.tileSize;
                        viewModel.notifyChanged(11);
                    }
                    // Zoom bounds and range change without a notification; the seekbar is updated
                    // directly below.
                    viewModel.minZoom = tlPreset.minZoom;
                    viewModel.maxZoom = tlPreset.maxZoom;
                    viewModel.setZoomStart(tlPreset.minZoom);
                    viewModel.setZoomEnd(tlPreset.maxZoom);
                    viewModel.setLayerName(tlPreset.layerName != null ? tlPreset.layerName : "");
                    // The required flag follows whether the new key is non-blank. For example, a
                    // key changing from null to "  " stores "  " but leaves apiKeyRequired false,
                    // so notifications 4 and 10 fire only when the flag flips.
                    if (!Objects.equals(viewModel.apiKey, tlPreset.apiKey)) {
                        viewModel.apiKey = tlPreset.apiKey;
                        final boolean enabled = tlPreset.apiKey != null && !StringsKt.isBlank(tlPreset.apiKey);
                        if (viewModel.apiKeyRequired != enabled) {
                            viewModel.apiKeyRequired = enabled;
                            viewModel.apiKeyVisibility = viewModel.apiKeyRequired ? View.VISIBLE : View.GONE;

                            viewModel.notifyChanged(4);
                            viewModel.notifyChanged(10);
                        }
                    }

                    // A preset without servers keeps the server list that was set before.
                    if (tlPreset.servers != null) {
                        viewModel.setServers(tlPreset.servers);
                    }

                    if (tlPreset.imageFormat != null) {
                        // A format not found in imageFormats (index -1) keeps the current
                        // selection, and an unchanged index sends no notification 3.
                        final int formatPos = ArrayHelpers.indexOf(viewModel.imageFormats, tlPreset.imageFormat);
                        if (formatPos != -1 && viewModel.imageFormatIndex != formatPos) {
                            viewModel.imageFormatIndex = formatPos;
                            viewModel.notifyChanged(3);
                        }
                    }

                    TileLayerUrlFragment tmp = (TileLayerUrlFragment) tmpFragment;
                    SegmentsSeekbar seb = tmp.sbZoomLevel;
                    // The seekbar gets the preset's bounds and range directly, then postInvalidate
                    // schedules a redraw from any thread.
                    seb.setMinValue(tlPreset.minZoom);

                    seb = tmp.sbZoomLevel;
                    seb.setValueLow(tlPreset.minZoom);

                    seb = tmp.sbZoomLevel;
                    seb.setMaxValue(tlPreset.maxZoom);

                    seb = tmp.sbZoomLevel;
                    seb.setValueHigh(tlPreset.maxZoom);

                    seb = tmp.sbZoomLevel;
                    seb.postInvalidate();

                    SegmentsSeekbarTouchIndicatorView sbtiv = tmp.sbZoomLlevelTouchIndicator;
                    // The touch hint is cleared and the zoom container made visible, even if it
                    // was hidden before.
                    sbtiv.setHintText(null);

                    View zoomContainer = tmp.zoomContainer;
                    zoomContainer.setVisibility(View.VISIBLE);

                    // Builds the page's tile cache from the chosen preset, with null as the second
                    // argument.
                    tmp.createTileCache(tlPreset, null);
                }
            }
        }
    }

    @Override
    public final void onBackRequested() {
        WizardFragment frag = fragment;

        // The wizard handles back first, for example by moving to its previous page. The activity
        // finishes only when navigateBack returns false.
        if (!frag.navigateBack()) {
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        // Resets the orientation only when onCreate fixed it.
        if (orientationLocked) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }

        super.onDestroy();
    }
}
