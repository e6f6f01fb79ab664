package com.quadetro.aris.client.components.bofreezer.logic;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cscommon.webactionobject.VTempNodeIdImpl;

/**
 * Node for group of models in tree.
 */
public class AGroupNode extends ATreeNode
{
  private boolean m_bSelected = false;
  private boolean m_bLoaded = false;

  public AGroupNode(String name)
  {
    this(name, null);
  }

  public AGroupNode(String name, VNodeId id)
  {
    super(name, null, id);
  }

  /**
   * Create new TEMP ID for this group node.
   */
  public void createID()
  {
    // Existing ids are kept, so repeated calls are harmless and a real id is never replaced.
    if (getNodeId() == null) {
      setNodeId(new VTempNodeIdImpl(0));
    }
  }

  @Override
  public boolean isLeaf()
  {
    // Always reported as a non-leaf so the group looks expandable before its children are loaded.
    return false;
  }

  /**
   * @return true if node is currently selected.
   */
  public boolean isSelected()
  {
    return m_bSelected;
  }

  /**
   * Set selection.
   */
  public void setSelected(boolean bSelected)
  {
    m_bSelected = bSelected;
  }

  public boolean isLoaded()
  {
    return m_bLoaded;
  }

  public void setLoaded()
  {
    // This only ever sets the flag; nothing resets it to false.
    m_bLoaded = true;
  }

}
