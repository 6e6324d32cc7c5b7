// Stand-in for an unidentified library view (TaskLambda's default kind, 20, posts a Runner of
// kind 3 to it). Nothing in the app builds TaskLambda with that kind, and
// Runner does nothing.
package app.badge;

import android.content.Context;
import android.view.View;

public class AnimatedBadgeIcon extends View {
    public AnimatedBadgeIcon(Context context) {
        super(context);
    }

    public static final class Runner implements Runnable {
        public final AnimatedBadgeIcon icon;
        public final int kind;

        public Runner(AnimatedBadgeIcon icon, int kind) {
            this.icon = icon;
            this.kind = kind;
        }

        @Override
        public void run() {
        }
    }
}
