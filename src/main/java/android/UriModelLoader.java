/*
 * Loads http and https Uri models by turning each Uri into a UrlModel with UrlConfig.DEFAULT and
 * handing it to a wrapped loader. The same width, height and options are passed on to that loader.
 * handles decides by scheme alone. The Factory asks the registry for the UrlModel-to-InputStream
 * loader and wraps it.
 */
package android;

import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class UriModelLoader<Data> implements Loader<Uri, Data> {
    /**
     * Matching is exact and case-sensitive through HashSet.contains; a Uri with no scheme gives
     * null, which is not in the set, so it is not handled.
     */
    public static final Set<String> SUPPORTED_SCHEMES = Collections.unmodifiableSet(
            new HashSet<>(Arrays.asList("http", "https")));
    public final Loader modelLoader;

    public UriModelLoader(Loader modelLoader) {
        this.modelLoader = modelLoader;
    }

    @Override
    public final Loader.LoadData buildLoadData(Object model, int width, int height, Options2 options) {
        // The model must be a Uri; any other type throws ClassCastException.
        Uri uri = (Uri) model;
        UrlModel url = new UrlModel(uri.toString(), UrlConfig.DEFAULT);
        return modelLoader.buildLoadData(url, width, height, options);
    }

    @Override
    public final boolean handles(Object model) {
        Uri uri = (Uri) model;
        return SUPPORTED_SCHEMES.contains(uri.getScheme());
    }

    /**
     * Factory for loading {@link InputStream}s from {@link Uri}s.
     */
    public static class Factory implements LoaderFactory<Uri, InputStream> {
        @Override
        public final Loader build(FactoryRegistry multiFactory) {
            // The wrapped loader comes from the registry, so whatever is registered for UrlModel
            // to InputStream does the actual loading.
            return new UriModelLoader<>(multiFactory.build(UrlModel.class, InputStream.class));
        }
    }
}
