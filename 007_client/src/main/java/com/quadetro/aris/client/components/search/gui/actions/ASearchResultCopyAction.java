/*
 * Copies the search result table's clipboard content to the container clipboard. The Transferable
 * comes from the table, and the current selection plus the component id travel with it in a
 * transfer source context. The selection is passed as stored; it is not checked for null or
 * emptiness.
 */
package com.quadetro.aris.client.components.search.gui.actions;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.search.gui.AResultSortableTable;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.transfer.implementation.ATransferSourceContext;

import java.awt.datatransfer.Transferable;

public class ASearchResultCopyAction
  extends ASearchAction
{
  /**
   * Supplies the copied data; the inherited selection only describes its source nodes.
   */
  private final AResultSortableTable m_ResultSortableTable;
  
  public ASearchResultCopyAction(IActionInput actionInput, INodeId[] selectedNodes, AResultSortableTable table)
  {
    super(actionInput, selectedNodes);
    this.m_ResultSortableTable = table;
  }
  
  public String getDebugId()
  {
    return "search result copy action";
  }
  
  public void execute()
  {
    IClientComponent clientComponent = getActionInput().getClientComponent();
    
    Transferable transferable = this.m_ResultSortableTable.getClipboardContent();
    
    ATransferSourceContext sourceContext = new ATransferSourceContext(clientComponent.getComponentId(), getSelectedNodes(), transferable);
    
    // Replaces whatever the container clipboard held before.
    clientComponent.getContainer().getClipboardController().setClipboardContent(sourceContext);
  }
}
