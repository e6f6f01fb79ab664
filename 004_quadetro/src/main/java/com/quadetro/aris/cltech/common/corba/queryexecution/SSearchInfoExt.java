/*
 * Extends a basic search by holding an SSearchInfo together with an SSpecialAttrMatch of further
 * attribute conditions. The basic search sits in a nested field, not as copied fields, so its
 * contents are reached through m_SimpleSearchInfo.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

/** Extended version of the structure SSearchInfo. */
public final class SSearchInfoExt implements org.omg.CORBA.portable.IDLEntity
{
  //--------------------------------------------------------------------------
  /** id */
  private static final java.lang.String _ob_id = "IDL:queryexecution/SSearchInfoExt:1.0";
  //--------------------------------------------------------------------------
  /** Object of the class SSearchInfo */
  public com.quadetro.aris.cltech.common.corba.queryexecution.SSearchInfo m_SimpleSearchInfo;
  //--------------------------------------------------------------------------
  /** Further attribute search conditions */
  public com.quadetro.aris.cltech.common.corba.queryexecution.SSpecialAttrMatch m_SpecialAttrMatch;
  //--------------------------------------------------------------------------
  /** Constructor. */
  public SSearchInfoExt ()
  {}
  //--------------------------------------------------------------------------
  /** Constructor. */
  public SSearchInfoExt (com.quadetro.aris.cltech.common.corba.queryexecution.SSearchInfo m_SimpleSearchInfo, com.quadetro.aris.cltech.common.corba.queryexecution.SSpecialAttrMatch m_SpecialAttrMatch)
  {
    // Stored by reference, so several SSearchInfoExt objects can share one SSearchInfo, and
    // changes to it show in each of them.
    this.m_SimpleSearchInfo = m_SimpleSearchInfo;
    // The extra conditions are likewise stored by reference, with no copy.
    this.m_SpecialAttrMatch = m_SpecialAttrMatch;
  }
  //--------------------------------------------------------------------------
}
