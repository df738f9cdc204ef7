// Stand-in for the DataStore library's preferences-DataStore delegate (not on the class path): name
// is the store's file name. Only the unreached DataStore copy in app.core.DispatchAction kind 1
// uses it, so it has the shortest body.
package datastore;

public final class PreferenceStore {
    public String name;
}
