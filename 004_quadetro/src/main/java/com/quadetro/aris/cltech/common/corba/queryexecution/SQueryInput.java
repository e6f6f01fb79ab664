/*
 * Carries a query request as CORBA data: the query id, the objects the query starts from, the
 * operator that combines attribute conditions, and the attribute conditions applied to result
 * elements. Fields are public and mutable; SQueryInputHelper fixes their order on the wire and
 * SQueryInputConvertor maps them to and from the core type.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

/** Type structure for providing query input. */
public final class SQueryInput implements org.omg.CORBA.portable.IDLEntity
{
  //--------------------------------------------------------------------------
  /** id */
  private static final java.lang.String _ob_id = "IDL:queryexecution/SQueryInput:1.0";
  //--------------------------------------------------------------------------
  /** ID of query */
  public com.quadetro.aris.cltech.common.corba.ariscommon.VGUID m_QueryID;
  //--------------------------------------------------------------------------
  /** Array with ID of starting objects */
  public com.quadetro.aris.cltech.common.corba.ariscommon.VSOID[] m_StartObjects;
  //--------------------------------------------------------------------------
  /** Operator combining the attribute matches */
  public com.quadetro.aris.cltech.common.corba.queryexecution.AttrMatchOp m_AttrMatchOp;
  //--------------------------------------------------------------------------
  /** Array of AttrMatch objects for the result elements */
  public com.quadetro.aris.cltech.common.corba.queryexecution.SAttrMatch[] m_ResultAttrMatches;
  //--------------------------------------------------------------------------
  /** Constructor. */
  public SQueryInput ()
  {}
  //--------------------------------------------------------------------------
  /** Constructor. */
  public SQueryInput (com.quadetro.aris.cltech.common.corba.ariscommon.VGUID m_QueryID, com.quadetro.aris.cltech.common.corba.ariscommon.VSOID[] m_StartObjects, com.quadetro.aris.cltech.common.corba.queryexecution.AttrMatchOp m_AttrMatchOp, com.quadetro.aris.cltech.common.corba.queryexecution.SAttrMatch[] m_ResultAttrMatches)
  {
    // The constructor stores the given references as they are, arrays included, so a caller who
    // later changes those arrays also changes this object.
    this.m_QueryID = m_QueryID;
    this.m_StartObjects = m_StartObjects;
    this.m_AttrMatchOp = m_AttrMatchOp;
    this.m_ResultAttrMatches = m_ResultAttrMatches;
  }
  //--------------------------------------------------------------------------
}
