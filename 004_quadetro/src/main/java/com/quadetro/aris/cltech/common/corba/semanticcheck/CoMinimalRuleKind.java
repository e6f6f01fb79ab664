/*
 * Plain IDL struct carrying four string fields of a rule kind, which CoMinimalRuleKindHelper
 * marshals as wide strings in declaration order.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

import org.omg.CORBA.portable.IDLEntity;

public final class CoMinimalRuleKind implements IDLEntity
{
  private static final String _ob_id = "IDL:semanticcheck/CoMinimalRuleKind:1.0";
  /**
   * Fields are public and start null. The four-argument constructor assigns them in the same order
   * the helper writes them.
   */
  public String m_sGUID = null;
  public String m_sRuleKind = null;
  public String sName = null;
  public String sDescription = null;

  public CoMinimalRuleKind ()
  {
  } // ctor

  public CoMinimalRuleKind (String _m_sGUID, String _m_sRuleKind, String _sName, String _sDescription)
  {
    m_sGUID = _m_sGUID;
    m_sRuleKind = _m_sRuleKind;
    sName = _sName;
    sDescription = _sDescription;
  } // ctor

} // class CoMinimalRuleKind
