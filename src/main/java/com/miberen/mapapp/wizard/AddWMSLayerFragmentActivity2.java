/*
 * Hosts the WMS layer wizard fragment under the tag "fragWMS" and admits the screen only when
 * feature id 8 is available, finishing silently otherwise. When admitted, it fixes the current
 * orientation, sets orientationLocked and releases it again in onDestroy. Back requests go to the
 * fragment first.
 */
package com.miberen.mapapp.wizard;

import android.app.Application;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import com.miberen.mapapp.FreemiumMapAppSpecifics5;
import com.miberen.spain.R;

import unnamed.ActivityWindowHelper;
import unnamed.AddWMSLayerFragment;
import unnamed.FragmentHostActivity;
import unnamed.InsetsHelper;
import unnamed.SpecificsProvider;

public final class AddWMSLayerFragmentActivity2 extends FragmentHostActivity {

    /**
     * Created on first launch or found again by tag after a recreation; onBackRequested
     * dereferences it.
     */
    public AddWMSLayerFragment wmsFragment;
    public boolean orientationLocked;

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

        final FragmentManager fragmentManager = getSupportFragmentManager();
        // After a recreation the fragment manager restores the fragment itself, so adding it again
        // would put a second copy in rootView.
        if (savedInstanceState == null) {
            wmsFragment = new AddWMSLayerFragment();

            fragmentManager.beginTransaction().add(R.id.rootView, wmsFragment, "fragWMS").commit();
        } else {
            wmsFragment = (AddWMSLayerFragment) fragmentManager.findFragmentByTag("fragWMS");
        }

        FreemiumMapAppSpecifics5 fms = SpecificsProvider.get(this);
        Application application = getApplication();
        // Feature id 8 gates the screen. The fragment is already committed, so a missing feature
        // ends the screen through finish().
        if (fms.getFeatureManager(application).isFeatureAvailable(this, 8)) {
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
    public final void onBackRequested() {
        // The activity finishes only when the fragment reports that it can't step back.
        if (!wmsFragment.navigateBack()) {
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        // Resets the orientation only when onCreate fixed it, before the superclass teardown.
        if (orientationLocked) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }

        super.onDestroy();
    }
}
