/*
 * Creates T instances through make(), which declares four reflection exceptions that callers must
 * handle.
 */
package com.jalleza.fcj.widget.scaleView.decoder;

import java.lang.reflect.InvocationTargetException;

public interface DecoderFactory<T> {

    T make() throws IllegalAccessException, InstantiationException, InvocationTargetException, NoSuchMethodException;

}
