package com.bumptech.glide;

import android.content.Context;

import com.video.glide.HotlinkImageGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * The class Glide's annotation processor generates for the app's one AppGlideModule; Glide looks it
 * up by this name (Glide.getAnnotationGeneratedGlideModules). Written out here because the build
 * runs without annotation processing. It hands every step to HotlinkImageGlideModule. No library
 * module is added: the app module replaces the GlideUrl loader itself, so okhttp3-integration's
 * OkHttpLibraryGlideModule (which would build a plain OkHttpClient) is left out.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final HotlinkImageGlideModule appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new HotlinkImageGlideModule();
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }
}
