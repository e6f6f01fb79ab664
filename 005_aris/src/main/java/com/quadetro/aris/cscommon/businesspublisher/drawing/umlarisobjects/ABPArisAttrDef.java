/*
 * Base class for attribute definitions that stores an attribute type number and a language. These
 * are set either by the constructor or by init, which copies them from another attribute
 * definition and maps the language through the factory. sameLanguage decides whether the attribute
 * matches a language by looking up the type's language dependency in the environment's method
 * data: dependent types compare languages, and every other outcome counts as a match.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.umlarisobjects;

import com.quadetro.aris.common.arisobjects.IArisAttrDef;
import com.quadetro.aris.common.arisobjects.IArisItem;
import com.quadetro.aris.common.arisobjects.IArisLanguage;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.cscommon.businesspublisher.logging.ABPLoggerProvider;

public abstract class ABPArisAttrDef
  extends
    ABPArisItem
  implements
    IArisAttrDef
{
  private int m_attrTypeNum;
  private IArisLanguage m_language;

  public ABPArisAttrDef()
  {
  }
  
  protected ABPArisAttrDef(
    ABPArisEnvironment env, 
    int itemTypeNum, 
    int attrTypeNum, 
    IArisLanguage language)
  {
    super(env, itemTypeNum, 0);
    
    m_attrTypeNum = attrTypeNum;
    m_language = language;
  }
  
  protected void init(IArisItem item, ABPArisItemFactory factory)
  {
    super.init(item, factory);
    m_attrTypeNum = ((IArisAttrDef)item).getArisItemTypeNum();
    // The language is resolved through the factory rather than kept as the source object.
    m_language = factory.getLanguage(((IArisAttrDef)item).getIArisLanguage()); 
  }  
  
  public IArisLanguage getIArisLanguage() 
  {
    return m_language;
  }

  public void setValueFrom(IArisAttrDef attrDef ) 
  {
    // Not supported in this class; any call throws.
    throw new UnsupportedOperationException("com.quadetro.aris.server.umlaris.arisobjects.AArisAttrDef: setValueFrom()");
  }

  public int getArisItemTypeNum() 
  {
    return m_attrTypeNum;
  }

  private int getLanguageDependency()
  {
    try 
    {
      return this.getIArisEnvironment().getIMiscMethod().getLanguageDependency(this.getArisItemTypeNum());
    } 
    catch (AMethodException e) 
    {
      // A failed lookup yields -1, which sameLanguage then treats as matching any language.
      return -1;
    }
  }  
  
  public boolean sameLanguage(IArisLanguage language) 
  {
    int iLangDep = getLanguageDependency();
    // 0: language dependent, 1: language independent
    if(iLangDep == 0)
    {
      return getIArisLanguage().equals(language);
    }
    
     // Any value other than 0 or 1, such as -1 from a failed lookup, trips this logged assertion,
     // and the method still returns true.
     ABPLoggerProvider.getLogger().assureIf(null, iLangDep == 1, null);
    
    return true;
  } 

}
