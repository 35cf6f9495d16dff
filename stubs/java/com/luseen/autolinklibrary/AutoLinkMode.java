/** Stand-in for AutoLinkTextView 0.3 (not served): the kinds of link; the app uses only its own pattern. */
package com.luseen.autolinklibrary;

public enum AutoLinkMode {
    /**
     * The library's enum also has hashtag, mention, URL, phone and email modes, which this stub
     * lacks.
     */
    MODE_CUSTOM
}
