/*
 * Attribute definition carrying an int value. It is built either directly, with the fixed item
 * type 20005, or by init, which copies the value from another long attribute definition.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.umlarisobjects;

import com.quadetro.aris.common.arisobjects.IArisAttrLongDef;
import com.quadetro.aris.common.arisobjects.IArisItem;
import com.quadetro.aris.common.arisobjects.IArisLanguage;

public class ABPArisAttrLongDef
  extends
    ABPArisAttrDef
  implements
    IArisAttrLongDef
{
  private int m_value;

  public ABPArisAttrLongDef()
  {
  }
  
  protected ABPArisAttrLongDef(
    ABPArisEnvironment env, 
    int attrTypeNum, 
    IArisLanguage language,
    int value)
  {
    // 20005 is the item type number this class always passes up.
    super(env, 20005, attrTypeNum, language);

    m_value = value;
  }
  
  
  protected void init(IArisItem item, ABPArisItemFactory factory)
  {
    super.init(item, factory);
    m_value = ((IArisAttrLongDef)item).getValue();
  }  
  
  public int getValue()
  {
    return m_value;
  }

  public void setValue(int value)
  {
    m_value = value;
  } 
}
