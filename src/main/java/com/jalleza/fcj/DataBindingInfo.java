/*
 * An empty public class that declares no fields or methods.
 */
package com.jalleza.fcj;

public class DataBindingInfo {
}
