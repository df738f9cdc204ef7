/*
 * A two-argument Kotlin function whose meaning is picked by kind. Kind 0 takes a key code and a
 * KeyEvent, and it closes the control screen's keyboard on Back. Any other kind is a fold step
 * over coroutine context elements. It counts the elements that match the receiver's context, and
 * for the Job element it checks that an emission comes from the collector's own job.
 */
package app.manage;

import android.view.KeyEvent;

import com.mivelor.roku.ui.activity.ControlActivity;

import na.e1_2;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

public final class ControlEventHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object state;

    public ControlEventHandler(int kind, Object state) {
        super(2);
        this.kind = kind;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        Object receiver = this.state;
        switch (kind) {
            case 0:
                int keyCode = ((Number) first).intValue();
                KeyEvent event = (KeyEvent) second;
                ControlActivity activity;
                // Back is consumed, returning TRUE, only while the keyboard is showing. Otherwise
                // FALSE lets the activity handle Back as usual.
                if (keyCode == KeyEvent.KEYCODE_BACK && (activity = (ControlActivity) receiver).keyboardVisible) {
                    activity.hideKeyboard();
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            default:
                // Here the first argument is the count so far and the second is the element being
                // folded.
                int intValue = ((Number) first).intValue();
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                CoroutineContext.Key key = element.getKey();
                CoroutineContext.Element collected = ((ra.f_2) receiver).e.get(key);
                // For any key other than the job key, a match is the same element object: a count
                // of 2 becomes 3, and a mismatch returns Integer.MIN_VALUE.
                if (key != m8.d_2.P) {
                    return Integer.valueOf(element == collected ? intValue + 1 : Integer.MIN_VALUE);
                }
                Job expected = (Job) collected;
                Job emitter = (Job) element;
                // walk up from the emitting job until the collector's job or a non-scope job is reached
                while (true) {
                    if (emitter == null) {
                        emitter = null;
                        break;
                    } else if (emitter == expected || !(emitter instanceof sa.s)) {
                        break;
                    } else {
                        na.j_2 handle = (na.j_2) e1_2.b.get((e1_2) emitter);
                        emitter = handle != null ? handle.getParent() : null;
                    }
                }
                // The walk must end on the collector's job. Ending on another job, or on null
                // while a job is expected, throws.
                if (emitter != expected) {
                    throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emitter + ", expected child of " + expected + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                }
                // The job adds one to the count only when the collector has a job; with none, the
                // count is returned unchanged.
                return Integer.valueOf(expected != null ? intValue + 1 : intValue);
        }
    }
}
