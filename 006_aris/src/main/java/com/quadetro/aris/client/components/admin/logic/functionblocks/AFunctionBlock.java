/*
 * Base for admin-explorer function blocks: it takes the container and resource bundle from the
 * admin configuration when constructed and keeps them for its subclasses. It chooses which admin
 * server proxy to use from the GUI pattern mode of the container's environment. It resolves a user
 * node to its user object. Tree changes are passed straight on to the same configuration, so the
 * explorer tree stays consistent with what a block has changed.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.admin.logic.configuration.AAdminConfigurationBase;
import com.quadetro.aris.client.framework.core.AGuiPatternType;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.AFunctionPrivilegeHelper;
import com.quadetro.aris.client.serverproxy.admin.common.IAdminProxy;
import com.quadetro.aris.client.serverproxy.admin.common.IAdminProxyArchitect;
import com.quadetro.aris.client.serverproxy.admin.common.IAdminProxyPCA;
import com.quadetro.aris.client.serverproxy.admin.common.IUser;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Basisklasse für Funktionsbausteine im Administrations-Explorer.
 */
public class AFunctionBlock
{
    /**
     * Both set once in the constructor from the configuration; protected so subclasses can read
     * them without the getters.
     */
    protected IClientContainer m_container = null;
    protected IResourceBundle m_bundle = null;
    private AAdminConfigurationBase m_config = null;

    /**
     * Derives the user that is assigned to the userNode with the given id,
     * or the logged in user for nodes of any other kind.
     * @return the user or null
     */
    public IUser getUser(INodeId userNodeId)
    {
        IDatabaseContext dbContext = userNodeId.getDatabaseContext();
        IAdminProxy adminProxy = getAdminProxy(userNodeId.getServerContext());
        if (userNodeId.getKind() == ANodeKind.USER)
        {
            // Starts empty so that a failed server query falls through the loop and the method
            // ends in null instead of failing.
            IUser[] allUsers = new IUser[0];
            try
            {
                // Every user of the node's database is fetched and scanned on each call; nothing
                // is cached.
                allUsers = adminProxy.getUserAccessHandler().getAllUsers(dbContext);
            }
            catch (AAdminException e)
            {
                IClientLogger.Logger.severe(e, e.getMessage());
            }
            // The match compares a user's id with the node id itself, and the first equal user is
            // returned.
            for (IUser user : allUsers)
                if (user.getId().equals(userNodeId))
                    return user;
        }
        else // logged in user
        {
            try
            {
                // Any node kind other than USER resolves to the logged-in user, whatever node was
                // passed.
                return AFunctionPrivilegeHelper.getLoggedInUser(dbContext);
            }
            catch (AAdminException e)
            {
                // Unlike the USER branch, only the message is logged here, not the exception; null
                // is then returned.
                IClientLogger.Logger.severe(e.getMessage());
            }
        }
        return null;
    }

    /**
     * The configuration is dereferenced at once, so it must not be null; container and bundle are
     * copied from it only here.
     */
    public AFunctionBlock(AAdminConfigurationBase config)
    {
        m_config = config;
        m_container = m_config.getContainer();
        m_bundle = m_config.getBundle();
    }

    public AAdminConfigurationBase getConfig()
    {
        return m_config;
    }

    // ************ IAdminProxy related ************

    public IAdminProxy getAdminProxy(IServerContext serverContext)
    {
        // The architect family is tested first, so a pattern that belongs to both families gets
        // the architect proxy; a pattern in neither family yields null.
        AGuiPatternType pattern = m_container.getEnvironmentController().getGuiPatternMode();
        if (AGuiPatternType.isMemberOfFamily(pattern, AGuiPatternType.FAMILY_DESIGNER_ARCHITECT_UML))
            return getAdminProxyArchitect(serverContext);
        if (AGuiPatternType.isMemberOfFamily(pattern, AGuiPatternType.FAMILY_BO))
            return getAdminProxyPCA(serverContext);
        return null;
    }

    public IAdminProxyPCA getAdminProxyPCA(IServerContext serverContext)
    {
        // The cast relies on the proxy registered for BO_WEBADMIN implementing IAdminProxyPCA; any
        // other type would throw ClassCastException here.
        return (IAdminProxyPCA) serverContext.getProxy(AServerProxyType.BO_WEBADMIN);
    }

    public IAdminProxyArchitect getAdminProxyArchitect(IServerContext serverContext)
    {
        return (IAdminProxyArchitect) serverContext.getProxy(AServerProxyType.ARCHITECT_WEBADMIN);
    }

    // ************ Resources ************

    public IResourceBundle getBundle()
    {
        return m_bundle;
    }

    public IClientContainer getContainer()
    {
        return m_container;
    }

    public void showError(String key)
    {
        // The argument is a resource key, not display text; it is looked up in the bundle and the
        // dialog is parented to the container's frame.
        AMessageDialog.showErrorDialog(getContainer().getParentFrame(), getBundle().getString(key));
    }

    // ************ explorer tree related ************

    public void refreshNodes(INodeId[] nodesToRefresh)
    {
        getConfig().refreshNodes(nodesToRefresh);
    }

    public void notifyNodesInserted(INodeId parentNodeId, INodeId childId)
    {
        getConfig().notifyNodesInserted(parentNodeId, childId);
    }

    public void notifyNodesInserted(INodeId parentNodeId, INodeId[] childIds)
    {
        getConfig().notifyNodesInserted(parentNodeId, childIds);
    }

    public void notifyNodesRenamed(INodeId id, String newName)
    {
        getConfig().notifyNodesRenamed(id, newName);
    }

    public void notifyNodesChanged(INodeId nodeId)
    {
        getConfig().notifyNodesChanged(nodeId);
    }

    public void notifyNodesChanged(INodeId[] nodeId)
    {
        getConfig().notifyNodesChanged(nodeId);
    }

    public void notifyNodesRemoved(INodeId parentNodeId)
    {
        getConfig().notifyNodesRemoved(parentNodeId);
    }

    /**
     * Only the child ids reach the configuration; the parent id is ignored.
     */
    public void notifyNodesRemoved(INodeId parentId, INodeId[] childIds)
    {
        getConfig().notifyNodesRemoved(childIds);
    }

    public void validateTree()
    {
        getConfig().validateTree();
    }
}
