package text.strings;

public abstract class StringUtils extends TextBase {

    // Returns the part after the last '.', or the whole string when there is none
    public static String substringAfterLastDot(String str) {
        // Searching from the last index finds the last dot: "a.b.c" gives "c".
        int lastIndexOf = str.lastIndexOf('.', str.length() - 1);
        if (lastIndexOf != -1) {
            lastIndexOf++;
            str = str.substring(lastIndexOf, str.length());
        }
        return str;
    }

    // When bit 2 of defaults is set, startIndex was not given and 0 is used
    public static int indexOf(String str, char ch, int startIndex, int defaults) {
        // Any other bits of defaults are ignored.
        return str.indexOf(ch, (defaults & 2) != 0 ? 0 : startIndex);
    }

}
