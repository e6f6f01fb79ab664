/*
 * Holds the IDL constant VERSIONNR, an int of value 1.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

public interface VERSIONNR
{
  public static final int value = 1;
}
