/*
 * Moves the focused preview component to the editor clipboard and removes it from the dialog data.
 * One shared instance is created on the first getInstance call. execute looks up the focused id on
 * the current preview page and leaves dummy panels and dialog nodes untouched. It moves up to a
 * label-component container parent when there is one, then stores the node and removes it by id.
 * getState uses the same conditions as the copy handler: dialog editor module, an open dialog, and
 * a selected component that is not a page node, handler, page or dialog type.
 */
package com.quadetro.aris.client.components.dialogeditor.preview.common;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.dialogeditor.editordata.AEditorStatusManager;
import com.quadetro.aris.client.components.dialogeditor.editordata.EditorDataManager;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.dialogEditor.datastructure.AttributeTypes;
import com.quadetro.dialogEditor.datastructure.ContainerTypes;
import com.quadetro.dialogEditor.datastructure.DialogTypes;
import com.quadetro.dialogEditor.datastructure.IAttributeNode;
import com.quadetro.dialogEditor.datastructure.IComponentNode;
import com.quadetro.dialogEditor.datastructure.IDialogNode;

public class ACutHandler implements IOperationHandler
{
  private IClientComponent m_component;
  private static ACutHandler m_instance = null;

  private ACutHandler(IClientComponent component)
  {
    m_component = component;
  }

  /**
   * Later calls return the first instance and ignore their argument.
   */
  public static ACutHandler getInstance(IClientComponent component)
  {
    if (m_instance == null)
    {
      m_instance = new ACutHandler(component);
    }

    return m_instance;
  }

  public final void execute()
  {
    AEditorStatusManager statusManager = AEditorStatusManager.getInstance();
    EditorDataManager dataManager = EditorDataManager.getInstance();

    String focussedComponentId =
      statusManager.getFocussedPreviewComponentId();

    IComponentNode focussedNode =
      dataManager.getMyElementById(
        statusManager.getCurrentPreviewPageId(),
        focussedComponentId);

    if (focussedNode != null)
    {
    // Only an isDummyPanel attribute whose value is exactly the string true blocks the cut. A
    // missing attribute or any other value lets it proceed.
    IAttributeNode attr = focussedNode.getAttribute(AttributeTypes.isDummyPanel);
    if(attr != null &&
       attr.getValue().equals("true")  )
    {      
      return;
    }
    else if(focussedNode instanceof IDialogNode)
    {
      return;
    }
    else
    {
      // Both the id and the node switch to the label-component container parent, so the removal
      // and the clipboard refer to the same wrapper. Switching only the node would remove the
      // child but put the wrapper on the clipboard.
      if (focussedNode.getParent() != null && focussedNode.getParent().getType() == ContainerTypes.labelComponentContainer)
      {
        focussedComponentId = focussedNode.getParent().getId();
        focussedNode = focussedNode.getParent();
      }
      //Erst Clipboard fuellen, dann in dataManager Node loeschen
      statusManager.setClipboardComponent(focussedNode);
      // Unlike copy, the node itself goes on the clipboard rather than a createCopy result. The id
      // removed here is the parent's id whenever the step above switched it.
      dataManager.removeComponent(focussedComponentId);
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
      if (statusManager.isDialogOpen() &&
          statusManager.getSelectedComponent() != null &&
          !statusManager.getSelectedComponent().isPageNode() &&
          statusManager.getSelectedComponent().getType() != ContainerTypes.handler &&
          statusManager.getSelectedComponent().getType() != ContainerTypes.page
          )
      {
        try
        {
          // valueOf serves only as a membership test. Its IllegalArgumentException marks a type
          // that is not a DialogTypes name, and that is the only path to ACTIVE.
          DialogTypes.valueOf(
              statusManager.getSelectedComponent().
                getType().getInternalXmlName());
        }
        catch (IllegalArgumentException ex)
        {
          //Wenn kein DialogType dann duerfen wir cutten
          tmpState = AGuiActionState.ACTIVE;
        }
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
