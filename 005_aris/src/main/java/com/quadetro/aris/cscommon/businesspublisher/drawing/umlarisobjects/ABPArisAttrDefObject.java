/*
 * Holds the list of attribute definitions belonging to an object and answers typed lookups on it.
 * init fills the list by converting each source attribute through the factory. The create methods
 * build new long, GUID or text attributes and append them, and deleteIArisAttrDef removes one.
 * getIArisAttrDef scans the list in order and returns the first entry whose type number matches
 * and whose sameLanguage accepts the language. getIntAttrValue and getStringAttrValue build on
 * that lookup and return a caller default when nothing matches.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.umlarisobjects;

import com.quadetro.aris.common.arisobjects.IArisAttrDef;
import com.quadetro.aris.common.arisobjects.IArisAttrDefObject;
import com.quadetro.aris.common.arisobjects.IArisAttrGuidDef;
import com.quadetro.aris.common.arisobjects.IArisAttrLongDef;
import com.quadetro.aris.common.arisobjects.IArisAttrTextDef;
import com.quadetro.aris.common.arisobjects.IArisItem;
import com.quadetro.aris.common.arisobjects.IArisLanguage;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.method.IAttributeMethod;

import java.util.ArrayList;
import java.util.Collection;

public abstract class ABPArisAttrDefObject
  extends
    ABPArisItem
  implements
    IArisAttrDefObject
{
  /**
   * Created only in init, so init must run before any create, delete or lookup call.
   */
  private Collection m_allIArisAttrDefs;
  
  protected void init(IArisItem item, ABPArisItemFactory factory)
  {
    super.init(item, factory);
    IArisAttrDef[] aAllIArisAttrDefs = ((IArisAttrDefObject)item).getAllIArisAttrDefs();
    m_allIArisAttrDefs = new ArrayList();
    for(int i = 0; i < aAllIArisAttrDefs.length; i++)
    {
      IArisAttrDef attrDef = aAllIArisAttrDefs[i];
      // Each entry is the factory's object for the source attribute, not the source attribute
      // itself.
      m_allIArisAttrDefs.add(factory.getOrCreateArisObject(attrDef));
    }
  }
   
  public IArisAttrDef createAttrLongDef(int attrTypeNum, int value, IArisLanguage language)
  {
    IArisAttrDef attrDef = new ABPArisAttrLongDef((ABPArisEnvironment)getIArisEnvironment(), attrTypeNum, language, value);
    // The new attribute is appended, so a lookup still returns any earlier entry with the same
    // type and language first.
    m_allIArisAttrDefs.add(attrDef);
    return attrDef;
  }
  
  public IArisAttrGuidDef createAttrGuidDef(int attrTypeNum, IGUID value, IArisLanguage language)
  {
    IArisAttrGuidDef attrDef = new ABPArisAttrGuidDef((ABPArisEnvironment)getIArisEnvironment(), attrTypeNum, language, value);
    m_allIArisAttrDefs.add(attrDef);
    return attrDef;
  }

  public IArisAttrDef createAttrTextDef(int attrTypeNum, AStyledDocument value, IArisLanguage language)
  {
    IArisAttrDef attrDef = new ABPArisAttrTextDef((ABPArisEnvironment)getIArisEnvironment(), attrTypeNum, language, value);
    m_allIArisAttrDefs.add(attrDef);
    return attrDef;
  }

  public IArisAttrDef createIArisAttrDef(
    int attrTypeNum, 
    IAttributeMethod attributeMethod, 
    IArisLanguage language)
  {
    throw new UnsupportedOperationException();
  }  
  
  public void deleteIArisAttrDef(IArisAttrDef attrDef)
  {
    // The attribute is deleted before it is removed from the list.
    attrDef.delete();
    m_allIArisAttrDefs.remove(attrDef);
  }

  public IArisAttrDef[] getAllIArisAttrDefs()
  {
    // Returns a new array, so changing that array does not change the list.
    return (IArisAttrDef[])m_allIArisAttrDefs.toArray(new IArisAttrDef[m_allIArisAttrDefs.size()]);
  }

  public IArisAttrDef getIArisAttrDef(int attrTypeNum, IArisLanguage language)
  {
    IArisAttrDef[] allAttrs = getAllIArisAttrDefs();
    for(int i = 0; i < allAttrs.length; i++)
    {
      // Every entry is cast to ABPArisAttrDef, so the list must hold only such objects.
      ABPArisAttrDef attrDef = (ABPArisAttrDef)allAttrs[i];
      if((attrDef.getArisItemTypeNum() == attrTypeNum) &&			  
        (attrDef.sameLanguage(language)))
      {
        // The first match wins; for a language-independent type it matches whatever language is
        // passed.
        return allAttrs[i];
      }
    }
    
    return null;
  }
  
  public int getIntAttrValue(int attrTypeNum, IArisLanguage language, int defaultValue)
  {
    // The cast throws if the matched attribute for this type is not a long attribute.
    IArisAttrLongDef value = (IArisAttrLongDef)getIArisAttrDef(attrTypeNum, language);
    if(value != null)
      return value.getValue();
    
    return defaultValue;
  }  
  
  public String getStringAttrValue(int attrTypeNum, IArisLanguage language, String defaultValue)
  {
    IArisAttrTextDef value = (IArisAttrTextDef)getIArisAttrDef(attrTypeNum, language);
    if(value != null)
      return value.getValue().getPlainText();
    
    return defaultValue;
  }
}
