/*
 * Hosts the MBTiles layer fragment and passes it the launching intent's extras. The screen is only
 * admitted when feature id 2048 is available; otherwise it shows a short toast with the
 * pro-feature title and finishes. When admitted, it fixes the screen orientation for its lifetime
 * and sets orientationLocked, which onDestroy reads to release the orientation again.
 */
package com.miberen.mapapp.wizard;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.miberen.mapapp.FreemiumMapAppSpecifics5;
import com.miberen.spain.R;

import unnamed.ActivityWindowHelper;
import unnamed.AddMBTilesLayerFragment;
import unnamed.DialogCallback;
import unnamed.FragmentHostActivity;
import unnamed.InsetsHelper;
import unnamed.SpecificsProvider;

public final class AddMBTilesLayerFragmentActivity extends FragmentHostActivity implements DialogCallback {

    /**
     * Set only after the feature check passes and an orientation has been requested, so a screen
     * that finished early never resets the orientation in onDestroy.
     */
    public boolean orientationLocked;

    /**
     * None of the three dialog callbacks takes any action, whatever the code or intent.
     */
    @Override
    public final void onDialogCancelled(int code) {

    }

    @Override
    public final void onDialogPositive(int code, Intent intent) {

    }

    @Override
    public final void onDialogNegative(int code) {

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_with_fragment);

        if (InsetsHelper.enabled) {
            int idRoot = R.id.rootView;
            LinearLayout rootView = findViewById(idRoot);
            InsetsHelper.applyTo(rootView);
            ActivityWindowHelper.setup(this);
        }

        final FragmentManager fragMgr = getSupportFragmentManager();
        // On first creation the fragment gets the intent's extras as its arguments, such as
        // "fPath" from the map assistant. After a recreation the fragment manager restores the
        // fragment tagged "frag" itself, and adding another would put a second copy in rootView.
        if (savedInstanceState == null) {
            final AddMBTilesLayerFragment f = new AddMBTilesLayerFragment();
            f.setArguments(getIntent().getExtras());
            fragMgr.beginTransaction().add(R.id.rootView, f, "frag").commit();
        } else {
            final AddMBTilesLayerFragment frag = (AddMBTilesLayerFragment) fragMgr.findFragmentByTag("frag");
        }

        FreemiumMapAppSpecifics5 fms = SpecificsProvider.get(this);
        Application application = getApplication();
        // The fragment is already committed when this check runs, so a missing feature ends the
        // screen through finish() rather than by skipping the fragment.
        if (fms.getFeatureManager(application).isFeatureAvailable(this, 2048)) {
            // An unspecified, behind or user orientation is pinned to the current configuration's.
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
                // An orientation that is already fixed is requested again unchanged, so both
                // branches leave an explicit request in place before the flag is set.
                setRequestedOrientation(getRequestedOrientation());
            }

            orientationLocked = true;
        } else {
            Toast.makeText(this, R.string.dlg_pro_version_feature_title, Toast.LENGTH_SHORT).show();

            finish();
        }
    }

    @Override
    public final void onDestroy() {
        // Resets the requested orientation to unspecified only when onCreate fixed it, and does so
        // before the superclass teardown.
        if (orientationLocked) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        super.onDestroy();
    }
}
