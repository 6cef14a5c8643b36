package com.brarilor;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Lets Glide's annotation processor generate com.brarilor.GlideApp (it is generated in this
 * class's package).
 */
@GlideModule
public final class MyAppGlideModule extends AppGlideModule {
}
