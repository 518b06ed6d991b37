// Stand-in for Crashlytics' immutable frame list: a plain list of stack frames.
package crash;

import java.util.ArrayList;

public final class FrameList extends ArrayList<FrameInfo> {
}
