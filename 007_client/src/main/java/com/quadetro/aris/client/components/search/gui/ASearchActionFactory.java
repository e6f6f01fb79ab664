/*
 * Builds the search component's GUI actions for an action ID. Each action wraps a search dialog,
 * result removal or result copy action, localized with the input's interface locale. The
 * single-argument overload uses the placeholder nodes made at construction. The event overload
 * takes its nodes from the client event and builds only the copy action itself, passing every
 * other ID to the node overload, which throws IllegalArgumentException for IDs it does not handle.
 */
package com.quadetro.aris.client.components.search.gui;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.configuration.gui.actions.AActionID;
import com.quadetro.aris.client.components.search.gui.actions.ASearchDialogAction;
import com.quadetro.aris.client.components.search.gui.actions.ASearchResultCopyAction;
import com.quadetro.aris.client.components.search.gui.actions.ASearchResultRemoveAction;
import com.quadetro.aris.client.components.search.logic.ASearchHelper;
import com.quadetro.aris.client.components.search.testid.ASearchPopupMenuID;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.utils.os.OperatingSystemHelper;

import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

public class ASearchActionFactory {

  private IActionInput m_ActionInput;

  private INodeId[]    m_SelectedNodes;

  public ASearchActionFactory(IActionInput input) {
    m_ActionInput = input;
    // Placeholder nodes let getAction(actionID) build actions when no real selection is at hand.
    m_SelectedNodes = ASearchHelper.createDummyNode();
  }

  public AGuiAction getAction(AActionID actionID) {

    return getAction(actionID, m_SelectedNodes);
  }

  /**
   * Get the AGuiAction by the actionID.
   * 
   * @param actionID Action ID for the Action to use
   * @param selectedNodes Node being selected in the Client
   * @return instance of AGuiAction
   * @throws IllegalArgumentException if actionID is not supported.
   */
  public AGuiAction getAction(AActionID actionID, INodeId[] selectedNodes) {

    AGuiAction guiAction;

    // IDs are compared by reference, so only the AActionID constants themselves match.
    if (actionID == AActionID.SEARCH_ACTION_ID) {
      guiAction = AGuiActionType.SEARCH.createMenuAction(new ASearchDialogAction(m_ActionInput, selectedNodes), m_ActionInput.getInterfaceLocale());
      // Both popup variants get the same popup find ID, while the toolbar and delete actions keep
      // whatever ID createMenuAction or createToolBarAction gives them.
      guiAction.setActionID(ASearchPopupMenuID.POPUP_FIND_ID);
    }
    else if (actionID == AActionID.SEARCH_ACTION_FOR_DESIGNER_POPUP) {
      guiAction = AGuiActionType.SEARCH_FOR_DESIGNER_POPUP.createMenuAction(new ASearchDialogAction(m_ActionInput, selectedNodes), m_ActionInput
              .getInterfaceLocale());
      guiAction.setActionID(ASearchPopupMenuID.POPUP_FIND_ID);
    }
    else if (actionID == AActionID.SEARCH_TOOLBAR_ACTION_ID) {
      guiAction = AGuiActionType.SEARCH.createToolBarAction(new ASearchDialogAction(m_ActionInput, selectedNodes), m_ActionInput.getInterfaceLocale());
    }
    else if (actionID == AActionID.SEARCHRESULT_DELETE_ACTION_ID) {
      guiAction = AGuiActionType.DELETE.createMenuAction(new ASearchResultRemoveAction(m_ActionInput, selectedNodes), m_ActionInput.getInterfaceLocale());
    }
    else {
      throw new IllegalArgumentException();
    }
    return guiAction;
  }

  public AGuiAction getAction(AActionID actionID, IClientEvent event) {

    INodeId[] selectedNodes = event.getSelectedNodes();
    AGuiAction guiAction = null;

    if (AActionID.SEARCHRESULT_COPY_ACTION_ID == actionID) {
      // The copy action needs the result table that raised the event; for any other source no
      // action is built and null is returned.
      if (event.getEvent().getSource() instanceof AResultSortableTable) {
        guiAction = AGuiActionType.COPY.createMenuAction(new ASearchResultCopyAction(m_ActionInput, selectedNodes, (AResultSortableTable) event.getEvent().getSource()), m_ActionInput.getInterfaceLocale());
        // Ctrl+C accelerator, with the modifier mask taken from OperatingSystemHelper so it
        // follows the platform's control key.
        guiAction.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_C, OperatingSystemHelper.getActionEventCtrlMask(), false));
      }
    }
    else {
      // Any other ID, including an unsupported one, reaches the node overload and may throw there.
      guiAction = getAction(actionID, selectedNodes);
    }
    return guiAction;
  }
}
