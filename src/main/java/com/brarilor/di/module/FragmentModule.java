package com.brarilor.di.module;

import androidx.fragment.app.Fragment;

import dagger.Module;

/**
 * What the fragment component knows of the fragment it serves.
 */
@Module
public class FragmentModule {

    public FragmentModule(Fragment fragment) {
    }
}
