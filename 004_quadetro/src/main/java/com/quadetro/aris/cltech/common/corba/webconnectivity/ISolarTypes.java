/*
 * CORBA object interface that joins ISolarTypesOperations with org.omg.CORBA.Object and repeats
 * its integer codes with the same values.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

public interface ISolarTypes
  extends
    ISolarTypesOperations,
    org.omg.CORBA.Object,
    org.omg.CORBA.portable.IDLEntity
{
  public static final int TRANSACTION = 0;
  public static final int PROCESS = 1;
  public static final int PROCESS_STEP = 2;
  public static final int UNKNOWN = -1;
}
