/*
 * Remote proxy for the merge-error interface; `_ids` reports two repository ids, its own and an
 * inherited error-common id, as the types it supports.
 */
package com.quadetro.aris.cltech.common.corba.mergeerrors;

public class _IMergeErrorStub extends org.omg.CORBA.portable.ObjectImpl implements IMergeError
{
  private static final String[] _ob_ids_ =
    {
      "IDL:mergeerrors/IMergeError:1.0",
      "IDL:errorcommon/IErrorCommon:1.0",
    };
  
  public String[] _ids() { return _ob_ids_; } 
  
  public static final Class _ob_opsClass = IMergeErrorOperations.class;
}
