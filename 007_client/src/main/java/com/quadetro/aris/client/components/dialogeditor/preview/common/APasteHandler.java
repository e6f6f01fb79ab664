/*
 * Pastes the clipboard component held by AEditorStatusManager. One shared instance is created on
 * the first getInstance call. execute flags that the clipboard component is to be used. It then
 * either pastes a handler button directly through EditorDataManager or switches the editor into
 * insert mode without inserting anything itself. getState enables the action in the dialog editor
 * module whenever a dialog is open and the clipboard is not empty.
 */
package com.quadetro.aris.client.components.dialogeditor.preview.common;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.dialogeditor.editordata.AEditorStatusManager;
import com.quadetro.aris.client.components.dialogeditor.editordata.EditorDataManager;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.dialogEditor.datastructure.ComponentTypes;
import com.quadetro.dialogEditor.datastructure.IComponentNode;

public class APasteHandler implements IOperationHandler
{
  private IClientComponent m_component;
  private static APasteHandler m_instance = null;

  private APasteHandler(IClientComponent component)
  {
    m_component = component;
  }

  /**
   * Later calls return the first instance and ignore their argument.
   */
  public static APasteHandler getInstance(IClientComponent component)
  {
    if (m_instance == null)
    {
      m_instance = new APasteHandler(component);
    }
    return m_instance;
  }

  public final void execute()
  {
    AEditorStatusManager statusManager = AEditorStatusManager.getInstance();

    IComponentNode node = statusManager.getClipboardComponent();
    // With an empty clipboard, paste does nothing and sets no flags.
    if (node != null)
    {
      // Set before the type branch, so the flag is on both for direct handler-button pastes and
      // for insert mode.
      statusManager.setUseClipBoardComponent(true);
      if(node.getType() == ComponentTypes.handlerButton)
      {
        //Handler-Button direkt einfuegen
        EditorDataManager.getInstance().pasteHandlerButton(node);
      }
      else
      {
        //Ansonsten Insert Modus aktivieren und ggf. auf Component klicken
        statusManager.setInsertModus(true);
      }
    }
  }

  public final AGuiActionState getState(IClientEvent event)
  {
    AGuiActionState tmpState = AGuiActionState.INVISIBLE;
    boolean isModuleSelected =
      m_component.getContainer().getModuleController().isModuleSelected(AModuleType.DIALOGEDITOR);
    if (isModuleSelected == false)
    {
      tmpState = AGuiActionState.INVISIBLE;
    }
    else if (isModuleSelected == true)
    {
      tmpState = AGuiActionState.INACTIVE;
      AEditorStatusManager statusManager = AEditorStatusManager.getInstance();
      // The clipboard's component type does not affect enablement; a handler button and any other
      // component both give ACTIVE.
      if (statusManager.isDialogOpen() &&
          statusManager.getClipboardComponent() != null
          )
      {
        tmpState = AGuiActionState.ACTIVE;
      }
    }
    return tmpState;
  }

  public final int[] getEventsForUpdate()
  {
    return new int[]
    {
        6218,
        8400,
        8409,
        8408,
        8401
    };
  }



}
