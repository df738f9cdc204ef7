// Stand-in for okhttp3.Interceptor as the connect interceptor implements it (with the
// chain's concrete type).
package net.http;

import net.chain.InterceptorChain;

public interface HttpInterceptor {
    HttpResponse intercept(InterceptorChain chain);
}
