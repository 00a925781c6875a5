/*
 * Holds a global debug switch, off by default, and a shared tag string.
 */
package unnamed;

public class DebugChecks {

    public static boolean debug = false;

    public static String tag = StringDecoder.decode("");


    public static void check(String tag, String s) {
        if (DebugChecks.debug && s == null) {

        }
    }


}
