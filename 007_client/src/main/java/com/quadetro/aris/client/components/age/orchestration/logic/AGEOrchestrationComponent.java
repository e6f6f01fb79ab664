/*
 * Acts as the orchestration client component. It reports its fixed id, help set, server mode and
 * empty proxy and filter lists to the framework, and it contributes define and remove recurrence
 * actions to the user bar and popup menus. Resource bundles are loaded on first use from the
 * container's interface locale and then cached. The database and server contexts are only held
 * here and must be set from outside, and dialogs such as the start event page read the database
 * context from this component.
 */
package com.quadetro.aris.client.components.age.orchestration.logic;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.components.age.orchestration.gui.ADefineRecurrenceHandler;
import com.quadetro.aris.client.components.age.orchestration.gui.ARemoveRecurrenceHandler;
import com.quadetro.aris.client.components.age.orchestration.properties.AGEOrchestrationBundle;
import com.quadetro.aris.client.components.agebase.common.AGEBundleProvider;
import com.quadetro.aris.client.components.agebase.common.testid.AOrchestrationPopupMenuTestID;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;

public class AGEOrchestrationComponent extends AClientComponent implements
        IGuiAccessHandler,
        IComponentProfile,
        IHasDebugId,
        IComponentHandler {
    /**
     * Both bundles stay null until their getter is first called, so read them through getBundle
     * and getAGECommonBundle, not through the fields.
     */
    private IResourceBundle m_bundle;
    private IResourceBundle m_ageCommonBundle;
    /**
     * Null until the matching setter runs; the start event page treats a null database context as
     * having no screens to list.
     */
    private IServerContext m_serverContext;
    private IDatabaseContext m_databaseContext;

    public AGEOrchestrationComponent(IClientContainer _container) {
        super(_container);
    }

    @Override
    public int getComponentId() {
        return 210;
    }

    @Override
    public void createGuiBarAccess(IGuiBarAccess _component, IGuiBarAccess _user) {
        // Only the define recurrence action goes to the user bar, as a menu action built from the
        // common bundle, and a new handler is created on every call.
        IResourceBundle bundle = ACommonBundle.getBundle(m_container.getLocaleController().getInterfaceLocale());
        ADefineRecurrenceHandler defineRecurrenceHandler = new ADefineRecurrenceHandler(this);
        _user.addGuiAction(null, AGuiActionType.GOVERNANCE_DP_DEFINE_RECURRENCE.createMenuAction(bundle, defineRecurrenceHandler, null));
    }

    @Override
    public void createPopupAccess(IPopupAccess _component, IClientEvent _event) {
        IResourceBundle bundle = ACommonBundle.getBundle(m_container.getLocaleController().getInterfaceLocale());

        // Each popup action gets a fresh handler bound to this component and has its state updated
        // from the event before it is added, define first and then remove.
        ADefineRecurrenceHandler defineRecurrenceHandler = new ADefineRecurrenceHandler(this);
        AGuiAction defineRecurrenceAction = AGuiActionType.GOVERNANCE_DP_DEFINE_RECURRENCE.createPopupMenuAction(
                bundle,
                defineRecurrenceHandler,
                AOrchestrationPopupMenuTestID.ORCHESTRATION_DEFINE_RECURRENCE.getPopupMenuID());

        defineRecurrenceAction.updateState(_event);
        _component.addPopupAction(null, defineRecurrenceAction);

        ARemoveRecurrenceHandler removeRecurrenceHandler = new ARemoveRecurrenceHandler(this);
        AGuiAction removeDefinedRecurrenceAction = AGuiActionType.GOVERNANCE_DP_REMOVE_RECURRENCE.createPopupMenuAction(
                bundle,
                removeRecurrenceHandler,
                AOrchestrationPopupMenuTestID.ORCHESTRATION_REMOVE_RECURRENCE.getPopupMenuID());

        removeDefinedRecurrenceAction.updateState(_event);
        _component.addPopupAction(null, removeDefinedRecurrenceAction);
    }

    public String[] getPackageIdentifiers() {
        return new String[]{"Pb", "ag"};
    }

    @Override
    public AHelpSetType[] getUsedHelpSets() {
        return new AHelpSetType[]{AHelpSetType.AGEDESIGNER};
    }

    @Override
    public AServerProxyType[] getUsedServerProxys() {
        // Returns empty arrays rather than null, since this component declares no server proxies
        // or system filters.
        return new AServerProxyType[0];
    }

    @Override
    public INodeId[] getSystemFilters() {
        return new INodeId[0];
    }

    @Override
    public AServerMode[] getServerModes() {
        return new AServerMode[]{AServerMode.STANDARD};
    }

    public IResourceBundle getBundle() {
        ensureBundleLoaded();
        return m_bundle;
    }

    /**
     * The bundle is loaded once, so a later change of the interface locale does not reach a bundle
     * that is already cached.
     */
    private void ensureBundleLoaded() {
        if (m_bundle == null) {
            m_bundle = AGEOrchestrationBundle.getBundle(getContainer().getLocaleController().getInterfaceLocale());
        }
    }

    @Override
    public String getDebugId() {
        return "GEOrchestration";
    }

    public IResourceBundle getAGECommonBundle() {
        ensureAGECommonBundleLoaded();
        return m_ageCommonBundle;
    }

    /**
     * Follows the same lazy pattern as ensureBundleLoaded, but the common bundle comes from
     * AGEBundleProvider.
     */
    private void ensureAGECommonBundleLoaded() {
        if (m_ageCommonBundle == null) {
            m_ageCommonBundle = AGEBundleProvider.getCommonBundle(m_container.getLocaleController().getInterfaceLocale());
        }
    }

    @Override
    public void initApp() throws AUserCancelException {

    }

    @Override
    public void startApp() {
    }

    @Override
    public void stopApp() {
    }

    @Override
    public void destroyApp() {
    }

    /**
     * Returns whatever was last set, possibly null, so callers such as the start event page must
     * handle null.
     */
    public IDatabaseContext getDatabaseContext() {
        return m_databaseContext;
    }

    public void setDatabaseContext(IDatabaseContext _databaseContext) {
        m_databaseContext = _databaseContext;
    }

    public IServerContext getServerContext() {
        return m_serverContext;
    }

    public void setServerContext(IServerContext _serverContext) {
        m_serverContext = _serverContext;
    }
}
