package com.miberen.mapapp;

import androidx.fragment.app.FragmentActivity;

/** The screen of the user's map layers; its file search runs as a long-running task. */
public class ManageLayersListFragmentActivity extends FragmentActivity {
}
