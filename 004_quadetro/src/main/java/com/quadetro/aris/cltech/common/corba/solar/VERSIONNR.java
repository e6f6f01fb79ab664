/*
 * Exposes the int constant 1, narrowed from a long literal.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public interface VERSIONNR 
{
  public static final int value = (int)(1L);
} // interface VERSIONNR
