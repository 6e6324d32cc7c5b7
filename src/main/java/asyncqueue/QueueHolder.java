/*
 * Creates and holds one AsyncQueue, registering itself as that queue's owner.
 */
package asyncqueue;

import java.util.ArrayList;

public final class QueueHolder {

  public final AsyncQueue queue;

  public QueueHolder() {
    new ArrayList<>();
    new ArrayList<>();
    queue = new AsyncQueue(this);
  }
}
