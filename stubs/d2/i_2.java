// Stand-in for Firebase datatransport's TransportContext: c gives the same context at a priority.
package d2;

import a2.c_2;

public class i_2 {
    public i_2 c(c_2 priority) {
        // Gives the same object and drops the priority, where Datatransport builds a new context
        // carrying it.
        return this;
    }
}
