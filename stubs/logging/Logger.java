// Stand-in for Timber (unserved), as the nareshchocha file picker's result handling logs through it
// (ResultHandler case 5): tag(t) sets the tag of the next line, log(m) writes it at debug level.
package logging;

import android.util.Log;

public final class Logger {
    public static final Tree tree = new Tree();

    public static final class Tree {
        private String nextTag;

        public void tag(String tag) {
            nextTag = tag;
        }

        public void log(String message) {
            Log.d(nextTag, message);
            nextTag = null;
        }
    }
}
