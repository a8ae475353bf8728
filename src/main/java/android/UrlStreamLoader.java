/*
 * Adapts java.net.URL models to a loader that handles GlideUrl. Every URL is accepted, wrapped in
 * a GlideUrl and passed with the same size and options to the delegate. The factory gets that
 * delegate from the multi-model factory.
 */
package android;

import java.io.InputStream;
import java.net.URL;

public class UrlStreamLoader implements ModelLoader<URL, InputStream> {
    public final ModelLoader<GlideUrl, InputStream> urlLoader;

    public UrlStreamLoader(ModelLoader<GlideUrl, InputStream> urlLoader) {
        this.urlLoader = urlLoader;
    }

    @Override
    public final boolean handles(URL url) {
        return true;
    }

    @Override
    public final ModelLoader.LoadData<InputStream> buildLoadData(URL url, int width, int height, Options2 options) {
        GlideUrl glideUrl = new GlideUrl(url);
        return this.urlLoader.buildLoadData(glideUrl, width, height, options);
    }

    public static class UrlStreamFactory implements ModelLoaderFactory<URL, InputStream> {
        @Override
        public final ModelLoader<URL, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // The delegate is looked up by the GlideUrl to InputStream pair, so whichever loader
            // is registered for that pair does the real work.
            return new UrlStreamLoader(multiFactory.build(GlideUrl.class, InputStream.class));
        }
    }
}
