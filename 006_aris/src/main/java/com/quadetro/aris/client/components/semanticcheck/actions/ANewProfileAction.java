/*
 * Creates a new semantic-check profile when the first selected node is of kind
 * META_SEMANTICCHECK_PROFILE. execute reads the server's configuration locales and asks the
 * semantic-check admin for an unsaved profile. It then lets AProfileWizard edit that profile. If
 * the wizard is confirmed, setScriptInfoPersistent writes the profile to the server, and the node
 * is marked changed while the explorer tree is refreshed and validated. A wait cursor is shown
 * during the work and reset in a finally block, and unneeded script locks are released after a
 * confirmed wizard.
 */
package com.quadetro.aris.client.components.semanticcheck.actions;

import com.quadetro.aris.client.components.basecomponents.reportbase.logic.AScriptLockHelper;
import com.quadetro.aris.client.components.semanticcheck.dialogs.AProfileWizard;
import com.quadetro.aris.client.components.semanticcheck.logic.AResourceProvider;
import com.quadetro.aris.client.components.semanticcheck.logic.handler.ISemCheckNodeId;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.configuration.AConfigurationProxy;
import com.quadetro.aris.client.serverproxy.method.AMethodProxy;
import com.quadetro.aris.client.serverproxy.semanticcheck.ASemCheckProxyException;
import com.quadetro.aris.client.serverproxy.semanticcheck.ASemCheckProxyLockException;
import com.quadetro.aris.client.serverproxy.semanticcheck.ISemanticCheckAdmin;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.AProfile;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.text.ATextHelper;

import java.util.Locale;

/**
 * ActionHandler to create a new {@link AProfile}.
 * 
 */
class ANewProfileAction extends ABaseOperationHandler {

    
    /**
     * The selection goes to the base handler and comes back as m_aSelNodes; execute only ever
     * looks at its first element.
     */
    public ANewProfileAction(AResourceProvider resourceProvider, INodeId[] selectedNodes) {
        super(resourceProvider, selectedNodes);
    }

    /**
     * Does nothing for an empty selection or when the first node has another kind; any further
     * selected nodes are ignored.
     */
    public void execute() {
        if (m_aSelNodes.length == 0) {
            return;
        }
        
        try {
            if ((m_aSelNodes[0]).getKind() == ANodeKind.META_SEMANTICCHECK_PROFILE) {
                // The wait cursor is switched on only inside the kind check, but the finally block
                // switches it off on every path, including a cancelled wizard and exceptions from
                // the server calls.
                AGuiHelper.setWaitCursor(getResourceProvider().getParentFrame(), true);
                INodeId nodeId = m_aSelNodes[0];
                AProfile profile = null;

                Object obj = null;
                
                // determine all existing locales
                Locale[] loc = new Locale[0];
                IServerContext serverContext = nodeId.getServerContext();
                AConfigurationProxy configuration = (AConfigurationProxy)serverContext.getProxy(AServerProxyType.CONFIGURATION);
                // The locales configured on the node's server are passed to the wizard as its
                // language list.
                loc = configuration.getLanguageAccessHandler().getConfigurationLocales();
               
                ISemanticCheckAdmin serAdmin = getServerProxy(nodeId);
                // Nothing is written through setProfile unless the wizard is confirmed; on cancel
                // this object is simply dropped.
                profile = serAdmin.createUnsavedProfile();

                AProfileWizard dialog = new AProfileWizard(m_resourceProvider, serAdmin, profile, loc, false);

                if (dialog.showDialog()) {
                    // The object returned by the dialog replaces the local variable, so that
                    // object is what gets saved, not necessarily the one created above.
                    profile = dialog.getProfile();
                    try {
                        setScriptInfoPersistent(serAdmin, profile);
                        
                        ((ISemCheckNodeId)m_aSelNodes[0]).setChanged();
                        // The node is marked changed, refreshed and the tree validated only when
                        // setScriptInfoPersistent returned without throwing; the cast on the
                        // preceding line requires the selected node to implement ISemCheckNodeId.
                        AExplorerHelper.refreshNodes(m_resourceProvider.getIClientComponent(), new INodeId[] { m_aSelNodes[0] });
                        AExplorerHelper.validateTree(m_resourceProvider.getIClientComponent());
                    } catch (ASemCheckProxyException ex) {
                        // A non-lock proxy failure while saving is shown with its message; the
                        // refresh is skipped, but the unlock below still runs.
                        AOptionPane.showMessageDialog(m_resourceProvider.getIContainer().getParentFrame(),
                                ATextHelper.FormatString(m_resourceProvider.getBundle().getString("ID_PROPERTIES_ERROR_WRITE_EX.ERR"), ex.getMessage()),
                                m_resourceProvider.getBundle().getString("ID_PROPERTIES_ERROR_DIALOG.DBT"), 0);
                    }
                    // Releases unneeded script locks for this server and node after both
                    // successful and failed saves, but only on the confirmed path; a cancelled
                    // wizard returns without it.
                    AScriptLockHelper.unlockAllUnneeded(m_resourceProvider.getIClientComponent(), 3, nodeId.getServerContext().getServerName(), nodeId);
                }
            }
        } finally {
            AGuiHelper.setWaitCursor(getResourceProvider().getParentFrame(), false);
        }
        
    }
    
    /**
     * Saves the profile through the admin's setProfile with the flag true. A lock conflict is
     * shown here with the locking user and client name and then swallowed, so execute goes on to
     * mark and refresh the node; any other ASemCheckProxyException propagates to execute, which
     * shows the write error.
     */
    protected void setScriptInfoPersistent(ISemanticCheckAdmin serAdmin, AProfile scriptInfo) throws ASemCheckProxyException {
        try {
            serAdmin.setProfile(scriptInfo, true);
        } catch (ASemCheckProxyLockException ex) {
            AOptionPane.showMessageDialog(m_resourceProvider.getIContainer().getParentFrame(), ATextHelper.FormatString(m_resourceProvider.getBundle()
                    .getString("ID_ERROR_SAVE_LOCK_PROFILE.ERR"), ex.getUser(), ex.getClientname()),
                    m_resourceProvider.getBundle().getString("ID_PROPERTIES_ERROR_DIALOG.DBT"), 0);
        }
    }
    
    /**
     * Loads the full method from the server's METHOD proxy, using the container's method locale
     * and the key from its license controller.
     */
    protected IMethod getFullMethod(AResourceProvider resourceProvider, IServerContext serverContext) {
        AMethodProxy methodProxy = (AMethodProxy)serverContext.getProxy(AServerProxyType.METHOD);
        return methodProxy.getFullMethod(resourceProvider.getIContainer().getLocaleController().getMethodLocale(), resourceProvider.getIContainer().getLicenseController()
                .getLicenseKey());
    }    
    

}
