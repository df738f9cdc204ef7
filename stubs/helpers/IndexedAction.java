// Stand-in for an R8-merged lambda class; kind picks the lambda. Constructing it does nothing else
// (AppUtils builds two in its static initialiser).
package helpers;

public final class IndexedAction {
    public final int kind;

    public IndexedAction(int kind) {
        this.kind = kind;
    }
}
