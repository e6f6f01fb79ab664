/*
 * Deletes the selected search result nodes after the user confirms. An empty or null selection
 * returns before any dialog, so getParentFrame always sees at least one node. The confirmation and
 * the delete handler's own dialogs share one parent frame. It is taken from the first result node
 * when that node is an AResultNode, else from the action input.
 */
package com.quadetro.aris.client.components.search.gui.actions;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.helper.AActionInput;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.ariswebexplorer.handler.AExplorerCustomDeleteHandler;
import com.quadetro.aris.client.components.search.logic.AResultNode;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.awt.Frame;

public class ASearchResultRemoveAction
  extends ASearchAction
{
  private static final String RES_KEY_PREFIX = "ID_RESULT_TABLE_PANEL";
  
  public ASearchResultRemoveAction(IActionInput actionInput, INodeId[] selectedNodes)
  {
    super(actionInput, selectedNodes);
  }
  
  public String getDebugId()
  {
    return "search result remove action";
  }
  
  public void execute()
  {
    INodeId[] selectedNodes = getSelectedNodes();
    if ((selectedNodes == null) || (selectedNodes.length == 0)) {
      return;
    }
    Frame parentFrame = getParentFrame();
    
    int answer = AMessageDialog.showConfirmDialog(parentFrame, getActionInput().getString("ID_RESULT_TABLE_PANEL.ConfirmDeletion.INF"));
    // Any answer other than 0 leaves the nodes untouched.
    if (answer != 0) {
      return;
    }
    // A fresh action input carries the same component, resources and profile but the chosen parent
    // frame, so dialogs raised by the delete handler attach to it.
    IActionInput actionInput = new AActionInput(getActionInput().getClientComponent(), getActionInput().getResourceAccessHandler(), getActionInput().getProfile(), parentFrame);
    
    AExplorerCustomDeleteHandler handler = new AExplorerCustomDeleteHandler(actionInput);
    handler.delete(selectedNodes);
  }
  
  /**
   * Only the first node is inspected; a mixed selection still uses that node's frame.
   */
  private Frame getParentFrame()
  {
    Frame parentFrame = null;
    INodeId[] selectedNodes = getSelectedNodes();
    if ((selectedNodes[0] instanceof AResultNode)) {
      parentFrame = ((AResultNode)selectedNodes[0]).getParentFrame();
    } else {
      parentFrame = getActionInput().getParentFrame();
    }
    return parentFrame;
  }
}
