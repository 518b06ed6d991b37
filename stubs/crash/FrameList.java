// Stand-in for Crashlytics' immutable list of stack frames.
package crash;

import java.util.ArrayList;

public final class FrameList extends ArrayList<FrameInfo> {
}
