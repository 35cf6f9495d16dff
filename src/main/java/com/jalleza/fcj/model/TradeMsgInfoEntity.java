/*
 * Serializable type with no fields or methods, so its instances carry no data.
 */
package com.jalleza.fcj.model;

import java.io.Serializable;

public class TradeMsgInfoEntity implements Serializable {
}
