// Stand-in for the UMP consent SDK's executor holder (R8 name n1.k_2): f is the executor a consent
// form loads on. The consent stand-ins need no form, so it runs each task at once on the caller's
// thread.
package n1;

import java.util.concurrent.Executor;

public class k_2 {
    public Object f = (Executor) Runnable::run;
}
