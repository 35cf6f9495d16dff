/*
 * Immutable value pair: both sizes are set once in the constructor and only read afterwards, with
 * no range check.
 */
package com.lannetra.personal.model;

/**
 * A width and height in pixels.
 */
public class CustomSize {
    private final int width;
    private final int height;

    public CustomSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
