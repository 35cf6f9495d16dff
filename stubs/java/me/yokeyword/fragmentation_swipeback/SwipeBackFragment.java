/**
 * Stand-in for Fragmentation-swipeback 1.x (not served): a SupportFragment that can be swiped back. The
 * swipe works only on views passed through attachToSwipeBack, which nothing in the app does, so it adds
 * nothing to SupportFragment.
 */
package me.yokeyword.fragmentation_swipeback;

import me.yokeyword.fragmentation.SupportFragment;

public class SwipeBackFragment extends SupportFragment {
}
