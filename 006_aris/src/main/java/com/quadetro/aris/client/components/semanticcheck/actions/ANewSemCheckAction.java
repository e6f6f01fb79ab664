/*
 * Creates a new rule kind when the first selected node is of kind META_SEMANTICCHECK_RULEKIND.
 * execute reads the server's configuration locales and has the admin create an unsaved rule kind
 * in the interface locale. It then opens ARuleKindWizard with those locales and the server's full
 * method. If the wizard is confirmed, setScriptInfoPersistent stores the rule kind, the node is
 * marked changed and refreshed, the tree is validated, and unneeded script locks are released.
 * Unlike the profile and rule actions, this one sets no wait cursor and has no finally block.
 */
package com.quadetro.aris.client.components.semanticcheck.actions;

import com.quadetro.aris.client.components.basecomponents.reportbase.logic.AScriptLockHelper;
import com.quadetro.aris.client.components.semanticcheck.dialogs.ARuleKindWizard;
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
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.ARuleKind;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.text.ATextHelper;

import java.util.Locale;

/**
 * ActionHandler to create a new {@link ARuleKind}.
 * 
 */
class ANewSemCheckAction extends ABaseOperationHandler {
    
    public ANewSemCheckAction(AResourceProvider resourceProvider, INodeId[] selectedNodes) {
        super(resourceProvider, selectedNodes);
    }

    /**
     * Only the first selected node is considered; an empty selection or another node kind leaves
     * execute without any server call.
     */
    public void execute() {
        if (m_aSelNodes.length == 0) {
            return;
        }
        if ((m_aSelNodes[0]).getKind() == ANodeKind.META_SEMANTICCHECK_RULEKIND) {
            INodeId nodeId = m_aSelNodes[0];

            Object obj = null;
            
            // determine all existing locales
            Locale[] loc = new Locale[0];
            IServerContext serverContext = nodeId.getServerContext();
            AConfigurationProxy configuration = (AConfigurationProxy)serverContext.getProxy(AServerProxyType.CONFIGURATION);
            loc = configuration.getLanguageAccessHandler().getConfigurationLocales();
           
            ISemanticCheckAdmin serAdmin = getServerProxy(nodeId);
            // The rule kind is created with the client's interface locale, not with one of the
            // configuration locales fetched above.
            ARuleKind rk = serAdmin.createUnsavedRuleKind("", m_resourceProvider.getInterfaceLocale());

            // Unlike the profile and rule wizards, this wizard gets no admin reference, only the
            // rule kind, the full method and the locales.
            ARuleKindWizard dialog = new ARuleKindWizard(m_resourceProvider, rk, getFullMethod(m_resourceProvider, m_aSelNodes[0].getServerContext()), loc, false);

            if (dialog.showDialog()) {
                // The rule kind returned by the dialog is what gets saved, replacing the one
                // created above.
                rk = dialog.getRuleKind();
                try {
                    setScriptInfoPersistent(serAdmin, rk);
                    
                    ((ISemCheckNodeId)m_aSelNodes[0]).setChanged();
                    // Refresh and tree validation run only when setScriptInfoPersistent returns
                    // normally; the cast on the preceding line requires the node to implement
                    // ISemCheckNodeId.
                    AExplorerHelper.refreshNodes(m_resourceProvider.getIClientComponent(), new INodeId[] { m_aSelNodes[0] });
                    AExplorerHelper.validateTree(m_resourceProvider.getIClientComponent());
                } catch (ASemCheckProxyException ex) {
                    // Other proxy errors are shown with their message; the refresh is skipped, but
                    // locks are still released below.
                    AOptionPane.showMessageDialog(m_resourceProvider.getIContainer().getParentFrame(),
                            ATextHelper.FormatString(m_resourceProvider.getBundle().getString("ID_PROPERTIES_ERROR_WRITE_EX.ERR"), ex.getMessage()),
                            m_resourceProvider.getBundle().getString("ID_PROPERTIES_ERROR_DIALOG.DBT"), 0);
                }
                // Reached only after a confirmed wizard; a cancelled wizard leaves execute without
                // releasing locks.
                AScriptLockHelper.unlockAllUnneeded(m_resourceProvider.getIClientComponent(), 3, nodeId.getServerContext().getServerName(), nodeId);
            }
        }
        
    }
    
    /**
     * Stores the rule kind via setRuleKind with the flag true. Unlike the other create actions,
     * the lock message is filled from the exception message rather than from user and client name.
     * The exception is swallowed, so execute still marks and refreshes the node.
     */
    protected void setScriptInfoPersistent(ISemanticCheckAdmin serAdmin, ARuleKind ruleKind) throws ASemCheckProxyException {
        try {
            serAdmin.setRuleKind(ruleKind, true);
        } catch (ASemCheckProxyLockException ex) {
            AOptionPane.showMessageDialog(m_resourceProvider.getIContainer().getParentFrame(),
                    ATextHelper.FormatString(m_resourceProvider.getBundle().getString("ID_PROPERTIES_ERROR_SAVE_LOCK_RULEKIND"), ex.getMessage()),
                    m_resourceProvider.getBundle().getString("ID_PROPERTIES_ERROR_DIALOG.DBT"), 0);
        }
    }
    
    /**
     * Uses the same lookup as the other create actions: the METHOD proxy returns the full method
     * for the container's method locale and license key.
     */
    protected IMethod getFullMethod(AResourceProvider resourceProvider, IServerContext serverContext) {
        AMethodProxy methodProxy = (AMethodProxy)serverContext.getProxy(AServerProxyType.METHOD);
        return methodProxy.getFullMethod(resourceProvider.getIContainer().getLocaleController().getMethodLocale(), resourceProvider.getIContainer().getLicenseController()
                .getLicenseKey());
    }    
    

}
