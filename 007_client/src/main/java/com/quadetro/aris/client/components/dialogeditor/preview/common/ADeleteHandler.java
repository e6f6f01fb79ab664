/*
 * Removes the focused preview component from the dialog data and decides when deletion is allowed.
 * One shared instance is created on the first getInstance call. execute looks up the focused id on
 * the current preview page and passes it to removeComponent unless the node is a dialog node or a
 * dummy panel. Unlike cut, it neither fills the clipboard nor switches to a label-component
 * container parent. getState enables the action only in the dialog editor module, with an open
 * dialog and a selected component that is not a page node, handler, page or dialog type.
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

public class ADeleteHandler implements IOperationHandler
{
  private IClientComponent m_component;
  private static ADeleteHandler m_instance = null;

  private ADeleteHandler(IClientComponent component)
  {
    m_component = component;
  }

  /**
   * Later calls return the first instance; their argument is ignored.
   */
  public static ADeleteHandler getInstance(IClientComponent component)
  {
    if (m_instance == null)
    {
      m_instance = new ADeleteHandler(component);
    }
    return m_instance;
  }

  public final void execute()
  {
    AEditorStatusManager statusManager = AEditorStatusManager.getInstance();
    EditorDataManager dataManager = EditorDataManager.getInstance();

    // The target is the focused preview component, while getState judges the selected component.
    String focussedComponentId =
      statusManager.getFocussedPreviewComponentId();

    IComponentNode focussedNode =
      dataManager.getMyElementById(
        statusManager.getCurrentPreviewPageId(),
        focussedComponentId);

    // A null lookup result leaves the data untouched.
    if (focussedNode != null)
    {
      // Dialog nodes are checked first, so a dialog node is never deleted, whatever its
      // attributes.
      if(focussedNode instanceof IDialogNode)
        return;

      // Only the exact string true blocks deletion. A missing attribute or any other value lets it
      // proceed.
      IAttributeNode attr = focussedNode.getAttribute(AttributeTypes.isDummyPanel);
      if(attr != null && attr.getValue().equals("true"))
        return;


      // The id is the focused one as reported; no substitution with a label-component container
      // parent happens here, as it does in cut.
      dataManager.removeComponent(focussedComponentId);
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
          // The call matters only for its exception. A type whose internal XML name is a
          // DialogTypes constant keeps INACTIVE, and any other type reaches ACTIVE.
          DialogTypes.valueOf(
              statusManager.getSelectedComponent().
                getType().getInternalXmlName());
        }
        catch (IllegalArgumentException ex)
        {
          //Wenn kein DialogType dann duerfen wir delete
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
