// Stand-in for OkHttp's Handshake under its R8 name (a is peerCertificates). Only the unreached
// OkHttp copy in app.manage.RemoteTask.certificates() uses it.
package wa;

import java.util.List;

public abstract class o_2 {
    public abstract List a();
}
