package app.core;

import androidx.cardview.widget.CardView;

import app.promo.Assets;
import app.util.AppUtils;

import binding.PromoBinding;

import com.google.android.gms.measurement.core.GoogleAppMeasurementActivity;

import events.PromoEvent;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Kinds 0 and 1 act only while activity.X is true. Every other kind recomputes X.
 */
public final class ActivityDelayedAction extends Lambda implements Function0 {
    public final GoogleAppMeasurementActivity activity;
    // Selects which action invoke() performs.
    public final int kind;

    public ActivityDelayedAction(GoogleAppMeasurementActivity activity, int i) {
        super(0);
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        GoogleAppMeasurementActivity activity = this.activity;
        switch (i) {
            case 0:
                if (activity.X) {
                    activity.p();
                }
                return unit;
            case 1:
                if (activity.X) {
                    PromoBinding binding = activity.U;
                    if (binding == null) {
                        AppUtils.throwUninitialized("binding");
                        // throw null raises a NullPointerException if throwUninitialized ever
                        // returns.
                        throw null;
                    }
                    ((CardView) binding.closeCard).setVisibility(8);
                    activity.q(PromoEvent.CLOSE);
                    activity.p();
                }
                return unit;
            default:
                Assets assets = activity.W;
                // With no assets loaded, X defaults to true.
                activity.X = assets != null ? assets.closable : true;
                return unit;
        }
    }
}
