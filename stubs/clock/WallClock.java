// Stand-in for Play services' DefaultClock: the clock analytics components hold (callers read the
// system clock themselves).
package clock;

public final class WallClock {
}
