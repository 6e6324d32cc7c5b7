/*
 * A task whose runOnce action is chosen by type: 0 calls the payload as a no-argument function,
 * and any other value treats the payload as a qh.t_2 connection.
 */
package app.tasks;

import java.io.IOException;

import app.functional.ZeroArgFunction;

public final class LambdaTask extends Task2 {
    public final Object payload;

    public final int type;

    public LambdaTask(int type, Object payload, String name) {
        // Every LambdaTask is built with cancelable set to true.
        super(name, true);
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final long runOnce() {
        switch (type) {
            case 0:
                ((ZeroArgFunction) payload).invoke();
                // Both branches return -1 after doing their work.
                return -1L;
            default:
                qh.t_2 connection = (qh.t_2) payload;
                try {
                    // An IOException from this call is passed to the connection's d method instead
                    // of leaving runOnce.
                    connection.Q.k(2, false, 0);
                } catch (IOException iOException) {
                    connection.d(iOException);
                }
                return -1L;
        }
    }
}
