/*
 * Declares no operations, only integer codes, which ISolarTypes repeats with the same values.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

public interface ISolarTypesOperations
{
  public static final int TRANSACTION = 0;
  public static final int PROCESS = 1;
  public static final int PROCESS_STEP = 2;
  public static final int UNKNOWN = -1;
}
