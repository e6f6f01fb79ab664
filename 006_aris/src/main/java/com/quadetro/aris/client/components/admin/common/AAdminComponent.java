/*
 * Administration client component that builds its configuration and action input from the client
 * container, answers the framework's profile queries (packages, help sets, server proxy, node
 * kinds, server modes) and reacts to update notifications by refreshing explorer nodes or admin
 * proxies. The constructor fixes the order: configuration first, then handler registration outside
 * embedded mode, then the action input built on that configuration, then JVM-wide proxy properties
 * taken from the user registry. The resource bundle and the language info are created lazily on
 * first request and then kept. Most IUpdateHandler callbacks are empty; only node changes, node
 * deletions and refreshes do work.
 */
package com.quadetro.aris.client.components.admin.common;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.components.admin.gui.AActionInput;
import com.quadetro.aris.client.components.admin.logic.configuration.AAdminConfigurationBase;
import com.quadetro.aris.client.components.admin.properties.AAdminBundle;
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
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Administration component implementation.
 */
public class AAdminComponent extends AClientComponent implements IComponentProfile, IHasDebugId, IUpdateHandler {

    /**
     * Created once in the constructor and shared with the action input; outside embedded mode it
     * is also registered as a handler, and getConfig returns this same instance.
     */
    private AAdminConfigurationBase m_config = null;

    /**
     * Built from m_config; refreshNodes uses it to reach the admin proxy for a node's server
     * context.
     */
    private AActionInput m_ActionInput;

    /**
     * Filled on the first getBundle call; it stays null if loading fails, so a later call tries
     * again.
     */
    private IResourceBundle m_bundle;

    /**
     * Built on the first getLanguageInfo call from the locales current at that moment; later
     * locale changes are not picked up.
     */
    private ALanguageInfo m_languageInfo = null;

    /**
     * Constructor for {@link AAdminComponent}.
     * 
     * @param container
     */
    public AAdminComponent(IClientContainer container) {
        super(container);
        // m_container is the container held by the superclass, so this line must follow super; the
        // component itself is passed along with it.
        m_config = AAdminConfigurationBase.getConfigInstance(m_container, this);
        // Do not register the handler in embedded mode
        if (container.getEnvironmentController().getRuntimeMode() != ARuntimeMode.EMBEDDED) {
            // Handler registration is skipped only in embedded mode; every other runtime mode
            // registers the configuration.
            registerHandler(m_config);
        }
        // Must come after m_config is assigned, because the action input is built on it.
        m_ActionInput = new AActionInput(m_config);

        // Runs last and sets process-wide system properties, so its effect reaches the whole JVM,
        // not only this component.
        setClientProxySettings();
    }

    public AActionInput getActionInput() {
        return m_ActionInput;
    }

    public String getDebugId() {
        return "Admin Component";
    }

    public int getComponentId() {
        return 5;
    }

    /**
     * Get package identifiers.
     * 
     * @return java.lang.String[]
     */
    public String[] getPackageIdentifiers() {
        return m_config.getPackageIdentifiers();
    }


    /**
     * Get the used help sets.
     */
    public AHelpSetType[] getUsedHelpSets() {
        return m_config.getUsedHelpSets();
    }

    /**
     * Get server proxy types.
     */
    public AServerProxyType[] getUsedServerProxys() {
        return new AServerProxyType[] { AServerProxyType.ARCHITECT_WEBADMIN };
    }

    /**
     * Get system filters.
     * 
     * @return com.quadetro.aris.client.framework.identification.INodeId[]
     */
    public INodeId[] getSystemFilters() {
        // An empty array rather than null, so callers can iterate without a null check.
        return new INodeId[0];
    }

    /**
     * Get configuration object.
     */
    public AAdminConfigurationBase getConfig() {
        return m_config;
    }

    /**
     * Get node kinds relevant for this component.
     * 
     * @return com.quadetro.aris.client.framework.identification.ANodeKind[]
     */
    public ANodeKind[] getRelevantNodeKinds() {
        // Server, database and group nodes, plus the three admin meta kinds that isAdminMetaNode
        // recognises.
        return new ANodeKind[] { ANodeKind.SERVER, ANodeKind.DATABASE, ANodeKind.GROUP, ANodeKind.ADMIN_META_USER,
                ANodeKind.ADMIN_META_FONTSTYLE, ANodeKind.ADMIN_META_LANGUAGE };
    }

    /**
     * See {@link com.quadetro.aris.client.framework.handler.IUpdateHandler}.
     */
    public void notifyAttributesChanged(int[] attributeIds, final int[][] valueIds, int[] kinds) {
    }

    /**
     * See {@link com.quadetro.aris.client.framework.handler.IUpdateHandler}.
     */
    public void notifyAttributesDeleted(int[] attributeIds, int[][] valueIds, int[] kinds) {
    }

    /**
     * See {@link com.quadetro.aris.client.framework.handler.IUpdateHandler}.
     */
    public void notifyInstanceDestroyed(IUpdateHandler.IOwner owner, INodeId id, Object instance) {
    }

    /**
     * See {@link com.quadetro.aris.client.framework.handler.IUpdateHandler}.
     */
    public void notifyNodeRenamed(IUpdateHandler.IOwner owner, INodeId id, String name, INodeId newId) {
    }

    /**
     * See {@link com.quadetro.aris.client.framework.handler.IUpdateHandler}.
     * 
     * Refreshes the user meta node of the administration explorer when users or user groups have changed
     */
    public void notifyNodesChanged(IUpdateHandler.IOwner owner, INodeId[] ids) {
    	
    	// Only the first id is inspected, so ids must hold at least one element, and a mixed batch
    	// is judged by its first entry alone: [USER, MODEL] triggers a refresh, [MODEL, USER] does
    	// not.
    	if(ids[0].getKind() == ANodeKind.USER || ids[0].getKind() == ANodeKind.USERGROUP){

    		// Refreshes the ADMIN_META_USER node of the changed node's database context, not the
    		// changed node itself.
    		AExplorerHelper.refreshNodes(getConfig().getAdminComponent(), new INodeId[] {ANodeIdFactory.createNodeId(ANodeKind.ADMIN_META_USER, ids[0].getDatabaseContext())});
    	}
    }

    /**
     * See {@link com.quadetro.aris.client.framework.handler.IUpdateHandler}.
     */
    public void notifyNodesChanged(IUpdateHandler.IOwner owner, INodeId[] ids, INodeId id) {
    }

    /**
     * See {@link com.quadetro.aris.client.framework.handler.IUpdateHandler}.
     */
    public void notifyNodesCreated(IUpdateHandler.IOwner owner, INodeId id, INodeId[] ids) {
    }

    /**
     * See {@link com.quadetro.aris.client.framework.handler.IUpdateHandler}.
     * 
     * Refreshes the administration explorer when a database has been deleted
     */
    public void notifyNodesDeleted(IUpdateHandler.IOwner owner, INodeId[] ids) {
    	
    	// Here too only ids[0] decides; a deleted database triggers a refresh with an empty id
    	// array instead of naming specific nodes.
    	if(ids[0].getKind() == ANodeKind.DATABASE){
    		AExplorerHelper.refreshNodes(getConfig().getAdminComponent(), new INodeId[] {});
    	}
    }
    

    /**
     * See {@link com.quadetro.aris.client.framework.handler.IUpdateHandler}.
     */
    public void notifyParentNodesChanged(IUpdateHandler.IOwner owner, INodeId[] ids, INodeId id) {
    }

    /**
     * See {@link com.quadetro.aris.client.framework.handler.IUpdateHandler}.
     */
    public void refreshNodes(IUpdateHandler.IOwner owner, INodeId[] ids) {

        // Null or empty input returns early; unlike the notify methods above, this one tolerates
        // it.
        if (ids == null || ids.length < 1) {
            return;
        }

        // Only the first id chooses the branch; meta nodes and servers use the admin proxy of that
        // id's server context, and every other kind is ignored.
        if (isAdminMetaNode(ids[0])) {
            m_ActionInput.getAdminProxy(ids[0].getServerContext()).refresh();
        } else if (isServer(ids[0])) {

            try {
                // A server node reloads its server context through the database management access
                // handler instead of getting a plain proxy refresh.
                m_ActionInput.getAdminProxy(ids[0].getServerContext()).getDbManagementAccessHandler().reloadServerContext();
            } catch (AAdminException e) {
                // The failure is only printed; the caller gets no signal that the reload did not
                // happen.
                e.printStackTrace();
            }

        }
    }

    /**
     * Check if node kind is of type ANodeKind.SERVER
     * 
     * @param id
     */
    private boolean isServer(INodeId id) {
        return id.getKind() == ANodeKind.SERVER;
    }

    /**
     * Check if node kind is ANodeKind.ADMIN_META_USER, ANodeKind.ADMIN_META_FONTSTYLE or
     * ANodeKind.ADMIN_META_LANGUAGE
     * 
     * @param id
     */
    private boolean isAdminMetaNode(INodeId id) {
        return id.getKind() == ANodeKind.ADMIN_META_USER || id.getKind() == ANodeKind.ADMIN_META_FONTSTYLE
                || id.getKind() == ANodeKind.ADMIN_META_LANGUAGE;
    }

    /**
     * See {@link com.quadetro.aris.client.framework.handler.IUpdateHandler}.
     */
    @Override
    public AOwnerType getOwnerType() {
        // Reports this handler to the update framework as a cache owner.
        return AOwnerType.CACHE;
    }

    /**
     * Returns the ResourceBundle for i18n
     * 
     * @return ResourceBundle
     */
    public IResourceBundle getBundle() {
        ensureBundleLoaded();
        return m_bundle;
    }

    /**
     * Ensure that the ResourceBundle is loaded.
     */
    private void ensureBundleLoaded() {

        if (m_bundle == null) {
            try {
                // Uses the interface locale at the time of the first load; the bundle is not
                // reloaded if that locale changes later.
                m_bundle = AAdminBundle.getBundle(getContainer().getLocaleController().getInterfaceLocale()).getBundle();
            } catch (Exception e) {
                // Any exception is swallowed after logging and m_bundle stays null, so getBundle
                // returns null for this call.
                ADebug.printStackTrace(e);
            }
        }
    }

    /**
     * Returns an instance of {@link ALanguageInfo}
     */
    public ALanguageInfo getLanguageInfo() {

        if (null == m_languageInfo) {

            ILocaleController localeController = getContainer().getLocaleController();
            // Captures the interface locale and the method locale together, so both come from the
            // same moment.
            m_languageInfo = new ALanguageInfo(localeController.getInterfaceLocale(), localeController.getMethodLocale());

        }

        return m_languageInfo;
    }

    /**
     * Sets the http, https and ftp proxy System properties
     */
    private void setClientProxySettings() {
        try {
            ARegistry instance = ARegistry.getInstance();

            // Nothing is set unless USE_CLIENTPROXY is true in the CLIENTNETWORK section; when it
            // is false, existing system properties are left as they are.
            if (instance.getBooleanProperty(AUserSectionType.CLIENTNETWORK, AUserPropertyType.USE_CLIENTPROXY, false)) {
                System.setProperty("proxySet", "true");
                // The same host and port go to http, https and ftp alike; a missing registry entry
                // sets the property to an empty string rather than leaving it unset.
                System.setProperty("http.proxyHost",
                        instance.getStringProperty(AUserSectionType.CLIENTNETWORK, AUserPropertyType.CLIENTPROXY_HOST, ""));
                System.setProperty("http.proxyPort",
                        instance.getStringProperty(AUserSectionType.CLIENTNETWORK, AUserPropertyType.CLIENTPROXY_PORT, ""));

                System.setProperty("https.proxyHost",
                        instance.getStringProperty(AUserSectionType.CLIENTNETWORK, AUserPropertyType.CLIENTPROXY_HOST, ""));
                System.setProperty("https.proxyPort",
                        instance.getStringProperty(AUserSectionType.CLIENTNETWORK, AUserPropertyType.CLIENTPROXY_PORT, ""));

                System.setProperty("ftp.proxyHost",
                        instance.getStringProperty(AUserSectionType.CLIENTNETWORK, AUserPropertyType.CLIENTPROXY_HOST, ""));
                System.setProperty("ftp.proxyPort",
                        instance.getStringProperty(AUserSectionType.CLIENTNETWORK, AUserPropertyType.CLIENTPROXY_PORT, ""));
            }
        } catch (SecurityException e) {
            // Setting a system property can be refused with a SecurityException; it is logged and
            // construction continues, possibly with only some of the properties set.
            ADebug.printStackTrace(e);
        }
    }

	@Override
	public AServerMode[] getServerModes() {
		// Declares the standard server mode as the only supported one.
		return new AServerMode[] {AServerMode.STANDARD};
	}

}
