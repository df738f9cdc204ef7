/*
 * Application entry that builds the process-wide UI configuration, then sets up preferences, night
 * mode, analytics and crash-report collection, ad holder registration and the greenDAO database in
 * one onCreate pass. Static fields expose the running instance, a toast presenter registered for
 * activity callbacks and shared helpers. Later code reads UiConfig.instance, AppUtils.preferences,
 * the consent manager's holder set and daoSession, so each must be set before the components that
 * use them start.
 */
package com.mivelor.roku;

import analytics.AnalyticsHolder;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.text.TextUtils;

import appcore.DefaultApp;

import androidx.appcompat.app.AppCompatDelegate;

import app.ads.AdHolder;
import app.ads.AdPlacement;
import app.ads.ConsentManager;
import app.common.ToastPresenter;
import app.data.DatabaseManager;
import app.ui.TransitionType;
import app.util.AppUtils;

import ads.Ads;

import com.mivelor.lib.common.app.CommonLib;
import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.gms.internal.measurement.m1_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mivelor.roku.data.dao.entity.DaoMaster;
import com.mivelor.roku.data.dao.entity.DaoSession;

import crash.CrashReporter;

import org.greenrobot.greendao.database.Database;

import dbhelper.DatabaseOpenHelper;

import app.feedback.RokuTarget;

import fontcompat.FontCompat;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import net.RemoteHttp;

import support.DataCollectionGate;
import app.ads.Strings;

import tasks.CompletionSignal;

import uiconfig.UiConfig;
import uiconfig.UiConfigBuilder;

import uikit.DisplaySize;
import uikit.DisplaySizeStore;
import uikit.FontWeight;
import uikit.TextTone;

public final class RemoteApp extends Application {
   static {
      // Runs once when the class is first loaded, before the constructor sets instance.
      new CommonLib();
   }

   /**
    * Assigned in the constructor, so it is set when the framework creates the application, before
    * onCreate runs.
    */
   public static RemoteApp instance;
   public static RokuTarget sharedState;
   public static final ToastPresenter lifecycleObserver = app.toast.Toaster.toaster;
   public static final DatabaseManager holderRegistry = DatabaseManager.INSTANCE;
   /**
    * One RemoteHttp made at class load and shared through this static field.
    */
   public static final RemoteHttp memoryCache = new RemoteHttp();
   public DaoSession daoSession;

   public RemoteApp() {
      instance = this;
   }

   /**
    * Order matters here: the UI config and its fonts are installed before preferences, theme,
    * analytics, crash reporting and the database. The views read the UI config during inflation.
    */
   @Override
   public final void onCreate() {
      super.onCreate();
      // The toast presenter keeps the live activities that Navigator's launches check.
      registerActivityLifecycleCallbacks(lifecycleObserver);
      // Fonts and text colors collected here are copied into a fresh UiConfig below; the builder
      // itself is not kept.
      UiConfigBuilder settings = new UiConfigBuilder(10);
      Context applicationContext = CommonLib.application().getApplicationContext();
      settings.context = applicationContext;
      TransitionType transition = TransitionType.FADE;
      settings.transition = transition;
      Locale locale = Locale.ENGLISH;
      settings.locale = locale;
      settings.highlightColor = R.color.highlight_color;
      settings.setTextColor(TextTone.LIGHT, R.color.black_40);
      settings.setTextColor(TextTone.NORMAL, R.color.black_60);
      settings.setTextColor(TextTone.DARK, R.color.black_80);
      settings.setFont(FontWeight.LIGHT, R.font.montserrat_regular);
      settings.setFont(FontWeight.REGULAR, R.font.montserrat_regular);
      settings.setFont(FontWeight.MEDIUM, R.font.montserrat_medium);
      settings.setFont(FontWeight.SEMIBOLD, R.font.montserrat_semibold);
      // BOLD reuses the semibold face and LIGHT the regular one, so a view asking for BOLD gets
      // montserrat_semibold.
      settings.setFont(FontWeight.BOLD, R.font.montserrat_semibold);
      UiConfig uiConfig = new UiConfig();
      // Context and highlight color are required; a missing one throws IllegalStateException
      // before UiConfig.instance is published.
      Context context = (Context)settings.context;
      if (context == null) {
         throw new IllegalStateException("forget to set application context?");
      }
      uiConfig.context = context;
      Integer highlightColor = (Integer)settings.highlightColor;
      if (highlightColor == null) {
         throw new IllegalStateException("forget to set highlight color?");
      }
      highlightColor.intValue();
      for (Map.Entry entry : (Set<Map.Entry>)((Map)settings.fonts).entrySet()) {
         FontWeight key = (FontWeight)entry.getKey();
         // A font resource that loads as null gets no entry, so that weight is absent from
         // typefaces.
         Typeface typeface = FontCompat.getFont(context, ((Number)entry.getValue()).intValue());
         if (typeface != null) {
            uiConfig.typefaces.put(key, typeface);
         }
      }
      for (Map.Entry entry : (Set<Map.Entry>)((Map)settings.textColors).entrySet()) {
         TextTone key = (TextTone)entry.getKey();
         Integer color = ((Number)entry.getValue()).intValue();
         uiConfig.textColors.put(key, color);
      }
      uiConfig.transition = (TransitionType)settings.transition;
      uiConfig.locale = (Locale)settings.locale;
      // The config is published only after its fonts, colors, transition and locale are filled in.
      UiConfig.instance = uiConfig;
      Context uiConfigContext = uiConfig.context;
      String packageName = uiConfigContext.getPackageName();
      // Preferences are opened in private mode (0) from a file named after the package name plus
      // _preferences.
      AppUtils.preferences = uiConfigContext.getSharedPreferences((TextUtils.isEmpty(packageName) ? uiConfigContext.getPackageName() : packageName)
            + "_preferences", 0);
      DisplaySize displaySize = (DisplaySize)settings.displaySize;
      if (displaySize != null) {
         // store the configured display size only when none was saved yet
         if (DisplaySizeStore.getSaved() == null) {
            AppUtils.putStringPref("common_lib_display_size", displaySize.getValue());
         }
      }

      // switch the night mode to 1 and reapply it on every live delegate
      AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

      // Double-checked under AnalyticsHolder.lock, so concurrent callers create at most one
      // FirebaseAnalytics instance.
      if (AnalyticsHolder.instance == null) {
         synchronized (AnalyticsHolder.lock) {
            if (AnalyticsHolder.instance == null) {
               DefaultApp analyticsApp = DefaultApp.getDefault();
               analyticsApp.ensureAlive();
               AnalyticsHolder.instance = FirebaseAnalytics.getInstance(analyticsApp.context);
            }
         }
      }
      FirebaseAnalytics analytics = AnalyticsHolder.instance;
      Boolean enabled = Boolean.TRUE;
      h1_2 measurement = analytics.a;
      // The TRUE flag is wrapped together with the measurement object and handed to its f method.
      measurement.f(new m1_2(measurement, enabled, 0));

      DefaultApp crashApp = DefaultApp.getDefault();
      crashApp.ensureAlive();
      // A missing crash-report component is reported as a NullPointerException with the message
      // below rather than failing later on a null field.
      CrashReporter reporter = (CrashReporter)crashApp.components.get(CrashReporter.class);
      if (reporter == null) {
         throw new NullPointerException("FirebaseCrashlytics component is not present.");
      }
      DataCollectionGate gate = reporter.core.dataCollection;
      // With enabled fixed at TRUE the trace is: fromManifest becomes false, resolved is TRUE, and
      // the stored preference is written true; the manifest read and the remove branch do not run.
      synchronized (gate) {
         if (enabled != null) {
            gate.fromManifest = false;
         }
         Boolean resolved;
         if (enabled != null) {
            resolved = enabled;
         } else {
            DefaultApp gateApp = (DefaultApp)gate.app;
            gateApp.ensureAlive();
            resolved = gate.readManifestSetting(gateApp.context);
         }
         gate.enabledOverride = resolved;
         SharedPreferences.Editor editor = ((SharedPreferences)gate.prefs).edit();
         if (enabled != null) {
            editor.putBoolean("firebase_crashlytics_collection_enabled", true);
         } else {
            editor.remove("firebase_crashlytics_collection_enabled");
         }
         editor.apply();
         // Under the inner lock, an enabled gate completes its pending signal once; a gate found
         // disabled after signaling gets a new uncompleted signal and signaled resets, so later
         // waiters see an uncompleted signal again.
         synchronized (gate.lock) {
            if (gate.isEnabled()) {
               if (!gate.signaled) {
                  ((CompletionSignal)gate.pendingSignal).complete(null);
                  gate.signaled = true;
               }
            } else if (gate.signaled) {
               gate.pendingSignal = new CompletionSignal();
               gate.signaled = false;
            }
         }
      }

      // register the default holder, rejecting duplicate names
      ConsentManager catalog = ConsentManager.getInstance();
      // Both sets are emptied before registering, so afterwards only the holder added below and
      // its placement are present.
      catalog.prepare();
      catalog.holders.clear();
      catalog.placements.clear();
      AdHolder holder = Ads.manager;
      LinkedHashSet holders = catalog.holders;
      Iterator iterator = holders.iterator();
      while (iterator.hasNext()) {
         // Names are compared with Objects.equals, so two null placement names also count as a
         // duplicate and raise IllegalArgumentException.
         String name = ((AdHolder)iterator.next()).placementName;
         String newName = holder.placementName;
         if (Objects.equals(name, newName)) {
            String message = Strings.concat("holder name '", newName, "' already registered!");
            throw new IllegalArgumentException(message.toString());
         }
      }
      holders.add(holder);
      Set types = catalog.placements;
      AdPlacement type = holder.config;
      // The holder's config placement is added once; a placement already present is left as is.
      if (!types.contains(type)) {
         types.add(type);
      }

      // createAllTables with true creates only tables that do not exist yet, so existing data
      // survives restarts; the session is kept in daoSession for later data access.
      Database writableDb = new DatabaseOpenHelper(this).getWritableDb();
      DaoMaster.createAllTables(writableDb, true);
      DaoSession session = new DaoMaster(writableDb).newSession();
      this.daoSession = session;
   }
}
