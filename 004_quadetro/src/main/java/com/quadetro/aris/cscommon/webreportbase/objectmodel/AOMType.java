/*
 * Wraps a core object model type and reports its kind, value type and array flag, plus class IDs
 * derived from the type for metamodel and object model kinds.
 */
package com.quadetro.aris.cscommon.webreportbase.objectmodel;

import com.quadetro.aris.cltech.common.core.scriptadmin.CoOMType;

/**
 * The class OMType
 *
 */
public class AOMType {
  /**
   * constants for the categorisation of OMTypes.
   *
   */
  public static final int JAVA = 0;
  public static final int OMTYPE = 1;
  public static final int METAMODEL = 2;
  public static final int CONSTANT = 3;
  
  private CoOMType m_omType;

  AOMType(CoOMType omType) {
    m_omType = omType;
  }
  
  /**
   * Builds a separate core type from the same values, so setArray on the copy leaves the original
   * untouched.
   */
  public AOMType copy() {
    return new AOMType(new CoOMType(m_omType.m_typekind, m_omType.m_bIsArray, m_omType.m_sType));
  }
  
  public boolean isArray() {
    return m_omType.m_bIsArray;
  }
  
  /**
   * Writes through to the wrapped core type, which other wrappers of the same core object also
   * see.
   */
  public void setArray(boolean bIsArray) {
    m_omType.m_bIsArray = bIsArray;
  }
  
  public String getValueType() {
    return m_omType.m_sType;
  }
  
  public int getTypeKind() {
    return m_omType.m_typekind.value();
  }
  
  /**
   * Only the METAMODEL kind maps to a class ID, by exact match of the value type against five
   * fixed codes; any other kind or code gives 0.
   */
  public int getMetamodelTypeCID() {
    if (getTypeKind()==METAMODEL) {
      if ("CTN".compareTo(m_omType.m_sType)==0)
        return 10008;
      if ("LTN".compareTo(m_omType.m_sType)==0)
        return 10020;
      if ("MTN".compareTo(m_omType.m_sType)==0)
        return 10005;
      if ("OTN".compareTo(m_omType.m_sType)==0)
        return 10009;
      if ("STN".compareTo(m_omType.m_sType)==0)
        return 30002;
    }
    return 0;
  }
  
  /**
   * For OMTYPE, looks up the interface whose full name equals the value type and returns its class
   * ID; other kinds give 0.
   */
  public int getOMTypeCID(AObjectModelDefinition om) {
    if (getTypeKind()==OMTYPE)
      return om.getInterface(getValueType()).getCID();
    return 0;
  }
}

// EOF
