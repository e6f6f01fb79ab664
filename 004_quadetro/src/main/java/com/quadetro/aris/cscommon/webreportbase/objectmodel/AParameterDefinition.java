/*
 * Wraps a core parameter definition and resolves its type, which may depend on the value of
 * another parameter through the first listed dependency.
 */
package com.quadetro.aris.cscommon.webreportbase.objectmodel;

import com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDefinition;
import com.quadetro.aris.cltech.common.core.scriptadmin.CoParameterDependency;

/**
 * The class <code>ParameterDefinition</code>
 *
 */
public class AParameterDefinition {
  private CoParameterDefinition m_paramDefinition;
  
  AParameterDefinition(CoParameterDefinition def) {
    m_paramDefinition = def;
  }
  
  public String getName() {
    return m_paramDefinition.m_sName;
  }
  
  /**
   * Returns null when the type depends on another parameter; getType(String) handles that case.
   */
  public AOMType getType() {
    if (m_paramDefinition.m_dependentOfParameter.length==0)
      return new AOMType(m_paramDefinition.m_type);
    return null;
  }
  
  /**
   * Only the first dependency is used; its value and result type arrays are parallel. Example:
   * values {"a","b"} with "B" matches case-insensitively at index 1 and returns result type 1; no
   * match falls back to the declared type.
   */
  public AOMType getType(String sParameterValue) {
    if (m_paramDefinition.m_dependentOfParameter.length>0) {
      CoParameterDependency dependency = m_paramDefinition.m_dependentOfParameter[0];
      for (int i=0; i<dependency.m_lstParameterValues.length; i++)
        if (dependency.m_lstParameterValues[i].equalsIgnoreCase(sParameterValue))
          return new AOMType(dependency.m_lstResultTypes[i]);
    }
    return new AOMType(m_paramDefinition.m_type);
  }
  
  /**
   * Reads a separate flag, not the dependency array that getType and
   * isValueDependingOnOtherParameter use.
   */
  public boolean isChangingResultType() {
    return m_paramDefinition.m_bHasDependency;
  }
  
  public String getDefaultValue() {
    return m_paramDefinition.m_oDefaultValue;
  }

  /**
   * Returns the index of the parameter named by the first dependency, or -1 when there is none.
   */
  public int isValueDependingOnOtherParameter() {
    if (m_paramDefinition.m_dependentOfParameter.length==0)
      return -1;
    return m_paramDefinition.m_dependentOfParameter[0].m_nIndex;    
  }

}

// EOF
