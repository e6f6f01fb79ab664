/*
 * Holds the variants flag for attribute maintenance. It is loaded from the "isVariants" setting,
 * with false as the fallback, and written back by setVariants.
 */
package com.quadetro.aris.client.components.attrmaintain.logic.attrmaintain;

import com.quadetro.aris.client.components.attrmaintain.logic.common.IPersistentVariantsModelSettings;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.attrmaintain.prefix.IPrefixAccessHandler;
import com.quadetro.aris.common.attrmaintain.IAttrVariant;

/**
 * The class is package-private, so subclasses such as the model and object element models have to
 * live in this package.
 */
class AAttrMaintainVariantsModel
  extends AAttrMaintainModel
  implements IAttrVariant, IPersistentVariantsModelSettings
{
  private boolean m_bIsVariants = getSetting("isVariants", false);
  
  public AAttrMaintainVariantsModel(Class windowClass, INodeId selectedNode, IPrefixAccessHandler prefixAccessHandler)
  {
    super(windowClass, selectedNode, prefixAccessHandler);
  }
  
  public boolean isVariants()
  {
    return this.m_bIsVariants;
  }
  
  public void setVariants(boolean bValue)
  {
    this.m_bIsVariants = bValue;
    setSetting("isVariants", bValue);
  }
}
