// Stand-in for the ad SDK's com.google.android.gms.ads.RequestConfiguration and its Builder. It
// only holds the test device ids it is built with. orderedValues is the SDK's list of maximum ad
// content ratings, most to least mature.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class RequestConfiguration {
    public static final List<String> orderedValues = Collections.unmodifiableList(Arrays.asList("MA", "T", "PG", "G"));

    private final List<String> testDeviceIds;

    RequestConfiguration(Builder builder) {
        this.testDeviceIds = Collections.unmodifiableList(new ArrayList<>(builder.testDeviceIds));
    }

    public List<String> getTestDeviceIds() {
        return testDeviceIds;
    }

    public static final class Builder {
        private final List<String> testDeviceIds = new ArrayList<>();

        public Builder setTestDeviceIds(List<String> ids) {
            testDeviceIds.clear();
            if (ids != null) {
                testDeviceIds.addAll(ids);
            }
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration(this);
        }
    }
}
