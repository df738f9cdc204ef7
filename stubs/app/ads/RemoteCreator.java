// Stand-in for the ad library's remote creator base: an object made from the client API, else
// from a dynamically loaded module, else a local default.
package app.ads;

public abstract class RemoteCreator {
    public abstract Object createDefault();

    public abstract Object createFromApi(ClientApi api);

    public abstract Object createFromModule();
}
