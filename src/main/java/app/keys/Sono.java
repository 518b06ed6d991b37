package app.keys;

/**
 * Holder of the app's broadcast keys. R8 inlined its constants into the callers, so they keep an
 * instance only to null-check it.
 */
public final class Sono {
}
