/*
 * Defines the operations side of the merge-error CORBA type, adding no methods beyond
 * IErrorCommonOperations and carrying the merge error codes, which IMergeError repeats with the
 * same values.
 */
package com.quadetro.aris.cltech.common.corba.mergeerrors;

public interface IMergeErrorOperations
  extends com.quadetro.aris.cltech.common.corba.errorcommon.IErrorCommonOperations
{
  public final static int MERGE_ERROR_UNKNOWN = -1;
  public final static int MERGE_CANCELED_BY_USER = 40765;
  public final static int UNKNOWN_GROUP_MERGE_ERROR = 40766;
  public final static int ERROR_DOUBEL_SOURCE_GROUP_EX = 40827;
  public final static int ERROR_NOTARGET_CONFLICTLANGUAGE = 40828;
  public final static int ERROR_GROUPWITHOUTNAME = 40829;
  public final static int ERROR_ANOTHER_MERGE_IN_PROGRESS = 40831;
  public final static int ERROR_SOURCE_NO_EXPORT_PERMISSION = 40813;
  public final static int ERROR_TARGET_NO_EXPORT_PERMISSION = 40814;
}
