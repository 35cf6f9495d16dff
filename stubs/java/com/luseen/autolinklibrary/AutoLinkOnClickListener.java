/** Stand-in for AutoLinkTextView 0.3 (not served): a tap on a link, with the text it matched. */
package com.luseen.autolinklibrary;

public interface AutoLinkOnClickListener {
    void onAutoLinkTextClick(AutoLinkMode autoLinkMode, String matchedText);
}
