/*
 * Node of an initial structure tree: an object type, the connection to its parent node, child
 * nodes and attributes paired with a sort value. Children and attributes are kept in groups keyed
 * by an allowed flag. The add methods put entries under true, and the set…Allowed methods move
 * them between true and false. The plain getters return only the true group.
 */
package com.quadetro.aris.client.components.structureeditor.metaconfig.implementation;

import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEAttributeMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEConnectionMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEInitStructureObjectNode;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEObjectMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader.ASEGroup;
import com.quadetro.aris.common.datatypes.APair;

public class ASEInitStructureObjectNode
                       implements ISEInitStructureObjectNode
{
  /**
   * Null for nodes built with the one-argument constructor, such as a root.
   */
  ISEConnectionMetaInfo m_cxnToParent;
  ISEObjectMetaInfo m_object;
  /**
   * Created lazily by addChild; until then getChilds and getChildsIgnoreAllowProperty return an
   * empty array.
   */
  ASEGroup<Boolean,ISEInitStructureObjectNode> m_childs;
  ASEGroup<Boolean,APair<ISEAttributeMetaInfo,Integer>> m_attr = new ASEGroup<Boolean,APair<ISEAttributeMetaInfo,Integer>>();
  
  public ASEInitStructureObjectNode(ISEObjectMetaInfo objectMetaInfo)
  {
    this.m_object = objectMetaInfo;
  }
  
  public ASEInitStructureObjectNode(ISEObjectMetaInfo objectMetaInfo, ISEConnectionMetaInfo connectionMetaInfo)
  {
    this.m_object = objectMetaInfo;
    this.m_cxnToParent = connectionMetaInfo;
  }
  
  @Override
  public void addChild(ISEInitStructureObjectNode iSEInitObjectNode) 
  {
    if(this.m_childs == null)
    {
      this.m_childs = new ASEGroup<Boolean,ISEInitStructureObjectNode>();
    }
    m_childs.add(true, iSEInitObjectNode);
  }

  /**
   * Each call adds a new pair under true, keeping the integer with the attribute as given.
   */
  @Override
  public void addAttr(ISEAttributeMetaInfo attrMetaInfo, int sort) 
  {
    this.m_attr.add(true,new APair<ISEAttributeMetaInfo,Integer>(attrMetaInfo, sort));
  }

  @Override
  public APair<ISEAttributeMetaInfo,Integer>[] getAttr() 
  {
    if(this.m_attr == null)
    {
      return null;
    }
    else
    {
      return this.m_attr.getGroup(true,new APair[0]);
    }
  }
  
  @Override
  public ISEInitStructureObjectNode[] getChilds() 
  {
    if(this.m_childs == null)
    {
      return new ISEInitStructureObjectNode[0];
    }
    else 
    {
      return this.m_childs.getGroup(true,new ISEInitStructureObjectNode[0]);
    }
  }
  
  @Override
  public ISEInitStructureObjectNode[] getChildsIgnoreAllowProperty() 
  {
    if(this.m_childs == null)
    {
      return new ISEInitStructureObjectNode[0];
    }
    else 
    {
      return this.m_childs.getAllEntries(new ISEInitStructureObjectNode[0]);
    }
  }
  
  @Override
  public ISEConnectionMetaInfo getConnectionToParent() 
  {
    return this.m_cxnToParent;
  }

  @Override
  public ISEObjectMetaInfo getObjectMetaInfo()
  {
    return this.m_object;
  }

  /**
   * Moves the child between groups only when it is not already under isAllowed. m_childs exists
   * only after a first addChild, so that call must come first.
   */
  @Override
  public void setChildAllowed(ISEInitStructureObjectNode childNode, boolean isAllowed)
  {
    if(!m_childs.contains(isAllowed, childNode))
    {
      m_childs.remove(!isAllowed, childNode);
      m_childs.add(isAllowed, childNode);
    }
  }

  /**
   * Does the same move as setChildAllowed; the pair is looked up in m_attr, which is created
   * together with the node.
   */
  @Override
  public void setAttributeAllowed(APair<ISEAttributeMetaInfo, Integer> attribute, boolean isAllowed)
  {
    if(!m_attr.contains(isAllowed, attribute))
    {
      m_attr.remove(!isAllowed, attribute);
      m_attr.add(isAllowed, attribute);
    }
  }
}
