/*
 * Checks two forwarders under Robolectric: the call without arguments must give a new non-null
 * ResourcesLoader each time, and the call taking a view must give the very insets object the view
 * itself returns.
 */
package com.google.auto.common;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.res.loader.ResourcesLoader;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The forwarders that run here; those taking Material widgets are compiled only (see README). */
@RunWith(RobolectricTestRunner.class)
public class ExternalSyntheticApiModelOutlineTest {

  @Test
  public void forwardersReachThePlatformMethods() {
    ResourcesLoader loader = MoreStreams$$ExternalSyntheticApiModelOutline0.m();
    assertNotNull(loader);
    assertNotSame(loader, MoreStreams$$ExternalSyntheticApiModelOutline0.m());

    // setup drives the activity through its start-up so that it has a window for content.
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    FrameLayout layout = new FrameLayout(activity);
    // A view not attached to a window has no root insets, so the layout is made the content first.
    activity.setContentView(layout);
    assertNotNull(layout.getRootWindowInsets());
    assertSame(layout.getRootWindowInsets(), MoreStreams$$ExternalSyntheticApiModelOutline0.m(layout));
  }
}
