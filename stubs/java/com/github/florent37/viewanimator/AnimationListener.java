/** Stand-in for ViewAnimator 1.x (com.github.florent37:viewanimator, not served): told when an animation ends. */
package com.github.florent37.viewanimator;

public interface AnimationListener {

    interface Stop {
        void onStop();
    }
}
