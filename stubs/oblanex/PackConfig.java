// Stand-in for Play Core's asset pack configuration holder: an injected dependency with no members the callers use.
package oblanex;

public final class PackConfig {
}
