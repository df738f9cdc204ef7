package com.mivelor.lib.common.app;

import android.app.Application;

import com.mivelor.roku.RemoteApp;

import uiconfig.UiConfig;

/**
 * The common library's static accessors: application() is the running
 * application, uiConfig() the UI config that RemoteApp.onCreate builds.
 */
public final class CommonLib {
   public static Application application() {
      return RemoteApp.instance;
   }

   public static UiConfig uiConfig() {
      UiConfig config = UiConfig.instance;
      // Fails here with a clear message rather than returning null, so early callers don't fail
      // later with a bare NullPointerException.
      if (config == null) {
         throw new IllegalStateException("the UI config is not built yet; RemoteApp.onCreate builds it");
      }
      return config;
   }
}
