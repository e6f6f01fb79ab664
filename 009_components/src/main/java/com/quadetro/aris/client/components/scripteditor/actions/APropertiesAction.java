/*
 * Enables and runs the Properties command in the script editor. getState records each incoming
 * event and decides from the module and the selected node kind whether the command is active, and
 * invoke later reuses that recorded event to open the global selection properties dialog. Only
 * instances built with the public constructor, used for context menus, open the dialog. The other
 * constructor leaves the flag false, so invoke does nothing beyond possibly creating an event.
 */
package com.quadetro.aris.client.components.scripteditor.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionOperation;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.basecomponents.reportbase.actions.AOperation;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;

public class APropertiesAction extends AScriptEditAction
{
  /**
   * Shared between getState and invoke; getState overwrites it on every call, including with null,
   * which makes the next invoke build a new event from the current selection.
   */
  private IClientEvent m_lastEvent = null;

  private boolean m_bContextMenuAction = false;

  APropertiesAction(AOperation operation, IScriptActionHandler handler)
  {
    super(operation, handler);
  }

  /**
   * Passes a null operation and marks the instance as a context menu action, the only case in
   * which invoke opens the dialog.
   */
  public APropertiesAction(IScriptActionHandler handler)
  {
    super(null, handler);
    m_bContextMenuAction = true;
  }

  public void invoke(IScriptActionHandler handler)
  {
    if(m_lastEvent == null)
    {
      m_lastEvent = AClientEventFactory.createEvent(
          3000, 81,
          handler.getSelectedScriptPanel().getSelection());
    }

    // Requires exactly one selected node; the null check covers createEvent returning null.
    if (m_lastEvent != null && m_lastEvent.getSelectedNodes().length == 1
        && m_bContextMenuAction)
    {
      if (handler
        .getIContainer()
        .getCommonDialogsController()
        .isPageAvaible(ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES,
          m_lastEvent))
      {
        String sTitle = handler.getBundle().getString(
          "ID_GUIACTION_TYPE.PROPERTIES.MNI");
        handler
          .getIContainer()
          .getCommonDialogsController()
          .startOptionDialog(ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES,
            m_lastEvent, sTitle, null);
      }
    }

  }

  public AGuiActionState getState(IClientEvent event)
  {
    m_lastEvent = event;

    if (m_actionExecuter.getIContainer().getModuleController()
      .isModuleSelected(AModuleType.SCRIPTEDITOR))
    {
      if (m_lastEvent == null)
      {
        return (m_actionExecuter.getSelectedScriptPanel() != null ? AGuiActionState.ACTIVE
          : AGuiActionState.INACTIVE);
      }
      else
      {
        // An empty selection disables the command. A non-empty one is judged only by its first
        // node's kind, and kinds not listed below fall through to INACTIVE.
        if (m_lastEvent.getSelectedNodes().length == 0)
        {
          return AGuiActionState.INACTIVE;
        }
        else
        {
          ANodeKind kind = m_lastEvent.getSelectedNodes()[0].getKind();
          if (kind == ANodeKind.REPORTDESIGNER_ITEM)
          {
            if (m_actionExecuter
              .getIContainer()
              .getCommonDialogsController()
              .isPageAvaible(ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES,
                m_lastEvent))
            {
              return AGuiActionState.ACTIVE;
            }
            else
            {
              return AGuiActionState.INACTIVE;
            }
          }
          else if (kind == ANodeKind.REPORT || kind == ANodeKind.REPORTTEMPLATE
              || kind == ANodeKind.CLIENT_SCRIPT
              || kind == ANodeKind.TRANSFORMATION
              || kind == ANodeKind.WEBPUBLISHER_SCRIPT)
          {
            return AGuiActionState.ACTIVE;
          }
        }
      }
    }
    return AGuiActionState.INACTIVE;
  }

  public int[] getEventsForUpdate()
  {
    return new int[] { 3000, 6218 };
  }

  public AGuiActionOperation getGuiActionOperation()
  {
    return AGuiActionOperation.SCRIPT_PROPERTIES;
  }
}
