package com.quadetro.aris.client.components.locking.data;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.locking.data.interfaces.IBaseLockingOptions;
import com.quadetro.aris.cltech.common.core.locking.eLockActionType;

import java.util.ArrayList;
import java.util.List;

/**
 * This class represents the base options to define a lock set (Lock/Or Unlock).
 * It is inherited by ALockOptions and AUnlockOptions.
 * 
 * @see ALockOptions
 * @see AUnlockOptions
 */
public abstract class ABaseLockOptions
    implements IBaseLockingOptions
{

    /**
     * Starts as an empty list, so getSelectedNodes returns null only after a caller passes null to
     * setSelectedNodes.
     */
    private List<INodeId>  m_selectedNodes    = new ArrayList<INodeId>();

    private Selection      m_selectionType;

    private boolean        m_includeSubGroups;
    
    /**
     * @return Returns the selection type of the dialog (model/object/group)
     */
    public Selection getSelectionType() 
    {
        return m_selectionType;
    }

    /**
     * Sets the selection type.
     *
     * @param p_selectionType The selection type (model/object/group)
     */
    public void setSelectionType(Selection p_selectionType) 
    {
        m_selectionType = p_selectionType;
    }

    /**
     * @return Returns whether subgroups are included.
     */
    public boolean isIncludeSubGroups() 
    {
        return m_includeSubGroups;
    }

    /**
     * If true subgroups are included.
     * @param p_includeSubGroups
     */
    public void setIncludeSubGroups(boolean p_includeSubGroups) 
    {
        m_includeSubGroups = p_includeSubGroups;
    }

    /**
     * @return Returns a list of INodeId. The user selected objects 
     * prior opening the lock dialog 
     */
    public List<INodeId> getSelectedNodes() 
    {
        // Returns the stored list itself, not a copy, so changes made by the caller alter these
        // options.
        return m_selectedNodes;
    }

    /**
     * @param p_selectedNodes A list of INode id. Users selection prior 
     * calling the lock dialog
     */
    public void setSelectedNodes(List<INodeId> p_selectedNodes) 
    {
        // Keeps a reference to the caller's list, so later changes to that list show through here.
        m_selectedNodes = p_selectedNodes;
    }
    
    /**
     * @return Returns the requested lock action.
     */
    public abstract eLockActionType getLockAction();

    /**
     * @return Returns the database context of the first selected node.
     */
    public IDatabaseContext getDatabaseContext()
    {
        // Needs at least one selected node. An empty list throws IndexOutOfBoundsException and a
        // null list throws NullPointerException. Only the first node is consulted.
        return getSelectedNodes().get(0).getDatabaseContext();
    }
}
