/*
 * Holds the constant -2, distinct from the other RESULT_ values here.
 */
package com.quadetro.aris.cltech.common.corba.businessrulesdesigner;

public interface RESULT_WARRNING {
  public final static int value = -2;
}
