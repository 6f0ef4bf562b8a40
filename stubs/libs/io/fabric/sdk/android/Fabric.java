// Stand-in for Fabric (io.fabric.sdk.android.Fabric): keeps the kits it is given in memory, starts nothing.
package io.fabric.sdk.android;

import android.content.Context;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Fabric {
    public static final List<Kit> kits = new ArrayList<>();
    private static final Fabric INSTANCE = new Fabric();

    public static synchronized Fabric with(Context context, Kit... kits) {
        Fabric.kits.addAll(Arrays.asList(kits));
        return INSTANCE;
    }
}
