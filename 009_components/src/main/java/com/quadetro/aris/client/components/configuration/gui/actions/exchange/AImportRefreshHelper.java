/*
 * Refreshes the configuration tree after an import. forceMethodRefresh builds archive info from
 * the selected node's ASN and asks the method access handler to force a refresh. refresh clears
 * the method extension node cache and the attribute path cache. It then, on the Swing event
 * thread, fires explorer tree updates for the selected node, the method extension node and, when
 * present, the font node, and finally reports success.
 */
package com.quadetro.aris.client.components.configuration.gui.actions.exchange;

import com.quadetro.aris.client.components.configuration.gui.actions.AActionEventHelper;
import com.quadetro.aris.client.components.configuration.gui.actions.ANodeActionHelper;
import com.quadetro.aris.client.components.configuration.logic.handler.AConfigurationNodeID;
import com.quadetro.aris.client.components.configuration.logic.handler.ANodeHelper;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.AFatherNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.infocreator.AAttributePathCache;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.framework.gui.AGuiHelper;

import javax.swing.SwingUtilities;

/**
 * Handles refreshing of all meta tree nodes after import.
 */
class AImportRefreshHelper {

  private AImportRefreshHelper() {
  }
  
  /**
   * Casts the selection to AConfigurationNodeID, so the selected node must be of that type. The
   * new archive info keeps the node's ASN but pairs it with the fixed value 2 in place of the
   * node's own second value.
   */
  static void forceMethodRefresh(final ANodeActionHelper p_actionHelper) {
    AConfigurationNodeID methodExtensionsNodeID = (AConfigurationNodeID) p_actionHelper.getSelectedNode();
    AArchiveSequenceInfo arcInfo = new AArchiveSequenceInfo(methodExtensionsNodeID.getArchiveSequenceInfo().getASN(), 2);
    p_actionHelper.getConfigProxy().getConfigMethodAccessHandler().forceRefreshMethod(arcInfo);
  }

  static void refresh(final ANodeActionHelper p_actionHelper, final String p_TitleKey,
      final String p_MessageKey) {
    // The selection is captured here, on the calling thread, so the queued update uses the node
    // that was selected when refresh was called.
    final INodeId selectedNode = p_actionHelper.getSelectedNode();
    final AFatherNodeHandler methodExtensionHandler = ANodeHelper.getMethodExtensionMetaNodeHandler(p_actionHelper
        .getSelectedNode());
    // Without a method extension handler, only a refresh outside the navigation is requested and
    // handleSuccess is never called, so no success message appears.
    if (null == methodExtensionHandler) {
      p_actionHelper.getActionInput().getClientComponent().getContainer().getCommandController().refreshOutsideNavigation();
      return;
    }
    final AFatherNodeHandler fontHandler = ANodeHelper.getFontMetaNodeHandler(p_actionHelper.getSelectedNode());
    // Both caches are cleared before the updates are queued, so the tree updates fired later
    // rebuild from fresh data and not from cached entries.
    methodExtensionHandler.clearNodeCacheRecursiv();
    AAttributePathCache.refresh();
    // Tree updates and the wait cursor are Swing work, so they are posted to the event dispatch
    // thread; callers such as the template import worker thread run outside it.
    SwingUtilities.invokeLater(new Runnable() {
      @Override
      public void run() {
        AGuiHelper.setWaitCursor(p_actionHelper.getActionInput().getParentFrame(), true);
        updateSelection(p_actionHelper, selectedNode);
        updateSelection(p_actionHelper, (INodeId) methodExtensionHandler.getID());
        if (fontHandler != null) {
          updateSelection(p_actionHelper, (INodeId) fontHandler.getID());
        }
        AGuiHelper.setWaitCursor(p_actionHelper.getActionInput().getParentFrame(), false);
        p_actionHelper.handleSuccess(p_TitleKey, p_MessageKey);
      }
    });
  }

  private static void updateSelection(ANodeActionHelper p_actionHelper, INodeId p_node) {
    AActionEventHelper.fireExplorerTreeUpdate(p_actionHelper.getActionInput().getClientComponent(), p_node);
  }
}
