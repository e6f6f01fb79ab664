/*
 * Defines one int constant, value, which the cast of 1L makes 1.
 */
package com.quadetro.aris.cltech.common.corba.boadmin;

public interface VERSIONNR {
  final public static int value = (int)(1L);
}
