/*
 * Builds a lazily loaded tree of explorer groups that shows and edits one user base's access
 * rights, starting at the database's main group. The constructor creates only the root node. Each
 * MyTreeNode fetches its child groups, and their rights in one batch call, the first time
 * loadChildren runs. Every rights lookup asks for two user bases per group, the edited user base
 * and the logged-in user, and expects two entries per group id back. save and refresh start from
 * the root and walk the subtree. They print any exception instead of passing it on.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.logic;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.admin.common.AAccessRightsEnum;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.IAccessRightAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.common.IAccessRightsOnObject;
import com.quadetro.aris.client.serverproxy.admin.common.IAdminProxy;
import com.quadetro.aris.client.serverproxy.admin.common.IUser;
import com.quadetro.aris.client.serverproxy.admin.common.IUserBase;
import com.quadetro.aris.client.serverproxy.admin.common.IUserGroup;
import com.quadetro.aris.client.serverproxy.admin.logic.accessrights.AAccessRightsOnObject;
import com.quadetro.aris.client.serverproxy.explorerprovider.IExplorerProxy;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyException;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IExplorerObject;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IGroup;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.cl.framework.BadOperationException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AExplorerBasedTreeStructureHandler implements IAccessTreeStructureHandler
{
    INodeId             m_nodeId;
    IAdminProxy         m_proxyArchitect;
    IExplorerProxy      m_expProxy;
    IDatabaseContext    m_dbCtx;
    IUserBase           m_userBase;
    IUser               m_loggedInUser;
    IAccessRightAccessHandler
                        m_arah;
    MyTreeNode          m_rootNode;
    /**
     * Set by the constructor: true when the edited user base is not an IUser or belongs to no user
     * group. Every node is created with this value.
     */
    boolean             m_noGroupMember;



    public AExplorerBasedTreeStructureHandler(
    INodeId nodeId,
    IAdminProxy proxyArchitect,
    IExplorerProxy expProxy,
    IUserBase userBase,
    IUser loggedInUser,
    IAccessRightAccessHandler arah)
    throws AExplorerProxyException, AAdminException
    {
        m_nodeId = nodeId;
        m_proxyArchitect = proxyArchitect;
        m_expProxy = expProxy;
        m_dbCtx = m_nodeId.getDatabaseContext();
        m_userBase = userBase;
        m_loggedInUser = loggedInUser;
        m_arah = arah;
        // Only an IUser can belong to groups, so any other user base counts as having no group
        // membership.
        if (m_userBase instanceof IUser)
        {
            IUserGroup[] grp = ((IUser)m_userBase).getUserGroups();
            m_noGroupMember = grp == null || grp.length == 0;
        }
        else
            m_noGroupMember = true;

        IGroup grp = m_expProxy.getMainGroup(m_dbCtx);
        List ids = new ArrayList();
        ids.add(grp.getNodeId());

        // One id and two user bases give two entries. Entry 0 becomes the root's accessRights and
        // entry 1 its individual rights, the same order loadChildren uses for every child.
        IAccessRightsOnObject[] allRightsOnObjs = rightsOnObjectsCombined(ids);
        IAccessRightsOnObject[]
                        explicitRights = new IAccessRightsOnObject[ids.size()],
                        absRights = new IAccessRightsOnObject[ids.size()];
        explicitRights[0] = allRightsOnObjs[0];
        absRights[0] = allRightsOnObjs[1];

        assert(explicitRights.length == 1);
        assert(absRights.length == 1);
        
        m_rootNode = new MyTreeNode(grp, m_noGroupMember, explicitRights[0], absRights[0]);
    }


    public IAccessTreeNode getRootNode()
    {
        return m_rootNode;
    }

    
    /**
     * Failures are only printed, so the caller always sees the save as successful.
     */
    public void save()
    {
        try
        {
            m_rootNode.saveSubTree();
        }
        catch (Exception e)
        {
            ADebug.printStackTrace(e);
        }
    }


    public void refresh(IUserBase[] loggedInUserAndPGs)
    {
        try
        {
            m_rootNode.refresh(loggedInUserAndPGs);
        }
        catch (Exception e)
        {
            ADebug.printStackTrace(e);
        }
    }


    /**
     * The order of user bases sets the order of entries in the result, and both callers index the
     * result by that order.
     */
    private IAccessRightsOnObject[] rightsOnObjectsCombined(List ids)
    {
        IUserBase[] ubs = { m_userBase, m_loggedInUser };
        return rightsOnObjectsInternal(ubs, ids);
    }


    /**
     * Returns one entry per id per user base. If the server call fails or returns nothing, every
     * entry is NONE/NONE. For example, 3 ids and 2 user bases give 6 NONE entries.
     */
    private IAccessRightsOnObject[] rightsOnObjectsInternal(IUserBase[] ubs, List ids)
    {
        IAccessRightsOnObject[] retval = null;
        try
        {
            retval = m_arah.getAllAccessRightsOnObjectsExt(ubs, (INodeId[]) ids.toArray(new INodeId[ids.size()]));
        }
        catch (AAdminException e)
        {
            AClientDebug.printStackTrace(e);
        }
        if (retval == null || retval.length == 0)
        {
            retval = new IAccessRightsOnObject[ids.size() * ubs.length];
            for (int i = 0; i < retval.length; i++)
                retval[i] = new AAccessRightsOnObject(AAccessRightsEnum.NONE, AAccessRightsEnum.NONE);
        }
        assert(ids.size() * ubs.length == retval.length);
        return retval;
    }

    

    /**
     * The highest grantable right depends on the database. It is READ_SUBMIT_WRITE_DELETE with
     * versioning and READ_WRITE_DELETE without it.
     */
    static class GroupNodeKind extends AAccessTreeNodeKind
    {
        public GroupNodeKind(boolean isVersioningSupported)
        {
            super(isVersioningSupported
                                                ?AAccessRightsEnum.READ_SUBMIT_WRITE_DELETE
                                                :AAccessRightsEnum.READ_WRITE_DELETE,
                    AIconType.FOLDER_OPENED.getIcon(), AIconType.FOLDER_CLOSED.getIcon(), true);
        }
    }


    /**
     * A tree node for one explorer group. It keeps the group's rights for the edited user base and
     * the logged-in user's own rights. Its children are built on the first call to loadChildren.
     */
    class MyTreeNode extends ADefaultAccessTreeNode
    {
        IGroup                  m_group;
        MyTreeNode[]            m_children;
        IAccessRightsOnObject   m_accessRights;
        /**
         * Its absolute rights become the node's individual rights in init.
         */
        IAccessRightsOnObject   m_rightsOnObjectForTheLoggedInUser;


        /**
         * A null m_children means the children were never built. The two early empty returns in
         * loadChildren do not set it, so those cases are checked again on the next call.
         */
        private boolean isLoaded()
        {
            return m_children != null;
        }


        MyTreeNode(IGroup group, boolean noGroupMember,
        IAccessRightsOnObject accessRights, IAccessRightsOnObject individualRights
        )
        {
            // The node kind is built here, before the fields below are set. It depends only on
            // whether the database supports versioning.
            super(new GroupNodeKind(m_nodeId.getDatabaseContext().isVersioningSupported()));
            m_group                                 = group;
            m_accessRights                          = accessRights;
            m_rightsOnObjectForTheLoggedInUser      = individualRights;

            init(noGroupMember);
        }


        /**
         * Writes this group's explicit right for the edited user base through the plain setter,
         * optionally for the whole subtree. An AAdminException is wrapped in a MiscDbException.
         */
        public void saveThisNode70(boolean withSubTree) throws MiscDbException
        {
            try
            {
                m_arah.setAccessRightsOnObjects(m_userBase, new INodeId[] { m_group.getNodeId() },
                        new AAccessRightsEnum[] { getExplicitRights() }, withSubTree);
            }
            catch (AAdminException e)
            {
                throw new MiscDbException(e);
            }
        }


        /**
         * Same write through the Ext setter, which reports success as a boolean. A false result
         * becomes an ARecursiveSettingNotAllowedException that carries the right which could not
         * be set.
         */
        public void saveThisNode71(boolean withSubTree)
        throws BadOperationException, ARecursiveSettingNotAllowedException, MiscDbException
        {
            boolean set;
            try
            {
                set = m_arah.setAccessRightsOnObjectsExt(m_userBase, new INodeId[] { m_group.getNodeId() },
                        new AAccessRightsEnum[] { getExplicitRights() }, withSubTree);
            }
            catch (AAdminException e)
            {
                throw new MiscDbException(e);
            }
            if (!set)
                throw new ARecursiveSettingNotAllowedException(getExplicitRights());
        }


        protected void refreshThisNode(IUserBase[] loggedInUserAndPGs) throws Exception
        {
            // With no IUser or an empty list, the absolute rights stay as they were. Otherwise
            // they are recomputed from all the given user bases.
            m_noGroupMember = !(m_userBase instanceof IUser) || loggedInUserAndPGs.length == 0;
            if (m_noGroupMember)
                return;
            m_absoluteRights = newAbsRightsOnObject(loggedInUserAndPGs);
        }


        public IAccessTreeNode[] loadChildren()
        {
            if (isLoaded())
                return m_children;

            // Must load the group before hasChildren and getChildren can be used.
            m_group.ensureLoaded();
            if (!m_group.hasChildren())
                return new MyTreeNode[0];

            List groups = getChildGroups();
            if (groups.size() == 0)
                return new MyTreeNode[0];

            List ids = new ArrayList();
            for (Iterator it = groups.iterator(); it.hasNext(); )
            {
                IExplorerObject grp = (IExplorerObject) it.next();
                ids.add(grp.getNodeId());
            }

            // From here on m_children is non-null, so any later call returns this array.
            m_children = new MyTreeNode[groups.size()];
            IAccessRightsOnObject[] allRightsOnObjs = rightsOnObjectsCombined(ids);

            IAccessRightsOnObject[]
                            explicitRights = new IAccessRightsOnObject[ids.size()],
                            absRights = new IAccessRightsOnObject[ids.size()];
            // Two entries come back per group id. Entry 2i is passed on as the child's
            // accessRights and entry 2i+1 as its individual rights. For example, child 1 gets
            // entries 2 and 3.
            for (int i = 0; i < ids.size(); i++)
            {
                absRights[i] = allRightsOnObjs[i * 2];
                explicitRights[i] = allRightsOnObjs[i * 2 + 1];
            }

            for (int i = 0; i < m_children.length; i++)
            {
                // groups.get(i) matches ids index i because getChildGroups keeps the children's
                // order.
                m_children[i] = new MyTreeNode((IGroup) groups.get(i), m_noGroupMember,
                absRights[i], explicitRights[i]);
            }
            return m_children;
        }


        /**
         * Keeps only children whose item kind is the group kind, in their original order. Models
         * and other objects are dropped.
         */
        private List getChildGroups()
        {
            IExplorerObject[] children = m_group.getChildren();
            List groups = new ArrayList();
            for (int i = 0; i < children.length; i++)
                if (children[i].getItemKindNum() == ANodeKind.GROUP.getItemKind())
                    groups.add(children[i]);
            return groups;
        }


        public int groupChildrenCount()
        {
            return getChildGroups().size();
        }


        public String toString()
        {
            return getName();
        }


        /**
         * Combines the explicit rights of all given user bases on this group, starting from NONE.
         * An empty result yields NONE. The loop stops as soon as the highest right the database
         * supports is reached.
         */
        private AAccessRightsEnum newAbsRightsOnObject(IUserBase[] ublist) throws AAdminException
        {
            INodeId[] nodeIds = { m_group.getNodeId() };
            AAccessRightsEnum retval = AAccessRightsEnum.NONE;
            IAccessRightsOnObject[] rightsOfUsers = m_arah.getAllAccessRightsOnObjectsExt(ublist, nodeIds);
            for (int i = 0; i < rightsOfUsers.length; i++)
            {
                AAccessRightsEnum absRightsNew = rightsOfUsers[i].getExplicitRights();
                if (absRightsNew.hasOtherLowerRights(retval))
                {
                    retval = absRightsNew;
                    // Stops early once the highest right possible in this database is reached;
                    // more entries cannot raise it.
                    if (retval.equals(m_dbCtx.isVersioningSupported() ? AAccessRightsEnum.READ_SUBMIT_WRITE_DELETE
                                                                      : AAccessRightsEnum.READ_WRITE_DELETE))
                        break;
                }
            }
            return retval;
        }


        /**
         * Copies the rights into the base node's fields. The starting absolute rights are kept
         * separately from the current ones.
         */
        private void init(boolean noGroupMember)
        {
            m_name = m_group.getDisplayableName();
            m_noGroupMember = noGroupMember;
            m_explicitRights = m_accessRights.getExplicitRights();
            m_absoluteRights = m_accessRights.getAbsoluteRights();
            m_absoluteRightsAtTheStart = m_absoluteRights;
            m_individualRights = m_rightsOnObjectForTheLoggedInUser.getAbsoluteRights();
        }
    }
}
