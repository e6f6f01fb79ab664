/*
 * Builds the access-privilege property pages for user and user-group nodes of the admin explorer.
 * Each public page method resolves the node to its user or group by scanning every entry the admin
 * proxy returns, then chooses a tree structure handler for its variant: explorer-based, BO, or BO
 * responsibilities. It wraps handler and element in a panel inside an AAccessPrivilegesPage. When
 * a node cannot be resolved, the result is null, and an admin failure while building the page
 * gives an empty placeholder page with the standard title instead.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges;

import com.quadetro.aris.client.components.admin.logic.configuration.AAdminConfigurationBase;
import com.quadetro.aris.client.components.admin.logic.functionblocks.AFunctionBlock;
import com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.gui.AAccessPrivilegesPanel;
import com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.gui.ABOUserResponsibilitiesPanel;
import com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.logic.AAccessPrivilegesPage;
import com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.logic.AExplorerBasedTreeStructureHandler;
import com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.logic.ATreeStructureHandlerBO;
import com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.logic.ATreeStructureHandlerBOResponsible;
import com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.logic.IAccessTreeStructureHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.AFunctionPrivilegeHelper;
import com.quadetro.aris.client.serverproxy.admin.common.IAdminProxy;
import com.quadetro.aris.client.serverproxy.admin.common.IUser;
import com.quadetro.aris.client.serverproxy.admin.common.IUserBase;
import com.quadetro.aris.client.serverproxy.admin.common.IUserGroup;
import com.quadetro.aris.client.serverproxy.explorerprovider.IExplorerProxy;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;

public class AAccessPrivileges extends AFunctionBlock
{
    public AAccessPrivileges(AAdminConfigurationBase config)
    {
        super(config);
    }

    /**
     * Explorer-based variant; it is the only one that also needs the explorer proxy, which is why
     * it alone can fail with AExplorerProxyException.
     */
    public IPropertyAndOptionPage getUsersPage(INodeId nodeId,final String p_helpId)
    {
        IAdminProxy adminProxy = getAdminProxy(nodeId.getServerContext());
        IUserBase element = null;
        if (nodeId.getKind().equals(ANodeKind.USER))
        {
            element = getUser(nodeId, adminProxy);
        }
        else if (nodeId.getKind().equals(ANodeKind.USERGROUP))
        {
            element = getUserGroup(nodeId, adminProxy);
        }

        // Reached for node kinds other than USER and USERGROUP, and also when no entry with a
        // matching id exists or the lookup failed.
        if (element == null)
            return null;

        IExplorerProxy explorerProxy = AServerProxyFactory.getExplorerProxy(nodeId.getServerContext());
        try
        {
            // The logged-in user handed to the handler may be null, because getLoggedInUser
            // swallows its failure.
            return createPage(element, new AExplorerBasedTreeStructureHandler(nodeId, adminProxy,
                    explorerProxy, element, getLoggedInUser(nodeId.getDatabaseContext()), adminProxy.getAccessRightAccessHandler()),p_helpId);
        }
        catch (AExplorerProxyException e)
        {
            // An explorer failure yields no page at all, unlike an admin failure below, which
            // still yields a page.
            ADebug.printStackTrace(e);
            return null;
        }
        catch (AAdminException e)
        {
            ADebug.printStackTrace(e);
            // Placeholder page: standard title, empty panel, and a help id that treats p_helpId as
            // a bundle key to be resolved.
            return new ADefaultPropertyAndOptionPage(m_bundle.getString("ID_ADMIN_ACCPRIVS.DBT"), new ALayoutablePanel())
            {
                public String getHelpId() {
                    return m_bundle.getString(p_helpId);
                }
            };
        }
    }

    /**
     * Responsibilities exist only for users, so a user-group node ends in null at the check below.
     */
    public IPropertyAndOptionPage getResponsiblesPageBO(INodeId nodeId,final String p_helpId)
    {
        IAdminProxy adminProxy = getAdminProxy(nodeId.getServerContext());
        IUser element = null;
        if (nodeId.getKind().equals(ANodeKind.USER))
        {
            element = getUser(nodeId, adminProxy);
        }

        if (element == null)
            return null;

        try
        {
            return (createResponsiblesPage(element, new ATreeStructureHandlerBOResponsible(adminProxy,
                    element, getLoggedInUser(nodeId.getDatabaseContext())), p_helpId));
        }
        catch (AAdminException e)
        {
            ADebug.printStackTrace(e);
            return new ADefaultPropertyAndOptionPage(m_bundle.getString("ID_ADMIN_ACCPRIVS.DBT"), new ALayoutablePanel())
            {
                public String getHelpId() {
                    return m_bundle.getString(p_helpId);
                }
            };
        }
    }

    private ADefaultPropertyAndOptionPage createResponsiblesPage(IUserBase element,
            IAccessTreeStructureHandler accessTreeStructureHandler, final String p_helpId)
            throws AAdminException
    {
        // Disabled state is computed once, when the panel is built; an AAdminException from that
        // check is thrown to the caller, which then returns the placeholder page.
        ABOUserResponsibilitiesPanel abouserResponsibilitiesPanel = new ABOUserResponsibilitiesPanel(
                m_bundle, accessTreeStructureHandler, element, isDisabled(element));
        return new AAccessPrivilegesPage(abouserResponsibilitiesPanel, m_bundle
                .getString("ID_ADMIN_ACCPRIVS_RESPONSIBLE.DBT"), m_bundle,p_helpId);
    }

    /**
     * Same flow as getUsersPage, but the tree comes from ATreeStructureHandlerBO with no explorer
     * proxy, so only admin failures need handling.
     */
    public IPropertyAndOptionPage getUsersPageBO(INodeId nodeId,final String p_helpId)
    {
        IAdminProxy adminProxy = getAdminProxy(nodeId.getServerContext());
        IUserBase element = null;
        if (nodeId.getKind().equals(ANodeKind.USER))
        {
            element = getUser(nodeId, adminProxy);
        }
        else if (nodeId.getKind().equals(ANodeKind.USERGROUP))
        {
            element = getUserGroup(nodeId, adminProxy);
        }

        if (element == null)
            return null;

        try
        {
            return createPage(element, new ATreeStructureHandlerBO(adminProxy, element,
                    getLoggedInUser(nodeId.getDatabaseContext())),p_helpId);
        }
        catch (AAdminException e)
        {
            ADebug.printStackTrace(e);
            return new ADefaultPropertyAndOptionPage(m_bundle.getString("ID_ADMIN_ACCPRIVS.DBT"), new ALayoutablePanel())
            {
                public String getHelpId() {
                    return m_bundle.getString(p_helpId);
                }
            };
        }
    }

    /**
     * Static lookup that differs from the inherited instance getUser(INodeId): it takes the proxy
     * explicitly, handles only user nodes and reports failures through ADebug, giving null both on
     * failure and when nothing matches.
     */
    private static IUser getUser(INodeId nodeId, IAdminProxy adminProxy)
    {
        try
        {
            IUser[] users = adminProxy.getUserAccessHandler().getAllUsers(nodeId.getDatabaseContext());
            for (int i = 0; i < users.length; i++)
            {
                if (users[i].getId().equals(nodeId))
                {
                    return users[i];
                }
            }
        }
        catch (AAdminException e)
        {
            ADebug.printStackTrace(e);

        }
        return null;
    }

    private static IUserGroup getUserGroup(INodeId nodeId, IAdminProxy adminProxy)
    {
        try
        {
            // Each call fetches the full group list of the node's database; the first group whose
            // id equals the node id wins.
            IUserGroup[] ugs = adminProxy.getUserAccessHandler().getAllUserGroups(
                    nodeId.getDatabaseContext());
            for (int i = 0; i < ugs.length; i++)
            {
                if (ugs[i].getId().equals(nodeId))
                {
                    return ugs[i];
                }
            }
        }
        catch (AAdminException e)
        {
            ADebug.printStackTrace(e);

        }
        return null;
    }

    /**
     * Returns null if the server query fails, so callers must accept a missing logged-in user.
     */
    private static IUser getLoggedInUser(IDatabaseContext dbContext)
    {
        IUser loggedInUser = null;
        try
        {
            loggedInUser = AFunctionPrivilegeHelper.getLoggedInUser(dbContext);
        }
        catch (AAdminException e1)
        {
            ADebug.printStackTrace(e1);
        }
        return loggedInUser;
    }

    private ADefaultPropertyAndOptionPage createPage(IUserBase element,
            IAccessTreeStructureHandler accessTreeStructureHandler, final String p_helpId)
            throws AAdminException
    {
        // The panel receives the configuration's BO flag as well, so the same panel class serves
        // both modes.
        AAccessPrivilegesPanel accessPrivilegesPanel = new AAccessPrivilegesPanel(m_bundle, getConfig().isBO(),
                accessTreeStructureHandler, element, isDisabled(element));
        return new AAccessPrivilegesPage(accessPrivilegesPanel, m_bundle
                .getString("ID_ADMIN_ACCPRIVS.DBT"), m_bundle,p_helpId);
    }

    /**
     * In BO configurations it is always false. Otherwise it is true when the logged-in user lacks
     * the ARIS_USERMANAGEMENT privilege on the element's database, or when the element is a system
     * user. Example: non-BO, privilege granted, element is a system user, giving false or true,
     * which is true.
     */
    private boolean isDisabled(IUserBase element) throws AAdminException
    {
        return !getConfig().isBO()
                && (!AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege(element.getDbContext(),
                        AFunctionPrivilegeHelper.ARIS_USERMANAGEMENT) ||
                               ((element instanceof IUser) && ((IUser)element).isSystemUser()));
    }


}
