// Stand-in for Play Core's cached (double-check) provider: hands out one object on get().
package inject;

public interface CachedProvider extends core.Provider {
}
