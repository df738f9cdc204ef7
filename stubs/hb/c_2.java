// Stand-in for OkHttp's CertificateChainCleaner under its R8 name (a is clean). Only the unreached
// OkHttp copy in app.manage.RemoteTask.certificates() uses it, so it has the shortest body.
package hb;

import java.util.List;

public abstract class c_2 {
    public abstract List a(String hostname, List chain);
}
