// Stand-in for Firebase Performance's Trace: records start/stop and metric counts in memory.
package com.google.firebase.perf.metrics;

import java.util.HashMap;
import java.util.Map;

public class Trace {
    public final String name;
    public final Map<String, Long> metrics = new HashMap<>();
    public boolean started;
    public boolean stopped;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        started = true;
    }

    public void stop() {
        stopped = true;
    }

    /**
     * Counts even before start or after stop, where Firebase ignores the increment.
     */
    public synchronized void incrementMetric(String metricName, long incrementBy) {
        Long old = metrics.get(metricName);
        metrics.put(metricName, (old == null ? 0 : old) + incrementBy);
    }
}
