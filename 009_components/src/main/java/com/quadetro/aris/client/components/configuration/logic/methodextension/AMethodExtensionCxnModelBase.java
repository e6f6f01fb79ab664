/*
 * Model for connection types, whose texts are kept in two information maps, one for the active and
 * one for the passive direction, both reached through an ACxnInfoMap.
 */
package com.quadetro.aris.client.components.configuration.logic.methodextension;

import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.IConnectionMethExtensionInfo;
import com.quadetro.aris.client.serverproxy.configuration.IConfigMethod;

import java.util.Locale;

public class AMethodExtensionCxnModelBase extends AMethodExtensionModelBase 
{
  private ACxnInfoMap m_CxnInfoMap;
  /**
   * Same object as the base class's info, kept with its connection type so that the active and
   * passive item kinds can be read.
   */
  private IConnectionMethExtensionInfo m_CxnMethExtInfo;

  public AMethodExtensionCxnModelBase( Locale[]             supportedLocales, 
                                       Locale               methodLocale, 
                                       ACxnInfoMap          cxnInfoMap,
                                       IConnectionMethExtensionInfo methExtInfo
                                     )
  {
    super( supportedLocales, 
           methodLocale, 
           cxnInfoMap, 
           methExtInfo
         );
    m_CxnInfoMap = cxnInfoMap;
    m_CxnMethExtInfo = methExtInfo;
  }

  /**
   * Replaces the base save completely: each side's map is written under its own item kind with the
   * shared type number, and only then is the extension saved. The combined map itself is not
   * written.
   */
  public void saveModel()
  {
    IConfigMethod method = getMethExtInfo().getConfigMethod();
    method.setInformationMap( m_CxnMethExtInfo.getItemKindActive(), 
                              m_CxnMethExtInfo.getTypeNum(), 
                              m_CxnInfoMap.getActiveInfoMap() ); 
    method.setInformationMap( m_CxnMethExtInfo.getItemKindPassive(), 
                              m_CxnMethExtInfo.getTypeNum(), 
                              m_CxnInfoMap.getPassiveInfoMap() );
    method.saveMethodExtension();
  }

}
