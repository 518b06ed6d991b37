// Stand-in for AppLovin's bundled ExoPlayer AudioRendererEventListener: a_2 is its EventDispatcher,
// whose g reports a released decoder. No player runs here, so nothing is reported.
package com.applovin.exoplayer2.b;

public interface g_2 {
    final class a_2 {
        public static void g(a_2 dispatcher, String decoderName) {
        }
    }
}
