/*
 * Passes a model straight through as its own loaded data. The nested factory hands out one shared
 * loader instance. buildLoadData pairs an ObjectKey built from the model with a LocalFetcher, and
 * that fetcher gives the same object back to the callback at once.
 */
package android;

public class IdentityModelLoader<Model> implements ModelLoader<Model, Model> {
    public static final IdentityModelLoader<?> INSTANCE = new IdentityModelLoader<>();

    public static class Factory<Model> implements ModelLoaderFactory<Model, Model> {
        public static final Factory<?> INSTANCE = new Factory<>();

        @Override
        public final ModelLoader build(MultiModelLoaderFactory multiFactory) {
            // Every build returns the same instance, which works because the loader has no fields.
            return IdentityModelLoader.INSTANCE;
        }
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Model model, int i, int i2, Options2 options) {
        return new ModelLoader.LoadData<>(new ObjectKey(model), new LocalFetcher<>(model));
    }

    @Override
    public final boolean handles(Model model) {
        // Accepts every model, so this loader never turns a request away.
        return true;
    }

    public static class LocalFetcher<Model> implements DataFetcher<Model> {
        public final Object model;

        public LocalFetcher(Object model) {
            this.model = model;
        }

        @Override
        public final void cancel() {
        }

        @Override
        public final void cleanup() {
        }

        @Override
        public final Class getDataClass() {
            // The reported class is the model's runtime class, so the model must not be null here.
            return this.model.getClass();
        }

        @Override
        public final DataSource getDataSource() {
            return DataSource.LOCAL;
        }

        @Override
        public final void loadData(Priority priority, DataFetcher.DataCallback callback) {
            // Delivery is synchronous on the calling thread. Nothing is opened, which is why
            // cancel and cleanup are empty.
            callback.onDataReady(this.model);
        }
    }
}
