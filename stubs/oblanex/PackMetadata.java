// Stand-in for Play Core's asset pack metadata holder: an injected dependency with no members the callers use.
package oblanex;

public final class PackMetadata {
}
