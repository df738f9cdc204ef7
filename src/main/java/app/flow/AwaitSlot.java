/*
 * Lets one caller wait on an atomically updated state field. awaitValue tries to swap the expected
 * sentinel for a cancellable PendingResult that wraps the intercepted continuation. If the field
 * already holds something else, the waiter is completed with Unit at once instead of being parked.
 * The method returns either the suspension marker or Unit, never any other result.
 */
package app.flow;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import com.bumptech.glide.e_2;

import app.async.PendingResult;

import app.coroutines.CoroutineState;

import app.flowsupport.SlotBase;

import symbols.Marker;

import app.util.FlowUtils;

import kotlin.Unit;

public final class AwaitSlot extends SlotBase {
    /**
     * Atomic access to _state, which is read and swapped only through this updater.
     */
    public static final AtomicReferenceFieldUpdater STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            AwaitSlot.class, Object.class, "_state");

    private volatile Object _state;

    // Parks the caller in the slot, or resumes it at once when the slot no longer holds the sentinel.
    public final Object awaitValue(AwaitContinuation continuation) {
        PendingResult cont = new PendingResult(1, FlowUtils.intercepted(continuation));
        cont.initCancellability();
        Marker expectedState = e_2.o;
        boolean wasNotCompleted = false;
        // Loops until the swap succeeds or a read shows the state is no longer the sentinel; only
        // the sentinel can be replaced by a waiter.
        while (true) {
            AtomicReferenceFieldUpdater updater = STATE_UPDATER;
            if (updater.compareAndSet(this, expectedState, cont)) {
                wasNotCompleted = true;
                break;
            }
            if (updater.get(this) != expectedState) {
                wasNotCompleted = false;
                break;
            }
        }
        Unit unit = Unit.INSTANCE;
        // No swap happened, so the waiter was never stored in the slot and is completed here
        // instead.
        if (!wasNotCompleted) {
            cont.complete(unit);
        }
        Object obj = cont.getResult();
        // Any result other than the suspension marker is reported as Unit.
        if (obj == CoroutineState.COROUTINE_SUSPENDED) {
            return obj;
        }
        return unit;
    }
}
