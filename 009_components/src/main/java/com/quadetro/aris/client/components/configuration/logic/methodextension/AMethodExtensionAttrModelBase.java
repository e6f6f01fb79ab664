/*
 * Adds an attribute tree model and an optional target attribute group to the method extension
 * model. The group number defaults to -1, which means no group change. When it is set, saveModel
 * assigns the configured attribute type to that group before the base class writes the information
 * map and saves the extension.
 */
package com.quadetro.aris.client.components.configuration.logic.methodextension;

import com.quadetro.aris.client.common.gui.panels.aris.attrs.AAttrTreeModel;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.IMethExtensionInfo;
import com.quadetro.aris.client.serverproxy.common.container.AInformationMap;
import com.quadetro.aris.common.method.IMethodDefinitions;

import java.util.Locale;

public class AMethodExtensionAttrModelBase extends AMethodExtensionModelBase implements IMethodDefinitions 
{
  private AAttrTreeModel m_attrTreeModel;
  /**
   * Attribute group that the type is assigned to on save, or -1 for none; the factory sets it to
   * the only group when the type belongs to exactly one.
   */
  private int            m_nNewAttrGroup;

  public AMethodExtensionAttrModelBase( Locale[]        supportedLocales, 
                                        Locale          methodLocale, 
                                        AInformationMap informationMap, 
                                        IMethExtensionInfo     methExtInfo,
                                        AAttrTreeModel  attrTreeModel
                                      )
  {
    super( supportedLocales, 
           methodLocale, 
           informationMap, 
           methExtInfo 
         );
    
    m_attrTreeModel = attrTreeModel;
    m_nNewAttrGroup = -1;
  }
  
  public AAttrTreeModel getAttrTreeModel()
  {
    return m_attrTreeModel;
  }
  
  public int getNewAttrGroup()
  {
    return m_nNewAttrGroup;
  } 

  public void setNewAttrGroup( int nNewAttrGroup )
  {
    m_nNewAttrGroup = nNewAttrGroup;
  }


  public void saveModel()
  {
    if( -1 != getNewAttrGroup() )
    {
      getMethodHelper().setConfiguredAttrToAttrGroup( getMethExtInfo().getTypeNum(), getNewAttrGroup() );
    }

    super.saveModel();
  }
}
