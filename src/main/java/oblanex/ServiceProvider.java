/*
 * Supplies a new object on each get() from five injected providers: mode 0 builds a PackState, any
 * other mode a ProviderImpl. Some inputs are resolved immediately with get(), others are passed
 * through LazyProvider.lazy instead.
 */
package oblanex;

import core.LazyProvider;
import core.Provider;

public final class ServiceProvider implements Provider {

    public final int mode;

    public final Provider primary;
    public final Provider secondary;
    public final Provider tertiary;
    public final Provider quaternary;
    public final Provider quinary;


    public ServiceProvider(Provider primary, PackSource secondary, Provider tertiary, Provider quaternary, Provider quinary, int mode) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.quinary = quinary;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                return new PackState((AssetPackStorage) this.primary.get(), LazyProvider.lazy(this.secondary), LazyProvider.lazy(this.tertiary), (PackMetadata) this.quaternary.get(), (PackConfig) this.quinary.get());
            default:
                // Here tertiary is resolved at once and quaternary lazily, the reverse of mode 0.
                return new ProviderImpl((AssetPackStorage) this.primary.get(), LazyProvider.lazy(this.secondary), (PackRegistry) this.tertiary.get(), LazyProvider.lazy(this.quaternary), (PackMetadata) this.quinary.get());
        }
    }
}
