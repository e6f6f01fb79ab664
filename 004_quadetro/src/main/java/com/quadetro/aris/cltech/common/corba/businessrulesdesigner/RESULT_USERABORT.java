/*
 * Holds the constant -3, read by callers as RESULT_USERABORT.value.
 */
package com.quadetro.aris.cltech.common.corba.businessrulesdesigner;

public interface RESULT_USERABORT {
  public final static int value = -3;
}
