// Stand-in for AppCompatDelegateImpl as its menu presenter callback calls it: windowCallback() is
// getWindowCallback(), closeMenu(menu) checkCloseActionMenu(menu). Nothing creates one.
package window;

import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;

public abstract class AdManagerClient {
    public abstract Window.Callback windowCallback();

    public abstract void closeMenu(MenuBuilder menu);
}
