/*
 * Empty model class that declares no fields and no methods.
 */
package com.lannetra.personal.model;

public class CardModel {
}
