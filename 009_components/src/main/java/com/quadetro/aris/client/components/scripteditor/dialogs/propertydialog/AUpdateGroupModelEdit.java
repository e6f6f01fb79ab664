/*
 * Holds one undoable change of a group's model: undo applies the old model and redo applies the
 * new one. Each step then revalidates the group and passes that single group to the action
 * handler's change propagation. The new model is cloned when the edit is built, so later changes
 * to the caller's object do not alter what redo restores. The old model is kept as passed.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog;

import com.quadetro.reportdesigner.client.gui.components.IActionHandler;
import com.quadetro.reportdesigner.client.gui.structure.AGroup;
import com.quadetro.reportdesigner.common.AGroupModel;

import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

public class AUpdateGroupModelEdit extends AbstractUndoableEdit
{
  private AGroupModel m_old;
  private AGroupModel m_new;
  private AGroup m_group;
  private IActionHandler m_actionHandler;
  
  private static final long serialVersionUID = 4111460278649342990L;

  public AUpdateGroupModelEdit (AGroup grp, AGroupModel old, AGroupModel _new, IActionHandler actionHandler)
  {
    m_actionHandler = actionHandler;
    m_group = grp;
    m_old = old;
    try
    {
      // A failed clone is reported through the action handler instead of being thrown, so
      // construction still completes.
      m_new = (AGroupModel) _new.clone();
    }
    catch (CloneNotSupportedException e)
    {
      m_actionHandler.printStackTrace(e);
    }
  }
  
  public void undo() throws CannotUndoException
  {
    // The superclass call runs first, so an edit that cannot be undone throws before the group's
    // model is touched.
    super.undo();
    m_group.updateModel(m_old);
    m_group.revalidate();
    m_actionHandler.propagateDataChanges(new AGroup[]{m_group});
  }
  
  public void redo() throws CannotRedoException
  {
    super.redo();
    m_group.updateModel(m_new);
    m_group.revalidate();
    m_actionHandler.propagateDataChanges(new AGroup[]{m_group});
  }

}
