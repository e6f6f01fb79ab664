/*
 * Removes the variant behind the single selected node through the server's variants access
 * handler, then tells the explorer which nodes changed. execute filters the selection with
 * transformNodes, places the server call between beginSWCConcerningAction and
 * endSWCConcerningAction on the command controller, and reports server failures in a dialog.
 * isActive applies the same filter, so it returns true only when exactly one node is left.
 * isVisible requires every selected node to be a variant node. The constructor keeps its own copy
 * of the nodes because transformNodes rewrites the array it is given in place.
 */
package com.quadetro.aris.client.components.variants.gui.actions.handler;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.variants.gui.IVariantActionInput;
import com.quadetro.aris.client.components.variants.logic.IVariantNodeId;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.ILocalObjectId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.client.serverproxy.variants.AVariantsException;
import com.quadetro.aris.client.serverproxy.variants.IVariantsAccessHandler;
import com.quadetro.aris.cltech.common.core.variantstypes.ServerVariantsException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.utils.resource.IResourceBundle;

public class ARemoveVariantOperationHandler extends AVariantOperationHandler {
  /**
   * Snapshot of the nodes as passed in, taken before transformNodes can overwrite type-2 entries
   * in the shared array with master node ids; a null argument becomes an empty array.
   */
  private INodeId[] m_orgNodes;

  public ARemoveVariantOperationHandler(IVariantActionInput input, INodeId[] nodes) {
    super(input, nodes);
    if (nodes != null) {
      m_orgNodes = new INodeId[nodes.length];
      System.arraycopy(nodes, 0, m_orgNodes, 0, m_orgNodes.length);
    } else {
      m_orgNodes = new INodeId[0];
    }
  }

  @Override
  public void execute() {
    try {
      IVariantsAccessHandler varAccess = null;
      // Any type-1 or type-3 node yields an empty array and ends execute here with no server call;
      // type-2 entries are replaced by their master node in the stored selection itself.
      INodeId[] nodes = transformNodes(getSelectedNodes());
      
      if (null == nodes || 0 == nodes.length) {
        return;
      }
      
      try {
        IObjectId objId = getSelectedNode().getObjectId();
        
        // Without a local object id there is no OID to begin the action, so nothing is removed,
        // yet the finally block still runs and the explorer is still notified.
        if (objId instanceof ILocalObjectId) {
          IOID oid = ((ILocalObjectId)objId).getOID();
          
          getInput().getIClientContainer().getCommandController().beginSWCConcerningAction(oid, 221, true);
          
          varAccess = getVariantsAccessHandler();
          // Only the first filtered node is sent, which matches isActive accepting exactly one.
          varAccess.removeVariant(nodes[0]);
        }
      } finally {
        // Runs whether removeVariant succeeds, throws or is skipped, so the command controller's
        // action is always ended.
        getInput().getIClientContainer().getCommandController().endSWCConcerningAction();
      }
      
      // With an explorer node, only that node is refreshed and then navigated to; without one, all
      // originally selected nodes are refreshed.
      INodeId invalidNode = getInput().getExplorerNode();
      if(invalidNode == null) {
        AExplorerHelper.notifyNodesChanged(getInput().getClientComponent(), m_orgNodes);
      } else {
      	AExplorerHelper.notifyNodesChanged(getInput().getClientComponent(), new INodeId[] {invalidNode});
      	getInput().getClientComponent().getContainer().getCommandController().gotoNode(invalidNode, true);
      }
    } catch (AVariantsException variantsEx) {
      AClientDebug.println(this, "error removing variant");
      AClientDebug.printStackTrace(variantsEx);
      // Server errors arrive as the cause; a server error with another code only reaches the debug
      // log, while other causes show the generic removal failure message.
      Throwable cause = variantsEx.getCause();
      
      if (cause instanceof ServerVariantsException) {
        ServerVariantsException varCause = (ServerVariantsException)cause;
        
        // 3004: the object is locked
        if(varCause.m_lErrorCode == 3004) {
          IResourceBundle resourceBundle = getInput().getResourceAccessHandler().getBundle();
          
          AMessageDialog.showError(getInput().getParentFrame(), 
                                   resourceBundle.getString("ID_VARIANTS_COMPONENT.ErrorTitle.Remove.ObjLocked.DBT"),
                                   resourceBundle.getString("ID_VARIANTS_COMPONENT.New.ErrorTitle.DBT"));
        }
      } else {
        handleFailure("ID_VARIANTS_COMPONENT.Remove.ErrorTitle.DBT",
                      "ID_VARIANTS_COMPONENT.Remove.ErrorMessage.ERR");
      }
    }
  }

  @Override
  public boolean isActive(INodeId[] nodes) {
    // Example: one type-2 variant becomes its master node, so the length is 1 and the result is
    // true; two nodes, or any type-1 or type-3 node, give false.
    nodes = transformNodes(nodes);
    return (null != nodes && 1 == nodes.length);
  }
  
  private INodeId[] transformNodes(INodeId[] nodes) {
    INodeId node = null;
    
    for (int i = 0; i < nodes.length; i++) {
      node = nodes[i];
      
      if (node instanceof IVariantNodeId) {
        IVariantNodeId varNode = (IVariantNodeId)node;

        switch (varNode.getVariantType()) {
          case 1:
          case 3:
          	return new INodeId[] {};
          case 2:
            // a variant is replaced by its master node
            nodes[i] = varNode.getMasterNodeId();
            break;
          default:
            break;
        }
      }
    }
    
    return nodes;
  }

  @Override
  public boolean isVisible(INodeId[] nodes) {
    INodeId[] selectedNodes = getSelectedNodes();
    
    for (INodeId node : selectedNodes) {
      if (!(node instanceof IVariantNodeId)) {
        return false;
      }
    }
    
    return super.isVisible(nodes);
  }

  @Override
  public String getDebugId() {
    return("remove variant operation handler");
  }
}
