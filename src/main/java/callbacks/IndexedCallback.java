package callbacks;

import com.afollestad.materialdialogs.MaterialDialog;

import app.ui.dialog.DialogParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Show listener of a content dialog (kind 5): once the dialog is showing, the params' style hook
 * runs (the no-op default unless a caller set one).
 */
public final class IndexedCallback extends Lambda<Unit> implements Function1<MaterialDialog, Unit> {
    public final int kind;
    public final DialogParams params;

    public IndexedCallback(int kind, DialogParams params) {
        // Arity 1, matching Function1.
        super(1);
        this.kind = kind;
        this.params = params;
    }

    @Override
    public Unit invoke(MaterialDialog dialog) {
        // Runs on each show; the dialog argument and kind are not consulted.
        params.style.invoke();
        return Unit.INSTANCE;
    }
}
