package com.google.android.gms.internal.ads;

import android.app.Application;

import com.mivelor.roku.RemoteApp;

import uiconfig.Toaster;

/**
 * The common library's static accessors, placed by R8 under this name: t() is the running
 * application, u() the UI config that RemoteApp.onCreate builds.
 */
public final class dl {
   public static Application t() {
      return RemoteApp.instance;
   }

   public static Toaster u() {
      Toaster toaster = Toaster.instance;
      if (toaster == null) {
         throw new IllegalStateException("the UI config is not built yet; RemoteApp.onCreate builds it");
      }
      return toaster;
   }
}
