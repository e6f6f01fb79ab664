/*
 * Item that owns attribute definitions keyed by attribute type number and language. It offers
 * factories for int, styled text and GUID values, typed readers that take a default value, and
 * deletion and listing of its definitions.
 */
package com.quadetro.aris.common.arisobjects;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;

public interface IArisAttrDefObject extends IArisItem
{
  public IArisAttrDef getIArisAttrDef(int typeNum, IArisLanguage arisLanguage);

  /**
   * Returns the base IArisAttrDef type, so reading the int through IArisAttrLongDef.getValue needs
   * a cast.
   */
  public IArisAttrDef createAttrLongDef(int attrTypeNum, int attrValue, IArisLanguage arisLanguage);
  
  public IArisAttrDef createAttrTextDef(int attrTypeNum, AStyledDocument attrValue, IArisLanguage arisLanguage);

  public IArisAttrGuidDef createAttrGuidDef(int attrTypeNum, IGUID guid, IArisLanguage arisLanguage);
  

  public void deleteIArisAttrDef(IArisAttrDef attrDef);

  public String getStringAttrValue(int typeNum, IArisLanguage arisLanguage, String defaultValue);

  public int getIntAttrValue(int typeNum, IArisLanguage arisLanguage, int defaultValue);

  public IArisAttrDef[] getAllIArisAttrDefs();
}
