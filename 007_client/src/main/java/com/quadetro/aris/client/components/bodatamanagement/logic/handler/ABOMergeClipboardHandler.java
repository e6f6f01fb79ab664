/*
 * Supplies clipboard copy and paste for the data management component, with paste meaning a merge
 * into the target node. Each call returns a new broker, source handler or target handler; they
 * read the component's current selection and refresh flag through the enclosing instance. Copy
 * needs refresh enabled and a first selected node that is an analysis group or sheet. Cut is never
 * offered. Paste goes through the component's own first broker, which asks the copy-paste helper
 * about the clipboard's source nodes against the target node. Performing a paste starts a merge.
 */
package com.quadetro.aris.client.components.bodatamanagement.logic.handler;

import com.quadetro.aris.client.components.bodatamanagement.ABODataManagement;
import com.quadetro.aris.client.components.bodatamanagement.IBODataManagement;
import com.quadetro.aris.client.components.bodatamanagement.logic.ABOCopyPasteHelper;
import com.quadetro.aris.client.framework.handler.IClipboardHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.transfer.IClipboardBroker;
import com.quadetro.aris.client.framework.transfer.IClipboardSourceHandler;
import com.quadetro.aris.client.framework.transfer.IClipboardTargetHandler;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;
import com.quadetro.aris.client.framework.transfer.implementation.ATransferSourceContext;
import com.quadetro.aris.client.framework.transfer.implementation.ATransferTargetContext;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;

public class ABOMergeClipboardHandler implements IClipboardHandler {
  private final IBODataManagement m_DMComponent;



  public ABOMergeClipboardHandler(IBODataManagement component) {
    m_DMComponent = component;
  }

  
  public IClipboardBroker[] getClipboardBrokers() {
    return new IClipboardBroker[] { new AClipboardBroker() };
  }

  public IClipboardSourceHandler getClipboardSourceHandler() {
    return new AClipboardSourceHandler();
  }

  public IClipboardTargetHandler getClipboardTargetHandler() {
    return new AClipboardTargetHandler();
  }

  private INodeId[] getSelectedNodes() {
      return m_DMComponent.getSelectionHandler().getSelectedNodes();
  }

  private int getComponentId() {
    return m_DMComponent.getComponentId();
  }

  /**
   * The node's database context must implement IDatabaseAccessHandler, otherwise the cast in
   * getDatabaseAccess throws ClassCastException.
   */
  public static long getSessionId(INodeId node) {
    return getDatabaseAccess(node.getDatabaseContext()).getDBSessionId();
  }
  
  private static IDatabaseAccessHandler getDatabaseAccess(IDatabaseContext dbContext)
  {
    return (IDatabaseAccessHandler) dbContext;
  }
  
  private class AClipboardBroker implements IClipboardBroker {

    /**
     * The answer relies on the clipboard controller's current content rather than the
     * sourceContext argument.
     */
    public boolean canPaste(ITransferSourceContext sourceContext, ITransferTargetContext targetContext, boolean permissionCheck) {
 
      INodeId[] selectedNodes = m_DMComponent.getContainer().getClipboardController().getClipboardContent(false).getSourceNodes();
    return ABOCopyPasteHelper.isPastePossible(targetContext.getTargetNode(), selectedNodes, m_DMComponent.getContainer());
    }
    
    /**
     * The merge is started through the component, and its boolean result becomes the paste result.
     */
    public boolean paste (ITransferSourceContext  sourceContext, ITransferTargetContext targetContext) {

        return ABODataManagement.startMerge(sourceContext, targetContext,m_DMComponent);
    }
  }
  



private class AClipboardSourceHandler implements IClipboardSourceHandler {
  public ITransferSourceContext getSourceContext() {
    return new ATransferSourceContext(getComponentId(), getSelectedNodes(), null);
  }

  
  /**
   * Copy is disabled during a refresh or with an empty selection; otherwise only the first node's
   * kind decides.
   */
  public boolean isCopyEnable() {
	  if(!m_DMComponent.isRefreshEnabled()) return false;
	  if (getSelectedNodes().length == 0) {
	      return false;
	    }
	    else {
	      return (getSelectedNodes()[0].getKind() == ANodeKind.BO_ANALYSISGRP) || (getSelectedNodes()[0].getKind() == ANodeKind.BO_SHEET);
	    }
  }

  
  public boolean isCutEnable() {
    return false;
  }
  
  /**
   * Nothing has to be undone or cleaned up after a paste, since copy never removes the source
   * nodes.
   */
  public void pasteComplete(ITransferSourceContext sourceContext, boolean success) {

  }
}
  


private class AClipboardTargetHandler implements IClipboardTargetHandler {
  public ITransferTargetContext getTargetContext() {
    // With nothing selected the target context carries a null node, and whether that can be pasted
    // is left to the broker's check.
    if (getSelectedNodes().length == 0) {
      return new ATransferTargetContext(getComponentId(), null);
    }
    return new ATransferTargetContext(getComponentId(), getSelectedNodes()[0]);
  }

  
  /**
   * The component's own clipboard handler builds the target context and supplies broker 0 for the
   * check, so paste enabling and canPaste follow the same path.
   */
  public boolean isPasteEnable() {
	  if (!m_DMComponent.isRefreshEnabled()) return false;
	  ITransferSourceContext clipboardContent = m_DMComponent.getContainer().getClipboardController().getClipboardContent(false);
	  ITransferTargetContext targetContext = m_DMComponent.getClipboardHandler().getClipboardTargetHandler().getTargetContext();
	  return m_DMComponent.getClipboardHandler().getClipboardBrokers()[0].canPaste(clipboardContent, targetContext, true);
  }
  
  public void pasteComplete(ITransferTargetContext targetContext, boolean success) {
  }
}
}
