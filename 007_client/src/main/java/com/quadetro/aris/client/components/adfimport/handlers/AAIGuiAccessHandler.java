/*
 * Registers the import action with the client's menu and its popup menu, both using the IMPORT_ADF
 * action type and the same action ID. The menu entry is built without a selection. The popup entry
 * gets the nodes selected in the triggering event. Both entries are marked active when they are
 * created, and their labels come from the common bundle in the component's interface locale.
 */
package com.quadetro.aris.client.components.adfimport.handlers;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.components.adfimport.IAIClientComponent;
import com.quadetro.aris.client.components.adfimport.actions.AAIImportAction;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.framework.testframework.ActionID;
import com.quadetro.utils.resource.IResourceBundle;

public class AAIGuiAccessHandler implements IGuiAccessHandler
{
  private IAIClientComponent m_component;

  public AAIGuiAccessHandler(IAIClientComponent component)
  {
    m_component = component;
  }

  /**
   * Only menuAccess receives the action; it is added with no group.
   */
  public void createGuiBarAccess(IGuiBarAccess guiBarAccess, IGuiBarAccess menuAccess)
  {
    AGuiAction guiAction = AGuiActionType.IMPORT_ADF.createMenuAction(getCommonBundle(),
        new AAIImportAction(m_component),
        new ActionID("ID_GUIACTION_TYPE.IMPORT_ADF"));
    guiAction.setState(AGuiActionState.ACTIVE);
    menuAccess.addGuiAction(null, guiAction);
  }

  /**
   * A new action is built for each popup request, so it always carries that event's current node
   * selection.
   */
  public void createPopupAccess(IPopupAccess popupAccess, IClientEvent event)
  {
    AGuiAction guiAction = AGuiActionType.IMPORT_ADF.createPopupMenuAction(getCommonBundle(),
        new AAIImportAction(m_component, event.getSelectedNodes()),
        new ActionID("ID_GUIACTION_TYPE.IMPORT_ADF"));
    guiAction.setState(AGuiActionState.ACTIVE);
    popupAccess.addPopupAction(null, guiAction);
  }

  private IResourceBundle getCommonBundle()
  {
    return ACommonBundle.getBundle(m_component.getInterfaceLocale());
  }
}
