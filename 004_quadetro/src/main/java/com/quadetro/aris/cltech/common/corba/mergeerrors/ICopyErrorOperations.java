/*
 * Holds the operations side of the copy-error CORBA type. It adds no methods beyond those
 * inherited from IErrorCommonOperations and defines the integer copy error codes.
 */
package com.quadetro.aris.cltech.common.corba.mergeerrors;

public interface ICopyErrorOperations
  extends com.quadetro.aris.cltech.common.corba.errorcommon.IErrorCommonOperations
{
  /**
   * ICopyError declares the same names with the same values, so any edit here must be repeated
   * there to keep the two in agreement.
   */
  public final static int DATABASEACCESS_NOT_FOUND = 40701;
  public final static int DATABASEACCESS_NOT_LOCKED = 40702;
  public final static int DATABASEACCESS_NOT_UNLOCKED = 40703;
  public final static int DATABASEACCESS_CREATE_TRANSACTION = 40704;
  public final static int DATABASEACCESS_FREE_TRANSACTION = 40705;
  public final static int DATABASEACCESS_OPEN = 40706;
  public final static int DATABASEINFOREADER_READDATABASEINFORMATION = 40707;
  public final static int DATABASEINFOREADER_INITUSER_NOT_FOUND = 40708;
  public final static int READER_EXECUTE_LOCK_EXCEPTION = 40709;
  public final static int READER_EXECUTE_DL_EXCEPTION = 40710;
  public final static int READER_EXECUTE_GENERAL_EXCEPTION = 40711;
  public final static int WRITER_EXECUTE_DL_EXCEPTION = 40710;
  public final static int WRITER_EXECUTE_GENERAL_EXCEPTION = 40711;
  public final static int ERROR_NO_WRITE_PERMISSION_IN_TARGET_GROUP = 40712;
  public final static int ERROR_SOURCE_GROUP_IN_TARGET_GROUP_HIERARCHY = 40713;
}
