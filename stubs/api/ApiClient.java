// Stand-in for Play services' Api.Client (the Play services jars are not on the class path).
package api;

public interface ApiClient {
}
