// Stand-in for Play Core's lazy provider: asks the wrapped provider once and keeps the object.
package core;

public final class LazyProvider implements Provider {
    public final Provider provider;
    public Object instance;

    public LazyProvider(Provider provider) {
        this.provider = provider;
    }

    // Wraps a provider so its object is made on the first get() only.
    public static LazyProvider lazy(Provider provider) {
        return provider instanceof LazyProvider ? (LazyProvider) provider : new LazyProvider(provider);
    }

    @Override
    public final synchronized Object get() {
        if (this.instance == null) {
            this.instance = this.provider.get();
        }
        return this.instance;
    }
}
