/*
 * Adds a new child to the selected collection node and keeps that node expanded and selected
 * afterwards.
 */
package com.quadetro.aris.client.components.agebase.common.gui.dfeditor.action;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.AActionManager;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.INode;

import java.awt.event.ActionEvent;

import javax.swing.JTree;
import javax.swing.tree.TreePath;

public class AAdd extends AAbstractAction
{

  public AAdd(final AActionManager actionManager)
  {
    super(actionManager, "XML.EDITOR.Actions.Add", ".MNI", new AIconType("add_symbols.gif", "").getIcon());
  }

  public void actionPerformed(final ActionEvent e)
  {
    // The row is read before the model changes so the same row can be reselected once the child is
    // inserted.
    int selectedRow = getTable().getSelectedRow();
    INode selectedNode = getSelectedNode();
    if (selectedNode != null)
    {
      getTableModel().addChild(selectedNode);
      JTree tree = getTable().getTree();
      // getPath runs from the root to the node, matching the layout of a TreePath, so the node is
      // expanded and the new child becomes visible.
      TreePath treePath = new TreePath(selectedNode.getPath().toArray());
      if (!tree.isExpanded(treePath))
      {
        tree.expandPath(treePath);
      }
      getTable().setRowSelectionInterval(selectedRow, selectedRow);
    }
  }

  @Override
  public boolean isEnabled(final INode selected)
  {
    // Only collection nodes in an editable model accept new children.
    return selected != null &&
            getTableModel().isEditable() &&
            selected.getPureNode().isTypeCollection();
  }


}
