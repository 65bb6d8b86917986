/*
 * Checks that one setValue on a SingleLiveEvent reaches exactly one of two registered observers.
 * It also checks that the value is not handed again to an observer added afterwards.
 */
package com.draretix.prettygirls.dress.utils;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SingleLiveEventTest {

  @Test
  public void eachValueReachesOneObserverOnceAndIsNotReplayed() {
    LifecycleOwner owner = new LifecycleOwner() {
      final LifecycleRegistry registry = new LifecycleRegistry(this);
      { registry.setCurrentState(Lifecycle.State.RESUMED); }
      @Override public Lifecycle getLifecycle() { return registry; }
    };
    SingleLiveEvent<String> event = new SingleLiveEvent<>();
    List<String> first = new ArrayList<>();
    List<String> second = new ArrayList<>();
    event.observe(owner, first::add);
    event.observe(owner, second::add);

    event.setValue("saved");

    // Only the total is checked, so it does not matter which observer got the value.
    assertEquals(1, first.size() + second.size());
    List<String> late = new ArrayList<>();
    event.observe(owner, late::add);
    // A plain LiveData would hand its stored value to a newly active observer at once; zero here
    // shows that the value was consumed.
    assertEquals(0, late.size());
  }
}
