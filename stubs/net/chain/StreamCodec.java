// Stand-in for okhttp3.internal.http.ExchangeCodec.
package net.chain;

public interface StreamCodec {
}
