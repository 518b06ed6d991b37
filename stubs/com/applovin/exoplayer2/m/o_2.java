// Stand-in for AppLovin's bundled ExoPlayer VideoSize.
package com.applovin.exoplayer2.m;

public final class o_2 {
}
