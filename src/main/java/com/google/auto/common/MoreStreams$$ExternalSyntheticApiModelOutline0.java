/*
 * Apart from one method with an empty body, holds static one-line helpers that each call a single
 * Android framework method on the view passed as their first parameter and return its result
 * unchanged. The class keeps no state and no helper calls another, so they can be called in any
 * order.
 */
package com.google.auto.common;

public final class MoreStreams$$ExternalSyntheticApiModelOutline0 {

    /**
     * Builds a new loader on every call; nothing is cached or shared.
     */
    public static android.content.res.loader.ResourcesLoader m() {
        return new android.content.res.loader.ResourcesLoader();
    }

    public static android.view.WindowInsets m(android.widget.FrameLayout receiver) {
        return receiver.getRootWindowInsets();
    }

    public static android.view.autofill.AutofillId m(com.google.android.material.textfield.TextInputLayout receiver) {
        return receiver.getAutofillId();
    }

    public static void m_2() {
    }

    /**
     * Takes a packed ARGB color int; m$1 below sets the spot shadow color the same way.
     */
    public static void m(com.google.android.material.bottomappbar.BottomAppBar receiver, int ambientColor) {
        receiver.setOutlineAmbientShadowColor(ambientColor);
    }

    public static void m(com.google.android.material.navigation.NavigationBarItemView receiver, boolean defaultFocusHighlightEnabled) {
        receiver.setDefaultFocusHighlightEnabled(defaultFocusHighlightEnabled);
    }

    /**
     * The four offsets are passed on in the same left, top, right, bottom order.
     */
    public static void m(com.google.android.material.search.SearchBar receiver, float left, float top, float right, float bottom) {
        receiver.setHandwritingBoundsOffsets(left, top, right, bottom);
    }

    public static void m(com.google.android.material.search.SearchBar receiver, java.lang.Runnable delegatorCallback) {
        receiver.setHandwritingDelegatorCallback(delegatorCallback);
    }

    public static void m(com.google.android.material.textfield.TextInputLayout receiver, android.view.ViewStructure structure, int flags) {
        receiver.onProvideAutofillStructure(structure, flags);
    }

    public static void m$1(com.google.android.material.bottomappbar.BottomAppBar receiver, int spotColor) {
        receiver.setOutlineSpotShadowColor(spotColor);
    }

    /**
     * Has the same parameters as the overload above but fills the virtual autofill structure, so
     * callers choose between them by name, not by argument types.
     */
    public static void m$1(com.google.android.material.textfield.TextInputLayout receiver, android.view.ViewStructure structure, int flags) {
        receiver.onProvideAutofillVirtualStructure(structure, flags);
    }
}
