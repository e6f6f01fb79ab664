/*
 * Carries a CORBA struct with two public fields, one target group identifier and an array of
 * identifiers of elements to move, which VMoveElementInfoHelper marshals in that order.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public final class VMoveElementInfo
        implements org.omg.CORBA.portable.IDLEntity
{
    private static final String _ob_id = "IDL:webdesigner/VMoveElementInfo:1.0";

  // instance variables
  public com.quadetro.aris.cltech.common.corba.ariscommon.VSOID targetGroup;
  public com.quadetro.aris.cltech.common.corba.ariscommon.VSOID[] elementsToMove;

  public VMoveElementInfo ()
  {
  } // ctor

  /**
   * Stores the arguments as given, so the array is shared with the caller, not copied.
   */
  public VMoveElementInfo (com.quadetro.aris.cltech.common.corba.ariscommon.VSOID _targetGroup, com.quadetro.aris.cltech.common.corba.ariscommon.VSOID[] _elementsToMove)
  {
    targetGroup = _targetGroup;
    elementsToMove = _elementsToMove;
  } // ctor

} // class VMoveElementInfo
