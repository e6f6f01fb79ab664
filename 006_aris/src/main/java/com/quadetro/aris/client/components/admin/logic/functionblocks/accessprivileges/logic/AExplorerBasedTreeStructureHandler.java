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

/**
       Handles displaying of the access rights tree. <p>
       This for example implies
       <ul>
         <li>creating the tree structure
         <li>retrieving rights on database level
         <li>reflecting the user settings in the tree
         <li>reflecting the logged in admin's rights in the tree
         <li>saving the tree structure
       </ul>
 */
public class AExplorerBasedTreeStructureHandler
    implements IAccessTreeStructureHandler
{
    //set from outside
    INodeId m_nodeId;
    IAdminProxy m_proxyArchitect;
    IExplorerProxy m_expProxy;
    IDatabaseContext m_dbCtx;
    IUserBase m_userBase;
    IUser m_loggedInUser;
    IAccessRightAccessHandler m_arah;

    //created internally
    MyTreeNode m_rootNode;
    boolean m_noGroupMember;

    /**
       Contructor; sets the rights for the default tree nodes
       according to the database context from which the data should come from.

       @param nid INodeId node id of the database
       @param proxyArchitect AdminProxy
       @param expProxy ExplorerProxy is needed for manipulating folder contents in the database context pointed at by the nid
       @param userBase UserBase the specific user for who's rights are managed via the tree
       @param user The admin (i.e. the caller), who has the current rights
       @param arah The AccessRightAccessHandler is needed for manipulating rights
    */
    public AExplorerBasedTreeStructureHandler (
        INodeId nid, IAdminProxy proxyArchitect, IExplorerProxy expProxy, 
        IUserBase userBase, IUser user, IAccessRightAccessHandler arah)
        throws AExplorerProxyException, AAdminException
    {
        m_nodeId = nid;
        m_proxyArchitect = proxyArchitect;
        m_expProxy = expProxy;
        m_dbCtx = nid.getDatabaseContext();
        m_userBase = userBase;
        m_loggedInUser = user;
        m_arah = arah;
        
        // A user base that is not an IUser, such as a user group, is treated like a user without
        // groups. Then only explicit rights count.
        if (m_userBase instanceof IUser) {
            IUserGroup[] allGroups = ((IUser)m_userBase).getUserGroups();
            m_noGroupMember = (allGroups == null) || allGroups.length == 0;
        }
        else
            m_noGroupMember = true;
        
        IGroup rootG = m_expProxy.getMainGroup (m_dbCtx);

        List resultNodes = new ArrayList();
        resultNodes.add(rootG.getNodeId());
        // The root needs two separate queries: one for the managed user's rights and one for the
        // logged-in admin's rights, which limit what may be granted.
        IAccessRightsOnObject[] forAllDbs = rightsOnObjects (resultNodes);
        IAccessRightsOnObject[] forAdmin = rightsOnObjectForTheLoggedInUser(resultNodes);

        // Assertions only run with -ea. Both results always hold one entry, because
        // rightsOnObjectsInternal pads to the node count.
        assert ((forAdmin != null) && (forAdmin.length == 1));
        assert ((forAllDbs != null) && (forAllDbs.length == 1));

        m_rootNode = new MyTreeNode(rootG, m_noGroupMember, forAllDbs[0], forAdmin[0]);
    }
    
    /**
     * @see com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.logic.IAccessTreeStructureHandler#getRootNode()
     */
    public IAccessTreeNode getRootNode()
    {
        return m_rootNode;
    }

    /**
     * @see com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.logic.IAccessTreeStructureHandler#save()
     */
    public void save()    
    {
        // Failures are only logged. This method never throws to its caller.
        try {
            m_rootNode.saveSubTree();
        }
        catch (Exception ex) {
            ADebug.printStackTrace(ex);
        }
    }
    
    /** 
     * @see com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.logic.IAccessTreeStructureHandler#refresh(java.util.List) -
    Refresh the data from the server. <p>
       @param newGroups The user groups of the user. Needs to give a 
       <code>List</code> of <code>IUserGroup</code> objects.
    */
    public void refresh(List newGroups)
    {
        try {
            m_rootNode.refresh(newGroups);
        }
        catch (Exception ex) {
            ADebug.printStackTrace(ex);
        }
    }
    
    private IAccessRightsOnObject[] rightsOnObjects(List nodes)
    {
        return (rightsOnObjectsInternal(m_userBase, nodes));
    }

    private IAccessRightsOnObject[] rightsOnObjectForTheLoggedInUser(List nodes)
    {
        return (rightsOnObjectsInternal(m_loggedInUser, nodes));
    }

    private IAccessRightsOnObject[] rightsOnObjectsInternal(IUserBase userBase, List nodes)
    {
        IAccessRightsOnObject[] rightsOnObjects = null;
        try
        {
            rightsOnObjects = m_arah.getAllAccessRightsOnObjects(userBase, 
                                (INodeId[])nodes.toArray(new INodeId[nodes.size()]));
        }
        catch (AAdminException ex)
        {
            AClientDebug.printStackTrace(ex);
        }
        
        // normalize object 
        if (nodes.size() > 0 && (rightsOnObjects == null || rightsOnObjects.length == 0)) {
            rightsOnObjects = new IAccessRightsOnObject[nodes.size()];
            for (int i = 0; i < rightsOnObjects.length; i++) {
                rightsOnObjects[i] = new AAccessRightsOnObject(AAccessRightsEnum.NONE, 
                                                               AAccessRightsEnum.NONE);
            }
        }

        assert ((rightsOnObjects != null) && (nodes.size() == rightsOnObjects.length));

        return (rightsOnObjects);
    }
    
    /**
       Node that will be displayed in the access tree.<p>
       Holds the rights management data for the node registered in the tree. <br>
       Gives methods to set/get the different rights for the corrseponding node.
       
       @see com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.logic.IAccessTreeStructureHandler
       @see com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.logic.IAccessTreeNode
       
     */
    class MyTreeNode extends ADefaultAccessTreeNode
    {
        IGroup  m_group;
        /**
         * This field hides the base class's m_children. loadChildren fills this one, and the base
         * class caches the returned array in its own field.
         */
        MyTreeNode[] m_children;
        IAccessRightsOnObject m_accessRights;
        IAccessRightsOnObject m_rightsOnObjectForTheLoggedInUser;
     
        private boolean isLoaded() 
        {
            return (m_children != null);
        }

        /**
        Constructor - the node kind is a <code>GroupNodeKind</code> depending on whether
        the database supports versioning.
        @param g IGroup Contains the corresponding folder object from the database. 
        @param noGroupMember boolean Whether the user is member of an Usergroup or not
        @param rr IAccessRightsOnObject The rights of the user to be managed in the tree for the node
        @param erAdmin IAccessRightsOnObject The rights of the named admin for the node  
         */
        MyTreeNode (IGroup g, boolean noGroupMember, IAccessRightsOnObject rr, IAccessRightsOnObject erAdmin)
        {
            // Supported rights depend on versioning: READ_SUBMIT_WRITE_DELETE with versioning,
            // otherwise READ_WRITE_DELETE.
            super(new GroupNodeKind(m_nodeId.getDatabaseContext().isVersioningSupported()));
            m_group = g;
            m_accessRights = rr;
            m_rightsOnObjectForTheLoggedInUser = erAdmin;

            // init reads the fields assigned above, so it must run after them.
            init(noGroupMember);
        }

        /**
           Saves the rights of this node to the database server.
           @param inherit boolean The inheritance flag passed to the server
           @throws MiscDbException On miscellaneous database errors
           @see com.quadetro.aris.client.serverproxy.admin.common.IAccessRightAccessHandler#setAccessRightsOnObjects(IUserBase, INodeId[], AAccessRightsEnum[], boolean)
         */
        public void saveThisNode70(boolean inherit) 
            throws MiscDbException
        {
            try {
                // Plain write. The inherit flag is passed through unchanged, and AAdminException
                // is wrapped.
                m_arah.setAccessRightsOnObjects(m_userBase, new INodeId[] {
                    m_group.getNodeId()
                }, new AAccessRightsEnum[] {
                    getExplicitRights()
                }, inherit);
            }

            catch (AAdminException ex) {
                throw new MiscDbException(ex);
            }
        }

        /**
           Saves the current layer of the tree to the database server (!)
           
           @param inherit boolean The inheritance flag passed to the server
           @throws MiscDbException On miscellaneous database errors
           @throws ARecursiveSettingNotAllowedException If the server did not accept the rights
           @see com.quadetro.aris.client.serverproxy.admin.common.IAccessRightAccessHandler#setAccessRightsOnObjectsExt(IUserBase, INodeId[], AAccessRightsEnum[], boolean)
         */
        public void saveThisNode71(boolean inherit) 
            throws BadOperationException, ARecursiveSettingNotAllowedException, MiscDbException
        {
            boolean succ = false;
            try {
                // The extended call reports refusal by returning false, which is turned into
                // ARecursiveSettingNotAllowedException. BadOperationException passes through
                // unwrapped, so setExplicitRightsRecursively can fall back to saving this node
                // alone.
                succ = m_arah.setAccessRightsOnObjectsExt(m_userBase, new INodeId[] {
                    m_group.getNodeId()
                }, new AAccessRightsEnum[] {
                    getExplicitRights()
                }, inherit);
            }

            catch (AAdminException ex) {
                throw new MiscDbException(ex);
            }
            
            if (!succ) {
                // the settings for the current level were not changed
                throw new ARecursiveSettingNotAllowedException(getExplicitRights());
            }
        }


        //implement refresh()
        
               
        /**
           @see com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.logic.ADefaultAccessTreeNode#refreshThisNode(java.util.List)
           @param newUserGroups List of the user groups
           @throws Exception All exceptions
         */
        protected void refreshThisNode(List newUserGroups)
            throws Exception
        {
            
            // newUserGroups must not be null. With no groups, m_absoluteRights keeps its old
            // value, but getAbsoluteRights then returns the explicit rights anyway.
            m_noGroupMember = !(m_userBase instanceof IUser) || newUserGroups.size() == 0;

            if (m_noGroupMember) {
                // nothing to refresh in this case
                return;
            }
                
            // This costs one server query per group, for every loaded node.
            m_absoluteRights = newAbsRightsOnObject(newUserGroups);
        }
       

        /**
           Creates the child nodes for the sub groups of this group, once.
           
           @see com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.logic.ADefaultAccessTreeNode#loadChildren()
           
           @return IAccessTreeNode
         */
        public IAccessTreeNode[] loadChildren()
        {
            if (isLoaded()) {
                return (m_children);
            }

            m_group.ensureLoaded();
            // An empty result is not kept in this class's field, but the base class caches it.
            if (!m_group.hasChildren()) {
                return (new MyTreeNode[] { });
            }

            // Only GROUP items become child nodes. The list order defines the index used for both
            // rights arrays below.
            List subgrouplist = getChildGroups();
            Iterator it = subgrouplist.iterator();

            // init array to be used for rights query
            List nodes = new ArrayList();
            for (; it.hasNext();) {
                IExplorerObject obj = (IExplorerObject) it.next();
                nodes.add(obj.getNodeId());
            }
            
            // update model
            m_children = new MyTreeNode[subgrouplist.size()];

            // query rights
            IAccessRightsOnObject[] rightsOnObjects = rightsOnObjects(nodes);
            // Each level needs two batch queries, not two per child. Both arrays have exactly one
            // entry per node id.
            IAccessRightsOnObject[] rightsOnLoggedInUser = rightsOnObjectForTheLoggedInUser(nodes);
            for (int i = 0; i < m_children.length; i++) {
                // Children take over this node's group-membership flag.
                m_children[i] = new MyTreeNode((IGroup) subgrouplist.get(i), m_noGroupMember,
                                               rightsOnObjects[i], rightsOnLoggedInUser[i]);
            }

            return m_children;
        }

        private List<IExplorerObject> getChildGroups()
        {
            IExplorerObject[] _groupList = m_group.getChildren();

            List subgrouplist = new ArrayList();
            IExplorerObject exObj;
            for (int ii = 0; ii < _groupList.length; ii++) {
                exObj = _groupList[ii];

                if (exObj.getItemKindNum() == ANodeKind.GROUP.getItemKind()) {
                    subgrouplist.add(exObj);
                }
            }
            return subgrouplist;
        }

        /**
         * @see com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.logic.ADefaultAccessTreeNode#groupChildrenCount()
         */
        public int groupChildrenCount()
        {
            // Counts sub-groups straight from the folder, without creating nodes or querying
            // rights.
            return getChildGroups().size();
        }
        
        /**
         * @see java.lang.Object#toString()
         */
        public String toString()
        {
            return (getName());
        }

        /** 
         * The highest explicit rights of the given user groups on this node.
        */
        private AAccessRightsEnum newAbsRightsOnObject(List newUserGroups)
            throws AAdminException
        {
            
            INodeId[] thisNodeId =  { m_group.getNodeId() };
            // Starts at NONE, so a group without rights never raises the result.
            AAccessRightsEnum result = AAccessRightsEnum.NONE;
            for (Iterator userGroups = newUserGroups.iterator(); userGroups.hasNext();) {
                IUserGroup userGroup = (IUserGroup) userGroups.next();
                
                IAccessRightsOnObject allRightsOnObject = 
                        m_arah.getAllAccessRightsOnObjects(userGroup, thisNodeId)[0];

                AAccessRightsEnum currentRight = allRightsOnObject.getExplicitRights();
                
                if (currentRight.hasOtherLowerRights(result)) {
                    result = currentRight;
                    // The loop stops at the highest right the database supports and does not look at further groups.
                    if (result.equals(m_dbCtx.isVersioningSupported() ? AAccessRightsEnum.READ_SUBMIT_WRITE_DELETE
                                                                      : AAccessRightsEnum.READ_WRITE_DELETE)) {
                        // there is no higher rights for us...
                        break;
                    }
                }
            }

            return result;
        }
        
        /**
        Transfers the name and rights data to the node fields.
         */
        private void init(boolean noGroupMember) {
            m_name = m_group.getDisplayableName();
            
            m_noGroupMember = noGroupMember;
            
            m_explicitRights = m_accessRights.getExplicitRights();
            m_absoluteRights = m_accessRights.getAbsoluteRights();
            
            // The admin's absolute rights, explicit plus inherited, become the limit used by
            // getAllowedRights.
            m_individualRights = m_rightsOnObjectForTheLoggedInUser.getAbsoluteRights();
        }
    }
    
    static class GroupNodeKind extends AAccessTreeNodeKind
    {
        /**
         * @param versioningSupported Depending on whether versioning is supported or not it is handled
         * in the rights of the nodes.
         */
        public GroupNodeKind(boolean versioningSupported)
        {
            super(versioningSupported ? AAccessRightsEnum.READ_SUBMIT_WRITE_DELETE 
                                      : AAccessRightsEnum.READ_WRITE_DELETE,
                  AIconType.FOLDER_OPENED.getIcon(), AIconType.FOLDER_CLOSED.getIcon(),
                  true);
        }
    }

}
