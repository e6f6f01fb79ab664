/*
 * IDL struct holding a connection role string and two VNodeId references as public fields, with no
 * behaviour of its own. VNonUniqueCxnInfoHelper streams the three fields in the order they are
 * declared here.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public final class VNonUniqueCxnInfo implements org.omg.CORBA.portable.IDLEntity
{
  private static final String _ob_id = "IDL:webdesigner/VNonUniqueCxnInfo:1.0";
  /**
   * All three fields start as null, so an instance built with the no-argument constructor has to
   * be filled in before it is marshalled.
   */
  public String m_cxnRole = null;
  public com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId m_cxnID = null;
  public com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId m_targetID = null;

  public VNonUniqueCxnInfo ()
  {
  } // ctor

  public VNonUniqueCxnInfo (String _m_cxnRole, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId _m_cxnID, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId _m_targetID)
  {
    m_cxnRole = _m_cxnRole;
    m_cxnID = _m_cxnID;
    m_targetID = _m_targetID;
  } // ctor

} // class VNonUniqueCxnInfo
