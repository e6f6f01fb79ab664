/*
 * Wires the admin client component into the container and reacts to node updates. The constructor
 * loads the interface-locale resource bundle and obtains the admin configuration, registering it
 * as a handler outside embedded mode. It then builds the action input on top of that configuration
 * and copies proxy settings from the user registry into JVM system properties. Most update
 * notifications do nothing, but changed user or user group nodes, deleted databases and refreshed
 * admin meta nodes trigger explorer or admin proxy refreshes. Language information is built lazily
 * from the locale controller on first request.
 */
package com.quadetro.aris.client.components.admin.common;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.components.admin.gui.AActionInput;
import com.quadetro.aris.client.components.admin.logic.configuration.AAdminConfigurationBase;
import com.quadetro.aris.client.components.admin.properties.AAdminBundle;
import com.quadetro.aris.client.container.controller.AUpdateEvent;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.controller.ILocaleController;
import com.quadetro.aris.client.framework.core.ARuntimeMode;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.handler.IUpdateHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;

public class AAdminComponent extends AClientComponent
        implements IComponentProfile, IHasDebugId, IUpdateHandler {

    private AAdminConfigurationBase m_config = null;
    private AActionInput m_ActionInput;
    private IResourceBundle m_bundle;
    private ALanguageInfo m_languageInfo = null;

    /** Constructor. */
    public AAdminComponent(IClientContainer container) {
        super(container);
        loadBundle();
        // The configuration must exist before the action input is built, because AActionInput
        // reads the admin component and its parent frame through getConfig() in its own
        // constructor.
        m_config = AAdminConfigurationBase.getConfigInstance(m_container, this);
        // In embedded runtime mode the configuration is created but not registered as a handler.
        if (container.getEnvironmentController().getRuntimeMode() != ARuntimeMode.EMBEDDED) {
            registerHandler(m_config);
        }
        m_ActionInput = new AActionInput(m_config);
        // Proxy settings go into process-wide system properties, so they affect connections the
        // whole JVM opens afterwards, not just this component.
        setClientProxySettings();
    }

    // Accessor
    public AActionInput getActionInput() {
        return m_ActionInput;
    }

    @Override
    public String getDebugId() {
        return "Admin Component";
    }

    @Override
    public int getComponentId() {
        return 5;
    }

    // some basic functions
    @Override
    public AHelpSetType[] getUsedHelpSets() {
        // Help sets come from the configuration, so this relies on m_config having been assigned
        // in the constructor.
        return m_config.getUsedHelpSets();
    }

    @Override
    public AServerProxyType[] getUsedServerProxys() {
        return new AServerProxyType[] { AServerProxyType.ARCHITECT_WEBADMIN };
    }

    @Override
    public INodeId[] getSystemFilters() {
        return new INodeId[0];
    }

    public AAdminConfigurationBase getConfig() {
        return m_config;
    }

    // needed functionalities and behaviour
    @Override
    public ANodeKind[] getRelevantNodeKinds() {
        return new ANodeKind[] { ANodeKind.SERVER, ANodeKind.DATABASE, ANodeKind.GROUP,
                ANodeKind.ADMIN_META_USER, ANodeKind.ADMIN_META_FONTSTYLE, ANodeKind.ADMIN_META_LANGUAGE };
    }


    @Override
    public void notifyAttributesChanged(int[] first, int[][] second,
            int[] third) {
        // nothing to do at the moment!
    }

    @Override
    public void notifyAttributesDeleted(int[] first, int[][] second,
            int[] third) {
        // nothing to do at the moment!
    }

    @Override
    public void notifyInstanceDestroyed(IOwner owner, INodeId nodeId,
            Object instance) {
        // nothing to do at the moment!
    }

    @Override
    public void notifyUpdate(IOwner owner, AUpdateEvent updateEvent) {
        // nothing to do at the moment!
    }

    @Override
    public void notifyNodeRenamed(IOwner owner, INodeId nodeId,
            String name, INodeId otherNodeId) {
        // nothing to do at the moment!
    }

    @Override
    public void notifyNodesChanged(IOwner owner, INodeId[] nodeIds) {
        // Only the kind of the first node decides. If it is a user or user group, all given nodes
        // are refreshed through the explorer for the admin component held by the configuration.
        if (nodeIds[0].getKind() == ANodeKind.USER
                || nodeIds[0].getKind() == ANodeKind.USERGROUP) {
            AExplorerHelper.refreshNodes(getConfig().getAdminComponent(), nodeIds);
        }
    }

    @Override
    public void notifyNodesChanged(IOwner owner, INodeId[] nodeIds, INodeId nodeId) {
        // nothing to do at the moment!
    }

    @Override
    public void notifyNodesCreated(IOwner owner, INodeId nodeId, INodeId[] nodeIds) {
        // nothing to do at the moment!
    }

    @Override
    public void notifyNodesDeleted(IOwner owner, INodeId[] nodeIds) {
        // A deleted database leads to an explorer refresh with an empty node array rather than the
        // deleted node ids.
        if (nodeIds[0].getKind() == ANodeKind.DATABASE) {
            AExplorerHelper.refreshNodes(getConfig().getAdminComponent(), new INodeId[0]);
        }
    }

    @Override
    public void notifyParentNodesChanged(IOwner owner, INodeId[] nodeIds,
            INodeId nodeId) {
        // nothing to do at the moment!
    }

    @Override
    public void refreshNodes(IOwner owner, INodeId[] nodeIds) {
        // Null or empty input returns early, so nodeIds[0] below is only read when at least one
        // node is present.
        if (nodeIds == null || nodeIds.length < 1) {
            return;
        }
        // Only the first node is checked and used: its server context selects the admin proxy, and
        // its database context is what that proxy refreshes.
        if (isAdminMetaNode(nodeIds[0]))  {
            m_ActionInput.getAdminProxy(nodeIds[0].getServerContext()).
                                        refresh(nodeIds[0].getDatabaseContext());
        }
    }

    // true for admin meta user, font style and language nodes
    private boolean isAdminMetaNode(INodeId node){
        // Kinds such as SERVER or DATABASE return false, so refreshNodes ignores them.
        if (node.getKind() == ANodeKind.ADMIN_META_USER ||
            node.getKind() == ANodeKind.ADMIN_META_FONTSTYLE ||
            node.getKind() == ANodeKind.ADMIN_META_LANGUAGE){
            return true;
        }
        return false;
    }

    @Override
    public AOwnerType getOwnerType() {
        return AOwnerType.CACHE;
    }

    /**
     * Returns the resource bundle of this component.
     */
    public IResourceBundle getBundle() {
        return m_bundle;
    }

    /**
     * Loads the resource bundle for the current interface locale.
     */
    private void loadBundle() {
        try {
            // If the bundle cannot be obtained, the exception is only printed, m_bundle stays null
            // and getBundle later returns null.
            m_bundle = AAdminBundle.getBundle(getContainer().getLocaleController().
                    getInterfaceLocale()).getBundle();
        } catch (Exception ex) {
            ADebug.printStackTrace(ex);
        }
    }

    public ALanguageInfo getLanguageInfo() {

        // Built once on the first call from the interface and method locales current at that time.
        // Later calls return the same object, whose setters keep and persist any changes.
        if (null == m_languageInfo) {
            ILocaleController localeController = getContainer().getLocaleController();
            m_languageInfo = new ALanguageInfo(localeController.getInterfaceLocale(),
                        localeController.getMethodLocale());
        }

        return m_languageInfo;
    }

    /**
     * Sets client proxy settings from registry as system properties.
     */
    private void setClientProxySettings() {
        try {
            ARegistry registry = ARegistry.getInstance();
            // Without a stored value the proxy flag defaults to false and no system property is
            // touched.
            boolean useProxy = registry.getBooleanProperty(AUserSectionType.CLIENTNETWORK,
                    AUserPropertyType.USE_CLIENTPROXY, false);
            if (useProxy) {
                // One host and port pair is applied to HTTP, HTTPS and FTP alike. A missing value
                // is stored as an empty string; for example, a host set with no port gives
                // http.proxyPort = "".
                System.setProperty("proxySet", "true"); //$NON-NLS-1$
                String host = registry.getStringProperty(AUserSectionType.CLIENTNETWORK,
                        AUserPropertyType.CLIENTPROXY_HOST, ""); //$NON-NLS-1$
                String port = registry.getStringProperty(AUserSectionType.CLIENTNETWORK,
                        AUserPropertyType.CLIENTPROXY_PORT, ""); //$NON-NLS-1$
                System.setProperty("http.proxyHost", host); //$NON-NLS-1$
                System.setProperty("http.proxyPort", port); //$NON-NLS-1$
                System.setProperty("https.proxyHost", host); //$NON-NLS-1$
                System.setProperty("https.proxyPort", port); //$NON-NLS-1$
                System.setProperty("ftp.proxyHost", host); //$NON-NLS-1$
                System.setProperty("ftp.proxyPort", port); //$NON-NLS-1$
            }
        } catch (SecurityException securityException) {
            ADebug.printStackTrace(securityException);
        }
    }

    @Override
    public AServerMode[] getServerModes() {
        return new AServerMode[]{AServerMode.STANDARD};
    }

}
