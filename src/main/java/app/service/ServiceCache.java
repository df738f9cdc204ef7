/*
 * Creates and caches handlers keyed by string for a MeasurementClient, returning a
 * RegistrationHandle for each newly cached handler and null whenever nothing new was created.
 */
package app.service;

import fiam.FiamHandler;

import java.util.concurrent.ConcurrentHashMap;

import keys.ReservedKeys;

import listener.ConnectorListener;

import measurement.DefaultHandler;
import measurement.MeasurementClient;

import registration.RegistrationHandle;

import app.util.AppUtils;

public final class ServiceCache implements ServiceConnector {

    public static volatile ServiceCache instance;
    public final MeasurementClient host;
    public final ConcurrentHashMap cache;

    public ServiceCache(MeasurementClient app) {
        AppUtils.checkNotNull(app);
        this.host = app;
        this.cache = new ConcurrentHashMap();
    }

    public final RegistrationHandle obtain(String key, ConnectorListener flags) {
        boolean isAnalyticsKey = ReservedKeys.values.contains(key);
        if (isAnalyticsKey) {
            return null;
        }
        // A non-empty key already mapped to a non-null handler is refused; the empty key skips
        // this check, so each call with it builds and stores a fresh DefaultHandler over the old
        // one.
        boolean containsWithValue = !(key.isEmpty() || !this.cache.containsKey(key) || this.cache.get(key) == null);
        if (containsWithValue) {
            return null;
        }
        MeasurementClient host = this.host;
        Object serviceInstance = null;
        // Only "fiam" and the empty key produce a handler; any other key returns null without
        // touching the cache.
        if ("fiam".equals(key)) {
            serviceInstance = new FiamHandler(host, flags);
        } else if ("".equals(key)) {
            serviceInstance = new DefaultHandler(host, flags);
        }
        if (serviceInstance != null) {
            this.cache.put(key, serviceInstance);
            return new RegistrationHandle(this, key);
        } else {
            return null;
        }
    }
}
