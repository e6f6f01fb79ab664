/*
 * Holds the constant 0, the only non-negative value among these RESULT_ constants.
 */
package com.quadetro.aris.cltech.common.corba.businessrulesdesigner;

public interface RESULT_SUCCESS {
  public final static int value = 0;
}
