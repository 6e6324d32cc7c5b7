// Stand-in for the unserved Play In-App Review library: the holder of its shared component
// (ReviewManagerFactory's lock and cached instance), as TaskLambda kind 18 (an inlined copy of
// ReviewManagerFactory.create) names it. Nothing in the app builds that kind.
package app.support;

import androidx.appcompat.widget.n3_2;

public final class StringDecoder {
    public static n3_2 reviewComponent;
}
