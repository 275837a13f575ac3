// Stand-in for material's SwipeDismissBehavior, with the settings the app's callback class writes.
package com.google.android.material.behavior;

public class SwipeDismissBehavior {
    /** Swipe direction. */
    public int swipeDirection;
    /** Swipe distances (fractions of the width) where fading starts and ends. */
    public float alphaStartSwipeDistance, alphaEndSwipeDistance;
}
