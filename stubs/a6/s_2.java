// Stand-in for Firebase components' OptionalProvider: a is the waiting handler, b the provider, d the
// empty provider b holds until one is given.
package a6;

import w6.a_2;
import w6.c_2;

public class s_2 {
    public static final c_2 d = new c_2() {
        @Override
        public Object get() {
            return null;
        }
    };

    public a_2 a;
    public c_2 b = d;
}
