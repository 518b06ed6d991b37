// Stand-in for androidx.core's BlendModeCompat: the blend modes the app uses.
package blend;

public enum BlendModeOption {
    SRC_ATOP
}
