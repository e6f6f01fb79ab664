/*
 * Pastes the value of the first clipboard node into the selected node's value column, from the
 * toolbar or through the paste shortcut while the table is focused.
 */
package com.quadetro.aris.client.components.agebase.common.gui.dfeditor.action;

import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.AActionManager;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.AClipboard;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.INode;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.JComponent;

public class APaste extends AAbstractAction
{

  public APaste(final AActionManager actionManager)
  {
    super(actionManager, "XML.EDITOR.Actions.Paste", ".MNI", AIconType.PASTE.getIcon());
    getTable().registerKeyboardAction(this, AGuiActionType.PASTE.getAccelerator(), JComponent.WHEN_FOCUSED);
  }

  @Override
  public boolean isEnabled(final INode selected)
  {
    // Pasting needs an editable model, exactly one selected row and a non-collection target; the
    // first clipboard node must then have the same pure-node type as the target.
    if (selected != null &&
        getTableModel().isEditable() &&
        isOneRowSelected() &&
        !selected.getPureNode().isTypeCollection())
    {
      List<INode> clipboard = AClipboard.getFromClipboard();
      // With a null or empty clipboard the action stays disabled.
      if (clipboard != null && !clipboard.isEmpty())
      {
        INode node = clipboard.get(0);
        return ( selected.getPureNode().getType() == node.getPureNode().getType() );
      }
    }
    return false;
  }

  public void actionPerformed(final ActionEvent e)
  {
    List<INode> clipboard = AClipboard.getFromClipboard();
    INode selected = getSelectedNode();
    // Only the first clipboard entry is used even if more were copied, and the value is written
    // through the table model rather than set on the node directly.
    if (clipboard != null && !clipboard.isEmpty() && selected != null)
    {
      INode node = clipboard.get(0);
      // column 1 holds the node's value
      getTableModel().setValueAt(node.getValue(), selected, 1);
    }
  }

}
