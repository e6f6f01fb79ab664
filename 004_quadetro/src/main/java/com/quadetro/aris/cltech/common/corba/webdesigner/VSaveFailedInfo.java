/*
 * IDL struct that holds the id of an object whose save failed and the reason text. It has an empty
 * constructor and one that sets both fields.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public final class VSaveFailedInfo implements org.omg.CORBA.portable.IDLEntity
{
  public com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectId m_idOfFailedObject = null;
  public String m_reason = null;
  /**
   * Repository id of this struct.
   */
  private static final String _ob_id = "IDL:webdesigner/VSaveFailedInfo:1.0";

  public VSaveFailedInfo ()
  {
  } // ctor

  public VSaveFailedInfo (com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectId _m_idOfFailedObject, String _m_reason)
  {
    m_idOfFailedObject = _m_idOfFailedObject;
    m_reason = _m_reason;
  } // ctor

} // class VSaveFailedInfo
