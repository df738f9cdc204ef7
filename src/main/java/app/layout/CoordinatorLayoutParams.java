/*
 * Per-child layout parameters for a coordinator layout: gravity, anchor, keyline, inset edges and
 * an optional LayoutBehavior. Only the XML constructor reads attributes; the copy constructors
 * take size and margins from the superclass and reset every other field to its default. When the
 * XML names a behavior class, the name is resolved to a full class name, its public constructor is
 * found through a per-thread cache and called with the context and attributes, and the new
 * behavior is then told it was attached to these params.
 */
package app.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import coordinator.CoordinatorLayout;

import app.ads.Strings;

import styleable.CoordinatorStyleables;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public final class CoordinatorLayoutParams extends ViewGroup.MarginLayoutParams {
   public LayoutBehavior behavior;
   public boolean hasBehavior;
   public boolean touchHandled;
   public boolean nestedScrollHandled;
   public boolean dodgeRequested;
   public View dodgeView;
   public int gravity;
   public int keyline;
   public View anchorView;
   public int insetLeft;
   public int insetTop;
   public int insetEdge;
   public int anchorId;
   public int dodgeInsetEdges;
   public int anchorGravity;
   public final Rect tempRect;

   public CoordinatorLayoutParams() {
      // -2 is WRAP_CONTENT, so params built in code wrap their content in both directions.
      super(-2, -2);
      this.hasBehavior = false;
      this.gravity = 0;
      this.keyline = 0;
      // -1 marks insetEdge and anchorId as unset; the XML constructor uses the same values as
      // fallbacks.
      this.insetEdge = -1;
      this.anchorId = -1;
      this.dodgeInsetEdges = 0;
      this.anchorGravity = 0;
      this.tempRect = new Rect();
   }

   public CoordinatorLayoutParams(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.hasBehavior = false;
      this.gravity = 0;
      this.keyline = 0;
      this.insetEdge = -1;
      this.anchorId = -1;
      this.dodgeInsetEdges = 0;
      this.anchorGravity = 0;
      this.tempRect = new Rect();
      // The indices 0 to 6 below are positions in the CoordinatorStyleables.layoutParams array;
      // each getter falls back to the constructor default when its attribute is absent.
      TypedArray array = context.obtainStyledAttributes(attrs, CoordinatorStyleables.layoutParams);
      this.gravity = array.getInteger(0, 0);
      this.anchorId = array.getResourceId(1, -1);
      this.keyline = array.getInteger(2, 0);
      this.insetEdge = array.getInteger(6, -1);
      this.dodgeInsetEdges = array.getInt(5, 0);
      this.anchorGravity = array.getInt(4, 0);
      // hasBehavior records that the attribute exists even when its value is empty; behavior is
      // then set to null.
      this.hasBehavior = array.hasValue(3);
      if (this.hasBehavior) {
         String name = array.getString(3);
         LayoutBehavior parsed;
         if (TextUtils.isEmpty(name)) {
            parsed = null;
         } else {
            // Relative names resolve against the app package or the widget package.
            if (name.startsWith(".")) {
               // For example ".MyBehavior" in app package com.example becomes
               // com.example.MyBehavior.
               name = context.getPackageName() + name;
            } else if (name.indexOf('.') < 0) {
               String widgetPackage = CoordinatorLayout.R;
               if (!TextUtils.isEmpty(widgetPackage)) {
                  // A bare name such as Foo becomes the widget package plus ".Foo"; if that
                  // package string is empty the bare name is used as it stands.
                  name = widgetPackage + "." + name;
               }
            }

            try {
               // The map is per thread, so each inflating thread keeps its own name-to-constructor
               // cache without locking, and each name is looked up by reflection once per thread.
               ThreadLocal constructors = CoordinatorLayout.T;
               Map cache = (Map)constructors.get();
               if (cache == null) {
                  cache = new HashMap();
                  constructors.set(cache);
               }

               Constructor constructor = (Constructor)cache.get(name);
               if (constructor == null) {
                  // Passing false loads the class without running its static initializer; that
                  // runs on the first newInstance.
                  constructor = Class.forName(name, false, context.getClassLoader())
                     .getConstructor(CoordinatorLayout.S);
                  constructor.setAccessible(true);
                  cache.put(name, constructor);
               }

               parsed = (LayoutBehavior)constructor.newInstance(context, attrs);
            } catch (Exception e) {
               // Any failure, from a missing class to a constructor that throws, is rethrown
               // unchecked with the resolved name, so this constructor fails.
               throw new RuntimeException(Strings.concat("Could not inflate Behavior subclass ", name), e);
            }
         }

         this.behavior = parsed;
      }

      // The TypedArray is recycled before the behavior callback runs and must not be read after
      // this line.
      array.recycle();
      LayoutBehavior attached = this.behavior;
      if (attached != null) {
         // Only this constructor notifies a behavior; the others never set one.
         attached.onLayoutParamsAttached(this);
      }

   }

   public CoordinatorLayoutParams(CoordinatorLayoutParams p) {
      super(p);
      this.hasBehavior = false;
      this.gravity = 0;
      this.keyline = 0;
      this.insetEdge = -1;
      this.anchorId = -1;
      this.dodgeInsetEdges = 0;
      this.anchorGravity = 0;
      this.tempRect = new Rect();
   }

   public CoordinatorLayoutParams(ViewGroup.MarginLayoutParams p) {
      super(p);
      this.hasBehavior = false;
      this.gravity = 0;
      this.keyline = 0;
      this.insetEdge = -1;
      this.anchorId = -1;
      this.dodgeInsetEdges = 0;
      this.anchorGravity = 0;
      this.tempRect = new Rect();
   }

   public CoordinatorLayoutParams(ViewGroup.LayoutParams p) {
      super(p);
      this.hasBehavior = false;
      this.gravity = 0;
      this.keyline = 0;
      this.insetEdge = -1;
      this.anchorId = -1;
      this.dodgeInsetEdges = 0;
      this.anchorGravity = 0;
      this.tempRect = new Rect();
   }

   public final boolean didBlock(int type) {
      // Type 0 reports touchHandled, type 1 nestedScrollHandled; any other value, such as 2, gives
      // false whatever the flags.
      return type != 0 ? type == 1 ? this.nestedScrollHandled : false : this.touchHandled;
   }
}
