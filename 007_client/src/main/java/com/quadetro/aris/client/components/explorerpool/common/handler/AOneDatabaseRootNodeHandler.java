/*
 * Supplies the name, id and icon for the root node of a single-database tree built from one
 * database context. The name and node id are fixed at construction. The connection and versioning
 * state are read from the context on each call, so the label and icon follow sign-on and sign-off
 * without rebuilding the handler. A null context gives a plain handler with an empty name, the
 * inherited id and the generic database icon.
 */
package com.quadetro.aris.client.components.explorerpool.common.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultRootNodeHandler;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;

import javax.swing.Icon;

public class AOneDatabaseRootNodeHandler extends DefaultRootNodeHandler {

    private String m_name = "";
    private final INodeId m_rootNode;

    /**
     * Constructor.
     * 
     * @param oDatabaseContext the database context.
     */
    public AOneDatabaseRootNodeHandler(final IDatabaseContext oDatabaseContext) {
        if (oDatabaseContext == null) {
            m_name = "";
            m_rootNode = null;
        } else {
            m_rootNode = ANodeIdFactory.createNodeId(ANodeKind.DATABASE, oDatabaseContext);
            m_name = oDatabaseContext.getDatabaseName();
        }
    }

    @Override
    public String getName() {
        // The version context display name is appended only while connected. It is concatenated
        // directly, so any separator must come from that helper.
        if (m_rootNode == null || !m_rootNode.getDatabaseContext().isConnected()) {
            return m_name;
        }
        return m_name + AContainerHelper.getVersionContextDisplayName(m_rootNode.getDatabaseContext());
    }

    @Override
    public IIdentifier getID() {
        // Without a database context there is no node id of its own, so the inherited root id is
        // used.
        return m_rootNode != null ? m_rootNode : super.getID();
    }

    @Override
    public Icon getIcon(final boolean bSelected) {
        // Four icons cover the combinations of connection and versioning. For example, connected
        // with versioning gives DATABASE_SIGNED_ON_ARCHIVE, and disconnected without versioning
        // gives DATABASE_SIGNED_OFF.
        if (m_rootNode != null) {
            final IDatabaseContext oDatabaseContext = m_rootNode.getDatabaseContext();
            if (oDatabaseContext.isConnected()) {
                return (oDatabaseContext.isVersioningSupported()) ? AIconType.DATABASE_SIGNED_ON_ARCHIVE.getIcon()
                        : AIconType.DATABASE_SIGNED_ON.getIcon();
            } else {
                return (oDatabaseContext.isVersioningSupported()) ? AIconType.DATABASE_SIGNED_OFF_ARCHIVE.getIcon()
                        : AIconType.DATABASE_SIGNED_OFF.getIcon();
            }
        }

        return AIconType.DATABASE.getIcon();
    }
}
