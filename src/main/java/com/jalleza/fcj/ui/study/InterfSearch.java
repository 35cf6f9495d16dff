/*
 * Declares the single entry point for starting a keyword search.
 */
package com.jalleza.fcj.ui.study;

public interface InterfSearch {
        void startSearch(String keyword);
}
