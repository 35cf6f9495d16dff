/*
 * Declares an empty class with no fields or methods.
 */
package com.jalleza.fcj.entity;

public class HomeKingKongEntity {
}
