/*
 * Immutable value of a unique attribute made of the value itself, an attribute type and an
 * external system; a null type or system becomes an empty string, while the value may stay null.
 * Equality and hashing use all three fields, so instances work as members of hash sets.
 */
package com.quadetro.aris.server.arisldap.implementation;

import com.quadetro.aris.server.common.externalidentityservice.IUniqueAttrVal;

public class AUniqueAttrVal
  implements IUniqueAttrVal
{
  private final String m_sValue;
  private final String m_sUsedATN;
  private final String m_sEISystem;

  public AUniqueAttrVal(String oValue)
  {
    this(oValue, "");
  }

  public AUniqueAttrVal(String oValue, String usedATN)
  {
    this(oValue, usedATN, "");
  }

  public AUniqueAttrVal(String oValue, String usedATN, String eISystem) {
    m_sValue = oValue;
    m_sUsedATN = (null != usedATN ? usedATN : "");
    m_sEISystem = (null != eISystem ? eISystem : "");
  }

  public String getExternalSystem()
  {
    return m_sEISystem;
  }

  public String getAttrType()
  {
    return m_sUsedATN;
  }

  public String getAttrValue()
  {
    return m_sValue;
  }

  /**
   * Two instances match only when value, type and system are each equal, with null matching null;
   * compareVal answers true when its pair differs, so any true result rejects.
   */
  public boolean equals(Object oOther)
  {
    if (this == oOther)
    {
      return true;
    }

    if ((null == oOther) || (getClass() != oOther.getClass())) {
      return false;
    }

    AUniqueAttrVal ref = (AUniqueAttrVal)oOther;

    if ((compareVal(m_sValue, ref.m_sValue)) || 
      (compareVal(m_sUsedATN, ref.m_sUsedATN)) || 
      (compareVal(m_sEISystem, ref.m_sEISystem))) {
      return false;
    }

    return true;
  }

  public int hashCode()
  {
    return hashValue(m_sValue, 0) + hashValue(m_sUsedATN, 1) + hashValue(m_sEISystem, 2);
  }

  private static boolean compareVal(String ref1, String ref2)
  {
    return null != ref1 ? !ref1.equals(ref2) : null != ref2;
  }

  private static int hashValue(String pString, int def)
  {
    return null != pString ? pString.hashCode() : def;
  }
}
