/*
 * Carries a moved element's identifier, a parent group identifier and an array of VChangedNameInfo
 * entries as public fields of a CORBA struct.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public final class VMovedElementInfo
        implements org.omg.CORBA.portable.IDLEntity
{
    private static final String _ob_id = "IDL:webdesigner/VMovedElementInfo:1.0";

  // instance variables
  public com.quadetro.aris.cltech.common.corba.ariscommon.VSOID movedElement;
  public com.quadetro.aris.cltech.common.corba.ariscommon.VSOID parentGroup;
  /**
   * May be null or of any length; nothing in this class checks it.
   */
  public com.quadetro.aris.cltech.common.corba.webdesigner.VChangedNameInfo[] changedNames;

  public VMovedElementInfo ()
  {
  } // ctor

  /**
   * Assigns the arguments directly, so the array stays shared with the caller.
   */
  public VMovedElementInfo (com.quadetro.aris.cltech.common.corba.ariscommon.VSOID _movedElement, com.quadetro.aris.cltech.common.corba.ariscommon.VSOID _parentGroup, com.quadetro.aris.cltech.common.corba.webdesigner.VChangedNameInfo[] _changedNames)
  {
    movedElement = _movedElement;
    parentGroup = _parentGroup;
    changedNames = _changedNames;
  } // ctor

} // class VMovedElementInfo
