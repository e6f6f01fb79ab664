/*
 * Use case IDs for this package, numbered consecutively from the base 71000, which gives 71001,
 * 71002 and 71003.
 */
package com.quadetro.aris.server.tl.oracleidentityservice;

public interface IUseCaseIDs
{
  public static final int UC_BASE_BL_EIS = 71000;
  
  public static final int UCID_GET_ALL_IMPORTED_OBJECTS             = UC_BASE_BL_EIS + 1;
  public static final int UCID_GET_IMPORTED_OBJECTS_FOR_MODEL       = UC_BASE_BL_EIS + 2;
  public static final int UCID_GET_OBJDEFS                          = UC_BASE_BL_EIS + 3;
}
