/*
 * Base for change-management attribute records that carry a language, plus static helpers that
 * convert between plain values and VCM attribute objects. The create methods build a VCM subtype
 * and set its value, then pass it to initializeCMAttrDef, which stamps the attribute type number
 * and a language node id. The get methods look up a map keyed by boxed Integer attribute type.
 * They fall back when the entry is absent or of another subtype. Subclasses read with the get
 * methods in their constructors and write back with the create methods.
 */
package com.quadetro.aris.server.tl.changemanagement.scriptinterface;

import com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrDef;
import com.quadetro.aris.cltech.common.core.webchangemanagement.VCMAttrTextDef;
import com.quadetro.aris.cltech.common.core.webchangemanagement.VCMDate;
import com.quadetro.aris.cltech.common.core.webchangemanagement.VCMInt;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;
import com.quadetro.aris.server.ul.aris.ILanguageInfo;

import java.util.Date;
import java.util.Locale;
import java.util.Map;

abstract class ICMAttributeInformationImpl implements ICMAttributeInformation
{
  private final ILanguageInfo m_localeInfo;
  
  protected ICMAttributeInformationImpl(ILanguageInfo localeInfo)
  {
    m_localeInfo = localeInfo;
  }
  
  protected ILanguageInfo getLanguageInfo()
  {
    return m_localeInfo;
  }
  
  public Locale getLanguage()
  {
    return getLanguageInfo().getLocaleId();
  }
  
  /**
   * The display name comes from Locale.getDisplayName(), so it is rendered in the JVM's default
   * locale, not in the record's own language.
   */
  public String toString()
  {
    return "Language: " + getLanguage().getDisplayName();
  }
  
  protected static VCMAttrDef createDateAttr(Date date, int attrType, IOID languageOid)
  {
    VCMDate ret = new VCMDate();

    ret.m_DateValue = AConvertor.toVDate2(date);

    return initializeCMAttrDef(attrType, ret, languageOid);
  }
  
  /**
   * Shared final step of every create method; it returns the same object it was given.
   */
  private static VCMAttrDef initializeCMAttrDef(int attrType, VCMAttrDef attr, IOID languageOid)
  {
    attr.m_iAttrType = attrType;
    attr.m_LangId = ABLHelper.createNodeId(languageOid);

    return attr;
  }
  
  protected static VCMAttrDef createIntAttr(int value, int attrType, IOID languageOid)
  {
    VCMAttrDef ret = new VCMInt();
    ((VCMInt)ret).m_lValue = value;

    return initializeCMAttrDef(attrType, ret, languageOid);
  }
  
  protected static VCMAttrDef createTextAttr(String value, int attrType, IOID languageOid)
  {
    VCMAttrDef ret = new VCMAttrTextDef();
    ((VCMAttrTextDef)ret).m_sTextValue = value;

    return initializeCMAttrDef(attrType, ret, languageOid);
  }
  
  /**
   * Falls back to an empty string when id is absent or maps to a non-text attribute.
   */
  protected static String getStringValue(Map attributesMap, int id)
  {
    VCMAttrDef attribute = (VCMAttrDef) attributesMap.get(new Integer(id));

    if (attribute instanceof VCMAttrTextDef)
    {
      return ((VCMAttrTextDef)attribute).m_sTextValue;
    }
    else
    {
      return "";
    }
  }
  
  /**
   * -1 is the fallback, which the proposal-state and priority factories turn into NOTASSIGNED and
   * 0.
   */
  protected static int getIntValue(Map map, int id)
  {
    VCMAttrDef attribute = (VCMAttrDef)map.get(new Integer(id));

    if (attribute instanceof VCMInt)
    {
      return ((VCMInt)attribute).m_lValue;
    }
    else
    {
      return -1;
    }
  }

  protected static Date getDateValue(Map map, int id)
  {
    VCMAttrDef attribute = (VCMAttrDef)map.get(new Integer(id));

    if (attribute instanceof VCMDate)
    {
      return AConvertor.toADate(((VCMDate)attribute).m_DateValue);
    }
    else
    {
      return null;
    }
  }
}
