/*
 * Has no fields or methods of its own, and INSTANCE is created when the class is first used.
 */
package settings;

/**
 * Holder of the app's preference keys. R8 inlined its constants into the callers, so they keep an
 * instance only to null-check it. The asset-pack sync also hands the shared INSTANCE to a task as a
 * listener that handles no outcome.
 */
public final class Flag {
    public static final Flag INSTANCE = new Flag();
}
