/*
 * Base state for attribute maintenance. The window class goes to the persistent-settings
 * superclass, while the selected node and the prefix access handler stay fixed for the model's
 * lifetime. Attribute definitions and attribute handling are plain slots that callers fill, and
 * they stay null until set. Prefix infos are fetched lazily from the handler for the selected
 * node.
 */
package com.quadetro.aris.client.components.attrmaintain.logic.attrmaintain;

import com.quadetro.aris.client.components.attrmaintain.logic.common.AUserPersistentModel;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.attrmaintain.prefix.IPrefixAccessHandler;
import com.quadetro.aris.common.attributedefinition.IAttributeDefinition;
import com.quadetro.aris.common.attrmaintain.IAttributeHandling;
import com.quadetro.aris.common.attrmaintain.IPrefixInfo;

public class AAttrMaintainModel
  extends AUserPersistentModel
{
  private IAttributeDefinition[] m_AttributeDefinitions;
  private IAttributeHandling m_AttributeHandling;
  private IPrefixInfo[] m_PrefixInfos;
  private final IPrefixAccessHandler m_prefixAccessHandler;
  private final INodeId m_selectedNode;
  
  public AAttrMaintainModel(Class windowClass, INodeId selectedNode, IPrefixAccessHandler prefixAccessHandler)
  {
    super(windowClass);
    this.m_selectedNode = selectedNode;
    this.m_prefixAccessHandler = prefixAccessHandler;
  }
  
  public IAttributeDefinition[] getAttributeDefinitions()
  {
    return this.m_AttributeDefinitions;
  }
  
  public IAttributeHandling getAttributeHandling()
  {
    return this.m_AttributeHandling;
  }
  
  /**
   * Caches the first non-null result; if createPrefixInfos returns null, the next call asks again.
   */
  public IPrefixInfo[] getPrefixInfos()
  {
    if (null == this.m_PrefixInfos) {
      this.m_PrefixInfos = createPrefixInfos();
    }
    return this.m_PrefixInfos;
  }
  
  protected IPrefixAccessHandler getPrefixAccessHandler()
  {
    return this.m_prefixAccessHandler;
  }
  
  protected INodeId getSelectedNode()
  {
    return this.m_selectedNode;
  }
  
  /**
   * This is protected and not final, so a subclass can build the list another way. Without a
   * handler the result is an empty array rather than null, so callers can loop over it directly.
   */
  protected IPrefixInfo[] createPrefixInfos()
  {
    if (null == getPrefixAccessHandler()) {
      return new IPrefixInfo[0];
    }
    return getPrefixAccessHandler().getPrefixInfos(getSelectedNode());
  }
  
  public void setAttributeDefinitions(IAttributeDefinition[] definitions)
  {
    this.m_AttributeDefinitions = definitions;
  }
  
  public void setAttributeHandling(IAttributeHandling handling)
  {
    this.m_AttributeHandling = handling;
  }
}
