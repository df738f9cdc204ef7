// Stand-in for the owner type of a library delegate (the constructor argument that selects the
// callback-wrapper role). Nothing creates one.
package window;

public abstract class DelegateOwner {
}
