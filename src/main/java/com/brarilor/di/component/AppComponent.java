package com.brarilor.di.component;

import com.brarilor.model.DataManager;

/**
 * Application-wide objects handed to the fragment component.
 */
public interface AppComponent {

    DataManager getDataManager();
}
