// Stand-in for OkHttp's Address under its R8 name: i is its url and d the url's host. Only the
// unreached OkHttp copy in app.manage.RemoteTask.certificates() reads them, so one type serves
// both.
package wa;

public final class a_2 {
    public a_2 i;
    public String d;
}
