// Stand-in for AppLovin's bundled ExoPlayer VideoSize: an empty value type; no member is used.
package com.applovin.exoplayer2.m;

public final class o_2 {
}
