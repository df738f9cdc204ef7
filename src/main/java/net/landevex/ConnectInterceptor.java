/*
 * Connect step of an HTTP interceptor chain. It claims a connection for the call, wraps it in an
 * exchange and passes the request on down the chain. Under the call's lock, entry checks require
 * that the call still expects exchanges and has neither body open. Both body flags are set once
 * the exchange is attached, so a second pass before they are cleared fails. Connection failures
 * are recorded on the finder before they propagate.
 */
package net.landevex;

import java.io.IOException;

import net.chain.InterceptorChain;
import net.chain.StreamCodec;
import net.exchange.ConnectionExchange;
import net.http.HttpClient;
import net.http.HttpInterceptor;
import net.http.HttpResponse;

import app.util.AppUtils;

public final class ConnectInterceptor implements HttpInterceptor {
   public static final ConnectInterceptor INSTANCE = new ConnectInterceptor();

   @Override
   public final HttpResponse intercept(InterceptorChain chain) {
      try {
         ConnectionCall call = chain.call;
         synchronized (call) {
            if (!call.expectMoreExchanges) {
               throw new IllegalStateException("released".toString());
            }
            if (call.responseBodyOpen) {
               throw new IllegalStateException("Check failed.".toString());
            }
            if (call.requestBodyOpen) {
               throw new IllegalStateException("Check failed.".toString());
            }
         }

         ConnectionFinder finder = call.connectionFinder;
         AppUtils.checkNotNull(finder);
         HttpClient client = call.client;
         StreamCodec codec;
         try {
            // The last argument is true for any method other than GET.
            codec = finder.findConnection(chain.connectTimeoutMillis, chain.readTimeoutMillis,
                  chain.writeTimeoutMillis, client.pingIntervalMillis, client.retryOnConnectionFailure,
                  !AppUtils.areEqual((String) chain.request.method, "GET")).newCodec(client, chain);
         } catch (RouteFailureException e) {
            finder.trackFailure(e.firstException);
            throw e;
         } catch (IOException e) {
            finder.trackFailure(e);
            // Plain IO failures are wrapped, so callers see a single route-failure type. An
            // existing RouteFailureException has its first exception tracked instead.
            throw new RouteFailureException(e);
         }

         ConnectionExchange exchange = new ConnectionExchange(call, call.eventListener, finder, codec);
         call.scopedExchange = exchange;
         call.exchange = exchange;
         synchronized (call) {
            call.requestBodyOpen = true;
            call.responseBodyOpen = true;
         }

         if (call.canceled) {
            throw new IOException("Canceled");
         }

         return InterceptorChain.copy(chain, 0, exchange, null, 61).proceed(chain.request);
      } catch (Throwable thrown) {
         // sneakyThrow rethrows the same object, so checked IOExceptions reach callers unchanged
         // even though intercept declares none.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
