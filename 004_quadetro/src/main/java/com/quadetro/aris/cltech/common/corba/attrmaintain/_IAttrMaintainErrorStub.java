/*
 * Minimal CORBA client stub for IAttrMaintainError: it extends ObjectImpl, reports its own
 * repository ID and that of IErrorCommon through _ids(), and names its operations class in
 * _ob_opsClass.
 */
package com.quadetro.aris.cltech.common.corba.attrmaintain;

public class _IAttrMaintainErrorStub extends org.omg.CORBA.portable.ObjectImpl implements com.quadetro.aris.cltech.common.corba.attrmaintain.IAttrMaintainError
{
  private static final String[] _ob_ids_ = {
    "IDL:attrmaintain/IAttrMaintainError:1.0",
    "IDL:errorcommon/IErrorCommon:1.0"};

  public String[] _ids()
{
  return _ob_ids_;
}



  // the operations class
  public static final java.lang.Class _ob_opsClass = com.quadetro.aris.cltech.common.corba.attrmaintain.IAttrMaintainErrorOperations.class;

} // class _IAttrMaintainErrorStub
