/*
 * Reverts the last change through the model's command stack; enabled only for an editable model
 * with something to undo.
 */
package com.quadetro.aris.client.components.agebase.common.gui.dfeditor.action;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.AActionManager;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.INode;
import com.quadetro.utils.commands.CommandStack;

import java.awt.event.ActionEvent;

import javax.swing.table.TableCellEditor;

public class AUndo extends AAbstractAction
{
  /**
   * Field initializers run after the superclass constructor has stored the model, so getTableModel
   * is usable here.
   */
  private final CommandStack m_stack = getTableModel().getCommandStack();

  public AUndo(final AActionManager actionManager)
  {
    super(actionManager, "XML.EDITOR.Actions.Undo", ".MNI", AIconType.UNDO.getIcon());
  }


  @Override
  public boolean isEnabled(final INode selected)
  {
    return getTableModel().isEditable() && m_stack.canUndo();
  }


  public void actionPerformed(final ActionEvent e)
  {
    TableCellEditor editor = getTable().getCellEditor();
    // Any open cell edit is cancelled before the stack alters the model.
    if (editor != null) editor.cancelCellEditing();
    // Selected rows are saved before undo and reselected afterwards, clamped to the new row count.
    int[] selected = getTable().getSelectedRows();
    m_stack.undo();
    // The manager is told so the enabled state of the actions is recomputed after the stack
    // changed.
    getActionManager().fireActionStateChanged();
    restoreTableSelection(selected);
  }
}
