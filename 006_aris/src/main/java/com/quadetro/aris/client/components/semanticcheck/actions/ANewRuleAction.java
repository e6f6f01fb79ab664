/*
 * Creates a new semantic-check rule under a selected node of kind SEMANTICCHECK, whose object is
 * the AMinimalRuleKind the rule belongs to. execute creates an unsaved rule for that kind and
 * calls getRuleKind on the admin. It then opens ARuleWizard with the configuration locales and the
 * full method from getFullMethod. If the wizard is confirmed, it saves the rule via
 * setScriptInfoPersistent and inserts a new ARuleNodeId under the selected node in the explorer.
 * Once getRuleKind has been called, every normal exit releases unneeded script locks, and the
 * finally block always resets the wait cursor.
 */
package com.quadetro.aris.client.components.semanticcheck.actions;

import com.quadetro.aris.client.components.basecomponents.reportbase.logic.AScriptLockHelper;
import com.quadetro.aris.client.components.semanticcheck.dialogs.ARuleWizard;
import com.quadetro.aris.client.components.semanticcheck.logic.AResourceProvider;
import com.quadetro.aris.client.components.semanticcheck.logic.handler.ARuleNodeId;
import com.quadetro.aris.client.components.semanticcheck.logic.handler.ASemCheckNodeId;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IGlobalObjectId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.configuration.AConfigurationProxy;
import com.quadetro.aris.client.serverproxy.method.AMethodProxy;
import com.quadetro.aris.client.serverproxy.semanticcheck.ASemCheckProxyException;
import com.quadetro.aris.client.serverproxy.semanticcheck.ASemCheckProxyLockException;
import com.quadetro.aris.client.serverproxy.semanticcheck.ISemanticCheckAdmin;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.AMinimalRuleKind;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.ARule;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.ARuleInfo;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.text.ATextHelper;

import java.util.Locale;

/**
 * ActionHandler to create a new {@link ARule}.
 * 
 */
class ANewRuleAction extends ABaseOperationHandler {


    public ANewRuleAction(AResourceProvider resourceProvider, INodeId[] selectedNodes) {
        super(resourceProvider, selectedNodes);
    }

    /**
     * Stops on an empty selection. Only the first selected node is examined, and nothing happens
     * unless it has kind SEMANTICCHECK and is an ASemCheckNodeId.
     */
    public void execute() {
        if (m_aSelNodes.length == 0) {
            return;
        }
        
        try {
            if ((m_aSelNodes[0]).getKind() == ANodeKind.SEMANTICCHECK) {
                AGuiHelper.setWaitCursor(getResourceProvider().getParentFrame(), true);
                // This early return still passes through the finally block, so the wait cursor set
                // just before is reset.
                if (!(m_aSelNodes[0] instanceof ASemCheckNodeId)) {
                    return;
                }
                ASemCheckNodeId semCheckNodeId = (ASemCheckNodeId)m_aSelNodes[0];
                ARule rule = null;

                Object obj = null;
                
                // determine all existing locales
                Locale[] loc = new Locale[0];
                IServerContext serverContext = semCheckNodeId.getServerContext();
                AConfigurationProxy configuration = (AConfigurationProxy)serverContext.getProxy(AServerProxyType.CONFIGURATION);
                loc = configuration.getLanguageAccessHandler().getConfigurationLocales();
               
                ISemanticCheckAdmin serAdmin = getServerProxy(semCheckNodeId);
                // The node's object must be an AMinimalRuleKind, whose rule kind seeds the unsaved
                // rule; any other object type fails here with a ClassCastException, and the cursor
                // is still reset.
                rule = serAdmin.createUnsavedRule(((AMinimalRuleKind)semCheckNodeId.getObject()).getRuleKind());

                try {
                    IGUID ruleKindGUID =  ((AMinimalRuleKind)semCheckNodeId.getObject()).getGUID();
                    
                    // The returned rule kind is not used; what matters here is whether the call
                    // fails and with which exception.
                    serAdmin.getRuleKind(ruleKindGUID, true);
                } catch (ASemCheckProxyException ex) {
                    // On a general proxy error the message is shown and locks are released, but
                    // execution falls through and the wizard still opens.
                    AOptionPane.showMessageDialog(m_resourceProvider.getIContainer().getParentFrame(),
                        ATextHelper.FormatString(m_resourceProvider.getBundle().getString("ID_PROPERTIES_ERROR_WRITE_EX.ERR"), ex.getMessage()),
                        m_resourceProvider.getBundle().getString("ID_PROPERTIES_ERROR_DIALOG.DBT"), 0);
                    AScriptLockHelper.unlockAllUnneeded(m_resourceProvider.getIClientComponent(), 3, semCheckNodeId.getServerContext().getServerName(), semCheckNodeId);
                } catch (ASemCheckProxyLockException ex) {
                    // A lock conflict is shown with the user and client holding the lock, unneeded
                    // locks are released and execute returns before the wizard opens.
                    AOptionPane.showMessageDialog(m_resourceProvider.getIContainer().getParentFrame(),
                            ATextHelper.FormatString(m_resourceProvider.getBundle().getString("ID_ERROR_CREATE_LOCK_RULE.ERR"), ex.getUser(), ex.getClientname()),
                            m_resourceProvider.getBundle().getString("ID_PROPERTIES_ERROR_DIALOG.DBT"), 0);
                    AScriptLockHelper.unlockAllUnneeded(m_resourceProvider.getIClientComponent(), 3, semCheckNodeId.getServerContext().getServerName(), semCheckNodeId);
                    return;
                }

                // Besides the locales, the rule wizard gets the server's full method, which
                // getFullMethod loads anew on each call.
                ARuleWizard dialog = new ARuleWizard(m_resourceProvider, serAdmin, rule, getFullMethod(m_resourceProvider, m_aSelNodes[0].getServerContext()) , loc, false);

                if (dialog.showDialog()) {
                    // Unlike the profile and rule-kind actions, this path calls transferData on
                    // the dialog before reading its result.
                    dialog.transferData();
                    rule = dialog.getRule();
                    try {
                        // The rule is stored under the GUID of the node's object id, cast to
                        // IGlobalObjectId; this is a separate lookup from the AMinimalRuleKind
                        // GUID passed to getRuleKind above.
                        IGUID rKind =  ((IGlobalObjectId)semCheckNodeId.getObjectId()).getGUID();
                        setScriptInfoPersistent(serAdmin, rKind, rule);
                        // The new explorer node wraps an ARuleInfo built from the saved rule and
                        // carries the same rule-kind GUID and server context; it is announced as
                        // inserted under the selected node, and then the parent is reported as
                        // changed.
                        ARuleNodeId ruleNodeId = new ARuleNodeId(new ARuleInfo(rule), rKind, semCheckNodeId.getServerContext());
                        AExplorerHelper.notifyNodesInserted(m_resourceProvider.getIClientComponent(), semCheckNodeId, new INodeId[] { ruleNodeId });
                        AExplorerHelper.notifyNodesChanged(m_resourceProvider.getIClientComponent(), new INodeId[] { semCheckNodeId });
                    } catch (ASemCheckProxyException ex) {
                        // If setRule fails with a non-lock proxy error, no node is inserted; the
                        // message is shown and the unlock below still runs.
                        AOptionPane.showMessageDialog(m_resourceProvider.getIContainer().getParentFrame(),
                                ATextHelper.FormatString(m_resourceProvider.getBundle().getString("ID_PROPERTIES_ERROR_WRITE_EX.ERR"), ex.getMessage()),
                                m_resourceProvider.getBundle().getString("ID_PROPERTIES_ERROR_DIALOG.DBT"), 0);
                    }
                }
                // Runs whether the wizard was confirmed or cancelled, and after the general
                // getRuleKind error above it runs a second time.
                AScriptLockHelper.unlockAllUnneeded(m_resourceProvider.getIClientComponent(), 3, semCheckNodeId.getServerContext().getServerName(), semCheckNodeId);
            }
        } finally {
            AGuiHelper.setWaitCursor(getResourceProvider().getParentFrame(), false);
        }
        
        
    }
    
    /**
     * Saves the rule under the given rule-kind GUID through setRule with the flag true. A lock
     * conflict is shown with user and client name and swallowed, so execute still inserts and
     * announces the new node; other proxy errors propagate to execute.
     */
    protected void setScriptInfoPersistent(ISemanticCheckAdmin serAdmin, IGUID rkind, ARule scriptInfo) throws ASemCheckProxyException {
        try {
            serAdmin.setRule(rkind, scriptInfo, true);
        } catch (ASemCheckProxyLockException ex) {
            AOptionPane.showMessageDialog(m_resourceProvider.getIContainer().getParentFrame(), ATextHelper.FormatString(m_resourceProvider.getBundle()
                    .getString("ID_ERROR_SAVE_LOCK_RULE.ERR"), ex.getUser(), ex.getClientname()),
                    m_resourceProvider.getBundle().getString("ID_PROPERTIES_ERROR_DIALOG.DBT"), 0);
        }
    }
    
    /**
     * Asks the server's METHOD proxy for the full method in the container's method locale, passing
     * the key from the container's license controller.
     */
    protected IMethod getFullMethod(AResourceProvider resourceProvider, IServerContext serverContext) {
        AMethodProxy methodProxy = (AMethodProxy)serverContext.getProxy(AServerProxyType.METHOD);
        return methodProxy.getFullMethod(resourceProvider.getIContainer().getLocaleController().getMethodLocale(), resourceProvider.getIContainer().getLicenseController()
                .getLicenseKey());
    }    


}
