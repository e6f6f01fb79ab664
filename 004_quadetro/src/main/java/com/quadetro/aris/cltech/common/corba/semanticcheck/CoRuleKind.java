/*
 * Carries one rule kind as an IDL struct: a string GUID, script information from the webreportbase
 * package, and a CoRuleKindRules value. CoRuleKindHelper marshals these fields in the order they
 * are declared here.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

import com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptInfo;

import org.omg.CORBA.portable.IDLEntity;

public final class CoRuleKind
  implements IDLEntity
{
  /**
   * Holds the same repository id that CoRuleKindHelper.id() returns.
   */
  private final static String  _ob_id = "IDL:semanticcheck/CoRuleKind:1.0";

  // public members
  public String m_sGUID;
  public CoScriptInfo m_scriptInfo;
  public CoRuleKindRules m_rules;

  // constructors
  public CoRuleKind () {}
  public CoRuleKind (
    String m_sGUID,
    CoScriptInfo m_scriptInfo,
    CoRuleKindRules m_rules
  )
  {
    this.m_sGUID = m_sGUID;
    this.m_scriptInfo = m_scriptInfo;
    this.m_rules = m_rules;
  }
}
