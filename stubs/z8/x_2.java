// Stand-in for the builder of Firebase Crashlytics' ProcessDetails (a8.t0_2; firebase-crashlytics is
// not served), in the minified name app.util.CommonUtils uses: a = process name, b = default
// process, c = pid, d = importance; b() builds. The int argument is the builder's kind.
package z8;

import a8.t0_2;

public final class x_2 {
    public String a;
    public boolean b;
    public int c;
    public int d;

    public x_2(int kind) {
    }

    public t0_2 b() {
        if (a == null) {
            throw new NullPointerException("Null processName");
        }
        return new t0_2(a, c, d, b);
    }
}
