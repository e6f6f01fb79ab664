/*
 * Wraps a core constant definition and exposes its name, alias and values, turning the core values
 * into AConstantValue objects only when first asked for.
 */
package com.quadetro.aris.cscommon.webreportbase.objectmodel;

import com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantDefinition;

/**
 * The class <code>ConstantDefinition</code>
 *
 */
public class AConstantDefinition {
  private CoConstantDefinition m_definition;
  private AConstantValue[] m_cacheConstantValues = null;

  AConstantDefinition(CoConstantDefinition def) {
    m_definition = def;
  }

  public String getName() {
    return m_definition.m_sName;
  }

  public String getAlias() {
    return m_definition.m_sAliasName;
  }

  /**
   * The array is built on the first call and cached, one wrapper per core constant in the same
   * order; later calls return that same array, so callers share it and any change made to it
   * persists.
   */
  public AConstantValue[] getValues() {
    if (m_cacheConstantValues == null) {
      m_cacheConstantValues = new AConstantValue[m_definition.m_constants.length];
      for (int i=0; i<m_definition.m_constants.length; i++)
        m_cacheConstantValues[i] = new AConstantValue(m_definition.m_constants[i]);
    }
    return m_cacheConstantValues;
  }
}
