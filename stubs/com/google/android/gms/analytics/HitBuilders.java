// Stand-in for Google Analytics' HitBuilders (Google Play services is not served): builds each hit as a plain map.
package com.google.android.gms.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

public class HitBuilders {
    /**
     * Keys here are plain words such as "type"; Google Analytics' own builders use parameter keys
     * such as "&t".
     */
    private static Map<String, String> hit(String type) {
        Map<String, String> hit = new LinkedHashMap<>();
        hit.put("type", type);
        return hit;
    }

    public static class EventBuilder {
        private final Map<String, String> hit = hit("event");

        public EventBuilder setCategory(String category) {
            hit.put("category", category);
            return this;
        }

        public EventBuilder setAction(String action) {
            hit.put("action", action);
            return this;
        }

        public Map<String, String> build() {
            return new LinkedHashMap<>(hit);
        }
    }

    public static class ScreenViewBuilder {
        public Map<String, String> build() {
            return hit("screenview");
        }
    }
}
