// Stand-in for AppLovin's bundled ExoPlayer VideoRendererEventListener: a_2 is its EventDispatcher
// (a codec error, f decoder released, h video size changed). No player runs here, so nothing is
// reported.
package com.applovin.exoplayer2.m;

public interface n_2 {
    final class a_2 {
        public static void a(a_2 dispatcher, Exception error) {
        }

        public static void f(a_2 dispatcher, String decoderName) {
        }

        public static void h(a_2 dispatcher, o_2 videoSize) {
        }
    }
}
