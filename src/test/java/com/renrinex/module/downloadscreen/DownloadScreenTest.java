package com.renrinex.module.downloadscreen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrinex.AppTestBase;
import com.renrinex.R;
import com.renrinex.module.home.TabsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My downloads lists the installed store apps only. */
@RunWith(RobolectricTestRunner.class)
public class DownloadScreenTest extends AppTestBase {

    static void install(String name, String versionName) {
        PackageInfo p = new PackageInfo();
        p.packageName = name;
        p.versionName = versionName;
        p.applicationInfo = new ApplicationInfo();
        p.applicationInfo.packageName = name;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(p);
    }

    /** Only the app whose version marks it as installed from the store is listed. */
    @Test
    public void listsStoreAppsOnly() {
        loginAs("97455202061", "501");
        install("com.example.prayertimes", "I2CAPP1.0");
        install("com.example.other", "1.0");
        TabsActivity tabs = Robolectric.buildActivity(TabsActivity.class).setup().get();
        tabs.getSupportFragmentManager().beginTransaction().replace(R.id.container, new DownloadScreen()).commitNow();
        RecyclerView list = tabs.findViewById(R.id.download_listview);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, tabs.findViewById(R.id.uppertext).getVisibility());
        assertEquals(View.GONE, tabs.findViewById(R.id.ll_download).getVisibility());
    }
}
