/*
 * A MutableLiveData that delivers each value once. setValue raises a pending flag, and the
 * wrapping observer clears it with compareAndSet before forwarding, so an observer attached later
 * does not receive the old value again.
 */
package com.draretix.prettygirls.dress.utils;

import android.util.Log;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveEvent<T> extends MutableLiveData<T> {

  public final AtomicBoolean pending = new AtomicBoolean(false);

  @MainThread
  @Override
  public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
    // With several observers, only the first wrapper to see a change wins the compareAndSet; the
    // others get nothing.
    if (hasActiveObservers()) {
      Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
    }

    // Observe the internal MutableLiveData
    super.observe(owner, new Observer<T>() {
      @Override
      public void onChanged(@Nullable T data) {
        if (pending.compareAndSet(true, false)) {
          observer.onChanged(data);
        }
      }
    });
  }

  @MainThread
  public void call() {
    setValue(null);
  }

  @MainThread
  @Override
  public void setValue(@Nullable T data) {
    // The flag must be raised before super.setValue, which dispatches synchronously. If it were
    // raised afterward, the wrappers would find it false and drop the value.
    pending.set(true);
    super.setValue(data);
  }
}
