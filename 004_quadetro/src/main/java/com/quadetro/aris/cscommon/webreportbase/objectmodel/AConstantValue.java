/*
 * Wraps a core constant value (a name plus an alias) and gives it value semantics: equality on
 * both alias and name, ordering by alias and then name through a locale-aware collator, and
 * display by alias.
 */
package com.quadetro.aris.cscommon.webreportbase.objectmodel;

import com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantValue;
import com.quadetro.utils.text.ATextHelper;

import java.text.Collator;
import java.util.Locale;

public class AConstantValue implements Comparable {
  private CoConstantValue m_value;
  
  AConstantValue(CoConstantValue constVal) {
    m_value = constVal;
  }
  
  public AConstantValue(String sName, String sAlias) {
    m_value = new CoConstantValue(sName, sAlias);
  }
  
  public String getName() {
    return m_value.m_sName;
  }
  
  public String getAlias() {
    return m_value.m_sAliasName;
  }
  
  public String toString() {
    return m_value.m_sAliasName;
  }
  
  public boolean equals(Object o) {
    if (!(o instanceof AConstantValue))
      return false;
    if (!m_value.m_sAliasName.equals(((AConstantValue)o).m_value.m_sAliasName))
      return false;
    
    return m_value.m_sName.equals(((AConstantValue)o).m_value.m_sName);
  }

  /**
   * An argument of another type sorts after this one (-1). Aliases decide first; only when the
   * collator finds them equal are the names compared.
   */
  public int compareTo(Object o) {
    if (!(o instanceof AConstantValue))
      return -1;
    int iResult = getCollator().compare(m_value.m_sAliasName, ((AConstantValue)o).m_value.m_sAliasName);
    if (iResult==0)
      return getCollator().compare(m_value.m_sName, ((AConstantValue)o).m_value.m_sName);
    return iResult;
  }
  
  /**
   * Hashes only the alias, which stays consistent with equals because equal values always have
   * equal aliases.
   */
  public int hashCode() {
    return m_value.m_sAliasName.hashCode();
  }
  
  /**
   * One collator shared by all instances; getCollator builds it from the default locale on first
   * use unless initCollator has already set it, and initCollator replaces it at any time.
   */
  private static Collator m_collator = null;
  private Collator getCollator() {
    if (m_collator==null)
      m_collator = ATextHelper.getCollator(Locale.getDefault());
    return m_collator;
  }

  /**
   * Sets the collator explicitly.
   *
   * @param loc   The locale for which a collator is to be initialized.
   */
  public static void initCollator(Locale loc) {
    m_collator = ATextHelper.getCollator(loc);
  }

}
