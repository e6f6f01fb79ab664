/*
 * Holds the type and locale id strings read from one model attribute definition in the AML.
 */
package com.quadetro.aris.client.components.adfimport.logic.aml;

public class AAIAmlModelAttrDO
{
  private String               m_localeId;
  private String               m_attrType;

  public String getLocaleId()
  {
    return m_localeId;
  }

  public void setLocaleId(String localeId)
  {
    m_localeId = localeId;
  }

  public String getAttrType()
  {
    return m_attrType;
  }

  public void setAttrType(String attrType)
  {
    m_attrType = attrType;
  }
}
