/*
 * Tracks whether connections at objects are selected, in addition to the inherited variants flag.
 * The value is read from the "isCxns" setting when the object is built and is written back by
 * setCxns.
 */
package com.quadetro.aris.client.components.attrmaintain.logic.attrmaintain;

import com.quadetro.aris.client.components.attrmaintain.logic.common.IPersistentObjectElementsModelSettings;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.attrmaintain.prefix.IPrefixAccessHandler;
import com.quadetro.aris.common.attrmaintain.IAttrObjectOptions;

public class AAttrMaintainObjectElementsModel
  extends AAttrMaintainVariantsModel
  implements IAttrObjectOptions, IPersistentObjectElementsModelSettings
{
  /**
   * Initialized after the superclass constructor runs, with false when nothing is stored.
   */
  private boolean m_bIsCxns = getSetting("isCxns", false);
  
  public AAttrMaintainObjectElementsModel(Class windowClass, INodeId selectedNode, IPrefixAccessHandler prefixAccessHandler)
  {
    super(windowClass, selectedNode, prefixAccessHandler);
  }
  
  public boolean isCxnsAtObjects()
  {
    return this.m_bIsCxns;
  }
  
  public void setCxns(boolean isCxns)
  {
    this.m_bIsCxns = isCxns;
    setSetting("isCxns", isCxns);
  }
}
