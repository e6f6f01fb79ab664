/*
 * Holds the constant -1, negative like the other non-success RESULT_ codes.
 */
package com.quadetro.aris.cltech.common.corba.businessrulesdesigner;

public interface RESULT_ERROR {
  public final static int value = -1;
}
