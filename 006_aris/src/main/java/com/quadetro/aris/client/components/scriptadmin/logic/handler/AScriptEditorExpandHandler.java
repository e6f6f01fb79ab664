package com.quadetro.aris.client.components.scriptadmin.logic.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.scriptadmin.logic.IResourceProvider;
import com.quadetro.aris.client.components.scriptadmin.login.AScriptAdminLogin;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

import javax.swing.tree.ExpandVetoException;

/**
 * Expand handler for tree navigation tree of explorer.<br>
 * <br>
 * This class specifies the explorer nodes in case of ScriptEditor selection.
 */
public class AScriptEditorExpandHandler extends AScriptNodeProviderHandler {
  /**
   * C'tor
   * 
   * @param resourceProvider
   *          The resource provider
   * @param providerLogin
   *          The script administration login
   */
  public AScriptEditorExpandHandler(IResourceProvider resourceProvider, AScriptAdminLogin providerLogin) {
    super(resourceProvider, providerLogin);
  }

  /**
   * Decides whether an authentication must be performed by the repository for requests to this manager.
   * 
   * @return True if the ScriptEditor module is selected, false otherwise
   */
  protected boolean mustAuthenticate() {
    //	Perform authentication for this module only.
    return m_resourceProvider.getIContainer().getModuleController().isModuleSelected(AModuleType.SCRIPTEDITOR);
  }

  /**
   * Retrieves the context specific children for the node in tree for scripteditor perspective. Server, common evaluation
   * and category nodes are handled here, all others by the base class.
   * 
   * @param parentLabel
   *          The parent label
   * @return The instances (array) of {@link AExplorerNode}.
   * @throws ExpandVetoException
   *           If a connected server node is expanded while no authentication is to be performed.
   * @see com.quadetro.aris.client.components.scriptadmin.logic.handler.AScriptNodeProviderHandler#getTreeChildren(IIdentifier)
   */
  public AExplorerNode[] getTreeChildren(IIdentifier parentLabel) throws ExpandVetoException {
    // Retrieve the context specific children for nodes in tree.
    if (!(parentLabel instanceof INodeId)) {
      // A label that is not an INodeId has no children in this tree, so an empty array is returned
      // rather than null.
      return new AExplorerNode[] {};
    }
    INodeId parentNodeId = (INodeId)parentLabel;
    if (parentNodeId == null) {
      return new AExplorerNode[] {};
    }

    AExplorerNode[] explorerNodes = null;

    // Only server, common evaluation and category nodes are expanded here; every other node kind
    // goes to the base class.
    if (parentNodeId.getKind() == ANodeKind.SERVER) {
      if (parentNodeId.getServerContext().isConnected()) {
    	// special case
    	if (mustAuthenticate()) {
    		// A connected server expands to the evaluation root only while the ScriptEditor module
    		// is selected, because mustAuthenticate ties authentication to that module.
    		explorerNodes = expandEvaluationRoot(parentNodeId);
    	} else {
          // With another module selected, the expansion is vetoed instead of answering with an
          // empty list, so the server node does not open at all.
          throw new ExpandVetoException(null);
        }
      } else {
        // A server that is not connected shows no children and raises no veto.
        explorerNodes = new AExplorerNode[] {};
      }
    } else if (parentNodeId.getKind() == ANodeKind.META_EVALUATIONCOMMON) {
    	// special case
    	explorerNodes =  expandCommon(parentNodeId);
    } else if (parentNodeId.getKind() == ANodeKind.CATEGORY) {
    	// special case	
    	explorerNodes = expandCategory(parentNodeId, ANodeIdHelper.getNodeType(parentNodeId), ANodeIdHelper.getNodeName(parentNodeId));
    } else {
      // For all nodes, which aren't evaluation nodes call base class...
      explorerNodes = super.getTreeChildren(parentLabel);
    }

    return explorerNodes;
  }
  
}
