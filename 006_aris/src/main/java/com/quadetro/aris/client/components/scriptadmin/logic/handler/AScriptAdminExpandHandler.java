/*
 * Supplies the explorer tree children for script administration. Server nodes and the evaluation
 * root are expanded here, and every other node id is handed on to AScriptNodeProviderHandler.
 * Authentication is required only while the Administration module is selected.
 */
package com.quadetro.aris.client.components.scriptadmin.logic.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.scriptadmin.logic.IResourceProvider;
import com.quadetro.aris.client.components.scriptadmin.login.AScriptAdminLogin;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

import javax.swing.tree.ExpandVetoException;

/**
 * Handler for expanding nodes in the script administration.
 */
public class AScriptAdminExpandHandler extends AScriptNodeProviderHandler {

    
    public AScriptAdminExpandHandler(IResourceProvider provider, AScriptAdminLogin login) {
        super(provider, login);
    }

    /**
     * Returns true only when the module controller reports that the Administration module is
     * selected.
     */
    @Override
    protected boolean mustAuthenticate() {
        // Authentifizierung nur in Admin-Modul
        return m_resourceProvider.getIContainer().getModuleController().isModuleSelected(
                AModuleType.ADMINISTRATION);
    }

    @Override
    public AExplorerNode[] getTreeChildren(IIdentifier identifier) throws ExpandVetoException {

        // Identifiers that are not node ids get an empty child array instead of a cast failure.
        if( !(identifier instanceof INodeId) ) {
            return new AExplorerNode[0];
        }
        INodeId id = (INodeId) identifier;

        // A disconnected server returns no children, so expandServer is called only with a
        // connected server context.
        if( id.getKind() == ANodeKind.SERVER ) {
            // expand server nodes
            if (((INodeId)identifier).getServerContext().isConnected())
                return expandServer( (INodeId) identifier );
            else
                return new AExplorerNode[0];
        }
        else if( id.getKind() == ANodeKind.META_EVALUATIONROOT ) {
            // expand evaluation root
            return expandEvaluationRoot(id);
        }
        // alles andere
        return super.getTreeChildren(identifier);
    }

}
