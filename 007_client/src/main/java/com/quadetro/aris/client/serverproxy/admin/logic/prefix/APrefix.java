/*
 * A prefix bound to a database node. It adds a node ID and an access handler to the value and
 * standard flag kept in APrefixInfo. Renaming and making it the default are delegated to the
 * handler instead of changing local fields. This object therefore keeps its old values, and the
 * cache's reload builds new instances with the updated data.
 */
package com.quadetro.aris.client.serverproxy.admin.logic.prefix;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.IPrefix;
import com.quadetro.aris.client.serverproxy.admin.common.IPrefixAccessHandler;

public class APrefix extends APrefixInfo implements IPrefix {

    private INodeId m_nodeId;

    private IPrefixAccessHandler m_handler;

    public APrefix(String sPrefixValue, boolean bIsStandard, INodeId nodeId, IPrefixAccessHandler handler) {

        super(sPrefixValue, bIsStandard);

        m_handler = handler;

        m_nodeId = nodeId;
    }

    /**
     * The database context is taken from the node ID, so it is the context the prefix was built
     * for.
     */
    public IDatabaseContext getDbContext() {

        return m_nodeId.getDatabaseContext();
    }

    public INodeId getId() {

        return m_nodeId;
    }

    public void setName(String sName) throws AAdminException {

        m_handler.renamePrefix(this, sName);
    }

    public void setDefaultPrefix() throws AAdminException {

        m_handler.setDefaultPrefix(this);
    }

    /*
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object obj) {
        // Equality uses only the node ID, so instances from different cache reloads of the same
        // prefix are equal.
        if (!(obj instanceof APrefix)) {
            return false;
        }

        APrefix otherPrefix = (APrefix) obj;

        return getId().equals(otherPrefix.getId());
    }

}
