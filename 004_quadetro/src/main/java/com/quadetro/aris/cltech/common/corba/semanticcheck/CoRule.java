/*
 * Carries one rule as an IDL struct: a string id, an array of localized descriptions and an array
 * of parameters. The fields are public and are not checked, and CoRuleHelper marshals them in the
 * order they are declared.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

import org.omg.CORBA.portable.IDLEntity;

public final class CoRule
  implements IDLEntity
{
  /**
   * Holds the same repository id that CoRuleHelper.id() returns.
   */
  private final static String  _ob_id = "IDL:semanticcheck/CoRule:1.0";

  // public members
  public String m_id;
  public CoLocalizedDescription[] m_nameAndDescription;
  public CoRuleParameter[] m_parameters;

  // constructors
  public CoRule () {}
  public CoRule (
    String m_id,
    CoLocalizedDescription[] m_nameAndDescription,
    CoRuleParameter[] m_parameters
  )
  {
    this.m_id = m_id;
    this.m_nameAndDescription = m_nameAndDescription;
    this.m_parameters = m_parameters;
  }
}
