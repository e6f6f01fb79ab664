/*
 * Attribute definition carrying a GUID value. It is built either directly, with the fixed item
 * type 20010, or by init, which copies the value from another GUID attribute definition.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.umlarisobjects;

import com.quadetro.aris.common.arisobjects.IArisAttrGuidDef;
import com.quadetro.aris.common.arisobjects.IArisItem;
import com.quadetro.aris.common.arisobjects.IArisLanguage;
import com.quadetro.aris.common.datatypes.IGUID;

public class ABPArisAttrGuidDef
	extends
		ABPArisAttrDef
  implements
    IArisAttrGuidDef
{
  // members
  private IGUID value;

  public ABPArisAttrGuidDef()
  {
  }
  
  protected ABPArisAttrGuidDef(
    ABPArisEnvironment env, 
    int attrTypeNum, 
    IArisLanguage language,
    IGUID value)
  {
    // 20010 is the item type number this class always passes up.
    super(env, 20010, attrTypeNum, language);

    this.value = value;
  }
  
  protected void init(IArisItem item, ABPArisItemFactory factory)
  {
    super.init(item, factory);
    // Runs after the base init has copied the type number and language.
    setGuidValue(((IArisAttrGuidDef)item).getGuidValue());
  }  
  
	public IGUID getGuidValue()
	{
	  return value;
	}
	
  public void setGuidValue(IGUID value)
  {
    this.value = value;
  }
}
