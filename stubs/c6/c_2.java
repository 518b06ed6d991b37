// Stand-in for Material's dropdown end-icon touch-exploration listener (R8 name c6.c_2): d is the
// end-icon delegate it updates.
package c6;

import app.accessibility.d_2;

public class c_2 implements d_2 {
    public Object d;
}
