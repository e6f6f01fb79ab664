/*
 * Tracks whether connections, external connections and objects inside a model are selected, on top
 * of the inherited variants flag. Each flag starts from its stored setting, with false as the
 * fallback. Each setter persists its value under the same key.
 */
package com.quadetro.aris.client.components.attrmaintain.logic.attrmaintain;

import com.quadetro.aris.client.components.attrmaintain.logic.common.IPersistentModelElementsModelSettings;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.attrmaintain.prefix.IPrefixAccessHandler;
import com.quadetro.aris.common.attrmaintain.IAttrModelOptions;

public class AAttrMaintainModelElementsModel
  extends AAttrMaintainVariantsModel
  implements IAttrModelOptions, IPersistentModelElementsModelSettings
{
  /**
   * Field initializers run after the superclass constructor returns and before the constructor
   * body. So these two reads happen before the isExtCxns read in the constructor.
   */
  private boolean m_bIsCxnsInModel = getSetting("isCxns", false);
  private boolean m_bIsExtCxnsInModel;
  private boolean m_bIsObjectsInModel = getSetting("isObjects", false);
  
  public AAttrMaintainModelElementsModel(Class windowClass, INodeId selectedNode, IPrefixAccessHandler prefixAccessHandler)
  {
    super(windowClass, selectedNode, prefixAccessHandler);
    this.m_bIsExtCxnsInModel = getSetting("isExtCxns", false);
  }
  
  public boolean isCxnsInModel()
  {
    return this.m_bIsCxnsInModel;
  }
  
  public boolean isExtCxnsInModel()
  {
    return this.m_bIsExtCxnsInModel;
  }
  
  public boolean isObjectsInModel()
  {
    return this.m_bIsObjectsInModel;
  }
  
  public void setExtCxns(boolean bValue)
  {
    this.m_bIsExtCxnsInModel = bValue;
    setSetting("isExtCxns", bValue);
  }
  
  /**
   * Unlike the types model's setCxns, this one keeps no type list, so a false value only stores
   * the flag.
   */
  public void setCxns(boolean bValue)
  {
    this.m_bIsCxnsInModel = bValue;
    setSetting("isCxns", bValue);
  }
  
  public void setObjects(boolean bValue)
  {
    this.m_bIsObjectsInModel = bValue;
    setSetting("isObjects", bValue);
  }
}
