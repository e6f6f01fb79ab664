package com.quadetro.aris.client.components.locking.data;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.locking.data.interfaces.IUnlockOptions;
import com.quadetro.aris.cltech.common.core.locking.eLockActionType;

/**
 * This class represents the options the user has selected to perform an unlock operation.
 */
public class AUnlockOptions 
    extends ABaseLockOptions
    implements IUnlockOptions
{
    private boolean m_unlockModels;
    private boolean m_unlockObjects;

    /**
     * @return Returns whether objects are unlocked.
     */
    public boolean isUnlockObjects() 
    {
        return m_unlockObjects;
    }

    /**
     * @param p_unlockObjects If true, locked objects are unlocked.
     */
    public void setUnlockObjects(boolean p_unlockObjects) {
        m_unlockObjects = p_unlockObjects;
    }

    /**
     * @param p_unlockModels Flag to indicate if models shall be unlocked
     */
    public void setUnlockModels(boolean p_unlockModels) {
        m_unlockModels = p_unlockModels;
    }

    /**
     * @return Returns whether models are unlocked.
     */
    public boolean isUnlockModels() {
        return m_unlockModels;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.locking.data.ABaseLockOptions#getLockAction()
     */
    public final eLockActionType getLockAction()
    {
        // The combined case must be tested first, or models plus objects would report only MODELS.
        if ( isUnlockModels() && isUnlockObjects() )
        {
            return eLockActionType.MODELS_AND_OBJDEFS;
        }
        else if ( isUnlockModels() )
        {
            return eLockActionType.MODELS;
        }
        else if ( isUnlockObjects() )
        {
            return eLockActionType.OBJDEFS;
        }
        else
        {
            // With neither flag set there is nothing to unlock, so callers must set at least one
            // first.
            throw new IllegalArgumentException();
        }
    }

    /**
     * @return Returns whether the selected nodes match the selection type and the options are consistent.
     */
    public boolean isOptionSetValid()
    {
        // A null or empty selection is never valid, which also protects getDatabaseContext.
        if ( getSelectedNodes() == null || getSelectedNodes().size() == 0 )
            return false;
        
        if ( getSelectionType() == Selection.Models )
        {
            for (INodeId node: getSelectedNodes())
            {
                if (node.getKind() != ANodeKind.MODEL)
                {
                    return false; 
                }
            }

            // Unlike the lock options, subgroups are rejected for model selections as well, so
            // only group selections may include them.
            if ( isIncludeSubGroups() )
            {
                return false; 
            }
        }
        
        if ( getSelectionType() == Selection.Objects )
        {
            for (INodeId node: getSelectedNodes())
            {
                if (node.getKind() != ANodeKind.OBJDEF)
                {
                    return false; 
                }
            }

            if ( isIncludeSubGroups() )
            {
                return false; 
            }
        }
        
        if ( getSelectionType() == Selection.Groups )
        {
            for (INodeId node: getSelectedNodes())
            {
                if (node.getKind() != ANodeKind.GROUP)
                {
                    return false; 
                }
            }
        }
        
        // A null selection type reaches here without any kind check once the list is non-empty.
        return true;
    }
}
