package com.robot.fcj;

/**
 * The data-binding mapper of the base module (com.robot.fcj), which a Gradle build generates: the
 * base has no bound layouts, so it answers no layout.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
