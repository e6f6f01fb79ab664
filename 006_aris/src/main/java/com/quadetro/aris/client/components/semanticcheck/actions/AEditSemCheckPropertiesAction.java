/*
 * Enables the edit action from client events and, when run, edits the rule kind of the first
 * selected semantic-check node in a wizard and saves it to the server. getState stores the event's
 * selection in m_aSelNodes when properties are enabled, or sets it to null. execute relies on that
 * value. The rule kind is loaded only when the node's object id is an IGlobalObjectId. After a
 * confirmed wizard, execute saves, marks the parent changed, notifies the explorer and sends event
 * 6011. Each path that reaches the end of execute calls AScriptLockHelper.unlockAllUnneeded.
 */
package com.quadetro.aris.client.components.semanticcheck.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.basecomponents.reportbase.logic.AScriptLockHelper;
import com.quadetro.aris.client.components.semanticcheck.dialogs.ARuleKindWizard;
import com.quadetro.aris.client.components.semanticcheck.logic.AResourceProvider;
import com.quadetro.aris.client.components.semanticcheck.logic.handler.ISemCheckNodeId;
import com.quadetro.aris.client.framework.events.IClientEvent;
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

public class AEditSemCheckPropertiesAction extends ABaseOperationHandler
{

    /**
     * Konstruktor.
     * 
     * @param resProvider
     */
    public AEditSemCheckPropertiesAction(AResourceProvider resProvider, INodeId[] aSelNodes)
    {
        super(resProvider, aSelNodes);
    }

    /**
     * Returns event ids 6210 and 3000, the events this action names for state updates. getState
     * reads the selection from the event it is given.
     */
    public int[] getEventsForUpdate()
    {
        return new int[] { 6210,
                                3000 };
    }

    @Override
    public AGuiActionState getState(IClientEvent event)
    {
        // isPropertiesEnabled is inherited. Its result decides both the returned state and what
        // execute later sees in m_aSelNodes.
        if (isPropertiesEnabled(event)) {
            m_aSelNodes = event.getSelectedNodes();
            return AGuiActionState.ACTIVE;
        }
        else {
            // Clearing the selection makes a later execute return at once when the action is
            // inactive.
            m_aSelNodes = null;
            return AGuiActionState.INACTIVE;
        }
    }

    /**
     * execute.
     */
    public void execute()
    {
        // A null selection means the last getState call found the action inactive.
        if (m_aSelNodes == null)
            return;
        // Only the first node counts, and only if it is a semantic-check node.
        if (m_aSelNodes.length == 0)
            return;
        if (m_aSelNodes[0].getKind() == ANodeKind.SEMANTICCHECK) {
            INodeId selNodeId = m_aSelNodes[0];
            ARuleKind ruleKind = null;
            ISemanticCheckAdmin semanticCheckAdmin = null;
            Locale[] configurationLocales = new Locale[0];
            // The test is on the node's object id, not on the node itself. Any other object id
            // skips loading, so ruleKind stays null and the generic error appears below.
            if (selNodeId.getObjectId() instanceof IGlobalObjectId) {
                IGUID ruleKindGUID = ((IGlobalObjectId) selNodeId.getObjectId()).getGUID();
                AConfigurationProxy confProxy = (AConfigurationProxy) selNodeId.getServerContext().
                        getProxy(AServerProxyType.CONFIGURATION);
                // The locales come from the server configuration and are shared by both wizards
                // this method can open.
                configurationLocales = confProxy.getLanguageAccessHandler().getConfigurationLocales();
                // The admin proxy is kept for the save after the wizard. It is only assigned in
                // this branch.
                semanticCheckAdmin = getServerProxy(selNodeId);
                try {
                    // Loading with true can raise the lock exception handled below.
                    ruleKind = semanticCheckAdmin.getRuleKind(ruleKindGUID, true);
                }
                catch (ASemCheckProxyException ce) {
                    // A failed load shows the server's message and returns without opening a
                    // wizard or calling unlockAllUnneeded.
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
                    // a wizard with the last flag true. Nothing from it is saved, and errors are
                    // shown to the user. The return below also skips the lock release.
                    if (AOptionPane.showYesNoDialog(m_resourceProvider.getIContainer().
                            getParentFrame(),
                            ATextHelper.FormatString(m_resourceProvider.getBundle().getString
                                    ("ID_ERROR_WRITE_LOCK_RULEKIND_PROPERTIES.ERR"),
                                        cle.getUser(),
                                        cle.getClientname()),
                            m_resourceProvider.getBundle().getString
                                ("ID_PROPERTIES_ERROR_DIALOG.DBT"),
                            3, true)) {
                        try {
                            // The reload uses false. A failure from it, of either exception type,
                            // is caught below and shown.
                            ruleKind = semanticCheckAdmin.getRuleKind(ruleKindGUID, false);
                            ARuleKindWizard wizard = new ARuleKindWizard(m_resourceProvider,
                                                                                 ruleKind,
                                                                                  getFullMethod(
                                                                                          m_resourceProvider,
                                                                                             selNodeId.
                                                                                             getServerContext()),
                                                                                             configurationLocales,
                                                                                             true);
                            wizard.showDialog();
                        }
                        catch (ASemCheckProxyException | ASemCheckProxyLockException ce) {
                            // After this message, control reaches the return below like a normal
                            // read-only view.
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
            // Reached for a non-global object id or a null rule kind from the server. The return
            // skips unlockAllUnneeded.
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
            
            // This is the editable wizard, flag false, built on the full method of the node's
            // server.
            ARuleKindWizard wizard = new ARuleKindWizard(m_resourceProvider,
                                                                ruleKind,
                                                                getFullMethod(m_resourceProvider,
                                                                                 selNodeId.getServerContext()),
                                                                configurationLocales,
                                                                false);
            // Only a confirmed wizard leads to saving and notifications. Cancelling goes straight
            // to the unlock call.
            if (wizard.showDialog()) {
                // The edited rule kind from the wizard replaces the loaded one before saving.
                ruleKind = wizard.getRuleKind();
                try {
                    // A non-null ruleKind here means the global-id branch ran, so
                    // semanticCheckAdmin is assigned.
                    setScriptInfoPersistent(semanticCheckAdmin, ruleKind);
                    // The parent is marked changed only if the save did not throw. A handled lock
                    // conflict does not throw, so the parent is still marked in that case.
                    if (selNodeId instanceof ISemCheckNodeId)
                        ((ISemCheckNodeId) selNodeId).setParentChanged(m_resourceProvider);
                }
                catch (ASemCheckProxyException ce) {
                    // The write error is shown, and the explorer notification and event still
                    // follow.
                    AOptionPane.showMessageDialog(m_resourceProvider.
                            getIContainer().getParentFrame(),
                            ATextHelper.FormatString(m_resourceProvider.getBundle().getString
                                    ("ID_PROPERTIES_ERROR_WRITE_EX.ERR"), ce.getMessage()),
                            m_resourceProvider.getBundle().getString
                                ("ID_PROPERTIES_ERROR_DIALOG.DBT"),
                            0);
                }

                // The explorer and event listeners are informed even when the save failed.
                AExplorerHelper.notifyNodesChanged(m_resourceProvider.getIClientComponent(),
                                                    new INodeId[] { selNodeId });

                m_resourceProvider.sendEvent(6011,
                                                    new INodeId[] { selNodeId });

             }
            // Runs after a confirmed or a cancelled wizard, but not after the early returns.
            AScriptLockHelper.unlockAllUnneeded(m_resourceProvider.getIClientComponent(),
                                                3,
                                                selNodeId.getServerContext().getServerName(), selNodeId);
        }
    }

    /**
     * @param semanticCheckAdmin
     * @param ruleKind
     * @throws ASemCheckProxyException
     */
    protected void setScriptInfoPersistent(ISemanticCheckAdmin semanticCheckAdmin,
                                            ARuleKind ruleKind)
            throws ASemCheckProxyException
    {
        // Saves with true. Only the lock exception is handled here, and other proxy failures go to
        // execute.
        try {
            semanticCheckAdmin.setRuleKind(ruleKind, true);
        }
        catch (ASemCheckProxyLockException cle) {
            // The lock holder's user and client name are shown. The exception is swallowed, so
            // execute does not see a failure.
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
        // The method model is fetched from the server for the container's method locale and
        // license key each time a wizard is built.
        AMethodProxy methodProxy = (AMethodProxy) serverContext.getProxy(AServerProxyType.METHOD);
        return methodProxy.getFullMethod(resourceProvider.getIContainer().getLocaleController().getMethodLocale(), resourceProvider.getIContainer().getLicenseController().getLicenseKey());
    }

}
