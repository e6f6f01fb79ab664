/*
 * Base for change management attributes: it fixes an attribute type number and a language id at
 * construction and exposes them through package-private getters.
 */
package com.quadetro.aris.client.serverproxy.changemanagement;

abstract class ACMAttr
{
  private int m_nAttrTypeNum;
  private AID m_LanguageID;

  ACMAttr (int nAttrTypeNum, AID languageID)
  {
    m_nAttrTypeNum = nAttrTypeNum;
    m_LanguageID = languageID;
  }

  int getTypeNum()
  {
    return m_nAttrTypeNum;
  }

  AID getLanguageId()
  {
    return m_LanguageID;
  }
}
