// Stand-in for AppLovin's bundled ExoPlayer ListenerSet: a delivers one queued event (b_2) to its
// listeners. No player runs here, so there are none.
package com.applovin.exoplayer2.l;

public final class w_2 {
    public static void a(w_2 listeners, b_2 event) {
    }

    public static final class b_2 {
    }
}
