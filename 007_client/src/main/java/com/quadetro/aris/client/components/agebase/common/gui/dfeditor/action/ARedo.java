/*
 * Reapplies the last undone change from the model's command stack; enabled only for an editable
 * model with something to redo.
 */
package com.quadetro.aris.client.components.agebase.common.gui.dfeditor.action;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.AActionManager;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.INode;
import com.quadetro.utils.commands.CommandStack;

import java.awt.event.ActionEvent;

import javax.swing.table.TableCellEditor;

public class ARedo extends AAbstractAction
{
  /**
   * Field initializers run after the superclass constructor, so the table model is already
   * available here.
   */
  private final CommandStack m_stack = getTableModel().getCommandStack();

  public ARedo(final AActionManager actionManager)
  {
    super(actionManager, "XML.EDITOR.Actions.Redo", ".MNI", AIconType.REDO.getIcon());
  }

  @Override
  public boolean isEnabled(final INode selected)
  {
    return getTableModel().isEditable() && m_stack.canRedo();
  }

  public void actionPerformed(final ActionEvent e)
  {
    TableCellEditor editor = getTable().getCellEditor();
    // An in-progress cell edit is discarded before the command stack changes the model.
    if (editor != null) editor.cancelCellEditing();
    // Rows are captured before redo so the selection can be restored, clamped, once the rows may
    // have changed.
    int[] selected = getTable().getSelectedRows();
    m_stack.redo();
    // Lets the manager refresh the enabled state of the actions after the stack changed.
    getActionManager().fireActionStateChanged();
    restoreTableSelection(selected);
  }
}
