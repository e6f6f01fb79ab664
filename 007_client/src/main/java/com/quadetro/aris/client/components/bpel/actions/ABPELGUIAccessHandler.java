/*
 * Registers the BPEL actions with the client's main menu and context menu; it adds no toolbar
 * entries. Each call creates fresh handler objects: always the export action, and the update
 * action as well when the "sa" license module is present and the SOA plugin reports a BPEL update.
 * Each handler is wrapped in an ABPELGUIAction and placed at the path given by the handler's own
 * menu or popup configuration.
 */
package com.quadetro.aris.client.components.bpel.actions;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.gui.testid.AMainMenuID;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.p2a.config.ISoaPlugin;

public class ABPELGUIAccessHandler implements IGuiAccessHandler {

  private final IActionInput m_actionInput;

  public ABPELGUIAccessHandler(IActionInput p_actionInput) {
    m_actionInput = p_actionInput;
  }

  private IActionInput getInput() {
    return m_actionInput;
  }

  @Override
  public void createGuiBarAccess(IGuiBarAccess p_toolbarAccess, IGuiBarAccess p_menuAccess) {
    addMenuActions(p_menuAccess, getInput());
    addToolbarActions(p_toolbarAccess, getInput());
  }

  @Override
  public void createPopupAccess(IPopupAccess p_popupAccess, IClientEvent p_event) {
    INodeId[] selectedNodes = p_event.getSelectedNodes();
    addPopupActions(p_popupAccess, getInput(), selectedNodes);
  }

  private static void addMenuActions(IGuiBarAccess p_menuAccess, IActionInput p_actionInput) {
    addMenuAction(p_menuAccess, new AExportAction(p_actionInput));
    
    // The license is checked first, so the plugin is queried only for licensed clients.
    if (p_actionInput.getIClientContainer().getLicenseController().checkModule("sa") && isBPELUpdateAvailable()) {
      addMenuAction(p_menuAccess, new ASoaBpelUpdateAction(p_actionInput));
    }
  }

  private static void addMenuAction(IGuiBarAccess p_menuAccess, IBPELActionHandler p_handler) {
    ABPELGUIAction action = new ABPELGUIAction(p_handler, false);
    // Every menu entry gets this same action ID, the update action as well as the export action.
    action.setActionID(AMainMenuID.EXPORT_BPEL_WSDL_FORMAT_ID);
    p_menuAccess.addGuiAction(p_handler.getMenuActionConfig().getPathType().getPath(), action);
  }

  private static void addToolbarActions(IGuiBarAccess p_toolbarAccess, IActionInput p_actionInput) {
    // no toolbar actions are added
  }

  private static void addPopupActions(IPopupAccess p_popupAccess, IActionInput p_actionInput, INodeId[] p_nodeIds) {
    addPopupAction(p_popupAccess, new AExportAction(p_actionInput), p_nodeIds);
    
    if (p_actionInput.getIClientContainer().getLicenseController().checkModule("sa") && isBPELUpdateAvailable()) {
      addPopupAction(p_popupAccess, new ASoaBpelUpdateAction(p_actionInput), p_nodeIds);
    }
  }

  private static void addPopupAction(IPopupAccess p_popupAccess, IBPELActionHandler p_handler,
      INodeId[] p_selectedNodes) {
    // A handler that rejects the current selection gets no popup entry at all, rather than a
    // disabled one.
    if (!p_handler.isValidSelection(p_selectedNodes)) {
      return;
    }
    // Storing the selection before wrapping means execute runs on exactly the nodes the popup was
    // built for.
    p_handler.setSourceNodes(p_selectedNodes);

    ABPELGUIAction action = new ABPELGUIAction(p_handler, true);
    p_popupAccess.addPopupAction(p_handler.getPopupActionConfig().getPathType().getPath(), action);
  }

  private static boolean isBPELUpdateAvailable() {
    // Looks up the SOA plugin through the client runtime's plugin manager on every call; the
    // answer is not cached.
    ISoaPlugin soaPlugin = AClientRuntime.theInstance().getPluginManager().getPlugin(ISoaPlugin.class);
    return soaPlugin.isBpelUpdateAvailable();
  }

}
