/*
 * Launcher activity that builds a bare FrameLayout with the fl_container id as its content view
 * and loads the welcome screen into it as the root.
 */
package com.brarilor.ui.main;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.brarilor.R;
import com.library.base.SupportActivity;

/**
 * The launcher: hosts the screens, starting with the splash.
 */
public class MainActivity extends SupportActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.fl_container);
        setContentView(container);
        // Skipped when a restored state already holds the welcome screen, which avoids a
        // duplicate.
        if (findFragment(WelcomeFragment.class) == null) {
            loadRootFragment(R.id.fl_container, WelcomeFragment.getInstance());
        }
    }
}
