package handlers;

import java.io.StringReader;

import app.core.DispatchAction;
import app.feedback.DeviceScanner;
import app.feedback.Response;
import app.feedback.ResultStatus;
import app.feedback.RokuTarget;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import parsing.DeviceMapper;

import threads.MainThread;

/**
 * Reply handler of a scan's query/device-info at address (kind 2): a device that answers is read
 * into a RokuTarget and handed to the scanner's listener on the main thread; a failed or unreadable
 * reply is dropped.
 */
public final class AddressHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final String address;
    public final int kind;
    public final DeviceScanner scanner;

    public AddressHandler(String address, int kind, DeviceScanner scanner) {
        super(1);
        this.address = address;
        this.kind = kind;
        this.scanner = scanner;
    }

    @Override
    public Unit invoke(Object value) {
        // The handler is always given a Response; any other argument fails this cast.
        Response response = (Response) value;
        if (response.status == ResultStatus.SUCC) {
            // Parsed on the reply thread; a null result means an unreadable reply, and it is
            // dropped like a failed one.
            RokuTarget target = new DeviceMapper(kind).parseTarget(address, new StringReader(response.content));
            if (target != null) {
                // Posted so the scanner's listener runs on the main thread, not on the reply
                // thread.
                MainThread.post(new DispatchAction(scanner, 2, target));
            }
        }
        return Unit.INSTANCE;
    }
}
