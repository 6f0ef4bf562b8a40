// Stand-in for Fabric Answers: records the logged events in a static list and sends nothing.
package com.crashlytics.android.answers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Answers {
    public static final List<CustomEvent> events = Collections.synchronizedList(new ArrayList<CustomEvent>());
    private static final Answers INSTANCE = new Answers();

    public static Answers getInstance() {
        return INSTANCE;
    }

    public void logCustom(CustomEvent event) {
        events.add(event);
    }
}
