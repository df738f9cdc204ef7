// Stand-in for androidx.core.view.KeyEventDispatcher.Component under a renamed name; it extends
// the real one.
package views;

import androidx.core.view.KeyEventDispatcher;

public interface KeyEventTarget extends KeyEventDispatcher.Component {
}
