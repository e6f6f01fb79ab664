/*
 * Shared base of the change management models: it wraps the server attributes in an ACMObject tied
 * to the current language. It also keeps the available languages sorted by display text, and the
 * parent id that ACMComponentProxy uses as the write target.
 */
package com.quadetro.aris.client.serverproxy.changemanagement;

import com.quadetro.arismethod.content.api.IAttrTypeTblNum;

import java.util.SortedMap;
import java.util.TreeMap;

class ACMBaseModel implements IAttrTypeTblNum
{
  protected ACMObject m_Data;
  protected ACMLanguage []m_Languages;
  private AID m_parentId;

  public ACMBaseModel (ACMAttr[] attrs,
                       ALanguageInformation languages,
                       AID parentId, AID languageIndependantId)
  {
    m_parentId = parentId;
    m_Data = new ACMObject (attrs, languages.getCurrentLanguage(), languageIndependantId);
    // sort the languages by their display text
    SortedMap languageMap = new TreeMap();
    ACMLanguage [] availableLanguages = languages.getAvailableLanguages ();
    for (int i=0; i < availableLanguages.length; i++)
    {
      languageMap.put (availableLanguages [i].toString (), availableLanguages [i]);
    }

    // The TreeMap is keyed by toString, so languages with equal display text collapse into one
    // entry. toArray then fills the array from the start and leaves the unused trailing slots
    // null.
    m_Languages = new ACMLanguage [availableLanguages.length];
    languageMap.values ().toArray (m_Languages);
  }

  public ACMLanguage []getLanguages ()
  {
    return m_Languages;
  }

  AID getParentId ()
  {
    return m_parentId;
  }
  
  public String getName()
  {
    return m_Data.getAttrText(1);
  }
}
