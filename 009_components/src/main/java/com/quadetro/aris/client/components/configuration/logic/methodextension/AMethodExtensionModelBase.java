/*
 * Base model for editing one method extension item, identified by the item kind and type number
 * from an IMethExtensionInfo. It passes the locales, the method locale, the action input's bundle
 * and the information map to AInformationModel. It also keeps a method helper over the same config
 * method for subclasses to use. saveModel writes the information map back under the item's kind
 * and type number and then saves the method extension; subclasses override it to add their own
 * writes before it or in place of it.
 */
package com.quadetro.aris.client.components.configuration.logic.methodextension;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.gui.panels.AInformationModel;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.AMethodExtensionMethodHelper;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.IMethExtensionInfo;
import com.quadetro.aris.client.serverproxy.common.container.AInformationMap;
import com.quadetro.aris.client.serverproxy.configuration.IConfigMethod;

import java.util.Locale;

public class AMethodExtensionModelBase extends AInformationModel 
{
  private final IMethExtensionInfo m_methExtInfo;
  private final AMethodExtensionMethodHelper m_methodHelper;

public AMethodExtensionModelBase( Locale[]             supportedLocales, 
                                     Locale            methodLocale, 
                                     AInformationMap   informationMap, 
                                     IMethExtensionInfo   methExtInfo
                                   )
  {
    super( supportedLocales, methodLocale, methExtInfo.getActionInput().getBundle(), informationMap );
    m_methExtInfo = methExtInfo;
    // One helper per model, built over the info's config method, which subclasses use for group
    // and symbol lookups.
    m_methodHelper = new AMethodExtensionMethodHelper( methExtInfo.getConfigMethod() );
  }
	
	public AMethodExtensionMethodHelper getMethodHelper() { return m_methodHelper; }
	
	public short getSelectedItemKindNum()
  {
    return getMethExtInfo().getItemKindNum();
  }

  public int getSelectedItemTypeNum()
  {
    return getMethExtInfo().getTypeNum();
  }

  
  public IMethExtensionInfo getMethExtInfo()
  {
    return m_methExtInfo;
  }

  public IActionInput getActionInput()
  {
    return getMethExtInfo().getActionInput();
  }


	public void saveModel()
  {
    IConfigMethod method = getMethExtInfo().getConfigMethod();
    method.setInformationMap( getMethExtInfo().getItemKindNum(), getMethExtInfo().getTypeNum(), getInformationMap() );
    method.saveMethodExtension();
  }


}
