/*
 * Robolectric checks that every generated R id resolves back to its own qualified resource name,
 * and that the app label, splash theme background and dev server port read as declared.
 */
package ru.valrilix.installer;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.TypedArray;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  private final Context app = RuntimeEnvironment.getApplication();

  @Test
  public void everyIdGivesItsOwnResource() throws Exception {
    for (Class<?> type : R.class.getDeclaredClasses()) {
      String t = type.getSimpleName();
      for (Field f : type.getFields()) {
        // Style names use dots that R fields turn into underscores, so Theme_App_SplashScreen is
        // compared as Theme.App.SplashScreen.
        String name = t.equals("style") ? f.getName().replace('_', '.') : f.getName();
        assertEquals("ru.valrilix.installer:" + t + "/" + name, app.getResources().getResourceName(f.getInt(null)));
      }
    }
  }

  @Test
  public void hostReadsTheAppsResources() {
    assertEquals(app.getString(R.string.app_name), app.getApplicationInfo().loadLabel(app.getPackageManager()));
    app.setTheme(R.style.Theme_App_SplashScreen);
    TypedArray a = app.getTheme().obtainStyledAttributes(new int[] {android.R.attr.windowBackground});
    // Index 0 is windowBackground, the only requested attribute; 0 is returned if the theme leaves
    // it unset.
    assertEquals(R.color.splashscreen_background, a.getResourceId(0, 0));
    assertEquals(8081, app.getResources().getInteger(R.integer.react_native_dev_server_port));
  }
}
