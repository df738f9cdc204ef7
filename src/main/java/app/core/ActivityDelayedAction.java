package app.core;

import android.view.View;

import app.promo.Assets;
import app.util.AppUtils;

import binding.PromoBinding;

import com.google.android.gms.measurement.core.GoogleAppMeasurementActivity;

import events.PromoEvent;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Kinds 0 and 1 act only while activity.closable is true. Every other kind recomputes closable.
 */
public final class ActivityDelayedAction extends Lambda implements Function0 {
    public final GoogleAppMeasurementActivity activity;
    // Selects which action invoke() performs.
    public final int kind;

    public ActivityDelayedAction(GoogleAppMeasurementActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        GoogleAppMeasurementActivity activity = this.activity;
        switch (i) {
            case 0:
                if (activity.closable) {
                    activity.fadeOut();
                }
                return unit;
            case 1:
                if (activity.closable) {
                    PromoBinding binding = activity.promoBinding;
                    if (binding == null) {
                        AppUtils.throwUninitialized("binding");
                        // throw null raises a NullPointerException if throwUninitialized ever
                        // returns.
                        throw null;
                    }
                    binding.closeCard.setVisibility(View.GONE);
                    activity.track(PromoEvent.CLOSE);
                    activity.fadeOut();
                }
                return unit;
            default:
                Assets assets = activity.promoAssets;
                // With no assets loaded, closable defaults to true.
                activity.closable = assets != null ? assets.closable : true;
                return unit;
        }
    }
}
