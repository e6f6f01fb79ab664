/*
 * Holds one attribute name given at construction and returns it from both the getter and toString.
 */
package com.quadetro.aris.server.arisldap.implementation;

import com.quadetro.aris.server.common.externalidentityservice.IAttributeInfo;

public class IAttributeInfoImpl
  implements IAttributeInfo
{
  private final String m_sAttributeName;

  public IAttributeInfoImpl(String sAttributeName)
  {
    m_sAttributeName = sAttributeName;
  }

  public String getAttributeName() {
    return m_sAttributeName;
  }

  public String toString()
  {
    return getAttributeName();
  }
}
