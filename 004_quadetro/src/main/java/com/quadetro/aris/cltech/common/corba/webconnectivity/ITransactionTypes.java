/*
 * CORBA object interface that joins ITransactionTypesOperations with org.omg.CORBA.Object and
 * holds integer codes 0 through 8, with -1 for UNKNOWN.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

public interface ITransactionTypes
  extends
    ITransactionTypesOperations,
    org.omg.CORBA.Object,
    org.omg.CORBA.portable.IDLEntity
{
  /**
   * Codes run from 0 to 8 without gaps, so any other value except -1 matches no constant.
   */
  public static final int SAP_TRANSACTION = 0;
  public static final int WEB_ADDRESS_OR_FILE = 1;
  public static final int PROGRAM = 2;
  public static final int PREDEFINED_URL = 3;
  public static final int PEOPLE_CENTRIC_CRM_APP = 4;
  public static final int WEB_DYNPRO_APPLICATION = 5;
  public static final int JAVA_WEB_DYNPRO_APPLICATION = 6;
  public static final int BSP_APPLICATION = 7;
  public static final int LONG_WEB_ADDRESS_OR_FILE = 8;
  public static final int UNKNOWN = -1;
}
