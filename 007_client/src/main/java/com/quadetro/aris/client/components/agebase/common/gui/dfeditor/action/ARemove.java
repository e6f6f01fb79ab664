/*
 * Removes the selected child entries of a collection node, allowed only when all selected nodes
 * share that collection parent.
 */
package com.quadetro.aris.client.components.agebase.common.gui.dfeditor.action;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.AActionManager;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.INode;

import java.awt.event.ActionEvent;
import java.util.List;

public class ARemove extends AAbstractAction
{

  public ARemove(final AActionManager actionManager)
  {
    super(actionManager, "XML.EDITOR.Actions.Remove", ".MNI",
            AIconType.BRD_DELETE.getIcon());
  }

  public void actionPerformed(final ActionEvent e)
  {
    List<INode> selected = getSelectedNodes();
    if (!selected.isEmpty())
    {
      getTableModel().removeChilds(selected);
    }
  }

  @Override
  public boolean isEnabled(final INode selected)
  {
    // The anchor node must sit directly under a collection in an editable model; root nodes and
    // children of non-collections cannot be removed.
    if (selected == null ||
            !getTableModel().isEditable() ||
            selected.getParent() == null ||
            !selected.getParent().getPureNode().isTypeCollection())
    {
      return false;
    }
    else
    {
      // Because every selected node must share the anchor's parent, checking that one parent
      // covers the whole selection.
      List<INode> selectedNodes = getSelectedNodes();
      return hasAllTheSameParent(selectedNodes);
    }
  }

  /**
   * Compares each parent by identity with the first node's parent. Null, empty or single-element
   * lists give true; children of two different nodes selected together give false.
   */
  private static boolean hasAllTheSameParent(List<INode> selected)
  {
    boolean hasAllTheSameParent = true;
    if (selected == null ||
            selected.isEmpty() ||
            selected.size() <= 1)
    {
      return hasAllTheSameParent;
    }
    INode parent = selected.get(0).getParent();
    for (int i = 1; i < selected.size(); i++)
    {
      if (parent != selected.get(i).getParent())
      {
        return false;
      }
    }
    return hasAllTheSameParent;
  }

}
