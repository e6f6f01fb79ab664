package com.quadetro.aris.client.common.gui.treetabbedpane;

import javax.swing.JComponent;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A node in the TreeTabbedPane.
 *
 */
public final class ATreeTabbedPaneNode
  extends DefaultMutableTreeNode
{
  private final String m_name;
  private final JComponent m_component;
  private final String m_uniqueName;
  private static int g_idCounter = 0;
  
  /**
   * Constructor.
   * 
   * @param component
   * @param name
   */
  ATreeTabbedPaneNode(JComponent component, String name)
  {
    m_component = component;
    m_name = name;
    // Appends a separator and the shared static counter to the name, e.g. "General" with the counter at 3 gives
    // "General#3". The counter is not synchronized.
    m_uniqueName = m_name + "#" + g_idCounter++;
  }
  
  JComponent getComponent()
  {
    return m_component;
  }

  String getUniqueName()
  {
    return m_uniqueName;
  }

  String getName()
  {
    return m_name;
  }
  
  public String toString()
  {
    return getName();
  }
}
