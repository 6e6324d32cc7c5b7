/*
 * Groups several unrelated helpers in one class that keeps four untyped slots, first to fourth,
 * whose meaning depends on which constructor built the instance. The uses include process and
 * operating-system detail builders, single-statement database deletes, cached permission checks,
 * pushing events into an unbounded coroutine channel, a serial task queue on an executor, a
 * reCAPTCHA retry continuation, and a codepoint table built from a typeface's metadata. Each
 * method casts the slots to the types its own constructor stored, so calling it on an instance
 * built another way fails with a ClassCastException or NullPointerException.
 */
package app.messaging;

import a8.t0_2;
import a8.z0_2;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzacf;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;

import f.r0_2;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import vg.c1_2;
import vg.n1_2;
import vg.y0_2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import util.functional.CoroutineLauncher;

public final class TopicTaskHelper implements Continuation {

    /**
     * Lazily created by getInstance with mode 0, which leaves first to third null and puts an
     * ArrayDeque in fourth.
     */
    public static TopicTaskHelper instance;

    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    // The mode picks which of the helper roles this instance is set up for.
    public TopicTaskHelper(int mode) {
        switch (mode) {
            case 1:
            case 9:
            case 10:
                return;
            case 2:
                first = new t.e_2(256, 0);
                second = new t.e_2(256, 0);
                third = new t.e_2(256, 0);
                fourth = new t.i_2[32];
                return;
            case 6:
                first = new ArrayList<>();
                second = null;
                third = null;
                fourth = new androidx.appcompat.widget.d_2(this, 6);
                return;
            default:
                first = null;
                second = null;
                third = null;
                fourth = new ArrayDeque<>();
        }
    }

    /**
     * Synchronized on the class, so concurrent first calls still create exactly one instance.
     */
    public static synchronized TopicTaskHelper getInstance() {
        if (instance == null) {
            instance = new TopicTaskHelper(0);
        }
        return instance;
    }

    /**
     * Needs an instance built with mode 6: fourth is the animator listener created there and first
     * is the list that collects the registered entries.
     */
    public final void registerAnimation(int[] resourceIds, ValueAnimator animator) {
        n6.e_2 info = new n6.e_2(resourceIds, animator);
        animator.addListener((Animator.AnimatorListener) fourth);
        ((ArrayList) first).add(info);
    }

    /**
     * Collects the name of every unset slot before failing, so one exception reports all gaps;
     * with only first and third null the message is "Missing required properties: processName
     * pid".
     */
    public final t0_2 buildProcessDetails() {
        String missing;
        if (first == null) {
            missing = " processName";
        } else {
            missing = "";
        }
        if (third == null) {
            missing = missing.concat(" pid");
        }
        if (fourth == null) {
            missing = a5.c_2.o(missing, " importance");
        }
        if (second == null) {
            missing = a5.c_2.o(missing, " defaultProcess");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        // Slot order differs from argument order here: third is the pid and fourth the importance,
        // while second is the default-process flag.
        return new t0_2((String) first, (Integer) third, (Integer) fourth, (Boolean) second);
    }

    /**
     * Uses the same missing-property check, here for platform (third), version (first), build
     * version (fourth) and jailbroken (second).
     */
    public final z0_2 buildOperatingSystem() {
        String missing;
        if (third == null) {
            missing = " platform";
        } else {
            missing = "";
        }
        if (first == null) {
            missing = missing.concat(" version");
        }
        if (fourth == null) {
            missing = a5.c_2.o(missing, " buildVersion");
        }
        if (second == null) {
            missing = a5.c_2.o(missing, " jailbroken");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new z0_2((Integer) third, (String) first, (String) fourth, (Boolean) second);
    }

    /**
     * Needs the database constructor: first is the database and third the holder of the statement
     * used for deletes by key.
     */
    public final void deleteByKey(String key) {
        ((b2.x_2) first).b();
        f2.h_2 stmt = ((j.d_2) third).c();
        // A null key goes through A(1) instead of passing null to q, so argument 1 is still bound
        // either way.
        if (key == null) {
            stmt.A(1);
        } else {
            stmt.q(1, key);
        }
        ((b2.x_2) first).c();
        // The finally block runs j on the database and hands the statement back through f even
        // when v throws, so a failed delete still reaches both calls.
        try {
            stmt.v();
            ((b2.x_2) first).m();
        } finally {
            ((b2.x_2) first).j();
            ((j.d_2) third).f(stmt);
        }
    }

    /**
     * Same sequence as deleteByKey, but it takes its statement from the holder in fourth and binds
     * no arguments.
     */
    public final void deleteAll() {
        ((b2.x_2) first).b();
        f2.h_2 stmt = ((j.d_2) fourth).c();
        ((b2.x_2) first).c();
        try {
            stmt.v();
            ((b2.x_2) first).m();
        } finally {
            ((b2.x_2) first).j();
            ((j.d_2) fourth).f(stmt);
        }
    }

    /**
     * Checks the permission once and caches the answer in third, so later calls skip the system
     * check; a result of 0 is PackageManager.PERMISSION_GRANTED.
     */
    public final boolean hasNetworkStatePermission(Context context) {
        if (third == null) {
            third = context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0;
        }
        // Level 3 is Log.DEBUG, so the warning appears only when debug logging is enabled for this
        // tag.
        if (!(Boolean) third && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging",
                    "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return (Boolean) third;
    }

    /**
     * Same caching scheme as the network check, but the wake-lock answer is stored in second.
     */
    public final boolean hasWakeLockPermission(Context context) {
        if (second == null) {
            second = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0;
        }
        if (!(Boolean) second && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging",
                    "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return (Boolean) second;
    }

    public final void emitToChannel(c1.p_2 event) {
        // Needs the coroutine constructor, where third is the unbounded channel (capacity
        // Integer.MAX_VALUE) and fourth the pending counter.
        Object result = ((xg.g_2) third).o(event);
        // A closed channel rethrows its close cause, or a new xg.l_2 error when it was closed
        // without one.
        if (result instanceof xg.h_2) {
            Throwable cause = ((xg.h_2) result).a;
            throw sneakyThrow(cause == null ? new xg.l_2("Channel was closed normally") : cause);
        }
        if (result instanceof xg.i_2) {
            throw new IllegalStateException("Check failed.");
        }
        // Only the first pending message starts the consumer coroutine.
        if (((AtomicInteger) fourth).getAndIncrement() == 0) {
            CoroutineLauncher.launch((CoroutineScope) first, null, new c1.m_2(this, null), 3);
        }
    }

    /**
     * Serializes work: second is the tail of the chain, read and replaced under the lock object in
     * third, so each new callable starts only after the previously queued one finishes.
     */
    public final Task enqueueTask(Callable taskGenerator) {
        synchronized (third) {
            Task continuation = ((Task) second).continueWith((Executor) first, new y4.k_2(14, this, taskGenerator));
            // continueWith runs whether the earlier task succeeded or failed, so one failure does
            // not block everything queued after it.
            second = continuation.continueWith((Executor) first, new r7.q_2(this, 3));
            return continuation;
        }
    }

    public final Task enqueueTaskWithTask(Callable taskGenerator) {
        synchronized (third) {
            // continueWithTask makes the returned task finish with the Task produced by the
            // continuation, not merely when that continuation returns.
            Task continuation = ((Task) second).continueWithTask((Executor) first, new y4.k_2(14, this, taskGenerator));
            second = continuation.continueWith((Executor) first, new r7.q_2(this, 3));
            return continuation;
        }
    }

    @Override
    public final Object then(Task task) {
        // A failed task must carry an exception, or checkNotNull throws; successful tasks and
        // failures that zzacf.zzb rejects are returned unchanged.
        if (!task.isSuccessful() && zzacf.zzb(Preconditions.checkNotNull(task.getException()))) {
            // Level 4 is Log.INFO.
            if (Log.isLoggable("RecaptchaCallWrapper", 4)) {
                Log.i("RecaptchaCallWrapper",
                        "Invalid token - Refreshing Recaptcha Enterprise config and fetching new token for tenant "
                        + (String) first);
            }
            // Replaces the failed task with a fresh request for the same tenant and action,
            // passing Boolean.TRUE, chained into the continuation kept in fourth.
            task = ((z4.i_2) second).e((String) first, Boolean.TRUE, (RecaptchaAction) third)
                    .continueWithTask((Continuation) fourth);
        }
        return task;
    }

    // Builds the codepoint lookup from the metadata list.
    public TopicTaskHelper(Typeface typeface, i1.b_2 metadataList) {
        this.fourth = typeface;
        this.first = metadataList;
        third = new h1.b0_2(1024);
        i1.c_2 table = (i1.b_2) this.first;
        // A nonzero result from a(6) means the field exists; adding the table position a gives
        // where a relative offset to the vector is stored, and the first int at the vector's start
        // is its length.
        int vectorOffset = table.a(6);
        int length;
        if (vectorOffset != 0) {
            int position = vectorOffset + table.a;
            int vectorStart = table.b.getInt(position) + position;
            length = table.b.getInt(vectorStart);
        } else {
            length = 0;
        }
        // Reserves two chars per entry so that a codepoint outside the Basic Multilingual Plane
        // fits as a surrogate pair.
        second = new char[length * 2];
        i1.c_2 countTable = (i1.b_2) this.first;
        int countOffset = countTable.a(6);
        int count;
        if (countOffset != 0) {
            int position = countOffset + countTable.a;
            int vectorStart = countTable.b.getInt(position) + position;
            count = countTable.b.getInt(vectorStart);
        } else {
            count = 0;
        }
        for (int index = 0; index < count; index++) {
            h1.e0_2 metadata = new h1.e0_2(this, index);
            i1.c_2 entry = metadata.c();
            int idOffset = entry.a(4);
            // Entry i writes to index 2i, so U+1F600 at index 3 fills chars 6 and 7, while a BMP
            // codepoint fills only char 6.
            Character.toChars(idOffset != 0 ? entry.b.getInt(idOffset + entry.a) : 0, (char[]) second, index * 2);
            // A length of 0 or less throws IllegalArgumentException before the entry is added,
            // which keeps metadata.b() - 1 at 0 or above.
            androidx.core.util.Preconditions.checkArgument(metadata.b() > 0, "invalid metadata codepoint length");
            ((h1.b0_2) third).a(metadata, 0, metadata.b() - 1);
        }
    }

    public TopicTaskHelper(View view, ii.a_2 callback) {
        this.third = view;
        this.fourth = callback;
    }

    public TopicTaskHelper(b2.x_2 database) {
        this.first = database;
        second = new c3.b_2(this, database, 4);
        third = new c3.h_2(database, 0);
        fourth = new c3.h_2(database, 1);
    }

    public TopicTaskHelper(ca.g_2 primary, ca.d_2 secondary, ca.b_2 tertiary) {
        this.first = primary;
        this.second = secondary;
        this.third = tertiary;
    }

    public TopicTaskHelper(Executor executor) {
        // Starts the chain with a task that has already completed, so the first queued callable
        // can run at once.
        second = Tasks.forResult(null);
        third = new Object();
        fourth = new ThreadLocal<>();
        this.first = executor;
        // Hands the executor a task built from this instance as soon as construction finishes.
        executor.execute(new r0_2(this, 22));
    }

    public TopicTaskHelper(CoroutineScope parentScope, t0.i_2 completionCallback, c1.s_2 messageHandler) {
        c1.r_2 defaultCallback = c1.r_2.b;
        this.first = parentScope;
        this.second = messageHandler;
        // Integer.MAX_VALUE is Channel.UNLIMITED, so sends do not wait for buffer space and
        // SUSPEND never takes effect.
        third = ChannelKt.Channel(Integer.MAX_VALUE, BufferOverflow.SUSPEND, null);
        fourth = new AtomicInteger(0);
        c1_2 job = (c1_2) ((CoroutineScope) this.first).u().j(qh.d0_2.f);
        // When the scope's context yields a c1_2 under that key, a handler built from the
        // completion callback and this instance is registered on it through Q.
        if (job != null) {
            c1.l_2 handler = new c1.l_2(completionCallback, this, defaultCallback, 0);
            ((n1_2) job).Q(false, true, new y0_2(handler));
        }
    }

    public TopicTaskHelper(z4.i_2 configProvider, Continuation continuation, RecaptchaAction action, String tenant) {
        first = tenant;
        second = configProvider;
        third = action;
        fourth = continuation;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so checked throwables pass through
        // undeclared; the return type lets callers write throw sneakyThrow(...) so the compiler
        // knows that branch ends.
        throw (T) thrown;
    }
}
