/*
 * Draws each tree node as an opaque label showing the node's name value with a leading space, a
 * selected or plain background colour from IBORuleseditorColor, and the node's own foreground
 * colour.
 */
package com.quadetro.aris.client.components.boruleseditor.logic;

import com.quadetro.aris.client.components.boruleseditor.logic.data.ABORuleseditorNodeElement;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.TreeCellRenderer;

public class ABORuleseditorTreeCellRenderer extends JLabel implements TreeCellRenderer, IBORuleseditorColor
{

  public ABORuleseditorTreeCellRenderer()
  {
    // A JLabel paints its background only when opaque, so without this the selection colour would
    // not appear.
    setOpaque(true);
  }

  public Component getTreeCellRendererComponent(
          JTree tree,
          Object value,
          boolean sel,
          boolean expanded,
          boolean leaf,
          int row,
          boolean hasFocus)
  {
    ABORuleseditorNodeElement node = (ABORuleseditorNodeElement) value;

    // A node without a name is shown as an empty cell with the regular background.
    if (node.getName() != null)
    {
      setText(" " + node.getName().getValue());
      setBackground(sel ? treeElementSelectedBgColor : treeElementNotSelectedBgColor);
      setForeground(node.getColor());
      return this;
    }

    setText("");
    // This single label instance is reused for every cell, so an unnamed node keeps the foreground
    // colour left by the last named node drawn.
    setBackground(sel ? treeElementSelectedBgColor : treeElementNotSelectedBgColor);
    return this;
  }
}
