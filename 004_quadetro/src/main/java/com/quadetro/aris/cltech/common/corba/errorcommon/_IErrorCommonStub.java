package com.quadetro.aris.cltech.common.corba.errorcommon;

import org.omg.CORBA.portable.ObjectImpl;

/**
 * Die Klasse IErrorCommon enthält alle gemeinsamen Fehler und Konstanten.
 * 
 */
public class _IErrorCommonStub extends ObjectImpl
    implements IErrorCommon {

  private static final String[] _ob_ids_ = {
    "IDL:errorcommon/IErrorCommon:1.0",
  }; // _ob_ids_

  @Override
  public String[] _ids() {
    // Returns the shared static array itself, not a copy. Its entry must equal
    // IErrorCommonHelper.id().
    return _ob_ids_;
  } // public String[] _ids()

  // Type-specific CORBA::Object operations
  public static final Class _ob_opsClass = IErrorCommonOperations.class;

}
