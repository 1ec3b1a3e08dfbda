/*
 * Turns an asynchronous LiveData into a blocking read for Robolectric tests and returns the first
 * value it delivers.
 */
package it.ixriren.bustorino.data.gtfs;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

/** Reads a LiveData's first value by observing it, running the main looper until it comes. */
final class LiveDataTestUtil {

  private LiveDataTestUtil() {
  }

  static <T> T read(LiveData<T> data) throws InterruptedException {
    final List<T> values = new ArrayList<>();
    final Observer<T> observer = values::add;
    data.observeForever(observer);
    try {
      // The loop stops after at most 1000 rounds of idling plus a 5 ms sleep, about five seconds
      // of sleep in all, before giving up.
      for (int i = 0; values.isEmpty() && i < 1000; i++) {
        shadowOf(Looper.getMainLooper()).idle();
        if (values.isEmpty()) {
          Thread.sleep(5);
        }
      }
    } finally {
      // Removing the observer in finally keeps it from outliving the read, even when the wait is
      // interrupted.
      data.removeObserver(observer);
    }
    if (values.isEmpty()) {
      throw new AssertionError("the LiveData gave no value");
    }
    return values.get(0);
  }
}
