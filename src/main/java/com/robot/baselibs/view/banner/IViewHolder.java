/*
 * Factory interface that supplies a VH to create and bind banner views.
 */
package com.robot.baselibs.view.banner;

public interface IViewHolder<T> {
    VH<T> create();
}
