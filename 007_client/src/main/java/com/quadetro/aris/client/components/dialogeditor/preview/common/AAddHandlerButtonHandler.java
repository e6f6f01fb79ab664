/*
 * Enables and runs the action that inserts a handler button into the dialog being edited. getState
 * is re-evaluated when one of the event ids from getEventsForUpdate fires. execute asks the shared
 * EditorDataManager to insert the button, then hands the returned id to the status manager so the
 * new button gets preview focus.
 */
package com.quadetro.aris.client.components.dialogeditor.preview.common;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.dialogeditor.editordata.AEditorStatusManager;
import com.quadetro.aris.client.components.dialogeditor.editordata.EditorDataManager;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.dialogEditor.datastructure.DialogTypes;

public class AAddHandlerButtonHandler implements IOperationHandler {
  private IClientComponent m_Component;
  /**
   * Fetched once at construction, while getState calls AEditorStatusManager.getInstance() again on
   * each evaluation.
   */
  private AEditorStatusManager m_statusMananger;

  public AAddHandlerButtonHandler(
    IClientComponent component)
  {
    m_Component = component;
    m_statusMananger = AEditorStatusManager.getInstance();
  }

  public final void execute() {
    String newId = EditorDataManager.getInstance().insertHandlerButton();
    // Focus can only be set after insertHandlerButton has produced the new id, so this call must
    // follow the insert.
    m_statusMananger.setFocusPreviewComponent(newId);
  }

  public final AGuiActionState getState(IClientEvent event) {
    AGuiActionState tmpState = AGuiActionState.INVISIBLE;
    boolean isModuleSelected =
      m_Component.getContainer().getModuleController().isModuleSelected(AModuleType.DIALOGEDITOR);
    if (isModuleSelected == false)
    {
      tmpState = AGuiActionState.INVISIBLE;
    }
    else if (isModuleSelected == true)
    {
      tmpState = AGuiActionState.INACTIVE;
      // For the two listed event ids the action turns ACTIVE only when the dialog's base type is
      // an action dialog. The open-dialog check below can still raise the state to ACTIVE whatever
      // the event.
      if(((event.getID() == 8400) || (event.getID() == 8408)) 
       && AEditorStatusManager.getInstance().getDialogType().getBaseType() == DialogTypes.actionDialog)
        tmpState = AGuiActionState.ACTIVE;

      if(AEditorStatusManager.getInstance().isDialogOpen())
        tmpState = AGuiActionState.ACTIVE;
    }
    return tmpState;
  }

  public final int[] getEventsForUpdate() {
    return new int[] {  6218,
                        8406,
                        8408,
                        8400 
                      };
  }
}
