/*
 * IDL long constant 2 holding the interface version number.
 */
package com.quadetro.aris.cltech.common.corba.xmlexport;

public interface VERSIONNR {
  public final int value = 2;
}
