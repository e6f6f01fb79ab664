/*
 * Permission values nest as bits: 3 contains 1, and 7 contains 3 (7 & 3 == 3); -1 marks a missing
 * record, and full equals 7. The area constants 1 to 16 are single bits that can be OR-combined,
 * so 1 | 4 == 5.
 */
package com.quadetro.aris.common.bo;

public abstract interface IBOReportConstants
{

  public static final int BO_NO_PERMISSION_RECORD_AVAILABLE = -1;

  public static final int BO_NO_PERMISSION = 0;

  public static final int BO_READ_PERMISSION = 1;

  public static final int BO_READ_WRITE_PERMISSION = 3;

  public static final int BO_READ_WRITE_DELETE_PERMISSION = 7;
 
  public static final int BO_FULL_PERMISSION = BO_READ_WRITE_DELETE_PERMISSION;

  public static final int BO_ANALYSIS = 1;
  public static final int BO_EVALUATION = 2;
  public static final int BO_DATAMANAGEMENT = 4;
  public static final int BO_DATAINPUT = 8;
  public static final int BO_ADMINISTRATION = 16;
  
}
