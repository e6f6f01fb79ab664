package com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.logic;

import com.quadetro.aris.client.serverproxy.admin.common.AAccessRightsEnum;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.cl.framework.BadOperationException;

import java.util.List;

import javax.swing.Icon;

/**
    Base implementation of a TreeNode used for the access rights editor. <p>
    It handles the recursive setting of rights along the group hierarchy.
 */
public abstract class ADefaultAccessTreeNode
     implements IAccessTreeNode
{
    protected IAccessTreeNodeKind m_kind; 

    /**
     * CHANGE_USER marks a node whose explicit rights were edited locally and still need saving by
     * saveSubTree.
     */
    private static final int CHANGE_NONE = 0;
    private static final int CHANGE_USER = 1;

    private int m_changeType = CHANGE_NONE;

    protected boolean m_noGroupMember;

    protected String m_name = null;

    // Rights settings on database level - user settings
    protected AAccessRightsEnum m_explicitRights = null;

    // Rights settings on database level - inherited settings
    protected AAccessRightsEnum m_absoluteRights = null;

    // Rights settings on caller (i.e. the admin who is currently logged in) level
    protected AAccessRightsEnum m_individualRights = null;
    
    protected IAccessTreeNode[] m_children = null;
    
    /**
       Constructor, creates an empty node with the rights declared by the kind.
       @param kind IAccessTreeNodeKind The intended IAccessTreeNodeKind
     */
    public ADefaultAccessTreeNode (IAccessTreeNodeKind kind)
    {
        m_kind = kind;
    }

    /**
       Returns the name of this tree node
       @return String
     */
    public String getName()
    {
        return m_name;
    }

    /**
       Returns the corresponding icon of this type of tree node
       @param is_expanded Whether the node is expanded or not
       @return Icon an icon object.
     */
    public Icon getIcon(boolean is_expanded)
    {
        return m_kind.getIcon(is_expanded);
    }

    /**
       Returns explicit rights which are set for the tree node.
       @return AAccessRightsEnum
     */
    public AAccessRightsEnum getExplicitRights()
    {
        return m_explicitRights;
    }

    /**
    Returns combined rights for the tree node considering inheritance.<br>
    <code>m_absoluteRights</code> contains all inherited and explicit rights.
    The explicit rights are returned if the user is no group member or if they
    exceed the absolute rights.

    @return AAccessRightsEnum
    */
    public AAccessRightsEnum getAbsoluteRights()
    {
    
        // m_explicitRights must be set before this is called. Without group membership there is
        // nothing to inherit, so the explicit rights are the only valid value.
        return (m_noGroupMember || m_explicitRights.hasOtherLowerRights(m_absoluteRights))
                ? m_explicitRights : m_absoluteRights;
    }

    /** 
       Get the rights which can be assigned by the current logged in user,
       limited by the supported rights of the node kind.
       @see com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.logic.IAccessTreeNode#getSupportedRights()
       @return AAccessRightsEnum The allowed rights of the current logged in user
     */
    public AAccessRightsEnum getAllowedRights()
    {
        // m_individualRights must be set before the first call. The result is always either the
        // admin's own rights or the kind's supported rights.
        if (m_individualRights.hasOtherLowerRights(m_kind.getSupportedRights()))
            // if the current logged in user has less rights or none, the rights of 
            // the possible rights for the management of the tree will be used
            return m_kind.getSupportedRights();
        else
            // either this is the group admin or he posseses the same rights 
            // than the supported rights of the current object
            return (m_individualRights);
    }

    /**
       Get the rights which can be managed using this tree node, as
       declared by its kind.
       
       @see com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.logic.IAccessTreeNode#getSupportedRights()
       @return AAccessRightsEnum The supported rights of the concrete tree node
     */
    public AAccessRightsEnum getSupportedRights()
    {
        return m_kind.getSupportedRights();
    }
    
    /**
       @return boolean True if setting of rights recursively is supported by the node kind. 
     */
    public boolean isRecursiveInheritanceOfRightsAllowed()
    {
        return m_kind.isRecursionAllowed();
    }


    /**
       Returns the children of the current node. If children aren't yet loaded, 
       they will be loaded otherwise just returned.<p>
       A method <code>loadChildren</code> is defined to load <code>m_children</code> 
       and needs to be specified in a subclass. 
       
       @return IAccessTreeNode[]
       @see com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.logic.IAccessTreeNode#getChildren()
       @see #areChildrenLoaded()
    */
    public synchronized IAccessTreeNode[] getChildren()
    {
        // Children are loaded once and cached. If loadChildren returned null, every call would
        // load them again.
        if (m_children == null) {
            m_children = loadChildren();
        }
        
        return (m_children);
    }

    /**
       Whether children are loaded or not.
       @return boolean
     */
    public synchronized boolean areChildrenLoaded()
    {
        return (m_children != null);
    }

    /**
       Returns the number of children, loading them if necessary.
       @return int
     */
    public synchronized int groupChildrenCount()
    {
        // Loads and caches the children the same way getChildren does, if they are not there yet.
        if (!areChildrenLoaded()) {
            m_children = loadChildren();
        }
        return (m_children.length);
    }

    /**
       Sets the new explicit rights of the tree node, by considering the admin's management rights. 
       If a higher right is requested the highest possible right is set for the tree node.

       @param rights AAccessRightsEnum The new rights.
     */
    public synchronized void setExplicitRights(AAccessRightsEnum rights)
    {
        // Only records the change. Nothing reaches the server until saveSubTree runs.
        m_changeType = CHANGE_USER;
        m_explicitRights = getNewExplicitRights(rights);
    }

    /**
       Sets the new explicit rights of the current tree node and with that the rights of all subnodes. 

       @see com.quadetro.aris.client.serverproxy.admin.common.IAccessRightAccessHandler#setAccessRightsOnObjectsExt(IUserBase, INodeId[], AAccessRightsEnum[], boolean)

       @param rights AAccessRightsEnum The new rights. 

       @throws ARecursiveSettingNotAllowedException On recursive setting of rights not allowed. 
       @throws MiscDbException
     */
    public synchronized void setExplicitRightsRecursively(AAccessRightsEnum rights) 
        throws ARecursiveSettingNotAllowedException, MiscDbException
    {
        // kept to restore the rights on failure
        AAccessRightsEnum oldExplicitRights = m_explicitRights;

        // the rights that will be set
        AAccessRightsEnum newRights = null;
        
        // For kinds without recursion, only this node is written, without inheritance. On any
        // failure the previous rights are restored, m_changeType keeps its old value, and the
        // error is wrapped.
        if (!isRecursiveInheritanceOfRightsAllowed()) {
            try {
                newRights = getNewExplicitRights(rights);
                // just save itself, nowhere else
                m_explicitRights = newRights;
                saveThisNode70(false);

                // change has already been saved to the database
                m_changeType = CHANGE_NONE;
            }
            catch (Exception ex) {
                ADebug.printStackTrace(ex);

                // reset explicit rights back
                m_explicitRights = oldExplicitRights;
                throw new MiscDbException(ex);
            }
            
            return;
        }
        
        // The request is clamped to what the logged-in admin may grant here, before anything is
        // sent.
        newRights = getNewExplicitRights(rights);
        
        // just set itself as new explicit rights, nothing else
        m_explicitRights = newRights;

        boolean rightsSet = false;
        try {
            // First attempt: one server call that sets this node and passes the rights down with
            // inheritance.
            saveThisNode71(true);
            rightsSet = true;
        }
        catch (ARecursiveSettingNotAllowedException ex) {
            m_explicitRights = oldExplicitRights;
            throw (ex);
        }
        catch (BadOperationException ex) {
            // it is not known which node in the tree lacks the rights,
            // so this has to be checked
            if (!hasRightOnTree(rights)) {
                m_explicitRights = oldExplicitRights;
                throw (new ARecursiveSettingNotAllowedException(rights));
            }

            // save the current node only, without inheritance
            try {
                // Fallback: the rights are stored on this node alone.
                saveThisNode70(false);
            }
            catch (MiscDbException mdbx) {
                m_explicitRights = oldExplicitRights;
                ADebug.printStackTrace(mdbx);
                
                throw (new MiscDbException(mdbx));
            }
            // only this node was saved, so the children keep their current rights
            m_changeType = CHANGE_NONE;
            return;
        }
        catch (Exception ex) {
            ADebug.printStackTrace(ex);

            // reset explicit rights back
            m_explicitRights = oldExplicitRights;
            
            throw new MiscDbException(ex);
        }
        
        // Every path that reaches here has saved, because the other branches throw or return. So this node
        // is no longer pending.
        if (rightsSet) {
            // else we will not set the rights of other child nodes in the tree
            m_changeType = CHANGE_NONE;
            
            // Unlike setRightsRecursively, this loads the children if needed. Each child gets the
            // originally requested rights and clamps them against its own allowed rights.
            IAccessTreeNode[] children = getChildren();
            // recursively update the children - set the rights in the tree 
            // without calling update!
            for (IAccessTreeNode child : children) {
                // we can now set the rights only in the tree and not call update on the server any more
                ((ADefaultAccessTreeNode)child).setRightsRecursively(rights);
            }
        }
    }

    protected synchronized boolean hasRightOnTree(AAccessRightsEnum rights) {
        // The check fails as soon as the request goes beyond what the admin may grant on any node.
        if (rights.hasOtherLowerRights(getAllowedRights())) {
            return false;
        }
        // getChildren is used on purpose, so unloaded parts of the subtree are fetched and checked
        // too. On large folder trees this can mean many server round trips.
        if (isRecursiveInheritanceOfRightsAllowed()) {
            
            // NO areChildrenLoaded()!!
            for (IAccessTreeNode child : getChildren()) {
                // be gentle if we have a big number of folders...
                Thread.yield();
                if (!((ADefaultAccessTreeNode)child).hasRightOnTree(rights)) {
                    return false;
                }
            }
        }
        return true;
    }
    
    /**
       Sets new rights to the tree hierarchy / sets rights of the whole sub-tree
       accordingly (with respect to rights management possibilities and the node loading
       strategy for the tree, e.g. not all objects might be loaded in the tree at
       this stage) 
       
       @param rights AAccessRightsEnum
     */
    protected synchronized void setRightsRecursively(AAccessRightsEnum rights)
    {
        // the current node already has been updated on the server
        m_changeType = CHANGE_NONE;

        // set explicit rights
        m_explicitRights = getNewExplicitRights(rights);

        // avoid unnecessary calls
        if (isRecursiveInheritanceOfRightsAllowed() == false) {
            return;
        }

        Thread.yield();

        if (areChildrenLoaded()) {
            for (IAccessTreeNode child : getChildren()) {
                // be gentle if we have a big number of folders...
                Thread.yield();
                ((ADefaultAccessTreeNode)child).setRightsRecursively(rights);
            }
        }
    }

    private AAccessRightsEnum getNewExplicitRights(AAccessRightsEnum rights) {
        AAccessRightsEnum userAllowed = getAllowedRights();
        // If the requested rights go beyond getAllowedRights(), the allowed rights are stored
        // instead.
        AAccessRightsEnum newRights = 
                rights.hasOtherLowerRights(userAllowed) ? userAllowed : rights;
        return newRights;
    }

    /**
       Traverses the tree hierarchy saving the data to the database  and propagating 
       changes
       @throws Exception All exceptions
     */
    public void saveSubTree() throws Exception
    {
        // Only nodes edited through setExplicitRights are written. Recursive settings were already
        // saved when they were made.
        if (m_changeType == CHANGE_USER) {
            saveThisNode70(false);
        }


        // Children that were never loaded cannot have been edited, because nodes exist only after
        // loadChildren.
        if (!areChildrenLoaded()) {
            // don't do save anything in case children are not loaded 
            return;
        }
        
        for (IAccessTreeNode child : getChildren()) {
            // be gentle if we have a big number of folders...
            Thread.yield();
            ((ADefaultAccessTreeNode)child).saveSubTree();
        }
    }

    /**
       Refresh the tree nodes, propagating the change. <p>
       @param newGroups List of groups (as <code>IUserGroup</code> reflecting the change
    */
    public void refresh(List newGroups) throws Exception
    {
        // This node is refreshed before its children. Only the loaded part of the tree is
        // refreshed.
        refreshThisNode(newGroups);
        
        if (!areChildrenLoaded()) {
            // don't do anything in case children are not loaded 
            return;
        }
        
        for (IAccessTreeNode child : getChildren()) {
            child.refresh(newGroups);
        }
    }

    /**
       The method that needs to be overwritten in order to reflect the actual change
       in the rights 
       @param newGroups List
       @throws Exception Any exception
     */
    protected abstract void refreshThisNode(List newGroups) throws Exception;

    /**
       The method to be implemented by concrete nodes how to load their children
       @return IAccessTreeNode[]
     */
    protected abstract IAccessTreeNode[] loadChildren();
}
