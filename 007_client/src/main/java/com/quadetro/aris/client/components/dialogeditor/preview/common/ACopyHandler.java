/*
 * Copies the focused preview component into the editor clipboard and decides when copying is
 * allowed. One shared instance is created on the first getInstance call. execute looks up the
 * focused id on the current preview page. If the node has a label-component container parent, it
 * moves up to that parent. It then stores the result of createCopy in AEditorStatusManager.
 * getState enables the action only in the dialog editor module, with an open dialog and a selected
 * component that is not a page node, handler, page or dialog type.
 */
package com.quadetro.aris.client.components.dialogeditor.preview.common;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.dialogeditor.editordata.AEditorStatusManager;
import com.quadetro.aris.client.components.dialogeditor.editordata.EditorDataManager;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.dialogEditor.datastructure.ContainerTypes;
import com.quadetro.dialogEditor.datastructure.DialogTypes;
import com.quadetro.dialogEditor.datastructure.IComponentNode;

public class ACopyHandler implements IOperationHandler
{
  private IClientComponent m_component;
  private static ACopyHandler m_instance = null;

  private ACopyHandler(IClientComponent component)
  {
    m_component = component;
  }

  /**
   * Later calls return the first instance and ignore their argument, so the component used by
   * getState is always the one passed first.
   */
  public static ACopyHandler getInstance(IClientComponent component)
  {
    if (m_instance == null)
    {
      m_instance = new ACopyHandler(component);
    }

    return m_instance;
  }

  public final void execute()
  {
    AEditorStatusManager statusManager = AEditorStatusManager.getInstance();
    EditorDataManager dataManager = EditorDataManager.getInstance();

    // execute acts on the focused preview component, while getState judges the selected component;
    // the two come from separate status-manager getters.
    String focussedComponentId =
      statusManager.getFocussedPreviewComponentId();

    IComponentNode focussedNode =
      dataManager.getMyElementById(
        statusManager.getCurrentPreviewPageId(),
        focussedComponentId);

    // A null lookup result makes copy a no-op and leaves the clipboard as it was.
    if (focussedNode != null)
    {
      // A child of a label-component container is replaced by its container, so the whole
      // container is copied rather than the child alone.
      if (focussedNode.getParent() != null &&
         focussedNode.getParent().getType() == ContainerTypes.labelComponentContainer)
      {
        focussedNode = focussedNode.getParent();
      }
      // The clipboard receives the result of createCopy, not the node itself, unlike the cut
      // handler.
      statusManager.setClipboardComponent(focussedNode.createCopy());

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
          // Only the exception matters here. valueOf throws IllegalArgumentException when the
          // internal XML name matches no DialogTypes constant. A component whose type does name a
          // dialog type therefore stays INACTIVE.
          DialogTypes.valueOf(
              statusManager.getSelectedComponent().
                getType().getInternalXmlName());
        }
        catch (IllegalArgumentException ex)
        {
          //Wenn kein DialogType dann duerfen wir kopieren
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
