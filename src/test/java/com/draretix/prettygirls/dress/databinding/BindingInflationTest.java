/*
 * Finds every generated view binding in this package by listing the folder that holds its compiled
 * classes, then builds each one under Robolectric with the app theme. Bindings with a static
 * inflate(LayoutInflater, ViewGroup, boolean) are called directly. The others have their layout
 * inflated by a name derived from the class, then passed to bind(View) if it exists. Every failure
 * is collected rather than stopping at the first, so one run reports all broken layouts.
 */
package com.draretix.prettygirls.dress.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.view.ContextThemeWrapper;
import com.draretix.prettygirls.dress.R;
import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingInflationTest {

  @Test
  public void everyBindingInflatesItsLayoutAndFindsItsViews() throws Exception {
    // Layouts that refer to theme attributes only resolve inside a themed context, so the inflater
    // is built from AppTheme rather than the bare application.
    ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    LayoutInflater inflater = LayoutInflater.from(context);
    String pkg = getClass().getPackage().getName();
    // One known binding class is used to find the folder of compiled classes; this only works
    // while the classes are loaded from a directory, not from a jar.
    File dir = new File(ActivityWebViewBinding.class.getResource("ActivityWebViewBinding.class").toURI()).getParentFile();
    List<String> failures = new ArrayList<>();
    int inflated = 0;
    for (String file : dir.list()) {
      // Filters out anything else in the folder, such as inner classes like Foo$1.class, which do
      // not end in Binding.class.
      if (!file.endsWith("Binding.class")) continue;
      Class<?> binding = Class.forName(pkg + "." + file.replace(".class", ""));
      try {
        Object result;
        try {
          Method inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
          result = inflate.invoke(null, inflater, new FrameLayout(context), false);
        } catch (NoSuchMethodException noInflate) {
          // Turns the class name into a layout resource name, e.g. ActivityWebViewBinding becomes
          // ActivityWebView, then Activity_Web_View, then activity_web_view.
          String layout = binding.getSimpleName().replace("Binding", "").replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
          int id = context.getResources().getIdentifier(layout, "layout", context.getPackageName());
          // Retries with a leading underscore for layouts whose resource names begin with one; if
          // both lookups give 0, the inflate below throws and is recorded as a failure.
          if (id == 0) id = context.getResources().getIdentifier("_" + layout, "layout", context.getPackageName());
          android.view.View root = inflater.inflate(id, null);
          try {
            result = binding.getMethod("bind", android.view.View.class).invoke(null, root);
          } catch (NoSuchMethodException rootOnly) {
            result = root; // a binding that only holds its root
          }
        }
        assertTrue(binding.getName(), result != null);
        inflated++;
      } catch (Throwable t) {
        // Method.invoke wraps anything thrown inside inflate or bind in an
        // InvocationTargetException, so the cause is reported instead of the wrapper.
        Throwable cause = t.getCause() != null ? t.getCause() : t;
        failures.add(binding.getSimpleName() + ": " + cause);
      }
    }
    assertEquals(String.join("\n", failures), 0, failures.size());
    // Guards against a listing that finds few or no bindings, which would otherwise pass with an
    // empty failure list.
    assertTrue(inflated > 200);
  }
}
