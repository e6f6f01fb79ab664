/*
 * Describes a search as CORBA data: the kind of item searched, type numbers for that kind, type
 * numbers of the required symbols, a name condition, and attribute conditions joined by an
 * operator. Fields are public and mutable and are converted to the core form by
 * SSearchInfoConvertor. The two int arrays are not converted there but passed on by reference, so
 * an instance can share them with its converted counterpart.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

/** Input structure for symbol, ObjDef, ModelDef and combined query. */
public final class SSearchInfo implements org.omg.CORBA.portable.IDLEntity
{
  //--------------------------------------------------------------------------
  /** id */
  private static final java.lang.String _ob_id = "IDL:queryexecution/SSearchInfo:1.0";
  //--------------------------------------------------------------------------
  /** Search kind (ItemKind) */
  public com.quadetro.aris.cltech.common.corba.queryexecution.ItemKind m_SearchKind;
  //--------------------------------------------------------------------------
  /** Array of TypeNums for the search kind */
  public int[] m_SearchKindTypeNums;
  //--------------------------------------------------------------------------
  /** Array of TypeNums of the required symbols */
  public int[] m_SymbolTypeNums;
  //--------------------------------------------------------------------------
  /** Name match condition */
  public com.quadetro.aris.cltech.common.corba.queryexecution.STextMatch m_NameMatch;
  //--------------------------------------------------------------------------
  /** Operator combining the attribute matches */
  public com.quadetro.aris.cltech.common.corba.queryexecution.AttrMatchOp m_AttrMatchOp;
  //--------------------------------------------------------------------------
  /** Array of AttrMatch objects for the result elements */
  public com.quadetro.aris.cltech.common.corba.queryexecution.SAttrMatch[] m_ResultAttrMatches;
  //--------------------------------------------------------------------------
  /** Constructor. */
  public SSearchInfo ()
  {}
  //--------------------------------------------------------------------------
  /** Constructor. */
  public SSearchInfo (com.quadetro.aris.cltech.common.corba.queryexecution.ItemKind m_SearchKind, int[] m_SearchKindTypeNums, int[] m_SymbolTypeNums, com.quadetro.aris.cltech.common.corba.queryexecution.STextMatch m_NameMatch, com.quadetro.aris.cltech.common.corba.queryexecution.AttrMatchOp m_AttrMatchOp, com.quadetro.aris.cltech.common.corba.queryexecution.SAttrMatch[] m_ResultAttrMatches)
  {
    // Stores the given references as they are; the caller's arrays become this object's arrays,
    // with no copy.
    this.m_SearchKind = m_SearchKind;
    this.m_SearchKindTypeNums = m_SearchKindTypeNums;
    this.m_SymbolTypeNums = m_SymbolTypeNums;
    this.m_NameMatch = m_NameMatch;
    this.m_AttrMatchOp = m_AttrMatchOp;
    this.m_ResultAttrMatches = m_ResultAttrMatches;
  }
  //--------------------------------------------------------------------------
}
