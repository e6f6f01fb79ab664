/*
 * Holds the state shared by model and database history entries: object id, server and database
 * contexts, names, locale and version. The fields are package-private so subclass constructors can
 * fill them directly. The version is -1 when the entry refers to no particular version; otherwise
 * it is the changelist number of the node it was made from. The database context and the node name
 * are resolved on first use when they are not set.
 */
package com.quadetro.aris.client.components.home.logic;

import com.quadetro.aris.client.basecomponents.baseexplorer.properties.ABaseExplorerResourceBundle;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.home.common.AHomeComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeName;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * abstract base class for history entries.
 */
public abstract class AHistoryEntry implements INodeId, IHasNodeName {

    IObjectId m_objectId;
    IDatabaseContext m_databaseContext;
    String m_databaseName;
    IServerContext m_serverContext;
    Locale m_locale;
    String m_nodeName;
    int m_version;
    protected String m_modelTypeName;

    AHomeComponent m_component;

    /**
     * construct a history entry without a specific version.
     * 
     * @param component
     */
    public AHistoryEntry(AHomeComponent component) {

        m_component = component;
        // -1 is the no-version marker that ADatabaseHistoryEntry.getNodeName shows as the bare
        // database name.
        m_version = -1;

    }

    /**
     * construct a history entry from a node id. the entry will refer to a
     * specific version, if the node id contains a specific version.
     * 
     * @param component
     * @param nodeId
     */
    public AHistoryEntry(AHomeComponent component, INodeId nodeId) {

        m_component = component;

        // The version is copied only when a database context exists and supports versioning; null
        // node ids and unversioned databases fall through to -1.
        if (nodeId != null && nodeId.getDatabaseContext() != null
                && nodeId.getDatabaseContext().isVersioningSupported()) {
            // history entries should always refer to a specific version.
            // we save the version of the original node id
            m_version = nodeId.getDatabaseContext().getVersionContext()
                    .getChangelistNumber();
        } else {
            m_version = -1;
        }

    }

    public IDatabaseContext getDatabaseContext() {

        // If the server is not connected the context stays null and the next call tries again; a
        // server access failure is printed and null is returned.
        if (m_databaseContext == null) {
            try {
                IServerContext serverContext = getServerContext();
                if (serverContext.isConnected()) {
                    m_databaseContext = getServerContext().getDatabaseContext(
                            ADatabaseType.ARIS, getDatabaseName());
                }
            } catch (AServerAccessException e) {
                AClientDebug.printStackTrace(e);
            }
        }
        return m_databaseContext;

    }

    public ANodeKind getKind() {

        // Subclasses override this with their own node kind.
        return null;
    }

    public IObjectId getObjectId() {

        return m_objectId;
    }

    public IServerContext getServerContext() {
        return m_serverContext;
    }

    public String getNodeName() {

        // The localized default name is looked up once with the interface locale and then cached,
        // unless setNodeName replaces it.
        if (m_nodeName == null) {
            IResourceBundle resourceBundle = ABaseExplorerResourceBundle
                    .getBundle(m_component.getContainer().getLocaleController()
                            .getInterfaceLocale());

            m_nodeName = resourceBundle.getString("ID_NAME.STR");
        }

        return m_nodeName;
    }

    public String toString() {

        return super.toString();
    }

    public String getLocale() {
        // Model entries set m_locale and write this string into their saved record.
        return m_locale.toString();
    }

    public String getServerName() {

        return m_serverContext.getServerName();
    }

    public String getDatabaseName() {
        return m_databaseName;
    }

    /**
     * AHistoryManager calls these setters to rename an entry while keeping its place in the list.
     */
    public void setNodeName(String nodeName) {
        this.m_nodeName = nodeName;
    }

    public void setDatabaseName(String databaseName) {
        this.m_databaseName = databaseName;
    }

}
