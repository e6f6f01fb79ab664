/*
 * Reacts to client events for the data management component, after first passing each event to an
 * optional delegate handler. Refresh-start and refresh-finish events toggle the component's
 * refresh flag, and selection events refresh its GUI access. Some selection events may also set or
 * clear the component's base object: those whose source component id is 66 and whose first node is
 * a NET or SERVER node or lives in a BO-type database. The base object becomes the selected node
 * only when exactly one connected DATABASE or BO_ANALYSISGRP node is selected and the logged-in
 * user holds the data management function privilege.
 */
package com.quadetro.aris.client.components.bodatamanagement.logic.handler;

import com.quadetro.aris.client.components.bodatamanagement.IBODataManagement;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.AFunctionPrivilegeHelper;
import com.quadetro.aris.common.ADebug;

public class ABODataManagementEventHandler implements IEventHandler {
  private IBODataManagement m_dataManagement;
  private IEventHandler m_delegateHandler;
  
  public ABODataManagementEventHandler(IBODataManagement bodm, IEventHandler delegate) {
    m_dataManagement = bodm;
    m_delegateHandler = delegate;
  }
  
  /**
   * When a delegate is present it sees each event first, and this handler's own reaction then runs
   * for every event, whatever the delegate did.
   */
  public void processEvent(IClientEvent event) {
    if (m_delegateHandler != null) {
      m_delegateHandler.processEvent(event);
    }
    
    handleEvent(event);
  }
  
  
  private void handleEvent(IClientEvent event) {
    // Only selections coming from source component 66 may change the base object; selections from
    // other sources just refresh GUI access.
    boolean sourceIsModelTree = event.getSourceCompId() == 66;
    
    // Unlisted event ids fall through to the default case and are ignored.
    switch (event.getID()) {
      // refresh of nodes started
      case 5014:
      {
        m_dataManagement.setRefreshEnabled(false);
        m_dataManagement.updateGuiAccess(event.getSelectedNodes());
      }
      break;
      // refresh of nodes finished
      case 5015:
      {
        m_dataManagement.setRefreshEnabled(true);
        m_dataManagement.updateGuiAccess(event.getSelectedNodes());
      }
      break;
      
      // selection changed
      case 6202:
      case 6203:
      case 6218:
      case 6411:
      {
        INodeId[] nodes = event.getSelectedNodes();
        UpdateAndHandleSelection(nodes, sourceIsModelTree);
      }
      break;
      default:
        break;
    }
  }


  /**
   * GUI access is refreshed for every selection event, but the base object is reconsidered only
   * past this gate. Example: a single NET node from component 66 passes here, fails
   * isValidSelection and so clears the base object.
   */
  private void UpdateAndHandleSelection(INodeId[] nodes, boolean sourceIsModelTree) {
    m_dataManagement.updateGuiAccess(nodes);        
    if ( sourceIsModelTree    && 
            ((nodes.length != 0) &&
             (nodes[0].getKind() == ANodeKind.NET    ||
              nodes[0].getKind() == ANodeKind.SERVER ||
                  isDbTypeBO(nodes[0])))){
      handleSelectionChanged(nodes);
    }
  }  
  
  private static boolean isDbTypeBO(INodeId node){
    return node.getDatabaseContext().getDatabaseType().compareTo(ADatabaseType.BO) == 0;
  }
  
  private void handleSelectionChanged(INodeId[] nodes) {
    if (isValidSelection(nodes)) {
      m_dataManagement.setBaseObject((hasFunctionRight(nodes[0].getDatabaseContext())) ? 
              nodes[0] : null);
    } 
    else {
      m_dataManagement.setBaseObject(null);
    }
  }
  
  
  /**
   * Valid means exactly one non-null node on a connected database whose kind is BO_ANALYSISGRP or
   * DATABASE; two selected databases, for instance, are rejected.
   */
  private static boolean isValidSelection(INodeId[] nodes) {
    if (nodes == null || nodes.length != 1 || nodes[0] == null ||
        !nodes[0].getDatabaseContext().isConnected()) {
      return false;
    }
    return (nodes[0].getKind() == ANodeKind.BO_ANALYSISGRP)||
           (nodes[0].getKind() == ANodeKind.DATABASE);
  }
    
  /**
   * Privilege lookup errors are logged and treated as missing the right, so the base object is
   * cleared rather than set.
   */
  private static boolean hasFunctionRight(IDatabaseContext dbContext) {
    if (!dbContext.isConnected()) {
      return false;
    }
    
    try {
      return AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege(dbContext, AFunctionPrivilegeHelper.BO_DATAMANAGEMENT);
    }
    catch (AAdminException ex) {
      ADebug.printStackTrace(ex);
    }
    
    return false;
  }
}
