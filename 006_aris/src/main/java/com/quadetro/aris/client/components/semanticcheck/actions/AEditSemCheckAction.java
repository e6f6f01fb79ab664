/*
 * Opens a wizard on the rule kind of the first selected semantic-check node and, if the user
 * confirms, applies the edited rule kind. A node that is an IGlobalObjectId has its rule kind and
 * the configuration locales loaded from the server. An ASemCheckNodeId carries its own rule kind
 * and takes the locales from it. After confirmation, execute updates the node, stores the rule
 * kind through the admin proxy, marks the parent changed, notifies the explorer and sends event
 * 6011. Each path that reaches the end of execute, whether the wizard was confirmed or cancelled,
 * finishes with AScriptLockHelper.unlockAllUnneeded.
 */
package com.quadetro.aris.client.components.semanticcheck.actions;

import com.quadetro.aris.client.components.basecomponents.reportbase.identification.ASemCheckNodeId;
import com.quadetro.aris.client.components.basecomponents.reportbase.logic.AScriptLockHelper;
import com.quadetro.aris.client.components.semanticcheck.dialogs.ARuleKindWizard;
import com.quadetro.aris.client.components.semanticcheck.logic.AResourceProvider;
import com.quadetro.aris.client.components.semanticcheck.logic.handler.ISemCheckNodeId;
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
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.ARuleKind;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.text.ATextHelper;

import java.util.Locale;

class AEditSemCheckAction extends ABaseOperationHandler
{

    /**
     * Konstruktor.
     * 
     * @param resProvider
     */
    public AEditSemCheckAction(AResourceProvider resProvider, INodeId[] aSelNodes)
    {
        super(resProvider, aSelNodes);
    }

    /**
     * execute.
     */
    public void execute()
    {
        // An empty selection does nothing. The array itself is not checked for null, so the
        // selection passed to the constructor must be non-null.
        if (m_aSelNodes.length == 0)
            return;
        // Only the first selected node is used. Nodes of any other kind, and any further selected
        // nodes, are ignored.
        if (m_aSelNodes[0].getKind() == ANodeKind.SEMANTICCHECK) {
            INodeId selNodeId = m_aSelNodes[0];
            // These defaults decide the later checks. A node that is neither an IGlobalObjectId
            // nor an ASemCheckNodeId leaves ruleKind null and ends in the error dialog below. The
            // admin stays null unless the server branch runs.
            ARuleKind ruleKind = null;
            ISemanticCheckAdmin semanticCheckAdmin = null;
            Locale[] configurationLocales = new Locale[0];
            if (selNodeId instanceof IGlobalObjectId) {
                IGUID ruleKindGUID = ((IGlobalObjectId) selNodeId).getGUID();
                // The locales are fetched before the rule kind is loaded, so the read-only wizard
                // in the lock branch can use them too.
                AConfigurationProxy confProxy = (AConfigurationProxy) selNodeId.getServerContext().
                        getProxy(AServerProxyType.CONFIGURATION);
                configurationLocales = confProxy.getLanguageAccessHandler().getConfigurationLocales();
                // The admin proxy is kept in a local variable because the save step after the
                // wizard uses the same instance.
                semanticCheckAdmin = getServerProxy(selNodeId);
                try {
                    // Called with true, this load can throw ASemCheckProxyLockException, which
                    // leads to the read-only offer below.
                    ruleKind = semanticCheckAdmin.getRuleKind(ruleKindGUID, true);
                }
                catch (ASemCheckProxyException ce) {
                    // A failed load shows the server message inside the localized error text. It
                    // then returns before any wizard opens and without calling unlockAllUnneeded.
                    AOptionPane.showMessageDialog(m_resourceProvider.getIContainer().
                            getParentFrame(),
                                ATextHelper.FormatString(m_resourceProvider.getBundle().getString
                                        ("ID_PROPERTIES_ERROR_DIALOG_EX.ERR"), ce.getMessage()),
                                m_resourceProvider.getBundle().getString
                                    ("ID_PROPERTIES_ERROR_DIALOG.DBT"),
                                0);
                    return;
                }
                catch (ASemCheckProxyLockException cle) {
                    // If the user answers yes, the rule kind is reloaded with false and opened in
                    // a wizard whose last flag is true. Its result is not saved, not propagated
                    // and not announced. Errors from this second attempt are shown, and the
                    // action returns without the lock release.
                    if (AOptionPane.showYesNoDialog(m_resourceProvider.getIContainer().getParentFrame(),
                            ATextHelper.FormatString(m_resourceProvider.getBundle().getString
                                    ("ID_ERROR_WRITE_LOCK_RULEKIND_PROPERTIES.ERR"),
                                        cle.getUser(),
                                        cle.getClientname()),
                            m_resourceProvider.getBundle().getString
                                ("ID_PROPERTIES_ERROR_DIALOG.DBT"),
                            3,
                            true)) {
                        try {
                            // The reload uses false and can still fail with either exception type.
                            // That failure is caught below.
                            ruleKind = semanticCheckAdmin.getRuleKind(ruleKindGUID, false);
                            
                            ARuleKindWizard wizard = new ARuleKindWizard(m_resourceProvider,
                                                                                    ruleKind,
                                                                                    getFullMethod(m_resourceProvider,
                                                                                                    m_aSelNodes[0].
                                                                                                    getServerContext()),
                                                                                    configurationLocales,
                                                                                    true);
                            
                            wizard.showDialog();
                        }
                        catch (ASemCheckProxyException | ASemCheckProxyLockException ce) {
                            // An error from the second attempt is only shown. Control then falls
                            // through to the return after this block.
                            AOptionPane.showMessageDialog(m_resourceProvider.getIContainer().
                                    getParentFrame(),
                                        ATextHelper.FormatString(m_resourceProvider.getBundle().getString
                                                ("ID_PROPERTIES_ERROR_DIALOG_EX.ERR"), ce.getMessage()),
                                        m_resourceProvider.getBundle().getString
                                            ("ID_PROPERTIES_ERROR_DIALOG.DBT"),
                                        0);
                        }
                    }
                    return;
                }
            }
            else if (selNodeId instanceof ASemCheckNodeId) {
                // No server call happens here. The rule kind comes from the node, and
                // semanticCheckAdmin stays null.
                ruleKind = ((ASemCheckNodeId) selNodeId).getRuleKind();
                // The wizard offers the locales the rule kind already has loaded, not the server's
                // configuration locales.
                configurationLocales = ruleKind.getLoadedLocales();
            }
            // Reached when the node matched neither id type or the server returned no rule kind.
            // It shows a generic error and returns without calling unlockAllUnneeded.
            if (ruleKind == null) {
                AOptionPane.showMessageDialog(m_resourceProvider.
                        getIContainer().getParentFrame(),
                        m_resourceProvider.getBundle().getString
                            ("ID_PROPERTIES_ERROR_DIALOG.ERR"),
                    m_resourceProvider.getBundle().getString
                        ("ID_PROPERTIES_ERROR_DIALOG.DBT"),
                    0);
                return;
            }

            // This is the editable wizard, with a last flag of false. The method model comes from
            // the first node's server context through getFullMethod.
            ARuleKindWizard wizard = new ARuleKindWizard(m_resourceProvider,
                                                                ruleKind,
                                                                
                                                                getFullMethod(m_resourceProvider,
                                                                                m_aSelNodes[0].
                                                                                getServerContext()),
                                                                                configurationLocales,
                                                                                false);
            
            
            // A cancelled wizard skips every update and goes straight to the unlock call.
            if (wizard.showDialog()) {
                // The wizard's result replaces the loaded rule kind, and all later steps use that
                // result.
                ruleKind = wizard.getRuleKind();
              
                // The two type checks are independent. A node that matches both first gets its
                // in-memory rule kind replaced and then goes through the save below.
                if (selNodeId instanceof ASemCheckNodeId) {
                    setExplorerAndScriptEditorInfo((ASemCheckNodeId) selNodeId, ruleKind);
                }
                if (selNodeId instanceof ISemCheckNodeId) {
                    try {
                        // setParentChanged runs only if the save did not throw. A lock conflict
                        // during the save is handled inside setScriptInfoPersistent and does not
                        // throw, so setParentChanged still runs in that case.
                        setScriptInfoPersistent(semanticCheckAdmin, ruleKind);
                        ((ISemCheckNodeId) selNodeId).setParentChanged(m_resourceProvider);
                    }
                    catch (ASemCheckProxyException ce) {
                        // A write failure is reported, but execution continues. The explorer
                        // notification and the event below still happen.
                        AOptionPane.showMessageDialog(m_resourceProvider.
                                getIContainer().getParentFrame(),
                                ATextHelper.FormatString(m_resourceProvider.getBundle().getString
                                        ("ID_PROPERTIES_ERROR_WRITE_EX.ERR"), ce.getMessage()),
                                m_resourceProvider.getBundle().getString
                                    ("ID_PROPERTIES_ERROR_DIALOG.DBT"),
                                0);
                    }
                }
                // The explorer is told the node changed even when saving failed or the node is not
                // an ISemCheckNodeId.
                AExplorerHelper.notifyNodesChanged(m_resourceProvider.getIClientComponent(),
                                                    new INodeId[] { selNodeId });

                // Event 6011 is sent with the same single-node array after the explorer
                // notification.
                m_resourceProvider.sendEvent(6011,
                                                    new INodeId[] { selNodeId });
            }
            // Runs after a confirmed or a cancelled wizard, passing 3, the server name and the
            // node. The early returns above skip it.
            AScriptLockHelper.unlockAllUnneeded(m_resourceProvider.getIClientComponent(),
                                                3,
                                                selNodeId.getServerContext().getServerName(), selNodeId);
            
        }
    }

    /**
     * setExplorerAndScriptEditorInfo.
     * 
     * @param nodeId
     * @param updatedkind
     */
    protected void setExplorerAndScriptEditorInfo(ASemCheckNodeId nodeId,
                                                    ARuleKind updatedkind)
    {
        // Delegates to the node, so the change stays in the client until setScriptInfoPersistent
        // stores it.
        nodeId.modifyRuleKind(updatedkind);
    }

    /**
     * @param semanticCheckAdmin
     * @param updatedkind
     * @throws ASemCheckProxyException
     */
    protected void setScriptInfoPersistent(ISemanticCheckAdmin semanticCheckAdmin,
                                            ARuleKind updatedkind)
            throws ASemCheckProxyException
    {
        // Saves with the flag true. A lock conflict is handled here, and any other
        // ASemCheckProxyException goes to the caller.
        try {
            semanticCheckAdmin.setRuleKind(updatedkind, true);
        }
        catch (ASemCheckProxyLockException cle) {
            // The dialog names the user and client holding the conflicting lock. The exception is
            // not rethrown, so the caller continues as if the save succeeded.
            AOptionPane.showMessageDialog(m_resourceProvider.getIContainer().getParentFrame(),
                    ATextHelper.FormatString(m_resourceProvider.getBundle().getString
                            ("ID_ERROR_SAVE_LOCK_RULEKIND.ERR"),
                                cle.getUser(), cle.getClientname()),
                    m_resourceProvider.getBundle().getString
                        ("ID_PROPERTIES_ERROR_DIALOG.DBT"),
                    0);
       }    
    }

    /**
     * @param resourceProvider
     * @param serverContext
     */
    protected IMethod getFullMethod(AResourceProvider resourceProvider, IServerContext serverContext)
    {
        // Each call fetches the full method model from the server's method proxy. It uses the
        // container's method locale and license key.
        AMethodProxy methodProxy = (AMethodProxy) serverContext.getProxy(AServerProxyType.METHOD);
        return methodProxy.getFullMethod(resourceProvider.getIContainer().getLocaleController().getMethodLocale(), resourceProvider.getIContainer().getLicenseController().getLicenseKey());
    }
}
