/*
 * A no-argument task whose kind decides what it does with three untyped values. Kinds 0 to 3 run
 * perform and return Unit: they connect a device, launch a channel from the channel list, ask a
 * target for its active channel, or send a key press. Kind 4 and any higher kind run certificates
 * and return the list it builds. Each kind casts the three values to different types, so callers
 * must pass the values that match the kind.
 */
package app.manage;

import androidx.recyclerview.widget.j0_2;

import com.mivelor.roku.R;
import com.mivelor.roku.RemoteApp;
import com.mivelor.roku.data.dao.entity.Device;
import com.mivelor.roku.data.model.Channel;
import com.mivelor.roku.ui.activity.ConnectActivity;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.core.DispatchAction;
import app.event.ChannelChangedEvent;
import app.feedback.RokuCommand;
import app.feedback.RokuKey;
import app.feedback.TouchFeedback;
import app.feedback.RokuTarget;
import app.pages.ChannelFragment;
import app.pages.ChannelListAdapter;
import app.pages.PageFragmentCallback;
import app.ui.PageFragment;
import threads.MainThread;
import net.RemoteHttp;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteTask extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * The parameters come in the order primary, tertiary, secondary, which differs from the field
     * order, so callers must pass values in the order of the parameters.
     */
    public RemoteTask(Object primary, Object tertiary, Object secondary, int kind) {
        super(0);
        this.kind = kind;
        this.primary = primary;
        this.tertiary = tertiary;
        this.secondary = secondary;
    }

    /**
     * Builds a kind 1 task that launches the channel on the given target and updates the
     * fragment's list.
     */
    public RemoteTask(Channel channel, ChannelFragment fragment, RokuTarget rokuTarget) {
        super(0);
        this.kind = 1;
        this.primary = channel;
        this.secondary = fragment;
        this.tertiary = rokuTarget;
    }

    public final List certificates() {
        int kind = this.kind;
        Object secondary = this.secondary;
        Object tertiary = this.tertiary;
        Object primary = this.primary;
        switch (kind) {
            case 4:
                // Kind 4 cleans the list with the helper when one exists and otherwise uses the
                // list as is. It then casts each entry to X509Certificate, so an entry of any
                // other type throws ClassCastException.
                hb.c_2 cleaner = ((wa.g_2) primary).b;
                List cleaned = cleaner != null ? cleaner.a((String) secondary, (List) tertiary) : null;
                if (cleaned == null) {
                    cleaned = (List) tertiary;
                }
                // collectionSizeOrDefault sizes the new list to the input's size, or to 10 when
                // the input is not a Collection.
                ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(cleaned, 10));
                for (Certificate certificate : (Iterable<Certificate>) cleaned) {
                    arrayList.add((X509Certificate) certificate);
                }
                return arrayList;
            default:
                hb.c_2 pinnedCleaner = ((wa.g_2) primary).b;
                // Other kinds require the helper and throw when it is null.
                Intrinsics.checkNotNull(pinnedCleaner);
                List peerCertificates = ((wa.o_2) tertiary).a();
                return pinnedCleaner.a(((wa.a_2) secondary).i.d, peerCertificates);
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                perform();
                return unit;
            case 1:
                perform();
                return unit;
            case 2:
                perform();
                return unit;
            case 3:
                perform();
                return unit;
            case 4:
                return certificates();
            default:
                return certificates();
        }
    }

    public final void perform() {
        int kind = this.kind;
        Object secondary = this.secondary;
        Object primary = this.primary;
        Object tertiary = this.tertiary;
        switch (kind) {
            case 0:
                ((ConnectActivity) primary).connectToDevice((RokuTarget) tertiary, (Device) ((kotlin.jvm.internal.Ref.ObjectRef) secondary).element);
                return;
            case 1:
                Channel channel = (Channel) primary;
                ChannelFragment fragment = (ChannelFragment) secondary;
                // Choosing the channel that is already playing only shows a toast with its name
                // and sends no launch request.
                if (Intrinsics.areEqual(channel, fragment.playingChannel)) {
                    String string = fragment.hostContext().getResources().getString(R.string.toast_channel_already_playing, channel.getName());
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // The toast is posted only while fragment.inactive() returns false.
                    if (!fragment.inactive()) {
                        MainThread.post(new DispatchAction(fragment, 11, string));
                    }
                } else {
                    RokuTarget target = (RokuTarget) tertiary;
                    String id = channel.getId();
                    // The launch request is skipped while the target is throttled, but the list
                    // update and the event below still happen.
                    if (!RokuTarget.isThrottled(target)) {
                        TouchFeedback.vibrateOnTouch();
                        TouchFeedback.playTouchSound();
                        RemoteHttp client = RemoteApp.memoryCache;
                        String path = RokuCommand.LAUNCH.buildPath(id);
                        RemoteHttp.post(client, target.address, path);
                    }
                    if (!Intrinsics.areEqual(channel, fragment.playingChannel)) {
                        Channel previous = fragment.playingChannel;
                        fragment.playingChannel = channel;
                        ChannelListAdapter adapter = fragment.channelAdapter;
                        adapter.getClass();
                        j0_2 observable = adapter.observable;
                        CopyOnWriteArrayList channels = adapter.channels;
                        // The old and the new channel rows are each notified by index so they
                        // redraw against the new playingChannel. A row missing from the list, at
                        // index -1, is skipped, and errors are ignored.
                        if (previous != null) {
                            try {
                                int indexOf = channels.indexOf(previous);
                                if (indexOf > -1) {
                                    observable.c(indexOf);
                                }
                            } catch (Exception ignored) {
                            }
                        }
                        try {
                            int indexOf2 = channels.indexOf(channel);
                            if (indexOf2 > -1) {
                                observable.c(indexOf2);
                            }
                        } catch (Exception ignored) {
                        }
                    }
                    // The event is posted on both the throttled and the sent path of a new
                    // channel.
                    org.greenrobot.eventbus.EventBus.getDefault().post(new ChannelChangedEvent());
                }
                return;
            case 2:
                ((RokuTarget) tertiary).queryActiveChannel(new PageFragmentCallback((PageFragment) secondary, 0));
                return;
            default:
                // The default kind sends the key only while a shared target is set, but it always
                // runs the follow-up function.
                RokuTarget current = RemoteApp.sharedState;
                if (current != null) {
                    current.sendKeyPress((RokuKey) tertiary);
                }
                ((kotlin.jvm.functions.Function0) secondary).invoke();
                return;
        }
    }
}
