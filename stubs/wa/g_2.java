// Stand-in for OkHttp's CertificatePinner under its R8 name (b is its certificate chain cleaner).
// Only the unreached OkHttp copy in app.manage.RemoteTask.certificates() uses it.
package wa;

public final class g_2 {
    public hb.c_2 b;
}
