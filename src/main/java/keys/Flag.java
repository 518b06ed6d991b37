package keys;

/**
 * Holder of the app's preference keys. R8 inlined its constants into the callers, so they keep an
 * instance only to null-check it.
 */
public final class Flag {
}
