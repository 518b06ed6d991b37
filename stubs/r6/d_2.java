// Stand-in for firebase-encoders-json's JsonDataEncoderBuilder settings: a object encoders, b value
// encoders, c the fallback encoder, d whether nulls are skipped.
package r6;

import java.util.Map;

public class d_2 {
    public Map a;
    public Map b;
    public Object c;
    public boolean d;
}
