/*
 * Plain data struct for an information system function: a name, a description and a VNodeId
 * identifier. Each is public and stays null until a constructor or caller sets it.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

public final class informationSystemFunctionInfo implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Holds the same repository id that informationSystemFunctionInfoHelper.id returns.
   */
  private static final String _ob_id = "IDL:soadesigner/informationSystemFunctionInfo:1.0";
  public String isfName = null;
  public String isfDescription = null;
  public com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId isfId = null;

  public informationSystemFunctionInfo ()
  {
  } // ctor

  public informationSystemFunctionInfo (String _isfName, String _isfDescription, com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId _isfId)
  {
    isfName = _isfName;
    isfDescription = _isfDescription;
    isfId = _isfId;
  } // ctor

} // class informationSystemFunctionInfo
