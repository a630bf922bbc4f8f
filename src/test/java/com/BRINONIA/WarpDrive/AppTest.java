/*
 * Robolectric tests on SDK 33 that check the merged manifest and the generated resource tables.
 * The first test reads the application's manifest entry and compares its label, icon, theme and
 * Play services meta-data with the app's own resources. The second test walks the nested classes
 * of four R classes and checks that each field's id resolves back to its own type and name.
 */
package com.BRINONIA.WarpDrive;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 33)
public class AppTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void appStartsFromItsManifest() throws Exception {
        // Without GET_META_DATA the returned metaData bundle is null, so the version check would
        // fail.
        ApplicationInfo info = app.getPackageManager()
                .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
        assertEquals(R.string.app_name, info.labelRes);
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.style.UnityThemeSelector, info.theme);
        assertEquals(app.getResources().getInteger(R.integer.google_play_services_version),
                info.metaData.getInt("com.google.android.gms.version"));
    }

    @Test
    public void everyIdNamesItsResource() throws Exception {
        Resources res = app.getResources();
        for (Class<?> r : new Class<?>[] {R.class, com.BRINONIA.WarpDrive.resources.R.class,
                com.google.example.games.mainlibproj.R.class, com.unity3d.ads.R.class}) {
            for (Class<?> type : r.getClasses()) {
                for (Field f : type.getFields()) {
                    // R fields are static, so no instance is passed.
                    int id = f.getInt(null);
                    // For example, R.drawable.app_icon must resolve to "drawable/app_icon".
                    assertEquals(type.getSimpleName() + "/" + f.getName(),
                            res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id));
                }
            }
        }
    }
}
